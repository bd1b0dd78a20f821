/*
 * Lifecycle observer callbacks that a picker view implements so it can react when its owner
 * reaches the stop or destroy stage.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface PickerLifecycleListener extends LifecycleObserver {

    /**
     * View 生命周期执行到 onStop
     */
    void onActivityStop(LifecycleOwner owner);

    /**
     * View 生命周期执行到 onDestroy
     */
    void onActivityDestroy(LifecycleOwner owner);
}
