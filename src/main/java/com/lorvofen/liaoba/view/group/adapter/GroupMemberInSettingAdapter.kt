/*
 * Shows group member avatars in the group settings screen, and only the avatar is bound. One Glide
 * request manager and one placeholder options object are created at construction and reused for
 * every row.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as ImageRequestManager
class GroupMemberInSettingAdapter(context: Context) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_setting) {
    private val requestManager: ImageRequestManager
    private val placeholder: ImageOptions

    init {
        requestManager = GlideApp.with(context)
        placeholder =
            ImageLoader2.placeholderOptions(R.drawable.icon_default_image)
    }

    override fun convert(holder: BaseViewHolder, bean: GroupMemberBean) {
        // The avatar is resolved through ImageUrls.getFullUrl, and the shared options show the
        // default image while loading.
        requestManager.load(ImageUrls.getFullUrl(bean.avatar)).apply(placeholder)
            .into(holder.getView<ImageView>(R.id.image_member_avatar))

    }
}
