package com.lorvofen.feature.live.callback

import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.feature.live.bean.StartLiveInfo
import org.json.JSONArray

/** Network operations for the live room; the suspending ones resume with the server's answer. */
interface RequestListener {
    suspend fun changeLiveMode(roomId: String?, liveType: String?, isShow: Boolean): Boolean
    suspend fun disconnectLiveLink(roomId: String?, startDid: String?, connectDid: String?): Boolean
    fun endLive(isLiving: Boolean, roomId: String?, entryTime: String?)
    suspend fun followUser(roomId: String?): Pair<String, Int>?
    suspend fun gatherUser(recordId: String?)
    suspend fun getEndLiveUserInfo(roomId: String?, userId: String?): LiveUserInfoBean?
    suspend fun getLiveGiftSetList(giftSetID: String?): ArrayList<LiveGift>
    suspend fun getLiveRoomList(): ArrayList<LiveRoomListItem>
    suspend fun getLiveStreamsList(liveType: Int): List<LiveStreamInfo>
    fun getUnReadMessageCountChanged()
    suspend fun getUserInfo(roomId: String?, userId: String?): Pair<String, Int>?
    suspend fun joinAndGetLiveInfo(roomId: String?): LiveInfo?
    suspend fun liveRoomSet(roomId: String?, liveTitle: String?, liveContent: String?)
    suspend fun selectLiveGift(roomId: String?, giftJSONList: JSONArray?)
    suspend fun startLive(liveTitle: String?, authId: String?, isPublic: Boolean, liveType: String?): StartLiveInfo?
}
