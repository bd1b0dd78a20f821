/*
 * Shows a two-type list: type 0 rows show a message's content beside the current user's avatar,
 * and type 1 rows show a tip built from string resources chosen by tipsType. init registers one
 * layout for each type, and convert branches on holder.itemViewType. A partial refresh with
 * payload 1 rewrites only the content text and does not reload the avatar.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.tordaza.wagas.R
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class FriendGreetUserAdapter(mContext: Context) :
    BaseLoadMoreMultipleItemQuickAdapter<FriendGreetBean, BaseViewHolder>() {

    var mode: Int = 0

    private val requestManager: RequestManager = ImageLoader.with(mContext)

    init {
        addItemType(0, R.layout.item_friend_greet_user)
        addItemType(1, R.layout.item_friend_greet_user_hint)
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean) {
        if (holder.itemViewType == 1) {
            // tipsType 1 puts the first follow tip in #4f7eaf, then a space and the second part;
            // tipsType 2 joins the two VIP tips with a comma and ends with the detail string in
            // #4f7eaf; only these two values set any text.
            when (item.tipsType) {
                1 -> {
                    //关注提醒
                    val builder = SpannableStringBuilder()
                    builder.append(
                        ViewUtils.colorText(
                            ResourceUtils.getString(R.string.say_hint_follow_tips1), Color.parseColor("#4f7eaf")
                        )
                    )
                        .append(" ").append(ResourceUtils.getString(R.string.say_hint_follow_tips2))

                    holder.setText(R.id.content, builder)
                }

                2 -> {
                    //vip提醒
                    val builder = SpannableStringBuilder()
                    builder.append(ResourceUtils.getString(R.string.say_hint_vip_tips1))
                        .append(",")
                        .append(ResourceUtils.getString(R.string.say_hint_vip_tips2)).append(
                            ViewUtils.colorText(
                                ResourceUtils.getString(R.string.detail), Color.parseColor("#4f7eaf")
                            )
                        )
                    holder.setText(R.id.content, builder)
                }
            }
        } else {
            holder.setText(R.id.content, item.content)
            // Every content row loads the same avatar from ResourceUtils.getUserAvatar(), not one
            // from the item, and falls back to default_avatar while loading or on error.
            requestManager.load(ResourceUtils.getUserAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(holder.getView<ImageView>(R.id.avatar))
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        // An empty payload list means a full bind through the base class.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            val any = payloads[0]
            if (any == 1) {
                holder.setText(R.id.content, item.content)
            }
        }
    }
}
