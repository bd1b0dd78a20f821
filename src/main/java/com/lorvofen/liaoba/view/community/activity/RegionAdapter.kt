/*
 * Binds each BannedType row's text and sets the checkbox from isSelected. The checkbox only
 * mirrors the model; taps on it are not written back to the item here.
 */
package com.lorvofen.liaoba.view.community.activity

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BannedType
import com.tordaza.wagas.R

class RegionAdapter(data: List<BannedType>) :
    BaseQuickAdapter<BannedType, BaseViewHolder>(R.layout.item_region_type, data) {


    override fun convert(holder: BaseViewHolder, item: BannedType) {
        holder.setText(R.id.text, item.content)
        holder.getView<CheckBox>(R.id.btn).isChecked = item.isSelected

    }
}
