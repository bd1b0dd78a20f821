/*
 * Seat-based room controller whose subclasses supply the seat count, the dialogs and the view
 * model; gameRoom calls createGameRoom once, on first access.
 */
package app.game.room

import app.bean.Player

abstract class BelmeNexController {
    val gameRoom by lazy { createGameRoom() }

    abstract val maxSeats: Int
    abstract val gameHelper: GameDialog
    abstract val gameAdapter: ReadyDialog
    abstract fun createGameRoom(): MagicLudoViewModel
    abstract fun refresh()
    abstract fun bindPlayer(player: Player, seatNo: Int)
    abstract fun onDestroy()

    companion object
}
