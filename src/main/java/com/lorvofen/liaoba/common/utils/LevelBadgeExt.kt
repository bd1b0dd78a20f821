package com.lorvofen.liaoba.common.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Kotlin forms of the LevelBadgeUtils, ResourceCompat and image helpers that list rows call.

/** This drawable resource of the app. */
fun Int.toDrawable(): Drawable = ResourceCompat.getDrawableFromApp(this)

/** This color resource of the app, as a color. */
fun Int.toColor(): Int = ResourceCompat.getColorFromApp(this)

/** This number, or 0 when it is not one. */
fun String?.parseIntSafe(): Int = this?.trim()?.toIntOrNull() ?: 0

/** The color of this VIP level while it is active (until vipTime), else normalColorId's color. */
fun Int.getVipColorIfActive(vipTime: Long, normalColorId: Int): Int = LevelBadgeUtils.getVipColorIfActive(this, vipTime, normalColorId)

@JvmName("vipColorIfActive")
fun getVipColorIfActive(vip: Int, vipTime: Long, normalColorId: Int): Int = LevelBadgeUtils.getVipColorIfActive(vip, vipTime, normalColorId)

/** The medal of this noble level while it is active (until levelTime). */
fun Int.getNobleMedalDrawable(levelTime: Long): Drawable? = LevelBadgeUtils.getNobleMedalDrawable(this, levelTime)

/** The wealth level badge of this much contribution, none for level 0. */
fun Double.getWealthLevelDrawable2(): Drawable? = LevelBadgeUtils.getWealthLevelDrawable2(this)

/** The charm level badge of this much charm, none for level 0. */
fun Double.getCharmLevelDrawable2(): Drawable? = LevelBadgeUtils.getCharmLevelDrawable2(this)

/** The level of this much activity. */
fun Double.getDefaultLevel(): Int = LevelBadgeUtils.getDefaultLevel(this)

/** This string resource formatted with args in the current locale. */
fun Int.formatResourceCurrentLocale(vararg args: Any?): String = StringUtils.formatResourceCurrentLocale(this, *args)

@JvmName("formatResource")
fun formatResourceCurrentLocale(resId: Int, vararg args: Any?): String = StringUtils.formatResourceCurrentLocale(resId, *args)

/** An avatar with the default avatar while loading and on error. */
fun RequestManager.loadAvatarImage(avatar: Any?): RequestBuilder<Drawable> = loadAvatar(avatar)

/** An avatar url scaled to width pixels wide. */
fun RequestManager.loadAvatarImage(avatar: String?, width: Int): RequestBuilder<Drawable> = loadAvatar(ImageUrls.withSize(avatar, width))
