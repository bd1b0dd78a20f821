// Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder: binds the item view with DataBindingUtil.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        // Untagged unbound views give null; the library's bind throws.
        dataBinding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : DataBindingUtil.getBinding(view);
    }

    public BD getDataBinding() { return dataBinding; }
}
