/*
 * A ViewPager that, when given a LazyPagerAdapter, loads the next or previous page during a drag
 * once the drag passes initLazyItemOffset of the page width. With any other adapter it behaves as
 * a plain ViewPager. The threshold comes from XML or the setter.
 */
package com.lorvofen.liaoba.common.widget.ViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.liaoba.R;

public class LazyViewPager extends ViewPager {
    private LazyPagerAdapter lazyAdapter;

    private float initLazyItemOffset = 0.5F;

    public LazyViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Keeps a typed reference only for a LazyPagerAdapter; a null reference turns off the lazy
        // loading in onPageScrolled.
        lazyAdapter = (adapter != null && adapter instanceof LazyPagerAdapter) ? ((LazyPagerAdapter) adapter) : null;
    }

    public void setInitLazyItemOffset(float initLazyItemOffset) {
        // Values outside (0, 1] are ignored and the previous threshold, 0.5 by default, stays.
        if (initLazyItemOffset > 0.0F && initLazyItemOffset <= 1.0F) {
            this.initLazyItemOffset = initLazyItemOffset;
        }
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (lazyAdapter != null) {
            // When position equals the current page, the drag is forward. For example, with
            // current 3 and offset 0.6 at threshold 0.5, page 4 loads if hasItem(4).
            if (getCurrentItem() == position) {
                int nextItem = position + 1;
                if (offset >= initLazyItemOffset && lazyAdapter.hasItem(nextItem)) {
                    // Brackets the load in the same start and finish update calls the pager uses
                    // for its own changes.
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.loadItem(this, nextItem);
                    lazyAdapter.finishUpdate(this);
                }
            } else if (getCurrentItem() > position && 1 - offset >= initLazyItemOffset && lazyAdapter.hasItem(position)) {
                lazyAdapter.startUpdate(this);
                lazyAdapter.loadItem(this, position);
                lazyAdapter.finishUpdate(this);
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    public LazyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        // Goes through the setter, so an out-of-range XML value leaves the default of 0.5.
        setInitLazyItemOffset(ta.getFloat(R.styleable.LazyViewPager_initLazyItemOffset, 0.5F));
        ta.recycle();
    }
}
