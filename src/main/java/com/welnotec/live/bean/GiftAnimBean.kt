/*
 * Wraps an optional GiftGiveResult so it can be passed wherever IGiftAnimBean is expected.
 */
package com.welnotec.live.bean

import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult

class GiftAnimBean(
    val giftResult: GiftGiveResult? = null
) : IGiftAnimBean
