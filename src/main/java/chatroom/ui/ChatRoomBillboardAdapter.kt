/*
 * Turns each billboard bean into a marquee TextView: the bean's value becomes the text, and types
 * 1 and 2 each add their own icon.
 */
package chatroom.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.tordaza.wagas.R

class ChatRoomBillboardAdapter(context: Context) :
    MarqueeAdapter<TextView, ChatRoomMqBillboardBean>(context) {

    override fun createView(t: ChatRoomMqBillboardBean?): TextView {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_billboard_mq_item, null)
        // The cast assumes the layout's root view is a TextView; a null bean returns that view
        // with no text and no icon.
        val tv = inflate as TextView
        t?.let { bean ->
            tv.text = bean.value
            // Any other type value leaves the text without a drawable.
            when (bean.type) {
                1 -> {
                    ViewUtils.setDrawableAt(tv, R.drawable.chat_room_icon_hot, 0)
                }

                2 -> {
                    ViewUtils.setDrawableAt(tv, R.drawable.chat_room_icon_contribution, 0)
                }
            }

        }
        return tv
    }

}
