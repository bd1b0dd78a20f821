/*
 * Keeps a grid's data items and their item views in two parallel lists indexed by position, and
 * binds item n to view n through the subclass's bindItem. The view list is private, so it can be
 * filled only through the mutable list that getItemViews returns. A click reaches the listener
 * only while clickEnabled is set.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class BaseItemAdapter<T : LuckyBaseGridView.GridItem>(val context: Context,
                                                               private val layoutResId: Int) {
    private var items = mutableListOf<T>()
    private val itemViews = mutableListOf<View>()
    private var onItemClickListener2: OnItemClickListener2<T>? = null
    /**
     * Starts false until setClickEnabled(true). The click handler set in onBindItem checks it on
     * every click.
     */
    private var clickEnabled = false

    abstract fun bindItem(itemView: View?, item: T)
    var rootView: View? = null
    abstract fun createFingerView(parentView: LuckyBaseGridView)

    /**
     * 绑定item
     */
    fun onBindItem(position: Int) {
        // Binding waits until there are at least as many items as views.
        if (items.size < itemViews.size) {
            return
        }

        if (position < 0 || position >= items.size) {
            return
        }

        bindItem(itemViews[position], items[position])

        // The handler reads clickEnabled and the item at click time, not at bind time, so later
        // toggling or list replacement affects listeners already set.
        getItemView(position)?.setOnClickListener { view -> if (clickEnabled) getItem(position)?.let { onItemClickListener2?.onItemClick(view!!, position, it) } }
    }

    fun getItemView(position: Int): View? {
        if (position < 0 || position >= itemViews.size) {
            return null
        }
        return itemViews[position]
    }

    fun getItem(position: Int): T? {
        if (position < 0 || position >= items.size) {
            return null
        }
        return items[position]
    }

    fun getItems(): MutableList<T> {
        return items
    }

    fun getItemViews(): MutableList<View> {
        return itemViews
    }

    /**
     * 创建itemView
     */
    fun createItemView(): View? {
        if (layoutResId == 0) return null
        val inflater = LayoutInflater.from(context)
        // With a null parent, the layout root's layout_ attributes are not applied here.
        return inflater.inflate(layoutResId, null)
    }

    fun setItems(newItems: MutableList<T>?) {
        if (newItems != null) {
            // The caller's list is kept by reference, not copied, and itemViews is left as it is.
            items = newItems
            return
        }
        // Only a null list clears both the items and the views.
        items.clear()
        itemViews.clear()
    }

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    fun setOnItemClickListener(listener: OnItemClickListener2<T>) {
        onItemClickListener2 = listener
    }

    interface OnItemClickListener2<T> {
        fun onItemClick(itemView: View?, position: Int, item: T)
    }
}
