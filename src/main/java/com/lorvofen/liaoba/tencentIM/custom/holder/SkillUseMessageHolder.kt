/*
 * Binds a skill-use chat message: its content always fills the text, and for messageType 0 or 1
 * with type 1 to 5 the skill icon, a hit-or-miss icon and the other user's avatar are shown too.
 * Taps depend on messageType: 0 forwards icon and avatar taps to the kit's click listener, and 1
 * makes a bubble tap join a group. Each bind resets these views because holders are recycled
 * between rows.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader
import app.props.PropHelper

class SkillUseMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text)
    private val imageSkill: ImageView = itemView.findViewById(R.id.image_skill)
    private val imageUser: ImageView = itemView.findViewById(R.id.image_user)
    private val imageStatus: ImageView = itemView.findViewById(R.id.image_status)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_use_skill_message
    }

    override fun layoutVariableViews(messageBean: TUIMessageBean?, position: Int) {
        // Any other bean returns before touching the views, so they keep what the previous bind
        // set.
        val message = messageBean as? SkillUseMessage ?: return
        textView.text = message.content
        if (message.messageType == 0 || message.messageType == 1) {
            // The type goes straight into PropHelper.getIconRes; a type outside 1..5, such as 0 or
            // 6, hides all three images and leaves the text only.
            if (message.type in 1..5) {
                imageSkill.setImageDrawable(ResourceCompat.getDrawableFromApp(PropHelper.getIconRes(message.type)))
                // Only hit equal to 2 gives the hit icon; 0, 1 or any other value shows the miss
                // icon.
                imageStatus.setImageDrawable(ResourceCompat.getDrawableFromApp(if (message.hit == 2) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss))
                ImageLoader.with(imageUser.context).load(ImageUrls.getFullUrl(message.otherAvatar)).into(imageUser)
                imageUser.visibility = View.VISIBLE
                imageSkill.visibility = View.VISIBLE
                imageStatus.visibility = View.VISIBLE
            } else {
                imageUser.visibility = View.GONE
                imageSkill.visibility = View.GONE
                imageStatus.visibility = View.GONE
            }
        } else {
            imageUser.visibility = View.GONE
            imageSkill.visibility = View.GONE
            imageStatus.visibility = View.GONE
        }
        if (message.messageType == 0) {
            imageSkill.setOnClickListener {
                onItemClickListener?.onMessageClick(it, position, messageBean)
            }
            imageUser.setOnClickListener {
                onItemClickListener?.onMessageClick(it, position, messageBean)
            }
        } else {
            // Listeners are removed and clicks turned off so a holder that last bound a
            // messageType 0 row stops forwarding taps.
            imageSkill.setOnClickListener(null)
            imageSkill.isClickable = false
            imageUser.setOnClickListener(null)
            imageUser.isClickable = false
        }
        // This listener replaces the previous one on every bind; for any messageType but 1 a tap
        // does nothing.
        msgContentFrame.setOnClickListener {
            if (message.messageType == 1) {
                val context = it.context
                // Joins the group named by groupChatId; when the callback runs from a
                // ChatActivity, that screen is closed.
                IMManager.INSTANCE.joinGroup2(context, message.groupChatId, "") {
                    if (context is ChatActivity) {
                        context.finish()
                    }
                }
            }
        }
    }
}
