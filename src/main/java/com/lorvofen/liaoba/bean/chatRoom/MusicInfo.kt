package com.lorvofen.liaoba.bean.chatRoom

/** A song of the room music player, read from the device's media store; id is its media id. */
class MusicInfo(var id: Long, var title: String) {
    var album: String? = null
    var artist: String? = null
    var url: String? = null
    var size: Long = 0
    /** Length in milliseconds. */
    var duration: Long = 0
    /** The file is on the device. */
    var downloaded = false
    /** 1 when the song is in the room playlist. */
    private var added = 0
    val isAdded: Boolean get() = added == 1
    fun setAdded(added: Int) {
        this.added = added
    }
}
