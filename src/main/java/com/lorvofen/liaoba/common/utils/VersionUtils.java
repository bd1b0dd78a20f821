/*
 * Compares the running SDK level with a given version, either strictly above or at least, and
 * matches the device manufacturer against a fixed name, ignoring case.
 */
package com.lorvofen.liaoba.common.utils;

import android.os.Build;

public class VersionUtils {

    public static boolean isSdkAbove(int version) {
        return Build.VERSION.SDK_INT > version;
    }

    public static boolean isXiaomi() {
        String manufacturer = Build.MANUFACTURER;
        return "xiaomi".equalsIgnoreCase(manufacturer);
    }

    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

}
