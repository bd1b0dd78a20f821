/*
 * Online member statistics rows: a 1-based place number, the avatar, the name, a set of icons each
 * driven by one member field, and active and skill point lines in which only the number is white.
 * Avatar taps go to the child click listener registered in init. The name colour is set to white
 * once per holder, because it never varies by item.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableFromDouble
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.setImageFromDoubleRes
import com.lorvofen.liaoba.common.utils.setImageFromDoubleValue
import com.lorvofen.liaoba.common.utils.setImageFromResource
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemAvChatRoomStatisticsBinding
import imageloader.ImageLoader
import util.NumberUtils

class AVChatRoomStatisticsAdapter(context: Context) : BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemAvChatRoomStatisticsBinding>(
    R.layout.item_av_chat_room_statistics) {
    private val requestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.avatar)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomStatisticsBinding>,
        item: ChatRoomOnlineMember
    ) {
        holder.dataBinding?.apply {
            // Subtracting headers makes the first data row show 1. For example, with one header,
            // adapterPosition 1 gives (1 - 1) + 1 = 1.
            countText.text = "${(holder.adapterPosition - headerLayoutCount) + 1}"
            chartView.run {
                requestManager.loadPreloadingImage(item.avatar).into(avatar)
                this.nameText.text = item.nicknameOrRemark
                // Each icon is set by a helper from the field passed to it. For example, tagIcon
                // comes from contribution_value, and giftIcon from vip together with vip_time.
                starIcon.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
                frameIcon.setImageFromResource( item.svip)
                tagIcon.setImageFromDoubleValue(item.contribution_value)
                vipIcon.setDrawableFromDouble(item.charm_value)
                levelIcon.setImageFromDoubleRes(item.active_value)
                giftIcon.setDrawableWithLong(item.vip, item.vip_time)
            }
            // The number is wrapped in its own builder so the white span covers only the digits.
            // For example, activePoint 12 gives the label, ": ", and then "12" in white.
            titleText.text = SpannableStringBuilder(context.getString(R.string.active_point))
                .append(": ")
                .append(SpannableStringBuilder(item.activePoint.toString()).apply {
                    setSpan(ForegroundColorSpan(Color.WHITE), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })

            // Built the same way as the active point line, using skillPoint.
            skillPointText.text = SpannableStringBuilder(context.getString(R.string.skill_point))
                .append(": ")
                .append(SpannableStringBuilder(item.skillPoint.toString()).apply {
                    setSpan(ForegroundColorSpan(Color.WHITE), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomStatisticsBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Set at holder creation because convert never changes the name colour.
        holder.dataBinding?.chartView?.nameText?.setTextColor(Color.WHITE)
        return holder
    }
}
