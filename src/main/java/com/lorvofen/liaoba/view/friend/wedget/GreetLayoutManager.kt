/*
 * Lays out at most the first two adapter positions, each pinned at its own top-left margins.
 * Position 1 is added before position 0, so position 0 is drawn on top. Scrolling is off in both
 * axes.
 */
package com.lorvofen.liaoba.view.friend.wedget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
只布局最多两层叠放的卡片视图
 */
class GreetLayoutManager() : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, every view is removed and recycled, and nothing is laid out.
        if (state.itemCount ==0) {
            // 数据为空
            removeAndRecycleAllViews(recycler)
            return
        }


        // Scrapping first lets the loop below reuse the same views instead of adding duplicates.
        detachAndScrapAttachedViews(recycler)
        // An itemCount of 1 lays out only position 0; a count of 5 lays out position 1 and then 0,
        // and later positions get no view.
        var index: Int = if (state.itemCount <= 2) {
            state.itemCount - 1
        } else {
            1
        }
        while (index > -1) {
            val childAt = recycler.getViewForPosition(index)
            // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds; the margin
            // sums are passed to measureChild as space already used.
            val layoutParams = childAt.layoutParams as ViewGroup.MarginLayoutParams
            addView(childAt)
            //测量
            measureChild(childAt, layoutParams.leftMargin + layoutParams.rightMargin,
                layoutParams.topMargin + layoutParams.bottomMargin)
            //布局
            layoutDecorated(childAt, layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.leftMargin + getDecoratedMeasuredWidth(childAt), layoutParams.topMargin + getDecoratedMeasuredHeight(
                    childAt))
            index--
        }

    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
