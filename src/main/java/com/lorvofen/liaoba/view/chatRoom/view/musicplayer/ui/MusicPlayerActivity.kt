/*
 * Hosts the full-screen music player. It registers itself with the shared MusicPlayer for its
 * whole lifetime. Once the audio permission is granted, it builds a tab strip in the toolbar and a
 * pager whose single page is the music list fragment. The toolbar's right-hand add icon does not
 * act directly: it broadcasts a ShowMusicListEvent over the default EventBus, and whichever
 * subscriber listens for it decides what happens.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.PermissionUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.ChatRoomMusicBinding
import app.chatroom4.ShowMusicListEvent
import org.greenrobot.eventbus.EventBus
import chat.music.MusicPlayer
import musiclist.MusicListFragment
import app.pager.RtlFragmentPagerAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder
import toast.ToastUtils

/**
 * 音乐播放器
 */
class MusicPlayerActivity : ModelMVVMActivity<ChatRoomMusicBinding, BaseViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregisterActivity call in onDestroy.
        MusicPlayer.instance.registerActivity(this)

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy runs, while the activity is still alive.
        MusicPlayer.instance.unregisterActivity(this)
        super.onDestroy()
    }

    override fun onInit() {
        // If the permission is denied, no tabs or pager are set up and only a hint toast is shown.
        PermissionUtils.requestAudioPermission(this) { isGranted ->
            if (isGranted) {
                val inflater = LayoutInflater.from(this)
                val smartTab = inflater.inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
                commonToolbar?.addCustomView(smartTab)
                binding.viewPager.adapter = RtlFragmentPagerAdapter(
                        supportFragmentManager,
                        PagerItemsBuilder.with(this).add(
                                R.string.chat_room_music_list, MusicListFragment::class.java
                        ).create()
                )
                // setViewPager is called after the adapter is assigned, because the tab strip
                // builds its tabs from the adapter's pages.
                smartTab.setViewPager(binding.viewPager)
            } else {
                ToastUtils.showToast(this, R.string.permission_apply_hint)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        val commonToolbar = getRoomThemeToolbar()
        commonToolbar.showImageRight(R.drawable.icon_add_19dp_white) {
            // Posts a new event on every tap; nothing here checks for a subscriber.
            EventBus.getDefault().post(ShowMusicListEvent())
        }
        return commonToolbar
    }


}
