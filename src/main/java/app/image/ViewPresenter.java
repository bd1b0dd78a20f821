package app.image;

import android.os.Handler;
import android.os.Looper;

/**
 * Presents loaded images on views; its handler runs work on the main thread.
 */
public class ViewPresenter {
    public static final Handler DISPATCHER_MAIN = new Handler(Looper.getMainLooper());
}
