package com.tordaza.wagas.start;

import android.app.Application;
import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the device gives the app's process and Robolectric, its host here, doesn't: the process's
 * name under /proc (Robolectric's pid is 0; its process name is Application.getProcessName()), and
 * abstract local sockets (Robolectric's LocalServerSocket can't create one). Registered in
 * robolectric.properties; {@link AppTestRunner} instruments BaseApplication.
 */
public final class HostShadows {
    private HostShadows() {}

    /** BaseApplication's own check, with the host's process name in place of /proc/pid/cmdline. */
    @Implements(className = "com.lorvofen.liaoba.common.base.BaseApplication", isInAndroidSdk = false)
    public static class ShadowBaseApplication extends ShadowApplication {
        @RealObject private Application application;

        @Implementation
        public boolean isMainProcess() {
            return application.getPackageName().equals(Application.getProcessName());
        }
    }

    /** A name binds once until it is closed, as an abstract local socket does on the device. */
    @Implements(LocalServerSocket.class)
    public static class ShadowLocalServerSocket {
        private static final Set<String> BOUND = ConcurrentHashMap.newKeySet();
        private String name;

        @Implementation
        protected void __constructor__(String name) throws IOException {
            if (!BOUND.add(name)) throw new IOException("Address already in use");
            this.name = name;
        }

        @Implementation
        protected void close() {
            if (name != null) BOUND.remove(name);
            name = null;
        }

        @Resetter
        public static void reset() {
            BOUND.clear();
        }
    }
}
