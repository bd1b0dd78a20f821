/*
 * Binds FamilyBean items to item_family_square rows. The family avatar is requested at size 150
 * through ImageUrls.withSize, with the shared placeholder options. The country flag is loaded
 * without options, and the name, member count and notice are set as text. One request manager and
 * one options object, built at construction, serve every row.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import imageloader.ImageLoader
import image.ImageLoader2

class FamilySquareListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_family_square) {

    private val requestManager= ImageLoader.with(context)
    private val requestOptions= ImageLoader2.getMemoryCacheOption2(R.drawable.default_preloading)


    override fun convert(holder: BaseViewHolder?, bean: FamilyBean?) {
        // When either holder or bean is null, the row is left untouched instead of being bound.
        if (bean == null||holder==null){
            return
        }
        requestManager.load(ImageUrls.withSize(bean.family_avatar,150))
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.avatar))

        requestManager.load(bean.countryFlag)
            .into(holder.getView<ImageView>(R.id.country_flag))

        holder.setText(R.id.name,bean.family_name)
        holder.setText(R.id.mem_num,bean.member_number)
        holder.setText(R.id.notice,bean.family_report)
    }
}
