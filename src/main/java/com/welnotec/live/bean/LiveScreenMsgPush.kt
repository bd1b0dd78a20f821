/*
 * Carries a pushed screen message: a type code plus one nullable content string per language
 * suffix, any of which may be absent.
 */
package com.welnotec.live.bean

data class LiveScreenMsgPush(
    val type: Int,
    val content_en: String?,
    val content_tr: String?,
    val content_ar: String?,
    val content_id: String?,
    val content_es: String?,
    val content_pt: String?,
    val content_hi: String?,
    val content_vi: String?,
    val content_ur: String?,
    val content_ru: String?,
    val content_th: String?,
    val content_ko: String?
)
