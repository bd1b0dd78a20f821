// Stand-in for the SUD engine's ReflectiveUnityPlayer: a UnityPlayer whose context can be swapped.
package sudcore.engine.unity.runtime.player.impl.single.view;

import android.content.Context;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

public class ReflectiveUnityPlayer extends UnityPlayer {
    public ReflectiveUnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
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
}
