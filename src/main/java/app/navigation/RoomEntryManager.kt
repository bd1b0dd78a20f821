package app.navigation

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.welnotec.live.ChatLiveActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModeUtils
import util.ActivityStack
import toast.ToastUtils
import app.chatroom.events.ChatRoomManager
import app.callback.CommonControllerProvider
import app.callback.ResultCallback
import app.chatroom5.ExternalPage
import java.io.Serializable

object RoomEntryManager {

    enum class RoomType(private val code: Int) {
        VOICE_ROOM(0),
        LIVE_HOUSE(1),
        UN_KNOW(-1)
    }

    class RoomOptions() : Serializable {
        constructor(roomType: RoomType) : this() {
            this.roomType = roomType
        }

        var roomType: RoomType = RoomType.VOICE_ROOM
            private set
        var password: String? = null
        var seatIndex: Int = 0
            private set
        var forceEnter: Boolean = false
        var maxMembers: Int = 0
        var source: Int = 0
        fun enterRoom(context: Context, roomId: String?){
            this.roomType = RoomType.VOICE_ROOM
            enterRoomWithOptions(context, roomId, this)
        }
        fun withSeatIndex(seatIndex: Int): RoomOptions {
            this.seatIndex = seatIndex
            return this
        }

        fun withSource(source: Int): RoomOptions {
            this.source = source
            return this
        }

        fun withForceEnter(forceEnter: Boolean): RoomOptions {
            this.forceEnter = forceEnter
            return this
        }

        fun withMaxMembers(maxMembers: Int): RoomOptions {
            this.maxMembers = maxMembers
            return this
        }

        fun withPassword(password: String?): RoomOptions {
            this.password = password
            return this
        }
    }

    fun isInRoom(): Boolean = isInVoiceRoom() || isInLiveHouse()

    fun getCurrentRoomId(): String? = when {
        isInVoiceRoom() -> ChatRoomManager.getInstance().roomId
        isInLiveHouse() -> LiveHouseManager.mInstance.liveId
        else -> ""
    }

    fun enterRoomByIntId(context: Context, roomId: Int, isLiveHouse: Boolean) {
        enterRoomWithOptions(context, roomId.toString(), RoomOptions(if (isLiveHouse) RoomType.LIVE_HOUSE else RoomType.VOICE_ROOM))
    }

    fun enterRoomByStrId(context: Context, roomId: String?, isLiveHouse: Boolean) {
        enterRoomWithOptions(context, roomId, RoomOptions(if (isLiveHouse) RoomType.LIVE_HOUSE else RoomType.VOICE_ROOM))
    }

    fun enterRoomWithOptions(context: Context, roomId: String?, options: RoomOptions) {
        if (roomId.isNullOrEmpty()) return

        when (options.roomType) {
            RoomType.LIVE_HOUSE -> if (showEnterHintIfNeeded(context, isInRoom()) { leaveAllRooms(); startLiveActivity(context, roomId) }) return else startLiveActivity(context, roomId)
            RoomType.VOICE_ROOM -> if (showEnterHintIfNeeded(context, isInLiveHouse()) { exitLiveHouse(); joinRoom(context, roomId, options) }) return else joinRoom(context, roomId, options)
            RoomType.UN_KNOW -> ToastUtils.showToast(context, R.string.update_version)
        }
    }

    fun joinRoom(context: Context, roomId: String?, options: RoomOptions = RoomOptions(RoomType.VOICE_ROOM)) {
        joinVoiceRoom(context, roomId, options)
    }

    fun leaveAllRooms() {
        leaveVoiceRoom()
        exitLiveHouse()
    }

    private fun isInVoiceRoom(): Boolean = !(ChatRoomManager.getInstance().roomId.isNullOrEmpty())

    private fun isInLiveHouse(): Boolean = !(LiveHouseManager.mInstance.liveId.isNullOrEmpty())

    private fun leaveVoiceRoom() {
        val currentRoomId = ChatRoomManager.getInstance().roomId
        if (currentRoomId.isNullOrEmpty()) return
        ChatRoomManager.getInstance().roomCallbacks?.let {
            it.release()
            if (ActivityStack.getInstance().getCurrentActivity() !is ExternalPage) {
                (ActivityStack.getInstance().getCurrentActivity() as? CommonControllerProvider)?.commonController?.hideFloatView()
            }
        } ?: (ActivityStack.getInstance().getCurrentActivity() as? CommonControllerProvider)?.commonController?.hideFloatView()
        ChatRoomManager.getInstance().leaveRoom()
    }

    private fun joinVoiceRoom(context: Context, roomId: String?, options: RoomOptions) {
        if (roomId.equals("0")) return
        confirmLeaveRoom(context, roomId) { onConfirmLeave(options, context, roomId, it) }
    }

    private fun onConfirmLeave(options: RoomOptions, context: Context, roomId: String?, it: Boolean) {
        if (!it) return
        ChatRoomManager.getInstance().previousRoomId = ChatRoomManager.getInstance().roomId
        ChatRoomManager.getInstance().enterState = 0
        if (options.password.isNullOrEmpty()) {
            leaveAndEnter(context, roomId ?: "", options)
        } else {
            if (!roomId.isNullOrEmpty() && ChatRoomManager.getInstance().roomId == roomId) {
                RoomModeUtils.launchRoomMode(context, roomId, options)
            } else {
                ChatRoomDialogs.showPasswordDialog(context) { password ->
                    options.password = password
                    leaveAndEnter(context, roomId ?: "", options)
                }
            }
        }
    }

    // Asks before leaving a room in which the user is currently live
    private fun confirmLeaveRoom(context: Context, targetRoomId: String?, callback: ResultCallback<Boolean>?) {
        if (ChatRoomManager.getInstance().roomId.isNullOrEmpty() || targetRoomId.equals(ChatRoomManager.getInstance().roomId) || !ChatRoomManager.getInstance().isSelfInLive()) {
            callback?.onResult(true)
        } else {
            ChatRoomDialogs.showConfirmDialog(context, ResourceUtils.getString(R.string.chat_room_live_close_hint)) { callback?.onResult(true) }
        }
    }

    private fun leaveAndEnter(context: Context, roomId: String, options: RoomOptions) {
        ChatRoomManager.getInstance().roomCallbacks?.let {
            if (ChatRoomManager.getInstance().roomId != roomId) {
                it.release()
                ChatRoomManager.getInstance().leaveRoom()
            }
        }
        RoomModeUtils.launchRoomMode(context, roomId, options)
    }

    private fun exitLiveHouse() {
        if (LiveHouseManager.mInstance.liveId.isNullOrEmpty()) return
        (LiveHouseManager.mInstance.liveHouseView as? ChatLiveActivity)?.exit()
    }

    fun showEnterHintIfNeeded(context: Context, condition: Boolean, onConfirm: (() -> Unit)?): Boolean {
        if (condition) ChatRoomDialogs.showConfirmDialog(context, ResourceUtils.getString(R.string.chat_room_enter_hint)) { onConfirm?.invoke() }
        return condition
    }

    private fun startLiveActivity(context: Context, roomId: String?) {
        ContextCompat.startActivity(context, Intent(context, ChatLiveActivity::class.java).apply {
            putExtra("room_id", roomId)
        }, null)
    }
}
