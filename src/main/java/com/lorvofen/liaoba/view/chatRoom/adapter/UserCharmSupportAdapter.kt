package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import imageloader.ImageLoader

class UserCharmSupportAdapter(context: Context) : BaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_user_support) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    /**
     * Avatar loads keep the memory cache and store decoded resources on disk. The default avatar
     * is shown while loading and when a load fails.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(R.drawable.default_avatar)
        .error(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: User) {
        val userName = holder.getView<TextView>(R.id.user_name)
        val supportGold = holder.getView<TextView>(R.id.support_gold)
        val userAvatar = holder.getView<CircleImageView>(R.id.user_avatar)
        val userRank = holder.getView<TextView>(R.id.user_rank)
        val rankImg = holder.getView<ImageView>(R.id.rank_img)

        userName.text = item.nickname
        // costValue is converted to an integer first and then formatted with "%d".
        supportGold.text = String.format("%d", item.costValue.toInt())
        requestManager.load(item.avatar)
            .apply(requestOptions)
            .into(userAvatar)
        // Positions 0, 1 and 2 show the first, second and third medal and hide the number. Each
        // branch sets both views, because holders are reused across positions.
        when (holder.getAdapterPosition()) {
            0 -> {
                userRank.visibility = View.GONE
                rankImg.visibility = View.VISIBLE
                rankImg.setImageResource(R.drawable.chat_room_calculation_first)
            }
            1 -> {
                userRank.visibility = View.GONE
                rankImg.visibility = View.VISIBLE
                rankImg.setImageResource(R.drawable.chat_room_calculation_second)
            }
            2 -> {
                userRank.visibility = View.GONE
                rankImg.visibility = View.VISIBLE
                rankImg.setImageResource(R.drawable.chat_room_calculation_third)
            }
            else -> {
                userRank.visibility = View.VISIBLE
                rankImg.visibility = View.GONE
                // The displayed rank is one-based. For example, adapter position 3 shows "4" and
                // position 9 shows "10".
                userRank.text = (holder.getAdapterPosition() + 1).toString()
            }
        }
    }
}
