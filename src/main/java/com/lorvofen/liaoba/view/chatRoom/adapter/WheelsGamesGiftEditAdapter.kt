package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.common.utils.resizeWidth
import com.tordaza.wagas.R
import imageloader.ImageLoader

class WheelsGamesGiftEditAdapter(context: Context) : BaseQuickAdapter<TurnTextBean, BaseViewHolder>(
    R.layout.item_chat_room_wheel_edit_gift
) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // An empty or null giftUrl counts as no gift, so the hint shows, the count text is cleared
        // and the image view is hidden.
        if (TextUtils.isEmpty(item.giftUrl)) {
            holder.setVisible(R.id.tv_hint, true)
            holder.setText(R.id.gift_num, "")
            holder.setGone(R.id.gift_img, true)
        } else {
            holder.setVisible(R.id.tv_hint, false)
            holder.setGone(R.id.gift_img, false)
            // The image URL is passed through resizeWidth(50) before loading. The count is
            // prefixed with "x", so a giftNum of 3 shows "x3".
            requestManager
                .load(item.giftUrl.resizeWidth(50))
                .into(holder.getView<ImageView>(R.id.gift_img))
            holder.setText(R.id.gift_num, "x" + item.giftNum)
        }
        // Rows at positions 0 and 1 hide the delete control, whether or not a gift is set.
        holder.setGone(R.id.delete, holder.getAdapterPosition() < 2)
    }
}
