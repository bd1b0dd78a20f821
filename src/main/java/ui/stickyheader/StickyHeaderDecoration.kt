/*
 * Draws a group header above each item of a vertical linear list whose titleType differs from the
 * previous item's, and reserves headerHeight of space for it through item offsets. getItemOffsets
 * and drawHeaders use the same first-of-group test, so the reserved space and the drawing stay in
 * step. An adapter that implements HeaderProvider supplies its own header views and height.
 * Otherwise a title from titleByType is drawn beside a tag-line bitmap, mirrored for right-to-left
 * layouts. setAdapter must be called first; until then nothing is offset or drawn.
 */
package ui.stickyheader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class StickyHeaderDecoration<T : StickyHeaderDecoration.TitleProvider>(
    private val context: Context
) : RecyclerView.ItemDecoration() {
    interface TitleProvider {
        /**
         * Neighbouring items with equal titleType share one header; titleByType is a string
         * resource id for that header's text.
         */
        val titleType: Int
        val titleByType: Int
    }

    private var adapter: BaseQuickAdapter<T, *>? = null
    private val titlePaint: Paint
    private val bitmapPaint: Paint
    private val textBounds = Rect()
    private val titleBounds = Rect()
    private val isRtl: Boolean = ResourceUtils.isRtl()
    /**
     * Defaults to 34dp; setAdapter replaces it with a HeaderProvider's height.
     */
    private var headerHeight: Int = DensityUtils.dp2px(34f)


    init {
        titlePaint = Paint()
        titlePaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 13f,
            context.resources.displayMetrics
        )
        titlePaint.isAntiAlias = true
        titlePaint.color = ResourceCompat.getColorFromApp(R.color.tag_topic)

        bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true
        // Measured once on a single letter, so vertical centring uses a fixed text height whatever
        // glyphs each title has.
        titlePaint.getTextBounds("A", 0, 1, textBounds)
    }

    /**
     * 画分组标题和标签线
     */
    private fun drawHeaders(c: Canvas, parent: RecyclerView) {
        val adapter: BaseQuickAdapter<T, *> = adapter ?: return
        if (adapter.data.isEmpty()) return

        val bitmap: Bitmap = ImageUtils.getDrawableBitmap(adapter.context, R.drawable.drawable_view_tag_line)
        val childCount = parent.childCount
        // E.g. headerHeight 100 and bitmap height 20 give 20 + 40 = 60, so the bitmap spans 60 to
        // 40 px above child.top, centred in the header gap.
        val topOffset: Float = bitmap.height + (headerHeight - bitmap.height).toFloat() / 2f
        // Baseline offset above the child: headerHeight 100 and letter height 20 give 40, so a
        // letter spans 60 to 40 px above child.top.
        val textOffset: Float = (headerHeight - textBounds.height()).toFloat() / 2f
        // In LTR the tag line starts item_start from the left edge; in RTL it ends item_start from
        // the right edge.
        val leftMargin =
            if (isRtl) parent.width - adapter.context.resources.getDimension(
                R.dimen.item_start
            ) - bitmap.width else adapter.context.resources.getDimension(
                R.dimen.item_start
            )
        // LTR text starts 8dp right of the bitmap; in RTL this is recomputed for each title so the
        // text ends 8dp left of it.
        var textt = leftMargin + bitmap.width + DensityUtils.dp2px(8f)
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            // A child beyond the data list stops drawing for all remaining children in this pass.
            if (position >= adapter.data.size) return
            // Position 0 always starts a group.
            if (position == 0 || adapter.data[position].titleType != adapter.data[position - 1].titleType) {
                val headerView = if (adapter is HeaderProvider) {
                    adapter.createHeaderView(
                        adapter.context,
                        position
                    )
                } else {
                    null
                }
                if (headerView == null) {
                    val title = adapter.context.getString(adapter.data[position].titleByType)
                    // The title's own bounds go into titleBounds. textBounds keeps the
                    // single-letter bounds, so centring is unaffected.
                    titlePaint.getTextBounds(title, 0, title.length, titleBounds)
                    if (isRtl) textt =
                        leftMargin - DensityUtils.dp2px(8f) - titleBounds.width()
                    c.drawText(title, textt, child.top - textOffset, titlePaint)
                    c.drawBitmap(bitmap, leftMargin, child.top - topOffset, bitmapPaint)
                } else {
                    // The provider's view is laid out at full width and headerHeight, rendered
                    // into a new bitmap, and drawn in the gap above the child.
                    val bitmap =
                        Bitmap.createBitmap(parent.width, headerHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    headerView.layout(0, 0, parent.width, headerHeight)
                    headerView.draw(canvas)
                    c.drawBitmap(bitmap, 0f, child.top - headerHeight.toFloat(), titlePaint)
                }
            }
        }
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, *>?) {
        this.adapter = adapter
        // Only a HeaderProvider adapter changes headerHeight; switching to a non-provider keeps
        // the last height.
        if (this.adapter is HeaderProvider) {
            headerHeight = (adapter as HeaderProvider).headerHeight
        }
    }

    interface HeaderProvider {
        fun createHeaderView(context: Context?, position: Int): View?
        val headerHeight: Int
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1), e.g. for a view being removed, leaves outRect untouched.
        if (position < 0 || position >= adapter.itemCount) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.orientation != RecyclerView.VERTICAL) return
        // Adapter items beyond the data list get no offset.
        if (position >= adapter.data.size) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (position == 0 || adapter.data[position].titleType != adapter.data[position - 1].titleType) outRect.set(
            0,
            headerHeight,
            0,
            0
        ) else outRect.set(
            0,
            0,
            0,
            0
        )
    }

    /**
     * Draws beneath the children, into the gaps getItemOffsets left; non-linear or non-vertical
     * layouts get no headers.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.orientation != RecyclerView.VERTICAL) return
        drawHeaders(c, parent)
    }
}
