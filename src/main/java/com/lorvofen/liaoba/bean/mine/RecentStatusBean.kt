/*
 * Gson model of one recent-status entry, holding ranks, an optional post and album images from
 * JSON, plus transient fields filled in by app code.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.community.PostListBean

class RecentStatusBean {
    /**
     * Gson skips transient fields, so type, title, content, images and objectId are only set after
     * parsing.
     */
    @Transient var type = 0
    @Transient var title = 0
    @Transient var content: CharSequence? = null
    @Transient var images: List<String>? = null
    /*type={1 动态（post_info的内容），2 礼物墙（album_list有多少放多少），3 守护 4礼物墙挑战(album_list放一个图片)
    5 语音直播（放一个活动图） 6直播间 7聊吧 8 靓号(没有字段)
    9幸运礼物加第一张图片*/
    @SerializedName("con_rank") var conRank: String = ""
    @SerializedName("charm_rank") var charmRank: String = ""
    @SerializedName("post_info") var postInfo: PostListBean? = null
    @SerializedName("activity_id") var activityId: String = ""
    @Transient var objectId: String = ""
    @SerializedName("album_list") var album: List<String>? = null
}
