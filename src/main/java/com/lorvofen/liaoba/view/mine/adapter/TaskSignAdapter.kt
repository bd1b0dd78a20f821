/*
 * Renders a seven-day check-in strip whose rows are the reward drawables seeded in init. Each
 * row's look depends on its position compared with checkedCount and todaySigned. Those two fields
 * change only through updateSignState, which rebinds every row so the whole strip shows the new
 * state.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class TaskSignAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_task_sign_normal) {
    /**
     * Days already checked in, capped at 7 by updateSignState. Rows at positions below this value
     * show the checked-in marker.
     */
    private var checkedCount = 0
    private var todaySigned = false

    init {
        setNewInstance(
            mutableListOf<Any>(
                R.drawable.ic_daily_check_in_reward_1,
                R.drawable.ic_daily_check_in_reward_2,
                R.drawable.ic_daily_check_in_reward_3,
                R.drawable.ic_daily_check_in_reward_4,
                R.drawable.ic_daily_check_in_reward_5,
                R.drawable.ic_daily_check_in_reward_6,
                R.drawable.ic_daily_check_in_reward_7
            )
        )
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are drawable resource ids stored as Any, so each one is cast to Number and
        // converted to its Int id.
        bindRewardItem(holder, (item as Number).toInt())
    }

    protected fun bindRewardItem(holder: BaseViewHolder, reward: Int) {
        holder.setImageDrawable(R.id.reward, ResourceCompat.getDrawableFromApp(reward))
        if (holder.bindingAdapterPosition < checkedCount) {
            holder.getView<View>(R.id.checked_in).visibility = View.VISIBLE
        } else {

            holder.getView<View>(R.id.checked_in).visibility = View.GONE
        }
        // Only the next unclaimed day is highlighted, and only while today is unsigned. For
        // example, checkedCount 3 with todaySigned false marks positions 0–2 as checked and
        // selects the reward at position 3, labelled day 4.
        holder.getView<ImageView>(R.id.reward)
            .setSelected(holder.bindingAdapterPosition == checkedCount && !todaySigned)
        // Position 6, the seventh and last day, gets a different tag background. isAutoMirrored
        // flips both tag drawables in right-to-left layouts.
        if (holder.bindingAdapterPosition == 6) {
            holder.getView<TextView>(R.id.day_position).background =
                ResourceCompat.getDrawableFromApp(R.drawable.ic_item_daily_check_in_tag_2).apply { isAutoMirrored = true }
        } else {
            holder.getView<TextView>(R.id.day_position).background =
                ResourceCompat.getDrawableFromApp(R.drawable.ic_item_daily_check_in_tag_1).apply { isAutoMirrored = true }
        }
        // Day labels are 1-based, so position 0 shows "1".
        holder.setText(R.id.day_position, (holder.bindingAdapterPosition + 1).toString())
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        // Every row gets a fixed 62dp height at full width, replacing the layout params of the
        // inflated view.
        val height = DensityUtils.dp2px(62f)
        viewHolder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return viewHolder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSignState(isCheckin: Boolean, checkinCount: Int) {
        // Counts above 7 are clamped, so 10 becomes 7 and every day shows as checked.
        this.checkedCount = if (checkinCount > 7) 7 else checkinCount
        this.todaySigned = isCheckin
        notifyDataSetChanged()
    }

}
