/*
 * Drives the two-slot live video area of a chat room: start() sets up the shared RTC engine,
 * inflates the content binding into the container given by setContainer() and collects its two
 * VideoLiveView slots, and release() undoes all of it. Room and engine callbacks from
 * LiveRoomController are posted to the UI thread, dropped while inactive, and routed through
 * joinedUids and findVisibleView() to the slot showing that uid, where uid 0 marks a free slot.
 * userCount, at most 2, sets how many slots are visible, the frame ratio and the encoder config.
 * The companion holds encoder, layout and camera flags shared by all instances, which outlive
 * release() until resetDefaults().
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import util.NumberUtils
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorvofen.liaoba.common.base.BaseApplication
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomLiveModeSetDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.tordaza.wagas.R
import util.ActivityStack
import app.chatroom.events.ChatRoomManager
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration
import liveroom.LiveRoomController
import dispatch.HandlerRegistry
import app.chatroom5.ExternalPage
import app.chatroom.ui2.RoomViewModel
import app.binding2.ViewChatRoomLiveStreamContentViewBinding

class LiveVideoManager(private val activity: Activity) : LiveRoomController {

    /**
     * True between start() and release(); every UI-thread callback returns early while it is
     * false.
     */
    private var active = false
    /**
     * Number of slots to show, capped at 2 by start() and setUserCount(); 0 after release(), so
     * addUserView() then accepts nobody.
     */
    private var userCount = 0
    private var rootContainer: ViewGroup? = null
    private var binding: ViewChatRoomLiveStreamContentViewBinding? = null
    private var toolsEnabled = false
    private var listener: RoomViewModel? = null
    /**
     * Filled only by start() from the binding and emptied by release(); stays empty if
     * setContainer() was not called first.
     */
    private val videoViews = ArrayList<VideoLiveView>()
    /**
     * Uids currently holding a slot, in join order; its size never goes past userCount when filled
     * through addUserView().
     */
    private val joinedUids = ArrayList<Int>()

    /**
     * The JVM name toolsDialogLazy keeps the generated getter apart from the getToolsDialog()
     * function below.
     */
    @get:JvmName("toolsDialogLazy")
    private val toolsDialog by lazy() {
        // Yields null when the activity is not a FragmentActivity, and lazy caches that null, so
        // every tools call is skipped for this instance.
        LiveToolsDialog(activity as? FragmentActivity ?: return@lazy null)
    }

    private fun getToolsDialog() = toolsDialog

    /**
     * One slot gets 480x360 adaptive and two slots get 640x360 fixed portrait; both are written to
     * the shared companion fields even when no engine exists.
     */
    private fun applyEncoderConfig() {
        if (userCount == 1) {
            videoDimensions = VideoEncoderConfiguration.VD_480x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        } else {
            videoDimensions = VideoEncoderConfiguration.VD_640x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        }
        ChatRoomManager.getInstance().getRtcEngine()?.let {
            it.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    videoDimensions,
                    if (videoHeight == 360) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                    else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    orientationMode
                )
            )
            // Turns beauty filtering on with fixed levels every time the encoder config is
            // applied.
            it.setBeautyEffectOptions(
                true,
                BeautyOptions(
                    1,
                    0.5f,
                    0.5f,
                    0.5f,
                    0.3f,
                )
            )
        }
    }

    override fun showLiveCountDetail(data: LiveCountInfo) {
        activity.runOnUiThread {
            // The dialog is built only for a FragmentActivity; otherwise the call quietly does
            // nothing.
            LiveCountDetailDialog(activity as? FragmentActivity ?: return@runOnUiThread).showInfo(data)
        }
    }

    /**
     * Runs on the caller's thread, unlike the other callbacks, and touches only a slot already
     * bound to a joined uid.
     */
    override fun updateUserInfo(uid: Int, userNo: String?) {
        if (!joinedUids.contains(uid)) {
            return
        }
        findVisibleView(uid)?.switchToStreamSource(uid, userNo)
    }

    override fun onLiveStateChanged(state: Int) {
        activity.runOnUiThread {
            if (!active) {
                return@runOnUiThread
            }
            // State 1 unmutes video in every slot and -1 mutes it, matching
            // setLiveMicState(true/false); any other value is ignored.
            when (state) {
                1 -> videoViews.forEach {
                    it.muteVideo(false)
                }
                -1 -> videoViews.forEach {
                    it.muteVideo(true)
                }
            }
        }
    }

    private fun hideRemoteVideo(uid: Int) {
        // Uid 0 is the free-slot marker, so it is never treated as a remote user.
        if (uid == 0 || binding == null || !joinedUids.contains(uid)) {
            return
        }
        findVisibleView(uid)?.muteVideo(true)
    }

    private fun showRemoteVideo(uid: Int) {
        if (!joinedUids.contains(uid)) {
            return
        }
        findVisibleView(uid)?.muteVideo(false)
    }

    /**
     * Passing 0 finds the first visible free slot, which is how addUserView() picks where a new
     * user goes; hidden slots are never returned.
     */
    private fun findVisibleView(uid: Int): VideoLiveView? {
        return videoViews.find {
            it.uid == uid && it.visibility == View.VISIBLE
        }
    }

    private fun removeUserView(uid: Int) {
        if (!joinedUids.contains(uid)) {
            return
        }
        // The uid is dropped before the slot is unbound, so the next join sees the freed capacity.
        joinedUids.remove(uid)
        findVisibleView(uid)?.unbindUid()
        refreshViews(uid, false)
    }

    /**
     * Every slot refreshes its start-live button, but the tools flag changes only when uid equals
     * the local user id, so remote joins and leaves leave the toolbar alone.
     */
    private fun refreshViews(uid: Int, enabled: Boolean) {
        videoViews.forEach { it.updateStartLiveButton() }
        if (uid != NumberUtils.parseInt(ResourceUtils.getUserId())) {
            return
        }
        // 工具栏
        toolsEnabled = enabled
        // Losing the own slot closes an open tools dialog at once rather than leaving stale
        // controls on screen.
        if (!enabled) {
            getToolsDialog()?.let {
                if (it.isShowing) {
                    it.dismissImmediately()
                }
            }
        }
    }

    private fun addUserView(uid: Int, userNo: String?, streamSource: String?) {
        // With userCount 2 and two uids joined, a third join is dropped; with userCount 0 every
        // join is dropped.
        if (joinedUids.size >= userCount) {
            return
        }
        if (joinedUids.contains(uid)) {
            return
        }
        joinedUids.add(uid)
        // If no visible free slot exists the uid is still recorded as joined but no view shows it.
        findVisibleView(0)?.bindUid(uid, userNo, streamSource)
        refreshViews(uid, true)
        // A join always switches auto layout back on, since toggleAutoLayout() flips the shared
        // flag.
        if (!autoLayout) {
            toggleAutoLayout()
        }
    }

    override fun onUserJoined(join: Boolean, uid: Int, userNo: String?, streamSource: String?) {
        activity.runOnUiThread {
            if (!active || activity.isFinishing) {
                return@runOnUiThread
            }
            if (join) {
                addUserView(uid, userNo, streamSource)
            } else {
                removeUserView(uid)
            }
        }
    }

    override fun onUserStateChanged(state: Int, uid: Int) {
        activity.runOnUiThread {
            if (!active || activity.isFinishing) {
                return@runOnUiThread
            }
            // State 0 shows the user's video and 1 hides it; other values are ignored.
            if (state == 0) {
                showRemoteVideo(uid)
            } else if (state == 1) {
                hideRemoteVideo(uid)
            }
        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        activity.runOnUiThread {
            if (!active || activity.isFinishing) {
                return@runOnUiThread
            }
            // Engine reports for uids not in a slot are dropped.
            if (!joinedUids.contains(uid)) {
                return@runOnUiThread
            }
            findVisibleView(uid)?.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        }
    }

    override fun onToggleLayout() {
        toggleAutoLayout()
    }

    override fun showMicOrPreview(uid: Int) {
        // A user without a seat is first offered the take-mic dialog; the preview opens only once
        // seated. The uid argument is not used.
        if (!ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            ChatRoomTakeMicDialog(activity).show()
            return
        }
        // 直播
        LivePreviewDialog(activity as? FragmentActivity ?: return).show()
    }

    private fun refreshLayout() {
        (rootContainer as? RatioFrameLayout)?.ratio = if (userCount > 1) 0.8f else 0.75f
        updateRenderModes()
        binding?.let { vb ->
            vb.viewLine.isVisible = userCount > 1
            // 显示
            var visibleSize = videoViews.count { it.visibility == View.VISIBLE }
            // Too few visible: GONE slots are shown in order until the count reaches userCount,
            // then the method returns.
            if (visibleSize < userCount) {
                for (videoView in videoViews) {
                    if (videoView.visibility == View.GONE) {
                        videoView.visibility = View.VISIBLE
                        visibleSize += 1
                        if (visibleSize >= userCount) {
                            break
                        }
                    }
                }
                return
            }
            // 隐藏
            if (visibleSize > userCount) {
                for (videoView in videoViews) {
                    // 本地的可以隐藏
                    if (videoView.visibility == View.VISIBLE && videoView.uid == 0) {
                        videoView.visibility = View.GONE
                        visibleSize--
                        if (visibleSize <= userCount) {
                            break
                        }
                    }
                }
                return
            }
        }
    }

    private fun updateRenderModes() {
        // Slots are labelled "Live User1" and "Live User2" in list order when two are shown, or
        // all "Live User" for one; the prefix ++ makes numbering start at 1.
        val renderMode = if (userCount == 1) 2 else 1
        var index = 0
        videoViews.forEach {
            it.renderMode = renderMode
            it.defUseNo = if (userCount != 1) "Live User${++index}" else "Live User"
        }
    }

    override fun setToolsEnabledFlag(enabled: Boolean) {
        // postValue lets this be called off the UI thread; nothing happens while the tools dialog
        // is unavailable.
        getToolsDialog()?.viewModel?.also {
            it.gatherEnabled.postValue(enabled)
        }
    }

    // The tools' close button turns the own camera stream off, or on again.
    override fun onClose() {
        setLiveEnabled(!getLiveEnabled())
        ChatRoomManager.getInstance().getRtcEngine()?.muteLocalVideoStream(!getLiveEnabled())
    }

    /**
     * State 1 is the stop action and 2 the cancel-authorisation action from showLiveMenu(); the
     * menu lists only bound slots, keyed by uid with userNo as text.
     */
    private fun showUserSelect(state: Int) {
        val list: MutableList<MenuItem> = ArrayList()
        for (videoView in videoViews) {
            if (videoView.uid == 0) {
                continue
            }
            list.add(
                MenuItem(
                    videoView.uid,
                    videoView.userNo.toString()
                )
            )
        }
        // With no bound slots no menu appears.
        if (list.size == 0) {
            return
        }
        MenuSelectView.showMenuWithCallback(activity, list) { selectIndex, menuItem ->
            ChatRoomDialogs.showDefaultConfirmTips(
                activity,
                StringUtils.formatResourceCurrentLocale(
                    if (state == 1) R.string.chat_room_live_manager_stop_hint
                    else R.string.chat_room_live_manager_cancel_auth_hint,
                    menuItem.menuStr
                )
            ) { _ ->
                listener?.onFingerGuessStart(ChatRoomManager.getInstance().roomId, state, menuItem.id.toString())
            }
        }
    }

    private fun showLiveMenu() {
        val menus = ArrayList<MenuItem>()
        // Menu ids: 1 live mode for room admins, 5 live stream for the own single slot with a
        // stream source, 2 and 3 for admins or super admins while someone is joined, and 4 report
        // for everyone.
        if (ChatRoomManager.getInstance().isRoomAdmin()) {
            menus.add(MenuItem(1, R.string.chat_room_set_live_mode))
        }
        if (userCount == 1 && ChatRoomManager.getInstance().isSelfInLive()) {
            findVisibleView(NumberUtils.parseInt(ResourceUtils.getUserId()))?.let {
                if (it.hasStreamSource()) {
                    menus += MenuItem(5, R.string.chat_room_live_stream)
                }
            }
        }
        if ((ChatRoomManager.getInstance().isRoomAdmin() || ResourceUtils.isSuperAdmin()) && joinedUids.size > 0) {
            menus.add(MenuItem(2, R.string.chat_room_live_manager_stop))
            menus.add(MenuItem(3, R.string.chat_room_live_manager_cancel_auth))
        }
        menus.add(MenuItem(4, R.string.report))
        MenuSelectView.showMenuIds(activity, { _, item ->
            when (item) {
                1 -> {
                    val dialog = ChatRoomLiveModeSetDialog(activity)
                    dialog.setResultCallback {
                        // A new slot count is sent only when it differs from the current
                        // userCount; the dialog opens preset to that count.
                        if (userCount != it) {
                            listener?.onFingerGuessRound(
                                ChatRoomManager.getInstance().roomId,
                                -15,
                                it.toString()
                            )
                        }
                    }
                    dialog.showWithMode(userCount)
                }
                2 -> {
                    showUserSelect(1)
                }
                3 -> {
                    showUserSelect(2)
                }
                4 -> {
                    FeedBackActivity.start(activity, "2", "", "", ChatRoomManager.getInstance().roomId)
                }
                5 -> {
                    // 直播间
                    LivePreviewDialog(activity as? FragmentActivity ?: return@showMenuIds).showLiveMode()
                }
            }
        }, menus)
    }

    /**
     * The flag is shared across instances; each slot is told so it can re-lay itself out.
     */
    private fun toggleAutoLayout() {
        autoLayout = !autoLayout
        videoViews.forEach {
            it.onVideoSwitchStatusChanged()
        }
    }

    fun setAllRemoteMuted(muted: Boolean) {
        videoViews.forEach {
            it.muteAudio(muted)
        }
    }

    fun isActive() = active

    /**
     * Returns the live list itself, so callers see later joins and leaves.
     */
    fun getJoinedUids() = joinedUids

    fun getUserCount() = userCount

    /**
     * Members beyond userCount are dropped by addUserView()'s capacity check, in list order.
     */
    fun addMembers(members: MutableList<LiveMemberInfo>?) {
        members?.forEach {
            addUserView(it.liveId, it.userNo, it.streamSource)
        }
    }

    fun start(count: Int) {
        // Registration and the cap on userCount happen even on a repeat call, but the early return
        // below then skips relayout; setUserCount() handles later count changes.
        HandlerRegistry.getInstance().register(this)
        userCount = count.coerceAtMost(2)
        // 已经开启
        if (active) {
            return
        }
        active = true
        // 引擎
        ChatRoomManager.getInstance().getRtcEngine()?.let {
            // Video is enabled with the local camera off, the own stream muted and all remote
            // video muted; slots unmute what they show later.
            it.enableVideo()
            it.enableLocalVideo(false)
            it.muteLocalVideoStream(true)
            it.muteAllRemoteVideoStreams(true)
            applyEncoderConfig()
        }
        rootContainer?.also { container ->
            container.isVisible = true
            // Clearing first keeps a second start() after release() from stacking layouts in the
            // container.
            container.removeAllViews()
            // binding
            binding = ViewChatRoomLiveStreamContentViewBinding.inflate(LayoutInflater.from(activity), container, true).also {
                videoViews += it.videoLiveView1
                videoViews += it.videoLiveView2
            }
        }
        // view
        videoViews.forEachIndexed { index, videoLiveView ->
            videoLiveView.index = index
            videoLiveView.updateStartLiveButton()
            videoLiveView.setOnClickListener {
                // Taps on free slots do nothing; a bound slot opens the user menu for its uid.
                if (videoLiveView.uid == 0) {
                    return@setOnClickListener
                }
                ChatRoomManager.getInstance().chatRoomMenu?.openUserMenu(ChatRoomUser.Builder().setUser_id(videoLiveView.uid.toString()).build())
            }
        }
        // 刷新布局
        refreshLayout()
        // 控制
        binding?.let { vBinding ->
            vBinding.videoManager.setOnClickListener {
                showLiveMenu()
            }
            vBinding.videoSet.setOnClickListener {
                // Opens the tools in the mode matching whether the local user holds a slot.
                getToolsDialog()?.switchToolsMode(toolsEnabled)
            }
        }
    }

    fun release() {
        HandlerRegistry.getInstance().unregister(this)
        // 工具栏
        toolsEnabled = false
        listener = null
        // 引擎
        ChatRoomManager.getInstance().getRtcEngine()?.also {
            // Engine teardown comes before the views are unbound and cleared below.
            it.setupRemoteVideo(null)
            it.disableVideo()
            it.muteAllRemoteVideoStreams(true)
        }
        // uid
        joinedUids.clear()
        // view
        videoViews.forEach {
            // Slots must be unbound before the list is cleared, or they could no longer be
            // reached.
            it.unbindUid()
        }
        // array
        videoViews.clear()
        rootContainer?.also {
            it.isVisible = false
            it.removeAllViews()
        }
        // binding
        binding = null
        active = false
        userCount = 0
    }

    fun setUserCount(v: Int) {
        // The comparison uses the raw value, so setUserCount(3) while at 2 still re-applies layout
        // and encoder with 2.
        if (userCount == v) {
            return
        }
        // 重置参数
        userCount = v.coerceAtMost(2)
        // 刷新布局
        refreshLayout()
        // 设置分辨率
        applyEncoderConfig()
    }

    fun setListener(listener: RoomViewModel?) {
        this.listener = listener
    }

    fun setContainer(v: ViewGroup) {
        rootContainer = v
    }

    companion object {

        // 编码分辨率
        private var videoDimensions = VideoEncoderConfiguration.VD_480x360

        // 方向模式
        private var orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE

        // 高度
        private var videoHeight = 180

        // 自动对齐
        private var autoLayout = true

        // 直播间开启
        private var liveEnabled = true

        fun setLiveMicState(success: Boolean) {
            // Live-state changes are forwarded only while the current activity is an ExternalPage;
            // true maps to 1 and false to -1.
            if (ActivityStack.getInstance().getCurrentActivity() !is ExternalPage) {
                return
            }
            notifyLiveState(if (success) 1 else -1)
        }

        @JvmStatic
        fun notifyLiveState(state: Int) {
            // Without room callbacks or outside live mode the state is dropped; otherwise it
            // reaches the LiveRoomController held by HandlerRegistry, which start() registers this
            // manager with.
            if (ChatRoomManager.getInstance().roomCallbacks == null || !ChatRoomManager.getInstance().isLiveMode()) {
                return
            }
            HandlerRegistry
                .getInstance()
                .getLiveRoomController()
                ?.onLiveStateChanged(state)
        }

        fun getOrientationMode() = orientationMode

        fun getVideoDimensions() = videoDimensions

        fun getVideoHeight() = videoHeight

        fun getAutoLayout() = autoLayout

        fun setAutoLayout(autoLayout: Boolean) {
            Companion.autoLayout = autoLayout
        }

        fun setVideoHeight(videoHeight: Int) {
            Companion.videoHeight = videoHeight
        }

        fun setVideoDimensions(videoDimensions: VideoEncoderConfiguration.VideoDimensions) {
            Companion.videoDimensions = videoDimensions
        }

        fun setOrientationMode(orientationMode: VideoEncoderConfiguration.ORIENTATION_MODE) {
            Companion.orientationMode = orientationMode
        }

        /**
         * Restores the same values the companion fields start with.
         */
        fun resetDefaults() {
            setLiveEnabled(true)
            setAutoLayout(true)
            setVideoDimensions(VideoEncoderConfiguration.VD_480x360)
            setOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)
            setVideoHeight(180)
        }

        fun setLiveEnabled(enabled: Boolean) {
            liveEnabled = enabled
        }

        fun getLiveEnabled() = liveEnabled

        // The own microphone counts only with the record-audio permission granted.
        fun isAudioPermitted() = ContextCompat.checkSelfPermission(BaseApplication.applicationInstance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        // In the background the own live camera stream is muted, and unmuted on return.
        @JvmStatic
        fun onForegroundChanged(foreground: Boolean) {
            // Users not in live keep their stream state whatever the foreground.
            if (!ChatRoomManager.getInstance().isSelfInLive()) {
                return
            }
            ChatRoomManager.getInstance().getRtcEngine()?.muteLocalVideoStream(!foreground)
        }

        @JvmStatic
        fun confirmClose(context: Context, afterCall: ((state: Boolean) -> Unit)?) {
            // When not in live the callback runs immediately with true; otherwise it runs only
            // through the confirm dialog's accept callback.
            if (!ChatRoomManager.getInstance().isSelfInLive()) {
                afterCall?.invoke(true)
                return
            }
            val hint = ResourceUtils.getString(R.string.chat_room_live_close_hint)
            ChatRoomDialogs.showDefaultConfirmTips(context, hint) { _ ->
                afterCall?.invoke(true)
            }
        }
    }
}
