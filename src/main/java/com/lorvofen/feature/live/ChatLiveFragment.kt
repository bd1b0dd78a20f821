/*
 * Runs the live-room screen. It joins the room through the activity-scoped LiveViewModel, observes
 * that model's LiveData streams (room info, stream switches, mic links, live start and end, ranks,
 * online count and room settings) and shows each change in the data-bound layout. It is also the
 * RTC EventHandler registered on the BaseLiveManager: engine callbacks post onto the main-thread
 * Handler and update the host video, the mic-link tiles in mMicContainer, and the loading and
 * sound-mode overlays. Per-uid video and audio flags from those callbacks go into three maps,
 * which later decide how link tiles are drawn. onCreateView must set mLiveViewModel and binding
 * before init runs from onViewCreated, and release, called from onDestroyView, undoes the RTC and
 * listener setup.
 */
package com.lorvofen.feature.live

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LiveRoomActivity
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveConnectMicDialog
import com.lorvofen.feature.live.dialog.LiveSettingDialog
import com.lorvofen.feature.live.dialog.LiveShareDialog
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.message.MessageBean
import com.lorvofen.feature.live.message.input.MessageInput
import com.lorvofen.feature.live.utils.ApplicationObserver
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.utils.format
import com.lorvofen.feature.live.view.ClearScreenLayout
import com.lorvofen.feature.live.view.ConnectMicView
import com.lorvofen.feature.live.view.LiveScreenHeightView

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.IRtcEngineEventHandler.LastmileProbeResult
import io.agora.rtc.IRtcEngineEventHandler.LocalVideoStats
import io.agora.rtc.IRtcEngineEventHandler.RemoteAudioStats
import io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats
import io.agora.rtc.IRtcEngineEventHandler.RtcStats

/**
 * mChatLiveManager may be null. Every use goes through a safe call, so with a null manager the
 * screen still reacts to view-model data but does no RTC work, navigation or event dispatch.
 */
class ChatLiveFragment(private val mChatLiveManager: BaseLiveManager?) : Fragment(), EventHandler ,
    OnNewMessageListener {

    companion object {
        const val TAG = "ChatLiveFragment"

        /**
         * Argument key that init reads to get the room id.
         */
        const val ROOM_ID: String = "room_id"
    }

    /**
     * Set in onCreateView from the activity's ViewModelProvider under the key "LiveViewModel", so
     * any other code asking the same activity with that key gets this same instance. It is
     * lateinit, so reading it before onCreateView throws.
     */
    lateinit var mLiveViewModel: LiveViewModel
    /**
     * Read from the fragment arguments in init. It stays null when the argument is missing, and
     * setIsBroadcastVideo does nothing while it is null or empty.
     */
    private var mRoomId: String? = null

    /**
     * Copied from the manager in initLiveStreaming on each room-info emission. It stays false
     * until the first info arrives, and always stays false when the manager is null.
     * setUpCoverView and several listeners read it, so they must run after initLiveStreaming.
     */
    internal var isBroadcaster = false
    /**
     * Local user's own link state: true while the user publishes video on a mic link.
     * switchToVideo and switchToVoice set it, closeConnectMic and removeConnectMicWindow reset it,
     * and it is passed to LiveConnectMicDialog as the current state.
     */
    private var mConnectVideoOn = false
    /**
     * True while the local user has muted their own microphone on a mic link. switchMic in the
     * link dialog toggles it, and closing the link clears it.
     */
    private var mConnectMicOff = false

    /**
     * Assigned in onCreateView. Every view access in this class goes through it.
     */
    lateinit var binding: FragmentRoomChatLiveBinding
    /**
     * RTC callbacks run the engine's view work through this main-looper handler instead of
     * touching views directly. release clears any posts still pending.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Maps a linked remote uid to the last enabled flag from onUserEnableLocalVideo.
     * setConnectRtcView reads a missing entry as false, which shows the avatar instead of video.
     * Entries are dropped when the link ends or the user goes offline.
     */
    private var mConnectLocalVideoMap = HashMap<String, Boolean>()
    /**
     * Maps any uid, including the host, to the last enabled flag from onUserEnableLocalVideo.
     * Nothing here removes entries. setUpCoverView uses it for the host's sound mode, and
     * splitScreen(false) uses it for the first tile's name label.
     */
    private var mEnableVideoMap = HashMap<String, Boolean>()
    /**
     * Maps a linked remote uid to the muted flag from onUserMuteAudio, so true means muted.
     * setConnectRtcView shows the tile's mic-off icon from it. A missing entry leaves the icon as
     * it is.
     */
    private var mConnectLocalAudioMap = HashMap<String, Boolean>()
    /**
     * Created on the first showScreenHeightView call, added to the root once, and reused on later
     * calls.
     */
    private var mLiveScreenHeightView: LiveScreenHeightView? = null

    private var mApplicationObserver = ApplicationObserver()
    private var mAppObserver: Observer<Boolean>? = null
    /**
     * Lazy and based on requireContext, so the first read must happen while the fragment is
     * attached. The value is then fixed for the fragment's life.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth(requireContext()) }
    private val screenHeight by lazy { ScreenUtils.getScreenHeight(requireContext()) }
    /**
     * Fraction of the screen height that the split layout starts below. On a 2340 px tall screen,
     * the split views and the tap area begin 397 px down.
     */
    private val topScale = 0.17f
    /**
     * Holds the videoContainer size captured when entering split mode, so that leaving split can
     * animate back to it. Both are 0 until the first split.
     */
    private var mOriginWidth = 0
    private var mOriginHeight = 0


    /**
     * Volume callback that drives the speaking animations. An entry with uid 0 is handled as the
     * local user, whose id for the tiles is mLiveInfo.mUid. Any other uid is looked up directly.
     * The threshold is strict: volume 12 shows the spread ring, and volume 5 hides it.
     */
    override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo?>?, totalVolume: Int) {
        // Posted so that the view changes happen on the main thread no matter which thread
        // delivers the callback.
        mHandler.post {
            if (speakers == null) {
                return@post
            }
            for (speaker in speakers) {
                // Local-user entry. A viewer's own link tile and the broadcaster's central
                // sound-mode ring are handled separately below.
                if (speaker != null && speaker.uid == 0) {
                    if (!isBroadcaster) {
                        // Only tiles that currently show the avatar get the ring. A tile showing
                        // video keeps its avatar hidden and is skipped.
                        if (binding.mMicContainer.getMicViewBind(
                                mLiveViewModel.mLiveInfo?.mUid
                            )?.mIvMicAvatar?.isVisible == true
                        ) {
                            if (speaker.volume > 5) {
                                binding.mMicContainer.showSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid)
                            } else {
                                binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid)
                            }
                        }
                    }

                    // The broadcaster's own voice animates the central ring, but only while the
                    // sound-mode background (video off) is visible.
                    if (binding.mSoundModeBg.isVisible && isBroadcaster) {
                        if (speaker.volume > 5) {
                            binding.mSoundSpreadView.start()
                        } else {
                            binding.mSoundSpreadView.stop()
                        }
                    }
                } else {
                    // Remote speaker. A null entry asks for a tile with a null uid, so nothing
                    // shown changes unless such a tile exists.
                    if (binding.mMicContainer.getMicViewBind(speaker?.uid?.toString())?.mIvMicAvatar?.isVisible == true) {
                        if (speaker != null && speaker.volume > 5) {
                            binding.mMicContainer.showSoundSpreadView(speaker.uid.toString())
                        } else {
                            binding.mMicContainer.hideSoundSpreadView(speaker?.uid?.toString())
                        }
                    }
                    //如果是主播
                    if (binding.mSoundModeBg.isVisible && speaker?.uid?.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                        if (speaker != null && speaker.volume > 5) {
                            binding.mSoundSpreadView.start()
                        } else {
                            binding.mSoundSpreadView.stop()
                        }
                    }

                }
            }
        }
    }

    /**
     * Ends the local user's mic link. It clears both local link flags, asks the view model to
     * disconnect this uid using the user's own uid and the room id, tears down the tile and its
     * RTC view, and shows the finish toast. It is called from the link dialog's hang-up and when
     * the host's stream is removed.
     */
    private fun closeConnectMic(uid: String?) {
        mConnectMicOff = false
        mConnectVideoOn = false
        mLiveViewModel.disconnectMic(mLiveViewModel.mLiveInfo?.mUid, uid, mLiveViewModel.mLiveInfo?.room_id)
        removeConnectMicWindow(uid)
        Toast.makeText(
            requireContext().applicationContext,
            getText(R.string.chat_room_live_public_connect_finish_tips),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fills the activity banner from the room's activity list. A null or empty list hides the
     * banner. Entries without show_url are left out of the images, and if none remain the method
     * returns without changing the banner's visibility.
     */
    private fun initActivitiesBanner(data: List<LiveRoomActivity>?) {
        if (data.isNullOrEmpty()) {
            binding.viewLiveCover.actBanner.isVisible = false
            return
        }
        val imageUrls = ArrayList<String>()
        data.forEach {
            if (!it.show_url.isNullOrEmpty()) {
                imageUrls.add(it.show_url!!)
            }
        }
        if (imageUrls.size == 0) {
            return
        }
        binding.viewLiveCover.actBanner.isVisible = true
        // Pages every 4000 ms. Registering the fragment as a lifecycle observer lets the banner
        // library follow the fragment's lifecycle.
        binding.viewLiveCover.actBanner.setLoopTime(4000)
        binding.viewLiveCover.actBanner.addBannerLifecycleObserver(this)
        binding.viewLiveCover.actBanner.setAdapter(object : BannerImageAdapter<String>(imageUrls) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                Glide.with(this@ChatLiveFragment).load(data).into(holder.imageView)
            }
        })
        // Tapping a page opens a web view only when that position's entry has a jump_url. The URL
        // is built with the room id, or an empty string when the id is unknown.
        binding.viewLiveCover.actBanner.setOnBannerListener { _, position ->
            if (!data[position].jump_url.isNullOrEmpty()) {
                mChatLiveManager?.eventController?.toWebView(data[position].getRealJumpUrl(mLiveViewModel.mLiveInfo?.room_id ?: ""))
            }

        }
        binding.viewLiveCover.actBanner.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Registers this fragment as the chat sink. release later checks this registration to
        // decide whether teardown is still needed.
        mLiveViewModel.setOnNewMessageListener(this@ChatLiveFragment)
        // Each room-info emission rebuilds the screen. It fires after the first join and again
        // after a reconnect, because joinAndGetRoomLiveInfo is called again.
        mLiveViewModel.roomLiveInfoData.observe(viewLifecycleOwner) {
            // An info with no liveUid means no host is streaming, so the end view is opened and
            // nothing else is set up.
            if (it?.liveUid.isNullOrEmpty()) {
                mChatLiveManager?.eventController?.toEndLiveView(it?.live_info?.creater, mRoomId)
                return@observe
            }
            // Order matters: stale link tiles are cleared first, initLiveStreaming then sets
            // isBroadcaster and joins the channel, and only after that do the mode and cover views
            // read isBroadcaster.
            resetConnectMicView(it)
            initLiveStreaming()
            setUpLiveModeView()
            setUpCoverView()
            val bean = TextMessageBean()
            bean.hintName = true
            // The first system line is the room announcement when present, otherwise the default
            // enter-room hint.
            bean.content =
                if (it?.live_info?.room_report.isNullOrEmpty()) getString(R.string.chat_room_hint_enter_room) else it?.live_info?.room_report
                    ?: getString(R.string.chat_room_hint_enter_room)
            mLiveViewModel.newMessageListener?.onNewMessage(bean)

            // When screen is "0" on entry, a second system line tells the user that chat is
            // restricted. The chat button checks the same value.
            if (it?.live_info?.screen == "0") {
                val bean = TextMessageBean()
                bean.hintName = true
                bean.content = getString(R.string.chat_room_screen_mute_on_system_tip)
                mLiveViewModel.newMessageListener?.onNewMessage(bean)
            }
            //活动相关banner
            initActivitiesBanner(it?.activity_info)

            mLiveViewModel.getUnReadMessageCountChanged()
        }

        //直播流切换
        mLiveViewModel.roomLiveStreamChange.observe(viewLifecycleOwner) {
            // The pair holds the new stream URL and the uid it belongs to, and only the current
            // host's pair is applied. An empty URL switches to mode 1 (RTC in videoContainer), any
            // other URL to mode 2 (the URL in the player). For example, ("", host) shows the
            // container and releases the player.
            if (it.second == mLiveViewModel.mLiveInfo?.liveUid) {
                mLiveViewModel.mLiveInfo?.live_info?.stream_url = it.first
                mLiveViewModel.mLiveInfo?.liveMode = if (it.first.isNullOrEmpty()) 1 else 2
                setUpLiveModeView()
            }
        }

        //用户申请连麦
        mLiveViewModel.roomLiveConnectData.observe(viewLifecycleOwner) {
            // A link start adds a tile. If the uid is the local user, the user's own capture
            // starts inside that tile; otherwise the remote stream is rendered there.
            if (it.isConnect) {
                // The split flag is cleared before the tile is added. The layout is not animated
                // here; the next split request runs splitScreen again because the flag is now
                // false.
                mLiveViewModel.mIsSplitScreen = false
                setConnectMicView(it)
                if (it.user_id.toString() == mLiveViewModel.mLiveInfo?.mUid) {
                    mLiveViewModel.mIsConnecting.value = true
                    mChatLiveManager?.startConnectMic(binding.mMicContainer.getMicViewBind(it.user_id.toString())?.videoMinContainer)
                } else {
                    setConnectRtcView(it.user_id.toString())
                }
            } else {
                // A link end shows the toast only to the unlinked user and to the broadcaster.
                if (it.user_id.toString() == mLiveViewModel.mLiveInfo?.mUid || isBroadcaster) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.chat_room_live_public_connect_finish_tips),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The split layout is undone before the tile goes away, because splitScreen(false)
                // still looks up the first tile's name label.
                if (mLiveViewModel.mIsSplitScreen) {
                    splitScreen(false)
                    binding.mMicContainer.splitScreen(false)
                }
                // The cached flags for this uid are dropped so that a later link by the same user
                // starts from the defaults.
                mConnectLocalVideoMap.remove(it.user_id.toString())
                mConnectLocalAudioMap.remove(it.user_id.toString())
                removeConnectMicWindow(it.user_id.toString())
            }
        }

        //直播结束
        mLiveViewModel.roomLiveEndData.observe(viewLifecycleOwner) {
            // Clears the current-host marker and removes that uid's render (a full teardown if it
            // is the host). It shows the waiting state, then opens the end view.
            mLiveViewModel.mIsLivingUser.value = ""
            removeRtcViewById(it)
            setLoadingViewVis(visible = true, ending = true)
            mChatLiveManager?.eventController?.toEndLiveView(mLiveViewModel.mLiveInfo?.liveUid, mRoomId)
        }

        //直播开始
        mLiveViewModel.roomLiveStartData.observe(viewLifecycleOwner) {
            // Live start: the loader is hidden and the host marker is set. The rest runs only for
            // the room this screen shows.
            setLoadingViewVis(false)
            mLiveViewModel.mIsLivingUser.value = it.user_id.toString()
            if (mLiveViewModel.mLiveInfo != null && mLiveViewModel.mLiveInfo?.room_id == it.room_id) {
                // When a different user starts, their data replaces the current host's fields in
                // mLiveInfo. The new host's profile is fetched, the views are rebuilt and the host
                // render is swapped.
                if (mLiveViewModel.mLiveInfo?.liveUid != it.user_id.toString()) {
                    mLiveViewModel.mLiveInfo?.run {
                        text_room = it.text_room
                        live_info?.creater = it.user_id.toString()
                        live_info?.avatar = it.avatar
                        live_info?.nickname = it.nickname
                        live_info?.user_no = it.user_no
                        live_info?.stream_url = it.stream_url
                        live_info?.type = it.type.toString()
                        live_info?.status = "1"
                        liveUid = it.user_id.toString()
                        is_follow = 1
                        // The mode comes from the stream URL as in the stream-change observer.
                        // clientRole 1 marks the local user as the host, and that role is allowed
                        // to chat while chat is restricted.
                        liveMode = if (it.stream_url.isNullOrEmpty()) 1 else 2
                        clientRole = if (it.user_id.toString() == mUid) 1 else 2
                    }
                    mLiveViewModel.getLiveUserInfo(it.user_id.toString(), it.room_id)
                    setUpLiveModeView()
                    setUpCoverView()
                    removePreAndRenderNewRtcView(it.user_id)
                }
                // Unmutes the host even when the host did not change. A liveUid that is not
                // numeric gives uid 0.
                mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false)
                mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false)
            }
        }

        //已连麦人数变化
        mLiveViewModel.roomLivePushConnectData.observe(viewLifecycleOwner) {
            // Only the count held in mLiveViewModel.mConnectNum is shown. The emitted value itself
            // is not read here.
            setLinkNumTextView()
        }

        //用户关注
        mLiveViewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            // The pair is (uid, follow flag). The follow button hides for the broadcaster or once
            // the flag is 1, and events for other uids are ignored.
            if (mLiveViewModel.mLiveInfo?.liveUid == it.first) {
                binding.viewLiveCover.mIvFocus.isGone = isBroadcaster || it.second == 1
            }
        }

        //排行榜
        mLiveViewModel.roomLiveRankListData.observe(viewLifecycleOwner) {
            setTopRankView(it)
        }

        //直播在线人数
        mLiveViewModel.roomLiveOnlineNumChange.observe(viewLifecycleOwner) {
            binding.viewLiveCover.mTvLiveNum.text = it.toString()
        }

        //屏幕、互动设置
        mLiveViewModel.roomLiveScreenChange.observe(viewLifecycleOwner) {
            // The pair is (setting kind, value). Kind 1 sets chat restriction, 2 the announcement,
            // 3 gift effects, 4 the message-area height and 5 the layout. Each kind updates
            // mLiveInfo and, except 5, posts a system line. Unknown kinds are ignored.
            when (it.first) {
                1 -> {
                    mLiveViewModel.mLiveInfo?.live_info?.screen = it.second
                    if (it.second == "0") {
                        Toast.makeText(
                            requireContext().applicationContext,
                            getText(R.string.chat_room_screen_text_mute_on),
                            Toast.LENGTH_SHORT
                        ).show()
                        val bean = TextMessageBean()
                        bean.hintName = true
                        bean.content = getString(R.string.chat_room_screen_mute_on_system_tip)
                        mLiveViewModel.newMessageListener?.onNewMessage(bean)
                    } else {
                        val bean = TextMessageBean()
                        bean.hintName = true
                        bean.content = getString(R.string.chat_room_screen_mute_off_system_tip)
                        mLiveViewModel.newMessageListener?.onNewMessage(bean)
                    }
                }
                2 -> {
                    val bean = TextMessageBean()
                    bean.hintName = true
                    bean.content = it.second ?: ""
                    mLiveViewModel.newMessageListener?.onNewMessage(bean)
                    mLiveViewModel.mLiveInfo?.live_info?.room_report = it.second
                }
                3 -> {
                    mLiveViewModel.mLiveInfo?.live_info?.is_effect = it.second
                    // "0" reads as effects on, which matches onGiftMessage, where full-screen
                    // effects play only when is_effect is "0".
                    val content = if (it.second == "0") {
                        requireContext().format(R.string.chat_room_live_gift_effect, getString(R.string.on))
                    } else {
                        requireContext().format(R.string.chat_room_live_gift_effect, getString(R.string.off))
                    }
                    val bean = TextMessageBean()
                    bean.hintName = true
                    bean.content = content ?: ""
                    mLiveViewModel.newMessageListener?.onNewMessage(bean)
                }
                4 -> {
                    mLiveViewModel.mLiveInfo?.live_info?.high = it.second
                    // A value that is not numeric falls back to 1. The text then maps "0" to high,
                    // "1" to medium and any other value to low.
                    binding.viewLiveCover.mScreenView.setScreenHeight(it.second?.toIntOrNull() ?: 1)
                    val content = when (it.second) {
                        "0" -> requireContext().format(R.string.chat_room_live_screen_height, getString(R.string.live_dialog_setting_screen_high))
                        "1" -> requireContext().format(R.string.chat_room_live_screen_height, getString(R.string.live_dialog_setting_screen_medium))
                        else -> requireContext().format(R.string.chat_room_live_screen_height, getString(R.string.live_dialog_setting_screen_low))
                    }
                    val bean = TextMessageBean()
                    bean.hintName = true
                    bean.content = content ?: ""
                    mLiveViewModel.newMessageListener?.onNewMessage(bean)
                }
                5 -> {
                    // "2" enters split and any other value leaves it. The flag check keeps a
                    // repeated value from re-running the animations or inserting a second SVGA
                    // view.
                    when (it.second) {
                        "2" -> {
                            if (!mLiveViewModel.mIsSplitScreen) {
                                splitScreen(true)
                                binding.mMicContainer.splitScreen(true)
                            }
                        }
                        else -> {
                            if (mLiveViewModel.mIsSplitScreen) {
                                splitScreen(false)
                                binding.mMicContainer.splitScreen(false)
                            }
                        }
                    }
                }
            }
        }

        // On reconnect the room is joined and fetched again, which fires roomLiveInfoData and the
        // full rebuild. A lost connection in mode 2 only releases the player.
        mLiveViewModel.roomReConnectState.observe(viewLifecycleOwner) {
            if (it) {
                mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
            } else {
                if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                    binding.mCustomVideoPlayerView.release()
                }
            }
        }

        mLiveViewModel.liveMsgCountData.observe(viewLifecycleOwner) {
            binding.viewLiveCover.mIvMsg.setImageResource(if (it) R.drawable.ic_live_message_unread else R.drawable.ic_live_message)
        }

        binding.viewLiveCover.mIvClose.setOnClickListener {
            showExitDialog()
        }
        binding.viewLiveCover.mIvChat.setOnClickListener {
            // Chat is blocked for a muted user, and while screen is "0" it is also blocked for
            // anyone who is not admin, super admin or clientRole 1. onSubmit repeats the same two
            // checks.
            if (mLiveViewModel.muteStatus.value == true) {
                Toast.makeText(requireContext().applicationContext, getText(R.string.mute_broadcast_tips), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mLiveViewModel.mLiveInfo?.live_info?.screen == "0"
                && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin()
                && mLiveViewModel.mLiveInfo?.clientRole != 1
            ) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.chat_room_screen_text_mute_tip),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Shows the input overlay and focuses the field. The overlay hides again on the next
            // touch.
            binding.mFlInputView.isVisible = true
            binding.inputView.requestFocusable()
        }
        binding.viewLiveCover.mIvConnect.setOnClickListener {
            mChatLiveManager?.eventController?.clickConnect()
        }
        binding.viewLiveCover.mIvMsg.setOnClickListener {
            mChatLiveManager?.eventController?.clickMessage()
        }
        binding.viewLiveCover.mSvgaGift.setOnClickListener {
            mChatLiveManager?.eventController?.clickGift()
        }
        binding.viewLiveCover.mTvLiveNum.setOnClickListener {
            mChatLiveManager?.eventController?.clickMemberList()
        }
        binding.viewLiveCover.mLlScreenExit.setOnClickListener {
            binding.viewLiveCover.mLlScreenExit.isGone = true
            binding.viewLiveCover.mCslView.restoreWithAnim()
        }
        // Any touch on the overlay hides it and clears focus. Returning false leaves the touch
        // unconsumed, so it still reaches the views below.
        binding.mFlInputView.setOnTouchListener { _, _ ->
            if (binding.mFlInputView.isVisible) {
                binding.mFlInputView.isGone = true
                binding.inputView.clearFocusable()
            }
            return@setOnTouchListener false
        }

        binding.inputView.setInputListener(object : MessageInput.InputListener {
            override fun onAtListener() {}
            // Returns false when blocked. Otherwise it builds the message through the view model,
            // hands it to the event controller and returns true.
            override fun onSubmit(input: CharSequence, mentions: MutableList<AtUser>?): Boolean {
                if (mLiveViewModel.muteStatus.value == true) {
                    Toast.makeText(requireContext().applicationContext, getText(R.string.mute_broadcast_tips), Toast.LENGTH_SHORT).show()
                    return false
                }
                if (mLiveViewModel.mLiveInfo?.live_info?.screen == "0"
                    && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin()
                    && mLiveViewModel.mLiveInfo?.clientRole != 1
                ) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.chat_room_screen_text_mute_tip),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                mChatLiveManager?.eventController?.clickSendMsg(mLiveViewModel.buildTextMessage(input, mentions))
                return true
            }
        })
        binding.viewLiveCover.mIvShare.setOnClickListener {
            LiveShareDialog(object : LiveShareDialog.LiveShareListener {
                override fun shareFriends() {
                    mChatLiveManager?.eventController?.clickShare(false)
                }

                override fun shareGroup() {
                    mChatLiveManager?.eventController?.clickShare(true)
                }

                // Calls the room's fans; the server counts the gather against the daily allowance.
                override fun shareFans() {
                    // With no room id nothing is sent.
                    val roomId = mLiveViewModel.mLiveInfo?.room_id ?: return
                    mLiveViewModel.gatherFans(roomId)
                }

                override fun shareRoom() {
                    mChatLiveManager?.eventController?.clickShareRoom()
                }

            }).show(childFragmentManager, "LiveShareDialog")
        }
        binding.viewLiveCover.mIvSetting.setOnClickListener {
            // The dialog gets a snapshot of the current flags. Changes made through its callbacks
            // update mLiveViewModel but not the dialog's copy.
            LiveToolsDialog(
                isBroadcaster, mLiveViewModel.mHighClassifyOff,
                mLiveViewModel.mMicOn, mLiveViewModel.mCameraOn,
                object : LiveToolsDialog.LiveToolListener {
                    override fun switchCamera() {
                        mChatLiveManager?.mRtcEngine?.switchCamera()
                        // The front-camera flag only mirrors the toggle, so it stays correct only
                        // if every camera switch goes through these handlers.
                        mLiveViewModel.mIsFrontCamera = !mLiveViewModel.mIsFrontCamera
                    }

                    override fun switchMic() {
                        // Flips local audio publishing and the flag together, then refreshes the
                        // sound-mode view from the camera flag.
                        if (mLiveViewModel.mMicOn) {
                            mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(true)
                            mLiveViewModel.mMicOn = false
                        } else {
                            mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(false)
                            mLiveViewModel.mMicOn = true
                        }
                        setBroadcastSoundModeVis(mLiveViewModel.mCameraOn)
                    }

                    // 180P (half the screen, 15 fps) and 360P (the full screen, 24 fps) in turn.
                    override fun switchClassify() {
                        // The flag is flipped first, and the new value picks the size. On a
                        // 1080x2340 screen, true encodes 1080x2340 and false encodes 540x1170,
                        // always in fixed portrait.
                        val high = !mLiveViewModel.mHighClassifyOff
                        mLiveViewModel.mHighClassifyOff = high
                        mChatLiveManager?.mRtcEngine?.setVideoEncoderConfiguration(
                            VideoEncoderConfiguration(
                                if (high) {
                                    VideoEncoderConfiguration.VideoDimensions(screenWidth, screenHeight)
                                } else {
                                    VideoEncoderConfiguration.VideoDimensions(screenWidth / 2, screenHeight / 2)
                                },
                                if (high) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24 else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                                0,
                                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                            )
                        )
                    }

                    override fun switchToShare() {
                        // Reuses the share button's click handler, so the share dialog logic
                        // exists in one place.
                        binding.viewLiveCover.mIvShare.performClick()
                    }

                    override fun onSetting() {
                        showSettingDialog()
                    }

                    // Turns the local camera off (voice only) or back on.
                    override fun onCameraOpen() {
                        // The engine, the flag and the sound-mode view all follow the new value.
                        // setIsBroadcastVideo gets the inverse and acts only for a mode-1
                        // broadcaster or a linked user with video on.
                        val cameraOn = !mLiveViewModel.mCameraOn
                        mChatLiveManager?.mRtcEngine?.enableLocalVideo(cameraOn)
                        mLiveViewModel.mCameraOn = cameraOn
                        setBroadcastSoundModeVis(mLiveViewModel.mCameraOn)
                        setIsBroadcastVideo(!cameraOn)
                    }

                    override fun onMusicOpen() {
                        mChatLiveManager?.eventController?.onMusicOpen()
                    }
                }).show(childFragmentManager, "LiveToolsDialog")
        }

        // Tile taps open the link tool dialog or a user profile.
        binding.mMicContainer.setOnMicClickListener(mLiveViewModel, object : ConnectMicView.MicClickListener {
            override fun onMicClick(uid: String) {
                showLiveToolDialog(uid)
            }

            override fun onScreenChange(toSplitScreen: Boolean) {
                // Sends room setting 5 ("2" for split, "1" for normal), then applies the layout
                // locally.
                mLiveViewModel.setLiveRoom("5", if (toSplitScreen) "2" else "1", mLiveViewModel.mLiveInfo?.room_id)
                splitScreen(toSplitScreen)
            }

        })

        // Tapping a chat row opens that user's profile.
        binding.viewLiveCover.mScreenView.setOnItemClickListener { item, _ ->
            mChatLiveManager?.eventController?.showUserDetail(item.userId)
        }

        binding.viewLiveCover.mScreenView.setOnItemLongClickListener { item, _ ->
            binding.mFlInputView.isVisible = true
            binding.inputView.addAtUser(item.userId, item.nick)
            binding.inputView.requestFocusable()
        }
        binding.viewLiveCover.mScreenView.setOnMessageMentionClickListener {
            mChatLiveManager?.eventController?.showUserDetail(it)
        }

        // Sizes the tap area to the split host video: top at screenHeight * 0.17, half the screen
        // wide and as tall as the screen is wide. On 1080x2340 that is 540x1080 starting 397 px
        // down. The cast needs MarginLayoutParams.
        binding.mClickCoverBg.layoutParams = (binding.mClickCoverBg.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = (screenHeight * topScale).toInt()
            width = screenWidth / 2
            height = screenWidth
        }
        binding.mClickCoverBg.setOnClickListener {
            // Taps count only in split mode, and they open the local user's link tools.
            if (mLiveViewModel.mIsSplitScreen) {
                showLiveToolDialog(mLiveViewModel.mLiveInfo?.mUid)
            }
        }
    }

    /**
     * Joins RTC with the current room info. The order is: role from the manager, client role,
     * engine config, handler registration, then joining with the token, text_room and own uid. A
     * broadcaster publishes into videoContainer and applies the saved mic state; a viewer unmutes
     * the host's streams. It runs on every room-info emission.
     */
    private fun initLiveStreaming() {
        isBroadcaster = mChatLiveManager?.isBroadcaster() ?: false
        mChatLiveManager?.setClientRole(isBroadcaster)
        mChatLiveManager?.initConfig(requireContext())
        mChatLiveManager?.addHandler(this)
        mChatLiveManager?.joinChannel(mLiveViewModel.mLiveInfo?.agoratoken_new, mLiveViewModel.mLiveInfo?.text_room, mLiveViewModel.mLiveInfo?.mUid)
        if (isBroadcaster) {
            // The second argument is true only in mode 1, where the RTC stream is shown in
            // videoContainer.
            mChatLiveManager?.startBroadcast(binding.videoContainer, mLiveViewModel.mLiveInfo?.liveMode == 1)
            if (mLiveViewModel.mMicOn) {
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(false)
            } else {
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(true)
            }
        } else {
            // A host uid that is not numeric becomes 0.
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false)
        }
    }

    /**
     * Reverses splitBroadcastView over 500 ms: width and height animate from the current size back
     * to the captured origin, and translationY goes from screenHeight * 0.17 to 0. The three
     * animators run in parallel.
     */
    private fun recoverSplitBroadcastView(view: View) {
        ValueAnimator.ofInt(view.width, mOriginWidth).apply {
            duration = 500
            addUpdateListener {
                view.layoutParams?.width = it.animatedValue as Int
                // The params object is assigned back to itself because setLayoutParams requests a
                // new layout, while changing its fields alone does not.
                view.layoutParams = view.layoutParams
            }
        }.start()
        ValueAnimator.ofInt(view.height, mOriginHeight).apply {
            duration = 500
            addUpdateListener {
                view.layoutParams?.height = it.animatedValue as Int
                view.layoutParams = view.layoutParams
            }
        }.start()
        ObjectAnimator.ofFloat(view, "translationY", screenHeight * topScale, 0f).apply {
            duration = 500
        }.start()
    }

    /**
     * Tears down one link tile. For the local user it clears the link flags and stops the local
     * capture in that tile. For a remote user it removes the render and mutes both streams; a uid
     * that is null or not numeric mutes uid 0. The tile is removed in every case.
     */
    private fun removeConnectMicWindow(uid: String?) {
        if (uid == mLiveViewModel.mLiveInfo?.mUid) {
            mLiveViewModel.mIsConnecting.value = false
            mConnectMicOff = false
            mConnectVideoOn = false
            mChatLiveManager?.stopConnectMic(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer)
        } else {
            mChatLiveManager?.removeRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, uid, false)
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid?.toIntOrNull() ?: 0, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid?.toIntOrNull() ?: 0, true)
        }
        binding.mMicContainer.removeConnectMicView(uid)
    }

    /**
     * 移除原先的流的渲染,渲染新的流
     */
    private fun removePreAndRenderNewRtcView(uid: Int) {
        // The container's first child carries the uid it was rendered for, set in
        // renderBroadcastRtcView. A missing child or a tag that is not an Int counts as 0, and uid
        // 0 is removed as the local view. With the same uid nothing happens; with uid 0 replaced
        // by 123 the local view is removed and 123 is rendered.
        val preRtcView = binding.videoContainer.getChildAt(0)
        val preUid = (preRtcView?.tag as? Int) ?: 0
        LogUtils.debug("aaa", "preRtcView  : $preUid , $uid")
        if (preUid != uid) {
            LogUtils.debug("aaa", "preUid != uid renderBroadcastRtcView : $uid")
            mChatLiveManager?.removeRtcView(binding.videoContainer, preUid.toString(), preUid == 0)
            renderBroadcastRtcView(uid)
        }
    }

    /**
     * For the host's uid it removes the host render and ends the local user's link if the user has
     * a tile. It then removes every remaining tile, mutes the host and, in mode 2, stops the
     * player. Any other uid removes just that link tile.
     */
    private fun removeRtcViewById(uid: Int) {
        if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
            mChatLiveManager?.removeRtcView(binding.videoContainer, uid.toString(), false)
            val mUid = mLiveViewModel.mLiveInfo?.mUid ?: 0
            if (binding.mMicContainer.getMicViewBind(mUid.toString()) != null) {
                closeConnectMic(mUid.toString())
            }
            for (connectUid in binding.mMicContainer.mConnectMicMap.keys) {
                removeConnectMicWindow(connectUid)
            }
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid, true)

            if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                binding.mCustomVideoPlayerView.isVisible = false
                binding.mCustomVideoPlayerView.release()
            }
        } else {
            removeConnectMicWindow(uid.toString())
        }
    }

    /**
     * The uid is stored as the tag so that removePreAndRenderNewRtcView can find it. The host view
     * is not set as a media overlay, while link tiles are (setConnectRtcView), so the tiles draw
     * above it.
     */
    private fun renderBroadcastRtcView(uid: Int) {
        mChatLiveManager
            ?.renderRtcView(binding.videoContainer, uid.toString(), false)?.run {
                this.setZOrderMediaOverlay(false)
                tag = uid
            }
    }

    /**
     * Reads the room id and asks the view model to join and fetch the room, then attaches the
     * observers. The result still reaches roomLiveInfoData because LiveData hands its latest value
     * to each new observer.
     */
    fun init() {
        mRoomId = arguments?.getString(ROOM_ID)
        mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
        initListener()
    }

    /**
     * Back press goes through the same confirmation as the close button.
     */
    fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Rebuilds the link tiles from a fresh room info. Existing tiles are removed, then each linked
     * user other than the local user gets a tile and a render. The first one also posts a split
     * check, which runs after this setup returns and splits only when link_type is "2" and no
     * split is active.
     */
    private fun resetConnectMicView(liveInfo: LiveInfo?) {
        for (connectUid in binding.mMicContainer.mConnectMicMap.keys) {
            removeConnectMicWindow(connectUid)
        }
        // Makes sure only one split check is posted, however many users are linked.
        var firstConnect = false
        liveInfo?.link_info?.forEach { item ->
            if (item.user_id != liveInfo.mUid) {
                setConnectMicView(item.seat_info)
                // A null user_id renders with an empty uid.
                setConnectRtcView(item.user_id ?: "")
                if (!firstConnect) {
                    firstConnect = true
                    mHandler.post {
                        if (mLiveViewModel.mLiveInfo?.live_info?.link_type == "2" && !mLiveViewModel.mIsSplitScreen) {
                            splitScreen(true)
                            binding.mMicContainer.splitScreen(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * visible means the host's video is on. In mode 1 the sound-mode background shows when video
     * is off and the loader is hidden; in mode 2 the background is always hidden.
     */
    internal fun setBroadcastSoundModeVis(visible: Boolean) {
        if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
            binding.mSoundModeBg.isVisible = !visible
            setLoadingViewVis(false)
        } else {
            binding.mSoundModeBg.isGone = true
        }
    }

    /**
     * Adds a tile for a link user. It unmutes their streams, hides the mic-off icon, sets the name
     * and avatar, and starts the tile in avatar mode. A null item does nothing.
     */
    private fun setConnectMicView(connect: LinkUserItem?) {
        connect?.run {
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(connect.user_id, false)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(connect.user_id, false)
            binding.mMicContainer.addConnectMicView(connect.user_id.toString())
            binding.mMicContainer.getMicViewBind(connect.user_id.toString())?.run {
                this.mIvMinMic.isGone = true
            }
            binding.mMicContainer.getMicViewBind(connect.user_id.toString())?.run {
                this.mTvMicName.text = connect.nickname
            }
            binding.mMicContainer.getMicViewBind(connect.user_id.toString())?.run {
                Glide.with(this@ChatLiveFragment).load(connect.avatar).into(this.mIvMicAvatar)
            }
            setConnectMicViewVis(connect.user_id.toString(), true)
        }
    }

    /**
     * isAvatar true shows the name, avatar and spread ring, and false hides them so the video
     * shows. In split mode the first linked user's name always stays visible.
     */
    private fun setConnectMicViewVis(uid: String?, isAvatar: Boolean) {
        binding.mMicContainer.getMicViewBind(uid)?.run {
            this.mTvMicName.isVisible = isAvatar
        }
        binding.mMicContainer.getMicViewBind(uid)?.run {
            this.mIvMicAvatar.isVisible = isAvatar
        }
        binding.mMicContainer.getMicViewBind(uid)?.run {
            this.spreadView.isVisible = isAvatar
        }
        if (mLiveViewModel.mIsSplitScreen && uid == binding.mMicContainer.mFirstConnectUid) {
            binding.mMicContainer.getMicViewBind(uid)?.run {
                this.mTvMicName.isGone = false
            }
        }
    }

    /**
     * Renders the remote stream into the tile above the host view. A cached video flag of false,
     * or no entry, hides the video container and shows the avatar. Without a cached audio entry
     * the method returns early, leaving the mic icon as setConnectMicView set it.
     */
    private fun setConnectRtcView(uid: String) {
        val surfaceView = mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, uid, false)
        surfaceView?.setZOrderMediaOverlay(true)
        val isVideoStream = mConnectLocalVideoMap[uid] ?: false
        binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer?.isGone = !isVideoStream
        setConnectMicViewVis(uid, !isVideoStream)
        if (isVideoStream) {
            binding.mMicContainer.hideSoundSpreadView(uid, true)
        }
        val isAudioStream = mConnectLocalAudioMap[uid] ?: return
        binding.mMicContainer.getMicViewBind(uid)?.run {
            this.mIvMinMic.isGone = !isAudioStream
        }
    }

    /**
     * The host speaker icon appears only in mode 2. Mode 1 always hides it.
     */
    internal fun setHeadSoundIconVis(visible: Boolean) {
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.viewLiveCover.mIvSound.isVisible = visible
        } else {
            binding.viewLiveCover.mIvSound.isGone = true
        }
    }

    /**
     * enable true means turn video off, so both calls get opposite-looking arguments. For example,
     * turning the camera off gives enable true, which mutes and disables local video. It acts for
     * a mode-1 broadcaster or a viewer who is linked with video on.
     */
    private fun setIsBroadcastVideo(enable: Boolean) {
        if (mRoomId != null && mRoomId!!.isNotEmpty()) {
            if (isBroadcaster) {
                if (mLiveViewModel.mLiveInfo != null && mLiveViewModel.mLiveInfo!!.liveMode == 1) {
                    mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(enable)
                    mChatLiveManager?.mRtcEngine?.enableLocalVideo(!enable)
                }
            } else if (mLiveViewModel.mIsConnecting.value == true && mConnectVideoOn) {
                mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(enable)
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(!enable)
            }
        }
    }

    private fun setLinkNumTextView() {
        // Only the broadcaster sees the count, and only when it is above zero.
        binding.viewLiveCover.mTvConnectNum.isGone = mLiveViewModel.mConnectNum <= 0 || !isBroadcaster
        binding.viewLiveCover.mTvConnectNum.text = mLiveViewModel.mConnectNum.toString()
    }

    /**
     * ending picks the "waiting" text over "loading". The text is set even when the loader is
     * being hidden.
     */
    private fun setLoadingViewVis(visible: Boolean, ending: Boolean = false) {
        binding.playerLoading.isVisible = visible
        binding.playerStatus.text = getString(if (ending) R.string.waiting else R.string.loading)
    }

    /**
     * Hides all three rank avatars, then shows one for each of the first three entries. Later
     * entries are ignored, and null or empty input leaves all three hidden.
     */
    private fun setTopRankView(arrayList: ArrayList<RankUser>?) {
        binding.viewLiveCover.mIvHead1.isGone = true
        binding.viewLiveCover.mIvHead2.isGone = true
        binding.viewLiveCover.mIvHead3.isGone = true
        arrayList?.forEachIndexed { index, rankUser ->
            when (index) {
                0 -> {
                    binding.viewLiveCover.mIvHead1.isVisible = true
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar)
                        .into(binding.viewLiveCover.mIvHead1)
                    binding.viewLiveCover.mIvHead1.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }
                1 -> {
                    binding.viewLiveCover.mIvHead2.isVisible = true
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar)
                        .into(binding.viewLiveCover.mIvHead2)
                    binding.viewLiveCover.mIvHead2.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }
                2 -> {
                    binding.viewLiveCover.mIvHead3.isVisible = true
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar)
                        .into(binding.viewLiveCover.mIvHead3)
                    binding.viewLiveCover.mIvHead3.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }
            }
        }
    }

    /**
     * Fills the header and overlays from mLiveInfo and does nothing when it is null. It reads
     * isBroadcaster, so it must run after initLiveStreaming.
     */
    private fun setUpCoverView() {
        mLiveViewModel.mLiveInfo?.run {
            binding.viewLiveCover.mTvRoomName.text = this.live_info?.nickname
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.viewLiveCover.mTvRoomName.setFallbackLineSpacing(false)
            }
            binding.viewLiveCover.mTvLiveNum.text = this.online_num.toString()
            // The link count is copied from room info here, then the counter is refreshed.
            mLiveViewModel.mConnectNum = this.link_number

            setLinkNumTextView()
            binding.viewLiveCover.mTvRoomId.text = "ID:${this.live_info?.user_no}"
            Glide.with(binding.viewLiveCover.mIvAvatar.context).load(this.live_info?.avatar).into(binding.viewLiveCover.mIvAvatar)
            binding.viewLiveCover.mIvAvatar.setOnClickListener {
                mChatLiveManager?.eventController?.showUserDetail(this.live_info?.creater)
            }
            Glide.with(binding.mIvSoundAvatar.context).load(this.live_info?.avatar).into(binding.mIvSoundAvatar)
            // The ring's normal and maximum radius are both half of 57 dp.
            val notationWidth = ScreenUtils.getDp(57) / 2
            binding.mSoundSpreadView.setRadius(notationWidth)
            binding.mSoundSpreadView.setMaxRadius(notationWidth)
            // The follow button shows only to viewers who do not follow and are not the room's
            // creator.
            binding.viewLiveCover.mIvFocus.isVisible = !isBroadcaster && this.is_follow != 1 && mUid != this.live_info?.creater
            binding.viewLiveCover.mIvFocus.setOnClickListener {
                mLiveViewModel.focusLiveUser(mLiveViewModel.mLiveInfo?.liveUid)
            }

            binding.viewLiveCover.mScreenView.setScreenHeight(mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1)

            // Settings show for the broadcaster, or for a super admin in a room of type "1".
            // Nothing here hides them again.
            if (isBroadcaster) {
                binding.viewLiveCover.mIvSetting.isVisible = true
            } else if (mLiveViewModel.isSuperAdmin() && mLiveViewModel.mLiveInfo?.live_info?.type == "1") {
                binding.viewLiveCover.mIvSetting.isVisible = true
            }

            // The broadcaster uses its own flags. A viewer uses the cached maps, and a missing
            // entry counts as false.
            val isAudioStream = if (isBroadcaster) mLiveViewModel.mMicOn else mConnectLocalAudioMap[this.liveUid] ?: false
            setHeadSoundIconVis(isAudioStream)
            val isVideoStream = if (isBroadcaster) mLiveViewModel.mCameraOn else mEnableVideoMap[this.liveUid] ?: false
            setBroadcastSoundModeVis(isVideoStream)

            setTopRankView(this.rank_list)

            // Only viewers get swipe-to-clear. The layout's exit control appears after a clear and
            // disappears after a restore.
            if (!isBroadcaster) {
                binding.viewLiveCover.mCslView.addClearViews(binding.viewLiveCover.mCoverRoot)
                binding.viewLiveCover.mCslView.setOnSlideListener(object : ClearScreenLayout.OnSlideClearListener {
                    override fun onRestored() {
                        binding.viewLiveCover.mLlScreenExit.isGone = true
                    }

                    override fun onCleared() {
                        binding.viewLiveCover.mLlScreenExit.isVisible = true
                    }

                })
            }
            // The house icon is hidden in rooms of type "2".
            binding.viewLiveCover.mIvLiveHouse.isGone = mLiveViewModel.mLiveInfo?.live_info?.type == "2"
        }
    }

    /**
     * Mode 1 shows the RTC container and releases the player. Any other mode hides the container
     * and plays stream_url.
     */
    private fun setUpLiveModeView() {
        if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
            binding.videoContainer.isVisible = true
            binding.mCustomVideoPlayerView.isVisible = false
            binding.mCustomVideoPlayerView.release()
        } else {
            binding.videoContainer.isGone = true
            binding.mCustomVideoPlayerView.isVisible = true
            binding.mCustomVideoPlayerView.setSource(mLiveViewModel.mLiveInfo?.live_info?.stream_url, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Activity-scoped with an explicit key, so the model outlives this view.
        mLiveViewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_chat_live, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // release runs before super, while binding and the views still exist.
        release()
        super.onDestroyView()
    }


    /**
     * First frame from a uid. For the host it renders into an empty container or swaps out the
     * previous render, then hides the loader. For anyone else only that tile's loader is hidden.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onFirstRemoteVideoDecoded: $uid")
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                if (binding.videoContainer.childCount <= 0) {
                    LogUtils.debug("aaa", "childCount <= 0 renderBroadcastRtcView : $uid")
                    renderBroadcastRtcView(uid)
                } else {
                    removePreAndRenderNewRtcView(uid)
                }
                setLoadingViewVis(false)
            } else {
                binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.isGone = true
            }
        }
    }

    /**
     * Full-screen effects play only when is_effect is "0". The gift dispatcher gets every gift.
     */
    override fun onGiftMessage(bean: IGiftAnimBean?) {
        val effect = mLiveViewModel.mLiveInfo?.live_info?.is_effect
        if (effect == "0") {//音效限制，0无限制，1限制
            mChatLiveManager?.eventController?.onReceiveGiftMessage(binding.mEffectContainer, bean)
        }

        mChatLiveManager?.eventController?.onReceiveGiftDispatch(binding.viewLiveCover.giftDispatcher, bean)

        try {
            // The seat effect targets the host avatar's centre in root coordinates: avatar.left +
            // titleBg.left + width / 2. For example, 10 + 20 + 40 / 2 gives 50. The y value adds
            // 33 sp below that centre. Any exception is swallowed, and the gift then simply has no
            // seat effect.
            val x = binding.viewLiveCover.mIvAvatar.left + binding.viewLiveCover.mViewTitleBg.left + binding.viewLiveCover.mIvAvatar.width / 2f
            val y = binding.viewLiveCover.mIvAvatar.top + binding.viewLiveCover.mViewTitleBg.top + binding.viewLiveCover.mIvAvatar.height / 2f + ScreenUtils.getSp(33)
            mChatLiveManager?.eventController?.onReceiveGiftOfSeatDispatch(binding.mEffectOfSeatContainer, x.toInt(), y.toInt(), bean)
        } catch (e: Exception) {

        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onJoinChannelSuccess")
        // A viewer's own join in mode 1 shows the waiting loader until the host's video arrives.
        // The host joining in mode 2 hides the loader.
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.mUid && !isBroadcaster && mLiveViewModel.mLiveInfo?.liveMode == 1) {
                setLoadingViewVis(true, true)
            } else if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid && mLiveViewModel.mLiveInfo?.liveMode == 2) {
                setLoadingViewVis(false)
            }
        }
    }

    override fun onLastmileProbeResult(result: LastmileProbeResult?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onLeaveChannel(stats: RtcStats?) {
        LogUtils.debug("aaa", "onLeaveChannel")
    }

    override fun onLocalVideoStats(stats: LocalVideoStats?) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    override fun onNewMessage(msg: MessageBean) {
        // Appends the message to the chat list. System lines built in this class reach this method
        // through mLiveViewModel.newMessageListener.
        binding.viewLiveCover.mScreenView.addNewMessage(msg)
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onRemoteAudioStateChanged:uid:$uid state:$state reason:$reason elapsed:$elapsed")
    }


    override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onRemoteVideoStateChanged uid:$uid state:$state reason:$reason elapsed:$elapsed")
        // Reasons 1, 8 and 10 show loaders, and 2, 4, 6 and 9 hide them. Other reasons change
        // nothing. The host loader is shown only when the sound-mode background is not visible.
        mHandler.post {
            when (reason) {
                1, 8, 10 -> {
                    if (mLiveViewModel.mLiveInfo?.liveUid == uid.toString()) {
                        if (binding.mSoundModeBg.visibility != View.VISIBLE)
                            setLoadingViewVis(true)
                    }
                    if (binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                        binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.isVisible = true
                    }
                }
                2, 4, 6, 9 -> {
                    if (mLiveViewModel.mLiveInfo?.liveUid == uid.toString()) {
                        setLoadingViewVis(visible = false)
                    }
                    if (binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                        binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.isGone = true
                    }
                }
            }
        }
    }

    override fun onRtcStats(stats: RtcStats?) {
    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa", "onUserEnableLocalVideo:$enabled")
        // For the host it updates the sound-mode view. For a linked user it toggles the tile's
        // video and surface, shows the avatar when video is off and caches the flag.
        // mEnableVideoMap records it for every uid.
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                setBroadcastSoundModeVis(enabled)
            } else {
                binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.isVisible = enabled
                if ((binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.childCount ?: 0) > 0) {
                    (binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.get(0) as? SurfaceView)?.isVisible = enabled
                }
                setConnectMicViewVis(uid.toString(), !enabled)
                if (enabled) {
                    binding.mMicContainer.hideSoundSpreadView(uid.toString(), true)
                }
                mConnectLocalVideoMap[uid.toString()] = enabled
            }
            mEnableVideoMap[uid.toString()] = enabled
        }
    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa", "onUserEnableVideo:$enabled")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        LogUtils.debug("aaa", "onUserJoined:$uid")
        // In mode 2 the host joining hides the loader and shows the speaker icon.
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid && mLiveViewModel.mLiveInfo?.liveMode == 2) {
                setLoadingViewVis(false)
                setHeadSoundIconVis(true)
            }
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa", "onUserMuteAudio:$muted")
        // The host speaker icon shows while the host is not muted. A linked tile's mic-off icon
        // shows while that user is muted, and the flag is cached for later redraws.
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                setHeadSoundIconVis(!muted)
            } else {
                binding.mMicContainer.getMicViewBind(uid.toString())?.mIvMinMic?.isVisible = muted
                mConnectLocalAudioMap[uid.toString()] = muted
            }
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa", "onUserMuteVideo:$muted")

        // A muted video shows the loader on the host view or on that user's tile.
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                setLoadingViewVis(muted)
            } else {
                binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.isVisible = muted
            }
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LogUtils.debug("aaa", "onUserOffline:$uid  reason:$reason")
        // A host going offline shows the waiting state. Cached flags are dropped for every uid,
        // but the tile itself is removed only through the link and end observers.
        mHandler.post {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                setLoadingViewVis(true, true)
            }
            mConnectLocalVideoMap.remove(uid.toString())
            mConnectLocalAudioMap.remove(uid.toString())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs viewLifecycleOwner, which exists only from this point on.
        init()
    }

    /**
     * Opens the host settings menu. Each entry forwards to the event controller, except the
     * message-area height entry, which opens the local panel.
     */
    private fun showSettingDialog() {
        LiveSettingDialog(object : LiveSettingDialog.LiveSettingListener {
            override fun streamSetting() {
                mChatLiveManager?.eventController?.switchStream()
            }

            override fun blockListClick() {
                mChatLiveManager?.eventController?.clickBlockList()
            }

            override fun screenHeightClick() {
                showScreenHeightView()
            }

            override fun announceClick() {
                mChatLiveManager?.eventController?.clickAnnounce()
            }
        }).show(childFragmentManager, LiveSettingDialog.TAG)
    }

    /**
     * The picture-quality panel (0 high, 1 medium, 2 low), laid over the live screen; the choice
     * is sent as room setting 2.
     */
    private fun showScreenHeightView() {
        // The panel's click stores the choice in mLiveInfo first and then sends it, so a later
        // read of the current position already sees the new value. It is added full-size on top of
        // the root.
        val heightView = mLiveScreenHeightView ?: LiveScreenHeightView(requireContext()).also {
            it.mHeightClick = { pos ->
                mLiveViewModel.mLiveInfo?.live_info?.high = pos.toString()
                mLiveViewModel.setLiveRoom("2", pos.toString(), mLiveViewModel.mLiveInfo?.room_id)
            }
            (binding.root as ViewGroup).addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mLiveScreenHeightView = it
        }
        // Preselects the stored height, or 1 when none is stored or it is not numeric.
        heightView.setCurPos(mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1)
        heightView.visibility = View.VISIBLE
    }

    private fun showExitDialog() {
        // The broadcaster must confirm before ending. A viewer leaves at once.
        if (isBroadcaster) {
            val dialog = LiveConfirmDialog(getString(R.string.chat_room_live_public_live_exit), object : LiveConfirmDialog.LiveRoomConfirmListener {
                override fun onConfirm() {
                    exit()
                }
            })
            dialog.show(childFragmentManager, "LiveConfirmDialog")
        } else {
            exit()
        }
    }

    //渲染连麦流，点击连麦弹窗
    private fun showLiveToolDialog(uid: String?) {
        // A viewer tapping another user's tile gets that user's profile. The tool dialog opens for
        // the broadcaster or for the local user's own tile.
        if (!isBroadcaster && uid != mLiveViewModel.mLiveInfo?.mUid) {
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        // The dialog gets a snapshot of the link flags, so its controls show the state at the
        // moment it opened.
        LiveConnectMicDialog(isBroadcaster, mConnectVideoOn, mConnectMicOff, mLiveViewModel.mIsSplitScreen, object : LiveConnectMicDialog.LiveToolListener {
            override fun switchCamera() {
                mChatLiveManager?.mRtcEngine?.switchCamera()
                mLiveViewModel.mIsFrontCamera = !mLiveViewModel.mIsFrontCamera
            }

            override fun switchMic() {
                // The mic-off icon follows the flag, the ring stops while muted, and the engine
                // mutes or unmutes to match.
                mConnectMicOff = !mConnectMicOff
                binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMinMic?.isVisible = mConnectMicOff
                if (mConnectMicOff) {
                    binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid, true)
                }
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(mConnectMicOff)
            }

            override fun switchToVoice() {
                mConnectVideoOn = false
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                // Uid "0" with true addresses the local preview. Voice mode removes it and shows
                // the avatar again.
                mChatLiveManager?.removeRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                setConnectMicViewVis(uid, !mConnectVideoOn)
            }

            override fun switchToVideo() {
                mConnectVideoOn = true
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                // Video mode renders the local preview into the local user's tile and hides the
                // avatar.
                mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                setConnectMicViewVis(uid, !mConnectVideoOn)
            }

            override fun handUp() {
                closeConnectMic(uid)
            }

            override fun changeDisplay() {
                // Unlike onScreenChange, this applies the layout locally first and sends setting 5
                // afterwards.
                val isEnable = !mLiveViewModel.mIsSplitScreen
                splitScreen(isEnable)
                binding.mMicContainer.splitScreen(isEnable)
                mLiveViewModel.setLiveRoom("5", if (isEnable) "2" else "1", mLiveViewModel.mLiveInfo?.room_id)
            }
        }).show(childFragmentManager, "LiveConnectMicDialog")
    }

    /**
     * Animates a view into the split slot over 500 ms: from the captured origin size to half the
     * screen width by one screen width, moving down by screenHeight * 0.17. On 1080x2340 that is
     * 540x1080 starting about 397 px down.
     */
    private fun splitBroadcastView(view: View) {
        ValueAnimator.ofInt(mOriginWidth, screenWidth / 2).apply {
            duration = 500
            addUpdateListener {
                view.layoutParams?.width = it.animatedValue as Int
                view.layoutParams = view.layoutParams
            }
        }.start()
        ValueAnimator.ofInt(mOriginHeight, screenWidth).apply {
            duration = 500
            addUpdateListener {
                view.layoutParams?.height = it.animatedValue as Int
                view.layoutParams = view.layoutParams
            }
        }.start()
        ObjectAnimator.ofFloat(view, "translationY", 0f, screenHeight * topScale).apply {
            duration = 500
        }.start()
    }

    /**
     * Switches the layout and sets the flag first, so a check made during the animation already
     * sees the new state. Entering split stretches the tile container and moves the three host
     * views into the left slot with a marker animation; leaving reverses this.
     */
    private fun splitScreen(isSplit: Boolean) {
        mLiveViewModel.mIsSplitScreen = isSplit
        if (isSplit) {
            binding.mMicContainer.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.isGone = false
            // Captured from videoContainer alone, so all three views animate from and back to that
            // one size.
            mOriginWidth = binding.videoContainer.width
            mOriginHeight = binding.videoContainer.height
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)

            // The marker is inserted right after mMicContainer. The removal branch finds it by the
            // same position and tag.
            val index = binding.mRootView.indexOfChild(binding.mMicContainer)
            val svgaGiftView = SVGAImageView(requireContext())
            svgaGiftView.tag = "live_split_svga.svga"
            SVGAParser.shareParser().decodeFromAssets("live_split_svga.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaGiftView.setVideoItem(videoItem)
                    svgaGiftView.startAnimation()
                }

                override fun onError() {
                }
            })
            // The marker is 46x22 dp, centred horizontally at the split top edge.
            val giftLt = FrameLayout.LayoutParams(ScreenUtils.getDp(46), ScreenUtils.getDp(22)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = (screenHeight * topScale).toInt()
            }
            binding.mRootView.addView(svgaGiftView, index + 1, giftLt)
            binding.mMicContainer.setFitsSystemWindows(false)
        } else {
            binding.mMicContainer.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // When leaving split, the first tile's name is hidden only if that user's cached video
            // flag is on.
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.isGone =
                mEnableVideoMap[binding.mMicContainer.mFirstConnectUid] == true
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)

            val index = binding.mRootView.indexOfChild(binding.mMicContainer)
            val svgaGiftView = binding.mRootView.getChildAt(index + 1)
            // Only a view with the matching type and tag is removed, so an unrelated child in that
            // position stays.
            if (svgaGiftView is SVGAImageView && svgaGiftView.tag == "live_split_svga.svga") {
                binding.mRootView.removeView(svgaGiftView)
            }
            binding.mMicContainer.setFitsSystemWindows(true)
        }
    }

    fun exit() {
        // Tells the view model that this user is leaving, passing the role, room id and own uid,
        // then finishes the activity. The RTC teardown happens later in release through
        // onDestroyView.
        mLiveViewModel.endLive(isBroadcaster, mLiveViewModel.mLiveInfo?.room_id, mLiveViewModel.mLiveInfo?.mUid)
        activity?.finish()
    }

    fun release() {
        // A null listener means release already ran, or the listener was never set, so a second
        // call does nothing.
        if (mLiveViewModel.newMessageListener == null) {
            return
        }
        mLiveViewModel.setOnNewMessageListener(null)
        // Teardown order: the player stops, the broadcaster stops publishing (a viewer drops the
        // host render instead), and each tile's render is removed, with the local user's own tile
        // removed as the local view "0".
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.mCustomVideoPlayerView.release()
        }
        if (isBroadcaster) {
            mChatLiveManager?.stopBroadcast(binding.videoContainer)
        } else {
            mChatLiveManager?.removeRtcView(binding.videoContainer, mLiveViewModel.mLiveInfo?.liveUid, false)
        }
        for (uid in binding.mMicContainer.mConnectMicMap.keys) {
            if (uid == mLiveViewModel.mLiveInfo?.mUid) {
                mChatLiveManager?.removeRtcView(binding.mMicContainer.mConnectMicMap[uid]?.videoMinContainer, "0", true)
            } else {
                mChatLiveManager?.removeRtcView(binding.mMicContainer.mConnectMicMap[uid]?.videoMinContainer, uid, false)
            }
        }
        // The handler is unregistered before leaving the channel, so no further callbacks reach
        // this fragment. Pending posts are then dropped.
        mChatLiveManager?.removeHandler(this)
        mChatLiveManager?.leaveChannel()
        mHandler.removeCallbacksAndMessages(null)

    }

}
