/*
 * Routes each event received through LifecycleEventObserver onto its own overridable hook, so an
 * implementer overrides only the events it cares about. Every hook does nothing by default except
 * destroy, which unregisters this observer from the owner's lifecycle.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleAnimObserver : LifecycleEventObserver {
    fun onCreate(source: LifecycleOwner) {}

    fun onResume(source: LifecycleOwner) {}

    fun onPause(source: LifecycleOwner) {}

    /**
     * An override that does not call super leaves the observer registered after the owner is
     * destroyed.
     */
    fun onDestroy(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
    }

    fun onStart(source: LifecycleOwner) {}

    fun onStop(source: LifecycleOwner) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
