package com.lorvofen.liaoba.bean.games

/** One player of a sheep match as the match screen shows them; status 2 means ready. */
class GameSheepUserInfo(
    var userId: String? = null,
    var userNo: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var sex: Int = 0,
    var status: Int = 0,
    var countryFlag: String? = null,
    var winNum: Int = 0
) {
    var isWin = false
}
