/*
 * Tracks whether the observed lifecycle is stopped. ON_START clears the flag and ON_STOP sets it,
 * and each also publishes the same value through a LiveData, while every other event is only
 * logged. The flag and the LiveData sit in the companion object, so every observer instance and
 * every reader shares one state.
 */
package com.lorvofen.feature.live.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.livedata.MutableVersionedLiveData

//生命周期监听类
class ApplicationObserver : LifecycleEventObserver {

    /**
     * Before the first ON_START or ON_STOP, isAppStop is false and mAppLiveData holds no value.
     */
    companion object {
        var isAppStop: Boolean = false

        val mAppLiveData = MutableVersionedLiveData<Boolean>()
    }

    private val TAG = "ApplicationObserver"

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.d(TAG, "ON_CREATE, currentState = " + source.lifecycle.currentState)
            }

            Lifecycle.Event.ON_START -> {
                Log.d(TAG, "ON_START, currentState = " + source.lifecycle.currentState)
                // The flag is written before the LiveData update, so an observer woken by that
                // update already reads the new isAppStop.
                isAppStop = false
                mAppLiveData.setValue(false)
            }

            Lifecycle.Event.ON_RESUME -> {
                Log.d(TAG, "ON_RESUME, currentState = " + source.lifecycle.currentState)
            }

            Lifecycle.Event.ON_PAUSE -> {
                Log.d(TAG, "ON_PAUSE, currentState = " + source.lifecycle.currentState)
            }

            Lifecycle.Event.ON_STOP -> {
                Log.d(TAG, "ON_STOP, currentState = " + source.lifecycle.currentState)
                isAppStop = true
                mAppLiveData.setValue(true)

            }

            Lifecycle.Event.ON_DESTROY -> {
                Log.d(TAG, "ON_DESTROY, currentState = " + source.lifecycle.currentState)
            }

            Lifecycle.Event.ON_ANY -> {
                Log.d(TAG, "ON_ANY, currentState = " + source.lifecycle.currentState)
            }

            else -> {}
        }
    }


}
