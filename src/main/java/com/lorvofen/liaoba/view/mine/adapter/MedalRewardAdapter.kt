/*
 * Binds each medal reward row: the gift image plus a value label whose format depends on the
 * reward type.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager
import imageloader.ImageLoader

class MedalRewardAdapter (context: Context): BaseAdapter<Medals.MedalReward, BaseViewHolder>(R.layout.item_medal_reward) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: Medals.MedalReward) {
        requestManager.load(item.giftUrl).placeholder(R.color.transparent).error(R.color.transparent).into(holder.getView(R.id.img))

        var value = ""
        // A value of "3" shows as "x3" for types 6 and 10, "3d" for types 8 and 9, and "3" for
        // type 11. Any other type shows empty text.
        when(item.type){
            6,10 -> value = "x${item.value}"
            8,9 -> value = "${item.value}d"
            11 -> value = item.value
        }
        holder.setText(R.id.tv_value,value)
        //类型为11时加图标
        if (item.type == 11){
            ViewUtils.setDrawableAt(holder.getView(R.id.tv_value),R.drawable.ic_sliver_small,0)
        } else {
            // The else branch also sets the drawable, so every bind rewrites it whatever the
            // previous row's type was.
            ViewUtils.setDrawableAt(holder.getView(R.id.tv_value),0,0)
        }
    }
}
