package com.lorvofen.liaoba.bean.chatRoom.games.foodie

/**
 * Defaults mean an unbet choice reads rate 5, gold 0, hasBet false.
 */
class FoodieBetBean {
    /**
     * 0 烧鸭，1 烧鸡，2 叉烧，3 白切鸡，4 猪蹄，5 展会
     */
    var type: String = ""
    //倍率
    var rate = 5

    // 	每类竞猜数量总额
    var gold = 0

    //	是否已经下过注了
    var hasBet = false
}
