/*
 * Binds each BackPacket's shop_show image into a grid cell and applies drag moves to its data
 * list.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.tordaza.wagas.R
import itemdrag.ItemDragListener
import imageloader.ImageLoader

/**
 * 勋章排序适配器
 */
class MedalSortAdapter :
    BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_backpack_medal), ItemDragListener {

    override fun convert(holder: BaseViewHolder, item: BackPacket) {
        ImageLoader.with(context)
            .load(item.shop_show)
            .into(holder.getView<ImageView>(R.id.medal))
    }

    override fun onItemClear(position: Int, fromPosition: Int) {
    }

    /**
     * Removing and then inserting at the target index shifts the items in between: moving position
     * 0 to 2 in [A,B,C] gives [B,C,A].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val dragItem = data.removeAt(fromPosition)
        data.add(toPosition, dragItem)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
    }

}
