/*
 * Binds each gift in a selectable gift grid and tracks one selection by gift id. convert fills the
 * image, name, price, a resolved corner icon and one badge. It then draws the selected state from
 * selectedId. Tapping a gift stores its id and passes the gift to the registered ResultCallback.
 * It then rebinds every row, so that only one row shows the selected look. Gifts flagged isFist
 * are never selected and show a toast instead.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.callback.ResultCallback
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.utils.toDrawable
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemGiftListSelectBinding
import util.DimenUtils
import app.gift.GiftIconResolver
import image.ImageLoader2
import toast.ToastUtils
import app.vip.SVipPrivileges

class GiftListAdapter2(mContext: Context) : BaseLoadMordDBAdapter<Gift, ItemGiftListSelectBinding>(R.layout.item_gift_list_select) {
    private val mContext: Context
    private val requestManager: RequestManager

    init {
        this.mContext = mContext
        // The image loader is built once from the constructor context and reused for every row's
        // thumbnail.
        requestManager = ImageLoader2.getRMWithMemoryCache(mContext)
        limitItemCount = 1
        stateHelper.setEmptyEnabled(true)
        stateHelper.setLoadingEnabled(true)
        stateHelper.setEmptyView(R.layout.empty_view_dark)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ItemGiftListSelectBinding>, item: Gift) {
        val mBinding = holder.dataBinding
        if (mBinding != null) {
            holder.itemView.visibility = View.VISIBLE
            requestManager.load(item.thumb).into(mBinding.iconImage)
            mBinding.titleText.text = item.name
            mBinding.nameText.text = item.price
            val icon = GiftIconResolver.INSTANCE.resolveIcon(item)
            // Both branches set the visibility explicitly, because RecyclerView reuses holders and
            // a row could otherwise keep the icon of an earlier gift.
            if (icon == null) {
                mBinding.arrowImage.visibility = View.GONE
            } else {
                mBinding.arrowImage.visibility = View.VISIBLE
                mBinding.arrowImage.setImageDrawable(icon)
            }
            // SVIP 等级优先，其次 cp/好友标识，否则隐藏
            if (item.svipLevel > 0) {
                val svipIcon = SVipPrivileges.getGiftTypeIcon(item.svipLevel)
                if (svipIcon != null) {
                    mBinding.selectedImage.visibility = View.VISIBLE
                    mBinding.selectedImage.setImageDrawable(svipIcon)
                } else {
                    mBinding.selectedImage.visibility = View.GONE
                }
            } else {
                // This branch is reached only when svipLevel is 0 or less. An isSpecial result of
                // 1 shows the cp badge, 2 or 3 shows the friend badge, and any other value hides
                // the badge.
                when (item.isSpecial()) {
                    1 -> {
                        mBinding.selectedImage.visibility = View.VISIBLE
                        mBinding.selectedImage.setImageDrawable(R.drawable.is_special_cp.toDrawable())
                    }

                    2, 3 -> {
                        mBinding.selectedImage.visibility = View.VISIBLE
                        mBinding.selectedImage.setImageDrawable(R.drawable.is_special_friend.toDrawable())
                    }

                    else -> {
                        mBinding.selectedImage.visibility = View.GONE
                    }
                }
            }
            // The selected row gets a 1dp border and the check icon, and every other row gets a
            // zero border and a hidden icon. Because selectedId starts at 0, no row looks selected
            // at first unless a gift's id is 0.
            if (selectedId == item.id) {
                mBinding.root.helper.setBorderWidthNormal(DimenUtils.dp2px(1f).toInt())
                mBinding.checkIcon.visibility = View.VISIBLE
            } else {
                mBinding.root.helper.setBorderWidthNormal(0)
                mBinding.checkIcon.visibility = View.GONE
            }
            // The listener is set again on each bind, so it always captures the gift now shown in
            // this holder.
            holder.itemView.setOnClickListener { view ->
                if (!item.isFist) {
                    selectedId = item.id
                    listener?.onResult(item)
                    // A full rebind is needed because the row that was selected before must also
                    // be redrawn to lose its border and check icon.
                    notifyDataSetChanged()
                } else {
                    ToastUtils.showToast(mContext, R.string.finger_guessing_game_gift_tips)
                }
            }
        }
    }

    /**
     * This may stay null, and then a tap only changes the selection.
     */
    private var listener: ResultCallback<Gift>? = null
    fun setListener(callback: ResultCallback<Gift>?) {
        listener = callback
    }

    private var selectedId = 0
}
