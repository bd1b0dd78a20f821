/*
 * Binds one row per LudoMember on a domino end-of-game result list, showing the avatar, nickname,
 * a score value and a status badge. gameMode picks both the value shown and the colour scheme:
 * mode 2 shows the sum of the other non-runaway players' scores, while other modes show the
 * member's own score. Row 0 always gets the highlight colour. Runaway or auto status sets the
 * badge, and in mode 3 a runaway's value is hidden.
 */
package com.lorvofen.liaoba.view.chatRoom.games.domino

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R

import de.hdodenhof.circleimageview.CircleImageView

import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
class DominoEndMemberAdapter protected constructor() :
    BaseQuickAdapter<LudoMember, BaseViewHolder>(R.layout.domino_end_member_item) {

    private lateinit var imageRequests: ImageRequestManager
    private lateinit var imageOptions: ImageOptions
    /**
     * Only 2 and 3 change behaviour in convert; any other value takes the own-score branch.
     */
    private var gameMode: Int = 0

    /**
     * Sums getScoreInt of every row except position, skipping runaway members. For scores 10, 20
     * and 30 with row 2 a runaway, position 0 yields "20" and position 1 yields "10".
     */
    private fun calcOtherScore(position: Int): String {
        val count = data.size
        var sum = 0
        for (i in 0..<count) {
            if (position != i && !data[i].isRunaway()) {
                sum += data[i].getScoreInt()
            }
        }
        return sum.toString()
    }

    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        // The request manager is created lazily from the first bound row and then reused for every
        // later row.
        if (!::imageRequests.isInitialized) imageRequests = Glide.with(holder.itemView)
        if (!::imageOptions.isInitialized) imageOptions = ImageOptions()
        imageRequests.load(ImageUrls.getFullUrl(item.avatar))
            .apply(imageOptions)
            .into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.nickName)
        // In this mode a runaway row shows "0" rather than the others' total.
        if (gameMode == 2) {
            //金币
            holder.setText(R.id.tv_gold, if (item.isRunaway()) "0" else calcOtherScore(holder.adapterPosition))

            if (holder.adapterPosition == 0) {
                holder.setTextColor(R.id.tv_gold, Color.parseColor("#ffe992"))
                holder.setTextColor(R.id.nickname, Color.parseColor("#ffe992"))
            } else {
                holder.setTextColor(R.id.tv_gold, Color.parseColor("#b5efaa"))
                holder.setTextColor(R.id.nickname, Color.parseColor("#b5efaa"))
            }
        } else {
            holder.setText(R.id.tv_gold, item.score)
            holder.getView<CircleImageView>(R.id.mem_avatar)
                .setBorderColor(Color.parseColor("#a8c2ff"))
            if (holder.adapterPosition == 0) {
                holder.setTextColor(R.id.tv_gold, Color.parseColor("#ffe992"))
                holder.setTextColor(R.id.nickname, Color.parseColor("#ffe992"))
            } else {
                holder.setTextColor(R.id.tv_gold, Color.parseColor("#a8c2ff"))
                holder.setTextColor(R.id.nickname, Color.parseColor("#a8c2ff"))
            }
        }

        // Runaway takes priority over auto. setVisible hides the value but keeps its space, so the
        // row layout stays aligned.
        if (item.isRunaway() || item.isLudoRunawayActive) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status,R.drawable.games_result_mem_status_left)
            holder.setText(R.id.tv_status,R.string.games_runaway)
            holder.setVisible(R.id.tv_gold, gameMode != 3)
        } else {
            if (item.isAutoOrManaged()) {
                holder.setGone(R.id.tv_status, false)
                holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_auto)
                holder.setText(R.id.tv_status,R.string.games_auto)
                holder.setVisible(R.id.tv_gold, true)
            } else{
                // Every branch sets both the badge and the value explicitly, because recycled
                // holders keep the visibility from their previous row.
                holder.setGone(R.id.tv_status, true)
                holder.setVisible(R.id.tv_gold, true)
            }
        }

        holder.setText(R.id.nickname, item.nickName)
    }
}
