/*
 * Gets the WindowManager through the application context, whatever context the caller passes.
 */
package floatwindow;

import android.content.Context;
import android.view.WindowManager;

/**
 * Window access for floating windows.
 */
public class FloatWindowManager {
    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
