// Stand-in for Unity's UnityPlayer: there is no Unity runtime. The player is an empty FrameLayout whose
// lifecycle calls do nothing; right after creation it tells its lifecycle listener that it quit
// (the runtime is unavailable), and messages sent to game objects go nowhere.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    private Activity mActivity;
    private Context mContext;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        mContext = context;
        if (context instanceof Activity) currentActivity = mActivity = (Activity) context;
        if (events != null) new Handler(Looper.getMainLooper()).post(events::onUnityPlayerQuitted);
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.w("UnityPlayer", "no Unity runtime: " + gameObject + "." + methodName + " dropped");
    }

    public void pause() {
    }

    public void resume() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) { return false; }

    public void destroy() {
        removeAllViews();
        if (currentActivity == mActivity) currentActivity = null;
        mActivity = null;
    }
}
