/*
 * Converts a dp gap to whole pixels once and sets it as the bottom offset of each RecyclerView
 * item.
 */
package app.span

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceDp dp below every item.
 */
class BottomSpaceDecoration(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 truncates to 14.
     */
    private val space = (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
