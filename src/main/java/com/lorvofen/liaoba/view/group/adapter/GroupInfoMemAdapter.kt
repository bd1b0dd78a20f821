/*
 * Shows group member avatars, capped at maxItemCount rows. onItemViewHolderCreated attaches a data
 * binding to each new item view, and convert looks that binding up again to load the avatar. This
 * only works because the holder is created before it is bound.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import app.binding2.GroupInfoMemberItemBinding
import java.lang.Math as MathUtils
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

/**
 * 成员列表
 */
class GroupInfoMemAdapter(context: Context, private var maxItemCount: Int) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem) {
    private val requestManager: RequestManager

    init {
        requestManager = ImageLoader.with(context)
    }

    override fun getDefItemCount(): Int {
        // With maxItemCount 5, twelve members give 5 rows and three members give 3. A maxItemCount
        // of 0 shows none.
        return MathUtils.min(super.getDefItemCount(), maxItemCount)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        // getBinding finds the binding attached in onItemViewHolderCreated. If none is found, the
        // row is left untouched.
        val dataBinding: GroupInfoMemberItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (dataBinding != null) {
            // The stored avatar is passed through ImageUrls.getFullUrl before loading, and the
            // default image covers both the loading state and a failed load.
            requestManager.load(ImageUrls.getFullUrl(item.avatar)).placeholder(R.drawable.icon_default_image)
                .error(R.drawable.icon_default_image)
                .into(dataBinding.avatar)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The result is not kept. DataBindingUtil keeps the binding associated with the view, and
        // convert retrieves it from there.
        DataBindingUtil.bind<GroupInfoMemberItemBinding>(viewHolder.itemView)
    }
}
