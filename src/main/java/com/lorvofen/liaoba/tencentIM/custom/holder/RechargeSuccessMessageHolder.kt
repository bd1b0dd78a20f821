/*
 * Shows a recharge-success notice. Currency 2 selects the received-silver text and the silver
 * icon. Any other currency selects the recharge text and the gold icon. In both cases money is
 * filled into the format for the current locale, and a non-empty expand value is appended in
 * brackets.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.view.ext.setStartDrawable
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeSuccessMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class RechargeSuccessMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView = item.findViewById<TextView>(R.id.text)


    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is RechargeSuccessMessage) {
            val format =
                StringUtils.formatResourceCurrentLocale(if(bean.currency == 2) R.string.silver_received_hint else R.string.recharge_success_im_hint, bean.money)
            val content = SpannableStringBuilder(format)
            // An expand equal to the literal text "null" is treated as absent, just like an empty
            // one. For example, money 100 with expand "bonus" yields the formatted text followed
            // by "(bonus)".
            if (!TextUtils.isEmpty(bean.expand) && !TextUtils.equals("null", bean.expand)) {
                content.append("(").append(bean.expand).append(")")
            }
            textView.text = content
            // The start drawable is set on every bind in one branch or the other, so a reused view
            // never keeps the icon of the previous currency.
            if (bean.currency == 2){
                textView.setStartDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_silver_29dp))
            } else {
                textView.setStartDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_gold))
            }

        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_recharge_hint
    }

}
