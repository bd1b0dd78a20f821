/*
 * Binds LudoMember rows into the seat views of a member list. A row with an empty userId is drawn
 * as an open seat: default avatar, no border and no badges. A filled seat shows nickname, avatar
 * and border, and then, depending on mode, either gold and status labels or a role icon.
 * onCreateDefViewHolder runs for each new holder before convert and records the layout's original
 * item width, gravity and margins. convert puts those values back on every position except 0 and
 * 1, which it resizes to avatarWidth and pushes toward each other. joinedNumber counts the filled
 * seats in the same data list.
 */
package com.lorvofen.liaoba.view.chatRoom.games.drump

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.request.RequestOptions
import app.chatroom.events.ChatRoomManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide

/**
 * Item views are inflated from drum_mem_item by the base class's own view creation path, which
 * onCreateDefViewHolder extends below.
 */
class DrumMemAdapter protected constructor() : BaseQuickAdapter<LudoMember, BaseViewHolder>(R.layout.drum_mem_item) {
    /**
     * Created lazily in convert from the first bound item view, then reused for every later bind.
     */
    private lateinit var imageLoader: RequestManager
    private lateinit var placeholderOptions: RequestOptions
    private var defaultAvatarRes = 0
    private var borderColor = 0
    private var normalTextColor = 0
    private var highlightTextColor = 0
    private var borderWidth = 0
    private var avatarWidth = 0
    /**
     * convert treats 1 as the result-style display with gold and status labels, and any other
     * value as the role-icon display; onCreateDefViewHolder uses normalTextColor only for 0.
     */
    private var mode = 0
    private var showGold = false
    private var gameStarted = false
    /**
     * Stays null until a holder is created whose item view has layout params, so the defaults
     * below are captured on that holder. Null here means they have not been captured yet.
     */
    private var defaultItemWidth: Int? = null
    private var defaultGravity = 0
    private var defaultMarginStart = 0
    private var defaultMarginEnd = 0

    /**
     * A member whose userId equals this value gets the master icon in the non-result display.
     */
    private var ownerUserId: String? = null

    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        if (!::imageLoader.isInitialized) imageLoader = Glide.with(holder.itemView)
        if (!::placeholderOptions.isInitialized) placeholderOptions = RequestOptions()
        val userImg = holder.getView<CircleImageView>(R.id.join_mem_avatar)
        // Holders are recycled, so an open seat clears every view a previously bound member could
        // have filled, and setting the border width to 0 hides the ring.
        if (TextUtils.isEmpty(item.userId)) {
            holder.setText(R.id.user_name, "")
            imageLoader.load(defaultAvatarRes)
                .apply(placeholderOptions)
                .into(userImg)
            userImg.setBorderWidth(0)
            holder.setGone(R.id.role_icon, true)
            holder.setGone(R.id.tv_status, true)
            holder.setVisible(R.id.tv_gold, false)
        } else {
            holder.setText(R.id.user_name, item.nickName)
            imageLoader.load(ImageUrls.getFullUrl(item.avatar))
                .apply(placeholderOptions)
                .into(userImg)
            userImg.setBorderWidth(borderWidth)
            // In the result display the name is highlighted, and gold appears only when both the
            // adapter flag and the member's own flag are set.
            if (mode == 1) {
                holder.setTextColor(R.id.user_name, highlightTextColor)

                // 显示金币
                if (showGold && item.isShowGold) {
                    holder.setVisible(R.id.tv_gold, true)
                    holder.setText(R.id.tv_gold, item.golds)
                } else {
                    holder.setVisible(R.id.tv_gold, false)
                }
                // The border color is set again on each bind because onCreateDefViewHolder sets it
                // only once, when the holder is created.
                holder.getView<CircleImageView>(R.id.join_mem_avatar).setBorderColor(borderColor)
                // Runaway is checked before auto or managed, so a member who is both shows the
                // "left" label.
                if (item.isRunaway() || item.isLudoRunawayActive) {
                    //显示"离开"
                    holder.setGone(R.id.tv_status, false)
                    holder.setBackgroundResource(
                        R.id.tv_status,
                        R.drawable.games_result_mem_status_left
                    )
                    holder.setText(R.id.tv_status, R.string.games_runaway)
                } else if (item.isAutoOrManaged()) {
                    // 显示"托管"
                    holder.setGone(R.id.tv_status, false)
                    holder.setBackgroundResource(
                        R.id.tv_status,
                        R.drawable.games_result_mem_status_auto
                    )
                    holder.setText(R.id.tv_status, R.string.games_auto)
                } else {
                    // 隐藏
                    holder.setGone(R.id.tv_status, true)
                }
            } else {
                // The owner always gets the master icon. Any other member gets the policeman icon
                // only once the game has started or the viewer is a room admin, and never on the
                // viewer's own seat. For example, an admin looking before the start sees it on
                // every filled seat except the owner's and their own.
                if (ownerUserId == item.userId) {
                    holder.setGone(R.id.role_icon, false)
                    holder.setImageDrawable(
                        R.id.role_icon,
                        ResourceCompat.getDrawableFromApp(R.drawable.games_icon_mem_master)
                    )
                } else if ((gameStarted
                            || ChatRoomManager.getInstance().isRoomAdmin())
                    && ResourceUtils.getUserId() != item.userId
                ) {
                    holder.setGone(R.id.role_icon, false)
                    holder.setImageDrawable(
                        R.id.role_icon,
                        ResourceCompat.getDrawableFromApp(R.drawable.games_icon_mem_policeman)
                    )
                } else {
                    holder.setGone(R.id.role_icon, true)
                }
            }
        }
        // The first two positions are sized to avatarWidth. Position 0 aligns its content to the
        // end with a 5dp end margin, and position 1 aligns to the start with a 5dp start margin,
        // so the two avatars face each other. The margin on the opposite side is reset to the
        // captured default because a recycled holder may have had the other setting.
        if (holder.adapterPosition == 0 || holder.adapterPosition == 1) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = avatarWidth
            holder.itemView.layoutParams = layoutParams
            val vGroup = holder.getView<LinearLayout>(R.id.ll_base)
            val params = vGroup.layoutParams as LinearLayout.LayoutParams
            if (holder.adapterPosition == 0) {
                params.gravity = Gravity.END
                params.marginEnd = DensityUtils.dp2px(5f)
                params.marginStart = defaultMarginStart
                vGroup.layoutParams = params
            } else {
                params.gravity = Gravity.START
                params.marginStart = DensityUtils.dp2px(5f)
                params.marginEnd = defaultMarginEnd
                vGroup.layoutParams = params
            }
        } else {
            // Every later position gets back the captured width, gravity and margins. The width is
            // restored only if it was captured.
            val layoutParams = holder.itemView.layoutParams
            defaultItemWidth?.let {
                layoutParams.width = it
                holder.itemView.layoutParams = layoutParams
            }
            val vGroup = holder.getView<LinearLayout>(R.id.ll_base)
            val params = vGroup.layoutParams as LinearLayout.LayoutParams
            params.gravity = defaultGravity
            params.marginStart = defaultMarginStart
            params.marginEnd = defaultMarginEnd
            vGroup.layoutParams = params
        }
    }

    /**
     * Runs once per new holder, before its first convert, which is why defaults can be read here
     * from the freshly inflated layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (defaultItemWidth == null) {
            val base = holder.getView<LinearLayout>(R.id.ll_base).layoutParams as LinearLayout.LayoutParams
            defaultItemWidth = holder.itemView.layoutParams?.width
            defaultGravity = base.gravity
            defaultMarginStart = base.marginStart
            defaultMarginEnd = base.marginEnd
        }
        val userImg = holder.getView<CircleImageView>(R.id.join_mem_avatar)
        // Sets the border color once per holder; convert sets it again in the result display.
        userImg?.setBorderColor(borderColor)
        // Sets the initial name color. convert overrides it with the highlight color only in the
        // result display.
        holder.setTextColor(
            R.id.user_name,
            if (mode == 0) this.normalTextColor else this.highlightTextColor
        )
        return holder
    }

    /**
     * Counts the seats whose userId is not empty. For example, a list of 4 rows with 2 open-seat
     * placeholders gives 2.
     */
    val joinedNumber: Int
        get() {
            var n = 0
            for (item in data) {
                if (!TextUtils.isEmpty(item.userId)) n++
            }
            return n
        }
}
