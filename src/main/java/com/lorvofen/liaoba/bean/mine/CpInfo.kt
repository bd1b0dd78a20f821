/*
 * Immutable Gson model keeping every field, including level, points and level end time, as a
 * nullable string mapped from snake_case keys.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class CpInfo(
    @SerializedName("cp_level")
    val cpLevel: String?,
    @SerializedName("my_point")
    val myPoint: String?,
    @SerializedName("other_id")
    val otherId: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("cp_level_end_time")
    val cpLevelEndTime: String?
)
