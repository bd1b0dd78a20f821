/*
 * A drag begins in onInterceptTouchEvent when a child took the touch, or in onTouchEvent when no
 * child did, and both paths use canStartDrag. From then on, each move reports the offset from the
 * down point, in raw screen coordinates, to the listener. On release the layout either reports a
 * dismiss or runs springBack, which feeds shrinking offsets to the same listener down to zero. The
 * layout does not move its children by itself during a drag. The offsets reach the children only
 * if the caller passes them on to updateDragDistance.
 */
package com.lorvofen.liaoba.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Drag-to-dismiss container: a vertical drag (down, or up too when translationYTopVariable) that
 * the inner view cannot scroll is reported through DragDistanceListener.onDragDistanceChange; past
 * mDismissSlop on release it reports onDragDismiss, else the drag springs back.
 * updateDragDistance moves the children and, when enabled, scales them and fades the background.
 */
public class DragLayout extends FrameLayout {

    public interface DragDistanceListener {
        void onDragDistanceChange(int distanceX, int distanceY);

        void onDragDismiss(int distanceX, int distanceY);
    }

    /**
     * This is the system's minimum movement, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    private DragDistanceListener listener;
    private View innerView;
    /**
     * Distance in pixels that a release must pass to dismiss. At 0, the default, the check on
     * release never passes, so every drag springs back.
     */
    private int mDismissSlop;
    /**
     * The last background alpha that updateDragDistance set, from 255 (opaque) down to 0.
     * getMAlpha reads it back.
     */
    private int mAlpha = 255;
    private boolean alphaVariable = true, scaleVariable = true, translationXVariable = true, translationYTopVariable = true;
    private float downX, downY;
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragDistanceChangeListener(DragDistanceListener listener) { this.listener = listener; }
    /** The scrolling view inside; a drag starts only once it cannot scroll that way any more. */
    public void setInnerView(View innerView) { this.innerView = innerView; }
    public int getMDismissSlop() { return mDismissSlop; }
    public void setMDismissSlop(int slop) { mDismissSlop = slop; }
    public int getMAlpha() { return mAlpha; }
    public boolean isAlphaVariable() { return alphaVariable; }
    public void setAlphaVariable(boolean variable) { alphaVariable = variable; }
    public boolean isScaleVariable() { return scaleVariable; }
    public void setScaleVariable(boolean variable) { scaleVariable = variable; }
    public boolean isTranslationXVariable() { return translationXVariable; }
    public void setTranslationXVariable(boolean variable) { translationXVariable = variable; }
    public boolean isTranslationYTopVariable() { return translationYTopVariable; }
    public void setTranslationYTopVariable(boolean variable) { translationYTopVariable = variable; }

    private boolean canStartDrag(float dx, float dy) {
        // With no listener a drag never starts, so later listener calls have a listener to reach.
        // The move must also be mostly vertical: dx=30 with dy=20 is rejected, while dx=10 with
        // dy=20 passes once dy reaches touchSlop.
        if (listener == null || Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) return false;
        if (dy < 0 && !translationYTopVariable) return false;
        // When the finger moves down (dy>0), the check asks whether the inner view can still
        // scroll up toward its top. If it can, the inner view keeps the gesture.
        return innerView == null || !innerView.canScrollVertically(dy > 0 ? -1 : 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = canStartDrag(ev.getRawX() - downX, ev.getRawY() - downY);
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent, and the child
        // that held it gets ACTION_CANCEL.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Measured before the switch. On ACTION_DOWN the values are not used.
        int dx = (int) (ev.getRawX() - downX);
        int dy = (int) (ev.getRawY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This runs when no child consumed the down event. Returning true keeps the
                // gesture coming to this view, and later moves skip onInterceptTouchEvent, so the
                // drag check is repeated below.
                downX = ev.getRawX();
                downY = ev.getRawY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = canStartDrag(dx, dy);
                if (dragging) {
                    // With upward drags turned off, a finger that goes above its start point
                    // reports 0. For example, dy=-40 becomes 0.
                    if (dy < 0 && !translationYTopVariable) dy = 0;
                    listener.onDragDistanceChange(translationXVariable ? dx : 0, dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (dy < 0 && !translationYTopVariable) dy = 0;
                    // Only a real ACTION_UP can dismiss, never ACTION_CANCEL. With
                    // mDismissSlop=300, dy=350 dismisses. So does dy=-350 when upward drags are
                    // allowed, since the absolute value is compared.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mDismissSlop > 0 && Math.abs(dy) > mDismissSlop) {
                        listener.onDragDismiss(dx, dy);
                    } else {
                        springBack(translationXVariable ? dx : 0, dy < 0 && !translationYTopVariable ? 0 : dy);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The factor runs from 1 to 0 over 200 ms. Starting from (0,120), it reports (0,60) halfway
     * and ends at (0,0).
     */
    private void springBack(int fromX, int fromY) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            if (listener != null) listener.onDragDistanceChange((int) (fromX * f), (int) (fromY * f));
        });
        animator.start();
    }

    /** Applies a drag offset to the children (0, 0 restores them). */
    public void updateDragDistance(int distanceX, int distanceY) {
        // Progress is the drag as a fraction of the height, capped at 1. Height 2000 with
        // distanceY 500 gives 0.25, a scale of 0.875 and an alpha of 191. The scale never drops
        // below 0.5. With height 0, before layout, there is no scaling or fading.
        float progress = getHeight() > 0 ? Math.min(1f, Math.abs(distanceY) / (float) getHeight()) : 0f;
        float scale = scaleVariable ? 1f - progress / 2 : 1f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(translationXVariable ? distanceX : 0);
            child.setTranslationY(distanceY);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        if (alphaVariable) {
            mAlpha = (int) (255 * (1f - progress));
            // mAlpha is updated even when there is no background to fade.
            if (getBackground() != null) getBackground().setAlpha(mAlpha);
        }
    }
}
