package luckyfruit

import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import dispatch.DispatchHandler

/** The room's lucky fruit game (HandlerRegistry type 10). */
interface LuckyFruitControl : DispatchHandler {
    fun show()

    /** A round pushed over the room socket (FruitGame): type 1 its start, type 2 its result. */
    fun applyGameInfo(info: LuckyFruitGameInfo)
}
