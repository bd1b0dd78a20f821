/*
 * Renders a message that is either a photo or a video-call record, chosen by type. Type 1 removes
 * the bubble frame and shows a rounded photo over a gradient placeholder. Type 2 shows a text line
 * with a call icon, whose side depends on the sender, and a status text chosen by statusCode. Any
 * other type shows the default tip text. Each branch sets the visibility of all three views, and a
 * tap in every case is passed to the item click listener.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.R.id as ViewIds
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundCornerTransform
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader

class PhotoAndTextMessageHolder(item: View) : MessageContentHolder(item) {

    private val photo = item.findViewById<ImageView>(ViewIds.photo)
    private val photoView = item.findViewById<TextView>(ViewIds.photo_view)
    private val text = item.findViewById<TextView>(R.id.text)


    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is PhotoAndTextMessage) {
            when(bean.type) {
                //照片
                1 -> {
                    // The gradient runs from bottom-right to top-left across three fixed colours.
                    // It serves as both placeholder and error image, so the photo slot is filled
                    // while loading and after a failure.
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.BR_TL,
                        intArrayOf(
                            Color.parseColor("#90F0FE"),
                            Color.parseColor("#B7AFFE"),
                            Color.parseColor("#FFA0E5")
                        )
                    )
                    msgContentFrame.background = null
                    msgContentFrame.setPadding(0, 0, 0, 0)
                    //图片
                    photo.visibility = View.VISIBLE
                    photoView.visibility = View.VISIBLE
                    text.visibility = View.GONE

                    // The url is requested at size 200 through ImageUrls. A 100 px corner radius
                    // is then applied to the bitmap, which turns an image 200 px across into a
                    // circle.
                    ImageLoader.with(photo.context)
                        .load(ImageUrls.withSize(bean.photo, 200))
                        .apply(ImageOptions.bitmapTransform(RoundCornerTransform(100)))
                        .placeholder(drawable)
                        .error(drawable)
                        .into(photo)

                }
                //视频
                2 -> {
                    photo.visibility = View.GONE
                    photoView.visibility = View.GONE
                    text.visibility = View.VISIBLE
                    text.compoundDrawablePadding = DensityUtils.dp2px(8F)
                    // The icon goes after the text for the user's own messages and before it for
                    // received ones. Relative positions are used, so the sides swap in
                    // right-to-left layouts.
                    if(bean.isSelf) {
                        text.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ResourceCompat.getDrawableFromApp(R.drawable.icon_message_video_call_2),null)
                    }else {
                        text.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_message_video_call_1),null,null,null)
                    }
                    // statusCode 2 fills bean.time, formatted by DateUtils.formatClock, into the
                    // call-ended text. Code 3 picks the rejected text worded for sender or
                    // receiver. Every other code falls back to the cancelled text.
                    text.text = when(bean.statusCode) {
                        //已接听
                        2 -> StringUtils.formatResourceCurrentLocale(R.string.video_call_status_end, DateUtils.formatClock(bean.time))
                        //已拒绝
                        3 -> if(bean.isSelf) ResourceUtils.getString(R.string.video_call_status_rejected_2) else ResourceUtils.getString(R.string.video_call_status_rejected_1)
                        //已取消
                        else -> ResourceUtils.getString(R.string.video_call_status_cancel)
                    }
                }
                //其他
                else -> {
                    photo.visibility = View.GONE
                    photoView.visibility = View.GONE
                    text.visibility = View.VISIBLE
                    // Clears any call icon that a reused holder still carries from an earlier type
                    // 2 bind.
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                    text.text = ResourceUtils.getString(R.string.gift_send_message_tips_default)
                }
            }


            msgContentFrame.setOnClickListener {
                // The tap is passed on with this position and bean. If no listener is set, nothing
                // happens.
                onItemClickListener?.onMessageClick(it, position, bean)
            }

        }
    }

    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_photo_text_message

}
