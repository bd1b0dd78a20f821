/*
 * Shows a grid of photo URLs, each loaded with the request manager handed in by the parent
 * adapter, so a nested grid shares its owner's loader. One GradientDrawable, with a 2 dp corner
 * radius and touch_bg_color, is built once and set as the background of every row's rl_photo.
 * Clicking a photo calls ImagePreviewHelper.preview with its position, the clicked view and the
 * whole data list.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import app.navigation.ImagePreviewHelper
import com.bumptech.glide.RequestManager as ImageRequestManager
class FriendPhotoAdapter(private val mContext: Context, private val requestManager: ImageRequestManager) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_photo, null) {

    private val memoryCacheOption: ImageOptions =
        ImageLoader2.getMemoryCacheOption2(R.drawable.default_preloading)
    /**
     * This single instance is shared by all rows, so changing its color or radius changes every
     * photo's background at once.
     */
    private val background: GradientDrawable = GradientDrawable()

    init {
        setOnItemClickListener { adapter, view, position ->
            ImagePreviewHelper.preview(view.context, position, view, data)
        }
        background.setCornerRadius(DensityUtils.dp2px(2f).toFloat())
        background.setColor(ResourceCompat.getColorFromApp(R.color.touch_bg_color))
        // replaces the listener set above
        setOnItemClickListener { _, view, position ->  ImagePreviewHelper.preview(mContext, position, view, data)}
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.getView<RelativeLayout>(R.id.rl_photo).background=background
        requestManager.load(item).apply(memoryCacheOption)
            .into(holder.getView<ImageView>(R.id.photo))

    }
}
