package jb

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import java.util.ArrayDeque

/**
 * Flies given gifts from the middle of the room to their seat (the result's targetX/targetY in the
 * container), one at a time; gifts that come while paused or detached wait in the queue.
 */
class GiftOfSeatDispatcher(private val context: Context, private val seatCount: Int) {
    private val queue = ArrayDeque<GiftGiveResult>()
    private var container: ViewGroup? = null
    private var flying: ImageView? = null
    private var paused = false

    fun attach(context: Context, container: ViewGroup?) {
        this.container = container
        paused = false
        next()
    }

    fun pause() {
        paused = true
    }

    fun dispatch(result: GiftGiveResult) {
        if (result.targetSeat !in 0 until seatCount.coerceAtLeast(1)) return
        queue.add(result)
        next()
    }

    /** Drops the waiting gifts and the one in flight. */
    fun stop() {
        queue.clear()
        flying?.let {
            it.animate().cancel()
            container?.removeView(it)
        }
        flying = null
    }

    fun detach() {
        stop()
        container = null
    }

    private fun next() {
        val parent = container ?: return
        if (paused || flying != null) return
        val result = queue.poll() ?: return
        val size = DensityUtils.dp2px(48f)
        val view = ImageView(context)
        parent.addView(view, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.START))
        flying = view
        Glide.with(context).load(ImageUrls.getFullUrl(result.gift_url)).into(view)
        view.x = (parent.width - size) / 2f
        view.y = (parent.height - size) / 2f
        view.animate().x(result.targetX - size / 2f).y(result.targetY - size / 2f).scaleX(0.5f).scaleY(0.5f)
            .setDuration(800).withEndAction {
                parent.removeView(view)
                flying = null
                next()
            }.start()
    }
}
