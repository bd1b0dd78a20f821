/*
 * Binds an incoming chat room row that shares a community post. It first fills the sender header
 * (rank, name colour, family, SVIP icon, level and medal badges), then a preview picture and text
 * for the shared post. Avatar taps go to the payload's user listener and row taps to its share
 * listener; either may be unset, and a payload of another type disables both. Binding stops after
 * super.onBind when the message has no user, and after the header when it has no share, leaving
 * the remaining views as they were.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.community.CommunityShareBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatRoomCustomCommunityMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private var rootView: View? = itemView
    private var cardView: CardView? = itemView.findViewById(R.id.card_image)
    private var postImage: ImageView? = itemView.findViewById(R.id.post_image)
    private var postContent: TextView? = itemView.findViewById(R.id.post_content)
    private var userNameText: TextView? = itemView.findViewById(R.id.user_name)
    private var userLevelsText: TextView? = itemView.findViewById(R.id.user_levels)
    private var userMedalsText: TextView? = itemView.findViewById(R.id.user_medals)
    private var familyText: TextView? = itemView.findViewById(R.id.text_family)
    private var userRankText: TextView? = itemView.findViewById(R.id.user_rank)
    private var svipIcon: ImageView? = itemView.findViewById(R.id.icon_svip)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        val userBean = message?.user
        val communityShare = message?.communityShare
        if (userBean == null) return

        val payload = this.payload as? Payload
        userAvatar.setOnClickListener { dispatchUserClick(payload, userBean, it) }
        // A rank of zero or below hides the badge; a rank of 3 shows "3".
        if (userBean.user_rank > 0) {
            userRankText?.visibility = View.VISIBLE
            userRankText?.text = userBean.user_rank.toString()
        } else {
            userRankText?.visibility = View.GONE
        }
        userNameText?.text = userBean.name
        // The colour comes from LevelBadgeUtils using vip and vip_time, with R.color.white passed
        // as the fallback.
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

        if (communityShare == null) return

        // Picks one preview picture by priority: the post image, then a fixed voice picture when
        // only voice is set, then the share's avatar when only text content is set. With none of
        // these, postImage keeps whatever it showed before.
        if (communityShare.image.isNotEmpty()) {
            // several images are joined with "|", only the first one is shown
            if (communityShare.image.contains("|")){
                imageLoader?.loadImage(postImage, communityShare.image.split("|")[0], null)
            } else {
                imageLoader?.loadImage(postImage, communityShare.image, null)
            }
        } else if (communityShare.voice.isNotEmpty()) {
            postImage?.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    R.drawable.pic_post_notice_voice
                )
            )
        } else if (communityShare.content.isNotEmpty()) {
            // A text-only post uses the share's avatar as its picture.
            imageLoader?.loadImage(postImage, communityShare.avatar, null)
        }
        postContent?.let {
            // The emptiness test reads content but the shown text is shareContent, so an empty
            // content shows the hint string whatever shareContent holds.
            it.text = if (communityShare.content.isNullOrEmpty()) ResourceCompat.getStringCompat(
                it.context,
                R.string.community_share_text_hint
            ) else communityShare.shareContent
        }
        // The row listener is set only when a share exists, after all preview fields are filled.
        rootView?.setOnClickListener { dispatchShareClick(payload, communityShare, it) }
    }

    private fun dispatchUserClick(
        payload: Payload?,
        userBean: ChatRoomUser,
        v: View
    ) {
        payload?.userListener?.onUserClick(userBean)
    }

    private fun dispatchShareClick(
        payload: Payload?,
        bean: CommunityShareBean,
        v: View
    ) {
        payload?.shareListener?.onShareClick(v, bean)
    }

    interface UserClickListener {
        fun onUserClick(user: ChatRoomUser)
    }

    interface ShareClickListener {
        fun onShareClick(v: View, share: CommunityShareBean)
    }

    /**
     * Either listener may be left null; the matching tap then does nothing.
     */
    class Payload {
        var userListener: UserClickListener? = null
        var shareListener: ShareClickListener? = null
    }
}
