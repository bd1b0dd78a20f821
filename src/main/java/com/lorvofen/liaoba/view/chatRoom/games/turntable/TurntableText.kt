package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean

/**
 * The wheel game's wheel: each sector shows its option's label (seat for type 15, gift for 16,
 * text for 17). setResultAndStart takes the result ids in order; each spin lands on the next
 * one still on the wheel, and refreshTurn takes the landed option off before the next spin.
 */
class TurntableText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TurntableMainCommonView2<TurnTextBean>(context, attrs) {
    private var type = 17
    private var resultIds = mutableListOf<String>()
    private var landed: TurnTextBean? = null

    fun setTurnTableListener(l: TurntableListener<TurnTextBean>?) {
        listener = l
    }

    fun setType(type: Int) {
        this.type = type
        invalidate()
    }

    fun setResultAndStart(ids: MutableList<String>) {
        resultIds = ids.toMutableList()
        spinNext()
    }

    fun refreshTurn() {
        landed?.let { listData.remove(it) }
        landed = null
        invalidate()
        if (listData.size > 1) spinNext()
    }

    override fun reset() {
        super.reset()
        resultIds.clear()
        landed = null
    }

    private fun spinNext() {
        val id = resultIds.firstOrNull { id -> listData.any { it.id == id } } ?: return
        resultIds.remove(id)
        landed = listData.first { it.id == id }
        startTurn(listData.indexOf(landed))
    }

    override fun drawItem(canvas: Canvas, item: TurnTextBean, radius: Float) {
        val label = when (type) {
            15 -> item.seatPosition.toString()
            16 -> "${item.giftName ?: ""}*${item.giftNum ?: ""}"
            else -> item.text ?: ""
        }
        paint.color = Color.BLACK
        paint.textSize = radius / 8
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(label, width / 2f, height / 2f - radius * 0.65f, paint)
    }
}
