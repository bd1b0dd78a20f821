/*
 * Wraps image display for ImageView and TextView: remote URLs go through ImageLoader with
 * placeholder resources, while local drawable resources are set directly on the view. The
 * mirroring helpers set a drawable's isAutoMirrored from AppUtils.isRtl before handing it to the
 * view.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.widget.TextLay
import com.tordaza.wagas.R

import image.ImageLoader2

import imageloader.ImageLoader

/**
 * 通用图片加载工具类
 */
object ImageHelper {

    /** 通用图片加载, 占位图与错误图使用同一资源 */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholderRes: Int) {
        // The same resource is used while loading and after a failure, so a broken URL looks the
        // same as one still loading.
        ImageLoader.with(view)
            .load(url)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(view)
    }

    /** 头像加载 */
    @JvmStatic
    fun loadDrawable(view: ImageView, @DrawableRes drawableRes: Int) {
        // Sets the resource directly, without going through ImageLoader.
        view.setImageResource(drawableRes)
    }

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        // A null url is still passed to the loader, so the view shows the default avatar.
        if (url != null) {
            // A non-null url is first passed through ImageUrls.withSize with 150 before loading.
            val options = ImageLoader2.placeholderOptions(R.drawable.pic_avatar)
            ImageLoader.with(view)
                .load(ImageUrls.withSize(url, 150))
                .apply(options)
                .into(view)
        } else {
            ImageLoader.with(view)
                .load(null as String?)
                .apply(ImageLoader2.placeholderOptions(R.drawable.pic_avatar))
                .into(view)
        }
    }

    /** TextLay 内容设置 */
    @JvmStatic
    fun setTextLayContent(view: TextLay, content: String?) {
        // A null content is shown as an empty string.
        view.setContent(content ?: "")
    }

    /** 为 TextView 设置 end CompoundDrawable，自动适配 RTL 镜像 */
    @JvmStatic
    fun setEndDrawable(view: TextView, @DrawableRes drawableRes: Int) {
        val drawable = ColorUtil.getDrawable(drawableRes)
        // Mirroring is turned on only when AppUtils.isRtl is true; otherwise the flag is cleared.
        drawable.isAutoMirrored = AppUtils.isRtl
        val compoundDrawables = view.compoundDrawablesRelative
        if (compoundDrawables.size < 4) return
        // Start, top and bottom drawables are kept; only the end slot is replaced, with
        // intrinsic-size bounds.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]
        )
    }

    /** 为 ImageView 设置 Drawable，自动适配 RTL 镜像 */
    @JvmStatic
    fun setMirroredImageDrawable(view: ImageView, drawable: Drawable?) {
        // A null drawable skips the mirroring step and clears the image.
        drawable?.isAutoMirrored = AppUtils.isRtl
        view.setImageDrawable(drawable)
    }

    /** 为 ImageView 设置带镜像的 Drawable 资源 */
    @JvmStatic
    fun setMirroredImageRes(view: ImageView, @DrawableRes drawableRes: Int) {
        val drawable = ColorUtil.getDrawable(drawableRes)
        drawable.isAutoMirrored = AppUtils.isRtl
        view.setImageDrawable(drawable)
    }
}
