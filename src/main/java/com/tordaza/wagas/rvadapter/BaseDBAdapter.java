/*
 * Base for quick adapters whose holders are BaseDataBindingHolder of the row's binding type; the
 * constructors pass the row layout and any initial data to BaseQuickAdapter.
 */
package com.tordaza.wagas.rvadapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * Quick adapter whose rows are data-binding layouts.
 */
public abstract class BaseDBAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    public BaseDBAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDBAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
