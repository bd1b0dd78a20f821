package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

public interface PickerLifecycleListener extends t_2 {

    /**
     * View 生命周期执行到 onStop
     */
    void onActivityStop(u_2 owner);

    /**
     * View 生命周期执行到 onDestroy
     */
    void onActivityDestroy(u_2 owner);
}
