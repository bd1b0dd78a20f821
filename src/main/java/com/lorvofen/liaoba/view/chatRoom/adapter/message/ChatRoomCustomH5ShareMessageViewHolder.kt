/*
 * Binds an incoming chat room row that shares a web page. It fills the same sender header as the
 * community share row, then shows either plain text or a banner card with text. An avatar tap
 * sends the user to the payload's user listener, and a row tap sends the page url to its link
 * listener. The init block looks up every view once, and all of them are used through safe calls.
 * Binding stops after the header when there is no h5ShareMessage.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.H5ShareBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatRoomCustomH5ShareMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {
    /**
     * All views are nullable and assigned in init, so a layout missing an id only leaves that part
     * unbound.
     */
    private var rootView: View?
    private var bannerImage: ImageView?
    private var messageText: TextView?
    private var detailsView: View?
    private var contentText: TextView?

    private var userNameText: TextView?
    private var userLevelsText: TextView?
    private var userMedalsText: TextView?
    private var familyText: TextView?
    private var userRankText: TextView?
    private var svipIcon: ImageView?


    init {
        rootView = itemView
        bannerImage = itemView.findViewById(R.id.activity_banner)
        messageText = itemView.findViewById(R.id.messageText)
        detailsView = itemView.findViewById(R.id.view_details)
        contentText = itemView.findViewById(R.id.activity_content)
        userNameText = itemView.findViewById(R.id.user_name)
        userLevelsText = itemView.findViewById(R.id.user_levels)
        userMedalsText = itemView.findViewById(R.id.user_medals)
        familyText = itemView.findViewById(R.id.text_family)
        userRankText = itemView.findViewById(R.id.user_rank)
        svipIcon = itemView.findViewById(R.id.icon_svip)
    }



    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        super.onBind(message)
        val userBean = message?.user
        val h5ShareMessage = message?.h5ShareMessage
        // With no user nothing past the base binding runs, not even the avatar listener.
        if (userBean == null) return

        val payload = this.payload as? Payload
        userAvatar.setOnClickListener { dispatchUserClick(payload, userBean, it) }
        // A rank of zero or below hides the badge; a rank of 5 shows "5".
        if (userBean.user_rank > 0) {
            userRankText?.visibility = View.VISIBLE
            userRankText?.text = userBean.user_rank.toString()
        } else {
            userRankText?.visibility = View.GONE
        }
        userNameText?.text = userBean.name
        userNameText?.setTextColor(LevelBadgeUtils.getVipColorIfActive(userBean.vip,userBean.vip_time,  R.color.white))
        if (userBean.family_name.isNotEmpty()) {
            familyText?.visibility = View.VISIBLE
            familyText?.text = userBean.family_name
        } else {
            familyText?.visibility = View.GONE
        }
        LevelBadgeUtils.setVipIcon(svipIcon, userBean.svip)
        userLevelsText?.let {
            LevelBadgeUtils.setLevelBadgeText(
                it,
                userBean.wealth_level,
                userBean.charm_level,
                userBean.is_nice_number,
                userBean.vip,
                userBean.vip_time
            )
        }
        userMedalsText?.let { LevelBadgeUtils.setNobleBadgeText(it, userBean.medals,userBean.vip,userBean.vip_time) }

        if (h5ShareMessage == null) return

        // A null or empty banner selects the plain messageText layout. Any banner switches to the
        // details card, with R.drawable.default_preloading passed to the image loader.
        if (TextUtils.isEmpty(h5ShareMessage.banner)) {
            detailsView?.visibility = View.GONE
            messageText?.visibility = View.VISIBLE
            messageText?.text = h5ShareMessage.content
        } else {
            detailsView?.visibility = View.VISIBLE
            messageText?.visibility = View.GONE
            contentText?.text = h5ShareMessage.content
            imageLoader.loadImage(bannerImage, h5ShareMessage.banner, R.drawable.default_preloading)

        }
        // Set only when a share exists, so rows without one keep any earlier row listener.
        rootView?.setOnClickListener { dispatchLinkClick(payload, h5ShareMessage, it) }
    }


    private fun dispatchUserClick(
        payload: Payload?,
        userBean: ChatRoomUser,
        v: View
    ) {
        payload?.userListener?.onUserClick(userBean)
    }

    private fun dispatchLinkClick(
        payload: Payload?,
        h5ShareBean: H5ShareBean,
        v: View
    ) {
        // A null url is sent as an empty string, so listeners always receive a non-null String.
        payload?.linkListener?.onLinkClick(v, h5ShareBean.url ?: "")
    }

    interface UserClickListener {
        fun onUserClick(user: ChatRoomUser)
    }
    interface LinkClickListener {
        fun onLinkClick(v: View, url: String)
    }

    /**
     * Either listener may be left null; the matching tap then does nothing.
     */
    class Payload {
        var userListener: UserClickListener? = null
        var linkListener: LinkClickListener? = null
    }
}
