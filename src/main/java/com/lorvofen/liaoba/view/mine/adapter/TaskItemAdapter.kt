package com.lorvofen.liaoba.view.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import ui.stickyheader.StickyHeaderDecoration
import app.binding2.ItemTaskBinding

/**
 * Task list whose rows carry sticky section headers; the header text comes from each item's
 * titleByType.
 */
class TaskItemAdapter() : BaseLoadMordDBAdapter<TaskBean, ItemTaskBinding>(R.layout.item_task),
    StickyHeaderDecoration.HeaderProvider {
    init {
        // Taps on the action view reach the child click listener.
        addChildClickViewIds(R.id.action)
    }

    override fun getHeaderHeight(): Int {
        // Header height is a fixed 20dp, converted to pixels for the current density.
        return DensityUtils.dpToPx(20f)
    }

    override fun createHeaderView(context: Context?, position: Int): View? {
        if (context == null) {
            return null
        }
        // Returns no header for a null context or a position outside 0 until itemCount, so getItem
        // is never called out of range.
        if (position !in 0 until itemCount) {
            return null
        }
        val textView = TextView(context)
        textView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
        textView.setPaddingRelative(DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), 0)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.text = getItem(position).titleByType
        return textView
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemTaskBinding>, item: TaskBean) {
        holder.dataBinding?.apply {
            icon.setImageResource(item.drawableResource)
            subtitle.text = item.task_name
            val isGoldType = item.isService
            // The plain gold reward shows only when there is no gift info and the task is a
            // service task; in every other case the gift text view is shown, even if giftInfo is
            // empty.
            if (TextUtils.isEmpty(item.giftInfo) && isGoldType) {
                taskReward.isVisible = true
                taskRewardGift.isVisible = false
                taskReward.text = item.task_gold
            } else {
                taskReward.isVisible = false
                taskRewardGift.isVisible = true
                taskRewardGift.text = item.giftInfo
            }

            // Progress shows as "(finished/total)", e.g. "(2/5)", only for daily tasks that are
            // also service tasks.
            if (item.isDailyTask && isGoldType) {
                taskProgress.isVisible = true
                taskProgress.text = StringUtils.formatStringCurrentLocale("(%s/%s)", item.finish_number.toString(), item.number.toString())
            } else {
                taskProgress.isVisible = false
            }

            // Status 0 shows GO, 1 shows Get and 2 shows Done. Any other status leaves the label
            // and colours of whatever row this view last showed.
            when (item.status) {
                0 -> {
                    title.text = "GO"
                    title.setTextColor(ResourceCompat.getColorFromApp(R.color.color_1ACCBA))
                    title.background = ResourceCompat.getDrawableFromApp(R.drawable.task_action_go)
                }

                1 -> {
                    title.text = "Get"
                    title.setTextColor(ResourceCompat.getColorFromApp(R.color.white))
                    title.background = ResourceCompat.getDrawableFromApp(R.drawable.task_action_get)
                }

                2 -> {
                    title.text = "Done"
                    title.setTextColor(ResourceCompat.getColorFromApp(R.color.text_task_done))
                    title.background = ResourceCompat.getDrawableFromApp(R.drawable.task_action_done)
                }
            }
        }

    }
}
