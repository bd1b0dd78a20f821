package com.tordaza.wagas.start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.LocalServerSocket;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * What the device gives the app's process and Robolectric, its host here, doesn't: the process's
 * name under /proc (Robolectric's pid is 0; its process name is Application.getProcessName()), and
 * abstract local sockets (Robolectric's LocalServerSocket can't create one), the manifest's
 * content providers, which the device creates before Application.onCreate, and its install-time
 * permissions. Registered in
 * robolectric.properties; {@link AppTestRunner} instruments BaseApplication.
 */
public final class HostShadows {
    private HostShadows() {}

    /**
     * BaseApplication's own check, with the host's process name in place of /proc/pid/cmdline; its
     * onCreate runs after the manifest's providers are created (the Facebook SDK's among them).
     */
    @Implements(className = "com.lorvofen.liaoba.common.base.BaseApplication", isInAndroidSdk = false)
    public static class ShadowBaseApplication extends ShadowApplication {
        @RealObject private Application application;

        @Implementation
        protected void onCreate() throws Exception {
            // Each test's application is a new process: the last one's sockets, RTC engine and room (the one its socket
            // would rejoin after the next login) are gone.
            ShadowLocalServerSocket.reset();
            io.agora.rtc.RtcEngine.destroy();
            app.socket.LiveSocketManager socket = app.socket.LiveSocketManager.Companion.getInstance();
            socket.cancel();
            org.robolectric.util.ReflectionHelpers.setField(socket, "loginRoom", null);
            app.socket.LiveSocketManager.Companion.setRoomId(0);
            org.robolectric.util.ReflectionHelpers.setField(app.chatroom.events.ChatRoomManager.getInstance(), "currentRoomId", "");
            // The manifest's install-time permissions, which the device grants when the app is installed.
            grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
            ProviderInfo[] providers = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
            }
            reflector(BaseApplicationReflector.class, application).onCreate();
        }

        @Implementation
        public boolean isMainProcess() {
            return application.getPackageName().equals(Application.getProcessName());
        }
    }

    @ForType(className = "com.lorvofen.liaoba.common.base.BaseApplication")
    interface BaseApplicationReflector {
        @Direct
        void onCreate();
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
