/*
 * Shows nearby groups as data-bound rows. Each row gets the group's avatar, loaded through one
 * RequestManager made from the constructor's context, and four text fields from the bean. Tapping
 * a row opens the group details screen for that entry's id. Taps on the join button are only
 * registered here as child clicks, so a child-click listener set elsewhere must handle them.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.friend.NearbyGroupBean
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.NearbyGroupItemBinding
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class NearbyGroupListAdapter (mContext: Context): BaseDBAdapter<NearbyGroupBean, NearbyGroupItemBinding>(R.layout.item_nearby_group_list_item) {
    private val requestManager: RequestManager

    init {
        requestManager = ImageLoader.with(mContext)
        addChildClickViewIds(R.id.join)
        setOnItemClickListener { adapter, view, i ->
            onItemClick(adapter, view, i, mContext)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int, mContext: Context) {
        // getItemOrNull yields null for a position that is no longer in the list, so a stale tap
        // opens nothing; a missing id is passed on as an empty string.
        val item = getItemOrNull(i)
        item?.run {
            GroupInfoDetailsActivity.start(mContext, this.id ?: "")
        }

    }

    override fun convert(holder: BaseDataBindingHolder<NearbyGroupItemBinding>, item: NearbyGroupBean) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.let {
            requestManager.loadImage(item.faceUrl)
                    .into(it.avatarImage)
            // The binding's names don't follow its views (GroupItemBindingImpl): distanceText is
            // group_name, statusText text_distance, nameText group_num, countText group_desc.
            it.distanceText.text = item.name
            it.statusText.text = item.mDistance
            it.nameText.text = item.groupNumber
            it.countText.text = item.introduction
        }
    }


}
