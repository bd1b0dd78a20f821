/*
 * A GridLayoutManager that multiplies each horizontal scroll step by speedScale.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedGridLayoutManager extends GridLayoutManager {

    private double speedScale = 1.0;

    public SpeedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With a speedScale of 0.5 and a dx of 40, only 20 pixels are scrolled.
        int left = super.scrollHorizontallyBy((int) (speedScale * dx), recycler, state);
        // If the whole scaled distance was consumed, the original dx is reported so that
        // RecyclerView treats the request as fully used. Otherwise the actual partial amount is
        // returned, for example at an edge.
        if (left == (int) (speedScale * dx)) {
            return dx;
        }
        return left;
    }

}
