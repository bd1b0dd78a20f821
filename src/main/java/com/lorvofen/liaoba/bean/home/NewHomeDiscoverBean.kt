/*
 * Models one entry in the home discover list as a MultiItemEntity, so a multi-type adapter picks
 * its layout from itemType. An entry holds either the simple topic fields, which the secondary
 * constructor copies from an ActivityTopicBean, or nullable lists of countries, rooms, games,
 * activities and broadcasts.
 */
package com.lorvofen.liaoba.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.games.HotGame

class NewHomeDiscoverBean() : MultiItemEntity {


    var id: String = ""
    var type: Int = 0
    var title: String = ""
    var avatar: String = ""

    /**
     * This is the only field with an explicit JSON name. The rest map by their own names or are
     * set in code.
     */
    @SerializedName("room_avatar_list")
    var roomAvatar: List<String>? = null
    var jumpValue: String = ""
    var countrys: MutableList<CountryBean>? = null
    var liveRooms: MutableList<ChatRoom>? = null
    var hotGames: MutableList<HotGame>? = null
    var activity: MutableList<ActivityBean>? = null
    var hotGameBean: HotGame? = null
    var broadcastList: MutableList<BroadcastBean>? = null
    override var itemType: Int = 0

    constructor(bean: ActivityTopicBean) : this() {
        this.id = bean.id
        this.type = bean.type
        this.title = bean.title
        this.avatar = bean.avatar
        this.roomAvatar = bean.roomAvatar
        this.jumpValue = bean.jumpValue
        // Topic entries always get item type 0, which is also the default.
        itemType = 0
    }
}
