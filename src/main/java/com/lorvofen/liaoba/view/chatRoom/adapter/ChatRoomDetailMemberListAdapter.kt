/*
 * Binds each online chat-room member to a row with avatar, display name, sex icon, several
 * optional level badges, a noble medal, a VIP-tinted nickname and an optional text label. Every
 * optional view is set shown or hidden on each bind, so a recycled row never keeps the previous
 * member's badge or label. One Glide request manager is created from the constructor context and
 * reused for every avatar load in the list.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import com.bumptech.glide.Glide
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import util.NumberUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager

class ChatRoomDetailMemberListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_detail_member_list) {
    /**
     * Created once from the context given to the constructor, so avatar loads follow that
     * context's lifecycle instead of building a new manager per row.
     */
    private var requestManager: RequestManager = Glide.with(context)

    init {
        limitItemCount = 1
    }

    override fun convert(helper: BaseViewHolder, item: ChatRoomOnlineMember) {
        ImageLoadUtils.loadAvatar(requestManager, item.avatar)
            .into(helper.getView<ImageView>(R.id.avatar))
        helper.setText(R.id.nickname, item.nicknameOrRemark)
        item.let { model ->
            val level = model.levelResource
            val authType = helper.getView<ImageView>(R.id.chat_room_auth_type)
            // levelResource is used directly as a drawable id; zero or a negative value means the
            // member has no such badge, and the view is removed from layout.
            if (level > 0) {
                authType.visibility = View.VISIBLE
                authType.setImageResource(level)
            } else {
                authType.visibility = View.GONE
            }
            // 1 = male, 2 = female, anything else = unknown
            when (NumberUtils.parseInt(model.sex)) {
                1 -> {
                    helper.setImageDrawable(
                        R.id.image_sex,
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_boy)
                    )
                }
                2 -> {
                    helper.setImageDrawable(
                        R.id.image_sex,
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_girl)
                    )
                }
                else -> {
                    helper.setImageDrawable(
                        R.id.image_sex,
                        ResourceCompat.getDrawableFromApp(R.drawable.icon_sex_unknow)
                    )
                }
            }

            //富豪等级
            val wealth = LevelBadgeUtils.getWealthDrawable(model.wealthLevel)
            // A null drawable means no wealth badge for that level; the elvis branch hides the
            // view so a reused row does not show the previous member's badge.
            wealth?.let {
                helper.setGone(R.id.chat_room_wealth, false)
                helper.setImageDrawable(R.id.chat_room_wealth, it)
            } ?: let {
                helper.setGone(R.id.chat_room_wealth, true)
            }

            //魅力等级
            val charm = LevelBadgeUtils.getCharmDrawable(model.charmLevel)
            charm?.let {
                helper.setGone(R.id.chat_room_charm, false)
                helper.setImageDrawable(R.id.chat_room_charm, it)
            } ?: let {
                helper.setGone(R.id.chat_room_charm, true)
            }

            //活跃等级
            val active = LevelBadgeUtils.getNoneRankRes(model.activeLevel)
            // getNoneRankRes yields a drawable resource id, and a value of zero or less means
            // there is nothing to show.
            if (active > 0) {
                helper.setGone(R.id.chat_room_active, false)
                helper.setImageDrawable(R.id.chat_room_active, ResourceCompat.getDrawableFromApp(active))
            } else {
                helper.setGone(R.id.chat_room_active, true)
            }

            // The nice-number marker is visible only when isNiceNumber is true and hidden
            // otherwise.
            helper.setGone(R.id.chat_room_nice_num, !model.isNiceNumber)

            // The medal and the nickname colour both come from the pair vip and vip_time; white is
            // passed as the colour used when the helper does not pick a VIP colour.
            helper.setImageDrawable(R.id.vip_medal, LevelBadgeUtils.getNobleMedalDrawable(model.vip, model.vip_time))
            helper.setTextColor(
                R.id.nickname,
                LevelBadgeUtils.getVipColorIfActive(model.vip, model.vip_time, R.color.white)
            )

            LevelBadgeUtils.setVipIcon(helper.getView(R.id.icon_svip), model.svip)

            // TextUtils.isEmpty is true for both null and "", so a missing label hides the tag
            // view instead of showing an empty one.
            if (TextUtils.isEmpty(model.label)) {
                helper.setGone(R.id.tv_label, true)

            } else {
                helper.setGone(R.id.tv_label, false)
                helper.setText(R.id.tv_label, model.label)
            }
        }
    }
}
