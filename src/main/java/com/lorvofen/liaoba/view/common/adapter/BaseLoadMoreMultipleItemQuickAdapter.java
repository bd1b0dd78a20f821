/*
 * Multi-item-type list adapter that feeds the library's load-more module one page at a time and
 * keeps the number of the next page to request. addDataWithPage is the single entry point: page -1
 * marks a failed load, an empty page ends loading, page 1 replaces the items, and later pages are
 * appended. A page shorter than limitItemCount is taken as the last page. After each page that has
 * data, page is moved to the next number.
 */
package com.lorvofen.liaoba.view.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tordaza.wagas.R;

import java.util.List;

/**
 * 列表自动补充page 自增
 */
@Deprecated
public class BaseLoadMoreMultipleItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> implements LoadMoreModule {
    public BaseLoadMoreMultipleItemQuickAdapter() {
        // Starts with no data; the library then holds an empty list.
        super(null);
    }

    public interface OnEmptyClickListener {
        void onClick(View view);
    }

    private OnEmptyClickListener onEmptyClickListener;

    /**
     * Next page to request, starting at 1; addDataWithPage moves it to the received page plus one.
     */
    protected int page = 1;

    public int getInitPage() {
        return 1;
    }

    public interface OnViewDetachedListener {
        void onViewDetached(int holderPosition);
    }

    protected OnViewDetachedListener listener;
    /**
     * Page size threshold: a page with fewer items than this ends load more.
     */
    private int limitItemCount = 5;
    public boolean isShowEmptyView = false;

    public BaseLoadMoreMultipleItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull K k, T t) {

    }

    public void addOnViewDetachedFromWindowListener(OnViewDetachedListener listener) {
        this.listener = listener;
    }

    public void removeOnViewDetachedFromWindowListener() {
        this.listener = null;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimitItemCount() {
        return limitItemCount;
    }

    public void setLimitItemCount(int limitItemCount) {
        this.limitItemCount = limitItemCount;
    }

    /**
     * Unlike BaseAdapter, this puts the icon above the text as a compound drawable instead of
     * using the layout's image view; an iconRes of 0 shows no icon.
     */
    public void setEmptyView(RecyclerView recyclerView, @DrawableRes int iconRes, String text, BaseAdapter.EmptyClickListener listener) {
        final View def = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_base_adapter_state_def_empty, recyclerView, false);
        TextView textView = def.findViewById(R.id.content);
        textView.setCompoundDrawablesWithIntrinsicBounds(0,iconRes,0,0);
        textView.setText(text);
        textView.setOnClickListener(v -> listener.onClick(v));
        super.setEmptyView(def);
    }

    /**
     * Example with limitItemCount 5: (1, 5 items) replaces the list, keeps load more on and sets
     * page to 2. (2, 3 items) appends them, ends loading and sets page to 3.
     */
    public void addDataWithPage(int newPage, List<T> list) {
        if (newPage == -1) {
            getLoadMoreModule().loadMoreFail();
            return;
        }
        // An empty or null page, even page 1, ends loading without clearing the current items or
        // changing page.
        if (list == null || list.size() == 0) {
            getLoadMoreModule().loadMoreEnd(true);
            return;
        }

        int newLoadPage = newPage + 1;
        if (newPage == 1) {
            setNewInstance(list);
            if (list.size() >= limitItemCount) {
                getLoadMoreModule().setEnableLoadMore(true);
            } else {
                getLoadMoreModule().loadMoreEnd(true);
                if (isShowEmptyView) {
                    if (list.size() == 0) {
                        setEmptyView(R.layout.sc_view_empty);
                    }
                }
            }
        } else {
            addData(list);
            if (list.size() >= limitItemCount) {
                getLoadMoreModule().loadMoreComplete();
            } else {
                getLoadMoreModule().loadMoreEnd(true);
            }
        }
        setPage(newLoadPage);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }
}
