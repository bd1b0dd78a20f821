/*
 * Auto-scrolling is one Runnable, step, posted to the view. Each run scrolls distance px along the
 * chosen axis unless a finger is down, then reposts itself after interval ms, and the loop ends
 * once scrolling is false. startAutoScroll stores the settings, removes any pending step and posts
 * it after the delay; stopAutoScroll clears the flag and the pending step. Detaching and attaching
 * pause and resume the loop without changing scrolling, and bindLifecycle stops it on stop and
 * restarts it on start. While touch is disabled, dispatchTouchEvent rejects every event, so
 * children receive none.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view that scrolls by itself: startAutoScroll() glides on steadily, the other form
 * moves a step of distance px every interval ms. Touches reach it only after setTouchEvent(true);
 * a touch pauses the scrolling until released.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_MS = 16;
    private static final int GLIDE_PX = 2;

    private boolean autoScrollEnabled = true;
    private boolean scrolling;
    private boolean touchEnabled;
    private boolean touching;
    private boolean smooth;
    /**
     * With these defaults the plain start moves 2 px every 16 ms, about 125 px per second.
     */
    private long interval = FRAME_MS;
    private int distance = GLIDE_PX;
    /**
     * Null means the layout manager's direction is checked again on every step.
     */
    private Integer orientation;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) return;
            if (!touching) {
                // With no orientation set and no layout manager, the step is horizontal.
                boolean vertical = orientation != null ? orientation == VERTICAL
                        : getLayoutManager() != null && getLayoutManager().canScrollVertically();
                int dx = vertical ? 0 : distance;
                int dy = vertical ? distance : 0;
                if (smooth) smoothScrollBy(dx, dy);
                else scrollBy(dx, dy);
            }
            // It reposts even while touching, so scrolling resumes on the first tick after
            // release.
            postDelayed(this, interval);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    public void setAutoScrollEnabled(boolean enabled) {
        autoScrollEnabled = enabled;
        if (!enabled) stopAutoScroll();
    }

    /** The direction to glide in (HORIZONTAL or VERTICAL); unset, the layout manager's. */
    public void setScrollOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setTouchEvent(boolean enabled) {
        touchEnabled = enabled;
    }

    public void startAutoScroll() {
        startAutoScroll(false, 0, FRAME_MS, GLIDE_PX);
    }

    public void startAutoScroll(boolean smooth, long delay, long interval, int distance) {
        if (!autoScrollEnabled) return;
        this.smooth = smooth;
        this.interval = interval;
        this.distance = distance;
        // Removing first keeps a restart from running two step loops at once.
        removeCallbacks(step);
        scrolling = true;
        postDelayed(step, delay);
    }

    public void stopAutoScroll() {
        scrolling = false;
        removeCallbacks(step);
    }

    /** resetPosition: also go back to the first item. */
    public void stopAutoScroll(boolean resetPosition) {
        stopAutoScroll();
        if (resetPosition) scrollToPosition(0);
    }

    /** Pauses while the owner is stopped and ends on destroy. */
    public void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            private boolean wasScrolling;

            @Override
            public void onStart(LifecycleOwner owner) {
                // Restarts with the saved settings but waits one interval first; scrolling already
                // stopped before onStop stays stopped.
                if (wasScrolling) startAutoScroll(smooth, interval, interval, distance);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                wasScrolling = scrolling;
                stopAutoScroll();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                stopAutoScroll();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touchEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!touchEnabled) return false;
        int action = e.getActionMasked();
        // touching only pauses the step loop; the list still handles the drag itself.
        if (action == MotionEvent.ACTION_DOWN) touching = true;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touching = false;
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(step);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(step);
        // Resumes one interval after attach if scrolling was still on.
        if (scrolling) postDelayed(step, interval);
    }
}
