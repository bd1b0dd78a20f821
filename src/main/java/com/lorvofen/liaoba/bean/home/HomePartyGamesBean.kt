/*
 * Gson-mapped data class for the home party games section: a count for each game, a task link, a
 * billiard link and a banner list. Only taskJumpUrl and bannerList have defaults, so Kotlin makes
 * no no-argument constructor. Gson then skips those defaults, and a missing key leaves its field
 * null.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.tordaza.wagas.bean.home.JumpBean

/**
 * Every game count arrives as a nullable string, so callers must handle null and parse the value
 * before using it as a number.
 */
data class HomePartyGamesBean(
    /**
     * 飞行棋
     */
    @SerializedName("ludo_number")
    var ludoNum:String?,
    /**
     * 多米诺
     */
    @SerializedName("domino_number")
    var dominoNum:String?,
    /**
     * 鼓
     */
    @SerializedName("drum_number")
    var drumNum:String?,
    /**
     * uno
     */
    @SerializedName("uno_number")
    var unoNum:String?,
    /**
     * 羊
     */
    @SerializedName("sheep_number")
    var sheepNum:String?,
    /**
     * 贪吃蛇
     */
    @SerializedName("snake_number")
    var snakeNum:String?,
    /**
     * 水果机
     */
    @SerializedName("fruit_number")
    var fruitNum:String?,
    /**
     * 怪兽消消乐
     */
    @SerializedName("monster_number")
    var monsterCrushNum:String?,

    /**
     * 任务跳转的地址
     */
    @SerializedName("task_url")
    var taskJumpUrl:String?="",

    /**
     * 台球的跳转地址
     */
    @SerializedName("billiard_url")
    var billiardUrl:String?,

    /**
     * banner 列表
     */
    @SerializedName("banner")
        var bannerList:List<JumpBean>?=null

)
