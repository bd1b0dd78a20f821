package com.lorvofen.liaoba.bean

/** A choice in the ban-type and region lists: its id, its text, and whether it is ticked. */
class BannedType(val id: String, val content: String) {
    var isSelected = false
}
