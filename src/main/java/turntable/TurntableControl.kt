package turntable

import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import dispatch.DispatchHandler

/** The room's turntable and wheel games (HandlerRegistry type 3). */
interface TurntableControl : DispatchHandler {
    fun showTurntableOnEnter()
    fun showWheelEntrance(wheelType: Int)
    fun handleWheelClick(type: Int): Boolean
    fun onChatRoomUpdate(chatRoom: ChatRoom, isFresh: Boolean)
    fun onTurntableOperation(bean: ChatRoomTurntableOperationMessage)
    fun onWheelInfoUpdate(bean: WheelGameInfo)
    fun onTurntableRefresh()
    fun onTurntableCancel()
    fun onRelease()
}
