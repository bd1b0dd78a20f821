package com.lorvofen.liaoba.bean

/**
 * @Description 礼物缓存结构体
 *
 */

data class GiftCache(
        val giftType:Int,//礼物类型
        val gifts:List<Gift>)
