/*
 * View-binding quick adapter with AdapterStateHelper paging and state views. Rows come from the
 * subclass's createViewBinding, wrapped in a BaseViewBindingHolder, and no layout id is used.
 * Implementing LoadMoreModule gives the adapter the load-more module that addLoadMoreModule
 * creates. On attachment the helper applies any state set earlier, and the paging methods delegate
 * to it.
 */
package com.tordaza.wagas.rvadapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lorvofen.liaoba.bean.PageData;

import java.util.List;

/**
 * View-binding quick adapter with paging and state views ({@link AdapterStateHelper}); rows come
 * from createViewBinding.
 */
public abstract class BaseLoadMoreVBAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, BaseViewBindingHolder<VB>> implements LoadMoreModule {

    public BaseLoadMoreVBAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder is overridden below.
        super(0);
    }

    protected abstract VB createViewBinding(ViewGroup parent, int viewType);

    @Override
    protected BaseViewBindingHolder<VB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each row holder wraps a fresh binding from the subclass, which convert reads back
        // through getViewBinding.
        return new BaseViewBindingHolder<>(createViewBinding(parent, viewType));
    }

    /**
     * Built with this adapter, so the helper's states and paging act on it.
     */
    private final AdapterStateHelper<T> stateHelper = new AdapterStateHelper<>(this);

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // After super the adapter has its RecyclerView, which the helper needs for a Context.
        stateHelper.onAttached();
    }

    public AdapterStateHelper<T> getStateHelper() {
        return stateHelper;
    }

    public int getPage() {
        return stateHelper.getPage();
    }

    public void setPage(int page) {
        stateHelper.setPage(page);
    }

    public int getLimitItemCount() {
        return stateHelper.getLimitItemCount();
    }

    public void setLimitItemCount(int count) {
        stateHelper.setLimitItemCount(count);
    }

    public void addDataWithPage(int page, List<T> list) {
        stateHelper.addDataWithPage(page, list);
    }

    public void addPageData(PageData<T> pageData) {
        stateHelper.addPageData(pageData);
    }

    public void loadDataError() {
        stateHelper.loadDataError();
    }
}
