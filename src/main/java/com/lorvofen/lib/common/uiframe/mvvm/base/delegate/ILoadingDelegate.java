package com.lorvofen.lib.common.uiframe.mvvm.base.delegate;

/**
 * A host (activity or fragment) that can show and hide a loading indicator.
 */
public interface ILoadingDelegate {

    void onLoading(String tip);

    void onLoadingDismiss();
}
