/*
 * A lifecycle observer that forwards the owner's ON_STOP and ON_DESTROY events to a
 * PickerLifecycleListener, passing the owner along. When the listener is null, both events are
 * ignored. BaseMvpDialogView reacts to the destroy call by unbinding its presenter.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 这是一个生命周期，当UI销毁时，dialog 是实现这个功能
 */
public final class PickerViewLifecycleObserverAdapter implements LifecycleObserver {
    private final LifecycleOwner owner;

    private PickerLifecycleListener listener;

    public PickerViewLifecycleObserverAdapter(LifecycleOwner owner, PickerLifecycleListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (listener != null) {
            listener.onActivityDestroy(owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (listener != null) {
            listener.onActivityStop(owner);
        }
    }
}
