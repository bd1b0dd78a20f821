/*
 * Family record filled by Gson from snake_case keys. Every field is nullable, so an absent key
 * leaves null, and Serializable lets it travel in Intent extras.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FamilyInfo(
        var id: Int?,
        var creater: Int?,
        @SerializedName("core_id")
        var coreId: Int?,
        @SerializedName("family_name")
        var familyName: String?,
        @SerializedName("family_avatar")
        var familyAvatar: String?,
        @SerializedName("member_number")
        var memberNumber: Int?,
        @SerializedName("agency_level")
        var agencyLevel: String?
) : Serializable
