package com.tordaza.wagas.start;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AppServer;

/**
 * Robolectric runner that starts the server stand-in once per JVM, outside the sandbox, before any
 * application is created, so the app's URL setting (system property wagas.server) points at it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static AppServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
    }

    static synchronized AppServer startServer() {
        if (server == null) {
            server = new AppServer();
            server.start();
        }
        return server;
    }
}
