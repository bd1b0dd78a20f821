// Stand-in for BaseRecyclerViewAdapterHelper's GridSpanSizeLookup: span of a row by its view type and data position.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
