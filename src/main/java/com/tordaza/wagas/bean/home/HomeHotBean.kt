/*
 * Maps a home payload from JSON: two JumpBean banner lists, broadcasts, a cp_rank couple, a rank
 * of user strings and recommended countries. isCache is @Transient, so Gson neither reads nor
 * writes it.
 */
package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.discovery.BroadcastBean

/**
 * Only isCache has a default, so no no-argument constructor is generated.
 */
data class HomeHotBean(

    @SerializedName("banner_list")
    var bannerList: List<JumpBean>?,

    @SerializedName("banner_country")
    var bannerCountry: List<JumpBean>?,

    var broadcast: List<BroadcastBean>?,

    @SerializedName("cp_rank")
    val cpRank: Couple?,

    var rank: Rank?,


    @SerializedName("country_recommend")
    var countryRecommend: List<Country>?,

    @Transient
    var isCache: Boolean = false
) {

    /**
     * Country, Rank and Couple are inner classes, so each instance holds a reference to an
     * enclosing HomeHotBean.
     */
    inner class Country {
        @SerializedName("country_id") var countryId: Int = 0
        @SerializedName("country_name") var countryName: String = ""
        @SerializedName("country_url") var countryUrl: String = ""
    }

    inner class Rank {
        var users: List<String>? = null
    }

    /**
     * Maps cp_rank: two user ids with their avatars and a url.
     */
    inner class Couple {
        @SerializedName("other_id") var otherId: Int = 0
        @SerializedName("user_id") var userId: Int = 0
        @SerializedName("user_avatar") var userAvatar: String = ""
        @SerializedName("other_avatar") var otherAvatar: String = ""
        var url: String = ""
    }




}
