/*
 * Reserves divider space in getItemOffsets according to the kind of layout manager, then onDraw
 * fills with the paint colour whatever gap lies between each child's own edges and its decorated
 * bounds. onDraw does not recompute offsets; it only paints the space getItemOffsets left, so the
 * two must agree. Grids get column gaps and row gaps except below the last row, horizontal lists
 * get a gap after every item but the last, and other lists get a row gap after every item but the
 * last.
 */
package app.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider lines in the colour colorRes: dividerHeight between rows (inset by paddingStart and
 * paddingEnd), dividerWidth between columns, or between the items of a horizontal list.
 */
class GridDividerDecoration @JvmOverloads constructor(
    context: Context?,
    colorRes: Int,
    private val dividerHeight: Int,
    private val dividerWidth: Int,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Reused by onDraw for every child to avoid allocating per frame.
     */
    private val paint = Paint().apply { color = ContextCompat.getColor(context!!, colorRes) }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val lm = parent.layoutManager
        if (lm is GridLayoutManager) {
            val span = lm.spanCount
            val column = lm.spanSizeLookup.getSpanIndex(position, span)
            // Splits dividerWidth so each column's offsets add to the same total and neighbouring
            // halves sum to dividerWidth: with 3 spans and width 9, columns get 0/6, 3/3 and 6/0,
            // giving 6+3 and 3+6 between them.
            val start = column * dividerWidth / span
            val end = dividerWidth - (column + 1) * dividerWidth / span
            val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            outRect.left = if (rtl) end else start
            outRect.right = if (rtl) start else end
            // Computed as the last index minus the last item's span index; with single-span items,
            // 7 items in 3 spans give 6 - 0 = 6, so only item 6 goes without a bottom divider.
            val lastRowStart = count - 1 - lm.spanSizeLookup.getSpanIndex(count - 1, span)
            if (position < lastRowStart) outRect.bottom = dividerHeight
        } else if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
            if (position < count - 1) {
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = dividerWidth
                else outRect.right = dividerWidth
            }
        } else if (position < count - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        // A fully transparent colour would draw nothing.
        if (paint.alpha == 0) return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Fills bounds with the child plus its decoration offsets and margins; any part beyond
            // the child's edges is where a divider goes.
            lm.getDecoratedBoundsWithMargins(child, bounds)
            // Translations are added so dividers move with items during animations.
            val dx = child.translationX
            val dy = child.translationY
            val left = child.left + dx
            val right = child.right + dx
            val top = child.top + dy
            val bottom = child.bottom + dy
            // A bottom gap gets the row divider across the decorated width; insets swap in RTL so
            // paddingStart stays on the leading side.
            if (bounds.bottom + dy > bottom) {
                val insetLeft = if (rtl) paddingEnd else paddingStart
                val insetRight = if (rtl) paddingStart else paddingEnd
                c.drawRect(bounds.left + dx + insetLeft, bottom, bounds.right + dx - insetRight, bounds.bottom + dy, paint)
            }
            if (bounds.right + dx > right) c.drawRect(right, top, bounds.right + dx, bottom, paint)
            if (bounds.left + dx < left) c.drawRect(bounds.left + dx, top, left, bottom, paint)
        }
    }
}
