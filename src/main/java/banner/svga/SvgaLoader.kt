package banner.svga

import android.webkit.URLUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import imageloader.ImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import java.lang.ref.WeakReference

class SvgaLoader {

    fun playSvga(svgaImageView: SVGAImageView, source: String, senderAvatar: String? = "") {
        val parser = SVGAParser.shareParser()
        // The view is held weakly so a pending parse does not keep it alive; if the view is
        // collected first, the callback does nothing.
        parser.decodeFromAssets(source, createUrlCallback(WeakReference(svgaImageView), senderAvatar))
    }

    fun playSvgaSimple(svgaImageView: SVGAImageView, source: String) {
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(source, PlainSvgaCallback(WeakReference(svgaImageView)))
    }

    fun playGiftSvga(svgaImageView: SVGAImageView, source: String, data: GiftBroadcastMessage) {
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(source, createGiftCallback(WeakReference(svgaImageView), data))
    }

    private fun createUrlCallback(
        imageView: WeakReference<SVGAImageView>,
        senderAvatar: String?
    ): SVGAParser.ParseCompletion {
        return UserAvatarCallback(senderAvatar, this, imageView)
    }

    private fun createGiftCallback(
        imageView: WeakReference<SVGAImageView>,
        message: GiftBroadcastMessage
    ): SVGAParser.ParseCompletion {
        return GiftAvatarCallback(message, this, imageView)
    }

    class UserAvatarCallback(
        private val senderAvatar: String?,
        private val loader: SvgaLoader,
        private val imageView: WeakReference<SVGAImageView>
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val dynamicEntity = SVGADynamicEntity()
            // isNetworkUrl is false for null, empty or non-http(s) values, so the animation then
            // plays without an avatar.
            if (URLUtil.isNetworkUrl(senderAvatar)) {
                // The avatar loads on its own; playback starts without waiting for the bitmap.
                loader.fetchBitmap(dynamicEntity, ImageUrls.getUserThumbnailCircle(senderAvatar), "sender_avatar")
            }
            // Each get() is null-checked separately because the view can be cleared between the
            // two calls.
            imageView.get()?.setImageDrawable(DynamicTextDrawable(videoItem, dynamicEntity))
            imageView.get()?.startAnimation()
        }

        /**
         * Parse failures are ignored; the view keeps whatever it already showed.
         */
        override fun onError() { /* no-op */ }
    }

    class GiftAvatarCallback(
        private val message: GiftBroadcastMessage,
        private val loader: SvgaLoader,
        private val imageView: WeakReference<SVGAImageView>
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val dynamicEntity = SVGADynamicEntity()
            if (URLUtil.isNetworkUrl(message.getSenderAvatar())) {
                loader.fetchBitmap(dynamicEntity, ImageUrls.getUserThumbnailCircle(message.getSenderAvatar()), "sender_avatar")
            }
            imageView.get()?.setImageDrawable(DynamicTextDrawable(videoItem, dynamicEntity))
            imageView.get()?.startAnimation()
        }

        override fun onError() { /* no-op */ }
    }


    class PlainSvgaCallback(
        private val imageView: WeakReference<SVGAImageView>
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // No dynamic entity here, so the animation plays with its built-in images only.
            imageView.get()?.setImageDrawable(DynamicTextDrawable(videoItem))
            imageView.get()?.startAnimation()
        }

        override fun onError() { /* no-op */ }
    }

    /**
     * Uses the application context so the load is not tied to the view's screen.
     */
    private fun fetchBitmap(dynamicEntity: SVGADynamicEntity, url: String, key: String) {
        ImageLoader.loadBitmap(
            BaseApplication.applicationInstance, url, AvatarBitmapTarget(dynamicEntity, key)
        )
    }

    /**
     * Only success is handled; on a failed load the slot keeps the animation's own image.
     */
    class AvatarBitmapTarget(
        private val dynamicEntity: SVGADynamicEntity,
        private val label: String
    ) : SimpleTarget<android.graphics.Bitmap>() {
        override fun onResourceReady(resource: android.graphics.Bitmap, animation: Transition<in android.graphics.Bitmap>?) {
            dynamicEntity.setDynamicImage(resource, label)
        }
    }
}
