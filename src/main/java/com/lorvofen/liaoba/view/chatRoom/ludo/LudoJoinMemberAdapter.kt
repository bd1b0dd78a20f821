/*
 * Binds the seat list shown before a game starts. An entry with an empty userId is an open seat
 * drawn with the game's join icon, and an entry with an id is a seated member. The constructor's
 * game type picks the open-seat icon, border color and name color. The colors are applied once per
 * view holder, and the icon on every bind. setSelectedUserId records the chosen member and whether
 * that is the current user; convert combines this with room-admin status to pick each row's role
 * icon. containsSelf and countJoinedMembers scan the current data.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import app.chatroom.events.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.RequestManager
import imageloader.ImageLoader
import image.ImageLoader2

class LudoJoinMemberAdapter(context: Context, gameType: Int) :
    BaseQuickAdapter<LudoMember, BaseViewHolder>(R.layout.ludo_join_member_item) {
    private var mImageLoader: RequestManager = ImageLoader.with(context)
    private var mImageOptions = ImageLoader2.getMemoryCacheOption2(com.tordaza.likepool.R.drawable.mine_default_header)
    private var selfChooseUserId = ""
    private var defIcon = R.drawable.ludo_member_join
    private var borderColor = Color.parseColor("#b2c9ff")
    private var nameColor = Color.parseColor("#b2c9ff")
    private var selfChoose = false
    private var gameType = 1
    /**
     * 1.75dp border, used only for seated members; open seats set the border to 0.
     */
    private val borderWidth = DensityUtils.dp2px(1.75f)

    init {
        // Taps on role_icon go to the adapter's item-child click listener.
        addChildClickViewIds(R.id.role_icon)
        this.gameType = gameType
        initGameStyle(gameType)
    }

    /**
     * Game types other than 1, 2, 3 and 11 keep the type 1 values from the field initializers.
     */
    private fun initGameStyle(gameType: Int) {
        when (gameType) {
            1 -> {
                defIcon = R.drawable.ludo_member_join
                borderColor = Color.parseColor("#b2c9ff")
                nameColor = Color.parseColor("#b2c9ff")
            }

            2 -> {
                defIcon = R.drawable.domino_member_join
                borderColor = Color.parseColor("#a5f4d9")
                nameColor = Color.parseColor("#9eebd1")
            }

            3 -> {
                defIcon = R.drawable.okey_member_join
                borderColor = Color.parseColor("#a8c2ff")
                nameColor = Color.parseColor("#a8c2ff")
            }

            11 -> {
                defIcon = R.drawable.duck_member_join
                borderColor = Color.parseColor("#A8CAFF")
                nameColor = Color.parseColor("#A7CCFF")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        val imageView = holder.getView<CircleImageView>(R.id.join_mem_avatar)
        // An empty id marks an open seat. The name, border and role icon are all cleared because
        // the holder may have been used for a seated member before.
        if (TextUtils.isEmpty(item.userId)) {
            holder.setText(R.id.user_name, "")
            mImageLoader.load(defIcon).apply(mImageOptions).into(imageView)
            imageView.borderWidth = 0
            holder.setGone(R.id.role_icon, true)
        } else {
            holder.setText(R.id.user_name, item.nickName)
            mImageLoader.load(ImageUrls.getFullUrl(item.avatar)).apply(mImageOptions).into(imageView)
            imageView.borderWidth = borderWidth
            // Three icon cases apply: the selected member gets room_switch_pos; otherwise the gray
            // icon appears if the current user is selected or is room admin; otherwise none. For
            // example, if current user U selected itself, row U gets room_switch_pos and rows V
            // and W get the gray icon.
            if (selfChooseUserId == item.userId) {
                holder.setGone(R.id.role_icon, false)
                holder.setImageDrawable(R.id.role_icon, ResourceCompat.getDrawableFromApp(R.drawable.room_switch_pos))
            } else if (selfChoose || ChatRoomManager.getInstance().isRoomAdmin()) {
                // other members get the icon, never the current user
                if (ResourceUtils.getUserId() != item.userId) {
                    holder.setGone(R.id.role_icon, false)
                    holder.setImageDrawable(
                        R.id.role_icon,
                        ResourceCompat.getDrawableFromApp(R.drawable.room_switch_pos_look_gray)
                    )
                } else {
                    holder.setGone(R.id.role_icon, true)
                }
            } else {
                holder.setGone(R.id.role_icon, true)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val imageView = baseViewHolder.getView<CircleImageView>(R.id.join_mem_avatar)
        // The border and name colors are set only at holder creation, so a game type change after
        // construction would not reach existing holders.
        imageView?.borderColor = borderColor
        baseViewHolder.setTextColor(R.id.user_name, nameColor)
        return baseViewHolder
    }

    /**
     * 是否当前用户
     */
    fun containsSelf(): Boolean {
        // Returns on the first match; empty data gives false.
        data.forEach {
            if (ResourceUtils.getUserId() == it.userId) {
                return true
            }
        }
        return false
    }

    /**
     * Counts filled seats; for example, ids [A, empty, B, empty] give 2.
     */
    fun countJoinedMembers(): Int {
        var count = 0
        data.forEach {
            if (!TextUtils.isEmpty(it.userId)) {
                count++
            }
        }
        return count
    }

    /**
     * selfChoose is true only when the selected id is the current user's. Bound rows do not update
     * until the adapter is notified.
     */
    fun setSelectedUserId(userId: String) {
        selfChooseUserId = userId
        selfChoose = userId == ResourceUtils.getUserId()
    }
}
