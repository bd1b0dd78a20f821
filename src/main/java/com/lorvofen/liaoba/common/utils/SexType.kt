package com.lorvofen.liaoba.common.utils

/** The server's sex codes (1 male, 2 female). */
object SexType {
    const val FEMALE = 2
}
