/*
 * Lists tasks with a reward label, an optional daily progress counter and a GO/Get/Done action
 * button. It also acts as the header provider for a sticky-header decoration. The decoration reads
 * headerHeight and calls createHeaderView with an adapter position, which returns a plain TextView
 * showing that row's titleByType. Taps on the action view go to the item child-click listener.
 */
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

class TaskItemAdapter() : BaseLoadMordDBAdapter<TaskBean, ItemTaskBinding>(R.layout.item_task),
    StickyHeaderDecoration.HeaderProvider {
    init {
        addChildClickViewIds(R.id.action)
    }

    /**
     * The height is recomputed on each read as 20dp converted to pixels for the current density.
     */
    override val headerHeight: Int
        get() = DensityUtils.dp2px(20f)

    override fun createHeaderView(context: Context?, position: Int): View? {
        if (context == null) {
            return null
        }
        // A position outside 0 until itemCount yields no header, so getItem is never called out of
        // range. A missing context also yields none.
        if (position !in 0 until itemCount) {
            return null
        }
        val textView = TextView(context)
        textView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
        // Start and end padding are 15dp each, with no vertical padding; CENTER_VERTICAL gravity
        // centres the text in the header height.
        textView.setPaddingRelative(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setText(getItem(position).titleByType)
        return textView
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemTaskBinding>, item: TaskBean) {
        holder.dataBinding?.apply {
            icon.setImageResource(item.drawableResource)
            subtitle.text = item.task_name
            val isGoldType = item.isService
            // The gold amount shows in status only for a service-type task with no gift info.
            // Otherwise the title view shows giftInfo instead.
            if (TextUtils.isEmpty(item.giftInfo) && isGoldType) {
                status.isVisible = true
                title.isVisible = false
                status.text = item.task_gold
            } else {
                status.isVisible = false
                title.isVisible = true
                title.text = item.giftInfo
            }

            // Progress appears only for daily service tasks, as finished over required. For
            // example, finish_number 2 and number 5 give "(2/5)".
            if (item.isDailyTask && isGoldType) {
                time.isVisible = true
                time.text = StringUtils.formatStringCurrentLocale("(%s/%s)", item.finish_number.toString(), item.number.toString())
            } else {
                time.isVisible = false
            }

            // Status 0 shows GO, 1 shows Get and 2 shows Done, each with its own text colour and
            // background drawable.
            when (item.status) {
                0 -> {
                    count.text = "GO"
                    count.setTextColor(ResourceCompat.getColorFromApp(R.color.color_1ACCBA))
                    count.background = ResourceCompat.getDrawableFromApp(R.drawable.task_action_go)
                }

                1 -> {
                    count.text = "Get"
                    count.setTextColor(ResourceCompat.getColorFromApp(R.color.white))
                    count.background = ResourceCompat.getDrawableFromApp(R.drawable.task_action_get)
                }

                2 -> {
                    count.text = "Done"
                    count.setTextColor(ResourceCompat.getColorFromApp(R.color.text_task_done))
                    count.background = ResourceCompat.getDrawableFromApp(R.drawable.task_action_done)
                }
            }
        }

    }
}
