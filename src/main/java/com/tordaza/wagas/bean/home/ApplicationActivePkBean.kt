/*
 * Holds one Gson-mapped pairing of two rooms, each with an id, number, name, avatar and score; the
 * attack_room keys fill the other-prefixed properties.
 */
package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ApplicationActivePkBean(
    @SerializedName("pk_id") var gameId: Int = 0,

    @SerializedName("room_id") var roomId: Int = 0,
    @SerializedName("room_number") var roomNumber: String? = null,
    @SerializedName("room_name") var roomName: String? = null,
    @SerializedName("room_avatar") var roomAvatar: String? = null,
    @SerializedName("room_score") var score: Long = 0,

    @SerializedName("attack_room") var otherRoomId: Int = 0,
    @SerializedName("attack_room_number") var otherRoomNumber: String? = null,
    @SerializedName("attack_room_name") var otherRoomName: String? = null,
    @SerializedName("attack_room_avatar") var otherRoomAvatar: String? = null,
    @SerializedName("attack_room_score") var otherScore: Long = 0


)
