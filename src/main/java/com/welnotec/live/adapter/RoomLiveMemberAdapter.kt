/*
 * Binds ChatRoomOnlineMember items into data-bound list rows showing avatar, nickname, sex and
 * badge icons, and a gold value. View holders are styled once when created, and convert then fills
 * each row on every bind. The constructor's type picks the layout: only type 2 shows the name and
 * frame views, shifts the avatar and shows rank badges. Load-more is off, and an empty layout is
 * shown when the list has no items.
 */
package com.welnotec.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.NumberFormatUtils
import app.view.ext.disableFallbackLineSpacing
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.setDrawableFromDouble
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromDoubleRes
import com.lorvofen.liaoba.common.utils.setImageFromDoubleValue
import com.lorvofen.liaoba.common.utils.setImageFromResource
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.BaseEmptyBinding
import app.binding2.RoomLiveMemberItemBinding
import java.util.Locale
import imageloader.ImageLoader

/**
 * 房间成员列表适配器
 */
class RoomLiveMemberAdapter(context: Context, private val type: Int) :
    BaseLoadMordDBAdapter<ChatRoomOnlineMember, RoomLiveMemberItemBinding>(R.layout.item_room_live_member) {

    /**
     * Created once from the constructor's context and reused for every avatar load in convert.
     */
    private val requestManager = ImageLoader.with(context)

    /**
     * Paging is turned off, so the list shows only the data handed to it; the inflated empty
     * binding appears when there are no items.
     */
    init {
        stateHelper.isLoadMoreEnabled = false
        stateHelper.emptyView =
            BaseEmptyBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Setup here runs once per holder rather than on each bind; type is a final constructor value,
     * so a holder's type-2 styling never needs undoing.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<RoomLiveMemberItemBinding> {
        val baseBindingViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val binding = baseBindingViewHolder.dataBinding
        if (binding != null) {
            binding.avatar.nameText.setTextColor(Color.WHITE)
            binding.avatar.nameText.disableFallbackLineSpacing()
            // The as? cast yields null when the avatar's params carry no margins, and the 29.5dp
            // start margin is then skipped.
            if (type == 2) {
                binding.name.visibility = View.VISIBLE
                binding.frame.visibility = View.VISIBLE
                (binding.avatar.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
                    DensityUtils.dp2px(29.5f)
            }
        }
        return baseBindingViewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<RoomLiveMemberItemBinding>,
        item: ChatRoomOnlineMember
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            if (type == 2) {
                // Rank is counted within the data, excluding headers: the first three data rows
                // get badge drawables instead of text, e.g. data position 1 gets the second badge.
                when (holder.adapterPosition - headerLayoutCount) {
                    0 -> {
                        // Text is cleared because a recycled holder may still show a number from
                        // an earlier row.
                        binding.count.text = ""
                        binding.count.background = ResourceCompat.getDrawableFromApp(R.drawable.icon_room_live_member_rank_1)
                    }

                    1 -> {
                        binding.count.text = ""
                        binding.count.background = ResourceCompat.getDrawableFromApp(R.drawable.icon_room_live_member_rank_2)
                    }

                    2 -> {
                        binding.count.text = ""
                        binding.count.background = ResourceCompat.getDrawableFromApp(R.drawable.icon_room_live_member_rank_3)
                    }

                    else -> {
                        // Later rows show a number and drop the background, so a recycled holder
                        // loses any old badge; the number uses the raw adapter position, so with
                        // no header, position 3 reads 4.
                        binding.count.text = "${holder.adapterPosition + 1}"
                        binding.count.background = null
                    }
                }
            }
            // Every field below is reassigned on each bind, so no value from a recycled row is
            // left behind.
            requestManager.loadAvatar(item.avatar).into(binding.avatar.avatar)
            binding.avatar.nameText.text = item.nicknameOrRemark
            binding.avatar.starIcon.setImageDrawable(ResourceUtils.getSexDrawable(item.sex))
            // Each badge view is filled from one member field, which the imported extension turns
            // into an image.
            binding.avatar.giftIcon.setDrawableWithLong(item.vip, item.vip_time)
            binding.avatar.frameIcon.setImageFromResource(item.getSVIP())
            binding.avatar.tagIcon.setImageFromDoubleValue(item.contribution_value)
            binding.avatar.vipIcon.setDrawableFromDouble(item.charm_value)
            binding.avatar.levelIcon.setImageFromDoubleRes(item.active_value)
            // Gold is formatted with Locale.ENGLISH instead of the device locale; it is set for
            // every type, though only type 2 makes the name view visible here.
            binding.name.text = NumberFormatUtils.format(item.goldValue, Locale.ENGLISH)
        }
    }
}
