// Stand-in for TUICore's ScreenUtil (the called members only).
package com.tencent.qcloud.tuicore.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int getScreenHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }

    /** The largest size with the content's aspect ratio that fits the container: {width, height}. */
    public static int[] scaledSize(int containerWidth, int containerHeight, int width, int height) {
        if (width <= 0 || height <= 0) return new int[]{containerWidth, containerHeight};
        float scale = Math.min(containerWidth / (float) width, containerHeight / (float) height);
        return new int[]{Math.round(width * scale), Math.round(height * scale)};
    }
}
