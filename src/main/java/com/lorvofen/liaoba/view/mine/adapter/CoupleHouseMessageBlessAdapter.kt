/*
 * Lists blessing messages, one per BlessMessageBean. Each row shows the avatar, nickname, a short
 * timestamp, the message text and a top marker. Avatars load through one RequestManager taken from
 * the constructor's context. The message bubble background is built once per holder at creation.
 * Load-more is disabled, and avatar taps arrive as child clicks on image_avatar. removeItemById
 * lets a caller drop a single message by id and animates the removal.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.ItemCoupleHouseBlessMessageBinding

/**
 * @Description: 情侣仓库祝福留言
 */
class CoupleHouseMessageBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessMessageBean, ItemCoupleHouseBlessMessageBinding>(R.layout.item_couple_house_bless_message) {

    /**
     * Shared by every bind of this adapter.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        stateHelper.setLoadMoreEnabled(false)
        addChildClickViewIds(R.id.image_avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding>,
        item: BlessMessageBean
    ) {
        holder.dataBinding?.apply {
            requestManager.loadAvatar(item.avatar).into(avatar)
            nickname.text = item.nickname
            // createTime is shown as month-day hour:minute, with no year.
            time.text = DateUtils.formatTimestampString(item.createTime, "MM-dd HH:mm")
            message.text = item.content
            // The icon is shown only when top equals 1. Any other value, including 0, hides it.
            icon.isVisible = item.top == 1
        }
    }

    /**
     * 通过id删除item，未找到时不删除
     */
    fun removeItemById(id: String) {
        // Stays -1 when no item has the given id, and then nothing is removed.
        var removeIndex = -1
        // The scan stops at the first match. If several items share the id, only the earliest one
        // is removed.
        for (index in 0 until data.size) {
            if (getItem(index).id == id) {
                removeIndex = index
                break
            }
        }
        if (removeIndex == -1) return
        // The item leaves the data list before notifyItemRemoved. This way the list already
        // matches the removal when the change is announced.
        data.removeAt(removeIndex)
        notifyItemRemoved(removeIndex)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding> {
        // Each new holder gets its own GradientDrawable for the message bubble, so holders never
        // share a mutable background.
        val b =  super.onCreateDefViewHolder(parent, viewType)

        b.dataBinding?.apply {
            message.background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(5f).toFloat()
                setColor(Color.parseColor("#fff0fb"))
            }
        }
        return b
    }
}
