/*
 * Lists the finger-guessing game's gifts and highlights one row chosen by currentPosition.
 * Changing currentPosition sends payload 1 to the old row and 2 to the new one; the payload
 * overload swaps the item frame and the tint of the diamond reward panel. A full bind fills image,
 * count, gold and diamond totals and passes the current selection through that same overload. In
 * right-to-left layouts each new holder's diamond panel gets its corner radii set once.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.ruffian.library.widget.RLinearLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.game.GameGiftBean
import app.chat.gift.GiftSpanHelper
import image.ImageLoader2
import imageloader.ImageLoader
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import util.NumberUtils

class TalreTorGiftListAdapter : BaseQuickAdapter<GameGiftBean, BaseViewHolder>(
    R.layout.item_chat_room_finger_guessing_gift_list
) {

    /**
     * -1 means no selection; an unchanged value or a position outside 0 until itemCount sends no
     * update.
     */
    var currentPosition: Int by
        Delegates.observable(-1) { _: KProperty<*>, oldValue: Int, newValue: Int ->
            if (oldValue != newValue) { //值发生变化才更新
                if (oldValue in 0 until itemCount) {
                    notifyItemChanged(oldValue, 1)
                }
                if (newValue in 0 until itemCount) {
                    notifyItemChanged(newValue, 2)
                }
            }
        }

    override fun convert(holder: BaseViewHolder, item: GameGiftBean) {
        ImageLoader.with(context)
            .load(item.giftUrl)
            .apply(ImageLoader2.centerCrop())
            .into(holder.getView<ImageView>(R.id.thumb))
        holder.setText(
            R.id.number,
            GiftSpanHelper.buildNumberSpan(context, item.giftNumber)
        )
        // Gold total is price times count, e.g. giftPrize 20 and giftNumber 2 give "40".
        holder.setText(R.id.gold, (item.giftPrize.times(item.giftNumber)).toString())

        // A full bind draws the frame and diamond tint that match currentPosition.
        convert(holder, item, listOf(if (holder.layoutPosition == currentPosition) 2 else 1))

        // Diamond total parses giftDiamond and multiplies it by the count; setting it after the
        // styling call is harmless, because the payload path never touches this text.
        holder.setText(
            R.id.mRewardDiamond,
            NumberUtils.parseInt(item.giftDiamond).times(item.giftNumber).toString()
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).also {
            // Radius is 2dp on the second and fourth corner arguments and zero on the others;
            // left-to-right holders keep the layout's own corners.
            if (ResourceUtils.isRtl()) {
                it.getViewOrNull<RLinearLayout>(R.id.mViewDiamondReward)?.let { v ->
                    v.helper.setCornerRadius(0f, DensityUtils.dp2px(2f).toFloat(), 0f, DensityUtils.dp2px(2f).toFloat())
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameGiftBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            return
        }
        // Payload 1 draws the normal frame and 2 the pressed frame; each also recolors the diamond
        // panel when the layout has one, and other values are ignored.
        when (payloads[0]) {
            1 -> {
                holder.itemView.setBackgroundResource(R.drawable.chat_room_frame_nor)
                holder.getViewOrNull<RLinearLayout>(R.id.mViewDiamondReward)?.let { v ->
                    v.helper?.setBackgroundColorNormal(Color.parseColor("#9F9DA0"))
                }
            }
            2 -> {
                holder.itemView.setBackgroundResource(R.drawable.chat_room_frame_pre)
                holder.getViewOrNull<RLinearLayout>(R.id.mViewDiamondReward)?.let { v ->
                    v.helper?.setBackgroundColorNormal(Color.parseColor("#9031DC"))
                }
            }
        }
    }
}
