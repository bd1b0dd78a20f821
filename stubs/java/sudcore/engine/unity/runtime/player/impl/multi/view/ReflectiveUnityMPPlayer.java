// Stand-in for the SUD engine's ReflectiveUnityMPPlayer: the UnityPlayer of the separate game process.
package sudcore.engine.unity.runtime.player.impl.multi.view;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

public class ReflectiveUnityMPPlayer extends UnityPlayer {
    public static final String TAG = "SudMPUnityPlayer";
    public boolean forceDestroyed;

    public ReflectiveUnityMPPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context, events);
    }

    /** Points UnityPlayer's private context at another one. */
    public void setContextByReflect(Context context) {
        try {
            Field f = UnityPlayer.class.getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(this, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Points UnityPlayer's private activity at another one (or none). */
    public void setActivityByReflect(Activity activity) {
        try {
            Field f = UnityPlayer.class.getDeclaredField("mActivity");
            f.setAccessible(true);
            f.set(this, activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
