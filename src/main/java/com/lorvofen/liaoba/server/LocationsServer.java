/*
 * Bound service whose single LocalBinder lets in-process clients call getService and use this
 * instance directly; the same binder is returned for every bind.
 */
package com.lorvofen.liaoba.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class LocationsServer extends Service {
    public final class LocalBinder extends Binder {
        public final LocationsServer getService() {
            return LocationsServer.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
