package itemdrag

/** Drag and swipe callbacks of list rows; an adapter overrides the ones it handles. */
interface ItemDragListener {
    fun onItemMove(fromPosition: Int, toPosition: Int) {}

    /** direction is ItemTouchHelper.START or END. */
    fun onItemSwiped(position: Int, direction: Int) {}

    fun onItemDismiss(position: Int) {}

    fun onItemChanged(position: Int) {}

    fun onItemSelected(position: Int) {}

    fun onItemClear(position: Int, fromPosition: Int) {}
}
