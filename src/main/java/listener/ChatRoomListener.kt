package listener

/** Room treasure events sent to the room's treasure controller. */
interface ChatRoomListener {
    fun onTreasureClicked(gameId: Int)
    fun onFloatHidden()
    fun onTreasureRefresh(value: Int, gameId: Int)
}
