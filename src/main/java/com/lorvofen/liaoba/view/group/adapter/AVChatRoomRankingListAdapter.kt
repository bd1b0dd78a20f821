/*
 * Ranking rows whose value text gets a colour and a leading icon chosen by rankType. These are
 * fixed once per holder when it is created, not on each bind. Binding fills in the avatar, a place
 * number, the name, the user number and the ranking value. Load-more and a dark empty view are
 * enabled in init.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemAvChatRoomRankingListBinding
import imageloader.ImageLoader

class AVChatRoomRankingListAdapter(
    context: Context,
    private val rankType: Int
) : BaseLoadMordDBAdapter<Rankings, ItemAvChatRoomRankingListBinding>(R.layout.item_av_chat_room_ranking_list) {

    private val requestManager = ImageLoader.with(context)

    init {
        stateHelper.apply {
            setEmptyEnabled(true)
            setLoadMoreEnabled(true)
            setEmptyView(R.layout.empty_view_dark)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomRankingListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // When rankType is not 0, 1 or 2, the colour stays 0 and the drawable stays null. The
        // value text then gets no icon and colour 0.
        var color = 0
        var drawable : Drawable? = null
        when(rankType) {
            1 -> {
                color = Color.parseColor("#f5566c")
                drawable = ResourceCompat.getDrawableFromApp(R.drawable.icon_rang_gold)
            }
            2 -> {
                color = Color.parseColor("#2c65d6")
                drawable = ResourceCompat.getDrawableFromApp(R.drawable.icon_rank_active)
            }
            0 -> {
                color = Color.parseColor("#ff8a00")
                drawable = ResourceCompat.getDrawableFromApp(R.drawable.icon_rang_gold)
            }
        }
        // Done at holder creation because the result depends only on rankType, which never changes
        // for this adapter.
        holder.dataBinding?.rankText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, null, null, null
        )
        holder.dataBinding?.rankText?.setTextColor(color)
        return holder
    }


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomRankingListBinding>,
        item: Rankings
    ) {
        holder.dataBinding?.apply {
            requestManager.loadPreloadingImage(item.avatar).into(avatarImage)
            // Numbering starts at 4. For example, with one header, adapterPosition 1 shows (4 + 1)
            // - 1 = 4, and the next row shows 5.
            levelText.text = "${(4 + holder.adapterPosition) - headerLayoutCount}"
            userNameView.setShowVipTvColor(false)
            userNameView.setNameStyle(0)
            userNameView.setText(item.nickname)
            userNoView.setEnableSpecialIdColorFul(false)
            userNoView.setUserNo(item.user_no, 0)
            rankText.text = item.summy
        }
    }

}
