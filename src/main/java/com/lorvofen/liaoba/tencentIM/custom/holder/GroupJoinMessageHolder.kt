/*
 * Renders group-created and member-joined notices as text with an icon and an optional action
 * button. Taps on the button are forwarded to the chat list's onItemClickListener with the
 * position and message. Type 1 shows the group-created icon with the button ending hidden. Type 2
 * picks a female or male icon by sex and shows a welcome button only when isSelf is false. Other
 * types show text only.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class GroupJoinMessageHolder : MessageContentHolder {

    private val content: TextView
    private val image: ImageView
    private val button: Button

    constructor(item: View) : super(item) {
        content = item.findViewById(R.id.content)
        image = item.findViewById(R.id.image)
        button = item.findViewById(R.id.btn)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_group_join
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean !is GroupJoinMessage) return

        // The content text is set for every type, including ones that hide both the image and the
        // button.
        content.text = bean.content
        when (bean.type) {
            1 ->{
                image.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                button.setText(R.string.invite)
                button.visibility = View.GONE
                image.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_custom_message_group_created))
            }

            2 ->{
                image.visibility = View.VISIBLE
                // The welcome button is hidden when isSelf is true and shown otherwise.
                button.visibility = if (bean.isSelf) View.GONE else View.VISIBLE
                button.setText(R.string.welcome)

                // A sex of 2 selects the female icon; any other value, such as 0 or 1, selects the
                // male one.
                image.setImageDrawable(if (bean.sex == 2)
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_custom_message_group_join_female) else
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_custom_message_group_join_male))
            }

            else ->{
                image.visibility = View.GONE
                button.visibility = View.GONE
            }
        }
        // The listener is set for every type, but only the type 2 branch can leave the button
        // visible to be tapped.
        button.setOnClickListener {
            onItemClickListener?.onMessageClick(it, i, bean)
        }
    }
}
