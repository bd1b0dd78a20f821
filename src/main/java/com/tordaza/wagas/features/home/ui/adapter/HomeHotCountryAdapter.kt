package com.tordaza.wagas.features.home.ui.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.HomeHotBean

/** Country grid of the hot page's country popup; the country of the current page is shown selected. */
class HomeHotCountryAdapter : BaseQuickAdapter<HomeHotBean.Country, BaseViewHolder>(R.layout.item_tab_country) {
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: HomeHotBean.Country) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        // Country id 0 is the hot page: local icon and the hot string, as on the tabs.
        if (item.countryId == 0) {
            icon.setImageResource(R.drawable.ic_mine_hot)
            title.setText(R.string.hot)
        } else {
            Glide.with(icon).load(item.countryUrl).placeholder(R.drawable.default_preloading).into(icon)
            title.text = item.countryName
        }
        val selected = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
        holder.itemView.isSelected = selected
        title.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
