/*
 * A multi-type load-more adapter in which init ties each item type to a layout. convert then
 * chooses a binder from the holder's view type. Room cards bind their own fields, and the banner
 * row binds the item's hotCountryBanner list. Type 2 gets no binding in convert, so the mask
 * entrance shows its layout as inflated.
 */
package com.tordaza.wagas.features.home.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.chatroom.RoomIconHelper
import app.router.JumpRouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.view.main.other.DrawableIndicator
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.JumpBean
import com.tordaza.wagas.rvadapter.BaseLoadMoreMultipleItemAdapter
import com.youth.banner.Banner
import home2.JumpBannerAdapter

/**
 * Room grid of a hot country page (and of the nearby list). Item type 0 is a room card, 1 the
 * country banner row (room.hotCountryBanner), 2 the mask club entrance.
 */
class HomeHotCountryRoomAdapter : BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_home_hot_country_room)
        addItemType(1, R.layout.item_home_hot_country_banner)
        addItemType(2, R.layout.item_home_hot_mask_entrance)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        when (holder.itemViewType) {
            0 -> bindRoom(holder, item)
            1 -> bindBanner(holder, item)
        }
    }

    private fun bindRoom(holder: BaseViewHolder, item: ChatRoom) {
        Glide.with(context).load(ImageUrlUtils.resizeFillSquare(item.room_avatar, 300))
            .placeholder(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.image_room_avatar))
        // The flag is hidden when country is null or empty, and the distance when mDistanceShow
        // is. The top icon shows only for a positive homeHotRank, so a rank of 0 or -1 hides it.
        holder.setText(R.id.text_room_name, item.room_name)
            .setText(R.id.text_online, item.online_num.toString())
            .setGone(R.id.image_country, item.country.isNullOrEmpty())
            .setGone(R.id.mDistance, item.mDistanceShow.isNullOrEmpty())
            .setText(R.id.mDistance, item.mDistanceShow)
            .setGone(R.id.mIcTop, item.homeHotRank <= 0)
        // The flag loads only when there is a country URL. A recycled holder keeps its old image
        // in that case, but setGone above keeps it hidden.
        if (!item.country.isNullOrEmpty()) {
            Glide.with(context).load(item.country).into(holder.getView<ImageView>(R.id.image_country))
        }
        RoomIconHelper.setRoomIcon(holder.getView(R.id.mIconRoomType), item.room_type)
        LevelBadgeUtils.setMedalIcons(holder.getView<TextView>(R.id.text_crystal), item.crystalLevel)
    }

    private fun bindBanner(holder: BaseViewHolder, item: ChatRoom) {
        val banner = holder.getView<Banner<JumpBean, JumpBannerAdapter>>(R.id.bannerHotCountry)
        // The banner is set up once per holder. A recycled banner row keeps its adapter, indicator
        // and click listener, and only its data is replaced below.
        if (banner.adapter == null) {
            banner.setAdapter(JumpBannerAdapter())
            banner.setIndicator(holder.getView<DrawableIndicator>(R.id.indicator), false)
            // A clicked page routes by the JumpBean's type and value, and data of any other class
            // is ignored.
            banner.setOnBannerListener { data, _ ->
                (data as? JumpBean)?.let { JumpRouter.jump(context, it.type, it.value) }
            }
        }
        banner.setDatas(item.hotCountryBanner)
    }
}
