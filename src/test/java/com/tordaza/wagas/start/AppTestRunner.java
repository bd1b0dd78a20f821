package com.tordaza.wagas.start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.AppServer;

/**
 * Robolectric runner that starts the server stand-in once per JVM, outside the sandbox, before any
 * application is created, so the app's URL setting (system property wagas.server) points at it.
 * Tests reach that same server through {@link #server()}.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static AppServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .addInstrumentedClass("com.lorvofen.liaoba.common.base.BaseApplication")
                .build();
    }

    public static AppServer server() {
        return startServer();
    }

    static synchronized AppServer startServer() {
        if (server == null) {
            server = new AppServer();
            try {
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}
