/*
 * Holds a nullable level and point string pair; data class equality compares both.
 */
package com.lorvofen.liaoba.bean.mine

data class ConInfo(
    val level: String?,
    val point: String?
)
