package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.toColor
import com.lorvofen.liaoba.common.utils.toDrawable
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2

/**
 * 宝箱 领取列表
 */
class TreasureReceiveAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<TreasureReceiveInfo.ReceiveInfo, BaseViewHolder>(R.layout.item_treasure_receive) {

    /**
     * The request manager comes from ImageLoader2's default-avatar factory and is created once per
     * adapter.
     */
    private val requestManager: RequestManager = ImageLoader2.getRMAvatarDef(context)

    init {
        limitItemCount = 30
    }

    override fun convert(holder: BaseViewHolder?, info: TreasureReceiveInfo.ReceiveInfo?) {
        if (holder != null && info != null) {
            requestManager.load(info.avatar).into(holder.getView<ImageView>(R.id.avatar))
            holder.setText(R.id.name, info.nickname)
            // A non-positive addTime hides the time view. Otherwise it is formatted as month-day
            // hour:minute, for example "03-15 20:07".
            if (info.addTime > 0) {
                holder.setVisible(R.id.time, true)
                holder.setText(R.id.time, DateUtils.formatDate(info.addTime, "MM-dd HH:mm"))
            } else {
                holder.setVisible(R.id.time, false)
            }
            // The icon and the text label are always shown or hidden together from the same flag.
            holder.setVisible(R.id.iv_luckiest, info.isLuckiest)
            holder.setVisible(R.id.tv_luckiest, info.isLuckiest)
            // If the layout has no gold view, binding stops here, after the avatar, name, time and
            // luckiest views are already set.
            val viewGold = holder.getViewOrNull<TextView>(R.id.gold) ?: return
            // Status 1 shows the gold amount in orange with a gold icon before it. Any other
            // status shows the "waiting" string in normal text color.
            if (info.status == 1) {
                viewGold.text = info.gold
                viewGold.setTextColor(Color.parseColor("#FFAF28"))
                viewGold.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_gold_15dp.toDrawable(),
                    null,
                    null,
                    null
                )
            } else {
                viewGold.setText(R.string.waiting)
                viewGold.setTextColor(R.color.text_normal3.toColor())
                // The drawables are cleared, so a reused row that earlier showed a claimed amount
                // does not keep the gold icon.
                viewGold.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
