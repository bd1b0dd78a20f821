/*
 * Shows the users who sent blessing gifts, one row per BlessUser. The rows use the
 * item_couple_house_bless_gift layout. Gift images and avatars load through one RequestManager
 * created from the constructor's context. Load-more is turned off, and taps on the avatar are
 * reported as child clicks. A row whose thumb is null or empty shows none of its gift views.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.ItemCoupleHouseBlessGiftBinding

/**
 * @Description: 情侣仓库祝福礼物列表
 */
class CoupleHouseGiftBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseBlessGiftBinding>(R.layout.item_couple_house_bless_gift) {

    /**
     * Created once per adapter and reused for every bind, so image requests follow the lifecycle
     * of the context passed in.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    /**
     * Both settings are applied at construction, before any data is set, so the list never asks
     * for another page.
     */
    init {
        stateHelper.setLoadMoreEnabled(false)
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseBlessGiftBinding>,
        item: BlessUser
    ) {
        holder.dataBinding?.apply {
            requestManager.load(item.thumb).into(imageProp)
            requestManager.loadAvatar(item.avatar).into(avatar)
            // number and nickname must be non-null here, because the non-null assertions throw for
            // a null value before any visibility is set.
            textPropNum.text = StringUtils.formatStringCurrentLocale("x%s", item.number!!)

            nickname.text = item.nickname!!

            // True only when thumb has text. For example, a thumb of null or "" gives false and
            // hides all four views below.
            val noDataVisible = item.thumb.isNullOrEmpty().not()
            nickname.isVisible = noDataVisible
            imageProp.isVisible = noDataVisible
            avatar.isVisible = noDataVisible
            // The count is hidden for a single gift. For example, number "3" shows "x3", while
            // number "1" shows nothing.
            textPropNum.isVisible = noDataVisible && item.number != "1"
        }
    }
}
