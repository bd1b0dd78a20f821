/*
 * Embeds a YouTube player view into a chat-room container and keeps it in step with the room's
 * video record held by ChatRoomManager. Room updates and incoming status codes enter through
 * update and handleVideoStatus, which lazily initialize the player, then load or cue the video,
 * pause, seek, play or tear the view down. Once the player is ready, updateControls wires buttons
 * by role: owners and admins get switch, exit, seek and play controls whose actions are reported
 * through YoutubeViewModel.removeVideo, while others get only an add button. The companion tracks
 * one active controller and reads and writes the shared room video record. setContainerHolder must
 * be called before the view can be attached, since attaching goes through the holder.
 */
package com.tordaza.wagas.features.room.partytools.youtubevideo

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.lib.core.lifecycle.LifecycleImp
import com.tordaza.wagas.bean.youtube.YoutubeVideoData
import app.chatroom.events.ChatRoomManager
import app.game2.isThirdGameProcessing
import app.navigation.RoomEntryManager
import app.room.youtube.YoutubeDialog
import app.room.youtube.YoutubePlayer
import youtube.YoutubePlayerUi
import app.room.youtube.YoutubeViewModel
import app.binding2.RoomYoutubeChatBinding
import app.util.FragmentTransactions
import com.lorvofen.liaoba.common.utils.ResourceUtils
import util.NumberUtils
import toast.ToastUtils
import com.tordaza.wagas.R

//播放youtubeVideo的helper
class YoutubePlayerController(
    mFragmentActivity: FragmentActivity,
    mFragmentManager: FragmentManager,
    mLifecycle: Lifecycle,
) : LifecycleImp(mFragmentActivity), YoutubePlayer {

    /**
     * Kept from the constructor and used as the ViewModel owner, the inflater context and the
     * dialog host.
     */
    private val Activity: FragmentActivity = mFragmentActivity
    private val fragmentManager: FragmentManager = mFragmentManager
    private val lifecycle = mLifecycle
    /**
     * Scoped to the activity, so every call here reaches the same YoutubeViewModel instance held
     * for that activity.
     */
    private val viewModel by lazy { ViewModelProvider(Activity).get("", YoutubeViewModel::class.java) }
    /**
     * Inflated once on first use; its root is the view that setViewAttached moves into and out of
     * the host container.
     */
    private val binding by lazy { RoomYoutubeChatBinding.inflate(LayoutInflater.from(Activity)) }
    /**
     * Video last passed to loadVideo; the control callbacks read it to build the id and position
     * sent to the view model.
     */
    private var videoData: YoutubeVideoData? = null
    /**
     * Set only by the second ready listener; it decides whether later calls initialize the player
     * or reuse it.
     */
    private var playerReady = false
    /**
     * Built in the first ready listener; updateControls does nothing while it is null.
     */
    private var playerUi: YoutubePlayerUi? = null
    /**
     * While null, every attach and reset is skipped.
     */
    private var containerHolder: ContainerHost? = null

    init {
        // Each new controller replaces whatever handler the companion held before.
        Helper.setActiveHandler(this)
    }

    /**
     * Records the video as the room's video if none is set yet and attaches the view, then either
     * initializes the player or, when it is already ready, loads the video directly.
     */
    private fun showYoutubeDialogInternal(youtubeData: YoutubeVideoData, playNow: Boolean) {
        if (!Helper.hasRoomVideo()) {
            Helper.setRoomVideo(youtubeData)
            containerHolder?.onReset()
            setViewAttached(true)
        }

        // On the first call, the view is registered with the lifecycle and initialized with native
        // controls off (controls(0)) so the custom UI is used. updateControls runs from both ready
        // listeners, so the buttons are configured whichever of playerUi and playerReady is set
        // last.
        if (!playerReady) {
            lifecycle.addObserver(binding.youtubePlayerView)
            binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    playerUi = YoutubePlayerUi(binding.youtubePlayerView, youTubePlayer)
                    playerUi?.customView()?.let { view: View ->
                        binding.youtubePlayerView.setCustomPlayerUi(view)
                        updateControls()
                    }
                }
            }, IFramePlayerOptions.Builder().controls(0).build())
            binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    playerReady = true
                    loadVideo(youtubeData, playNow)
                    updateControls()
                }
            })
        } else {
            loadVideo(youtubeData, playNow)
            updateControls()
        }
    }

    /**
     * The video is stored before the callback, so the callback reads the newest data even if
     * another call replaces it before the player is ready. With playNow the player loads and
     * starts at current_time; otherwise it cues without starting. An empty video_id does nothing.
     */
    private fun loadVideo(youtubeData: YoutubeVideoData, playNow: Boolean) {
        videoData = youtubeData
        binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback { override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            if (videoData != null && !TextUtils.isEmpty(videoData!!.video_id)) {
                if (playNow) {
                    youTubePlayer.loadVideo(videoData!!.video_id ?: "", videoData!!.current_time.toFloat())
                } else {
                    // live streams are cued from the beginning instead of the stored position
                    if (videoData!!.live == "1") {
                        youTubePlayer.cueVideo(videoData!!.video_id ?: "", 0f)
                    } else {
                        youTubePlayer.cueVideo(videoData!!.video_id ?: "", videoData!!.current_time.toFloat())
                    }
                }
            }
        } })
    }

    /**
     * Attaching clears the container first, so the player becomes its only child; it is skipped
     * when the root already has a parent. Detaching removes the root from whatever parent holds
     * it.
     */
    private fun setViewAttached(attached: Boolean) {
        if (attached) {
            if (binding.root.parent == null) {
                containerHolder?.getContainer()?.removeAllViews()
                containerHolder?.getContainer()?.addView(binding.root)
            }
        } else {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }
    }

    /**
     * Does nothing until a room video exists and the custom UI is built. Listeners are reassigned
     * on every call, so repeated calls replace them rather than stack them. Any exception is
     * printed and swallowed.
     */
    private fun updateControls() {
        try {
            if (!Helper.hasRoomVideo() || playerUi == null) return
            // For users who are neither owner nor admin, only the add button shows, and both
            // seeking and play control are disabled.
            if (!ChatRoomManager.Companion.getInstance().isRoomOwner() && !ChatRoomManager.Companion.getInstance().isRoomAdmin()
            ) {
                playerUi!!.switchButton().visibility = View.GONE
                playerUi!!.exitButton().visibility = View.GONE
                playerUi!!.addButton().visibility = View.VISIBLE
                playerUi!!.setSeekEnabled(false)
                playerUi!!.setPlayControlEnabled(false)

                playerUi!!.addButton().setOnClickListener(this::onAddClick)
            } else {
                playerUi!!.switchButton().visibility = View.VISIBLE
                playerUi!!.exitButton().visibility = View.VISIBLE
                playerUi!!.addButton().visibility = View.GONE
                // Live videos (live == "1") cannot be sought, even by owners and admins.
                if (videoData != null && TextUtils.equals("1", videoData!!.live)) {
                    playerUi!!.setSeekEnabled(false)
                } else {
                    playerUi!!.setSeekEnabled(true)
                }
                playerUi!!.setPlayControlEnabled(true)
                playerUi!!.switchButton().setOnClickListener(this::onOpenDialogClick)
                playerUi!!.exitButton().setOnClickListener(this::onExitClick)
                // While playing, if currentTime + 1 reaches the parsed duration, this sends code 1
                // with time 0; otherwise it sends code 5 with the current time. A pause sends code
                // 2. For a duration of "120", currentTime 119 sends 1 with 0, and currentTime 100
                // sends 5 with 100.
                playerUi!!.setOnPlayStateListener { isPlaying, currentTime ->
                    videoData?.let {
                        if (isPlaying) {
                            if (currentTime + 1 >= NumberUtils.parseInt(it.duration)) {
                                viewModel.removeVideo(1, it.id, 0)
                            } else {
                                viewModel.removeVideo(5, it.id, currentTime)
                            }
                        } else {
                            viewModel.removeVideo(2, it.id, currentTime)
                        }
                    }
                }
                // A seek sends code 4 with the target second.
                playerUi!!.setOnSeekListener { sec: Int ->
                    if (videoData != null) {
                        viewModel.removeVideo(4, videoData!!.id, sec)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onOpenDialogClick(view: View) {
        // isPlayAllowed shows a toast and blocks users who are neither owner nor admin.
        if (!Helper.isPlayAllowed()) return
        showYoutubeDialog()
    }

    /**
     * Asks for confirmation, then sends code 3 with time 0. The video is read again inside the
     * callback, so if it was cleared in the meantime nothing is sent.
     */
    private fun onExitClick(view: View) {
        if (!Helper.isPlayAllowed()) return
        if (videoData != null) {
            DialogUtils.showDefaultConfirm(
                Activity,
                ResourceUtils.getString(R.string.room_youtube_exit_room_mode)
            ) {
                videoData?.let { data ->
                    viewModel.removeVideo(3, data.id, 0)
                }
            }
        }
    }

    /**
     * Offers to add the current video to the user's own room. It loads that room, stops when
     * room_id parses to 0, submits video_url with the parsed room id, and shows the follow-up
     * prompt from addVideoUrl's callback.
     */
    private fun onAddClick(view: View) {
        if (videoData == null) return
        DialogUtils.showDefaultConfirm(
            Activity,
            ResourceUtils.getString(R.string.room_youtube_add_video_self_room)
        ) {
            viewModel.loadRoom { chatRoom ->
                if (NumberUtils.parseInt(chatRoom?.room_id) == 0) return@loadRoom
                if (chatRoom != null) {
                    viewModel.addVideoUrl(
                        videoData?.video_url ?: "",
                        NumberUtils.parseInt(chatRoom.room_id), 1
                    ) {
                        showAddVideoPrompt()
                    }
                }
            }
        }
    }

    /**
     * The callback receives the chosen button text, and only the go choice continues. It loads the
     * user's room and, when room_id is not empty, joins it as a voice room with source 1.
     */
    private fun showAddVideoPrompt() {
        DialogUtils.showConfirmTipsWithCancel(
            Activity,
            ResourceUtils.getString(R.string.room_youtube_add_video_go),
            ResourceUtils.getString(R.string.room_youtube_add_video_self_room_success),
            ResourceUtils.getString(R.string.room_youtube_add_video_later)
        ) {
            if (it != ResourceUtils.getString(R.string.room_youtube_add_video_go)) return@showConfirmTipsWithCancel
            viewModel.loadRoom {
                if (it?.room_id.isNullOrEmpty()) {
                    return@loadRoom
                } else {
                    RoomEntryManager.joinRoom(
                        Activity,
                        it?.room_id ?: null,
                        RoomEntryManager.RoomOptions(RoomEntryManager.RoomType.VOICE_ROOM).withSource(1)
                    )
                }
            }
        }
    }

    /**
     * Clears the companion's active handler only if it is still this instance, so releasing an
     * older controller never clears a newer one.
     */
    fun release() {
        Helper.releaseIfCurrent(this)
    }

    /**
     * True only when a chat room is loaded and isThirdGameProcessing holds for it.
     */
    override fun canPlayVideo(): Boolean {
        val chatRoom: ChatRoom? = ChatRoomManager.Companion.getInstance().chatRoom
        return chatRoom != null && chatRoom.isThirdGameProcessing()
    }

    /**
     * Dispatches on status: 1 shows or cues the video without playing, 2 pauses or initializes, 3
     * pauses and removes the video, 4 seeks to current_time, and 5 resumes. Other values are
     * ignored. Each branch prints and swallows its exceptions.
     */
    override fun handleVideoStatus(status: Int, youtubeData: YoutubeVideoData) {
        when (status) {
            1 -> try {
                showYoutubeDialogInternal(youtubeData, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            2 -> try {
                // A pause status that arrives before the player exists initializes it with playNow
                // false. Once the player is ready, the same status just pauses it.
                if (!playerReady) showYoutubeDialogInternal(youtubeData, false) else {
                    binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback { override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.pause()
                    } })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            3 -> try {
                binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback { override fun onYouTubePlayer(iYouTubePlayer: YouTubePlayer) {
                    iYouTubePlayer.pause()
                } })
                // Clearing the shared record before detaching makes hasRoomVideo false, so
                // updateControls stops working and a later status 1 records the video and attaches
                // the view again.
                Helper.setRoomVideo(null)
                containerHolder?.onReset()
                setViewAttached(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            4 -> try {
                binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback { override fun onYouTubePlayer(iYouTubePlayer: YouTubePlayer) {
                    // Seeks to the position carried by the incoming data, not the stored
                    // videoData.
                    iYouTubePlayer.seekTo(youtubeData.current_time.toFloat())
                } })
            } catch (e: Exception) {
                e.printStackTrace()
            }

            5 -> {
                try {
                    binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback { override fun onYouTubePlayer(iYouTubePlayer: YouTubePlayer) {
                        iYouTubePlayer.play()
                    } })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
    }

    override fun showYoutubeDialog() {
        // Skipped after state save, where a fragment transaction would throw
        // IllegalStateException.
        if (fragmentManager.isStateSaved) return
        YoutubeDialog().show(fragmentManager, "RoomYoutubeDialog")
    }

    override fun showPlayerDialog() {
        if (fragmentManager.isStateSaved) return
        // Removes the dialog by the same tag that showYoutubeDialog uses.
        FragmentTransactions.removeFragmentByTag(fragmentManager, "RoomYoutubeDialog")
    }

    /**
     * A missing video or an id of 0 means there is no room video: a ready player is paused and the
     * view stays where it is. Otherwise the view is reset and attached before the status is
     * applied.
     */
    fun update(room: ChatRoom) {
        val youtubeVideoInfo = room.youtubeVideoInfo
        if (youtubeVideoInfo == null || youtubeVideoInfo.id == 0) {
            if (playerReady) {
                binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback { override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.pause()
                } })
            }
            return
        }
        containerHolder?.onReset()
        setViewAttached(true)
        handleVideoStatus(room.youtubeVideoInfo!!.status, room.youtubeVideoInfo!!)
    }

    fun setContainerHolder(i: ContainerHost) {
        // Must be set before any attach or reset has an effect.
        containerHolder = i
    }

    override fun release2() {
        release()
    }

    /**
     * Supplied by the host: onReset is called before each attach or removal, and getContainer
     * gives the parent for the player view.
     */
    interface ContainerHost {
        fun onReset()
        fun getContainer(): ViewGroup?
    }

    /**
     * Holds the active handler and reads or writes the room video record on ChatRoomManager's
     * current room.
     */
    companion object Helper {
        /**
         * Volatile, so a handler written on one thread is seen by readers on other threads.
         */
        @Volatile
        private var activeHandler: YoutubePlayer? = null

        fun hasRoomVideo(): Boolean {
            // A room video exists only when the current room has video info with a nonzero id.
            val youtubeVideoInfo = ChatRoomManager.Companion.getInstance().chatRoom?.youtubeVideoInfo
            return youtubeVideoInfo != null && youtubeVideoInfo.id != 0
        }

        fun setActiveHandler(b: YoutubePlayer?) {
            activeHandler = b
        }

        fun getActiveHandler(): YoutubePlayer? {
            return activeHandler
        }

        fun isPlayAllowed(): Boolean {
            if (ChatRoomManager.Companion.getInstance().isRoomOwner() || ChatRoomManager.Companion.getInstance().isRoomAdmin()
            ) {
                return true
            }
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.room_youtube_change_tips)
            return false
        }

        fun setRoomVideo(data: YoutubeVideoData?) {
            // Writes into the current room; does nothing when no room is loaded.
            ChatRoomManager.Companion.getInstance().chatRoom?.youtubeVideoInfo = data
        }

        fun releaseIfCurrent(handler: YoutubePlayer) {
            if (getActiveHandler() === handler) {
                setActiveHandler(null)
            }
        }
    }
}
