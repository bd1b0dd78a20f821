/*
 * Gives each item class of a load-more binder adapter its own row type. The adapter calls
 * setAdapter first, then onCreateViewHolder wraps the inflated binding in a BinderVBHolder, and
 * convert passes through bindHolder to bindData. Item clicks go to onItemClick and child clicks to
 * onChildClick. childClickViewIds collects ids through addChildClickViewIds and stays
 * package-private, so only code in this package reads it.
 */
package com.tordaza.wagas.rvadapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Binds one item class of a {@link BaseLoadMoreBinderAdapter} to a view-binding row: the row comes
 * from createViewBinding, data is bound in bindHolder (by default bindData).
 */
public abstract class BaseLoadMoreVBItemBinder<T, VB extends ViewBinding> {

    /**
     * Null until setAdapter runs, so getContext must not be called before the binder has been
     * added to an adapter.
     */
    private BaseLoadMoreBinderAdapter adapter;

    /**
     * Insertion-ordered and free of duplicates: adding the same id twice keeps one entry, in its
     * first position.
     */
    final java.util.LinkedHashSet<Integer> childClickViewIds = new java.util.LinkedHashSet<>();

    public static class BinderVBHolder<VB extends ViewBinding> extends BaseViewHolder {

        private final VB viewBinding;

        public BinderVBHolder(VB viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public VB getViewBinding() {
            return viewBinding;
        }
    }

    void setAdapter(BaseLoadMoreBinderAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseLoadMoreBinderAdapter getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }

    protected abstract VB createViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    public BinderVBHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so rows take the theme of the RecyclerView
        // they are placed in.
        return new BinderVBHolder<>(createViewBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    public void convert(BinderVBHolder<VB> holder, T data) {
        bindHolder(holder, data);
    }

    /**
     * Overriding bindHolder instead of bindData lets a subclass work on the holder itself before,
     * or instead of, the default binding.
     */
    protected void bindHolder(BinderVBHolder<VB> holder, T data) {
        bindData(holder, data);
    }

    protected void bindData(BinderVBHolder<VB> holder, T data) {
    }

    public void onItemClick(BinderVBHolder<VB> holder, View view, T data, int position) {
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) childClickViewIds.add(id);
    }

    public void onChildClick(BinderVBHolder<VB> holder, View view, T data, int position) {
    }

    public void onViewAttachedToWindow(BinderVBHolder<VB> holder) {
    }

    public void onViewDetachedFromWindow(BinderVBHolder<VB> holder) {
    }
}
