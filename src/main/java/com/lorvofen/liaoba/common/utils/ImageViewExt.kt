/*
 * Kotlin extensions that show level badges on ImageViews, build Glide image requests and style
 * SpannableStrings. Each badge setter asks LevelBadgeUtils for a level or a drawable, sets the
 * view GONE when the answer is 0 or null, and otherwise makes it VISIBLE and sets the image, so
 * visibility follows whether a badge exists. The Glide helpers return a RequestBuilder without
 * starting the load; the caller still has to call into(...). The span helpers change the string in
 * place and return it, so calls can be chained.
 */
package com.lorvofen.liaoba.common.utils

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordaza.wagas.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 安全获取列表元素，索引越界返回 null
 */
fun <T> List<T>.getOrNull(index: Int): T? {
    // indices covers 0 to size-1, so a negative or too large index gives null instead of throwing.
    // Example: for a list of 3, index 3 returns null.
    return if (index in indices) this[index] else null
}

/**
 * 根据等级显示徽章图标
 *
 * 根据等级数值自动显示对应徽章图标，等级为0时隐藏
 *
 * @param count 等级数值
 */
fun ImageView.setImageFromDoubleRes(count: Double) {
    // A result of 0 hides the view; any other value goes straight to
    // ResourceCompat.getDrawableFromApp.
    val level = LevelBadgeUtils.getDefaultLevel(count)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceCompat.getDrawableFromApp(level))
    }
}

/**
 * 根据等级显示徽章图标
 *
 * 根据等级数值自动显示对应徽章图标，等级为0时隐藏
 *
 * @param count 等级数值
 */
fun ImageView.setImageFromIntRes(count: Int) {
    // Works like setImageFromDoubleRes but takes an Int and asks getNoneRankRes for the level.
    val level = LevelBadgeUtils.getNoneRankRes(count)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceCompat.getDrawableFromApp(level))
    }
}

/**
 * 根据数值获取魅力等级Drawable
 *
 * @param fromRes 等级数值
 */
fun ImageView.setDrawableFromDouble(fromRes: Double) {
    // Only the null check decides visibility; any drawable that is returned is shown as it is.
    val res = LevelBadgeUtils.getCharmLevelDrawable2(fromRes)
    if (res == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(res)
    }
}

/**
 * 根据数值获取魅力等级Drawable
 *
 * @param fromRes 等级数值
 */
fun ImageView.setDrawableFromInt(fromRes: Int) {
    val res = LevelBadgeUtils.getCharmDrawable(fromRes)
    if (res == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(res)
    }
}

/**
 * 加载圆角图片
 */
fun RequestManager.loadRoundedImage(
    url: String?,
    radius: Int = DensityUtils.dp2px(45f),
    placeholder: Int = R.drawable.default_image
): RequestBuilder<Drawable> {
    // The url is passed through ImageUrls.getFullUrl first. RoundedCorners takes pixels, so the
    // default radius is dp2px(45). The same drawable serves as placeholder and error image.
    return asDrawable()
        .load(ImageUrls.getFullUrl(url))
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        .placeholder(placeholder)
        .error(placeholder)
}

/**
 * 加载图片
 *
 * 使用 GlobalGlideConfig.cacheStrategy 作为缓存策略
 */
fun RequestManager.loadImageWithConfig(
    url: String?,
    radius: Int,
    placeholder: Int = R.drawable.default_preloading
): RequestBuilder<Drawable> {
    // Unlike loadRoundedImage, this loads the url as given and passes radius to RoundedCorners
    // directly in pixels. Disk caching is set to AUTOMATIC and the memory cache stays on.
    return asDrawable()
        .load(url)
        .apply(
            RequestOptions.bitmapTransform(RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .placeholder(placeholder)
                .error(placeholder)
        )
}

/**
 * 加载预加载图片
 */
fun RequestManager.loadPreloadingImage(url: String?): RequestBuilder<Drawable> {
    // No transform and no cache options; the url is loaded as given, with the preloading drawable
    // as both placeholder and error image.
    return asDrawable()
        .load(url)
        .placeholder(R.drawable.default_preloading)
        .error(R.drawable.default_preloading)
}

/**
 * 加载圆角图片
 */
fun RequestManager.loadCornerImage(
    url: String?,
    w: Int = 150,
    radius: Float = 10f,
    placeholder: Int = R.drawable.icon_user_default_avatar
): RequestBuilder<Drawable> {
    // Here radius is in dp and is converted before use; with the default 10f it becomes dp2px(10)
    // px. A radius of 0 or less uses plain RequestOptions, so no corners are rounded. The url goes
    // through ImageUrls.withSize with w, which defaults to 150.
    return asDrawable()
        .load(ImageUrls.withSize(url, w))
        .apply(
            (if (radius > 0) RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(radius)))
            else RequestOptions()
            ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .placeholder(placeholder).error(placeholder)
        )
}

/**
 * 显示VIP标识图
 */
fun ImageView.setImageFromResource(res: Int) {
    // Leaves both the image and the visibility entirely to LevelBadgeUtils.setVipIcon.
    LevelBadgeUtils.setVipIcon(this, res)
}

/**
 * 根据资源id设置图片
 */
fun ImageView.setImageDrawableFromId(res: Int) {
    this.setImageDrawable(ResourceUtils.getDrawable(res))
}

/**
 * 加载图片，占位图与错误图相同
 */
fun RequestManager.loadErrorImage(
    url: String?,
    default: Int = R.drawable.default_avatar
): RequestBuilder<Drawable> {
    // The url is passed through getFullUrl, then loaded with no transform or cache options, using
    // default as both placeholder and error image.
    return (this.asDrawable().load(ImageUrls.getFullUrl(url))
        .placeholder(default)).error(default)
}

/**
 * 根据贵族等级显示徽章
 *
 * @param fromRes 贵族等级
 * @param silenceTime 时间值
 */
fun ImageView.setDrawableWithLong(fromRes: Int, silenceTime: Long) {
    // silenceTime goes to getNobleMedalDrawable together with the level; a null result hides the
    // view.
    val res = LevelBadgeUtils.getNobleMedalDrawable(fromRes, silenceTime)
    if (res == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(res)
    }
}

/**
 * 根据数值获取财富等级Drawable
 *
 * @param fromRes 等级数值
 */
fun ImageView.setImageFromDoubleValue(fromRes: Double) {
    // Same pattern as setDrawableFromDouble, with the drawable taken from getWealthLevelDrawable2.
    val res = LevelBadgeUtils.getWealthLevelDrawable2(fromRes)
    if (res == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(res)
    }
}

/**
 * 根据数值获取财富等级Drawable
 *
 * @param fromRes 等级数值
 */
fun ImageView.setImageFromIntValue(fromRes: Int) {
    // Int version, with the drawable taken from getWealthDrawable; null hides the view.
    val res = LevelBadgeUtils.getWealthDrawable(fromRes)
    if (res == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(res)
    }
}

// === SpannableString Extensions ===

/**
 * 给 SpannableString 应用颜色
 *
 * @param color 字体颜色
 */
fun SpannableString.applyColorSpan(@ColorInt color: Int): SpannableString {
    // The span covers the whole text from 0 to length. With SPAN_EXCLUSIVE_EXCLUSIVE, text
    // inserted later at either end is not colored.
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 给 SpannableString 应用大小（sp 单位）
 *
 * @param sp 字体大小（sp）
 */
fun SpannableString.applySizeSpan(sp: Float): SpannableString {
    // AbsoluteSizeSpan(int) reads its size as pixels, so the sp value is converted first. Example
    // of chaining: SpannableString(s).applyColorSpan(c).applySizeSpan(14f).
    val sizePx = DensityUtils.sp2px(sp)
    setSpan(AbsoluteSizeSpan(sizePx), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 根据时间和格式获取日期字符串
 *
 * @param format 日期格式，如 "yyyy-MM-dd"
 */
fun Long.formatDate(format: String): String {
    return DateUtils.formatDate(this, format)
}
