package com.lorvofen.liaoba.view.chatRoom.games.turntable

/** The room turntable's wheel; each of its options is a [TurntableItem] with an id. */
class TurntableMainCommonView2 {
    interface TurntableItem {
        val id: String
    }
}
