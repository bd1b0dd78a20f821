/*
 * Wires one chat room screen to the shared room manager. Construction runs initRoom, which
 * registers this helper as an event subscriber and passes the session callback to ChatRoomManager.
 * Seat events then arrive on the main thread in chatRoomSeatOperations and pass an optional
 * SeatInterceptor first. They are turned into ChatRoomViewModel2 calls, RTC audio changes or
 * toasts, using ChatRoomManager state such as roomId, seat positions and the mic flag.
 * exitRoomBroadcast undoes the registration, so it has to be called when the screen goes away; the
 * kick and logout paths finish the activity before leaving the room.
 */
package com.tordaza.wagas.features.room.roommode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.lib.core.lifecycle.LifecycleImp
import com.tordaza.wagas.R
import app.config.EventBusHelper
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.RoomSession
import app.chatroom.events.UserRole
import app.chatroom4.ChatEvent
import app.chatroom4.MicStateEvent
import app.chatroom.ChatRoomMessages
import app.chatroom.ReportHelper
import chatroom.menu.AdminOperationMenu
import chatroom.menu.ChatRoomMenu
import chatroom.menu.CreatorOperationMenu
import chatroom.menu.MemberOperationMenu
import chatroom.menu.OperationType
import chatroom.menu.SuperAdminOperationMenu
import chatroom.menu.TouristRoomMenu
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtils
import app.chatroom5.ChatRoomViewModel2
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomOnlineListDialogView

/**
 * 公开房间模式辅助类
 *
 * 处理：房间生命周期、座位操作分发、模式菜单初始化。
 */
class RoomModePublicHelper(
    private val mActivity: FragmentActivity,
    private var callback: RoomSession?,
    viewModelStoreOwner: ViewModelStoreOwner,
    lifecycleOwner: LifecycleOwner,
) : LifecycleImp(lifecycleOwner) {

    /**
     * Obtained from the given store owner, so the instance lives as long as that owner and is
     * shared with any other code asking the same owner for it under the same key.
     */
    private val viewModel: ChatRoomViewModel2 =
        ViewModelProvider(viewModelStoreOwner).get("", ChatRoomViewModel2::class.java)

    private var modeHandler: ChatRoomMenu? = null
    private var interceptor: SeatInterceptor? = null

    private fun getContext(): Context = mActivity

    private fun getActivity(): FragmentActivity = mActivity

    /**
     * Registration happens here, so every instance is subscribed from construction until
     * exitRoomBroadcast is called.
     */
    init {
        initRoom()
    }

    /**
     * 注销事件订阅；若已加入房间，发送 chat_room_finish 广播通知关闭
     */
    fun exitRoomBroadcast() {
        EventBusHelper.unregisterSubscriber(this)
        if (ChatRoomManager.getInstance().joinCount > 0) {
            // Sent only while at least one join is counted; setPackage limits delivery to
            // receivers in this app's own package.
            val exitIntent = Intent("chat_room_finish")
            exitIntent.setPackage(BaseApplication.applicationInstance.packageName)
            getContext().sendBroadcast(exitIntent)
            ToastUtils.log(null, "send_chat_room_finish")
        }
    }

    fun setInterceptor(interceptor: SeatInterceptor?) {
        this.interceptor = interceptor
    }

    /**
     * The toast, finish and leaveRoom all run on the UI thread, and the activity is finished
     * before the room is left.
     */
    fun logoutOnUiThread() {
        mActivity.runOnUiThread {
            ToastUtils.showToast(getContext(), R.string.chat_room_signal_logout)
            mActivity.finish()
            ChatRoomManager.getInstance().leaveRoom()
        }
    }

    /**
     * Both flags are checked independently, so an event with isSmall and isExit both set releases
     * the callback twice before leaving the room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatRoomExit(smallAndExit: MicStateEvent) {
        if (smallAndExit.isSmall) {
            callback?.release()
        }
        if (smallAndExit.isExit) {
            callback?.release()
            ChatRoomManager.getInstance().leaveRoom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatRoomSeatOperations(events: ChatEvent) {
        // A non-null interceptor that returns true consumes the event, and none of the cases below
        // run.
        if (interceptor != null && interceptor!!.intercept(events)) {
            return
        }
        when (events.operation) {
            OperationType.UP_SEAT -> {
                // With the mic already enabled only the RTC connection is checked; otherwise
                // RECORD_AUDIO is requested and, once granted, the mic flag is stored so later
                // seat requests skip the prompt.
                if (ChatRoomManager.getInstance().isMicEnabled) {
                    if (!ChatRoomManager.getInstance().checkRtcState()) {
                        ToastUtils.showToast(getContext(), R.string.reconnecting)
                        return
                    }
                    // Event seat indexes are zero-based and the view model takes a one-based
                    // position: tapping seat 0 sends 1.
                    viewModel.enterRoom(ChatRoomManager.getInstance().roomId, events.seatIndex + 1)
                } else {
                    PermissionRequester(getActivity(), null).request(
                        { granted ->
                            if (!granted) {
                                ToastUtils.showToast(getContext(), R.string.permission_apply_hint)
                                return@request
                            }
                            ChatRoomManager.getInstance().isMicEnabled = true
                            ChatRoomManager.getInstance().rtcEngine2.enableLocalAudio(true)
                            viewModel.enterRoom(ChatRoomManager.getInstance().roomId, events.seatIndex + 1)
                        }, Manifest.permission.RECORD_AUDIO
                    )
                }
            }

            OperationType.INVITE_TO_UP_SEAT -> {
                // From an empty seat there is no user yet: the online list picks one for that seat.
                if (TextUtils.isEmpty(events.targetId)) {
                    ChatRoomOnlineListDialogView(getContext()).showForPosition(events.seatIndex)
                } else {
                    // Inviting yourself or someone already seated is silently ignored.
                    if (events.targetId == ResourceUtils.getUserId() ||
                        ChatRoomManager.getInstance().isOnSeat(events.targetId)
                    ) {
                        return
                    }
                    // A negative index means no seat was chosen, so the event is rewritten with
                    // the first empty seat, and a still-negative result means every seat is taken;
                    // for example seatIndex -1 with firstEmptySeat returning 2 becomes 2.
                    if (events.seatIndex < 0) {
                        events.seatIndex = ChatRoomManager.getInstance().firstEmptySeat
                    }
                    if (events.seatIndex < 0) {
                        ToastUtils.showToast(getContext(), R.string.chat_room_seat_had_filled)
                        return
                    }
                    viewModel.promoteMember(ChatRoomManager.getInstance().roomId, events.targetId, events.seatIndex)
                }
            }

            OperationType.OPEN_MIC -> updateUserMic(events.chatRoomUser.id, true)

            OperationType.CLOSE_MIC -> updateUserMic(events.chatRoomUser.id, false)

            OperationType.OPEN_SEAT -> viewModel.setMemberRole(ChatRoomManager.getInstance().roomId, events.seatIndex + 1, true)

            OperationType.CLOSE_SEAT -> viewModel.setMemberRole(ChatRoomManager.getInstance().roomId, events.seatIndex + 1, false)

            OperationType.MIC_LOCK -> viewModel.setMemberBanned(ChatRoomManager.getInstance().roomId, events.seatIndex + 1, false)

            OperationType.MIC_UNLOCK -> viewModel.setMemberBanned(ChatRoomManager.getInstance().roomId, events.seatIndex + 1, true)

            OperationType.KILL_OUT_OF_SEAT -> {
                // When the target is the current user, the request goes through ReportHelper with
                // the event's own seat and stops here instead of reaching the view model.
                if (ResourceUtils.getUserId() == events.chatRoomUser.id) {
                    ReportHelper.submitRoomEvent(ChatRoomManager.getInstance().roomId, events.seatIndex + 1)
                    return
                }
                // The seat is looked up from the user id rather than taken from the event; a user
                // not on any seat is left alone.
                val seatIndex = ChatRoomManager.getInstance().findSeatIndex(events.chatRoomUser.id)
                if (seatIndex >= 0) {
                    viewModel.reportMember(ChatRoomManager.getInstance().roomId, seatIndex + 1, events.chatRoomUser.id)
                }
            }

            OperationType.MEMBER_CONTROL_AUTH_ADMIN ->
                viewModel.inviteMember(ChatRoomManager.getInstance().roomId, events.targetId, events.extra)

            OperationType.MEMBER_CONTROL_AUTH_MEMBER ->
                viewModel.ignoreRequest(ChatRoomManager.getInstance().roomId, events.targetId, events.extra)

            OperationType.MEMBER_CONTROL_AUTH_CANCEL ->
                viewModel.handleRoomRequest(ChatRoomManager.getInstance().roomId, events.targetId, events.extra)

            OperationType.KILL_OUT_OF_ROOM -> {
                // After the kick request the user's remote audio is muted locally at once, using
                // the id parsed to an Int by parseIntSafe.
                viewModel.kickOutOfRoom(ChatRoomManager.getInstance().roomId, events.chatRoomUser, events.flag)
                ChatRoomManager.getInstance().rtcEngine2.muteRemoteAudioStream(
                    StringUtils.parseIntSafe(events.chatRoomUser.id), true
                )
            }

            OperationType.DICE -> {
                // Nothing is sent when no room object is loaded.
                val dice = ChatRoomManager.getInstance().chatRoom
                if (dice != null) {
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildDiceJson(dice.diceCount))
                }
            }

            else -> {}
        }
    }

    /**
     * Acts only on users found on a seat. Closing your own mic also silences local capture:
     * recording volume is set to 0, and if that call returns a negative value the local stream is
     * muted instead, then startAudioCapture is called. The view model receives the one-based seat
     * and the inverse of isOpen, so closing the mic of a user on seat 2 sends position 3 with
     * silenced true.
     */
    fun updateUserMic(uid: String, isOpen: Boolean) {
        val index = ChatRoomManager.getInstance().findSeatIndex(uid)
        if (index < 0) return
        if (!isOpen && uid == ResourceUtils.getUserId()) {
            if (ChatRoomManager.getInstance().rtcEngine2.adjustRecordingSignalVolume(0) < 0) {
                ChatRoomManager.getInstance().rtcEngine2.muteLocalAudioStream(true)
            }
            ChatRoomManager.getInstance().startAudioCapture()
        }
        viewModel.setMemberSilenced(ChatRoomManager.getInstance().roomId, index + 1, !isOpen, uid)
    }

    /**
     * 根据角色初始化模式操作菜单
     */
    fun initModeForRole(role: UserRole?) {
        // Any role not listed, including null, gets the tourist menu.
        modeHandler = when (role) {
            UserRole.MEMBER -> MemberOperationMenu(mActivity)
            UserRole.ADMIN -> AdminOperationMenu(mActivity)
            UserRole.CREATOR -> CreatorOperationMenu(mActivity)
            UserRole.SUPER_ADMIN -> SuperAdminOperationMenu(mActivity)
            else -> TouristRoomMenu(mActivity)
        }
        // A super-admin account overrides the role passed in, whatever it is.
        if (ResourceUtils.isSuperAdmin()) {
            modeHandler = SuperAdminOperationMenu(mActivity)
        }
    }

    /**
     * 获取当前模式操作菜单
     */
    fun getModeHandler(): ChatRoomMenu? = modeHandler

    fun initRoom() {
        BaseApplication.applicationInstance.initBridge()
        // Routes this activity's hardware volume keys to the voice-call stream.
        getActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
        EventBusHelper.registerSubscriber(this)
        // Passes the session callback, which may be null, to the shared manager.
        ChatRoomManager.getInstance().setRoomCallbacks(callback)
    }

    fun onRoomKicked(reason: Int) {
        // Does nothing if the activity is already finishing, so a repeated kick notice shows no
        // second toast and does not leave the room twice.
        if (mActivity.isFinishing) return
        mActivity.runOnUiThread {
            // 5 表示被管理员踢出房间
            if (reason == 5) {
                ToastUtils.showToast(getContext(), R.string.chat_room_operation_kill_out_of_room_by_admin)
            } else {
                ToastUtils.showToast(getContext(), R.string.chat_room_operation_kill_out_of_room_is_killed)
            }
            mActivity.finish()
            ChatRoomManager.getInstance().leaveRoom()
        }
    }

    /**
     * Implementations return true to stop the helper from handling the event itself.
     */
    interface SeatInterceptor {
        fun intercept(events: ChatEvent): Boolean
    }
}
