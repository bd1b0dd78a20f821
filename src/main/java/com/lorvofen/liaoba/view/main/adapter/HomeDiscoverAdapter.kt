/*
 * Binds the home discover grid, which has two item view types: type 0 is a chat room card and type
 * 1 is an activity card. Each bind first mirrors the card's horizontal margins by column parity,
 * then fills the views for its type. The Glide request manager and request options are created on
 * the first bind and reused for every later bind. A room card gets a long-press handler only while
 * longClickEnabled is true. That handler opens a confirm dialog whose callback launches the
 * creator's detail screen.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ImageUrls as ImageUrlUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.request.RequestOptions as ImageOptions
class HomeDiscoverAdapter() :
    BaseLoadMoreMultipleItemQuickAdapter<HomeDiscoverBean, BaseViewHolder>() {
    /**
     * Created lazily in convert from the first bound holder's itemView, then shared by every later
     * image load.
     */
    private lateinit var imageLoader: ImageRequestManager
    private lateinit var imageOptions: ImageOptions
    /**
     * The three margins start at 0. convert puts startMargin on the start side of even items and
     * on the end side of odd items, so both columns mirror each other.
     */
    private var startMargin: Int = 0
    private var itemTopMargin: Int = 0
    private var endMargin: Int = 0
    /**
     * Defaults to false. convert attaches the long-click listener only while this is true.
     */
    private var longClickEnabled = false
    /**
     * Returning true tells the long-click listener that the event was consumed. The dialog message
     * shows "Owner ID: …" when userNo is non-empty and falls back to the title string otherwise.
     * Confirming the dialog calls openMemberDetail.
     */
    private fun showMemberDialog(bean: HomeDiscoverBean, view: View): Boolean {
        ChatRoomDialogs.showConfirmTipsFlag(
            context,
            ResourceUtils.getString(R.string.chat_room_operation_member_detail),
            if (TextUtils.isEmpty(bean.userNo)) ResourceUtils.getString(R.string.chat_room_operation_member_detail) else "Owner ID: ${bean.userNo}",
            true
        ) { text ->
            openMemberDetail(bean, text)
        }
        return true
    }

    /**
     * The dialog's text argument is ignored. The detail screen is opened with bean.creater only.
     */
    private fun openMemberDetail(bean: HomeDiscoverBean, text: String) {
        UserDetailActivity.launcher.open(context, bean.creater)
    }

    override fun convert(holder: BaseViewHolder, bean: HomeDiscoverBean) {
        if (holder == null) return
        // Lazy setup on the first bind. Later binds reuse the same request manager and options.
        if (!::imageLoader.isInitialized) imageLoader = Glide.with(holder.itemView)
        if (!::imageOptions.isInitialized) imageOptions = ImageOptions()
        val rootView = holder.getView<View>(R.id.root_view)
        val lp = rootView.layoutParams
        (lp as GridLayoutManager.LayoutParams).apply {
            topMargin = itemTopMargin
            bottomMargin = 0
            // Subtracting headerLayoutCount makes parity count data items only. With one header,
            // adapterPosition 1 becomes 0 and is laid out as the left column.
            val position = holder.adapterPosition - headerLayoutCount
            if (position % 2 == 0) { // 左侧

                setMarginStart(startMargin)
                setMarginEnd(endMargin)
            } else {
                // Odd positions swap the two margins, so the right column's outer edge also gets
                // startMargin.
                setMarginStart(endMargin)
                setMarginEnd(startMargin)
            }
        }
        // The modified params are assigned back to rootView so the new margins take effect.
        rootView.layoutParams = lp
        if (bean != null) {
            // View type 0 binds a room card and 1 binds an activity card. Any other type binds
            // only the margins.
            when (holder.itemViewType) {
                0 -> {
                    holder.setText(R.id.online_num, bean.onlineNum.toString())
                    holder.setText(R.id.name, bean.roomName)
                    holder.setText(R.id.announcement, bean.roomReport)
                    // The lock icon is hidden when the room has an empty password.
                    holder.setGone(R.id.is_lock, bean.password.isEmpty())
                    holder.setGone(R.id.country, bean.country.isEmpty())
                    // The flag is still loaded into the view even when it is hidden because
                    // country is empty.
                    imageLoader.load(bean.country).into(holder.getView<ImageView>(R.id.country))
                    imageLoader.load(
                        ImageUrlUtils.withSize(
                            bean.roomAvatar,
                            400
                        )
                    ).apply(imageOptions)
                        .into(holder.getView<ImageView>(R.id.chat_room_thumb))

                    // Every branch sets all three overlays (room_type, cl_pk, cl_vote), so a
                    // recycled card never keeps the previous room's overlay.
                    when (bean.roomType) {

                        2 -> {
                            holder.setGone(R.id.cl_pk, true)
                            holder.setGone(R.id.cl_vote, true)
                            holder.setGone(R.id.room_type, false)
                            holder.setImageResource(R.id.room_type, R.drawable.icon_mora_room_type)
                        }
                        3 -> {
                            holder.setGone(R.id.cl_pk, true)
                            holder.setGone(R.id.cl_vote, true)
                            holder.setGone(R.id.room_type, false)
                            holder.setImageResource(
                                R.id.room_type,
                                R.drawable.icon_turntable_room_type
                            )
                        }
                        4 -> {
                            holder.setGone(R.id.room_type, true)
                            holder.setGone(R.id.cl_vote, true)
                            // The PK block shows only when pkInfo exists and has a non-empty
                            // user_avatar. attack_avatar is loaded without a check.
                            if (bean.pkInfo != null && !TextUtils.isEmpty(bean.pkInfo!!.user_avatar)) {
                                holder.setGone(R.id.cl_pk, false)
                                imageLoader.load(ImageUrlUtils.withSize(bean.pkInfo!!.user_avatar, 100))
                                    .into(holder.getView<ImageView>(R.id.user_avatar1))
                                imageLoader.load(ImageUrlUtils.withSize(bean.pkInfo!!.attack_avatar, 100))
                                    .into(holder.getView<ImageView>(R.id.user_avatar2))
                                holder.setText(R.id.tv_value1, "${bean.pkInfo!!.user_score}")
                                holder.setText(R.id.tv_value2, "${bean.pkInfo!!.attack_score}")
                            } else {
                                holder.setGone(R.id.cl_pk, true)
                            }
                        }
                        5 -> {
                            holder.setGone(R.id.room_type, true)
                            holder.setGone(R.id.cl_pk, true)
                            // The vote block shows only when vote exists and its user_avatar is
                            // non-empty. Otherwise it stays hidden.
                            if (bean.vote != null && !TextUtils.isEmpty(bean.vote!!.user_avatar)) {
                                holder.setGone(R.id.cl_vote, false)
                                imageLoader.load(ImageUrlUtils.withSize(bean.vote!!.user_avatar, 100))
                                    .into(holder.getView<ImageView>(R.id.vote_user_avatar))
                                holder.setText(R.id.text_vote_number, "${bean.vote!!.number}")
                            } else {
                                holder.setGone(R.id.cl_vote, true)
                            }
                        }
                        else -> {
                            holder.setGone(R.id.room_type, true)
                            holder.setGone(R.id.cl_pk, true)
                            holder.setGone(R.id.cl_vote, true)
                        }
                    }
                    // The listener captures this bind's bean, so a long press opens the dialog for
                    // the room currently shown.
                    if (longClickEnabled) {
                        holder.itemView.setOnLongClickListener {
                            return@setOnLongClickListener showMemberDialog(bean, it)
                        }
                    }
                    LevelBadgeUtils.setMedalIcons(
                        holder.getView<TextView>(R.id.crystal_level),
                        bean.crystalRoomPurple
                    )


                    // The medal comes from costMoney. A null drawable hides the medal view.
                    val drawable: Drawable? =
                        LevelBadgeUtils.getRoomMealDrawable(bean.costMoney)
                    if (drawable == null) {
                        holder.setGone(R.id.room_medal, true)
                    } else {
                        holder.setGone(R.id.room_medal, false)
                        holder.setImageDrawable(R.id.room_medal, drawable)
                    }
                    LevelBadgeUtils.setRoomRankIcon(
                        holder.getView<ImageView>(R.id.room_month_rank),
                        bean.roomId
                    )  //房间榜单设置


                    // The honour medal row shows only for a non-null, non-empty roomHonour list.
                    if (bean.roomHonour != null && bean.roomHonour!!.size > 0) {
                        holder.setGone(R.id.room_url_medal, false)
                        LevelBadgeUtils.setMedalList(
                            holder.getView<TextView>(R.id.room_url_medal),
                            bean.roomHonour
                        )
                    } else {
                        holder.setGone(R.id.room_url_medal, true)
                    }

                }
                // Activity card: the subscription button shows the number as text, and the status
                // label is always hidden.
                1 -> {
                    holder.setText(R.id.text_activity_room, bean.roomNum)
                    holder.setText(R.id.text_activity_title, bean.title)
                    holder.setText(R.id.btn_subscription, bean.number.toString())
                    imageLoader.load(bean.url).into(holder.getView<ImageView>(R.id.img_activity_poster))
                    holder.setGone(R.id.text_activity_status,  true)
                }
            }
        }
    }

}
