/*
 * Lists local audio and lets the user add tracks to the MusicPlayer playlist one by one or all at
 * once. A granted audio permission makes the view model load the list. The observed list fills the
 * adapter, and checkAllAdded recounts addMusicCount and sets the select-all radio. Root clicks
 * toggle every track and item clicks toggle one. Each change sets RESULT_OK.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ChatRoomLocalMusicListBinding
import app.span.GridDividerDecoration
import chat.music.MusicPlayer
import chat.music.MusicViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.utils.PermissionUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter
import com.tordaza.wagas.R
import kotlinx.coroutines.launch

/**
 * 本地音乐列表
 */
class LocalMusicActivity : ModelMVVMActivity<ChatRoomLocalMusicListBinding, MusicViewModel>() {

    //音乐列表适配器
    private var adapter: LocalMusicAdapter?= null
    //当前音乐添加数量
    private var addMusicCount: Int = 0

    override fun setToolbar(): CommonToolbar {
        return getRoomThemeToolbar().apply {
            setToolbarTitle(R.string.chat_room_local_music_list)
            // The right icon asks for permission again, which reloads the list once it is granted.
            showImageRight(R.drawable.chat_room_music_icon_break){
                requestStoragePermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the player from onCreate until onDestroy.
        MusicPlayer.instance.registerActivity(this)
    }

    override fun onDestroy() {
        MusicPlayer.instance.unregisterActivity(this)
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInit() {
        binding.musicList.layoutManager = LinearLayoutManager(this)
        binding.musicList.addItemDecoration(
            GridDividerDecoration(
                this,
                R.color.chat_room_dark_line_color,
                2,
                2
            )
        )
        adapter = LocalMusicAdapter()
        binding.musicList.adapter = adapter
        viewModel.localMusicList.observe(this) {list->
            if(list.size > 0){
                binding.progressLayout.showContent()
                adapter?.setList(list)
                adapter?.notifyDataSetChanged()
                binding.localRadio.isChecked = checkAllAdded(list)
            }else{
                // An empty list shows the empty state and leaves whatever the adapter held before.
                binding.progressLayout.showEmpty(R.drawable.chat_room_music_icon_music, getString(R.string.empty_music_local_list),"")
            }
        }
        requestStoragePermission()
        // A checked radio clears every item and the playlist; an unchecked one marks all items and
        // sets the playlist to the adapter data. addMusicCount takes the value returned by that
        // player call.
        binding.root.setOnClickListener {
            adapter?:return@setOnClickListener
            if(adapter!!.data.isEmpty()) return@setOnClickListener
            adapter!!.data.forEach {
                if(binding.localRadio.isChecked)
                    it?.setAdded(0)
                else it?.setAdded(1)
            }
            adapter!!.notifyDataSetChanged()
            binding.localRadio.isChecked = !binding.localRadio.isChecked
            addMusicCount = if(binding.localRadio.isChecked){
                MusicPlayer.instance.setPlaylist(adapter?.data ?: ArrayList())
            }else{
                MusicPlayer.instance.clearPlaylist()
            }
            setResult(RESULT_OK)
        }
        adapter!!.setOnItemClickListener {adapter,view,position->
            val musicInfo = this.adapter!!.getItem(position)?: return@setOnItemClickListener
            // The count moves by one per click, and the radio is checked when the count equals the
            // list size: with 4 of 5 added, adding the fifth gives 5 == 5.
            if (musicInfo.isAdded) {
                musicInfo.setAdded(0)
                // Removal runs in a coroutine on the activity's lifecycle scope, while adding is
                // called directly.
                lifecycleScope.launch {
                    MusicPlayer.instance.removeMusic(musicInfo.id)
                }
                --addMusicCount
            } else {
                musicInfo.setAdded(1)
                MusicPlayer.instance.addMusic(musicInfo)
                ++addMusicCount
            }
            binding.localRadio.isChecked = addMusicCount == this.adapter?.data?.size
            this.adapter?.notifyItemChanged(position)
            setResult(RESULT_OK)
        }
    }
    //请求存储访问权限
    private fun requestStoragePermission() {
        PermissionUtils.requestAudioPermission(this) { isGranted ->
            // 处理权限请求结果
            onPermissionResult(isGranted)
        }
    }

    /**
     * 处理权限请求结果
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.getLocalMusicList()
        }
    }
    //统计已添加的音乐数量，返回是否全部已添加
    private fun checkAllAdded(musics: List<MusicInfo?>): Boolean {
        // Recounts from zero, so for [added, not added, added] the count becomes 2 and the result
        // is false.
        addMusicCount = 0
        musics.forEach {
            if(it?.isAdded == true) addMusicCount ++
        }
        return musics.size == addMusicCount
    }
}
