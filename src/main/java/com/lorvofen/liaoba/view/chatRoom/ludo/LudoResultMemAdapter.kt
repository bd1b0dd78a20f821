/*
 * Binds end-of-game result rows: each member's avatar, nickname, optional gold amount and a status
 * tag. The status cases are checked in order, so a member marked both as a runaway and as auto or
 * managed shows only the runaway tag.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide

/**
 * Rows use the game result member layout, and the image loader and options start null; convert
 * creates them on the first bind.
 */
class LudoResultMemAdapter protected constructor() : BaseQuickAdapter<LudoMember, BaseViewHolder>(R.layout.domino_end_member_item) {
    private var mImageLoader: RequestManager?=null
    private var mImageOptions: RequestOptions?=null

    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        val imageView = holder.getView<ImageView>(R.id.mem_avatar)
        // The request manager comes from the first bound row's view and is reused for every later
        // row.
        if (mImageLoader == null) mImageLoader = Glide.with(holder.itemView)
        if (mImageOptions == null) mImageOptions = RequestOptions()
        mImageLoader!!.load(ImageUrls.getFullUrl(item.avatar)).apply(mImageOptions!!).into(imageView)
        // When gold is not shown the label is hidden, so a recycled row does not keep the previous
        // member's amount.
        if (item!!.isShowGold) {
            holder.setGone(R.id.tv_gold, false)
            holder.setText(R.id.tv_gold, item!!.golds)
        } else {
            holder.setGone(R.id.tv_gold, true)
        }
        if (item!!.isLudoRunawayActive) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_left)
            holder.setText(R.id.tv_status, R.string.games_runaway)
        } else if (item!!.isAutoOrManaged()) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_auto)
            holder.setText(R.id.tv_status, R.string.games_auto)
        } else {
            // With neither flag set the tag is hidden, which clears any status left from a
            // recycled row.
            holder.setGone(R.id.tv_status, true)
        }
        holder.setText(R.id.nickname, item!!.nickName)
    }
}
