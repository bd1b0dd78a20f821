package com.lorvofen.lib.common.uiframe.mvvm.base;

import androidx.viewbinding.ViewBinding;

/**
 * Binding fragment that loads its data in lazyFetchData, on the first visible resume of each view.
 */
public abstract class BaseMvvmFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> {

    @Override
    protected void onFirstVisible() {
        lazyFetchData();
    }

    protected void lazyFetchData() {
    }
}
