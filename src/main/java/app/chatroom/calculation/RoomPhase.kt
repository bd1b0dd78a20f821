package app.chatroom.calculation

/** Phase of a room charm calculation, as the socket message's type field gives it. */
enum class RoomPhase(val value: Int) {
    START(1),
    END(2),
    CHANGE(3),
    REMIND(4),
}
