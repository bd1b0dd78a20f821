/*
 * Binds leaderboard rows with avatar, nickname and score text. The top three adapter positions
 * show medal images and every later row shows its 1-based rank number. A single Glide
 * RequestManager, built from the constructor's context, loads every avatar.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieRankBean
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import de.hdodenhof.circleimageview.CircleImageView

import com.bumptech.glide.RequestManager

import imageloader.ImageLoader

class FoodieRankingAdapter(context: Context): BaseLoadMoreQuickAdapter<FoodieRankBean, BaseViewHolder>(R.layout.item_chat_room_foodie_ranking) {
    /**
     * The RequestManager is created once and reused by every bind, instead of calling
     * ImageLoader.with for each row.
     */
    private val glideRequests: RequestManager = ImageLoader.with(context)

    override fun convert(helper: BaseViewHolder, item: FoodieRankBean) {
        val rankingTv: TextView = helper.getView(R.id.tvRank)
        val rankingIv: ImageView = helper.getView(R.id.ivRank)
        val avatarIv: CircleImageView = helper.getView(R.id.civAvatar)
        val nickNameTv: TextView = helper.getView(R.id.tvNickName)
        val scoreTv: TextView = helper.getView(R.id.tvGold)
        // Each branch sets the visibility of both the medal image and the number text. Recycled
        // holders can still carry the other state from their previous row. Position 3 falls to
        // else and shows "4".
        when(helper.adapterPosition){
            0 -> {
                rankingIv.visibility = View.VISIBLE
                rankingIv.setImageResource(R.drawable.ic_fd_rank_1)
                rankingTv.visibility = View.GONE
            }
            1 -> {
                rankingIv.visibility = View.VISIBLE
                rankingIv.setImageResource(R.drawable.ic_fd_rank_2)
                rankingTv.visibility = View.GONE
            }
            2 -> {
                rankingIv.visibility = View.VISIBLE
                rankingIv.setImageResource(R.drawable.ic_fd_rank_3)
                rankingTv.visibility = View.GONE
            }
            else -> {
                rankingTv.visibility = View.VISIBLE
                rankingIv.visibility = View.GONE
                rankingTv.text = (helper.adapterPosition + 1).toString()
            }
        }
        glideRequests.loadImage(item.avatar).into(avatarIv)
        nickNameTv.text = item.nickname
        scoreTv.text = item.value

    }

}
