/*
 * Base presenter that plays a tapped music item through the shared MusicPlayer singleton and
 * refreshes the list on the main thread. Opening the player dialog goes through an audio
 * permission request, whose callback creates the dialog once and then reuses it. Release dismisses
 * that dialog, stops playback and clears the player's listeners. The pause, resume, stop, progress
 * and play callbacks are empty here, left for subclasses to override.
 */
package app.music.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import chat.music.MusicPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.utils.PermissionUtils
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerDialog
import com.tordaza.wagas.R
import toast.ToastUtils
import listener.MusicItemListener

open class MusicPlayerPresenter(open val activity: FragmentActivity) : MusicItemListener {
    private var dialog: MusicPlayerDialog? = null

    /**
     * Bound to the main looper, so posted work such as adapter refreshes runs on the UI thread
     * whatever thread calls in.
     */
    open val handler: Handler = Handler(Looper.getMainLooper())

    init {
        MusicPlayer.instance.loadSettings()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicInfo,
        index: Int
    ) {
        MusicPlayer.instance.play(item)
        handler.post { notifyAdapter(adapter) }
    }

    override fun onPause(ret: Int) {
    }

    override fun onResume(ret: Int) {
    }

    override fun onStop(ret: Int) {
    }

    override fun onProgress(pos: Int, total: Int) {
    }

    private fun notifyAdapter(adapter: BaseQuickAdapter<*, *>) {
        adapter.notifyDataSetChanged()
    }

    fun requestPermission() {
        PermissionUtils.requestAudioPermission(
            activity
        ) { granted -> onPermissionResult(granted) }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // Created only on the first granted result; later grants show the same instance.
            if (dialog == null) {
                dialog = MusicPlayerDialog(activity)
            }
            dialog?.show()
        } else {
            ToastUtils.showToast(activity, R.string.permission_apply_hint)
        }
    }

    fun openMusicPlayer() {
        val intent = Intent(activity, MusicPlayerActivity::class.java)
        activity.startActivity(intent)
    }

    open fun release() {
        dialog?.dismiss()
        MusicPlayer.instance.stop()
        MusicPlayer.instance.clearListeners()
    }

    fun dismissDialog() {
        // A null dialog makes the check false, so this does nothing before the first grant.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onPlay(musicInfo: MusicInfo, ret: Int) {
    }
}
