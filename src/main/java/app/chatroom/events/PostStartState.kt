/*
 * Stateless singleton action that moves the given session to the START room phase value.
 */
package app.chatroom.events

import app.chatroom.calculation.RoomPhase

/** roomViewPost { setPhase(START) } */
object PostStartState : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setPhase(RoomPhase.START.value)
    }
}
