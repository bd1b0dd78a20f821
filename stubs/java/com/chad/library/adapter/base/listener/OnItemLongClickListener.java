// Stand-in for BaseRecyclerViewAdapterHelper's OnItemLongClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
