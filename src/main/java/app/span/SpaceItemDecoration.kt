/*
 * Spaces the items of a grid RecyclerView. Every row but the first gets topSpacing above it, and
 * each column gets a share of spacing on its sides so the gaps between columns are equal, mirrored
 * for right-to-left layouts. Other layout managers and negative positions get the default offsets.
 */
package app.span

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.common.utils.ResourceUtils

class SpaceItemDecoration(private val topSpacing: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Read once at construction, so a later change of layout direction is not picked up.
     */
    private val isRtl: Boolean = ResourceUtils.isRtl()

    private var headerCount = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager

        if (layoutManager is GridLayoutManager) {
            val position = parent.getChildAdapterPosition(view) - headerCount

            val spanCount = layoutManager.spanCount
            val column = position % spanCount

            if (position >= 0) {
                if (position / spanCount == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = topSpacing
                }

                if (isRtl) {
                    outRect.right = column * spacing / spanCount
                    outRect.left = spacing - (column + 1) * spacing / spanCount
                } else {
                    // Example: spanCount 3 and spacing 30 give left/right values of 0/20, 10/10
                    // and 20/0. Each gap between neighbours is 20+10=30, and every item gives up
                    // 20 px.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                }
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }


}
