package com.lorvofen.liaoba.bean.chatRoom

class HotMusicBean {
    var id: String = ""
    var url: String = ""
    var name: String = ""
    var status: Int = 0
    var singer: String = ""
    var size: String = ""
    var author: String = ""

    // The stored flag is written but reads always follow status
    var isDownloaded: Boolean = false
        get() = status == 1

}
