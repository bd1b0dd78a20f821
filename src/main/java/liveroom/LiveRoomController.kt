package liveroom

import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import dispatch.DispatchHandler

/** The room's live video area (HandlerRegistry type 1): live members, their video states and the live tools. */
interface LiveRoomController : DispatchHandler {
    fun showLiveCountDetail(data: LiveCountInfo)
    fun updateUserInfo(uid: Int, userNo: String?)
    fun onLiveStateChanged(state: Int)
    fun onUserJoined(join: Boolean, uid: Int, userNo: String?, streamSource: String?)
    fun onUserStateChanged(state: Int, uid: Int)
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onToggleLayout()
    fun showMicOrPreview(uid: Int)
    fun setToolsEnabledFlag(enabled: Boolean)
    fun onClose()
}
