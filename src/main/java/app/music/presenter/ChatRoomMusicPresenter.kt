/*
 * Chat-room variant of the music presenter that only lets a user on a mic seat start music. It
 * registers itself as a player listener when built, defers each item tap to the main-thread
 * handler, and on release unbinds its lazily built take-mic dialog before the base class stops the
 * player and clears its listeners.
 */
package app.music.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import chat.music.MusicPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import analytics.Analytics

class ChatRoomMusicPresenter(activity: FragmentActivity) :
    MusicPlayerPresenter(activity) {
    private var takeMicDialog: ChatRoomTakeMicDialog? = null

    init {
        MusicPlayer.instance.addListener(this)
    }

    /**
     * Builds the dialog on first use and keeps returning that same instance, so release unbinds
     * the one that was shown.
     */
    private fun getTakeMicDialog(context: Context): ChatRoomTakeMicDialog? {
        if (takeMicDialog == null) {
            takeMicDialog = ChatRoomTakeMicDialog(context)
        }
        return takeMicDialog
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        item: MusicInfo,
        index: Int
    ) {
        // Replaces the base behaviour of playing at once: the seat check and play run later on the
        // main looper.
        handler.post {
            onItemPlay(
                context,
                item,
                adapter
            )
        }
    }

    private fun onItemPlay(
        context: Context, item: MusicInfo,
        adapter: BaseQuickAdapter<*, *>
    ) {
        // Music can only be played by a user who is on a mic seat
        if (!ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            getTakeMicDialog(context)?.let { it.show() }
            return
        }
        if (item.downloaded) {
            val bundle = Bundle()
            // A title such as "Song.mp3" is logged as "Song".
            bundle.putString("name", item.title?.replace(".mp3", ""))
            Analytics.getInstance()
                .logEvent("SC_Hot_Music_Play", bundle)
        }
        // Analytics is logged even when music is disabled, and the list is refreshed either way.
        if (ChatRoomManager.getInstance().isMusicEnabled) {
            MusicPlayer.instance.play(item)
        }
        adapter.notifyDataSetChanged()
    }

    override fun release() {
        takeMicDialog?.unbindContract()
        super.release()
    }
}
