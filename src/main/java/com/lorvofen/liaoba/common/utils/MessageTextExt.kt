package com.lorvofen.liaoba.common.utils

import com.lorvofen.liaoba.api.NetWorkApi

fun getString(resId: Int): String = ResourceUtils.getString(resId)

fun isEmptyString(text: CharSequence?): Boolean = text.isNullOrEmpty()

fun getUserId(): String = ResourceUtils.getUserId()

/** The image url resized to the given width. */
fun String?.resizeWidth(width: Int): String = ImageUrlUtils.resizeWidth(this, width)

/** A server time (epoch seconds as text) in the given date pattern. */
fun String?.formatTimestampString(pattern: String): String = DateFormatUtils.format(this, pattern)

/** The page that tells a user why their post or comment was removed. */
fun getDeletedPostUrl(): String = NetWorkApi.H5_base + "/action/wagasEndin/deletePost/page.html"
