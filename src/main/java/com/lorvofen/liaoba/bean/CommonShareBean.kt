/*
 * Immutable pairing of a ShareType with two Int fields, string and drawable.
 */
package com.lorvofen.liaoba.bean

import share.ShareType

data class CommonShareBean(val type: ShareType, val string: Int, val drawable: Int)
