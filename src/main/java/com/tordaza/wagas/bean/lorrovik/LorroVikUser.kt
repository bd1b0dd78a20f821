/*
 * User row with an avatar, a level kept as text, and user_id mapped to userId.
 */
package com.tordaza.wagas.bean.lorrovik

import com.google.gson.annotations.SerializedName

data class LorroVikUser(
    val avatar:String?=null,
    val level:String?=null,
    @SerializedName(value = "user_id")
    val userId:String?=null)
