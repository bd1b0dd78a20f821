package gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding2.GiftDispatcherBinding
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.common.utils.ImageUrls
import java.util.ArrayDeque

/**
 * Shows given gifts as banners (sender, receiver, gift and count) stacked in a container, at
 * most maxCount at a time; each slides in from the start, stays a while and fades out, and the
 * gifts that come while all rows are taken wait in the queue.
 */
class GiftDispatcher(private val context: Context, private val maxCount: Int) {
    private val queue = ArrayDeque<GiftGiveResult>()
    private val handler = Handler(Looper.getMainLooper())
    private var container: ViewGroup? = null
    private var column: LinearLayout? = null
    private var showing = 0

    fun attach(context: Context, container: ViewGroup?) {
        detachColumn()
        this.container = container
        container ?: return
        column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            container.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        next()
    }

    fun dispatchGift(result: GiftGiveResult) {
        queue.add(result)
        next()
    }

    /** Drops the waiting gifts and the banners on screen, and lets go of the container. */
    fun release() {
        queue.clear()
        handler.removeCallbacksAndMessages(null)
        detachColumn()
        container = null
    }

    private fun detachColumn() {
        column?.let {
            it.removeAllViews()
            container?.removeView(it)
        }
        column = null
        showing = 0
    }

    private fun next() {
        val parent = column ?: return
        if (showing >= maxCount.coerceAtLeast(1)) return
        val result = queue.poll() ?: return
        val banner = GiftDispatcherBinding.inflate(LayoutInflater.from(context), parent, false)
        banner.senderName.text = result.sender ?: ""
        banner.receiveName.text = result.accepter ?: ""
        banner.comboText.text = "x${result.gift_number.coerceAtLeast(1)}"
        banner.textSong.visibility = View.GONE
        Glide.with(context).load(ImageUrls.getFullUrl(result.sender_avatar)).into(banner.senderAvatar)
        Glide.with(context).load(ImageUrls.getFullUrl(result.gift_url)).into(banner.giftImage)
        val view = banner.root
        parent.addView(view)
        showing++
        view.translationX = -parent.resources.displayMetrics.widthPixels.toFloat()
        view.animate().translationX(0f).setDuration(300).start()
        handler.postDelayed({
            view.animate().alpha(0f).setDuration(300).withEndAction {
                if (column === parent) {
                    parent.removeView(view)
                    showing--
                    next()
                }
            }.start()
        }, 3000)
    }
}
