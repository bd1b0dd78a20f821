/*
 * Renders a shared web-page message inside a chat bubble. The holder finds its banner and text
 * views once, and each call to layoutVariableViews fills them from an H5ShareMessage. The banner
 * is loaded from the message with one preloading image as both placeholder and error image. A tap
 * opens the message's link in the in-app web view.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.H5ShareMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.R.id as ViewIds
import imageloader.ImageLoader

class H5ShareMessageHolder(item: View) : MessageContentHolder(item) {
    private val banner = item.findViewById<ImageView>(ViewIds.activity_banner)
    private val tvContent = item.findViewById<TextView>(ViewIds.activity_content)

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is H5ShareMessage) {
            ImageLoader.with(banner.context)
                .load(bean.banner)
                .placeholder(R.drawable.default_preloading)
                .error(R.drawable.default_preloading)
                .into(banner)
            // An empty or null title shows the generic details string instead, so the text view is
            // never left blank.
            if (TextUtils.isEmpty(bean.title)) {
                tvContent.setText(R.string.details)
            } else {
                tvContent.setText(bean.title)
            }
            msgContentFrame.setOnClickListener {
                // A tap on a message with an empty url does nothing. Otherwise the page opens with
                // an empty title string.
                if (!TextUtils.isEmpty(bean.url)) {
                    WebViewActivity.startWithTitle(it.context, bean.url, "")
                }
            }
        }
    }

    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_h5_activity_share

}
