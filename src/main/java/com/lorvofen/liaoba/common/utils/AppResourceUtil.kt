/*
 * Gives app-wide access to the Application, its ContentResolver and Resources, and builds
 * solid-colour GradientDrawables with rounded corners. The string variant parses the colour first
 * and then hands the Int to createGradientDrawable, so both produce the same kind of drawable.
 */
package com.lorvofen.liaoba.common.utils

import android.app.Application
import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.ApplicationHolder

object AppResourceUtil {

    /**
     * Each getter calls ApplicationHolder.getApplication() again on every read instead of keeping
     * a reference.
     */
    val contentResolver2: ContentResolver
        get() = ApplicationHolder.getApplication().contentResolver
    val application: Application
        get() = ApplicationHolder.getApplication()
    val resources2: Resources
        get() = ApplicationHolder.getApplication().resources

    /**
     * 创建一个GradientDrawable
     * @param radius 圆角边框的弧度
     * @param colorInt 对应颜色的整型表示
     * @return 返回一个实例
     */
    fun createGradientDrawable(radius: Float, colorInt: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(colorInt)
        gradientDrawable.cornerRadius = radius
        return gradientDrawable
    }

    /**
     * 创建一个GradientDrawable
     * @param radius 圆角边框的弧度
     * @param colorStr 对应颜色的字符串表示
     * @return 返回一个实例
     */
    fun createGradientDrawableFromColor(radius: Float, colorStr: String): GradientDrawable? {
        val colorInt = try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            // An unparseable colour string, such as "red1" or "#12", makes Color.parseColor throw,
            // and the caller gets null instead of a drawable.
            return null
        }
        return createGradientDrawable(radius, colorInt)
    }
}
