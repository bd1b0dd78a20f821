/*
 * Binds each transfer-branch entry: user details, level and VIP badges drawn through shared view
 * extension helpers, and a nested list of that user's transfer records. onCreateDefViewHolder
 * builds the nested list once per view holder, with its own layout manager, divider and
 * TransferBranchRecordAdapter. convert then only swaps that inner adapter's data. Taps on the
 * avatar and the transfer button go to the child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.common.utils.loadAvatarImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.span.GridDividerDecoration
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.ItemTransferBranchListBinding

/**
 * 转码下的每个item内容,包含一个item头和一个recyclerview
 */
class TransferBranchAdapter(private val mContext: Context) :
    BaseLoadMordDBAdapter<TransferBranchInfoBean, ItemTransferBranchListBinding>(R.layout.item_transfer_branch_list) {

    /**
     * One Glide request manager, tied to the constructor's context, loads every row's avatar.
     */
    private val requestManager: RequestManager = ImageLoader.with(mContext)

    init {
        addChildClickViewIds(R.id.userAvatar, R.id.toTransfer)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTransferBranchListBinding>,
        item: TransferBranchInfoBean
    ) {

        holder.dataBinding?.apply {

            requestManager.loadAvatarImage(item.avatar).into(avatarImage)
            countText.text = item.userNo
            logoImage.setImageDrawableFromId(item.sex)
            badgeImage.setImageFromIntValue(item.wealthLevel)
            statusImage.setDrawableFromInt(item.charmLevel)
            arrowImage.setImageFromIntRes(item.activeLevel)
            closeIcon.setDrawableWithLong(item.vip, item.vipTime)

            // userNo fills both countText and titleText.
            titleText.text = item.userNo
            subtitleText.text = item.availableMoney
            emptyText.text = item.transferAmount

            //recyclerview
            if (!item.recordList.isNullOrEmpty()) {
                // setList replaces the inner adapter's data, so a recycled holder does not show
                // the previous entry's records. The safe cast skips the update if some other
                // adapter is attached.
                recyclerView.visibility = View.VISIBLE
                (recyclerView.adapter as? TransferBranchRecordAdapter)?.setList(item.recordList)
            } else {
                // A null or empty record list hides the nested list entirely.
                recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemTransferBranchListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.apply {
            // This setup runs once per holder, not in convert, so rebinding never adds another
            // divider decoration.
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.addItemDecoration(
                GridDividerDecoration(
                    mContext,
                    R.color.view_line_normal,
                    1,
                    1,
                    ScreenUtils.getDp(11)
                )
            )
            // Each outer holder owns one inner adapter instance, which convert later reaches by
            // casting recyclerView.adapter.
            recyclerView.adapter = TransferBranchRecordAdapter()
        }
        return holder
    }
}
