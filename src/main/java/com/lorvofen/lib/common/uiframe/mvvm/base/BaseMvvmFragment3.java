package com.lorvofen.lib.common.uiframe.mvvm.base;

import androidx.viewbinding.ViewBinding;

/**
 * Binding fragment with the hooks of BaseMvvmFragment.
 */
public abstract class BaseMvvmFragment3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VB, VM> {
}
