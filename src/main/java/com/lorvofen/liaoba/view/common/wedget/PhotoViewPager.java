package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of zoomable photos. A pinch on a photo can hand the pager a pointer index it no longer
 * tracks; that event is not intercepted instead of crashing.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PhotoViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
