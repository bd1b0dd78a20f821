package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A square grid of rowCount x rowCount cells: the adapter's items go round the rim clockwise from
 * the top-left cell, its rootView fills the middle, and its finger view is added on top. Each
 * item learns the centre of its cell.
 */
class LuckyBaseGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface GridItem {
        var centerPointX: Float
        var centerPointY: Float
    }

    private var rowCount = 3

    fun setRowCount(count: Int) {
        rowCount = count
    }

    fun getItemWidth() = width / rowCount

    fun getItemHeight() = height / rowCount

    fun setAdapter(adapter: BaseItemAdapter<*>?) {
        removeAllViews()
        adapter ?: return
        val n = rowCount
        val cells = ArrayList<Pair<Int, Int>>()
        for (c in 0 until n) cells.add(c to 0)
        for (r in 1 until n) cells.add(n - 1 to r)
        for (c in n - 2 downTo 0) cells.add(c to n - 1)
        for (r in n - 2 downTo 1) cells.add(0 to r)
        val w = getItemWidth()
        val h = getItemHeight()
        adapter.getItemViews().clear()
        for (i in 0 until minOf(cells.size, adapter.getItems().size)) {
            val view = adapter.createItemView() ?: continue
            val (c, r) = cells[i]
            addView(view, LayoutParams(w, h).apply { leftMargin = c * w; topMargin = r * h })
            adapter.getItemViews().add(view)
            adapter.getItem(i)?.apply {
                centerPointX = c * w + w / 2f
                centerPointY = r * h + h / 2f
            }
        }
        for (i in adapter.getItemViews().indices) adapter.onBindItem(i)
        adapter.rootView?.let { addView(it, LayoutParams(w * (n - 2), h * (n - 2)).apply { leftMargin = w; topMargin = h }) }
        adapter.createFingerView(this)
    }
}
