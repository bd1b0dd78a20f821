package listener

import dispatch.DispatchHandler

/** Room treasure events sent to the room's treasure controller. */
interface ChatRoomListener : DispatchHandler {
    fun onTreasureClicked(gameId: Int)
    fun onFloatHidden()
    fun onTreasureRefresh(value: Int, gameId: Int)
}
