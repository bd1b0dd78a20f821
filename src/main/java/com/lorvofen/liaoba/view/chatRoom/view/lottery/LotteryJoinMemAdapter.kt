/*
 * Binds the rows of lottery participants. Each row shows the avatar, nickname and user number,
 * plus a reward column. When mode is 1, the reward column shows the gift icon from sendGiftThumb
 * with the member's own number. Otherwise infoBean.type decides the column: 1 shows a gold icon
 * with the gold amount, 2 shows the reward gift icon with its count, and 3 shows custom text. Gift
 * icons are drawn inline through createRewardSpan, and setInfoBean replaces the bean that later
 * binds read.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import app.span.UrlImageSpan
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

/**
 * 抽奖那 参与成员
 */
class LotteryJoinMemAdapter(
    private val context: Context,
    private val mode: Int,
    infoBean: LotteryInfoBean
) : BaseLoadMoreQuickAdapter<LotteryInfoBean.MemberInfo, BaseViewHolder>(
    R.layout.item_chat_room_lottery_mem
) {
    /**
     * The calls below use safe calls, so if this is null the avatar is simply not loaded.
     */
    private var requestManager: RequestManager? =
        ImageLoader.with(context)

    private var infoBean: LotteryInfoBean = infoBean

    override fun convert(holder: BaseViewHolder?, item: LotteryInfoBean.MemberInfo) {
        // A null holder binds nothing.
        if (holder == null) {
            return
        }

        requestManager
            ?.load(ImageUrls.getFullUrl(item.avatar))
            ?.placeholder(R.drawable.default_avatar)
            ?.error(R.drawable.default_avatar)
            ?.into(holder.getView<ImageView>(R.id.avatar))

        holder.setText(R.id.user_name, item.nickname)
        holder.setText(R.id.user_no, item.userNo)

        // 礼物显示
        if (mode == 1) {
            val rewardView = holder.getView<TextView>(R.id.tv_reward)
            // Holders are reused, so a compound drawable left over from a type 1 row has to be
            // cleared before the inline icon is added.
            ViewUtils.setDrawableAt(rewardView, 0, 0) // 清除drawable
            // This uses the member's own number, while type 2 shows the same rewardGiftNum on
            // every row.
            val spanText = createRewardSpan(
                rewardView, infoBean.sendGiftThumb,
                "x " + item.number, 40f
            )
            rewardView.text = spanText
            holder.setTextColor(
                R.id.tv_reward,
                ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color)
            )
        } else {
            // Type values other than 1 to 3 set nothing on the reward view.
            when (infoBean.type) {
                1 -> { // 打赏金币
                    val rewardView = holder.getView<TextView>(R.id.tv_reward)
                    ViewUtils.setDrawableAt(rewardView, R.drawable.icon_gold_15dp, 0)
                    holder.setText(R.id.tv_reward, infoBean.goldNum.toString())
                    holder.setTextColor(
                        R.id.tv_reward,
                        ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color)
                    )
                }
                2 -> { // 打赏
                    val rewardView = holder.getView<TextView>(R.id.tv_reward)
                    ViewUtils.setDrawableAt(rewardView, 0, 0) // 清除drawable

                    val spanText = createRewardSpan(
                        rewardView, infoBean.rewardGiftThumb,
                        "x " + infoBean.rewardGiftNum, 40f
                    )
                    rewardView.text = spanText
                    holder.setTextColor(
                        R.id.tv_reward,
                        ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color)
                    )
                }
                3 -> { // 自定义
                    val rewardView = holder.getView<TextView>(R.id.tv_reward)
                    ViewUtils.setDrawableAt(rewardView, 0, 0)
                    holder.setText(R.id.tv_reward, infoBean.customize)
                    holder.setTextColor(
                        R.id.tv_reward,
                        ResourceCompat.getColorFromApp(R.color.chat_room_lottery_text_color)
                    )
                }
            }
        }
    }

    private fun createRewardSpan(
        tv: TextView,
        url: String?,
        content: String,
        size: Float
    ): SpannableString {
        // The leading space is the character that the image span covers at range 0 to 1. For
        // example, content "x 3" becomes " x 3", with the icon drawn in place of the space.
        val spanText = SpannableString(" $content")
        // 图标
        if (url != null) {
            // The image is requested through ImageUrls.withSize with 200, and the dp size, 40 from
            // every caller here, is converted to pixels for the span.
            val imageSpan = UrlImageSpan(
                context,
                ImageUrls.withSize(url, 200),
                tv, DensityUtils.dp2px(size), 33
            )
            spanText.setSpan(imageSpan, 0, 1, 1)
        }

        return spanText
    }

    /**
     * This triggers no refresh, so rows already on screen keep the old bean until they are bound
     * again.
     */
    fun setInfoBean(infoBean: LotteryInfoBean) {
        this.infoBean = infoBean
    }
}
