/*
 * Binds a list of image URL strings to item views and loads each non-empty one through a single
 * Glide request manager, with rounded corners and a placeholder color. With mode 2, every newly
 * created holder has its card stretched to fill its parent with no corner radius, and its image
 * view set to top-start scaling. When a holder is recycled, its pending load is cleared from that
 * same request manager.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader
import util.DimenUtils

class PostImageAdapter constructor(context: Context, mode: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image) {

    private var layoutMode: Int = 0
    private val requestManager: ImageRequestManager
    private var imageWidth = 0
    private var spacing = 0

    init {
        val screenWidth = DensityUtils.getScreenWidth(context)
        val leftPadding = DensityUtils.dp2px(context, 27f)
        // Integer math truncates. For example, on a 1080px screen at density 3, 27dp is 81px,
        // which gives (1080 - 81) * 3 / 4 = 749.
        val baseWidth = (screenWidth - leftPadding) * 3 / 4
        this.requestManager = ImageLoader.with(context)
        this.layoutMode = mode
        this.imageWidth = baseWidth
        this.spacing = DensityUtils.dp2px(context, 3f)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty string starts no load, so the view keeps whatever was left after the clear in
        // onViewRecycled.
        if (item.isNotEmpty()) {
            requestManager
                .loadImageWithConfig(
                    item,
                    DimenUtils.dp2px(2f).toInt(),
                    R.color.default_preloading
                )
                .into(holder.getView<ImageView>(R.id.post_image))
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The mode-2 layout changes run once per holder at creation, so convert never has to
        // reapply them on rebinding.
        var viewHolder = super.onCreateDefViewHolder(parent, viewType)
        //模式为2时，图片铺满且不带圆角
        if (layoutMode == 2) {
            var cardView = viewHolder.getView<CardView>(R.id.cardView)
            var cardLayoutParams = cardView.layoutParams
            cardLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            cardLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            cardView.layoutParams = cardLayoutParams
            cardView.radius = 0f

            var ratioImageView = viewHolder.getView<RatioImageView>(R.id.post_image)
            ratioImageView.setRatio(0f)
            ratioImageView.scaleType = ImageView.ScaleType.FIT_START
        }
        return viewHolder
    }


    override fun setNewInstance(list: MutableList<String>?) {
        super.setNewInstance(list)
    }


    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val imgPost = holder.getView<ImageView>(R.id.post_image)
        if (imgPost != null) {
            // Clearing cancels this view's request, so a late result cannot land in a view that
            // was reused for another item.
            requestManager.clear(imgPost)
        }
    }
}
