/*
 * Binds GroupBean entries to group rows showing avatar, name, member count and introduction. The
 * class is open so a subclass can reuse this binding, and whether load more is on comes from the
 * constructor, off by default. The request manager and placeholder options are built once and
 * shared by all rows.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

open class GroupListAdapter(
    context: Context,
    enableLoadMore: Boolean = false
) : BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(
    R.layout.item_group
) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    private val placeholder: ImageOptions

    init {
        // One options object carries the default image and is applied to every avatar request.
        placeholder = ImageLoader2.placeholderOptions(R.drawable.icon_default_image)
        loadMoreModule.apply {
            isEnableLoadMore = enableLoadMore
        }
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        // Both parameters are nullable here. If either is null, nothing is bound and a recycled
        // row keeps its old content.
        if (holder != null && bean != null) {

            requestManager.load(bean.groupAvatar).apply(placeholder)
                .into(holder.getView<ImageView>(R.id.img_group_avatar))
            holder.setText(R.id.text_group_name, bean.name)
            // The count is converted to a string because an Int passed to setText would be taken
            // as a string resource id.
            holder.setText(R.id.text_group_member_amount, bean.memberAmount.toString())
            holder.setText(R.id.text_group_introduction, bean.introduction)

        }
    }


}
