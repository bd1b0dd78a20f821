package com.lorvofen.liaoba.bean

/**
 * One choice in a ban-type or region list: its id, the text shown and whether it is ticked.
 */
class BannedType(val id: String, val content: String) {
    var isSelected = false
}
