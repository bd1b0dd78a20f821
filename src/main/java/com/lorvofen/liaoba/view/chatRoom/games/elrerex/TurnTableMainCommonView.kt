/*
 * Draws each gift's image in its sector of the spinning wheel and starts a spin by gift id.
 * setGiftList passes a copy of the list to the base wheel and starts one Glide bitmap load per
 * item. Each loaded bitmap is cached under its image key and triggers a redraw, so a sector stays
 * bare until its load finishes. setResultAndStart turns the id into a position for startTurn. The
 * listener set here turns the base wheel's result callback into one onResult call.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2

/**
 * The lucky box wheel: one sector per gift, showing the gift's image. setResultAndStart spins to
 * the gift with the given id and reports a result when the wheel stops: 0, a plain result, which
 * the caller shows whatever sector it stopped on (its 2 also refetches the prizes).
 */
class TurnTableMainCommonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TurntableMainCommonView2<TurnTableMainCommonView.ElreRexItem>(context, attrs) {
    interface ElreRexItem : TurntableItem {
        val image: String
    }

    interface TurnTableListener {
        fun onResult(position: Int)
    }

    private val images = HashMap<String, Bitmap>()

    fun setTurnTableListener(l: TurnTableListener?) {
        // Only the result callback is passed on, always as position 0; a null listener clears the
        // base listener.
        listener = if (l == null) null else object : TurntableListener<ElreRexItem> {
            override fun onIndexChanged(index: Int) {}
            override fun onTurnStart(result: ElreRexItem) {}
            override fun onTurnResult(result: ElreRexItem) = l.onResult(0)
        }
    }

    fun setGiftList(data: List<ElreRexItem>, refresh: Boolean) {
        setItems(data.toMutableList(), refresh)
        for (item in data) {
            Glide.with(this).asBitmap().load(ImageUrls.getFullUrl(item.image)).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    images[item.image] = resource
                    invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    images.remove(item.image)
                    invalidate()
                }
            })
        }
    }

    /**
     * An id not in the list gives index -1, which startTurn ignores, so no spin starts.
     */
    fun setResultAndStart(id: String) = startTurn(listData.indexOfFirst { it.id == id })

    fun release() {
        // stopTurn removes the animator's listeners before cancelling, so a released wheel reports
        // no result.
        stopTurn()
        images.clear()
    }

    override fun drawItem(canvas: Canvas, item: ElreRexItem, radius: Float) {
        val bitmap = images[item.image] ?: return
        // The canvas is already turned to the sector's middle. With radius 300 the image is 100 px
        // square, centred horizontally, with its top 255 px above the centre.
        val size = radius / 3
        val top = height / 2f - radius * 0.85f
        canvas.drawBitmap(bitmap, null, RectF(width / 2f - size / 2, top, width / 2f + size / 2, top + size), paint)
    }
}
