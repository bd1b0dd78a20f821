/*
 * Builds Glide RequestOptions and RequestManagers with the app's placeholders, and runs common
 * loads into ImageViews. The options helpers build on each other: avatarOptions adds a circle crop
 * to sizedPlaceholderOptions, which adds a fixed size to placeholderOptions. Each load goes
 * through with, which needs a non-null context, and returns without loading when the view is null.
 * The cache helpers use the application context from BaseApplication.
 */
package image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tordaza.wagas.R
import java.io.File

/** Ready-made Glide options (placeholders, corners, caching), request managers and one-line loads. */
object ImageLoader2 {
    /**
     * This is a getter, so the application instance is read at each call rather than captured when
     * the object first loads.
     */
    private val app: Context get() = BaseApplication.applicationInstance

    /** [res] shown while loading and when the load fails. */
    @JvmStatic fun placeholderOptions(res: Int): RequestOptions = RequestOptions.placeholderOf(res).error(res)
    @JvmStatic fun defaultOptions(): RequestOptions = placeholderOptions(R.drawable.default_preloading)
    @JvmStatic fun getPlaceholder(res: Int): Drawable? = ContextCompat.getDrawable(app, res)
    /**
     * The color resource is resolved once into a single ColorDrawable, used both as the
     * placeholder and as the error image.
     */
    @JvmStatic fun colorOptions(colorRes: Int): RequestOptions =
        ColorDrawable(ContextCompat.getColor(app, colorRes)).let { RequestOptions.placeholderOf(it).error(it) }
    @JvmStatic fun centerCrop(): RequestOptions = RequestOptions.centerCropTransform()

    /** Kept in the memory cache, with [res] as placeholder. */
    @JvmStatic fun getMemoryCacheOption(): RequestOptions =
        RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    /**
     * Adds the placeholder and error image on top of the memory and automatic disk caching
     * options.
     */
    @JvmStatic fun getMemoryCacheOption2(res: Int): RequestOptions = getMemoryCacheOption().placeholder(res).error(res)

    /** Corners rounded by [radius] pixels. */
    @JvmStatic fun roundedCorners(radius: Int): RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(maxOf(radius, 1)))
    /**
     * The one-argument overload raises a radius of 0 or below to 1, so radius 0 gives 1-pixel
     * corners.
     */
    @JvmStatic fun roundedCorners(radius: Int, res: Int): RequestOptions = roundedCorners(radius).placeholder(res).error(res)

    /** Decoded at [size] x [size] pixels, with [res] as placeholder. */
    @JvmStatic fun sizedPlaceholderOptions(size: Int, res: Int): RequestOptions = placeholderOptions(res).override(size)
    /** Round avatar decoded at [size] pixels. */
    @JvmStatic fun avatarOptions(size: Int, res: Int): RequestOptions = sizedPlaceholderOptions(size, res).circleCrop()

    // request managers
    @JvmStatic fun with(context: Context?): RequestManager = Glide.with(context!!)
    /**
     * These default options apply to each request later started from this manager. A request's own
     * options can still override them.
     */
    @JvmStatic fun getRMWithMemoryCache(context: Context?): RequestManager = with(context).applyDefaultRequestOptions(getMemoryCacheOption())
    @JvmStatic fun getRmSkipMc(context: Context?): RequestManager = with(context).applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true))
    @JvmStatic fun getRMAvatarDef(context: Context?): RequestManager = withPreloading(context, R.drawable.default_avatar)
    @JvmStatic fun getRMChatRoomDef(context: Context?): RequestManager = withPreloading(context, R.drawable.default_preloading)
    /**
     * getRMAvatarDef and getRMChatRoomDef both come here and only pick the drawable.
     */
    @JvmStatic fun withPreloading(context: Context?, res: Int): RequestManager = with(context).applyDefaultRequestOptions(placeholderOptions(res))

    // one-line loads
    @JvmStatic fun load(context: Context?, url: String?, view: ImageView?) {
        // with runs before the view check, so a null context throws even when the view is null. A
        // null view with a valid context just skips the load.
        with(context).load(url).into(view ?: return)
    }
    @JvmStatic fun loadImage(context: Context?, url: String?, view: ImageView?) {
        with(context).load(url).apply(defaultOptions()).into(view ?: return)
    }
    @JvmStatic fun loadAvatar(context: Context?, url: String?, view: ImageView?) {
        // Unlike the sized overload, no fixed decode size is set here.
        with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)).into(view ?: return)
    }
    @JvmStatic fun loadAvatar(context: Context?, url: String?, size: Int, view: ImageView?) =
        loadAvatarWithPlaceholder(context, url, size, view, R.drawable.default_avatar)
    @JvmStatic fun loadAvatarWithPlaceholder(context: Context?, url: String?, size: Int, view: ImageView?, res: Int) {
        with(context).load(url).apply(avatarOptions(size, res)).into(view ?: return)
    }

    // caches
    @JvmStatic fun clearMemory() = Glide.get(app).clearMemory()
    /** Clears the disk cache; call off the main thread. */
    @JvmStatic fun clearCache() = Glide.get(app).clearDiskCache()
    /** Bytes held by the disk cache. */
    @JvmStatic fun getCacheSize(): Double = Glide.getPhotoCacheDir(app)?.let { sizeOf(it) }?.toDouble() ?: 0.0

    /**
     * Sums file lengths recursively; a folder holding files of 10 and 20 bytes gives 30. A
     * directory whose listFiles returns null counts as 0.
     */
    private fun sizeOf(f: File): Long = if (f.isDirectory) f.listFiles()?.sumOf { sizeOf(it) } ?: 0L else f.length()
}
