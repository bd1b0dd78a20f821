/*
 * Shows a list of drawable resource IDs as tool buttons: each item is one ID, and binding a row
 * puts that image on the row's btn_tool view.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordaza.wagas.R

class ToolAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.item_im_c2c_tool,
    data
){
    override fun convert(holder: BaseViewHolder, item: Int) {
        setToolImage(holder,item)
    }

    protected fun setToolImage(holder: BaseViewHolder,  @DrawableRes imageRes: Int) {
        holder.setImageResource(R.id.btn_tool, imageRes)
    }
}
