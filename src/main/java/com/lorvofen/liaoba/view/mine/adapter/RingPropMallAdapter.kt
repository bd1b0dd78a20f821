/*
 * Shows purchasable prop items in item_mall_special cells and highlights one selected item. The
 * selection is held as both the selected item and its adapter position. setSelectedItem updates
 * the two together and refreshes only the rows whose highlight changes, and convert then compares
 * ids to draw the highlight background. Card background and name color are fixed once per view
 * holder at creation, while price, image, name and the new tag are set on every bind.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import imageloader.ImageLoader

class RingPropMallAdapter(mContext: Context) :
    BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_mall_special) {
    private val requestManager = ImageLoader.with(mContext)

    private var selectedItem: PropItemBean? = null
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder?, item: PropItemBean) {
        holder ?: return

        holder.setText(R.id.price, item.price)

        requestManager.load(item.shop_show).into(holder.getView<ImageView>(R.id.image))

        // The highlight follows id equality, so every row whose id matches the selected item is
        // highlighted. A background of 0 clears the highlight on recycled rows.
        if (selectedItem!=null&&selectedItem?.id == item.id) {
            holder.setBackgroundResource(R.id.select_bg,R.drawable.bg_item_prop_mall_special_pre)
        }else {
            holder.setBackgroundResource(R.id.select_bg,0)
        }



        // The price is shown only for paid items whose price truncates to a non-zero integer, so a
        // price of 0.5 is hidden just like a free item.
        holder.setGone(R.id.price, !(item.isPay && item.getPriceToDouble().toInt() != 0))
        holder.setText(R.id.name, item.prop_name)
        holder.setGone(R.id.tag_new, !item.isNew)
    }



    fun setSelectedItem(value: PropItemBean?) {
        // When ids repeat, indexOfLast picks the last matching row; a null value gives -1.
        val itemIndex = if (value == null) -1 else data.indexOfLast {
            it.id==value.id
        }
        selectedItem=value
        val itemCount = data.size
        // Moving the selection from row 2 to row 5 refreshes rows 2 and 5 and stores 5, while
        // clearing it refreshes only row 2 and stores -1. Positions outside the data are skipped.
        if (selectedPosition in 0 until itemCount)
            notifyItemChanged(selectedPosition)
        if (itemIndex in 0 until  data.size)
            notifyItemChanged(itemIndex)
        selectedPosition=itemIndex
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int)= super.onCreateDefViewHolder(parent, viewType).apply {
        setImageDrawable (R.id.card_bg ,ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_special))
        setTextColor (R.id.name ,Color.parseColor("#b913e9"))
    }

}
