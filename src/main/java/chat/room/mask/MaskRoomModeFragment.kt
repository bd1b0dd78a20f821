/*
 * Runs the mask-mode chat room screen, keeping the views in step with the shared ChatRoomManager
 * singleton. onInit wires observers and listeners, builds the message list, then joins or
 * re-enters the room through RoomModeJoinHelper. Each room-info load from the view model updates
 * the manager's room and role, refreshes the header and seats, sends one-time notices, and, for a
 * user not on a seat, checks audio permission before trying to take a seat. RoomSession callbacks
 * from the manager are mostly posted to a main-thread handler. Opening or closing the input panel
 * moves the message list between two panels, and release() tears down all controllers.
 */
package chat.room.mask

import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import app.chatroom.ui2.SeatMemberClickListener
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomDetailDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomExitPickerView
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout
import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatAdapterController
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.stfalcon.chatkit.commons.models.AtUser
import com.stfalcon.chatkit.messages.MessageInput
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModeJoinHelper
import com.tordaza.wagas.features.room.roommode.RoomModePublicHelper
import com.tordaza.wagas.utils.PicSelectorHelper
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.RoomSession
import app.chatroom.events.UserRole
import app.chatroom.message.ChatRoomState
import chatroom.menu.ChatRoomMenu
import app.chatroom3.ChatRoomMemberState
import app.chatroom4.ChatRoomStatusEvent
import app.chatroom.page.ChatRoomMessageList
import app.chatroom.ChatRoomMessages
import app.chatroom.KeyboardUtils
import app.chatroom.RoomNavigator
import app.chatroom5.BackKeyHandler
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate as LoadingListener
import app.image2.MediaBeanConverter
import app.image2.MediaSelectConfig
import app.router.UserSession
import app.util.ToastHelper
import toast.ToastUtils
import app.binding2.FragmentRoomModeMaskBinding
import config.ConfigHolder
import permission.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaskRoomModeFragment :
    BaseMvvmFragment3<FragmentRoomModeMaskBinding, MaskRoomViewModel>(),
    BackKeyHandler,
    RoomSession,
    MessageInput.InputListener,
    PicSelectorHelper.Callback {
    /**
     * Created in initMessageList and set to null by release(), so every later use goes through a
     * null check.
     */
    private var messageController: ChatRoomMessageList? = null
    private var detailDialog: ChatRoomDetailDialog? = null
    /**
     * Created lazily by refreshSeats on first use and reused until release() clears it.
     */
    private var seatController: SeatAdapterController? = null
    /**
     * Built first in onInit, before anything that may use it, such as auto seat-taking or role
     * changes.
     */
    private var publicHelper: RoomModePublicHelper? = null

    /**
     * Quote prefix attached to the next sent message; it is emptied after a send or when the
     * quote's close icon is tapped.
     */
    private var quoteText: String? = null
    private var picSelectorHelper: PicSelectorHelper? = null
    /**
     * Comes from the join helper's view model; enterRoom writes the room id and token into it
     * before passing it to the manager.
     */
    private var roomParams: ChatRoomState? = null

    /**
     * Starts true and is true whenever the fragment is not resumed; onJoinResult reloads room info
     * only while this is false.
     */
    private var paused = true
    /**
     * Main-thread handler for the RoomSession callbacks; release() removes everything still queued
     * on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Time of the last accepted message, used by onSubmit to allow at most one send per 1000 ms.
     */
    private var lastSendTime = 0L

    /**
     * Installed on the mode handler in onRoleChanged. Users whose role is below the creator level
     * cannot toggle mics, and tapping a member shows a tip instead of the detail view.
     */
    private var seatCallback: ChatRoomMenu.MenuInterceptor =
        object : ChatRoomMenu.MenuInterceptor {
            override fun interceptMicToggle(
                member: ChatRoomMember?,
                index: Int,
                enabled: Boolean
            ): Boolean {
                if (ChatRoomManager.getInstance()
                        .getUserRole() < UserRole.CREATOR.level()
                ) {
                    // Returns true so the mic toggle counts as intercepted for this user.
                    return true
                }
                return super.interceptMicToggle(member, index, enabled)
            }

            override fun interceptUserDetail(builder: ChatRoomMemberState): Boolean {
                if (ChatRoomManager.getInstance()
                        .getUserRole() < UserRole.CREATOR.level()
                ) {
                    ToastHelper.showMessage(getString(R.string.mask_room_mode_user_click_tips))
                    return true
                }
                return super.interceptUserDetail(builder)
            }
        }

    /**
     * The steps run in order: the observers must exist before joinRoom triggers loadRoomInfo, and
     * the message list must exist before anything is attached to it.
     */
    override fun onInit() {
        // The binding is kept after the view is destroyed (the base never clears it) because
        // posted callbacks may still reach it.

        publicHelper = RoomModePublicHelper(requireActivity(), this, this, this)

        observeViewModel()

        bindRoomClickListeners()

        initMessageList()
        joinRoom()
    }

    /**
     * Portrait (input closed) puts the list into leftPanel at index 1, and landscape (input open)
     * puts it into rightPanel at index 2. It does nothing when the target panel already has any
     * child, so repeated calls don't attach the list twice.
     */
    private fun attachMessageList(landscape: Boolean) {
        val messageList = messageController ?: return
        if (landscape) {
            if (binding.rightPanel.childCount > 0) {
                return
            }
            messageList.attachToParent(binding.rightPanel, 2)
        } else {
            if (binding.leftPanel.childCount > 0) {
                return
            }
            messageList.attachToParent(binding.leftPanel, 1)
        }
    }

    /**
     * The only route to startAutoUpSeat. If local audio is already enabled it goes straight there.
     * Otherwise it asks for RECORD_AUDIO; a grant enables local audio first, and a denial shows a
     * toast and leaves the room.
     */
    private fun checkAudioPermission() {
        if (!ChatRoomManager.getInstance().localAudioEnabled) {
            PermissionRequester(requireActivity(), null).request({ granted ->
                if (granted) {
                    ChatRoomManager.getInstance().localAudioEnabled = true
                    ChatRoomManager.getInstance().rtcEngine2.enableLocalAudio(true)
                    startAutoUpSeat()
                } else {
                    ToastUtils.showToast(
                        requireContext(),
                        R.string.permission_apply_hint
                    )
                    RoomNavigator.leaveRoom()
                }
            }, Manifest.permission.RECORD_AUDIO)
        } else {
            startAutoUpSeat()
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * First-entry path: room info is loaded with refresh set to false, so onRoomInfoLoaded will
     * send the one-time notices. A null room_id is passed to the view model as an empty string.
     */
    private fun enterRoom(room: ChatRoom) {
        roomParams?.apply {
            roomCode = room.room_id
            ownerId = room.token
        }
        viewModel.loadRoomInfo(room.room_id ?: "", false)

        val manager = ChatRoomManager.getInstance()
        val joined = manager.enterRoom(room.room_id, roomParams)
        manager.setChatRoom(room)
        manager.setSeatCount(room.seatNumber)

        refreshSeats()

        // The mask-mode notice is sent only when manager.enterRoom reports a successful entry.
        if (joined) {
            val message = ChatRoomMessages.createTextMessage(getString(R.string.mask_room_mode_room_notice))
            manager.sendMessage(message)
        }
    }

    /**
     * Only a disconnect shows loading; the loading is dismissed later by onJoinResult, onRoomError
     * or onActionResult.
     */
    override fun onNetWorkStateChange(connected: Boolean) {
        handler.post {
            if (!connected) {
                showLoading()
            }

        }
    }

    /**
     * The selector helper is created once and reports back to this fragment, so chosen images
     * arrive in onResult.
     */
    private fun pickImage() {
        if (picSelectorHelper == null) {
            picSelectorHelper = PicSelectorHelper(requireContext()).apply { setCallback(this@MaskRoomModeFragment) }
        }
        picSelectorHelper?.openSelector(
            this,
            MediaSelectConfig.Options.Builder().setType(2).setCrop(false).setCompress(true).build()
        )
    }

    private fun bindRoomClickListeners() {
        binding.chatInputPanel.levelIcon.setOnClickListener {
            ChatRoomExitPickerView(requireContext()).show()
        }
        binding.chatInputPanel.badgeIcon.setOnClickListener { showRoomDetail() }
        binding.chatInputPanel.infoContainer.setOnClickListener { showRoomDetail() }
        // The send button only opens the input panel; the actual sending happens in onSubmit.
        binding.sendButton.setOnClickListener { setInputPanelVisible(true) }
        binding.moreButton.setOnClickListener { pickImage() }
    }

    /**
     * There are two paths. When the helper says the user already joined, the cached room is
     * re-entered and room info is refreshed; this returns false if no room is cached. Otherwise
     * the helper's join result is entered, and the activity is finished when that result is null.
     * onInit ignores the return value.
     */
    private fun joinRoom(): Boolean {
        val helper = RoomModeJoinHelper(requireActivity())
        roomParams = helper.viewModel.listener
        val manager = ChatRoomManager.getInstance()
        if (helper.viewModel.joined) {
            val room = manager.chatRoom ?: return false
            bindRoomHeader(room)
            manager.enterRoom(helper.viewModel.keyword, roomParams)
            manager.setUserRole(roomParams!!.role)
            setUserInRoom(manager.isOnSeat(AppUtils.getUserId()))

            refreshSeats()

            // On a rejoin, room info is loaded with the cached room's id and the refresh flag set to
            // true, so the one-time system notices in `onRoomInfoLoaded` are not sent again.
            viewModel.loadRoomInfo(room.room_id ?: "", true)
        } else {
            if (helper.viewModel.joinResult.value == null) {
                requireActivity().finish()
                return false
            }
            val room = helper.viewModel.joinResult.value
            if (room != null) {
                enterRoom(room)
            }
        }

        return true
    }

    /**
     * The views are filled by position rather than by name: timeText shows the room name, nameText
     * the level, and countText the room number. The report is shown after two tab characters, and
     * a null report becomes empty.
     */
    private fun bindRoomHeader(room: ChatRoom) {
        ImageLoadUtils.loadCornerImage(com.bumptech.glide.Glide.with(this), room.room_avatar, 150, 7f)
            .into(binding.chatInputPanel.badgeIcon)
        binding.chatInputPanel.timeText.text = room.room_name
        binding.chatInputPanel.nameText.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_level, room.room_level)
        binding.chatInputPanel.countText.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_id, room.room_number)
        binding.titleText.text = "\t\t${room.room_report ?: ""}"
    }

    private fun initMessageList() {
        binding.keyboardLayout.setOnkbdStateListener { state ->
            if (state == -2) {
                setInputPanelVisible(false)
            }
        }

        val manager = ChatRoomMessageList(requireActivity(), this)
        manager.setMessageTypeVisible(false)
        // Same placement as the portrait case in attachMessageList, so a later call that closes
        // the panel finds leftPanel filled and skips it.
        manager.attachToParent(binding.leftPanel, 1)
        binding.messageInput.setInputListener(this)
        binding.rightButton.setOnClickListener { setInputPanelVisible(false) }

        messageController = manager
        manager.setActionListener(object :
            ChatRoomMessageList.MessageActionListener {
            // A reply doesn't send anything right away; it sets up a quote for the next message
            // typed.
            override fun onReply(v: View, message: ChatRoomMessage) {
                showPinnedMessage(message)
            }

            override fun setInputting(visible: Boolean) {
                setInputPanelVisible(visible)
            }

            override fun uploadImage(url: String, transformable: Boolean, filePath: String?) {
                viewModel.sendImageMessage(url, transformable, filePath)
            }

            override fun onFavoriteChanged(userId: String?, favoriteCount: Int) {
                viewModel.setFavorite(userId, favoriteCount)
            }

            override fun onAdminConfirm(realMode: Int, targetMode: String?, realName: String?) {
                viewModel.confirmAdmin(realMode, targetMode, realName)
            }
        })
    }

    /**
     * Each observer is tied to the fragment's lifecycle. Every room-info delivery, whether a first
     * load or a refresh, also starts the permission and auto-seat flow if the current user is not
     * seated.
     */
    private fun observeViewModel() {
        viewModel.roomInfoLiveData.observe(this) {
            onRoomInfoLoaded(it.first, it.second)

            if (!ChatRoomManager.getInstance().isOnSeat(UserSession.getUserId().toString())) {
                checkAudioPermission()
            }
        }

        viewModel.errorLiveData.observe(this) {
            onRoomError(it.first, it.second)
        }

        viewModel.actionLiveData.observe(this) {
            onActionResult(it.first, it.second)
        }
    }


    /**
     * Skipped while the activity is finishing or destroyed. Each call releases the controller and
     * registers it again, creating it against ratioLayout only the first time. It then pushes the
     * manager's current seat members, member count and background.
     */
    private fun refreshSeats() {
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        binding.let { binding ->
            seatController?.release()
            if (seatController == null) {
                seatController = SeatAdapterController(requireContext()).apply {
                    this.setSeatRoot(binding.ratioLayout, null)
                    this.setClickListener(SeatMemberClickListener())
                }
            }
            seatController?.register()
            seatController?.setAdapterType(0)
            ChatRoomManager.getInstance().run {
                seatController?.setMembers(
                    this.seatMembers,
                    memberCount,
                    this.seatBackgroundUrl
                )
            }
        }

    }


    /**
     * Builds quoteText from the sender's name and the message text. trimIndent drops the blank
     * first and last lines and the 5-space indent, leaving "name\n". For example, sender "Ann"
     * with text "hi" gives "Ann\nhi".
     */
    private fun showPinnedMessage(message: ChatRoomMessage) {
        quoteText = ""
        if (message.getChatRoomUser() != null) {
            quoteText = quoteText + "\n     ${message.getChatRoomUser().name}\n     \n     ".trimIndent()
        }
        quoteText = quoteText + message.text
        if (!TextUtils.isEmpty(quoteText)) {
            binding.roomModePanel.quoteLayout.visibility = View.VISIBLE
            binding.roomModePanel.contentText.text = quoteText
            binding.roomModePanel.quoteImage.setOnClickListener {
                quoteText = ""
                binding.roomModePanel.quoteLayout.visibility = View.GONE
            }
        } else {
            binding.roomModePanel.quoteLayout.visibility = View.GONE
        }
        // This delay is posted on the view rather than on handler, so release() does not remove
        // it.
        binding.keyboardLayout.postDelayed({
            setInputPanelVisible(true)
        }, 100L)
    }

    /**
     * Runs for every room-info result. It maps the room flags to a role on the session, copies
     * that role and the room into the manager, and decides whether the user may speak. The room
     * report, meeting hint and mute tip are sent only when refreshed is false, so a rejoin or
     * reload does not repeat them.
     */
    private fun onRoomInfoLoaded(room: ChatRoom, refreshed: Boolean) {
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return

        val manager = ChatRoomManager.getInstance()
        val session = manager.getRoomSession()
        session?.apply {
            setLevelValue(room.user_rank)
            // 5 super, 4 creator, 3 admin, 2 favorite, 1 everyone else
            setRoleFromLevel(
                when {
                    room.isSuper -> 5
                    room.isCreator -> 4
                    room.isAdmin -> 3
                    room.isFavorite -> 2
                    else -> 1
                })
        }
        manager.setChatRoom(room)
        manager.setUserRole(manager.getRoomSession()?.role)
        // Favorites and creators get speaking turned off here; everyone else gets it turned on.
        manager.setCanSpeakOnRoom(!room.isFavorite && !room.isCreator)
        bindRoomHeader(room)

        if (!refreshed) {
            val text = room.room_report
            if (!text.isNullOrEmpty()) {
                manager.sendMessage(
                    ChatRoomMessages.createTextMessage(text)
                )
            }
        }

        // A meeting in progress gets its hint only on the first load, but onMeetingChanged below
        // runs on every load.
        if (!refreshed && manager.isMeetingOn) {
            val message =
                ChatRoomMessages.createTextMessage(AppUtils.getString(R.string.chat_room_meeting_up_seat_hint))
            manager.sendMessage(message)
        }

        onMeetingChanged(manager.isMeetingOn)

        if (!refreshed && room.isMuted) {
            // The mute tip is sent with an extra byte argument of 1, unlike the other notices.
            manager.sendMessage(ChatRoomMessages.createTextMessage(getString(R.string.chat_room_screen_mute_on_system_tip)), 1.toByte())
        }
    }

    /**
     * The error code and throwable are ignored; the only effect is ending the loading state.
     */
    private fun onRoomError(errorCode: Int, call: ResponseThrowable?) {
        dismissLoading()
    }

    /**
     * Opening shows the layout, focuses the input and shows the keyboard. After 300 ms it tries
     * again: it focuses the edit text, shows the layout if it was hidden in the meantime, and
     * shows the keyboard if it still isn't up. Closing hides the keyboard at once and the layout
     * 100 ms later. Both cases end by moving the message list.
     */
    fun setInputPanelVisible(visible: Boolean) {
        if (visible) {
            binding.keyboardLayout.visibility = View.VISIBLE
            binding.messageInput.requestFocus()
            KeyboardUtils.showKeyboard(BaseApplication.applicationInstance, binding.messageInput)
            binding.messageInput.postDelayed({
                binding.messageInput.inputEditText.requestFocus()
                if (binding.keyboardLayout.visibility == View.GONE) {
                    binding.keyboardLayout.visibility = View.VISIBLE
                }
                if (!binding.keyboardLayout.isKeyboardShown) {
                    KeyboardUtils.showKeyboard(BaseApplication.applicationInstance, binding.messageInput.inputEditText)
                }
            }, 300L)
        } else {
            KeyboardUtils.hideKeyboard(BaseApplication.applicationInstance, binding.messageInput)
            binding.keyboardLayout.postDelayed({ binding.keyboardLayout.visibility = View.GONE }, 100)
        }
        attachMessageList(visible)
    }

    /**
     * Codes 3, 5, 6, 7 and 8 show a success toast, and code 2 sets the global refresh flag. Any
     * other code only ends loading.
     */
    private fun onActionResult(actionCode: Int, payload: String?) {
        dismissLoading()
        when (actionCode) {
            3, 5, 6, 7, 8 -> {
                ToastUtils.showToast(requireContext(), R.string.action_success_tips)
            }
            2 -> {
                ConfigHolder.getInstance().setRefresh(true)
            }
        }
    }

    /**
     * Clears the manager's callbacks only when they still point to this very fragment, so
     * callbacks registered by another object stay in place.
     */
    override fun onDestroyView() {
        release()
        val manager = ChatRoomManager.getInstance()
        if (manager.roomCallbacks === this) {
            manager.clearRoomCallbacks()
        }
        super.onDestroyView()
    }

    /**
     * Cancels queued handler work first, then sends the exit broadcast and releases each
     * controller, setting its field to null. It is called from onDestroyView and from clearState.
     */
    override fun release() {
        handler.removeCallbacksAndMessages(null)
        publicHelper?.exitRoomBroadcast()
        messageController?.release()
        messageController = null
        detailDialog?.unbindContract()
        detailDialog = null
        seatController?.release()
        seatController = null
    }

    /**
     * Waits 2 s inside lifecycleScope, which is cancelled when the fragment's lifecycle is
     * destroyed. It then asks the manager for the first empty seat; -1 means none is free, and in
     * that case no seat request is made.
     */
    private fun startAutoUpSeat() {
        lifecycleScope.launch {
            delay(2000L)
            withContext(Dispatchers.Main) {
                val seat = ChatRoomManager.getInstance().firstEmptySeat
                if (seat > -1) {
                    publicHelper?.getModeHandler()?.upSeat(seat)
                }
            }
        }
    }

    /**
     * True only while the fragment is added and its activity isn't finishing.
     */
    override fun isSessionActive(): Boolean {
        if (activity?.isFinishing == true) {
            return false
        }
        return isAdded
    }

    override fun logoutOnUiThread() {
        publicHelper?.logoutOnUiThread()
    }

    override fun getModeHandler(): ChatRoomMenu? {
        return publicHelper?.getModeHandler()
    }

    override fun updateUserMic(uid: String, open: Boolean) {
        publicHelper?.updateUserMic(uid, open)
    }

    /**
     * Each selected media item becomes its own image message, with transformable set to false and
     * an empty file path.
     */
    override fun onResult(result: List<LocalMedia>) {
        result.forEach { pic ->
            viewModel.sendImageMessage(MediaBeanConverter.convert(pic), false, "")
        }
    }

    /**
     * Rejects the text while RTC is not connected. The mentions parameter is ignored and an empty
     * list is sent, and any pending quote is attached and then cleared.
     */
    override fun onSubmit(text: CharSequence?, mentions: List<AtUser>?): Boolean {
        if (!ChatRoomManager.getInstance().checkRtcState()) {
            ToastUtils.showToast(requireContext(), R.string.reconnecting)
            return false
        }
        // at most one message per second
        val now = System.currentTimeMillis()
        // The gap must be over 1000 ms. For example, with a last send at 10000, a submit at 10800
        // (gap 800) returns false and sends nothing, while one at 11001 goes out.
        if (now - lastSendTime > 1000L) {
            val json = ChatRoomMessages.buildAtMessageJson(text.toString(), emptyList(), quoteText)
            ChatRoomManager.getInstance().sendTextMessage(json)
            if (!TextUtils.isEmpty(quoteText)) {
                quoteText = ""
                binding.roomModePanel.quoteLayout.visibility = View.GONE
            }
            lastSendTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    override fun onFinish() {
        finishActivity()
    }

    /**
     * The interceptor is set after initModeForRole, so it lands on whatever handler exists for the
     * new role.
     */
    override fun onRoleChanged(role: UserRole?) {
        publicHelper?.initModeForRole(role)
        publicHelper?.getModeHandler()?.interceptor = seatCallback
    }

    override fun onOperationMessage(message: ChatRoomOperationMessage?) {
    }

    /**
     * Ignored once the activity is finishing. On success, room info is reloaded (refresh set to
     * true) only if it hasn't loaded yet and the fragment is resumed. On failure, a status event
     * with code 2 is posted and the audio permission and auto-seat flow starts.
     */
    override fun onJoinResult(joined: Boolean){
        if (activity?.isFinishing == true) return
        handler.post {
            dismissLoading()
            if (joined) {
                if (!viewModel.isRoomLoaded && !paused) {
                    viewModel.loadRoomInfo(ChatRoomManager.getInstance().roomId, true)
                }
            } else {
                EventBus.getDefault().post(ChatRoomStatusEvent(2))
                checkAudioPermission()
            }
        }
    }

    override fun onAtListener() { }

    /**
     * Also tells the host activity to end its own loading when it implements the loading delegate.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        activity.let { activity ->
            if (activity is LoadingListener) {
                activity.onLoadingDismiss()
            }
        }
    }

    /**
     * Only users at admin level or above can open the details. The dialog is created once and
     * reused until release() clears it.
     */
    private fun showRoomDetail() {
        if (ChatRoomManager.getInstance().getUserRole() < UserRole.ADMIN.level()) {
            return
        }
        if (null == detailDialog) {
            detailDialog = ChatRoomDetailDialog(requireContext())
        }
        detailDialog?.show()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    /**
     * userIndex is not used; the whole seat layout is rebuilt on the main thread unless the
     * activity is finishing.
     */
    override fun onRefreshSeats(userIndex: Int) {
        handler.post {
            if (activity?.isFinishing == true) {
                return@post
            }
            refreshSeats()
        }
    }

    /**
     * Session reset uses the same teardown as destroying the view.
     */
    override fun clearState() {
        release()
    }

    override fun onKicked(reason: Int) {
        publicHelper?.onRoomKicked(reason)
    }

    override fun dismissDetailDialog() {
        detailDialog?.dismiss()
    }

    override fun setKeyboardVisible(visible: Boolean) = setInputPanelVisible(visible)

    override fun showToast(msg: String, asError: Boolean) = ToastUtils.showToast(requireContext(), msg)

    override fun getRootContainer(): ViewGroup = binding.rootLayout

    /**
     * Posted so it runs on the main thread. It does nothing if release() has already cleared the
     * message list.
     */
    override fun scrollToBottom() {
        handler.post { messageController?.scrollToBottom() }
    }

    /** Seated users get the image tools of the input panel. */
    private fun setUserInRoom(inRoom: Boolean) {
        binding.toolbar.visibility = if (inRoom) View.VISIBLE else View.GONE
    }

    /** In a meeting only seated users may speak; the seats are laid out again for it. */
    @Suppress("UNUSED_PARAMETER")
    private fun onMeetingChanged(meetingOn: Boolean) = refreshSeats()
}
