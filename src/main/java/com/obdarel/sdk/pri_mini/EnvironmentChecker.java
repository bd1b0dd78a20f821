/*
 * Runs four environment probes and packs their true or false outcomes into one int through
 * CheckResultMerger, at positions 0 to 3 in a fixed order. Position 0 is whether a package named
 * in StringTable is installed. Position 1 is whether any line of a path list read through
 * ByteCodec passes isSuspiciousPath. Position 2 is what a task posted to the main looper reports
 * within 100 ms. Position 3 is whether the system class loader can load a class named in
 * StringTable. Exceptions inside the lookups are caught and count as false.
 */
package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class EnvironmentChecker {

    /**
     * The lookup uses the held application context, not the passed one, whose package manager is
     * only checked for null. An empty name, no held context, or a lookup failure such as a missing
     * package all give false.
     */
    public static boolean isPackageInstalled(Context $context) {
        PackageManager localPackageManager = $context.getPackageManager();
        if (localPackageManager == null) {
            return false;
        }
        String rCode = StringTable.get(StringTable.probePackage);
        try {
            if (!TextUtils.isEmpty(rCode)) {
                Context appContext = AppContextHolder.get();
                if (appContext != null) {
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(rCode, 0);
                    // The result is true only if the returned package name matches the requested
                    // one exactly.
                    return packageInfo != null && rCode.equals(packageInfo.packageName);
                }
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }

    /**
     * A line counts only if the text from its first slash is a .so or .jar file under /data/
     * outside this app's own data directory, and the whole line contains the StringTable marker.
     */
    public static boolean isSuspiciousPath(String localPackageName, String path) {
        if (path == null)
            return false;

        int n = path.indexOf('/');
        if (n == -1)
            return false;

        String value = path.substring(n).trim();
        // Anything outside /data/ is ignored, for example a path under /system/.
        if (!value.startsWith("/data/"))
            return false;

        // Files inside the app's own data directory are ignored.
        if (value.startsWith("/data/data/" + localPackageName + "/"))
            return false;

        boolean isSo = value.endsWith(".so");
        // The .jar test only runs when the path does not end in .so.
        boolean isJar = isSo ? false : value.endsWith(".jar");
        if (!isSo && !isJar)
            return false;

        // The marker is searched for in the whole line, including any text before the first slash.
        return path.contains(StringTable.get(StringTable.pathMarker));
    }

    /**
     * Runs four checks and merges each outcome into the returned value at positions 0 to 3.
     */
    public static int detectEnvironment(Context $context) {
        int result = 0;

        System.currentTimeMillis();
        result = CheckResultMerger.merge(result, EnvironmentChecker.isPackageInstalled($context), 0);


        System.currentTimeMillis();
        {
            boolean __tmp = false;
            try {
                String __tmp_path_list =
                        (new String(ByteCodec.readBytes(StringTable.get(StringTable.pathListSource))));

                if (!TextUtils.isEmpty(__tmp_path_list)) {
                    // Lines are tested in order, and the loop stops at the first match.
                    String[] $items = __tmp_path_list.split("\\n");
                    if ($items != null && $items.length != 0) {
                        String localPackageName = $context.getPackageName();
                        for (String $item : $items) {
                            if (EnvironmentChecker.isSuspiciousPath(localPackageName, $item)) {
                                __tmp = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable __) {
            }
            result = CheckResultMerger.merge(result, __tmp, 1);
        }


        System.currentTimeMillis();
        {
            // isb is the lock for the wait. source_data holds the task's Boolean outcome, preset
            // to false so a timeout reads as false. _flag is shared with the task and set once the
            // wait is over.
            final Object isb = new Object();
            AtomicReference source_data = new AtomicReference();
            AtomicBoolean _flag = new AtomicBoolean(false);
            source_data.set(false);

            Handler msgHandler = new Handler($context.getMainLooper());
            System.currentTimeMillis();

            // If detectEnvironment itself runs on the main thread, the posted task cannot run
            // during the wait, so the outcome read below stays false.
            msgHandler.post(new DelayedCheckTask(_flag, source_data, isb));

            // Wait at most 100 ms for the main-thread task to report.
            synchronized (isb) {
                try {
                    // The wait ends after 100 ms, or earlier if isb is notified or the wait wakes
                    // spuriously; an interrupt is swallowed.
                    isb.wait(100);
                } catch (InterruptedException __) {
                }
            }
            // The flag is set however the wait ended, whether by timeout, notify or interrupt.
            _flag.set(true);

            // The stored value is a Boolean, which this cast unboxes.
            result = CheckResultMerger.merge(result, (boolean) source_data.get(), 2);
        }


        System.currentTimeMillis();
        {
            boolean __tmp = false;
            try {
                String __tmp_class_name =
                        (StringTable.get(StringTable.probeClass));
                // Any failure to load, such as ClassNotFoundException or an empty name, leaves the
                // outcome false.
                ClassLoader.getSystemClassLoader().loadClass(__tmp_class_name);
                __tmp = true;
            } catch (Throwable __) {
            }
            result = CheckResultMerger.merge(result, __tmp, 3);
        }

        return result;
    }
}
