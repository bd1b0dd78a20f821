/*
 * Shows level rule strings as text rows whose colours follow ruleStyle. A style of 1 gives purple
 * text, and any other value gives brown text. Styles 1, 2 and anything else each map to their own
 * background colour. setRuleStyle only stores the value and triggers no rebind, so it must be
 * called before the data is set, or followed by a notify.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.ruffian.library.widget.RTextView
import com.tordaza.wagas.R

class UserLevelRuleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_level_rule) {

    private var ruleStyle: Int = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_rule, item)
        holder.setTextColor(R.id.text_rule, Color.parseColor(if (ruleStyle == 1) "#B107FF" else "#773413"))
        val textBgColor: Int = when (ruleStyle) {
            1 -> ResourceCompat.getColorFromApp(R.color.bg_user_level_rule_1)
            2 -> ResourceCompat.getColorFromApp(R.color.bg_user_level_rule_2)
            else -> ResourceCompat.getColorFromApp(R.color.bg_user_level_rule)
        }
        holder.getView<RTextView>(R.id.text_rule).helper.setBackgroundColorNormal(textBgColor)
    }

    fun setRuleStyle(ruleStyle: Int) {
        this.ruleStyle = ruleStyle
    }
}
