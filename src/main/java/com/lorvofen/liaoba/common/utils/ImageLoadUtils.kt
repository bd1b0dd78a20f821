package com.lorvofen.liaoba.common.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** The image helpers of ImageViewExtKt and ImageLoadExt, called with the request manager or view as first argument. */
object ImageLoadUtils {
    @JvmStatic fun loadAvatar(requestManager: RequestManager, avatar: Any?): RequestBuilder<Drawable> = requestManager.loadAvatar(avatar)
    @JvmStatic fun loadImage(requestManager: RequestManager, image: Any?): RequestBuilder<Drawable> = requestManager.loadImage(image)
    @JvmStatic fun loadPreloadingImage(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> = requestManager.loadPreloadingImage(url)
    @JvmStatic fun loadErrorImage(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> = requestManager.loadErrorImage(url)
    /** [url] with [placeholder] while loading and on error. */
    @JvmStatic fun loadWithPlaceholder(requestManager: RequestManager, url: String?, placeholder: Int): RequestBuilder<Drawable> =
        requestManager.loadErrorImage(url, placeholder)
    @JvmStatic fun loadCornerImage(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> = requestManager.loadCornerImage(url)
    @JvmStatic fun loadCornerImage(requestManager: RequestManager, url: String?, width: Int, radius: Float): RequestBuilder<Drawable> =
        requestManager.loadCornerImage(url, width, radius)

    @JvmStatic fun setDrawableWithLong(view: ImageView, level: Int, time: Long) = view.setDrawableWithLong(level, time)
    @JvmStatic fun setImageFromIntValue(view: ImageView, level: Int) = view.setImageFromIntValue(level)
    @JvmStatic fun setDrawableFromInt(view: ImageView, level: Int) = view.setDrawableFromInt(level)
    @JvmStatic fun setImageFromIntRes(view: ImageView, level: Int) = view.setImageFromIntRes(level)
    @JvmStatic fun setImageDrawableFromId(view: ImageView, res: Int) = view.setImageDrawableFromId(res)
    @JvmStatic fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
