/*
 * Maps four role flags from their snake_case JSON keys to Boolean properties through Gson's
 * SerializedName.
 */
package com.tordaza.wagas.bean.room

import com.google.gson.annotations.SerializedName

data class RoomRoleBean(
    @SerializedName("is_super")
    var isSuper: Boolean,
    @SerializedName("is_creator")
    var isCreator: Boolean,
    @SerializedName("is_admin")
    var isAdmin: Boolean,
    @SerializedName("is_favorite")
    var isFavorite: Boolean
)
