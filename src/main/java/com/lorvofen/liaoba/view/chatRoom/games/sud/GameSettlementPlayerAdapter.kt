/*
 * Binds each Player of a game's result list to one row: the avatar is loaded through Glide with
 * options built around R.drawable.avatar_default, then the nickname, a score text and a status
 * badge are set. The first row gets its own text color, the remaining rows share another, and the
 * badge is picked from the player's isReady and isVisible flags.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import app.bean.Player
import image.ImageLoader2
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.request.RequestOptions as ImageOptions
class GameSettlementPlayerAdapter(context: Context) : BaseQuickAdapter<Player, BaseViewHolder>(R.layout.domino_end_member_item) {
    /**
     * Built once per adapter and reused for every row's avatar load, so scrolling does not create
     * new request managers.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    private val imageOptions: ImageOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.avatar_default)
    private var currencyType: Int = 2
    private var showGold = false
    override fun convert(holder: BaseViewHolder, item: Player) {
        requestManager.load(ImageUrls.getFullUrl(item.avatar)).apply(imageOptions).into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.nickname)
        // With showGold false the row shows item.tag, and item.remark only appears when showGold
        // is true.
        holder.setText(R.id.tv_gold, if (showGold) item.remark else item.tag)
        (holder.getView<CircleImageView>(R.id.mem_avatar)).borderColor = Color.parseColor("#a8c2ff")
        // Position 0 is the first row, which DominoDialogView treats as the winner, so only that
        // row gets the highlight color on both texts.
        if (holder.adapterPosition == 0) {
            holder.setTextColor(R.id.tv_gold, Color.parseColor("#ffe992"))
            holder.setTextColor(R.id.nickname, Color.parseColor("#ffe992"))
        } else {
            holder.setTextColor(R.id.tv_gold, Color.parseColor("#a8c2ff"))
            holder.setTextColor(R.id.nickname, Color.parseColor("#a8c2ff"))
        }
        // isReady is tested before isVisible, so a player with both flags set gets the
        // games_runaway badge; with neither flag the badge view is hidden.
        if (item.isReady) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_left)
            holder.setText(R.id.tv_status, R.string.games_runaway)
        } else if (item.isVisible) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_auto)
            holder.setText(R.id.tv_status, R.string.games_auto)
        } else {
            holder.setGone(R.id.tv_status, true)
        }
        holder.setText(R.id.nickname, item.nickname)
    }

    fun setCurrencyType(type: Int) {
        currencyType = type
    }
}
