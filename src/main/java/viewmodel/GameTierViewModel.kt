package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.services.RoomService
import app.chatroom.events.ChatRoomManager
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient
import params.RequestParams
import util.NumberUtils

/**
 * Room management switches of the room's operation menu: the public screen mute, the meeting mode
 * and clearing the room's messages. A switch that the server accepts is written to the current room.
 */
class GameTierViewModel : BaseViewModel() {
    private val meetingMode = MutableLiveData<Int>()
    private val muteState = MutableLiveData<Boolean>()

    private val api: RoomService
        get() = NetworkClient.getInstance().create(RoomService::class.java)

    /** The meeting mode just turned on (1); its description is shown then. */
    fun meetingModeData(): LiveData<Int> = meetingMode

    /** The public screen mute state after a switch: true muted. */
    fun muteStateData(): LiveData<Boolean> = muteState

    fun switchRoomMute(roomId: String, mute: Boolean) {
        api.postResult(
            RequestParams().put("op", "room_mute").put("room_id", NumberUtils.parseInt(roomId))
                .put("type", if (mute) 1 else 0).build()
        ).subscribeHttpResult({
            ChatRoomManager.getInstance().chatRoom?.setIsMuted(mute)
            muteState.value = mute
        }, { showToast(it.message) }).addDisposable(compositeDisposable)
    }

    fun switchMeetingMode(roomId: String, on: Boolean) {
        api.postResult(
            RequestParams().put("op", "room_meeting").put("room_id", NumberUtils.parseInt(roomId))
                .put("type", if (on) 1 else 0).build()
        ).subscribeHttpResult({
            // Without an end time from the server the meeting runs for a day.
            ChatRoomManager.getInstance().chatRoom?.setMeetingOn(on, LevelBadgeUtils.getServerTime() + 24 * 60 * 60)
            if (on) meetingMode.value = 1
        }, { showToast(it.message) }).addDisposable(compositeDisposable)
    }

    /** The server clears the room's public messages; the local list is emptied once it has. */
    fun clearMessages(roomId: String) {
        api.postResult(
            RequestParams().put("op", "clear_room_message").put("room_id", NumberUtils.parseInt(roomId)).build()
        ).subscribeHttpResult({
            ChatRoomManager.getInstance().messages.clear()
        }, { showToast(it.message) }).addDisposable(compositeDisposable)
    }
}
