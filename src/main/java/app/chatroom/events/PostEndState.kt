/*
 * Stateless singleton action that moves the given session to the END room phase value.
 */
package app.chatroom.events

import app.chatroom.calculation.RoomPhase

/** roomViewPost { setPhase(END) } */
object PostEndState : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setPhase(RoomPhase.END.value)
    }
}
