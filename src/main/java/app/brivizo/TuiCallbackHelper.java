/*
 * Static entry point that takes a UI kit callback and a result object.
 */
package app.brivizo;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public final class TuiCallbackHelper {
    // No-op.
    public static void dispatchResult(IUIKitCallback callback, Object data) {}
}
