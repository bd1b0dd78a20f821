/*
 * Shows a floating treasure badge with a countdown label. The base view inflates the custom
 * layout, and the label is looked up only after that. Text can be set from a preformatted string,
 * or from elapsed seconds measured against a fixed four-minute span.
 */
package com.lorvofen.liaoba.view.chatRoom.games.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.tordaza.wagas.R
import com.lorvofen.liaoba.common.utils.DateUtils

/**
 * 红包浮标
 */
class ChatRoomTreasureFloatView: ChatRoomBaseFloatView {
    /**
     * Null until onCustomViewInflated finds it, so each setter below does nothing before
     * inflation.
     */
    private var countdownView: TextView? = null
    /**
     * Total span in seconds (240), used only by the elapsed-seconds overload.
     */
    private val durationSeconds = 4 * 60L

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int):
            super(context, attributeSet, defStyleAttr)

    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_treasure_float

    override fun onCustomViewInflated(floatView: View?) {
        floatView?.let {
            countdownView = it.findViewById(R.id.text_treasure_count_down)
        }
    }

    fun setCountdown(second: String) {
        countdownView?.text = second
    }

    fun setCountdownVisible(visible: Boolean) {
        countdownView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCountdown(elapsedSecond: Long) {
        // Formats the remaining duration as minutes and seconds, e.g. 240 - 100 = 140 s shows
        // "02:20". The remaining time stops at zero.
        val remaining = (durationSeconds - elapsedSecond).coerceAtLeast(0L)
        countdownView?.text = DateUtils.formatClock(remaining)
    }
}
