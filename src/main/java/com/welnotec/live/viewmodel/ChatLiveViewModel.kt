/*
 * Runs one live room's client side. It turns room and stream HTTP calls into suspend functions by
 * waiting in suspendCoroutine until an Rx success or error callback resumes it. It takes socket
 * push JSON in onPushMessage, picks a branch by its numeric "type", and hands the result to
 * LiveData fields or to newMessageListener on the main thread. It sends chat, follow and notice
 * payloads back through LiveSocketManager. Most subscriptions go into compositeDisposable, which
 * onCleared disposes. mLiveInfo decides whether reporting, sharing and sending do anything, and
 * pushes arrive only between initSocket and release.
 */
package com.welnotec.live.viewmodel

import util.NumberUtils
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.skin.CacheManager
import app.socket.LiveSocketManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveChangeInfo
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LivePushConnect
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.event.EndLiveEvent
import org.greenrobot.eventbus.EventBus
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.Message
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.BaseParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.welnotec.live.api.LiveApi
import com.welnotec.live.bean.GiftAnimBean
import com.welnotec.live.bean.LiveRoomUser
import com.welnotec.live.bean.LiveScreenMsgPush
import com.welnotec.live.message.AdminSetMessage
import com.welnotec.live.message.GiftMessage
import com.welnotec.live.message.MuteMessage
import com.welnotec.live.message.OperationMessage
import com.welnotec.live.message.TextMessage
import com.welnotec.live.message.base.MessageContent
import com.tordaza.wagas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.NetworkClient
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable
import room.events.ResponseListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
// The request helpers that share a name with this class's overrides, under names that reach them.
import com.welnotec.live.viewmodel.getUserInfo as getUserInfoWork
import com.welnotec.live.viewmodel.liveRoomSet as liveRoomSetWork
import com.welnotec.live.viewmodel.selectLiveGift as selectLiveGiftWork

/**
 * Fills in the request hooks of LiveViewModel and the ResponseListener callbacks. State it uses
 * but does not declare, such as mLiveInfo, the room LiveData fields and newMessageListener, comes
 * from outside this class body.
 */
class ChatLiveViewModel : LiveViewModel(), ResponseListener {

    /**
     * Holds the one ping loop that onJoinChannelResult starts; its null check stops a second join
     * result from starting a second loop. This class never sets it back to null, so the loop runs
     * until viewModelScope is cancelled.
     */
    private var heartBeat: Job? = null

    /**
     * Collects request subscriptions so that onCleared can dispose them together.
     */
    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Copies only name, streamId, source and screen from the chat-room stream bean into a new
     * feature LiveStreamInfo; every other field keeps the new object's default.
     */
    private fun com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo.buildStream(): LiveStreamInfo {
        return LiveStreamInfo().apply {
            this.name = this@buildStream.name
            this.streamId = this@buildStream.streamId
            this.source = this@buildStream.source
            this.screen = this@buildStream.screen
        }
    }

    /**
     * Set to true by onNetWorkStateChange when the connection drops, and to false by
     * onJoinChannelResult for uid 1.
     */
    val isLoading = MutableVersionedLiveData<Boolean>()

    /**
     * Posted true only by a type 12 push whose targetId equals the current user's id.
     */
    val isKickOut = MutableLiveData<Boolean>()


    /**
     * Adds op and room_id to the default parameter map, then wraps it under the "room_live"
     * module; a null roomId is put as it is.
     */
    private fun getGiftListParams(roomId: String?): Map<String, String> {
        val defolt = BaseParamsMapUtils.getDefaultParams()
        defolt.put("op", "gift_partition_list")
        defolt.put("room_id", roomId)
        return BaseParamsMapUtils.getRequestParamsMap("room_live", defolt)
    }


    override suspend fun getLiveGiftSetList(roomId: String?): ArrayList<LiveGift> {
        return withContext(Dispatchers.IO) {
            // The mapper callback fills giftList, and this block waits for the request to deliver
            // or fail before returning the list. A failed request gives the caller the empty list.
            var giftList = ArrayList<LiveGift>()
            // The IO coroutine stays suspended until one of the two callbacks resumes it. Each
            // path calls resume exactly once, since resuming a continuation twice throws.
            suspendCoroutine<Unit> { continuation ->
                NetworkClient.getDefaultInstance()
                    .baseService
                    .create(ChatRoomApi::class.java)
                    .getGiftList(this@ChatLiveViewModel.getGiftListParams(roomId))
                    .subscribeHttpResult(LiveGiftSetListCallback { gifts ->
                        giftList = gifts
                        continuation.resume(Unit)
                    }, { continuation.resume(Unit) })
                    .addDisposable(this@ChatLiveViewModel.compositeDisposable)
            }
            // The callback reassigns giftList, so this returns the list the mapper produced, or
            // the first empty list if the request failed.
            giftList
        }
    }


    override suspend fun startLive(token: String?, liveName: String?, isPrivate: Boolean, roomType: String?): StartLiveInfo? {
        return withContext(Dispatchers.IO) {
            // The arguments are passed on by these names: roomType goes in as roomId, isPrivate as
            // isGather and liveName as streamUrl. A null string becomes "".
            startLiveRequest(token ?: "", roomId = roomType ?: "", isGather = isPrivate, streamUrl = liveName ?: "")
        }
    }


    override fun isSuperAdmin(): Boolean {
        return ResourceUtils.isSuperAdmin()
    }


    override suspend fun getLiveRoomList(): ArrayList<LiveRoomListItem> {
        return withContext(Dispatchers.IO) {
            // The rooms are added by the mapper callback, and the block waits for the request to
            // deliver or fail before returning the list.
            val liveRoomList = ArrayList<LiveRoomListItem>()
            val listResult = NetworkClient.getInstance().create(LiveApi::class.java)
                .getLiveRoomList(
                    RequestParamsBuilder()
                        .put("op", "live_room_list")
                        .buildParam("room_live")
                )

            // Success adds the rooms before resuming. An error resumes with nothing added, so
            // callers get an empty list instead of an exception.
            suspendCoroutine<Unit> { continuation ->
                listResult.subscribeHttpResult({ rooms ->
                    liveRoomList.addAll(rooms)
                    continuation.resume(Unit)
                }, { continuation.resume(Unit) })
                    .addDisposable(compositeDisposable)
            }
            liveRoomList
        }
    }

    /**
     * Registers this object with the live socket so its ResponseListener callbacks, onPushMessage
     * among them, receive events. release removes the registration again.
     */
    fun initSocket() {
        LiveSocketManager.instance.setLiveMessageListener(this)
    }


    /**
     * Suspends on the caller's dispatcher with no withContext. Success maps each item through
     * buildStream; LiveStreamsListErrorCallback gets the continuation and decides how a failure
     * ends it.
     */
    override suspend fun getLiveStreamsList(page: Int): List<LiveStreamInfo> = suspendCoroutine { continuation ->

        val observable = NetworkClient.getInstance().create(ChatRoomApi::class.java).getLiveStreamList(
            RequestParamsBuilder()
                .put("op", "live_stream")
                .put("page", page)
                .buildParam("video_live")
        )

        observable.subscribeHttpResult(
            success = {
                continuation.resume(it.map { item -> item.buildStream() })
            },
            error = LiveStreamsListErrorCallback(continuation)
        ).addDisposable(compositeDisposable)
    }

    /**
     * Exposed through getJoinRoomError as the mutable type itself, not as a read-only LiveData.
     */
    private val joinRoomError = MutableVersionedLiveData<ResponseThrowable>()

    fun getJoinRoomError() = joinRoomError

    override suspend fun joinAndGetLiveInfo(roomId: String?): LiveInfo? {
        // Sends op join_room for the room. The success handler gets the continuation, and the
        // failure handler gets both the continuation and this view model.
        return suspendCoroutine { continuation ->
            val observable = NetworkClient.getInstance().create(LiveApi::class.java)
                .getLiveInfo(
                    RequestParamsBuilder()
                        .put("op", "join_room")
                        .put("room_id", roomId)
                        .buildParam("room_live")
                )

            observable.subscribeHttpResult(
                success = JoinAndGetLiveInfoSuccess(continuation),
                error = JoinAndGetLiveInfoFailure(continuation, this)
            ).addDisposable(compositeDisposable)
        }
    }


    override fun onNetWorkStateChange(connected: Boolean) {
        // The connection state is posted first. On a drop, loading is switched on and false is
        // posted again; loading stays on until a join result with uid 1 clears it.
        roomReConnectState.postValue(connected)

        if (!connected) {
            // 将loading打开
            this.isLoading.postValue(true)
            roomReConnectState.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here cancels the pending request subscriptions; the heartbeat ends separately
        // when viewModelScope is cancelled.
        compositeDisposable.dispose()
    }

    override fun onJoinChannelResult(uid: Int, elapsed: Int) {

        // Only uid 1 is handled and any other value is ignored. For uid 1, elapsed is stored as
        // the live id string, so elapsed 1234 gives "1234".
        when (uid) {
            1 -> {
                isLoading.postValue(false)
                LiveHouseManager.mInstance.liveId = elapsed.toString()
                // A repeated join result still clears loading and updates liveId, but it returns
                // here rather than starting a second heartbeat.
                if (heartBeat != null) return
                heartBeat = this.viewModelScope.launch(Dispatchers.IO) {
                    var index = 0
                    while (true) {
                        LiveSocketManager.instance.ping()
                        // The postfix increment tests the old value. Ticks 0, 3, 6 … report, so
                        // with the 30-second delay a report goes out at 0 s, 90 s, 180 s and so
                        // on, while the ping runs on every tick.
                        if (index++ % 3 == 0) {
                            liveReport()
                        }
                        // 每30秒一次
                        delay(30000L)
                    }
                }
            }
        }
    }

    /**
     * Reports only when live info exists, clientRole is 1 and room_id is non-empty. The response
     * is ignored, and the subscription joins the others so onCleared disposes it.
     */
    private fun liveReport() {
        if (mLiveInfo == null) {
            return
        }
        if (mLiveInfo!!.clientRole != 1) {
            return
        }
        val roomId = mLiveInfo?.room_id
        if (roomId.isNullOrEmpty()) {
            return
        }
        val param = RequestParamsBuilder()
            .put("op", "live_report")
            .put("room_id", roomId)
            .buildParam("room_live")
        val disposable = NetworkClient.getDefaultInstance()
            .create(CommonApi::class.java)
            .postResult(param)
            .subscribe()
        disposable.addDisposable(compositeDisposable)
    }

    /**
     * Returns without calling result when there is no room id. The share name is the live_info
     * nickname when the type parses to 2; for any other type, or an empty nickname, it is the
     * public live house string.
     */
    fun shareC2C(ids: List<String>, result: () -> Unit) {
        if (mLiveInfo?.room_id.isNullOrEmpty()) {
            return
        }
        val liveType: Int = NumberUtils.parseInt(mLiveInfo?.live_info?.type)
        val hostId = if (liveType == 2) {
            mLiveInfo?.live_info?.nickname ?: ""
        } else {
            ""
        }
        val shareMessage = LiveShareMessage(
            liveId = mLiveInfo?.room_id ?: "",
            type = 1,
            name = hostId.ifEmpty {
                ResourceUtils.getString(R.string.chat_room_live_public_live_house)
            },
            desc = ResourceUtils.getString(R.string.chat_room_live_share_message_desc)
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Calls the three-argument shareC2C overload on IO with a mutable copy of ids, passing
            // result through.
            shareC2C(ids.toMutableList(), shareMessage, result)
        }
    }

    /**
     * Builds the same share message as shareC2C, then hands a mutable copy of the groups to the
     * three-argument shareGroup overload on IO.
     */
    fun shareGroup(groups: List<GroupBean>, result: () -> Unit) {
        if (mLiveInfo?.room_id.isNullOrEmpty()) {
            return
        }
        val liveType: Int = NumberUtils.parseInt(mLiveInfo?.live_info?.type)
        val hostId = if (liveType == 2) {
            mLiveInfo?.live_info?.nickname ?: ""
        } else {
            ""
        }
        val shareMessage = LiveShareMessage(
            liveId = mLiveInfo?.room_id ?: "",
            type = 1,
            name = hostId.ifEmpty {
                ResourceUtils.getString(R.string.chat_room_live_public_live_house)
            },
            desc = ResourceUtils.getString(R.string.chat_room_live_share_message_desc)
        )
        viewModelScope.launch(Dispatchers.IO) {
            shareGroup(groups.toMutableList(), shareMessage, result)
        }
    }

    override fun onLeaveChannelResult(uid: Int, elapsed: Int) {
        // Clears the stored live id whatever uid and elapsed hold.
        LiveHouseManager.mInstance.liveId = null
    }

    override fun setMutedTimestamp(value: Long) {
        // Turns an absolute mute end into a remaining span by subtracting server time: value 1000
        // with server time 940 gives 60. A time already past gives a negative value, which is
        // passed on unchanged.
        setMutedTime(value - LevelBadgeUtils.getServerTime())
    }

    override suspend fun liveRoomSet(roomId: String?, op: String?, targetId: String?) {
        withContext(Dispatchers.IO) {
            // The helper takes roomId, targetId, op in that order, which differs from this
            // override's parameter order; nulls become "".
            liveRoomSetWork(roomId ?: "", targetId ?: "", op ?: "")
        }
    }


    override suspend fun changeLiveMode(roomId: String?, op: String?, reviewMode: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            // Only roomId defaults to ""; op is passed on even when null.
            changeLiveModeRequest(op, reviewMode, roomId ?: "")
        }
    }

    override suspend fun getUserInfo(roomId: String?, userId: String?): Pair<String, Int>? {
        return withContext(Dispatchers.IO) {
            // Goes through the import alias so the top-level helper runs, not this override.
            getUserInfoWork(roomId ?: "", userId ?: "")
        }
    }

    override suspend fun followUser(otherId: String?): Pair<String, Int>? {
        return withContext(Dispatchers.IO) {
            followUserRequest(otherId ?: "")
        }
    }


    @SuppressLint("CheckResult")
    override fun endLive(isHost: Boolean, roomId: String?, otherId: String?) {
        // Ids that are missing or not numeric become -1, so roomId "abc" is passed as -1.
        LiveSocketManager.instance.joinChannel(
            otherId?.toIntOrNull() ?: -1,
            ResourceUtils.getToken(),
            roomId?.toIntOrNull() ?: -1,
            true
        )
        // Runs for host and viewer alike and before the host check, so the socket listener and
        // room cache entry are cleared even when no live_down is sent.
        release()
        if (!isHost) {
            return
        }
        // Only the host sends live_down. The returned disposable is discarded, which the
        // CheckResult suppression covers, so onCleared does not cancel this request.
        NetworkClient.getInstance().create(LiveApi::class.java)
            .endLive(
                RequestParamsBuilder()
                    .put("op", "live_down")
                    .put("other_id", otherId)
                    .put("room_id", roomId)
                    .buildParam("room_live")
            )
            // The host's counts of the ended live go to the finish page (HomeRecommendFragment.onEndLiveEvent).
            .subscribeHttpResult({ EventBus.getDefault().post(EndLiveEvent(it)) }, EndLiveErrorCallback)
    }

    fun release() {
        // After this, the view model gets no more socket events until initSocket runs again.
        LiveSocketManager.instance.clearLiveMessageListener()
        // The cache entry is removed only when both mLiveInfo and its room_id are non-null.
        mLiveInfo?.room_id?.let {
            CacheManager.getInstance().remove("${it}_-50")
        }
    }

    override suspend fun disconnectLiveLink(
        roomId: String?,
        otherId: String?,
        clickType: String?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            disconnectLiveLinkRequest(
                roomId = clickType,
                userId = roomId,
                otherId = otherId ?: ""
            )
        }
    }


    override suspend fun getEndLiveUserInfo(roomId: String?, otherId: String?): LiveUserInfoBean? {
        return withContext(Dispatchers.IO) {
            // Null ids become "" before the helper runs on IO.
            getEndLiveUserInfoRequest(roomId ?: "", otherId ?: "")
        }
    }

    override fun getUnReadMessageCountChanged() {

        // The stored system count defaults to 0 when absent.
        val msgCount = ResourceUtils.getInt("news_system_unread_count", 0)
        // True when any of the five counters is positive; for example, all zero except giftCount 1
        // still posts true. Only the flag is posted, not a total.
        val unRead = msgCount > 0 || CacheManager.getInstance().msgCount > 0
                || CacheManager.getInstance().replyCount > 0
                || CacheManager.getInstance().followCount > 0
                || CacheManager.getInstance().giftCount > 0
        liveMsgCountData.postValue(unRead)
    }

    override suspend fun selectLiveGift(targetId: String?, ttcIds: JSONArray?) {
        withContext(Dispatchers.IO) {
            // A null ttcIds is replaced with an empty JSONArray.
            selectLiveGiftWork(targetId ?: "", ttcIds ?: JSONArray())
        }
    }

    override suspend fun gatherUser(targetId: String?) {
        withContext(Dispatchers.IO) {
            // A null targetId becomes "".
            gatherUserRequest(targetId ?: "")
        }
    }


    override fun onPushMessage(message: String?) {
        message?.let {
            // org.json throws JSONException on malformed text, and nothing here catches it. A
            // missing "type" reads as 0 through optInt, matches no branch and is ignored. Listener
            // calls are launched on Dispatchers.Main, while LiveData fields use postValue, which
            // may be called from any thread.
            val pushMessage = JSONObject(it)
            when (val type = pushMessage.optInt("type")) {
                12 -> {  //用户踢下线
                    val disableMsg = GsonFactory.createGson().fromJson(pushMessage.toString(), OperationMessage::class.java)
                    disableMsg.hintName = true
                    // Every receiver gets the listener message; only the user named by targetId
                    // also raises isKickOut.
                    if (disableMsg.targetId == ResourceUtils.getUserId()) {
                        isKickOut.postValue(true)
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(disableMsg)
                    }
                }
                8 -> {  // 送礼
                    val result =
                        GsonFactory.createGson().fromJson(it, Message::class.java)
                    // One gift object feeds both the chat entry and the animation bean, and on the
                    // main thread they are delivered in that order.
                    val giftMessage = GiftMessage(result.message_content.gift)
                    giftMessage.buildUser(result.message_content.user)  //初始化发送的人
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(giftMessage)
                        val giftAnim = GiftAnimBean(result.message_content.gift)
                        newMessageListener?.onGiftMessage(giftAnim)
                    }
                }
                9 -> {  //上下线消息
                    // Without a current living-user value the push is dropped.
                    val nowId = mIsLivingUser.value ?: return
                    val operationMessage = OperationMessage(9)
                    operationMessage.userId = pushMessage.optString("user_id", "")
                    operationMessage.nick = pushMessage.optString("name", "")
                    operationMessage.vip = LevelBadgeUtils.getLevelIfActive(
                        pushMessage.optInt("vip", 0),
                        pushMessage.optLong("vip_time", 0L)
                    )
                    operationMessage.superVip = pushMessage.optInt("s_vip", 0)
                    // When the user id equals the current living user, this returns before both
                    // the listener message and the online-count update.
                    if (nowId == operationMessage.userId) {
                        return
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(operationMessage)
                    }
                    // Negative counts are clamped, so -3 is posted as 0.
                    val onlineNum = pushMessage.optInt("online_num").coerceAtLeast(0)
                    roomLiveOnlineNumChange.postValue(onlineNum)
                }
                11 -> {   //公屏聊天信息
                    val textM = TextMessage()
                    val sendUser = GsonFactory.createGson().fromJson(
                        pushMessage.optString("user"),
                        LiveRoomUser::class.java
                    )
                    val atUserList = pushMessage.optString("at_user", "")
                    // mention is set only when at_user is non-empty. OnPushMessageAtUsersType
                    // supplies the generic Type that Gson needs for that list.
                    if (atUserList.isNotEmpty()) {
                        textM.mention = (
                            GsonFactory.createGson().fromJson(
                                atUserList,
                                OnPushMessageAtUsersType().type
                            )
                        )
                    }
                    textM.buildUser(sendUser)
                    textM.text = pushMessage.optString("text")
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(textM)
                    }
                }
                3 -> {  //结束直播
                    // optInt gives 0 when user_id is missing.
                    roomLiveEndData.postValue(pushMessage.optInt("user_id"))
                }
                15 -> {  //设置管理员的消息
                    val setAdminM = GsonFactory.createGson().fromJson(
                        pushMessage.toString(),
                        AdminSetMessage::class.java
                    )
                    // Only the targeted user's own mLiveInfo changes: operation 1 sets user_type
                    // to 2, and any other operation sets it to 1.
                    if (setAdminM.targetId == ResourceUtils.getUserId()) {
                        mLiveInfo?.let {
                            it.user_type = if (setAdminM.operation == 1) 2 else 1
                        }
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(setAdminM)
                    }
                }
                // Reads the same keys that sendFollowMessage writes (user_id, name, vip, vip_time,
                // role, s_vip), so a follow notice sent from here comes back through this branch.
                16 -> {
                    val msg = OperationMessage(type)
                    msg.userId = pushMessage.optString("user_id")
                    msg.nick = pushMessage.optString("name")
                    msg.vip = LevelBadgeUtils.getLevelIfActive(
                        pushMessage.optInt("vip"),
                        pushMessage.optLong("vip_time")
                    )
                    msg.role = pushMessage.optInt("role")
                    msg.superVip = pushMessage.optInt("s_vip")
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(msg)
                    }
                }
                5, 6 -> {
                    val liveUserMicBean = Gson().fromJson(pushMessage.optString("extension"), LinkUserItem::class.java)
                    // Type 5 marks the link user as connected and type 6 as disconnected; both
                    // post to the same LiveData.
                    liveUserMicBean.isConnect = type == 5
                    roomLiveConnectData.postValue(liveUserMicBean)
                }
                18 -> {
                    // Ignored when extension is missing or not a JSON object; otherwise posts the
                    // pair (type, operation).
                    pushMessage.optJSONObject("extension")?.let {
                        roomLiveScreenChange.postValue(Pair(it.optInt("type"), it.optString("operation")))
                    }
                }
                13 -> {  //连麦推流
                    val liveUserMicBean = Gson().fromJson(pushMessage.optString("extension"), LivePushConnect::class.java)
                    // Counts only streams whose live_id equals this room's mUid. Kotlin's ==
                    // treats two nulls as equal, so the count also rises when both sides are null.
                    if (liveUserMicBean?.live_id == (mLiveInfo?.mUid)) {
                        mConnectNum++
                        roomLivePushConnectData.postValue(mConnectNum)
                    }
                }
                17 -> {  //连麦删流
                    // Floored at zero, so a count of 0 stays 0 instead of going to -1.
                    mConnectNum = (mConnectNum - 1).coerceAtLeast(0)
                    roomLivePushConnectData.postValue(mConnectNum)
                }
                14 -> {  //房间内礼物排行榜
                    // OnPushMessageRankListType supplies the generic list Type for Gson.
                    val rankList = Gson().fromJson<ArrayList<RankUser>>(
                        pushMessage.optString("rank_list", ""),
                        OnPushMessageRankListType().type
                    )
                    roomLiveRankListData.postValue(rankList)
                }
                4 -> {  //直播流变更
                    // Posts the pair (stream_url, user_id), with "" for any missing key.
                    roomLiveStreamChange.postValue(Pair(pushMessage.optString("stream_url"), pushMessage.optString("user_id")))
                }
                1 -> {  //恢复直播
                    // This local val shadows the mLiveInfo property, which is not changed; the
                    // parsed LiveChangeInfo is only posted.
                    val mLiveInfo = Gson().fromJson(pushMessage.optString("extension"), LiveChangeInfo::class.java)
                    roomLiveStartData.postValue(mLiveInfo)
                }
                7 -> {  //刷新房间信息
                    val roomId = pushMessage.optString("room_id", "")
                    viewModelScope.launch(Dispatchers.Main) {
                        // room_id is "" when absent; the refresh runs on the main thread.
                        onPushMessageRoutine(roomId)
                    }
                }
                19 -> {
                    // Parses the payload that sendToIM builds: user_id, name and subType under
                    // type 19.
                    val msg = OperationMessage(19)
                    msg.userId = pushMessage.optString("user_id", "")
                    msg.nick = pushMessage.optString("name", "")
                    msg.subType = pushMessage.optInt("subType", 0)
                    msg.hintName = true
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(msg)
                    }
                }
                21 -> {
                    // Nothing is shown when extension does not parse to an object. The text comes
                    // from getContent and becomes "" when getContent returns null.
                    Gson().fromJson(pushMessage.optString("extension"), LiveScreenMsgPush::class.java)?.let {
                        val msg = TextMessageBean()
                        msg.hintName = true
                        msg.content = getContent(it) ?: ""
                        viewModelScope.launch(Dispatchers.Main) {
                            newMessageListener?.onNewMessage(msg)
                        }
                    }
                }
                20 -> {
                    // Reads the online count from the extension object, not from the top level as
                    // type 9 does, and clamps it at zero.
                    pushMessage.optJSONObject("extension")?.let { pushV ->
                        val onlineNum = pushV.optInt("online_num").coerceAtLeast(0)
                        roomLiveOnlineNumChange.postValue(onlineNum)
                    }
                }
                10 -> {  //禁言
                    val mutedMsg =
                        GsonFactory.createGson().fromJson(pushMessage.toString(), MuteMessage::class.java)
                    // The mute notice reaches every receiver, but only the targeted user's mute
                    // time is set.
                    viewModelScope.launch(Dispatchers.Main) {
                        newMessageListener?.onNewMessage(mutedMsg)
                    }
                    if (mutedMsg.targetId != ResourceUtils.getUserId()) {  //不是自己，返回
                        return
                    }
                    // muteTime goes to setMutedTime as it is, without the server-time subtraction
                    // that setMutedTimestamp applies.
                    setMutedTime(mutedMsg.muteTime)
                }
            }
        }
    }

    fun getContent(liveScreenMsgPush: LiveScreenMsgPush?): String? {
        // Chooses the content field by the app's language code, so "in" reads content_id. Any code
        // not listed reads content_en.
        val content = when (ResourceUtils.getLanguage()) {
            "ar" -> {
                liveScreenMsgPush?.content_ar
            }
            "th" -> {
                liveScreenMsgPush?.content_th
            }
            "vi" -> {
                liveScreenMsgPush?.content_vi
            }
            "ko" -> {
                liveScreenMsgPush?.content_ko
            }
            "ru" -> {
                liveScreenMsgPush?.content_ru
            }
            "in" -> {
                liveScreenMsgPush?.content_id
            }
            "hi" -> {
                liveScreenMsgPush?.content_hi
            }
            "pt" -> {
                liveScreenMsgPush?.content_pt
            }
            "es" -> {
                liveScreenMsgPush?.content_es
            }
            "tr" -> {
                liveScreenMsgPush?.content_tr
            }
            "ur" -> {
                liveScreenMsgPush?.content_ur
            }
            else -> {
                liveScreenMsgPush?.content_en
            }
        }

        // A null or empty localized text falls back to content_en. For example, "th" with an empty
        // content_th returns content_en, and a null argument returns null.
        return if (TextUtils.isEmpty(content)) {
            liveScreenMsgPush?.content_en
        } else {
            content
        }
    }

    /**
     * Limits the follow notice to one per view model instance; it is set only after a send.
     */
    private var followMsgSent = false

    override fun sendFollowMessage(userId: String, isFollow: Boolean) {
        // Sends only when the followed user is this live's creator, isFollow is true, a room id
        // exists and no notice has gone out yet.
        val hostCreateId = mLiveInfo?.live_info?.creater ?: return
        if (userId != hostCreateId || !isFollow) {
            return
        }
        val roomId = mLiveInfo?.room_id ?: return
        if (followMsgSent) {
            return
        }
        // The JSON is built under the json label so the inner ChatLiveBean can store this object's
        // string as its content. role falls back to 1 when there is no user_type.
        JSONObject().apply json@{
            put("vip", LevelBadgeUtils.getActiveNobleLevel())
            put("vip_time", LevelBadgeUtils.getNobleLevelTime())
            put("s_vip", LevelBadgeUtils.getSvipLevel())
            put("role", mLiveInfo?.user_type ?: 1)
            put("user_id", ResourceUtils.getUserId())
            put("name", ResourceUtils.getUserName())
            put("type", 16)
            ChatLiveBean().apply {
                this.send_user_id = ResourceUtils.getUserId()
                this.room_id = roomId
                this.content = this@json.toString()
            }.also {
                LiveSocketManager.instance.sendMessage(it)
            }
        }
        followMsgSent = true
    }

    /**
     * 发送socket消息
     */
    fun sendMessage(msg: MessageContent) {
        // Without a room id the message is dropped silently; otherwise the socket carries
        // msg.buildJSON() as a string.
        val roomId = mLiveInfo?.room_id ?: return
        ChatLiveBean().apply {
            this.send_user_id = ResourceUtils.getUserId()
            this.room_id = roomId
            this.content = msg.buildJSON().toString()
        }.also {
            LiveSocketManager.instance.sendMessage(it)
        }
    }


    /**
     * Always sends type 19 with the caller's value as subType, which onPushMessage reads back.
     * Unlike sendMessage, a missing room id is sent as "" instead of stopping the send.
     */
    fun sendToIM(type: Int) {
        JSONObject().apply json@{
            put("user_id", ResourceUtils.getUserId())
            put("name", ResourceUtils.getUserName())
            put("type", 19)
            put("subType", type)
            ChatLiveBean().apply {
                this.send_user_id = ResourceUtils.getUserId()
                this.room_id = mLiveInfo?.room_id ?: ""
                this.content = this@json.toString()
            }.also {
                LiveSocketManager.instance.sendMessage(it)
            }
        }
    }
}
