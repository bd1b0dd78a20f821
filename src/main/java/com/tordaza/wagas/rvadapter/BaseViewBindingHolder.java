/*
 * Holder that keeps the binding a row was inflated from, with the binding's root as its item view,
 * so row code reads views from the binding rather than by id.
 */
package com.tordaza.wagas.rvadapter;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * View holder carrying the row's view binding.
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

    private final VB viewBinding;

    public BaseViewBindingHolder(VB viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public VB getViewBinding() {
        return viewBinding;
    }
}
