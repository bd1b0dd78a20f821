/*
 * Shows a family invitation card with the family's avatar, name and a localized invite line. Taps
 * are handed to the shared item click listener, so the holder itself opens no screen.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.tencentIM.custom.message.FamilyInviteMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader

class FamilyInviteMessageHolder(item: View) : MessageContentHolder(item) {
    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_custom_message_family_invite

    private val tvName = item.findViewById<TextView>(R.id.tvName)
    private val tvInviteTips = item.findViewById<TextView>(R.id.tvInviteTips)
    private val ivAvatar = item.findViewById<ImageView>(R.id.ivAvatar)

    override fun layoutVariableViews(
        data: TUIMessageBean, position: Int
    ) {
        if (data !is FamilyInviteMessage) return

        // Clearing the background removes the standard message bubble, so the card layout is drawn
        // on its own.
        msgContentFrame.background = null
        val avatar = data.familyAvatar
        val familyName = data.familyName
        val context = msgContentFrame.context

        tvName.text = familyName
        // The avatar URL is loaded with rounded corners into the image view.
        ImageLoader.with(context).loadRoundedImage(
            avatar
        ).into(ivAvatar)
        // The family name is inserted into the invite string using the current locale's resources.
        tvInviteTips.text = StringUtils.formatResourceCurrentLocale(R.string.family_invite_tips_invite_you, familyName)

        // The adapter position and message are forwarded so the listener can act on this
        // particular invite.
        msgContentFrame.setOnClickListener {
            onItemClickListener.onMessageClick(it, position, data)
        }
    }

}
