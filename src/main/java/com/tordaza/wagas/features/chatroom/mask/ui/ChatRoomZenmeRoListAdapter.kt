/*
 * Binds chat room entries into list rows: the room name, description and avatar, an online-count
 * badge, and a row of up to four overlapping circular audience avatars. The audience row is
 * rebuilt inside a FrameLayout on every bind. The context passed in is kept for Glide loads and
 * for creating the avatar views.
 */
package com.tordaza.wagas.features.chatroom.mask.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.ruffian.library.widget.RImageView
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.ZenmeRoBean
import de.hdodenhof.circleimageview.CircleImageView

class ChatRoomZenmeRoListAdapter(mContext: Context) :
    BaseLoadMoreQuickAdapter<ZenmeRoBean, BaseViewHolder>(R.layout.item_chatroom_zenmero) {
    private val mContext: Context = mContext

    companion object {
        private val borderColor = Color.parseColor("#ffffff")
        /**
         * Computed once in the companion object, so every adapter instance shares the same border
         * width and colour.
         */
        private val borderWidth = ScreenUtils.getDp(1)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ZenmeRoBean) {
        val tvRoomName = holder.getView<TextView>(R.id.tvRoomName)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivAvatar = holder.getView<RImageView>(R.id.ivAvatar)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        //观查列表
        val flAudienceContainer = holder.getView<FrameLayout>(R.id.flAudienceContainer)

        tvRoomName.text = item.roomName
        tvDesc.text = item.roomReport
        Glide.with(mContext).load(item.roomAvatar).into(ivAvatar)
        // A missing micInfoList counts as zero, which hides the badge.
        val onlineNumber = item.micInfoList?.onlineNumber ?: 0
        // Counts are capped for display: 150 shows "99+", 0 hides the badge, and 5 shows "5".
        if (onlineNumber > 99) {
            tvNum.visibility = View.VISIBLE;
            tvNum.text = "99+"
        } else if (onlineNumber == 0) {
            tvNum.visibility = View.GONE;
        } else {
            tvNum.visibility = View.VISIBLE;
            tvNum.text = onlineNumber.toString()
        }
        // Rows are recycled, so the avatars from the previous bind must be cleared first or they
        // would pile up.
        flAudienceContainer.removeAllViews()
        item.micInfoList?.micList?.forEachIndexed { index, s ->
            if (index <= 3) {
                // Only indices 0 to 3 create a view, so at most four avatars appear and later
                // entries are ignored.
                val circleimageview = CircleImageView(mContext)
                circleimageview.borderWidth = borderWidth
                circleimageview.borderColor = borderColor
                Glide.with(mContext).loadImage(s).into(circleimageview)
                val layoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(
                        ScreenUtils.getDp(27),
                        ScreenUtils.getDp(27)
                    )
                if (index == 0) {
                    flAudienceContainer.addView(circleimageview, layoutParams)
                } else {
                    // Each avatar is 27 wide but starts index times 22 further along, so
                    // neighbours overlap. Index 3 starts at 66, and later views draw on top.
                    layoutParams.marginStart = index * ScreenUtils.getDp(22)
                    flAudienceContainer.addView(circleimageview, layoutParams)
                }
            }
        }

    }
}
