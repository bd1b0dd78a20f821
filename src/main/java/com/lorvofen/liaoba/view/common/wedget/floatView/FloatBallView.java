/*
 * Floating ball view that reports its own window geometry. It holds the WindowManager layout
 * params and a FloatViewParams object, and getParams copies the window position and size, plus the
 * content width, into that object for the caller. A listener can be stored. A private helper
 * computes a position measured back from the screen's bottom-right using the scale and an
 * accumulated touch offset.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import floatwindow.FloatViewListener;
import floatwindow.FloatViewParams;
import floatwindow.IFloatView;

public class FloatBallView extends FrameLayout implements IFloatView {
    private int screenWidth,screenHeight;
    private int minWidth,maxWidth;
    private float scale;
    private int touchOffset;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout contentLayout;
    private FloatViewParams params;
    private FloatViewListener listener;
    /**
     * Keeps references to both parameter objects; getParams later writes into the same params
     * instance that is passed in here.
     */
    protected FloatBallView(Context context, FloatViewParams params, WindowManager.LayoutParams wmParams){
        super(context);
        this.params = params;
        this.layoutParams = wmParams;
    }
    /**
     * touchOffset grows by half the argument on every call, while x uses the screenWidth field and
     * not the argument. For example, argument 1080 with field widths 1080×1920 and scale 1.5 gives
     * touchOffset 540, x 540 and y 1920 − 810 = 1110. The position is left unchanged when the
     * window width lies outside [minWidth, maxWidth].
     */
    private void setFloatViewXYPostion(int screenWidth) {
        touchOffset += screenWidth/2;

        int x = this.screenWidth - touchOffset;
        int y = (int)(this.screenHeight - this.touchOffset*this.scale);
        if (this.layoutParams.width <this.minWidth ||  this.layoutParams.width > this.maxWidth) {
            return;
        }
        this.layoutParams.x = x;
        this.layoutParams.y = y;
    }

    /**
     * Falls back to minWidth while contentLayout is null, so callers always get a usable width.
     */
    public int getContentViewWidth() {
        return contentLayout == null ? minWidth : contentLayout.getWidth();
    }

    /**
     * Refreshes the shared params from the live window layout params, then returns that same
     * mutable instance.
     */
    @Override
    public FloatViewParams getParams() {
        params.contentWidth = getContentViewWidth();
        params.x = layoutParams.x;
        params.y = layoutParams.y;
        params.width = layoutParams.width;
        params.height = layoutParams.height;
        return this.params;
    }

    @Override
    public void setFloatViewListener(FloatViewListener viewListener) {
        this.listener = viewListener;
    }
}
