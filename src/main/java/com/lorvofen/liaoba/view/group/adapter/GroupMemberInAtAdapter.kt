/*
 * Binds group members for a mention picker. Each row shows avatar, user number, display name and a
 * sex icon at the end of the name. A member whose conversationId equals a fixed marker string
 * stands for an everyone entry, shown with the group icon and with no number and no sex icon. One
 * Glide request manager and one placeholder options object are shared by all rows.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as ImageRequestManager
class GroupMemberInAtAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_select) {
    private val requestManager: ImageRequestManager
    private val placeholder: ImageOptions

    init {
        requestManager = GlideApp.with(context)
        placeholder =
            ImageLoader2.placeholderOptions(R.drawable.icon_default_image)
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupMemberBean?) {
        if (holder != null && bean != null) {
            val sexDrawable: Drawable?
            val textView = holder.getViewOrNull<TextView>(R.id.text_member_name)
            // Sex 1 maps to the boy icon and 2 to the girl icon. Any other value, 0 included,
            // falls to the unknown icon.
            when (bean.sex) {
                1 -> sexDrawable = ResourceCompat.getDrawableFromApp(R.drawable.icon_boy)
                2 -> sexDrawable = ResourceCompat.getDrawableFromApp(R.drawable.icon_girl)
                else -> sexDrawable =
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_sex_unknow)
            }
            holder.setText(R.id.text_member_id, bean.userNo)
            holder.setText(R.id.text_member_name, bean.getNameInGroup())
            if (bean.conversationId == "__kImSDK_MesssageAtALL__") {
                // Clearing cancels any pending avatar load for this recycled view, so it cannot
                // later overwrite the group icon set next.
                requestManager.clear(holder.getView<ImageView>(R.id.image_member_avatar))
                holder.setImageDrawable(
                    R.id.image_member_avatar,
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_group_share)
                )
                //隐藏数字ID
                holder.setGone(R.id.text_member_id,true)
                //隐藏性别图标
                textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            } else {
                requestManager.load(ImageUrls.getFullUrl(bean.avatar)).apply(placeholder)
                    .into(holder.getView<ImageView>(R.id.image_member_avatar))
                //显示数字ID
                holder.setGone(R.id.text_member_id,false)
                // The relative end slot places the sex icon after the name in either text
                // direction.
                textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,sexDrawable,null)
            }

        }
    }
}
