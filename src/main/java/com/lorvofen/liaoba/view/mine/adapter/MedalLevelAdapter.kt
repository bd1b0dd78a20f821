/*
 * Shows a run of medal levels in which each image comes from the row's adapter position, not from
 * the Medals item, and one row at a time is marked selected. setSelectedPosition notifies the old
 * and the new row with payload 1. The payload bind then updates the selected state of each of
 * those rows.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader

class MedalLevelAdapter (context: Context): BaseQuickAdapter<Medals, BaseViewHolder>(R.layout.item_medal_level){

    private val requestManager = ImageLoader.with(context)
    private val placeholder = ImageLoader2.placeholderOptions(R.drawable.medal_default)

    /**
     * Adapter position of the selected medal. It starts at the first row.
     */
    private var selectedPosition = 0

    init {
        addChildClickViewIds(R.id.medal_level)
    }

    override fun convert(holder: BaseViewHolder, item: Medals) {

        // Positions 0 to 8 get level images 1 to 9. Position 9 and beyond fall back to
        // medal_default.
        var res =  when (holder.adapterPosition) {
            0 -> R.drawable.medal_level_1
            1 -> R.drawable.medal_level_2
            2 -> R.drawable.medal_level_3
            3 -> R.drawable.medal_level_4
            4 -> R.drawable.medal_level_5
            5 -> R.drawable.medal_level_6
            6 -> R.drawable.medal_level_7
            7 -> R.drawable.medal_level_8
            8 -> R.drawable.medal_level_9
            else -> R.drawable.medal_default
        }
        requestManager.load(res).apply(placeholder).into(holder.getView(R.id.medal_level))
        // The arrow is hidden only on the row at itemCount - 1.
        holder.setGone(R.id.arrow,(holder.adapterPosition) == itemCount - 1)

        //已选择的勋章
        holder.getView<ImageView>(R.id.medal_level).isSelected = holder.adapterPosition == selectedPosition

        //是否可以领取
        holder.setGone(R.id.medal_receive_tag,!item.isCanReceive)
    }

    override fun convert(holder: BaseViewHolder, item: Medals, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        //已选择的勋章
        holder.getView<ImageView>(R.id.medal_level).isSelected = holder.adapterPosition == selectedPosition
    }

    /**
     * 设置选中的勋章
     * */
    fun setSelectedPosition(position: Int){
        // Both rows are notified even when the new position equals the old one. In that case the
        // same row gets two payload binds.
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition,1)
        notifyItemChanged(selectedPosition,1)
    }
}
