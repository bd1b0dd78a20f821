/*
 * A Robolectric test of the Discover tab's Nearby page. It places two room creators at fixed
 * coordinates in the server's store and grants coarse location permission. It enables both
 * location providers on the shadow LocationManager and feeds it a network fix, all before login.
 * It then opens the page, waits for it to load, and checks both the order of the rooms and that
 * the user's own location reached the server.
 */
package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/** The Discover tab's Nearby page loads on opening: the rooms whose creators are near the user, the nearest first. */
@RunWith(AppTestRunner.class)
public class NearbyJobTest {
    private final Screens screens = new Screens();

    @Test
    public void nearbyPageListsTheNearestRoomsFirst() {
        AppServer server = AppTestRunner.server();
        int wyn = server.addUser("55822501", "", "secret1", "Wyn");
        int tom = server.addUser("55822502", "", "secret2", "Tom"), uma = server.addUser("55822503", "", "secret3", "Uma");
        server.addRoom(uma, "Uma's hall");
        server.addRoom(tom, "Tom's cafe");
        synchronized (server.store) {
            // Tom sits 0.01 degrees of longitude from the user's fix, while Uma is 0.05 off in
            // latitude and 0.07 off in longitude, so Tom is nearer.
            server.store.locations.put(tom, new double[]{30.05, 31.24});
            server.store.locations.put(uma, new double[]{30.10, 31.30});
        }
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant, the app's location request would be refused in the test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.05);
        here.setLongitude(31.23);
        // Both providers are enabled so that a lookup through either one finds a provider that is
        // on. The simulated fix is reported as a network location.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        screens.phoneLogin("55822501", "secret1");

        screens.click("main_discover_tab");
        screens.click(app.getString(R.string.nearby));
        // Four rounds of settle plus one second of idle give the location fix and the list load
        // time to finish.
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        String text = screens.text();
        assertTrue(text, text.contains("Tom's cafe") && text.indexOf("Tom's cafe") < text.indexOf("Uma's hall"));
        synchronized (server.store) {
            // A key for Wyn in the store's location map shows that the client sent its fix to the
            // server.
            assertTrue(server.store.locations.containsKey(wyn));
        }
    }
}
