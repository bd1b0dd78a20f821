package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.custom.message.ActivityMessage
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import toast.ToastUtils
import imageloader.ImageLoader
import java.util.Date

/**
 * Renders an activity poster message; only ActivityMessage beans are drawn, any other bean leaves
 * the views as they were.
 */
class ActivityMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView: ImageView = item.findViewById(R.id.image_poster)
    private val theme: TextView = item.findViewById(R.id.text_theme)
    private val time: TextView = item.findViewById(R.id.text_time)
    private val room: TextView = item.findViewById(R.id.text_room)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_activity_poster
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is ActivityMessage) {
            ImageLoader.with(imageView.context)
                .load(bean.imageUrl)
                .into(imageView)
            theme.text = bean.theme
            // startTime is treated as epoch milliseconds and shown as month-day hour:minute, for
            // example "05-14 19:30".
            time.text = StringUtils.getString(R.string.vote_time, DateUtils.formatTime(Date(bean.startTime), "MM-dd HH:mm"))
            room.text = StringUtils.getString(R.string.room_id_format, bean.roomId)

            // Clearing the bubble background and padding lets the poster fill the content frame
            // edge to edge.
            msgContentFrame.background = null
            msgContentFrame.setPadding(0, 0, 0, 0)
            msgContentFrame.setOnClickListener {
                // Only type 0 opens the activity detail page; every other type just shows the
                // default tip toast.
                if (bean.type == 0) {
                    ActivityDetailActivity.startWithId(it.context, bean.activityId)
                } else {
                    ToastUtils.showToast(it.context, R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}
