package app.chatroom.events

import com.lorvofen.liaoba.view.chatRoom.games.treasure.TreasureController

/** Notifies the current treasure listener, if any, that its float is hidden. */
object PostTreasureGameStop : (RoomSession) -> Unit {
    /**
     * The session argument is ignored; with no listener registered this does nothing.
     */
    override fun invoke(roomViewPost: RoomSession) {
        TreasureController.Listener?.onFloatHidden()
    }
}
