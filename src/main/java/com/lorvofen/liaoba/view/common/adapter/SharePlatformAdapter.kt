/*
 * Renders share-platform entries in a BaseQuickAdapter list, one item layout per CommonShareBean.
 * Each row shows the entry's text as its name and the drawable that ResourceCompat resolves from
 * the entry's drawable field as its icon.
 */
package com.lorvofen.liaoba.view.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class SharePlatformAdapter :
    BaseQuickAdapter<CommonShareBean, BaseViewHolder>(R.layout.item_comment_share_platform) {

    override fun convert(holder: BaseViewHolder, item: CommonShareBean) {
        holder.setText(R.id.share_platform_name, item.string)
        holder.setImageDrawable(R.id.share_platform_icon, ResourceCompat.getDrawableFromApp(item.drawable))
    }
}
