/*
 * Lists the entries that add couple house value, one BlessUser per row. Each row shows the avatar,
 * gift thumbnail, nickname, value gain, timestamp and count. Avatars use a shared placeholder and
 * circle crop, and images load through one RequestManager built from the constructor's context.
 * Load-more is disabled, and avatar taps are reported as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.ItemCoupleHouseValueInfoBinding

/**
 * @Description: 情侣仓库值明细
 */
class CoupleHouseValueInfoAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseValueInfoBinding>(R.layout.item_couple_house_value_info) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    /**
     * This option set is built once and reused on every avatar load. It supplies the circular
     * default avatar placeholder and a circle crop.
     */
    private val placeholder: ImageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle).circleCrop()

    init {
        stateHelper.setLoadMoreEnabled(false)
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseValueInfoBinding>,
        item: BlessUser
    ) { holder.dataBinding?.apply {
        // The avatar is loaded from the URL that ImageUrls.avatarUrl derives from item.avatar.
        requestManager.load(ImageUrls.avatarUrl(item.avatar))
            .apply(placeholder).into(avatarImage)
        requestManager.load(item.thumb).into(thumbImage)

        nicknameText.text = item.nickname
        // The value gets a plus sign, so for example "20" becomes "+20".
        valueText.text = StringUtils.formatStringCurrentLocale("+%s", item.value)
        // Unlike the short format elsewhere, this timestamp shows the full year and the seconds.
        timeText.text = DateUtils.formatDate(item.createTime, "yyyy/MM/dd HH:mm:ss")

        // The count is always visible. For example, "1" shows "x1", unlike the gift list, which
        // hides single counts.
        numText.text = StringUtils.formatStringCurrentLocale("x%s", item.number)
    }}
}
