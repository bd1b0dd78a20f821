/*
 * Makes the group list reorderable by drag, with load more always on. Each drag step moves the
 * entry in the backing list and notifies the move.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import itemdrag.ItemDragListener

class GroupListSortAdapter
    (context: Context) : GroupListAdapter(context, true), ItemDragListener {
    override fun onItemSelected(position: Int) {

    }

    override fun onItemClear(position: Int, fromPosition: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Remove then insert: moving from 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E]. notifyItemMoved
        // animates the change without rebinding.
        val bean = data.removeAt(fromPosition)
        data.add(toPosition, bean)
        notifyItemMoved(fromPosition, toPosition)
    }
}
