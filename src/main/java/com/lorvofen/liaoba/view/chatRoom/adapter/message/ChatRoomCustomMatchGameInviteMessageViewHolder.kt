/*
 * Binds a chat-room game invitation: it fills the sender header (rank, coloured name, family, SVIP
 * icon, level and medal badges). If the message also carries a matchBean, it sets the game icon, a
 * localized invite line and a "go" button that reports the user and the matchBean. Listeners come
 * from a Payload passed to the constructor and are read only when a tap happens. Game types 1 and
 * 2 are the only ones with an icon and a name; any other type clears the icon and leaves the
 * invite text as it was.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

@Suppress("KotlinConstantConditions")
class ChatRoomCustomMatchGameInviteMessageViewHolder(
    itemView: View,
    payload: Any,
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    interface MatchGameUserClickListener {
        fun onUserClick(user: ChatRoomUser)
    }

    interface MatchGamePKClickListener {
        /**
         * Receives the tapped view, the inviting user and the game bean captured at bind time.
         */
        fun onPKClick(view: View, user: ChatRoomUser, pkBean: MatchPKBean)
    }

    class Payload {
        var userClickListener: MatchGameUserClickListener? = null
        var pkClickListener: MatchGamePKClickListener? = null
    }

    companion object {
        // 1: sheep, 2: snake ladder, otherwise -1
        @JvmStatic
        fun getGameStringRes(type: Int): Int {
            // The -1 result tells callers to skip the lookup, because passing -1 to getString
            // would throw Resources.NotFoundException.
            return when (type) {
                1 -> R.string.game_sheep
                2 -> R.string.game_snake_ladder
                else -> -1
            }
        }
    }


    private var rootView: View = itemView
    private var gameImage: ImageView? = itemView.findViewById(R.id.game_image)
    private var inviteContent: TextView? = itemView.findViewById(R.id.invite_content)
    private var goButton: TextView? = itemView.findViewById(R.id.mTvGo)
    private var userName: TextView? = itemView.findViewById(R.id.user_name)
    private var userLevels: TextView? = itemView.findViewById(R.id.user_levels)
    private var userMedals: TextView? = itemView.findViewById(R.id.user_medals)
    private var familyName: TextView? = itemView.findViewById(R.id.text_family)
    private var userRank: TextView? = itemView.findViewById(R.id.user_rank)
    private var svipIcon: ImageView? = itemView.findViewById(R.id.icon_svip)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        // A null message or user stops binding after the base class, so the custom views keep
        // values from earlier binds.
        if (message == null) return
        val user = message.user ?: return
        // A payload of another type gives null, which turns both tap handlers into no-ops.
        val payload = this.payload as? Payload
        userAvatar.setOnClickListener { view ->
            payload?.userClickListener?.onUserClick(user)
        }

        // Only a positive rank is shown, for example rank 5 shows "5"; zero or a negative value
        // hides the label.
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

        // Without a matchBean, the icon, the invite text and the go listener are left untouched.
        val matchBean = message.matchBean ?: return
        gameImage?.let {
            // For a type other than 1 or 2 this is null, and setImageDrawable(null) clears the
            // image.
            val gameImageRes: Drawable? = when (matchBean.type) {
                1 -> ResourceCompat.getDrawableFromApp(R.drawable.game_im_tools_icon_sheep)
                2 -> ResourceCompat.getDrawableFromApp(R.drawable.game_im_tools_icon_snake)
                else -> null
            }
            it.setImageDrawable(gameImageRes)
        }
        val gameName = getGameStringRes(matchBean.type)
        // For an unknown type the invite text keeps its previous value; for example, type 2 puts
        // the snake ladder game name into the invite format.
        if (gameName != -1) {
            inviteContent?.let {
                it.text = StringUtils.formatResourceCurrentLocale(
                    R.string.chat_room_game_invite_format,
                    it.context.getString(gameName)
                )
            }
        }
        // The tap reports the user and the matchBean captured at this bind.
        goButton?.setOnClickListener { view ->
            payload?.pkClickListener?.onPKClick(view, user, matchBean)
        }
    }

}
