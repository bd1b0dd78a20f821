/*
 * Binds a chat-room message that shares a live room: it fills the sender header (rank, coloured
 * name, family, SVIP icon, level and medal badges), then the first shared image and a localized
 * title, and wires a "go" button. Taps on the avatar and on the button go to listeners held in a
 * Payload, which the caller creates, fills and passes to the constructor. onBind casts that
 * payload back and reads each listener only when a tap happens. When the message has no user,
 * nothing past super.onBind is bound, and the share part is skipped when communityShare is null.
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
import com.lorvofen.liaoba.common.utils.StringUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

@Suppress("KotlinConstantConditions")
class ChatRoomCustomLiveRoomMessageViewHolder(
    itemView: View,
    payload: Any,
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    /**
     * Called with the user captured at the bind when the avatar was tapped.
     */
    interface LiveRoomUserClickListener {
        fun onUserClick(user: ChatRoomUser)
    }

    interface LiveRoomShareClickListener {
        fun onShareClick(view: View, shareBean: CommunityShareBean)
    }

    /**
     * Listeners are read at tap time, so assigning one after binding still takes effect on the
     * next tap.
     */
    class Payload {
        var userClickListener: LiveRoomUserClickListener? = null
        var shareClickListener: LiveRoomShareClickListener? = null
    }

    private var rootView: View = itemView
    /**
     * Looked up once per holder and nullable, so a layout without one of these ids simply leaves
     * that part unbound.
     */
    private var cardImage: CardView? = itemView.findViewById(R.id.card_image)
    private var postImage: ImageView? = itemView.findViewById(R.id.post_image)
    private var postContent: TextView? = itemView.findViewById(R.id.post_content)
    private var userName: TextView? = itemView.findViewById(R.id.user_name)
    private var goButton: TextView? = itemView.findViewById(R.id.mTvGo)
    private var userLevels: TextView? = itemView.findViewById(R.id.user_levels)
    private var userMedals: TextView? = itemView.findViewById(R.id.user_medals)
    private var familyName: TextView? = itemView.findViewById(R.id.text_family)
    private var userRank: TextView? = itemView.findViewById(R.id.user_rank)
    private var svipIcon: ImageView? = itemView.findViewById(R.id.icon_svip)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        val user = message?.user
        val share = message?.communityShare
        if (user != null) {
            // A payload of any other type gives null here, which turns both tap handlers into
            // no-ops.
            val payload = this.payload as? Payload
            // The listener is replaced on every bind, so a recycled holder reports the user of the
            // message it now shows.
            userAvatar.setOnClickListener { view ->
                payload?.userClickListener?.onUserClick(user)
            }
            // Only a positive rank is shown, for example rank 3 shows "3"; zero or a negative
            // value hides the label.
            if (user.user_rank > 0) {
                userRank?.visibility = View.VISIBLE
                userRank?.text = user.user_rank.toString()
            } else {
                userRank?.visibility = View.GONE
            }
            userName?.text = user.name
            // White is passed as the fallback colour for the name.
            userName?.setTextColor(
                LevelBadgeUtils.getVipColorIfActive(user.vip, user.vip_time, R.color.white)
            )

            // An empty family name hides the label with GONE, so it takes no space in the row.
            if (user.family_name.isNotEmpty()) {
                familyName?.visibility = View.VISIBLE
                familyName?.text = user.family_name
            } else {
                familyName?.visibility = View.GONE
            }
            LevelBadgeUtils.setVipIcon(svipIcon, user.svip)
            userLevels?.let {
                LevelBadgeUtils.setLevelBadgeText(
                    it,
                    user.wealth_level,
                    user.charm_level,
                    user.is_nice_number,
                    user.vip,
                    user.vip_time
                )
            }
            userMedals?.let {
                LevelBadgeUtils.setNobleBadgeText(it, user.medals, user.vip, user.vip_time)
            }
            if (share != null) {
                // For an empty image string no load is requested and postImage keeps whatever it
                // showed before.
                if (share.image.isNotEmpty()) {
                    // several images are joined with "|"; only the first one is shown
                    if (share.image.contains("|")) {
                        // For example, "a.jpg|b.jpg" loads only "a.jpg"; if imageLoader is null
                        // nothing is loaded.
                        val images = share.image.split("|")
                        this.imageLoader?.loadImage(postImage, images[0], null)
                    } else {
                        this.imageLoader?.loadImage(postImage, share.image, null)
                    }
                }
                postContent?.let {
                    // The title is formatted with the sharer's name from user, not from the share
                    // object.
                    it.text = StringUtils.formatStringCurrentLocale(
                        ResourceCompat.getStringCompat(
                            it.context,
                            R.string.chat_room_live_share_room_title
                        ), user.name
                    )
                }
                // Set only when share is non-null; otherwise the button keeps any listener from an
                // earlier bind.
                goButton?.setOnClickListener { view ->
                    payload?.shareClickListener?.onShareClick(view, share)
                }
            }
        }
    }

}
