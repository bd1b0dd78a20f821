/*
 * Loads each image URL of a comment into a square grid cell. Each request asks for a copy resized
 * to one third of the screen width after subtracting 46dp, and the cell's load is cleared when its
 * view is recycled.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader

class CommentImageAdapter(context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image) {

    private val glideRequests: RequestManager =  ImageLoader.with(context)
    /**
     * Cell edge in pixels. For example, a 1080px-wide screen at density 3 gives (1080 - 138) / 3 =
     * 314.
     */
    private var imageSize: Int = (DensityUtils.getScreenWidth(BaseApplication.applicationInstance) - DensityUtils.dp2px(BaseApplication.applicationInstance,46F)) / 3 //图片大小
    private val imageOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.color.default_preloading)

    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty URL starts no load for the cell.
        if (item.isNotEmpty()) {
            glideRequests.asDrawable().load(ImageUrls.getResizedUrl(item, imageSize, imageSize)).apply(imageOptions)
                .into(holder.getView<ImageView>(R.id.post_image))
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels any pending load for the recycled view, so a late result cannot land in
        // a cell that now shows another image.
        holder.getView<ImageView>(R.id.post_image)?.let { glideRequests.clear(it) }
    }
}
