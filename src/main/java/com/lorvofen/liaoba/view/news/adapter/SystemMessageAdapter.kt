/*
 * Binds SystemMessage items to system message rows. Each image is loaded into a custom target that
 * resizes the view to the picture's own aspect ratio. A weak map from image view to target tracks
 * the pending request, so when a recycled row is bound again the earlier load is cleared first.
 * This keeps a late response for an old item from landing in the reused view.
 */
package com.lorvofen.liaoba.view.news.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.lorvofen.liaoba.common.utils.formatTimestampString
import com.lorvofen.liaoba.common.utils.resizeWidth
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.RequestManager
import imageloader.ImageLoader
import app.binding2.ItemSystemMessageBinding
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class SystemMessageAdapter(context: Context) :
    BaseLoadMordDBAdapter<SystemMessage, ItemSystemMessageBinding>(R.layout.item_system_message) {

    init {
        stateHelper.isLoadingEnabled = false
    }

    private val imageLoader: RequestManager = ImageLoader.with(context)

    /**
     * The map has weak keys, so it does not keep detached image views alive.
     */
    private val targets = WeakHashMap<RatioImageView, DrawableTarget>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemSystemMessageBinding>, item: SystemMessage
    ) {
        val binding = holder.dataBinding ?: return
        binding.action.text = item.title
        binding.title.text = item.content
        binding.content.text = item.createtime.formatTimestampString("MM-dd HH:mm")

        if (item.jumpValue.isNullOrEmpty()) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
        val imageUrl = item.image_url
        // The previous target is cleared before either branch runs, so even a row that now has no
        // image cancels its old load.
        targets.remove(binding.image)?.let { imageLoader.clear(it) }
        if (imageUrl.isNullOrEmpty()) {
            binding.image.visibility = View.GONE
        } else {
            binding.image.visibility = View.VISIBLE
            binding.image.setImageDrawable(null)
            // The view starts with a fixed height-to-width ratio of 0.2758 until the image
            // arrives. At 720 px wide that is about 199 px tall.
            binding.image.setRatio(0.2758f)
            // The target holds the view only weakly, so a pending request does not keep the view
            // in memory.
            val imageView = WeakReference(binding.image)
            val imageResizeUrl = imageUrl.resizeWidth(720)
            val target = DrawableTarget(imageView)
            targets[binding.image] = target
            imageLoader.load(imageResizeUrl)
                .into(target)
        }
    }

    class DrawableTarget(private val reference: WeakReference<RatioImageView>) :
        CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable>?
        ) {
            reference.get()?.apply {
                // The ratio is height divided by width. A 720x360 image gives 0.5. The width is
                // raised to at least 1, so a drawable with no intrinsic size does not divide by
                // zero.
                setRatio(resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.coerceAtLeast(1))
                setImageDrawable(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
