package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import dispatch.HandlerRegistry
import luckyfruit.LuckyFruitControl

/** Opens the lucky fruit dialog of a room; registered with HandlerRegistry while the room lives. */
class LuckyFruitController(private val context: Context) : LuckyFruitControl {
    init {
        HandlerRegistry.getInstance().register(this)
    }

    override fun show() {
        LuckyFruitDialog(context).show()
    }

    fun release() {
        HandlerRegistry.getInstance().unregister(this)
    }

    companion object {
        @JvmStatic val instance: LuckyFruitControl? get() = HandlerRegistry.getInstance().getHandler10()
    }
}
