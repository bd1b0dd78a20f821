/*
 * Holds configuration values that Gson reads from JSON, with each property bound to its key by
 * @SerializedName. Keys absent from the JSON keep the initial values, and the nullable properties
 * with custom getters hand back a default when their key is missing or null.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo

class CommonConfigBean {

    @SerializedName("is_recharge")
    var isRecharge: Int = 0

    @SerializedName("broadcast_price")
    var priceSendBroadcast: Int = 0

    @SerializedName("broadcast_top")
    var priceTopBroadcast: Int = 0

    /**
     * Gson writes the backing field directly. While that field is null, every read builds and
     * returns a new BannerCost without storing it, so changes made to that instance are lost;
     * crystalLevelInfo behaves the same way.
     */
    @SerializedName("banner_cost_info")
    val bannerCostInfo: BannerCost? = null
        get() = field ?: BannerCost()

    @SerializedName("room_search_info")
    var roomSearchBanner: PKActiveInfo? = null

    @SerializedName("user_search_info")
    var userSearchBanner: PKActiveInfo? = null

    @SerializedName("group_search_info")
    var groupSearchBanner: PKActiveInfo? = null

    @SerializedName("gather_fans_price")
    var priceGatherFans: Int = 0

    @SerializedName("room_live_gather_fan_number")
    var liveLiveGatherFanNumber: Int = 0

    @SerializedName("room_live_gather_count")
    var liveLiveGatherFanCount: Int = 0

    @SerializedName("live_video_gather_fan_number")
    var liveVideoGatherFanNumber: Int = 0

    @SerializedName("crystal_level_info")
    val crystalLevelInfo: CrystalLevel? = null
        get() = field ?: CrystalLevel()

    @SerializedName("jump_url")
    var jumpUrl: String = ""

    @SerializedName("jump_vip_url")
    var sVIPJumpUrl: String = ""

    @SerializedName("active_support_url")
    var activeUrl: String = ""

    /**
     * Stays 5 when the JSON has no exchange_level.
     */
    @SerializedName("exchange_level")
    var exchangeGoldLimit: Int = 5

    @SerializedName("pk_config_level")
    var galdeToTreasureLevelValue: List<Long>? = null

    @SerializedName("family_price")
    var priceGatherAgency: Int = 0

    /**
     * Reads return an empty string instead of null, and cpJumpUrl does the same.
     */
    @SerializedName("family_jump_url")
    var familyJumpUrl: String? = null
        get() = field ?: ""

    @SerializedName("cp_jump_url")
    var cpJumpUrl: String? = null
        get() = field ?: ""

    @SerializedName("active_fruit_url")
    var activeFruitUrl: String? = null

    @SerializedName("skin_info")
    var mSkinInfo: SkinInfo? = null
}
