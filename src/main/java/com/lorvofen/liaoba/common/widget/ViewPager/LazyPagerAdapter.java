/*
 * A PagerAdapter base for pages that are built once and filled later: subclasses keep page items
 * in items, keyed by position, and loadItem runs for the page the pager marks as primary.
 */
package com.lorvofen.liaoba.common.widget.ViewPager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class LazyPagerAdapter<T> extends PagerAdapter {
    /**
     * hasItem treats a position as present only when a non-null entry is stored here, and
     * subclasses must put those entries in.
     */
    protected SparseArray<T> items = new SparseArray<>();
    private  T primaryItem;

    public  T getPrimaryItem() {
        return primaryItem;
    }

    public boolean hasItem(int position) {
        return items.get(position) != null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // ViewPager calls this each time the primary page is set, so loadItem may run several
        // times for one position and must cope with repeats.
        primaryItem = loadItem(container, position);
    }

    public LazyPagerAdapter() {

    }

    protected abstract T createItem(@NonNull ViewGroup container, int position);

    protected abstract T loadItem(@NonNull ViewGroup container, int position);
}
