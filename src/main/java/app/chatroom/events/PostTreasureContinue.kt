/*
 * Forwards the treasure bean's continueTime and gameId to the global treasure listener instead of
 * the session. Nothing happens while no listener is set.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.view.chatRoom.games.treasure.TreasureController

/** TreasureController.Listener?.onTreasureRefresh(continueTime, gameId) */
class PostTreasureContinue(private val bean: TreasureBean) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        TreasureController.Listener?.onTreasureRefresh(bean.continueTime, bean.gameId)
    }
}
