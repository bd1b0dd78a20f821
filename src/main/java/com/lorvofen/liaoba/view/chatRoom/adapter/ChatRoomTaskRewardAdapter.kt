/*
 * Shows reward tiers as equal-width cells, choosing each cell's label and image from its position
 * and the reward button's look and text from the item's status. Taps on the reward button and the
 * detail link are reported through the adapter's child-click listener. When showReward is false
 * the button is hidden on every cell. Cell width and the detail underline are set once when a
 * holder is created, not on each bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.StarInfo
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class ChatRoomTaskRewardAdapter(private val showReward: Boolean) : BaseQuickAdapter<StarInfo, BaseViewHolder>(R.layout.item_chat_room_task_reward) {

    init {
        // Registers both views so their taps arrive as child clicks carrying the row position.
        addChildClickViewIds(R.id.reward, R.id.detail)
    }

    override fun convert(holder: BaseViewHolder, item: StarInfo) {
        // The label depends on position, not item data: positions 0 to 2 use fixed star strings,
        // and later ones format position + 1 into medal_name_level27 (position 4 gives "5") and
        // reuse the third image.
        when (holder.adapterPosition) {
            0 -> {
                holder.setText(R.id.star, R.string.one_star)
                holder.setImageResource(R.id.image_star, R.drawable.icon_chat_room_task_reward_1)
            }
            1 -> {
                holder.setText(R.id.star, R.string.two_star)
                holder.setImageResource(R.id.image_star, R.drawable.icon_chat_room_task_reward_2)

            }
            2 -> {
                holder.setText(R.id.star, R.string.three_star)
                holder.setImageResource(R.id.image_star, R.drawable.icon_chat_room_task_reward_3)
            }
            else -> {
                holder.setText(R.id.star, StringUtils.formatResourceCurrentLocale(R.string.medal_name_level27, (holder.adapterPosition + 1).toString()))
                holder.setImageResource(R.id.image_star, R.drawable.icon_chat_room_task_reward_3)
            }
        }
        // setVisible hides with INVISIBLE, so the button keeps its space and cells stay aligned
        // when rewards are hidden.
        holder.setVisible(R.id.reward, showReward)
        // 1 = usable, 2 = used, anything else = locked
        when(item.status){
            1->{
                holder.setBackgroundResource(R.id.reward, R.drawable.icon_chat_room_task_reward_btn_pre)
                holder.setText(R.id.reward, R.string.backpack_prop_use)
            }
            2->{
                holder.setBackgroundResource(R.id.reward, R.drawable.icon_chat_room_task_reward_btn_nor)
                holder.setText(R.id.reward, R.string.used)
            }
            else->{
                holder.setBackgroundResource(R.id.reward, R.drawable.icon_chat_room_task_reward_btn_nor)
                holder.setText(R.id.reward, R.string.locked)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val item = holder.getView<RelativeLayout>(R.id.item)
        // Three cells share the screen width after 68dp is taken off; on a 1080px screen at
        // density 3 that is (1080 - 204) / 3 = 292px per cell.
        val width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(68f)) / 3
        item.layoutParams.width = width

        val detail = holder.getView<TextView>(R.id.detail)
        // OR-ing the flag keeps the paint's existing flags and only adds the underline.
        detail.paint.flags = detail.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        detail.paint.isAntiAlias = true

        return holder
    }
}
