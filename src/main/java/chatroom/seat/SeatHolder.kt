/*
 * Puts one seat's layout into a container view and paints the container's background from an image
 * URL. The layout object is chosen once from the seat index at construction. show rebuilds the
 * container's children from it, and hide empties the container and forgets the loaded URL.
 * loadBackground keeps the last URL in pendingUrl to skip repeat loads, and hide or an empty URL
 * resets it so the same image can load again.
 */
package chatroom.seat

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.chatroom.seat.SeatLayoutStyle
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.ImageLoader
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout
import com.lorvofen.liaoba.view.chatRoom.view.seat.RecyclerSeatList
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.tordaza.wagas.R

class SeatHolder(
    private val context: Context,
    private val container: ViewGroup?,
    val seatIndex: Int,
    position: Int
) : SeatHolderBase {

    // 座位数 1~13、15~18、20 使用样式布局，其余使用默认布局
    private var seatView: BaseSeatLayout? = when (seatIndex) {
        in 1..13 -> {
            SeatLayoutStyle(context, seatIndex, position)
        }
        in 15..18 -> {
            SeatLayoutStyle(context, seatIndex, position)
        }
        20 -> {
            SeatLayoutStyle(context, seatIndex, position)
        }
        else -> {
            // Every other index gets the list layout, for example 0, 14, 19 or 21.
            RecyclerSeatList(context)
        }
    }

    private var pendingUrl: String? = null

    override fun show() {
        container?.run {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            // Clearing first keeps repeated show calls from stacking seat views in the container.
            removeAllViews()

            (this as? RatioFrameLayout)?.ratio = seatView?.getAspectRatio() ?: 0f
            // A null seatView sets the ratio to 0 and adds nothing.
            val view = seatView?.createView()
            view?.let {
                addView(it)
            }
        }
    }

    override fun hide() {
        container?.run {
            background = null
            // pendingUrl is reset only when container is non-null, because this runs inside
            // container?.run.
            pendingUrl = null
            removeAllViews()
            (this as? RatioFrameLayout)?.ratio = 0f
            visibility = View.GONE
        }
    }

    override fun getAdapter(): BaseSeatLayout? {
        return seatView
    }

    override fun release() {

    }

    fun loadBackground(url: String?) {
        // A null or empty url clears the background and forgets the last url, so it can be
        // loaded again.
        if (TextUtils.isEmpty(url)) {
            pendingUrl = null
            container?.background = null
            return
        }
        // A repeated URL is skipped even if its earlier load ended on the transparent error
        // drawable.
        if (TextUtils.equals(pendingUrl, url)) return
        pendingUrl = url
        // 先清背景
        container?.background = null
        // The image skips the memory cache but keeps the decoded resource on disk, and placeholder
        // and error are transparent. The 500 ms cross-fade starts from the background that was
        // cleared just above.
        ImageLoader.with(context).load(url).apply(
            (RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.color.transparent))
                .error(R.color.transparent)
        ).transition(DrawableTransitionOptions.withCrossFade(500)).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable, transition: Transition<in Drawable>?
            ) {
                resource.setAutoMirrored(ResourceUtils.isRtl())
                container?.let { c ->
                    if (transition == null) {
                        c.background = resource
                    } else {
                        // The adapter lets Glide's cross-fade read and write the container
                        // background instead of an ImageView drawable.
                        transition.transition(resource, object : Transition.ViewAdapter {
                            override fun getView(): View {
                                return c
                            }

                            override fun setDrawable(drawable: Drawable) {
                                c.background = drawable
                            }

                            override fun getCurrentDrawable(): Drawable? {
                                return c.background
                            }
                        })
                    }
                }
            }

            // Left empty, so a cleared load leaves its drawable in place as the container
            // background.
            override fun onLoadCleared(drawable: Drawable?) {}
        })
    }

}
