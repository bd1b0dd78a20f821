// Stand-in for the SUD SDK's ThreadUtils: main-thread checks and posting.
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean checkUIThread() { return Looper.myLooper() == Looper.getMainLooper(); }

    public static void postUITask(Runnable task) { MAIN.post(task); }

    public static void postDelayedUITask(Runnable task, long delayMillis) { MAIN.postDelayed(task, delayMillis); }
}
