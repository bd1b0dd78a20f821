/*
 * Binds each banner page to one image URL string and loads it into the page's image view. The
 * activity's default background is shown while loading and on failure. Nothing is bound once the
 * owning activity is finishing or destroyed.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.widget.ImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.request.RequestOptions
import imageloader.ImageLoader

internal class AvatarBannerAdapter(
        dataList: List<String?>?,
        private val activity: UserDetailActivity
) : BannerImageAdapter<String?>(dataList) {
    override fun onBindView(
            holder: BannerImageHolder,
            data: String?,
            position: Int,
            size: Int
    ) {
        // No image request is started once the screen is going away, so the page is left as it is.
        if (!activity.isFinishing && !activity.isDestroyed) {
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.with(holder.itemView).load(data)
                    .apply(
                            RequestOptions()
                                    .placeholder(activity.getDefaultBgRes())
                                    .error(activity.getDefaultBgRes())
                                    .skipMemoryCache(false)
                    )
                    .into(holder.imageView)
        }
    }
}
