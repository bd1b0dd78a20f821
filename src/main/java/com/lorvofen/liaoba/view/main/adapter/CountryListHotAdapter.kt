/*
 * Binds countries into rows with a name and a flag image. A hot icon is shown on every row or on
 * none, depending on one adapter-wide flag.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CountryBean
import com.tordaza.wagas.R
import imageloader.ImageLoader

class CountryListHotAdapter(context: Context) : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country_list_hot) {
    private val requestManager = ImageLoader.with(context)

    private var showHotIcon = false
    /**
     * The flag is read only during convert and nothing is notified here, so rows already bound
     * keep their old icon state until they are bound again.
     */
    fun setShowHotIcon(hot: Boolean) {
       this.showHotIcon = hot
    }

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.setGone(R.id.icon_hot, !showHotIcon)
        holder.setText(R.id.country_name, item.name)
        requestManager.load(item.countryFlag)
            .placeholder(R.drawable.default_preloading)
            .error(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.country_flag))
    }
}
