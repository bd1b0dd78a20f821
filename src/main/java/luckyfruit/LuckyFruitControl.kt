package luckyfruit

import dispatch.DispatchHandler

/** The room's lucky fruit game (HandlerRegistry type 10). */
interface LuckyFruitControl : DispatchHandler {
    fun show()
}
