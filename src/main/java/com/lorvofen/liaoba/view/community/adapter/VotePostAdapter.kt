/*
 * Shows each vote option being created as a single row whose text is the option string.
 */
package com.lorvofen.liaoba.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.tordaza.wagas.R

/**
 * @Description: 创建帖子-投票adapter
 */
class VotePostAdapter : BaseQuickAdapter<VotePostBean, BaseViewHolder>(R.layout.item_post_vote_create) {
    /**
     * The option text is the only field bound; the row has no other state.
     */
    override fun convert(holder: BaseViewHolder, item: VotePostBean) {
        holder.setText(R.id.radio_option, item.option)
    }
}
