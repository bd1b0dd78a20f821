package app.util2;

import android.util.Log;

/** Log helpers used by the network layer; tag "LogUtils" unless one is given. */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void logJson(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
