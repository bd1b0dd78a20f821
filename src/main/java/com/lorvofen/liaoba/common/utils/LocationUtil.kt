/*
 * Reads the device's cached location without starting location updates, choosing the provider
 * according to which location permission is granted. It also reports whether GPS is switched on.
 * getLastKnownLocation returns null when neither permission is granted, when no suitable provider
 * is enabled, when the chosen provider has no cached fix, or when any exception occurs.
 */
package com.lorvofen.liaoba.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationUtil {
    fun getLastKnownLocation(context: Context): Location? {
        val coarse = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val fine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!coarse && !fine) return null
        var location: Location? = null
        try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (lm != null) {
                // With fine permission, the first enabled provider out of GPS, network and passive
                // is used, and only that one, even if its cached fix is null. With coarse
                // permission only, just the network provider is tried.
                if (fine) {
                    if (lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                        location = lm.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER)
                    } else if (lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                        location = lm.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)
                    } else if (lm.isProviderEnabled(android.location.LocationManager.PASSIVE_PROVIDER)) {
                        location = lm.getLastKnownLocation(android.location.LocationManager.PASSIVE_PROVIDER)
                    }
                } else if (lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                    location = lm.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)
                }
            }
        } catch (e: Exception) {
        }
        return location
    }

    fun isGpsEnabled(context: Context?): Boolean {
        // A null context or a missing service gives null, and the comparison with true then
        // returns false.
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return lm?.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) == true
    }
}
