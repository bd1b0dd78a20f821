package app.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.MutableVersionedLiveData
import app.message.MessageFragment
import net.NetworkClient
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.subscribeHttpLoading
import app.ui.home.HomeRecommendFragment
import util.NumberUtils
import chat2.ChatViewModel2
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.SoundElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tordaza.wagas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

/**
 * Holds the state of one group chat room screen: the room list, the current room and member, mute
 * and anti-cheat flags with their expiry timers, and a queue of top messages. Each network call
 * builds a "group_chat" or "message" request and adds its subscription to the composite
 * disposable, so clearing the view model stops pending results.
 */
class AVChatRoomViewModel : ChatViewModel2() {

    /**
     * Sent as "group_id" by most requests and used in per-group cache keys, so it must be set
     * before those methods run.
     */
    var groupId = ""

    /**
     * Both loadGroupList and loadRecommendGroups post here, each result tagged with the page
     * number the caller passed.
     */
    private val groupListData = MutableVersionedLiveData<PageData<AVChatRoomDetailBean>>()

    val groupList: MutableVersionedLiveData<PageData<AVChatRoomDetailBean>>
        get() = groupListData

    private val memberEvent = MutableVersionedLiveData<GroupMemberBean>()

    val memberEventLive: MutableVersionedLiveData<GroupMemberBean>
        get() = memberEvent

    /**
     * Filled by loadGroupDetail; buildUserInfoJson, shareGroup and checkIntroduceShown read it and
     * fall back or return early while it is null.
     */
    val currentGroup = MutableLiveData<AVChatRoomDetailBean>()

    /**
     * Filled by loadMemberInfo; setGroupBlacklist and setGroupAdmin act on its userId and do
     * nothing while it is null.
     */
    val currentMember = MutableLiveData<GroupMemberBean>()

    private val pkSkills = MutableLiveData<List<SkillRecordBean>>()

    val pkSkillsLive: MutableLiveData<List<SkillRecordBean>>
        get() = pkSkills

    private val chatRoomUser = MutableVersionedLiveData<ChatRoomUser?>()
    val chatRoomUsers: MutableVersionedLiveData<ChatRoomUser?>
        get() = chatRoomUser

    //禁言限制
    val chatLimit = MutableLiveData(1)

    /**
     * Set from the group detail; buildUserInfoJson sends 3 while it is still null.
     */
    val role = MutableLiveData<Int?>()

    /**
     * Holds a mute flag plus an end time; an end of -1 comes from loadGroupDetail when the server
     * reports a negative admin mute time.
     */
    private val adminMuteState = MutableLiveData<BuffBean>()

    private val muteState = MutableLiveData<BuffBean>()
    val memberDetail = MutableVersionedLiveData<GroupMemberBean>()

    val muteStateLive: MutableLiveData<BuffBean>
        get() = muteState

    /**
     * Each update method cancels the previous job of its kind before starting a new one;
     * loadGroupDetail compares these references to tell whether a newer update replaced a timer.
     */
    private var adminTimerJob: Job? = null
    private var muteTimerJob: Job? = null
    private var jokeTimerJob: Job? = null

    private val lastSeqLive = MutableVersionedLiveData<Long>()

    val lastSeq: MutableVersionedLiveData<Long>
        get() = lastSeqLive

    /**
     * Feeds the "is_antic" field of buildUserInfoJson as 1 or 0.
     */
    private val antiCheatState = MutableLiveData(false)

    /**
     * Seeded from the matching room's topNumber in loadGroupList and raised by one locally in
     * pinGroup.
     */
    val topCount = MutableLiveData(0)

    val topState = MutableLiveData<Int>()

    /**
     * Bounded buffer between addTopMessage (producer) and loadTopMessages (consumer); capacity is
     * 1024 items.
     */
    private val topMessageQueue = LinkedBlockingQueue<AVChatRoomTopMessageBean>(1024)

    private val topMessageLive = MutableVersionedLiveData<AVChatRoomTopMessageBean>()

    val topMessage: MutableVersionedLiveData<AVChatRoomTopMessageBean>
        get() = topMessageLive

    val adminMute: MutableLiveData<BuffBean>
        get() = adminMuteState


    /**
     * The page number is not part of the request; it only labels the posted PageData. The current
     * room is pulled out of the returned list so it is not shown as a recommendation, and its pin
     * count and pin state are taken from that entry.
     */
    fun loadGroupList(page: Int) {
        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).getAVChatRoomRecommend(
                RequestParamsBuilder()
                        .put("op", "group_list")
                        .buildParam("group_chat")
        ).subscribeHttpResult({ list ->
            val mutableList = list.toMutableList()
            // Breaking right after remove stops the for loop from touching the list's iterator
            // again after the change, which would otherwise throw ConcurrentModificationException.
            for (item in mutableList) {
                if (item.groupId == groupId) {
                    topCount.postValue(NumberUtils.parseInt(item.topNumber))
                    topState.postValue(item.isTop)
                    mutableList.remove(item)
                    break
                }
            }
            groupListData.postValue(PageData(page, mutableList))
        }, {
            // An empty page on failure lets observers end their loading state for that page.
            groupListData.postValue(PageData(page, ArrayList()))
            onError(it)
        }), getCompositeDisposable())
    }

    /**
     * Same request as loadGroupList, but the list is posted unchanged, current room included.
     */
    fun loadRecommendGroups(page: Int) {
        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).getAVChatRoomRecommend(
                RequestParamsBuilder()
                        .put("op", "group_list")
                        .buildParam("group_chat")
        ).subscribeHttpResult({ list ->
            groupListData.postValue(PageData(page, list))
        }, {
            groupListData.postValue(PageData(page, ArrayList()))
            onError(it)
        }), getCompositeDisposable())
    }

    /**
     * 构造成员信息 json
     */
    fun buildUserInfoJson(jsonObject: JSONObject): String {
        // Mutates the caller's object and returns its string form, so keys already in jsonObject
        // are kept unless overwritten here.
        jsonObject.put("role", role.value ?: 3)
        jsonObject.put("sex", ResourceUtils.getSex())
        jsonObject.put("wealth", ResourceUtils.getFirstLevel())
        jsonObject.put("charm", ResourceUtils.getSecondLevel())
        jsonObject.put("active", ResourceUtils.getThirdLevel())
        jsonObject.put("s_vip", LevelBadgeUtils.getSvipLevel())
        jsonObject.put("vip", LevelBadgeUtils.getActiveNobleLevel())
        jsonObject.put("family_name", ResourceUtils.getFamilyName())
        jsonObject.put("user_number", ResourceUtils.getUserNo())
        jsonObject.put("is_antic", if (antiCheatState.value == true) 1 else 0)
        jsonObject.put("bubble_url", currentGroup.value?.bubbleUrl ?: "")
        return jsonObject.toString()
    }

    /**
     * Starts an endless consumer: take blocks an IO thread until an item arrives, and
     * runInterruptible lets cancellation of viewModelScope interrupt that blocked take. The 300 ms
     * pause caps posts at about three per second, so quick bursts are shown one by one; every call
     * starts one more consumer.
     */
    fun loadTopMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                val item = runInterruptible { topMessageQueue.take() }
                topMessageLive.postValue(item)
                // 暂停等待
                delay(300L)
            }
        }
    }


    /**
     * Member info and PK skill records are posted separately; a null part leaves the previous
     * value of its LiveData in place.
     */
    fun loadMemberInfo(userId: String) {
        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).getAVChatRoomUserDetail(
                RequestParamsBuilder()
                        .put("op", "chat_member_info")
                        .put("other_id", userId)
                        .put("group_id", groupId)
                        .buildParam("group_chat")
        ).subscribeHttpResult({
            it.memberInfo?.let {
                currentMember.postValue(it)
            }
            it.pkInfo?.let {
                pkSkills.postValue(it)
            }
        }, {
            onError(it)
        }), getCompositeDisposable())
    }

    /**
     * On success shows a toast, raises topCount from its current value (null counts as 0, so 4
     * becomes 5), flags other screens for refresh and marks the room pinned.
     */
    fun pinGroup() {
        val observable = NetworkClient.getDefaultInstance().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "group_top")
                        .put("group_id", groupId)
                        .buildParam("group_chat"))
        addDisposable(observable.subscribeHttpResult({
            getOnErrorAction().postValue(ResourceUtils.getString(R.string.action_success_tips))
            val current: Int? = topCount.value
            val count = (current ?: 0) + 1
            topCount.postValue(count)
            HomeRecommendFragment.needLiveCountRefresh = true
            MessageFragment.able(true)
            topState.postValue(1)
        }, { onError(it) }), getCompositeDisposable())
    }

    /**
     * Sends the same pin request as pinGroup, but on success only sets the refresh flags, with no
     * toast and no change to topCount or topState.
     */
    fun pinGroupSilently() {
        val observable = NetworkClient.getDefaultInstance().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "group_top")
                        .put("group_id", groupId)
                        .buildParam("group_chat"))
        observable.subscribeResult({
            HomeRecommendFragment.needLiveCountRefresh = true
            MessageFragment.able(true)
        })
    }

    /**
     * Fetches history before msgSeq and turns it into TUIMessageBean items. The raw JSON is parsed
     * twice: Gson gives the Message objects and JSONArray gives the raw bodies, and the two are
     * paired by position.
     */
    fun loadHistory(
            msgSeq: Long,
            callback: (List<TUIMessageBean>) -> Unit
    ) {
        val observable = NetworkClient.getDefaultInstance().create(GroupApi::class.java).getAVGroupHistory(RequestParamsBuilder()
                .put("op", "chat_message_list")
                .put("msg_seq", msgSeq)
                .put("group_id", groupId)
                .buildParam("group_chat"))
        addDisposable(observable.subscribeHttpResult({ json: String ->
            viewModelScope.launch(Dispatchers.IO) {
                val messages = ArrayList<TUIMessageBean>()
                val list: List<Message> = GsonFactory.createGson().fromJson<List<Message>>(json, object : TypeToken<List<Message>>() {}.type)
                val jsonArray = JSONArray(json)
                // Pairing by index only holds when both parses yield the same count; otherwise an
                // empty list is returned, and this call runs on the IO thread, not Main.
                if (list.size != jsonArray.length()) {
                    callback(messages)
                    return@launch
                }
                // index follows the JSONArray position and grows on every path, including skipped
                // entries, so it stays in step with the loop over list.
                var index = 0
                val chatHelper = IMManager.INSTANCE
                val userId = ResourceUtils.getUserId()
                val imUserId = chatHelper.toImUserId(userId)
                for (message in list) {
                    val msgBodyObj = try {
                        // Only the first MsgBody element of each message is read; an entry without
                        // one is skipped.
                        jsonArray.getJSONObject(index).getJSONArray("MsgBody").getJSONObject(0)
                    } catch (e: Exception) {
                        // 解析错误
                        index++
                        continue
                    }
                    val elements: MutableList<MessageBaseElement> = ArrayList<MessageBaseElement>()
                    val content = msgBodyObj.getJSONObject("MsgContent")
                    val msgType = msgBodyObj.optString("MsgType", "")
                    // Only text, custom and sound bodies produce an element; any other type leaves
                    // elements empty and the message is dropped below.
                    when (msgType) {
                        "TIMTextElem" -> {
                            val textElement = TextElement()
                            textElement.textContent = content.optString("Text", "")
                            elements.add(textElement)
                        }
                        "TIMCustomElem" -> {
                            val customElement = CustomElement()
                            // Strings become bytes with the platform default charset, which is
                            // UTF-8 on Android.
                            customElement.setData(content.optString("Data", "").toByteArray())
                            customElement.setExtension(content.optString("Ext", "").toByteArray())
                            customElement.setSound(content.optString("Sound", "").toByteArray())
                            customElement.setDescription(content.optString("Desc", ""))
                            elements.add(customElement)
                        }
                        "TIMSoundElem" -> {
                            val soundElement = SoundElement().apply {
                                soundDuration = content.optInt("Second", 0)
                                this.soundFileSize = content.optInt("Size", 0)
                            }
                            // These private fields have no setters, so they are written by
                            // reflection; getDeclaredField throws NoSuchFieldException if a name
                            // does not exist on SoundElement.
                            val soundDownloadFlagField = SoundElement::class.java.getDeclaredField("soundDownloadFlag")
                            soundDownloadFlagField.isAccessible = true
                            soundDownloadFlagField.set(soundElement, content.optInt("Download_Flag", 0))
                            val soundDownloadUrlField = SoundElement::class.java.getDeclaredField("soundDownloadUrl")
                            soundDownloadUrlField.isAccessible = true
                            soundDownloadUrlField.set(soundElement, content.optString("Url", ""))
                            val soundUUID = SoundElement::class.java.getDeclaredField("soundUUID")
                            soundUUID.isAccessible = true
                            soundUUID.set(soundElement, content.optString("UUID", ""))
                            elements.add(soundElement)
                        }
                    }
                    // 过滤掉不需要的类型
                    if (elements.isNotEmpty()) {
                        // A message counts as sent by the current user when its sender equals the
                        // IM id derived from the local user id; every kept message is marked sent
                        // successfully and typed as a group message of this groupId.
                        message.setIsMessageSender(message.getSenderUserID() == imUserId)
                        message.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC)
                        message.setMessageType(Message.MESSAGE_TYPE_GROUP)
                        message.setGroupID(groupId)
                        message.setCloudCustomString(jsonArray.getJSONObject(index).optString("cloudCustomString", ""))
                        message.setMessageBaseElements(elements)
                        val timMessage = V2TIMMessage()
                        // V2TIMMessage is filled through its non-public setMessage method, and
                        // ChatMessageParser then builds the UI bean from it.
                        val setMessage = V2TIMMessage::class.java.getDeclaredMethod("setMessage", Message::class.java)
                        setMessage.isAccessible = true
                        setMessage.invoke(timMessage, message)
                        val tuiMessageBean = ChatMessageParser.parseMessage(timMessage)
                        messages.add(tuiMessageBean)
                    }
                    index++
                }
                // Results are handed back on the main thread.
                withContext(Dispatchers.Main) {
                    callback(messages)
                }
            }
        }, {
            // On failure the callback still runs, with an empty list, so callers can end their
            // loading state.
            onError(it)
            callback(ArrayList())
        }), getCompositeDisposable())
    }

    /**
     * Acts on currentMember; time defaults to 0 and success receives the same operateType that was
     * sent.
     */
    fun setGroupBlacklist(operateType: Int, time: Long = 0, success: (Int) -> Unit = {}) {
        val addUser = currentMember.value?.userId ?: return
        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).operateGroup(RequestParamsBuilder()
                .put("op", "group_set_black")
                .put("group_id", groupId)
                .put("time", time)
                .put("other_id", addUser)
                .put("operate_type", operateType)
                .buildParam("group_chat")).subscribeHttpResult({
            success(operateType)
            getOnErrorAction().postValue(ResourceUtils.getString(R.string.action_success_tips))
        }, {
            onError(it)
        }), getCompositeDisposable())
    }

    /**
     * The mentioned ids are sent as a JSON array; the response is not read.
     */
    fun sendMentionMessage(
            ids: List<String>,
            content: String
    ) {
        val observable = NetworkClient.getDefaultInstance().create(CommonApi::class.java).postResult(RequestParamsBuilder()
                .put("op", "group_mention_message")
                .put("group_id", groupId)
                .put("mention_id", JSONArray(ids))
                .put("mention_message", content)
                .buildParam("group_chat"))
        addDisposable(observable.subscribeResult(), getCompositeDisposable())
    }


    /**
     * Applies two limits. Any call that passes the first check blocks the next one for 2 s, even
     * if the text is then rejected. A text over 50 characters is rejected when it starts with the
     * stored prefix of an earlier long text, where the prefix is stored per group.
     */
    fun canSendText(text: String): Boolean {
        if (!sendAllowed) {
            getOnErrorAction().postValue(ResourceUtils.getString(R.string.server_error_code540))
            return false
        }
        val lastText = ResourceUtils.getString("group_limit_${groupId}", "")
        sendAllowed = false
        viewModelScope.launch {
            delay(2000L)
            sendAllowed = true
        }

        if (text.length > 50) {
            // An empty or missing stored prefix never blocks a text.
            if (!lastText.isNullOrEmpty() && text.length >= lastText.length) {
                if (text.startsWith(lastText)) {
                    getOnErrorAction().postValue(ResourceUtils.getString(R.string.can_not_send_duplicate_text))
                    return false
                }
            }
            // Stores the first 70% of the text, using integer division: 60 characters keep 42, and
            // 51 keep 35. A later 55-character text that begins with those 42 characters is then
            // refused.
            val substring = text.substring(0, text.length * 7 / 10)
            ResourceUtils.putString("group_limit_${groupId}", substring)
        }
        return true
    }

    /**
     * result(true) is called only on success; on failure only onError runs and result is never
     * called.
     */
    fun checkTopCost(msg: String, result: (Boolean) -> Unit) {
        val observable = NetworkClient.getDefaultInstance().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "group_top_cost")
                        .put("group_id", groupId)
                        .buildParam("group_chat"))
        addDisposable(observable.subscribeHttpResult({
            result(true)
        }, { onError(it) }), getCompositeDisposable())
    }

    /**
     * Sends a share card for the current room to each id. The observable yields a count, and the
     * success toast appears only when that count equals the number of ids. doFinally clears the
     * loading flag in every case.
     */
    fun shareGroup(ids: List<String>) {
        val group = currentGroup.value ?: return
        isLoading().value = true
        val observable = IMManager.INSTANCE.sendCustomToUsers(ids.toMutableList(),
                GroupShareMessage(2, "", groupId, "",
                        group.groupTitle, group.groupAvatar))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { isLoading().postValue(false) }
        addDisposable(observable.subscribeResult({ it ->
            if (it == ids.size) {
                isLoading().value = false
                getOnErrorAction().value = ResourceUtils.getString(R.string.share_success)
            }
        }), getCompositeDisposable())
    }

    /**
     * Read and reset by canSendText; a coroutine in viewModelScope sets it back to true 2 s after
     * each accepted check.
     */
    private var sendAllowed = true

    /**
     * 更新用户禁言状态
     */
    fun updateAdminMute(seconds: Long, end: Long) {
        // A nonzero value marks the user muted until end; 0 leaves the state as it is.
        if (seconds != 0L) {
            adminMuteState.value = BuffBean(true, end)
        }
        adminTimerJob?.let {
            it.cancel()
        }
        // A negative value means the mute has no expiry, so no timer is started and the mute stays
        // until another update.
        if (seconds < 0) {
            return
        }
        // For example, 30 clears the mute 30 s later unless another call cancels this job first;
        // with 0 the delay ends at once and an unmuted state is posted.
        adminTimerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(seconds * 1000)
            adminMuteState.postValue(BuffBean())
        }
    }

    /**
     * 更新反作弊状态
     */
    fun updateJokeStatus(seconds: Int) {
        // The flag ends up as seconds > 0; with 0 or a negative value the delay returns at once
        // and false is posted again.
        if (seconds > 0) {
            antiCheatState.value = true
        }
        antiCheatState.value = seconds > 0
        jokeTimerJob?.cancel()
        jokeTimerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(seconds * 1000L)
            antiCheatState.postValue(false)
        }
    }

    /**
     * 更新用户禁言状态
     */
    fun updateMuteStatus(seconds: Int, end: Long, user: String) {
        // The state is always replaced, and the timer clears it after seconds; a value of 0 or
        // less clears it at once.
        muteState.value = BuffBean(seconds > 0, end, user)
        muteTimerJob?.let {
            it.cancel()
        }
        muteTimerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(seconds * 1000L)
            muteState.postValue(BuffBean(false))
        }
    }

    /**
     * Producer for loadTopMessages; add throws IllegalStateException once 1024 items wait in the
     * queue.
     */
    fun addTopMessage(msg: AVChatRoomTopMessageBean) {
        topMessageQueue.add(msg)
    }

    /**
     * 设置房间管理员
     */
    fun setGroupAdmin(isAdmin: Boolean) {
        // Type 1 grants admin and 2 revokes it, sent as a string.
        val type = if (isAdmin) 1 else 2
        val userId = currentMember.value?.userId ?: return
        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).operateGroup(RequestParamsBuilder()
                .put("op", "set_group_info")
                .put("group_id", groupId)
                .put("other_id", userId)
                .put("type", type.toString())
                .buildParam("group_chat")).subscribeHttpResult(
                {
                    getOnErrorAction().postValue(ResourceUtils.getString(R.string.action_success_tips))
                }, {
            onError(it)
        }), getCompositeDisposable())
    }

    /**
     * 检查房间介绍是否展示
     */
    fun checkIntroduceShown(): Boolean {
        // 简介为空
        if (currentGroup.value?.groupIntroduce.isNullOrEmpty()) {
            return false
        }
        // Returns true once per 24-hour window per group: the first call stores the key with an
        // expiry, and later calls find it and return false. Only whether the stored value is empty
        // matters, not its content.
        val introduceKey = "group_introduce_list_${groupId}"
        val cacheData = MmkvCache.getInstance().getString(introduceKey, "")
        if (cacheData.isEmpty()) {
            // 存储缓存, 有效期 24 小时
            MmkvCache.getInstance().putStringWithExpiry(introduceKey, groupId, 24 * 60 * 60L);
            return true;
        }
        return false;
    }

    /**
     * 添加超级管理员
     */
    fun addSuperManager(targetId: String) {
        // An empty id is ignored; this request goes under "message", carries no group_id and uses
        // operation type 4.
        if (targetId.isEmpty()) {
            return
        }

        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).operateGroup(RequestParamsBuilder()
                .put("op", "super")
                .put("other_id", targetId)
                .put("operation_type", 4)
                .buildParam("message")).subscribeHttpResult(
                {
                    getOnErrorAction().postValue(ResourceUtils.getString(R.string.action_success_tips))
                }, {
            onError(it)
        }), getCompositeDisposable())
    }

    /**
     * 删除消息
     */
    fun deleteMessage(seq: Long) {
        // Sequence numbers of 0 or less are ignored; success has no extra handling beyond the
        // loading wrapper.
        if (seq <= 0) return
        val observable = NetworkClient.getDefaultInstance().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "del_message")
                        .put("msg_seq", seq)
                        .put("group_id", groupId)
                        .buildParam("group_chat"))
        addDisposable(observable.subscribeHttpLoading({ _ ->
        }, { error ->
            onError(error)
        }, this), getCompositeDisposable())
    }


    /**
     * Loads the room detail and restores the mute, anti-cheat and admin-mute states from the
     * server's remaining seconds. setValue is used here, so this callback must run on the main
     * thread.
     */
    fun loadGroupDetail() {
        addDisposable(NetworkClient.getDefaultInstance().create(GroupApi::class.java).getAVChatRoomDetail(RequestParamsBuilder()
                .put("op", "group_info")
                .put("group_id", groupId)
                .buildParam("group_chat")).subscribeHttpResult({
            currentGroup.postValue(it)
            chatLimit.value = it.chatLimit
            role.value = it.role
            // 恢复状态
            if (it.muteTime > 0) {
                // 禁言中
                muteState.value = BuffBean(true, LevelBadgeUtils.getServerTime() + it.muteTime, it.muteName)
            }
            if (it.jokeTime > 0) {
                antiCheatState.value = true
            }
            if (it.adminMuteTime != 0L) {
                // A negative remaining time becomes an end of -1, which means no expiry; for
                // example, 120 becomes server time plus 120.
                val adminMute = BuffBean(true, if (it.adminMuteTime < 0) -1L else LevelBadgeUtils.getServerTime() + it.adminMuteTime)
                adminMuteState.value = adminMute
            }
            // These job snapshots let the countdown below clear a state only if no update method
            // has replaced that timer since.
            val jokeJob = jokeTimerJob
            val muteJob = muteTimerJob
            val adminJob = adminTimerJob
            viewModelScope.launch(Dispatchers.IO) {
                // Counts whole seconds up to the largest remaining time. For example, with
                // jokeTime 5, muteTime 30 and adminMuteTime 0, it ticks 30 times, clears
                // anti-cheat at 5 and mute at 30, and never matches 0 because diff starts at 1.
                val expiryTime = maxOf(it.adminMuteTime, maxOf(it.jokeTime, it.muteTime))
                if (expiryTime == 0L) return@launch
                var diff = 0L
                while (true) {
                    // 暂停等待
                    delay(1000L)
                    diff++
                    if (diff - it.jokeTime == 0L && jokeTimerJob === jokeJob) antiCheatState.postValue(false)
                    if (diff - it.muteTime == 0L && muteTimerJob === muteJob) muteState.postValue(BuffBean())
                    if (diff - it.adminMuteTime == 0L && adminTimerJob === adminJob) adminMuteState.postValue(BuffBean())
                    // Leaves once the largest remaining time is reached; when all three are 0 or
                    // less, the early return above skips the loop.
                    if (diff == expiryTime) break
                }
            }

        }, {
            onError(it)
        }), getCompositeDisposable())
    }
}
