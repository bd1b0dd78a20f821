/*
 * Drives a card-style horizontal swipe for RecyclerView items through ItemTouchHelper. While an
 * item is dragged, onChildDraw tilts it in proportion to the drag distance, reports offset, tilt
 * and a fade fraction to the SwipeListener, and hides the item near full width. clearView undoes
 * the tilt and hiding and sends a zero transform. Finished swipes and moves are forwarded to the
 * ItemDragListener. The drag flags are 0, so ItemTouchHelper starts no drags on its own.
 */
package app.swipe

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import itemdrag.ItemDragListener
import kotlin.math.abs

/**
 * @Description: for user swipe
 */

class SwipeDismissCallback(private val dragListener: ItemDragListener?) : ItemTouchHelper.Callback() {
    private var listener: SwipeListener? = null

    private var reversed: Boolean = false

    private var dragEnabled = true

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    /**
     * dragEnabled gates swiping here, not dragging.
     */
    override fun isItemViewSwipeEnabled() = dragEnabled

    fun setReversed(reversed: Boolean) {
        this.reversed = reversed
    }

    fun setListener(listener: SwipeListener) {
        this.listener = listener
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.visibility = View.VISIBLE
        // Sending all zeros lets the listener reset whatever it changed during the gesture.
        listener?.onTransform(0f, 0f, 0f, 0f)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(0, (ItemTouchHelper.START or ItemTouchHelper.END))
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Width is made a Float so the ratios below use float division.
        val width = recyclerView.measuredWidth * 1.0f
        // Example with width 1000: dX 250 gives ratio 0.5, a tilt of 11.25 degrees and a fraction
        // of 0.75. dX 400 gives ratio 0.8 and fraction 1.2, which is capped to 1. The full 22.5
        // degree tilt is reached at half the width.
        var ratio = 2 * dX / width
        val fraction = abs(dX) * 3 / width
        if (ratio > 1) {
            ratio = 1f
        } else if (ratio < -1) {
            ratio = -1f
        }
        // reversed only flips the sign, so the item tilts the other way for the same drag.
        val rotate = 22.5f * ratio * (if (reversed) -1 else 1)
        var alpha = fraction
        if (alpha > 1) {
            alpha = 1f
        }
        viewHolder.itemView.rotation = rotate
        // An item dragged to within 10 px of the full width is hidden. clearView makes it visible
        // again.
        if (abs(dX) >= recyclerView.measuredWidth - 10) {
            viewHolder.itemView.visibility = View.GONE
        }
        listener?.onTransform(dX, dY, rotate, alpha)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A move between different view types is refused, so only items of the same type swap.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }
        dragListener?.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Horizontal swipes pass their direction on; any other swipe only reports the position.
        if (direction == ItemTouchHelper.START || direction == ItemTouchHelper.END) {
            dragListener?.onItemSwiped(viewHolder.adapterPosition, direction)
        } else {
            dragListener?.onItemDismiss(viewHolder.adapterPosition)

        }
    }

    interface SwipeListener {
        fun onTransform(dX: Float, dY: Float, rotation: Float, alpha: Float)
    }
}
