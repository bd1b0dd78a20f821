/*
 * Shows the images picked for a new post, each with a delete button registered for child clicks.
 * Each way of adding data checks whether the list now holds exactly nine items: addData for one
 * item, addData for a collection, and setNewInstance. When it does and footers exist, all footer
 * views are removed. convert loads each MediaBean path with one shared Glide RequestManager.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import com.bumptech.glide.Glide
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.MediaBean
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager

/**
 * 帖子图片列表
 */
class PostCreateImageAdapter(context: Context) :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_post_image) {

    /**
     * Tied to the constructor context and reused for every image load.
     */
    private val requestManager :RequestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.post_image_del)
    }

    override fun addData(data: MediaBean) {
        super.addData(data)
        // The check is for exactly nine items; a single add from eight reaches it.
        if (this.data.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun setNewInstance(list: MutableList<MediaBean>?) {
        super.setNewInstance(list)
        // A null list skips the check; only a new list of exactly nine items removes the footers.
        if (list != null && list.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }

    }

    override fun addData(newData: Collection<MediaBean>) {
        super.addData(newData)
        if (this.data.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun convert(holder: BaseViewHolder, mediaFile: MediaBean) {
        requestManager.load(mediaFile.path).into(holder.getView<ImageView>(R.id.post_image))
        // The delete button is made visible on every bind, so each picked image can be removed.
        holder.setVisible(R.id.post_image_del, true)
    }
}
