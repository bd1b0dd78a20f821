/*
 * Shows the blessings on a couple's page. Each row loads the blesser's avatar with a round
 * default-avatar placeholder, a sized gift thumbnail, and a localized bless line built from the
 * nickname. One Glide request manager and one placeholder option set are built from the
 * constructor's context and shared by every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import app.binding2.BlessGiftBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.HomeBlessListBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import image.ImageLoader2
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class HomeCoupleBlessListAdapter(context: Context) :
    BaseDBAdapter<HomeBlessListBean, BlessGiftBinding>(R.layout.item_discover_couple_bless_info) {
    private val glideRequests: RequestManager = ImageLoader.with(context)
    private val placeholder = ImageLoader2.placeholderOptions(
        R.drawable.default_avatar_circle
    )

    override fun convert(holder: BaseDataBindingHolder<BlessGiftBinding>, item: HomeBlessListBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            glideRequests.load(ImageUrls.avatarUrl(item.avatar)).apply(placeholder).into(dataBinding.avatarImage)
            // Requests a size-100 variant of the thumbnail through ImageUrls; unlike the avatar,
            // no placeholder options apply here.
            glideRequests.load(ImageUrls.withSize(item.thumb, 100)).into(dataBinding.thumbImage)
            dataBinding.blessText.text = StringUtils.formatResourceCurrentLocale(R.string.proposal_bless_hint, item.nickname)
        }
    }
}
