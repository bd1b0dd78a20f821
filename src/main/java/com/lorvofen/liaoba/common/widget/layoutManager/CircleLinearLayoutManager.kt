package com.lorvofen.liaoba.common.widget.layoutManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout that goes round: scrolling on past the last item starts again at the first (and
 * back past the first at the last), so an auto-scrolling list never stops.
 */
class CircleLinearLayoutManager @JvmOverloads constructor(orientation: Int = RecyclerView.VERTICAL) :
    LinearLayoutManager(null, orientation, false) {

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val consumed = super.scrollHorizontallyBy(dx, recycler, state)
        if (consumed != dx) wrap(dx)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val consumed = super.scrollVerticallyBy(dy, recycler, state)
        if (consumed != dy) wrap(dy)
        return consumed
    }

    private fun wrap(delta: Int) {
        if (itemCount > 1) scrollToPositionWithOffset(if (delta > 0) 0 else itemCount - 1, 0)
    }
}
