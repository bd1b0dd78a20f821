/*
 * Stores a preferred display mode id on the given window layout params, changing only that one
 * field.
 */
package window.display;

import android.view.WindowManager;

public final class WindowDisplayHelper {

    public static void setPreferredDisplayModeId(WindowManager.LayoutParams layoutParams, int preferredDisplayModeId) {
        layoutParams.preferredDisplayModeId = preferredDisplayModeId;
    }
}
