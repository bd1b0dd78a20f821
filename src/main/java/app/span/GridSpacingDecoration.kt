/*
 * Gives each grid item left and right offsets from its column so every column keeps the same
 * width, plus top or bottom row gaps. Items before headerCount are skipped; the column comes from
 * a grid or staggered layout manager, and any other manager counts as one column.
 */
package app.span

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps in a grid: spacing between columns, spacingBottom between rows. includeEdge adds the
 * gaps around the outside too; the first headerCount adapter items get no offsets.
 */
class GridSpacingDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val spacingBottom: Int,
    private val includeEdge: Boolean = false,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int, spacingBottom: Int, headerCount: Int) : this(spacing, spacingBottom, false, headerCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Counts from the first item after the headers, so the first-row checks below ignore
        // headers.
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) return
        val lm = parent.layoutManager
        val spanCount = when (lm) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
        val column = when (lm) {
            is GridLayoutManager -> lm.spanSizeLookup.getSpanIndex(position + headerCount, spanCount)
            is StaggeredGridLayoutManager -> (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 0
        }
        val start: Int
        val end: Int
        if (includeEdge) {
            // With edges, spanCount columns share spanCount + 1 gaps: spacing 12 over 3 columns
            // gives start/end 12/4, 8/8 and 4/12, so inner gaps are 4+8 and 8+4.
            start = spacing - column * spacing / spanCount
            end = (column + 1) * spacing / spanCount
            // Only the first row gets a top gap; every row gets a bottom one.
            if (position < spanCount) outRect.top = spacingBottom
            outRect.bottom = spacingBottom
        } else {
            start = column * spacing / spanCount
            end = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacingBottom
        }
        // In RTL the start side is the right, so the offsets swap.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
