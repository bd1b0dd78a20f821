package com.lorvofen.liaoba.common.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tordaza.wagas.R

/** An avatar (a url, path or resource) with the default avatar while loading and on error. */
fun RequestManager.loadAvatar(avatar: Any?): RequestBuilder<Drawable> =
    load(if (avatar is String) ImageUrls.getFullUrl(avatar) else avatar)
        .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)

@JvmName("loadAvatarWith")
fun loadAvatar(requestManager: RequestManager, avatar: Any?): RequestBuilder<Drawable> = requestManager.loadAvatar(avatar)

/** An image (a url, path or resource) with the preloading picture while loading and on error. */
fun RequestManager.loadImage(image: Any?): RequestBuilder<Drawable> =
    load(if (image is String) ImageUrls.getFullUrl(image) else image)
        .placeholder(R.drawable.default_preloading).error(R.drawable.default_preloading)

/** An image url scaled to [width] pixels wide. */
fun RequestManager.loadImage(url: String?, width: Int): RequestBuilder<Drawable> = loadImage(ImageUrls.withSize(url, width))

@JvmName("loadImageWith")
fun loadImage(requestManager: RequestManager, image: Any?): RequestBuilder<Drawable> = requestManager.loadImage(image)

/** A color of the application's resources. */
fun getColorFromApp(colorRes: Int): Int = ContextCompat.getColor(BaseApplication.applicationInstance, colorRes)

@JvmName("colorFromApp")
fun Int.getColorFromApp(): Int = getColorFromApp(this)
