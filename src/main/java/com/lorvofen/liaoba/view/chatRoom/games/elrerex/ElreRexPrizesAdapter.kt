/*
 * Binds each drawn gift to an image cell of the result grid and reveals the cells one by one. The
 * image is the gift's showUrl at size 150, or the empty-box drawable when the URL is empty, with a
 * transparent placeholder. Each cell is hidden at bind time and shown with an animation after a
 * delay that grows with its position.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import app.navigation.ViewAnimUtils
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import imageloader.ImageLoader
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import image.ImageLoader2

/**
 * 顯示幸運盒子獲獎項目獎勵 Adapter
 */
class ElreRexPrizesAdapter(context: Context) : BaseQuickAdapter<ElreRexGift, BaseViewHolder>(R.layout.item_lucky_prize) {

    /**
     * A transparent placeholder shared by every image load, so a cell shows nothing until its
     * image arrives.
     */
    private var options: ImageOptions
    private var requestManager: ImageRequestManager? = null

    init {
        requestManager = ImageLoader.with(context)
        options = ImageLoader2.placeholderOptions(R.color.transparent)
    }

    override fun convert(holder: BaseViewHolder, item: ElreRexGift) {
        if (TextUtils.isEmpty(item.showUrl)) {
            requestManager?.load(R.drawable.lucky_box_empty)?.apply(options)?.into(holder.getView(R.id.image))
        } else {
            requestManager?.load(ImageUrls.withSize(item.showUrl, 150))?.apply(options)?.into(holder.getView(R.id.image))
        }

        holder.getView<ImageView>(R.id.image).let { iv->
            iv.visibility = View.GONE
            // The delay is 200 ms × (position + 1), so position 0 appears at 200 ms and position 9
            // at 2000 ms. A holder without a position gets index -1 and therefore no delay.
            iv.postDelayed({ showImage(iv) }, 200 * (holder.adapterPosition+1).toLong())
        }
    }

    companion object {
        private fun showImage(iv: ImageView) {
            iv.visibility = View.VISIBLE
            ViewAnimUtils.animateShow(iv)
        }
    }
}
