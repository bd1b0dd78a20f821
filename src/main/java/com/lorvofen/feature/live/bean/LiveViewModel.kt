/*
 * Abstract ViewModel shared by live-room screens that holds the current room's state and passes
 * request results to the UI through LiveData. Each public request method launches a coroutine in
 * viewModelScope, awaits a suspend call, and sets the result on a matching LiveData field for
 * observers. Some results are also cached in fields such as mLiveInfo and mLiveGiftList, which
 * other methods read later; for example, isAdmin only reports true after joinAndGetRoomLiveInfo
 * has stored room info. Subclasses supply sendFollowMessage, setMutedTimestamp and isSuperAdmin,
 * and setMutedTime runs a cancellable countdown that clears muteStatus when the mute ends.
 */
package com.lorvofen.feature.live.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.MutableVersionedLiveData
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.callback.RequestListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class LiveViewModel : ViewModel(), RequestListener {


    // 直播房间信息数据
    var mLiveInfo: LiveInfo? = null

    // 通知列表展示房间信息
    var mLiveRoomListItem: LiveRoomListItem? = null

    //当前直播间的礼物列表
    var mLiveGiftList: ArrayList<LiveGift>? = null

    var mIsSplitScreen = false

    // 新消息接收监听
    var newMessageListener: OnNewMessageListener? = null

    // 重连次数
    var mConnectNum = 0

    // 拍档控制弹窗
    var mHighClassifyOff = false

    /**
     * Copies the caller's mentions into a new list, so later edits to that list do not change the
     * message; a null list gives an empty mention list.
     */
    fun buildTextMessage(edit: CharSequence, list: MutableList<AtUser>?): TextMessageBean {
        val bean = TextMessageBean().apply {
            content = edit
            mention = ArrayList<AtUser>().also {
                it.addAll(list ?: arrayListOf())
            }
        }
        return bean
    }

    /**
     * 判断是否是管理员
     */
    fun isAdmin(): Boolean{
        // A user_type of 2 means admin; with no room info yet, the value is null and the result is
        // false.
        val len = mLiveInfo?.user_type
        return len == 2
    }

    var mMicOn: Boolean = true

    var mCameraOn: Boolean = true

    var mIsFrontCamera: Boolean = true

    var mIsLivingUser = MutableLiveData("")

    var mIsConnecting = MutableLiveData(false)

    var mStreamUrl = ""

    var gatherNum = 0
    var gatherCount = 0

    /**
     * Each list is paired with the page it was loaded for, so observers can tell which page a
     * result belongs to.
     */
    val liveStream = MutableVersionedLiveData<Pair<Int, List<LiveStreamInfo>>>()

    // 直播列表数据
    val roomLiveListLiveData = MutableLiveData<ArrayList<LiveRoomListItem>>()

    // 开启预览
    val roomPreviewStartLiveData =
        MutableVersionedLiveData.Builder<StartLiveInfo>().setAllowNullValue(true).build()

    // 加入房间
    val roomLiveInfoData = MutableVersionedLiveData<LiveInfo>()

    // 获取房间礼物配置
    val roomLiveSetGiftListData = MutableLiveData<ArrayList<LiveGift>>()

    // 后台变更房间状态
    val roomLiveStreamChange =
        MutableVersionedLiveData.Builder<Pair<String, String>>()
            .setAllowNullValue(true).build()

    // 连麦请求
    val roomLiveConnectData = MutableVersionedLiveData<LinkUserItem>()

    // 主播结束直播
    val roomLiveEndData = MutableVersionedLiveData<Int>()

    // 主播开始直播状态变更
    val roomLiveStartData = MutableVersionedLiveData<LiveChangeInfo>()

    // 被禁言
    val muteStatus = MutableLiveData<Boolean>()

    // 被推流连麦
    val roomLivePushConnectData = MutableVersionedLiveData<Int>()

    // 关注房间
    val roomLiveFocusData = MutableVersionedLiveData<Pair<String, Int>>()

    // 房间内排行榜
    val roomLiveRankListData =
        MutableVersionedLiveData.Builder<ArrayList<RankUser>>()
            .setAllowNullValue(true).build()

    // 屏幕布局变更监听
    val roomLiveScreenChange = MutableVersionedLiveData<Pair<Int, String>>()

    // 在线人数变化监听
    val roomLiveOnlineNumChange = MutableVersionedLiveData<Int>()

    // 主播信息更新通知
    val roomLiveUserInfoData = MutableVersionedLiveData<LiveUserInfoBean>()

    // 查看主播信息
    val roomClickUserDetailData = MutableVersionedLiveData<String>()

    // 消息刷新
    val liveMsgCountData = MutableVersionedLiveData<Boolean>()

    // 网络切换
    val roomReConnectState = MutableVersionedLiveData<Boolean>()



    /**
     * Calls made close together run in parallel and may finish in any order, but each result keeps
     * its page number.
     */
    fun getLiveStream(page:Int) {
        viewModelScope.launch {
            val list = getLiveStreamsList(page)
            liveStream.value = page to list
        }
    }
    /**
     * 获取直播间列表
     */
    fun getRoomLiveList() {
        viewModelScope.launch {
            val list: ArrayList<LiveRoomListItem>? = getLiveRoomList()
            roomLiveListLiveData.value = list
        }
    }

    /**
     * 加入直播房间获取信息
     */
    fun joinAndGetRoomLiveInfo(roomId: String?) {
        viewModelScope.launch {
            var tempInfo = joinAndGetLiveInfo(roomId)

            // Clears the live user and stream URL unless status is "1". liveMode is 2 only when a
            // stream URL remains, and clientRole is 1 when liveUid equals mUid. Example: status
            // "1", creater "u7", a non-empty URL and mUid "u7" give liveMode 2 and clientRole 1.
            tempInfo =  tempInfo?.apply {
                liveUid = if(live_info?.status == "1") live_info?.creater else ""
                live_info?.stream_url = if(live_info?.status == "1") live_info?.stream_url else ""
                liveMode = if(live_info?.stream_url.isNullOrEmpty()) 1 else 2
                clientRole = if(liveUid != mUid) 2 else 1
                setMutedTimestamp(mute_time)
            }

            // The cache is set before the value is posted, so observers that read mLiveInfo see
            // the new info.
            mLiveInfo = tempInfo

            roomLiveInfoData.value = mLiveInfo

            // Posts an empty string when no one is live or the join returned nothing.
            mIsLivingUser.value  = mLiveInfo?.liveUid ?: ""
        }
    }

    /**
     * 关注直播列表房间内用户
     */
    fun focusLiveUser(userId: String?) {
        viewModelScope.launch {
            val followPair = followUser(userId)
            roomLiveFocusData.value = followPair

            // If the follow call returned null, the follow message is still sent, with an empty
            // user id.
            sendFollowMessage(followPair?.first ?: "", true)
        }
    }

    /**
     * 发送关注消息
     */
    abstract fun sendFollowMessage(userId: String, isFollowing:Boolean)

    /**
     * 查看用户个人信息
     */
    fun getLiveUserInfo(userId:String, roomId: String?) {
        viewModelScope.launch {
            val info = getUserInfo(userId,roomId)
            // Posts to the same LiveData as focusLiveUser, so observers of follow results also
            // receive this user info.
            roomLiveFocusData.value = info
        }
    }

    /**
     * 管理操作
     */
    fun setLiveRoom(type:String, operation: String, roomId:String?) {
        viewModelScope.launch {
            liveRoomSet(type, operation, roomId)
        }
    }

    /**
     * 拍档互动开始
     */
    fun startRoomLive(type: String?, streamUrl: String?, isGather:Boolean, roomId:String?) {
        viewModelScope.launch {
            val startInfo = startLive(type, streamUrl, isGather, roomId)
            roomPreviewStartLiveData.value = startInfo
        }
    }
    /**
     * 重新连麦
     */
    fun switchLiveMode(streamUrl: String?, roomId: String?, isGather:Boolean) {
        viewModelScope.launch {
            var result = changeLiveMode(streamUrl, roomId, isGather)
            if (result) {
                // The null value is allowed by this LiveData's builder. Here it signals a
                // successful mode switch rather than new start info, and nothing is posted on
                // failure.
                roomPreviewStartLiveData.value = null
            }
        }
    }


    fun getRoomLiveSetGiftList(roomId: String?) {
        viewModelScope.launch {
            // Cached so the gift list stays available after the observer has handled the update.
            mLiveGiftList = getLiveGiftSetList(roomId)
            roomLiveSetGiftListData.value = mLiveGiftList
        }
    }
    fun gatherFans(roomId: String) {
        viewModelScope.launch {
            gatherUser(roomId)
        }
    }
    /**
     * 获取房间用户的某些信息
     * @param userId 哪个用户的信息
     * @param roomId 房间号
     */
    fun getLiveUserDetailInfo(userId: String, roomId: String) {
        viewModelScope.launch {
            val detailInfo = getEndLiveUserInfo(userId, roomId)
            roomLiveUserInfoData.value = detailInfo
        }
    }

    /**
     * 断开麦位连接
     */
    fun disconnectMic(uid:String?,  otherId: String?, roomId:String?) {
        viewModelScope.launch {
            disconnectLiveLink(uid, otherId, roomId)
        }
    }

    /**
     * 过了多久后会解除禁言
     */
    private var muteTimeJob: Job? = null

    /**
     * 设置禁言 0 表示不禁言
     */
    abstract fun setMutedTimestamp(muteTime:Long)

    /**
     * 设置禁言时间 单位秒
     */
    fun setMutedTime(time:Long) {
        // postValue lets this be called from any thread. A time of 30 posts true, then false after
        // 30 000 ms unless a later call cancels it first. A time of 0 posts false and still
        // restarts the countdown.
        muteStatus.postValue(time > 0 )
        if(time < 0){   //没被禁言
            return
        }
        // Cancelling the previous countdown stops an older, shorter timer from lifting a newer
        // mute early.
        muteTimeJob?.cancel()
        muteTimeJob = viewModelScope.launch {
            delay(time * 1000)
            muteStatus.postValue(false)
        }
    }

    abstract fun isSuperAdmin():Boolean  //是否是超管


    fun setOnNewMessageListener(listener: OnNewMessageListener?) {
        newMessageListener = listener
    }

    /**
     * Shared log tag for this class and its subclasses.
     */
    companion object {
        const val TAG = "LiveViewModel"
    }
}
