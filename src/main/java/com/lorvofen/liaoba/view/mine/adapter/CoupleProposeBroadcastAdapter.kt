/*
 * Shows proposal success broadcasts, one SpecialRelationBean per item. Each item pairs two avatars
 * with a fixed line of text. Avatars load through one RequestManager from the constructor's
 * context. At creation the item's root view is widened to at least the screen width, so every item
 * spans the full screen.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import util.DimenUtils
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.CoupleProposeBroadcastBinding

/**
 * @Description: 情侣求婚成功喜报
 */
class CoupleProposeBroadcastAdapter(context: Context) :
    BaseDBAdapter<SpecialRelationBean, CoupleProposeBroadcastBinding>(R.layout.item_couple_propose_broadcast) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    override fun convert(
        holder: BaseDataBindingHolder<CoupleProposeBroadcastBinding>,
        item: SpecialRelationBean
    ) { holder.dataBinding?.apply {
            // The first avatar goes into badgeView and the partner's otherAvatar into avatarView.
            requestManager.loadAvatar(item.avatar).into(badgeView)
            requestManager.loadAvatar(item.otherAvatar).into(avatarView)
            // Every item shows the same proposal_broadcast_1 text, whatever the bean holds.
            nameView.setText(R.string.proposal_broadcast_1)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<CoupleProposeBroadcastBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            dataBinding?.rootView?.apply {
                // The width only ever grows. A root that is already at least as wide as the screen
                // keeps its width, and requestLayout runs only when the width changes.
                if (layoutParams.width < DimenUtils.screenWidth()) {
                    layoutParams.width = DimenUtils.screenWidth()
                    requestLayout()
                }
            }
        }
    }
}
