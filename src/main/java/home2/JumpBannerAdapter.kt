/*
 * Binds each JumpBean banner slide by loading its showUrl, resized through ImageUrls.withSize with
 * 720, into the holder's image view with Glide options.
 */
package home2

import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.JumpBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader

class JumpBannerAdapter : BannerImageAdapter<JumpBean>(null) {
    override fun onBindView(holder: BannerImageHolder, data: JumpBean, position: Int, size: Int) {
        // The default banner drawable is set as the placeholder, so the slide shows it while the
        // image is still loading.
        ImageLoader.with(holder.imageView).load(ImageUrls.withSize(data.showUrl, 720))
                .apply(ImageOptions.placeholderOf(R.drawable.default_banner))
                .into(holder.imageView)
    }
}
