package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertTaskBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R

import app.navigation.NumberFormatUtils

/**
 * Room certification tasks. Progress is shown as finished/target, and is grayed while the target
 * isn't reached.
 */
class ChatRoomCertTaskApter(context: Context) :
    BaseAdapter<RoomCertTaskBean,BaseViewHolder>(R.layout.item_chat_room_cert_task) {

    /**
     * Start of the task period in epoch millis. Zero or less hides the status line.
     */
    private var beginTime:Long=0
    private fun buildDescription(bean: RoomCertTaskBean):String{
        return when(bean.type){
            1 -> StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_task_desc1,bean.number.toString())
            // Type 2 numbers go through NumberFormatUtils in both the description and the
            // progress, so large amounts are formatted the same way in each.
            2 -> StringUtils.getStringWithArg(R.string.chat_room_cert_task_desc2,NumberFormatUtils.format(bean.number.toString()))
            else -> bean.desc
        }
    }
    override fun convert(holder: BaseViewHolder, item: RoomCertTaskBean) {
        holder.setText(R.id.tv_desc,buildDescription(item))
        holder.setText(R.id.tv_num,
            if(2==item.type) StringUtils.format("%s/%s", NumberFormatUtils.format(item.finishNumber.toString()), NumberFormatUtils.format((item.number.toString())))
            else StringUtils.format("%s/%s",item.finishNumber.toString(),item.number.toString()))
        // Uses the hint color while finishNumber is below number. The cert color applies once the
        // target is met or passed.
        holder.setTextColor(R.id.tv_num, ResourceCompat.getColorFromApp(if(item.number>item.finishNumber) R.color.text_hint else R.color.chat_room_cert_text_color))

        var drawable=ResourceCompat.getDrawableFromApp(when(item.type){
            2 -> R.drawable.chat_room_cert_task_icon2
            else -> R.drawable.chat_room_cert_task_icon1
        })

        holder.setImageDrawable(R.id.img_task,drawable)

        // Every row shows the same start date, formatted as, for example, "2024.01.31".
        if(beginTime>0) {
            holder.setGone(R.id.tvStatus, false)
            holder.setText(
                R.id.tvStatus,
                StringUtils.formatResourceCurrentLocale(
                    R.string.time_begin,
                    DateUtils.formatDate(beginTime, "yyyy.MM.dd")
                )
            )
        }else{
            holder.setGone(R.id.tvStatus,true)
        }
    }

    /**
     * Only affects rows bound after the call. Visible rows keep the old text until they are
     * redrawn.
     */
    fun setBeginTime(time:Long){
        beginTime=time;
    }
}
