package listener

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo

/** Events MusicPlayer sends to its listeners; ret/state is the mixing call's result code. */
interface MusicItemListener {
    fun onPlay(musicInfo: MusicInfo, ret: Int)
    fun onPause(ret: Int)
    fun onResume(ret: Int)
    fun onStop(ret: Int)
    fun onProgress(pos: Int, total: Int)
    fun onItemClick(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicInfo, position: Int)
}
