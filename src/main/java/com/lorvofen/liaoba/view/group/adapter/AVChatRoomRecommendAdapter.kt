/*
 * Shows recommended chat room cards with a title, a message count and a rounded avatar. The card,
 * icon and count backgrounds are built once per holder at creation, so binding only sets content.
 * Rows use the load-more adapter base, and the defaults of that base are left unchanged.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemGroupHeaderBindingBase
import imageloader.ImageLoader

class AVChatRoomRecommendAdapter(context: Context) : BaseLoadMordDBAdapter<AVChatRoomDetailBean, ItemGroupHeaderBindingBase>(
    R.layout.item_av_chat_room_recommend){
    private val requestManager = ImageLoader.with(context)
    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupHeaderBindingBase>,
        item: AVChatRoomDetailBean
    ) {
        holder.dataBinding?.apply {
            tvTitle.text = item.groupTitle
            // The count is shown as a raw number, with no formatting or abbreviation.
            tvSubtitle.text = item.messageCount.toString()
            // Rounded with the same 5dp radius as the icon's background, so the grey placeholder
            // corners match the loaded image.
            requestManager.loadRoundedImage(item.groupAvatar, DensityUtils.dp2px(5f)).into(ivIcon)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemGroupHeaderBindingBase> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Each holder gets its own GradientDrawable instances, so no background is shared between
        // rows.
        holder.dataBinding?.run {
            itemRoot.apply {
                background =  GradientDrawable().apply {
                    setColor(Color.parseColor("#2c2c2c"))
                    cornerRadius = DensityUtils.dp2px(5f).toFloat()
                }
            }
            ivIcon.apply {
                background =  GradientDrawable().apply {
                    setColor(Color.parseColor("#444444"))
                    cornerRadius = DensityUtils.dp2px(5f).toFloat()
                }
            }
            tvSubtitle.apply {
                background =  GradientDrawable().apply {
                    setColor(Color.parseColor("#1c7c7c7c"))
                    // The count chip uses 8dp corners, rounder than the 5dp of the card and the
                    // icon.
                    cornerRadius = DensityUtils.dp2px(8f).toFloat()
                }
            }

        }
        return holder
    }

}
