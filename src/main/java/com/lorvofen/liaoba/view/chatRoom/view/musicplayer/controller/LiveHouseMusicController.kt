/*
 * Ties the room's music presenter to the activity lifecycle: construction registers it as a
 * lifecycle observer and MusicPlayer listener, and ON_DESTROY releases the player and the
 * presenter, then stops observing.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.controller

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.music.presenter.MusicPlayerPresenter
import chat.music.MusicPlayer

/**
 * 聊天室音乐播放
 */
class LiveHouseMusicController(mActivity: FragmentActivity) : MusicPlayerPresenter(mActivity),
    LifecycleEventObserver {

    init {
        activity.lifecycle.addObserver(this)
        MusicPlayer.instance.addListener(this)
    }

    override fun release() {
        // The shared player is released before the presenter's own cleanup runs.
        MusicPlayer.instance.release()
        super.release()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                release()
                activity.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
