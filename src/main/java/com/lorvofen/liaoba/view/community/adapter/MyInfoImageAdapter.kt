/*
 * Shows a profile album grid of UserAlbumBean items, each with an optional upload-status label and
 * a delete button. Every path that adds or replaces data (addData for one item, addData for a
 * collection, and setList) ends with the same check. Once the list holds UserAlbumBean-limit items
 * or more (UserSession.defaultLimit), all footer views are removed. convert loads the remote URL
 * when one exists and falls back to the local path otherwise.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import com.bumptech.glide.Glide
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import app.router.UserSession
import com.bumptech.glide.RequestManager

/**
 * 个人资料相册图片列表
 */
class MyInfoImageAdapter(context: Context) :
    BaseQuickAdapter<UserAlbumBean, BaseViewHolder>(R.layout.item_my_info_image) {

    /**
     * One Glide RequestManager is tied to the constructor context and reused for every row.
     */
    private val requestManager :RequestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.del)
    }
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Hides the delete button when the holder's itemViewType reads 1; convert treats type 1
        // the same way by hiding the status label.
        holder.setGone(R.id.del, holder.itemViewType == 1)
        return holder
    }

    override fun addData(data: UserAlbumBean) {
        super.addData(data)
        // With defaultLimit 9, for example, adding the ninth photo drops the footer; the
        // footerLayoutCount check avoids removing when there is none.
        if (this.data.size >= UserSession.defaultLimit && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(data: Collection<UserAlbumBean>) {
        super.addData(data)
        if (this.data.size >= UserSession.defaultLimit && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun setList(list: Collection<UserAlbumBean>?) {
        super.setList(list)
        if (this.data.size >= UserSession.defaultLimit && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun convert(holder: BaseViewHolder, imageBean: UserAlbumBean) {
        // TextUtils.isEmpty treats null and "" alike, so a missing remote URL falls through to
        // localPath.
        if (!TextUtils.isEmpty(imageBean.imageUrl)) {
            requestManager.load(ImageUrls.withSize(imageBean.imageUrl, 200))
                .placeholder(R.color.default_preloading)
                .error(R.color.default_preloading)
                .into(holder.getView<ImageView>(R.id.image))
        } else {
            requestManager.load(imageBean.localPath)
                .placeholder(R.color.default_preloading)
                .error(R.color.default_preloading)
                .into(holder.getView<ImageView>(R.id.image))
        }

        // Status 2 hides the label. Status 1 shows under_review. Any other status shows
        // to_be_upload. View type 1 never shows a label.
        if (holder.itemViewType != 1 && imageBean.status != 2) {
            holder.setGone(R.id.tv_status, false)
            holder.setText(
                R.id.tv_status,
                if (imageBean.status==1) R.string.under_review else R.string.to_be_upload
            )
        } else {
            holder.setGone(R.id.tv_status, true)
        }
    }
}
