/*
 * Serializable user summary that maps the JSON keys user_id and user_no to camel-case properties;
 * every field is nullable.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TopUser(
        @SerializedName("user_id")
        var userId: Int?, var avatar: String?, var nickname: String?, @SerializedName("user_no") var userNo: String?) : Serializable
