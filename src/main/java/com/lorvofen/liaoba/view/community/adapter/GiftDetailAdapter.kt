/*
 * Lists who sent gifts. Each row shows the sender's nickname, a sex icon, a gift count, and two
 * images, the avatar and the gift, both requested at size 150 with their own placeholders. Only
 * the avatar is registered for child clicks. A null holder or bean leaves the row unbound.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader

class GiftDetailAdapter(context: Context) : BaseLoadMoreQuickAdapter<GiftDetailBean, BaseViewHolder>(R.layout.item_post_gift_detail) {

    private val glideRequests: RequestManager = ImageLoader.with(context)
    private val avatarOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar) //头像图片配置所用的资源 id
    /**
     * Placeholder for the gift image, separate from the avatar's default.
     */
    private val giftOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_preloading)


    init {
        addChildClickViewIds(R.id.avatar)   //头像点击
    }


    override fun convert(holder: BaseViewHolder?, bean: GiftDetailBean?) {
        if (holder != null && bean != null) {
            holder.setText(R.id.nickname, bean.nickname)
            // sex 1 and 2 pick the boy and girl icons. Any other value, including 0, shows the
            // unknown icon.
            holder.setImageDrawable(R.id.sex, ColorUtil.getDrawable(when (bean.sex) {
                    1 -> R.drawable.icon_boy
                    2 -> R.drawable.icon_girl
                    else -> R.drawable.icon_sex_unknow
                }))
            // The count is shown after a fixed one-character prefix in the same string.
            holder.setText(R.id.gift_num, "\u00d7${bean.giftNum}")

            glideRequests.load(ImageUrls.withSize(bean.avatar, 150)).apply(avatarOptions).into(holder.getView<ImageView>(R.id.avatar))
            glideRequests.load(ImageUrls.withSize(bean.gift, 150)).apply(giftOptions).into(holder.getView<ImageView>(R.id.gift))

        }
    }
}
