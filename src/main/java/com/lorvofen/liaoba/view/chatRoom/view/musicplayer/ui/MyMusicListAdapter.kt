/*
 * Renders rows of the music list from MusicInfo items, with the track title in the subtitle view
 * and the artist in the title view. An optional search keyword switches rows from plain titles to
 * highlighted matches and hides the row icon. Every row checks the shared MusicPlayer to mark the
 * track that is playing.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.AbstractSongItemBinding
import chat.music.MusicPlayer
import chat.music.PlayState
import app.view.ext.setEndDrawable

class MyMusicListAdapter : BaseDBAdapter<MusicInfo, AbstractSongItemBinding>(R.layout.item_chat_room_music_list) {
    /**
     * An empty keyword means normal list mode; a non-empty one means search mode.
     */
    private var keyWord: String =""

    init {
        // Registers the delete and top views so that taps on them reach the adapter's child click
        // listener rather than the row click.
        addChildClickViewIds(R.id.del, R.id.top)
    }

    /**
     * Only stores the keyword; rows show the change after the caller refreshes the adapter.
     */
    fun setKeyWord(keyWord:String){
        this.keyWord=keyWord
    }

    override fun convert(holder: BaseDataBindingHolder<AbstractSongItemBinding>, item: MusicInfo) {

        val binding = holder.dataBinding
        if (binding != null) {
            val keyword=TextUtils.isEmpty(keyWord)
            if (keyword){
                // The first item needs no "move to top" button
                binding.playIcon.visibility=if (holder.adapterPosition==0) View.GONE else View.VISIBLE
                binding.subtitleView.text = item.title
            }else{
                binding.playIcon.visibility= View.GONE
                // Matches of the keyword within the title are coloured with colorAccent.
                binding.subtitleView.text = ViewUtils.colorMatches(item.title, keyWord, R.color.colorAccent)
            }
            binding.titleView.text = item.artist

            // Mark the track that is currently playing
            val musicPlayer: MusicPlayer = MusicPlayer.instance
            // The marker appears only in PLAY state, and only on the item whose id equals the
            // current track's id.
            if (musicPlayer.getPlayState() === PlayState.PLAY && musicPlayer.currentMusic != null) {
                val playingInfo: MusicInfo? = musicPlayer.currentMusic
                if (playingInfo != null && item.id == playingInfo.id) {
                    binding.subtitleView.setEndDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_music_icon_playing))
                } else {
                    // Clearing the drawable in every other case is needed because row views are
                    // reused for different items.
                    binding.subtitleView.setEndDrawable(null)
                }
            } else {
                binding.subtitleView.setEndDrawable(null)
            }
        }
    }

}
