/*
 * A RecyclerView that scales the horizontal fling velocity by a settable factor and leaves the
 * vertical velocity unchanged.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SpeedRecyclerView extends RecyclerView {

    /**
     * This is 0.0 until setflingScale is called, so until then every horizontal fling starts with
     * a velocity of 0.
     */
    private double flingScale;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // For example, a velocityX of 3000 with a scale of 0.5 becomes 1500, and the int cast
        // drops any fraction.
        int flingX = (int)(velocityX*flingScale);
        return super.fling(flingX, velocityY);
    }

    public void setflingScale(double scale) {
        this.flingScale = scale;
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
