/*
 * A RelativeLayout that stores the requested visibility in its own field and applies it to the
 * view only while visibility is not locked. It also holds the header size and scroll axis used to
 * shift touch coordinates by the header's remaining offset.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class RecyclerViewHeader
        extends RelativeLayout {

    /**
     * Size of the header along the scroll axis, from which the scroll offset is subtracted when
     * shifting touch events.
     */
    private int headerHeight;

    private boolean intercepting;

    /**
     * Selects the axis for the shift: true moves touch y, false moves touch x.
     */
    private boolean vertical;

    private boolean pendingLayout;

    /**
     * The last value passed to setVisibility, kept even when it has not been applied to the view.
     */
    private int visibility = View.VISIBLE;

    private boolean visibilityLocked = false;

    private boolean refreshEnabled = true;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!changed || !pendingLayout) {
            return;
        }

        if (getLayoutParams() instanceof MarginLayoutParams) {
            int topMargin = (((MarginLayoutParams) getLayoutParams()).topMargin);
        }

        getHeight();
        getWidth();
        throw null;
    }

    private int getScrollOffset() {
        throw null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pendingLayout) {
            throw null;
        }
        intercepting = false;
        return intercepting || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (intercepting) {
            // offset is the part of the header not yet scrolled away. With a headerHeight of 200
            // and a scroll offset of 50, touches move by 150 on the scroll axis only.
            int offset = headerHeight - getScrollOffset();
            int dy = vertical ? offset : 0;
            int dx = vertical ? 0 : offset;

            MotionEvent.obtain(
                    event.getDownTime(),
                    event.getEventTime(),
                    event.getAction(),
                    event.getX() - dx,
                    event.getY() - dy,
                    event.getMetaState()
            );
            throw null;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void setVisibility(int visibility) {
        // The value is recorded before the lock check, so getVisibility reports the requested
        // state even while the real view state is held.
        this.visibility = visibility;
        if (!visibilityLocked) {
            super.setVisibility(visibility);
        }
    }

    @Override
    public final int getVisibility() {
        // This returns the stored request rather than the framework's state, and the two differ
        // whenever a change arrived while locked.
        return visibility;
    }

    public void setRefreshEnabledListener(RefreshEnabledListener refreshEnabledListener) {
    }

    public interface RefreshEnabledListener {
    }

}
