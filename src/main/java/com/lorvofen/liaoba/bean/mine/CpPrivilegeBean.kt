/*
 * Gson container combining a ConInfo list, a CpInfo and a Top list, each nullable.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class CpPrivilegeBean(
    @SerializedName("con_info")
    val conInfo: List<ConInfo>?,
    @SerializedName("cp_info")
    val cpInfo: CpInfo?,
    @SerializedName("top_list")
    val topList: List<Top>?
)
