/*
 * Lists the user's album pictures. Each is loaded from its remote URL or, before upload, from its
 * local path, with a label for "under review" or "to be uploaded". Rows of view type 1 hide both
 * the delete button and the status label. Every way of setting or adding data removes all footer
 * views once the list reaches UserSession.defaultLimit.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager
import app.router.UserSession
import imageloader.ImageLoader

class MyAlbumListAdapter (
    context: Context
) : BaseQuickAdapter<UserAlbumBean, BaseViewHolder>(R.layout.item_my_album) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.del)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The delete button's visibility is fixed when the holder is created, so it follows
        // viewType and convert never changes it.
        holder.setGone(R.id.del,viewType == 1)
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: UserAlbumBean) {
        if (!TextUtils.isEmpty(item.imageUrl)){
            // Remote images are requested at width 200. A null or empty imageUrl falls back to
            // localPath.
            requestManager.load(ImageUrlUtils.resizeWidth(item.imageUrl,200)).placeholder(R.color.default_preloading).error(R.color.default_preloading).into(holder.getView(R.id.image))
        } else{
            requestManager.load(item.localPath).placeholder(R.color.default_preloading).error(R.color.default_preloading).into(holder.getView(R.id.image))
        }

        //审核/上传状态
        if (holder.getItemViewType() == 1 || item.status == 2){
            // Status 2 hides the label. Status 1 shows "under review", and any other status shows
            // "to be uploaded".
            holder.setGone(R.id.tv_status,true)
        } else{
            holder.setGone(R.id.tv_status,false)
            holder.setText(R.id.tv_status,if(item.status == 1) R.string.under_review else R.string.to_be_upload)
        }
    }

    override fun setList(list: MutableCollection<out UserAlbumBean>?) {
        super.setList(list)
        // Once data holds defaultLimit or more items, the footers are removed. The same check
        // follows both addData overloads.
        if (data.size >= UserSession.defaultLimit && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(newData: MutableCollection<out UserAlbumBean>) {
        super.addData(newData)
        if (data.size >= UserSession.defaultLimit && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(item: UserAlbumBean) {
        super.addData(item)
        if (data.size >= UserSession.defaultLimit && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }
}
