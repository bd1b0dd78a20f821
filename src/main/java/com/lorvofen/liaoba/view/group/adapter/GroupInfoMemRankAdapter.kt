/*
 * Shows up to three member avatars for a ranking, each drawn with a border in the colour given to
 * the constructor. It uses the same sequence as the member list: the binding is attached when the
 * holder is created and looked up again in convert.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import app.binding2.ItemGroupInfoMemRankBinding
import java.lang.Math as MathUtils
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

/**
 * 成员排行
 */
class GroupInfoMemRankAdapter(context: Context, @ColorInt private val borderColor: Int) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem_rank) {
    private val requestManager: RequestManager

    init {
        requestManager = ImageLoader.with(context)
    }

    override fun getItemCount(): Int {
        // This overrides getItemCount rather than getDefItemCount, so the cap of 3 applies to the
        // total the base adapter reports, not only to data rows. Ten members give 3 rows.
        return MathUtils.min(super.getItemCount(), 3)
    }


    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        // The binding attached in onItemViewHolderCreated is found here. If it is null, the avatar
        // is not loaded.
        val dataBinding: ItemGroupInfoMemRankBinding? = DataBindingUtil.getBinding(holder.itemView);
        if (dataBinding != null) {
            requestManager.load(ImageUrls.getFullUrl(item.avatar)).placeholder(R.drawable.icon_default_image)
                .error(R.drawable.icon_default_image)
                .into(dataBinding.avatar)
        }
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding: ItemGroupInfoMemRankBinding? = DataBindingUtil.bind(viewHolder.itemView)
        // The border colour is the same for every row, so it is set once per holder at creation
        // and stays through recycling, and convert never touches it.
        binding?.avatar?.borderColor=borderColor
    }
}
