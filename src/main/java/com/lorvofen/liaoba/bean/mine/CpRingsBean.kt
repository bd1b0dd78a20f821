/*
 * Serializable list item whose itemType, exposed through MultiItemEntity, lets a multi-type
 * adapter choose the layout.
 */
package com.lorvofen.liaoba.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CpRingsBean(
    val ringUrl: String?,
    override val itemType: Int
) : MultiItemEntity, Serializable
/**
 * [com.lorvofen.liaoba.bean.mine.CpRingsBean.ringUrl] 戒指icon的url
 */
