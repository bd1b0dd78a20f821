package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import dispatch.HandlerRegistry
import luckyfruit.LuckyFruitControl

/** Opens the lucky fruit dialog of a room and hands it the pushed rounds; registered with HandlerRegistry while the room lives. */
class LuckyFruitController(private val context: Context) : LuckyFruitControl {
    private var dialog: LuckyFruitDialog? = null

    init {
        HandlerRegistry.getInstance().register(this)
    }

    override fun show() {
        (dialog ?: LuckyFruitDialog(context).also { dialog = it }).show()
    }

    override fun applyGameInfo(info: LuckyFruitGameInfo) {
        dialog?.applyGameInfo(info)
    }

    fun release() {
        HandlerRegistry.getInstance().unregister(this)
        dialog?.release()
        dialog = null
    }

    companion object {
        @JvmStatic val instance: LuckyFruitControl? get() = HandlerRegistry.getInstance().getLuckyFruitControl()
    }
}
