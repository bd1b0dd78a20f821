/*
 * Binds chat rooms into horizontal cards using an image loader created from the constructor's
 * context. Each card shows a rounded avatar, the online count, the name and the announcement, plus
 * a lock and a country flag that depend on the data.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.tordaza.wagas.R
import imageloader.ImageLoader

class ChatRoomNewAdapter(context: Context) : BaseQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_home_new_room) {
    private val requestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        holder.getViewOrNull<ViewGroup>(R.id.root_view)?.apply {
            val params = layoutParams as RecyclerView.LayoutParams
            // Only the item at position 0 gets a 15dp start margin, which insets the row's leading
            // edge. Every card gets a 10dp end margin, so the gap between cards is 10dp.
            params.marginStart = if (holder.bindingAdapterPosition == 0) DensityUtils.dp2px(15f) else 0
            params.marginEnd = DensityUtils.dp2px(10f)
        }
        requestManager.loadCornerImage(item.room_avatar, 200).into(
            holder.getView<ImageView>(R.id.chat_room_thumb)
        )
        holder.setText(
            R.id.online_num, item.online_num.toString()
        )
        holder.setText(
            R.id.name, item.room_name
        )
        // The lock icon shows only when the room has a non-empty password.
        holder.setGone(
            R.id.is_lock,item.password.isNullOrEmpty()
        )
        holder.setText(
            R.id.announcement, item.room_report
        )
        // The flag view is hidden when the country is null or empty, but the load below still runs
        // with that value.
        holder.setGone(
            R.id.country,item.country.isNullOrEmpty()
        )
        requestManager.load(item.country)
            .into(holder.getView<ImageView>(R.id.country))
    }
}
