/*
 * Binds daily task rows: each row shows the task icon, a coin reward or a gift text, the task name
 * with an optional progress suffix, and an action button styled by task status. convert reads only
 * the bound TaskBean and sets both reward views explicitly on every bind, so a recycled holder
 * never shows two rewards at once. Taps on the action button go to the adapter's child click
 * listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import util.NumberUtils

class DailyTaskAdapter(mContext: Context) :
    BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_daily_task) {

    private val context: Context = mContext

    init {
        // Registers the action button so taps on it reach the adapter's child click listener
        // rather than the item click listener.
        addChildClickViewIds(R.id.action)
    }

    /**
     * Appends a progress suffix in smaller hint-colored text: name "Invite friends", finishNumber
     * "1" and number "3" give "Invite friends(1/3)", with only "(1/3)" styled at 11sp.
     */
    private fun formatTaskName(taskName: String, number: String, finishNumber: String): CharSequence {
        val taskContent = SpannableStringBuilder(taskName)
        val taskCondition =
            SpannableStringBuilder(StringUtils.formatStringCurrentLocale("(%s/%s)", finishNumber, number))
        val textAppearanceSpan = TextAppearanceSpan(
            null,
            Typeface.NORMAL,
            DensityUtils.sp2px(11f),
            ColorStateList.valueOf(ResourceCompat.getColorFromApp(R.color.text_hint)),
            null
        )
        taskCondition.setSpan(textAppearanceSpan, 0, taskCondition.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        taskContent.append(taskCondition)
        return taskContent
    }

    override fun convert(holder: BaseViewHolder, taskBean: TaskBean) {
        holder.setImageResource(R.id.task_icon, taskBean.drawableResource)

        // 加载奖励信息
        if (TextUtils.isEmpty(taskBean.giftInfo) && taskBean.isService) {
            holder.setGone(R.id.task_reward, false)
            holder.setGone(R.id.task_reward_gift, true)
            holder.setText(R.id.task_reward, StringUtils.formatStringCurrentLocale("+%1\$.0f", NumberUtils.roundDouble(taskBean.task_gold)))
        } else {
            holder.setGone(R.id.task_reward, true)
            holder.setGone(R.id.task_reward_gift, false)
            holder.setText(R.id.task_reward_gift, taskBean.giftInfo)
        }

        // 加载任务内容
        val taskContent = if (taskBean.isGrowingUp) {
            taskBean.task_name
        } else {
            if (taskBean.isService) {
                formatTaskName(taskBean.task_name, taskBean.number.toString(), taskBean.finish_number.toString())
            } else {
                taskBean.task_name
            }
        }
        holder.setText(R.id.task_content, taskContent)

        // 加载按钮
        when (taskBean.status) {
            0 -> {
                holder.setText(R.id.action, "GO")
                holder.setTextColor(R.id.action, ResourceCompat.getColorCompat(context, R.color.colorAccent))
                holder.setBackgroundResource(R.id.action, R.drawable.task_action_go)
            }

            1 -> {
                holder.setText(R.id.action, "Get")
                holder.setTextColor(R.id.action, ResourceCompat.getColorCompat(context, R.color.white))
                holder.setBackgroundResource(R.id.action, R.drawable.task_action_get)
            }

            2 -> {
                holder.setText(R.id.action, "Done")
                holder.setTextColor(R.id.action, ResourceCompat.getColorCompat(context, R.color.text_task_done))
                holder.setBackgroundResource(R.id.action, R.drawable.task_action_done)
            }
        }
    }
}
