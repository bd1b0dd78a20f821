/*
 * Lets the user reorder the rows of a MedalSortAdapter by long-press dragging, and forwards every
 * move to the adapter as a from/to position pair. Swiping is switched off. A single rounded
 * highlight drawable goes on the row while it is held, and the row's background is cleared again
 * when the drag ends.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class DragSortCallback(private val adapter: MedalSortAdapter?) : ItemTouchHelper.Callback() {
    /**
     * Built once per callback and shared by every dragged row: a 5 dp corner radius converted to
     * pixels, filled with the main_bg colour.
     */
    private val highlightBackground = GradientDrawable().apply {
        setCornerRadius(DensityUtils.dp2px(5.0f).toFloat())
        setColor(ResourceCompat.getColorFromApp(R.color.main_bg))
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag is allowed in all four directions, so an item can move across columns as well as
        // rows; a swipe flag of 0 means no swipe movement is allowed.
        val dragFlags =  ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true reports the move as accepted, so ItemTouchHelper goes on dragging from
        // the target slot; with a null adapter the call is skipped but the move is still accepted.
        adapter?.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSelectedChanged(
        holder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        // Highlight the row while it is being dragged
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            holder?.itemView?.setBackground(highlightBackground)
        }
        super.onSelectedChanged(holder, actionState)
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Runs once the drag has ended and the row has settled; setting the background to null
        // removes the highlight and leaves the row with no background.
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }
}
