/*
 * Shows a recharge-incentive notice built from the message's display string. For type 1 or 2, a
 * second sentence for that type is appended and coloured with the menu text colour. For those two
 * types a tap opens the gift-receive page in the in-app web view. Other types show only the
 * display string, and taps on them do nothing.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeIncentiveMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class RechargeIncentiveMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView = item.findViewById<TextView>(R.id.text)


    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is RechargeIncentiveMessage) {
            val content = bean.onGetDisplayString()
            val builder = ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_menu))
            val spannableStringBuilder = SpannableStringBuilder(content)
            when(bean.type) {
                1 -> {
                    spannableStringBuilder.append(ResourceUtils.getString(R.string.recharge_incentive_message_tip_remind_2))
                    // The span starts at the original content length and ends at the new total
                    // length, so only the appended sentence is coloured. For example, a
                    // 10-character display string followed by 6 appended characters colours
                    // positions 10 to 16. Inclusive-exclusive means text later inserted at the
                    // span's start would take the colour too.
                    spannableStringBuilder.setSpan(
                        builder,
                        content.length,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                2 -> {
                    // Same colouring as type 1, with the reward sentence in place of the reminder
                    // sentence.
                    spannableStringBuilder.append(ResourceUtils.getString(R.string.recharge_incentive_message_tip_reward_2))
                    spannableStringBuilder.setSpan(
                        builder,
                        content.length,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textView.text = spannableStringBuilder
            msgContentFrame.setOnClickListener {
                when(bean.type) {
                    1,2 -> WebViewActivity.startWithTitle(it.context, NetWorkApi.GIFT_RECEIVE_SELF, "")
                }
            }
        }
    }

    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_custom_message_follow

}
