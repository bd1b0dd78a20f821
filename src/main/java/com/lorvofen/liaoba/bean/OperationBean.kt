/*
 * Gson-mapped operation item; the SerializedName annotations map snake_case JSON keys onto
 * camelCase properties.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

data class OperationBean(
    var id: Int,
    var title: String,
    var content: String,
    var img: String,
    var level: Int,
    @SerializedName("new_member")
    var newMember: Int,
    @SerializedName("level_type")
    var levelType: Int,
    @SerializedName("jump_type")
    var jumpType: Int,
    @SerializedName("jump_value")
    var jumpValue: String,
)
