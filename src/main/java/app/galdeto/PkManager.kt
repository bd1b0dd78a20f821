/*
 * Tracks one PK match between the local chat room and an opposing room as a process-wide
 * singleton, driven by JSON messages that are parsed with Gson. onPkInfoJson rewrites each started
 * or cancelled info message so that the local room sits on the roomId side. It then dispatches on
 * status to the pending, start or cancel handlers, which replace pkInfo and notify the views held
 * by HandlerRegistry. Score, reward and result messages then update that shared pkInfo, and a
 * result starts a punish countdown whose end mutes and clears the opposing members and stops the
 * Agora channel media relay. members holds the opposing room's ten seats, whose audio is switched
 * through rtcEngine2.muteRemoteAudioStream according to otherIsVoice and each member's mute flag.
 */
package app.galdeto

import android.util.Log
import com.lorvofen.liaoba.common.utils.StringUtils
import ag.toIntSafe
import app.api.ChatRoomApi2
import app.api.GameApi
import app.chatroom.AesCipher
import app.chatroom.ChatRoomMessages
import app.chatroom.events.ChatRoomManager
import app.chatroom.message.ChatRoomMembers
import app.game2.isGameProcessing
import app.navigation.NumberFormatUtils
import app.router.UserSession
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToRewardBean
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToScoreBean
import com.lorvofen.liaoba.common.utils.CountdownHelper
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.getOrNull
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import dispatch.HandlerRegistry
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import java.util.Locale

/**
 * PK 状态管理器
 *
 * 核心职责:
 * 1. 管理 PK 生命周期（开始/结束/取消）
 * 2. PK 成员列表状态管理
 * 3. 频道转换（RTC relay）
 * 4. 惩罚倒计时管理
 * 5. 语音闭麦分发
 */
class PkManager {

    companion object {
        @Volatile
        private var instance: PkManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second null check inside the lock stops two racing threads from each building one.
         */
        fun getInstance(): PkManager {
            return instance ?: synchronized(PkManager::class.java) {
                instance ?: PkManager().also { instance = it }
            }
        }

        /** 科学计数法格式化（如 1.5e+6）*/
        fun formatScientific(value: Long): String {
            return NumberFormatUtils.format(value, Locale.ENGLISH)
        }

        /** 千位分隔符格式化 */
        fun formatDecimal(value: Long): String {
            return NumberFormatUtils.format(value, ",###")
        }

        /**
         * 宝箱奖励阈值表
         */
        val TREASURE_THRESHOLDS = mutableListOf(2_500_000L, 8_000_000L, 20_000_000L)
    }

    /**
     * Current PK. After a start or cancel message passes through onPkInfoJson, roomId is the local
     * room and otherRoomId is the opponent. Statuses handled are 0 pending, 1 started, 4 result
     * and 5 cancelled.
     */
    private var pkInfo: GaldeToInfoBean? = null

    /**
     * Last parsed reward message; it is cleared when a PK starts and on reset, and this class only
     * exposes it through the getter.
     */
    private var rewardBean: GaldeToRewardBean? = null

    /**
     * Seconds left in the punish phase. Any value above zero keeps isPkInProgress true after
     * status has moved on from 1, and cancelCountdown sets it back to 0.
     */
    private var punishTime: Int = 0

    /**
     * At most one timer is live, because startPunishCountdown cancels the previous one before it
     * creates another.
     */
    private var countdownTimer: CountdownHelper? = null

    /**
     * Non-null only between a relay start issued here and stopRelay, which uses it as the sign
     * that the engine has a relay to stop.
     */
    private var relayConfig: ChannelMediaRelayConfiguration? = null

    /**
     * Opposing room's seats, created with ten entries. reset and refreshMembers swap in a new
     * list, while updateMember writes entries in place.
     */
    @Volatile
    private var members: MutableList<ChatRoomMember> = ChatRoomMembers.getChatRoomMember(10)

    /** PK 就绪标记 */
    var pkReady: Boolean = false

    fun getPkInfo(): GaldeToInfoBean? = pkInfo

    fun getRewardBean(): GaldeToRewardBean? = rewardBean

    fun getPunishTime(): Int = punishTime

    /**
     * Stores the bean as given. Unlike the JSON path, this skips the role swap, the countdown
     * cancel and the view notification.
     */
    fun setPkInfo(info: GaldeToInfoBean?) {
        pkInfo = info
    }

    fun setPunishTime(time: Int) {
        punishTime = time
    }

    /**
     * 判断 PK 是否进行中
     */
    fun isPkInProgress(): Boolean {
        // A result with status 4 still counts as in progress while the punish countdown runs, for
        // example status 4 with punishTime 30.
        return pkInfo?.status == 1 || punishTime > 0
    }

    /**
     * 判断是否正在 PK，或房间内有进行中的游戏
     */
    fun hasPkPermission(): Boolean {
        // PK 进行中或惩罚倒计时中
        if (isPkInProgress()) return true

        // The room is looked up again for each of the four game ids, and the first id the room
        // reports as processing returns true.
        for (gameId in intArrayOf(8, 13, 7, 20)) {
            val room = ChatRoomManager.getInstance().chatRoom
            if (room != null && room.isGameProcessing(gameId)) {
                return true
            }
        }

        return false
    }

    /**
     * 判断 PK 是否处于激活状态
     * PK 进行中，或自己房间的 PK 待定都算激活
     */
    fun isPkActive(): Boolean {
        return isPkInProgress() || isMyRoomPending()
    }

    /**
     * 判断 PK 是否处于待定状态
     */
    fun isPkPending(): Boolean {
        // A pending PK needs a stored bean with a positive gameId and status 0. onPkStatusPending
        // uses this check to keep the first pending PK and ignore later ones.
        return isPkInProgress() ||
                (pkInfo != null && pkInfo!!.gameId > 0 && pkInfo?.status == 0)
    }

    /**
     * 判断自己房间是否 PK 待定
     */
    private fun isMyRoomPending(): Boolean {
        val info = pkInfo ?: return false
        if (info.status != 0) return false

        // Pending beans are never swapped in onPkInfoJson, so roomId is still the sender's room,
        // and this matches only when the local room is that sender.
        val myRoomId = ChatRoomManager.getInstance().roomId.toIntSafe()
        return pkInfo?.roomId == myRoomId
    }

    /**
     * 判断对方房间的 PK 是否开启了语音
     */
    fun isOtherVoice(): Boolean {
        return pkInfo != null && pkInfo!!.otherIsVoice == 1
    }

    /**
     * 初始化/重置 PK 状态
     */
    fun reset() {
        // Drops the member list without muting it, unlike refreshMembers. cancelCountdown also
        // zeroes punishTime, and pkReady is left as it is.
        pkInfo = null
        rewardBean = null
        members = ChatRoomMembers.getChatRoomMember(10)
        stopRelay()
        cancelCountdown()
    }

    /**
     * PK 进行中时结束本地 PK
     */
    fun stopPk() {
        if (pkInfo == null) return
        // Clearing pkInfo and then calling cancelCountdown, which zeroes punishTime, makes
        // isPkInProgress false for everything that follows.
        if (isPkInProgress()) {
            pkInfo = null
            cancelCountdown()
            HandlerRegistry.getInstance().galdeTo2View?.onPkEnded()
            stopRelay()
        }
    }

    /**
     * 重置 PK 对方成员
     */
    fun resetPkMembers() {
        refreshMembers()
    }

    /**
     * 切换 PK 语音
     */
    fun toggleVoice() {
        val info = pkInfo ?: return
        // Sends the inverse of the stored flag, so 1 requests 0. The local flag only changes
        // later, when the server's type 5 message reaches updateVoiceState.
        val newVoice = if (info.otherIsVoice == 1) 0 else 1

        GameApi.pkVoice(info.gameId, info.otherRoomId, newVoice)
            .compose(SchedulerTransformer())
            .subscribe({ }, { e -> e.printStackTrace() })
    }

    /**
     * 分配/更新 PK 成员
     *
     * @param index 成员位置
     * @param member 成员数据
     */
    fun updateMember(index: Int, member: ChatRoomMember) {
        val chatRoomManager = ChatRoomManager.getInstance()
        val myRoomId = chatRoomManager.roomId.toIntSafe()

        // A member is accepted only if its pkRoomId or pkOtherRoomId is the local room. The check
        // is skipped when the local room id is not positive.
        if (myRoomId > 0 && myRoomId != member.pkRoomId && myRoomId != member.pkOtherRoomId) {
            return
        }

        if (index >= members.size) return

        // 关闭旧成员的语音
        val oldMember = members[index]
        // Mutes the seat's previous occupant before the replacement, so a seat swap does not leave
        // the old stream audible.
        if (!oldMember.user_id.isNullOrEmpty()) {
            chatRoomManager.rtcEngine2.muteRemoteAudioStream(
                oldMember.user_id.toIntSafe(), true
            )
        }

        // 设置新成员
        if (!member.user_id.isNullOrEmpty()) {
            // Status 1 marks a seat with a real user; an entry with an empty user_id keeps its own
            // status.
            member.status = 1
        }
        members[index] = member

        // 通知成员变化
        HandlerRegistry.getInstance().galdeToView?.onMemberChanged(index, member)

        // 开启新成员语音（如果不是闭麦状态且房间不是闭麦）
        if (!member.user_id.isNullOrEmpty()) {
            // Unmutes only when otherIsVoice is not 1, the member has no mute flag and the room's
            // audio is not muted. Any other case forces a mute.
            if (!isOtherVoice() && !member.isMuteRemoteAudio && !chatRoomManager.isAudioMuted()) {
                chatRoomManager.rtcEngine2.muteRemoteAudioStream(member.user_id.toIntSafe(), false)
            } else {
                chatRoomManager.rtcEngine2.muteRemoteAudioStream(member.user_id.toIntSafe(), true)
            }
        }
    }

    /**
     * 查找成员位置索引
     */
    private fun findMemberIndex(uid: Int): Int {
        // Returns the first seat whose non-empty id converts to uid, or -1 when none does.
        for ((i, member) in members.withIndex()) {
            if (!member.user_id.isNullOrEmpty() && uid == member.user_id.toIntSafe()) {
                return i
            }
        }
        return -1
    }

    /**
     * 处理 Agora 音量回调，通知对应 PK 成员的音量
     *
     * @param speaker Agora 音量回调中的说话人信息
     */
    fun onAudioVolume(speaker: io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo) {
        // Volume is shown only during a PK and only while otherIsVoice is not 1, which is the same
        // flag that mutes the opponents.
        if (!isPkInProgress() || isOtherVoice()) return

        val index = findMemberIndex(speaker.uid)
        if (index < 0) return

        // The speaker's volume is passed as the value for that opposing seat index.
        HandlerRegistry.getInstance().galdeToView?.onPkScoreChanged(index, speaker.volume)
    }

    /**
     * 闭麦/开麦所有远程音频
     * @param mute true 闭所有，false 按需开
     */
    fun muteAllRemoteAudio(mute: Boolean) {
        // Unmuting uses the same member and otherIsVoice checks as updateMember, but it does not
        // consult isAudioMuted.
        if (!mute) {
            for (member in members) {
                if (!member.user_id.isNullOrEmpty()) {
                    if (!member.isMuteRemoteAudio && !isOtherVoice()) {
                        val uid = member.user_id.toIntSafe()
                        ChatRoomManager.getInstance().rtcEngine2
                            .muteRemoteAudioStream(uid, false)
                    }
                }
            }
        } else {
            for (member in members) {
                if (!member.user_id.isNullOrEmpty()) {
                    val uid = member.user_id.toIntSafe()
                    ChatRoomManager.getInstance().rtcEngine2
                        .muteRemoteAudioStream(uid, true)
                }
            }
        }
    }

    /**
     * 处理 PK 信息 JSON 消息
     *
     * @param jsonStr JSON 字符串
     */
    fun onPkInfoJson(jsonStr: String) {
        // Stays null if parsing throws, and then the status dispatch below is skipped.
        var processed: GaldeToInfoBean? = null
        try {
            val pkBean = GsonFactory.createGson().fromJson(jsonStr, GaldeToInfoBean::class.java)

            // 语音开关
            if (pkBean.type == 5) {
                updateVoiceState(pkBean)
                return
            }

            // 双方角色互换处理
            processed = if (pkBean.roomId != ChatRoomManager.getInstance().roomId.toIntSafe() &&
                pkBean.status != 0
            ) {
                GaldeToInfoBean().apply {
                    gameId = pkBean.gameId
                    status = pkBean.status
                    totalTime = pkBean.totalTime
                    roomId = pkBean.otherRoomId
                    roomName = pkBean.otherRoomName
                    roomAvatar = pkBean.otherRoomAvatar
                    roomNumber = pkBean.otherRoomNumber
                    score = pkBean.otherScore
                    isVoice = pkBean.otherIsVoice
                    otherRoomId = pkBean.roomId
                    otherRoomName = pkBean.roomName
                    otherRoomAvatar = pkBean.roomAvatar
                    otherRoomNumber = pkBean.roomNumber
                    otherScore = pkBean.score
                    otherIsVoice = pkBean.isVoice
                }
            } else {
                pkBean
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val result = processed ?: return
        // Any other status, such as 4, is ignored here; results arrive through onResultJson.
        when (result.status) {
            0 -> onPkStatusPending(result)
            1 -> onPkStatusStart(result)
            5 -> onPkStatusCancel(result)
        }
    }

    /**
     * PK 状态为 0：待定
     */
    private fun onPkStatusPending(info: GaldeToInfoBean) {
        if (isPkPending()) return

        pkInfo = info
        cancelCountdown()

        HandlerRegistry.getInstance().galdeTo2View?.onPkInfoChanged(info, false)
    }

    /**
     * PK 状态为 1：开始
     */
    private fun onPkStatusStart(info: GaldeToInfoBean) {
        val myRoomId = ChatRoomManager.getInstance().roomId.toIntSafe()
        // A start for two other rooms only matters when it shares the stored gameId. The local PK
        // is then dropped, and the view gets a cancel bean built for the local room.
        if (info.roomId != myRoomId && info.otherRoomId != myRoomId) {
            // 不是自己房间的PK
            pkInfo?.let { local ->
                if (local.gameId == info.gameId) {
                    // 清除本地PK
                    pkInfo = null
                    info.status = 5
                    HandlerRegistry.getInstance().galdeTo2View?.onPkInfoChanged(
                        buildPkInfo(5), false
                    )
                }
            }
            return
        }

        // cancelCountdown also zeroes punishTime, so a leftover punish phase from an earlier PK
        // cannot carry over.
        pkInfo = info
        cancelCountdown()
        rewardBean = null

        val chatRoomManager = ChatRoomManager.getInstance()

        // 调整麦位为 10 个
        val seatCount = chatRoomManager.seatMembers.size
        // Forces exactly ten local seats. Example: with 12 seats, positions 10 and 11 are removed
        // and their users are muted. If one of them is the current user, the room mode is updated
        // to 2 first.
        when {
            seatCount > 10 -> {
                var idx = 0
                val iter = chatRoomManager.seatMembers.iterator()
                while (iter.hasNext()) {
                    // idx counts the elements already visited, so the first ten pass untouched.
                    // remove is called after next, as Iterator requires.
                    if (idx++ >= 10) {
                        val m = iter.next()
                        if (!m.user_id.isNullOrEmpty()) {
                            val uid = m.user_id.toIntSafe()
                            if (uid == UserSession.getUserId()) {
                                chatRoomManager.updateRoomMode(2)
                            }
                            chatRoomManager.rtcEngine2.muteRemoteAudioStream(uid, true)
                        }
                        iter.remove()
                    } else {
                        iter.next()
                    }
                }
            }
            seatCount < 10 -> {
                // Fewer than ten seats are padded with empty members.
                while (chatRoomManager.seatMembers.size < 10) {
                    chatRoomManager.seatMembers.add(ChatRoomMember())
                }
            }
        }

        chatRoomManager.setSeatCount(10)
        chatRoomManager.chatRoom?.let { it.setSeatNumber(10) }

        // 重置所有成员PK分数
        for (member in chatRoomManager.seatMembers) {
            // Seat PK values restart at 0 for the new match; onScoreJson fills them in.
            member.pkValue = 0
        }

        HandlerRegistry.getInstance().galdeTo2View?.onPkInfoChanged(info, false)

        // 建立频道中继
        val roomSession = chatRoomManager.getRoomSession() ?: return
        // Only the session in seat index 1 starts the relay, and the view has already been
        // notified by this point.
        if (roomSession.seatIndex != 1) return
        onRelayStateChanged(1)
    }

    /**
     * PK 状态为 5：取消
     */
    private fun onPkStatusCancel(info: GaldeToInfoBean) {
        pkInfo?.let { local ->
            if (local.gameId == info.gameId) {
                pkInfo = null
                cancelCountdown()
                HandlerRegistry.getInstance().galdeTo2View?.onPkInfoChanged(
                    buildPkInfo(5), false
                )
            }
        }
    }

    /**
     * 处理 PK 奖励 JSON
     */
    fun onRewardJson(jsonStr: String) {
        try {
            // A parse failure keeps the previous reward.
            rewardBean = GsonFactory.createGson().fromJson(jsonStr, GaldeToRewardBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理 PK 分数更新 JSON
     */
    fun onScoreJson(jsonStr: String) {
        try {
            val scoreBean = GsonFactory.createGson().fromJson(jsonStr, GaldeToScoreBean::class.java)
            // The message is parsed first, and any exception from parsing or updating is only
            // printed.
            if (!isPkInProgress()) return

            val info = pkInfo ?: return

            // Because pkInfo keeps the local room in roomId, a match here updates the local seats,
            // and a match on otherRoomId updates the opposing members list.
            if (scoreBean.roomId == info.roomId) {
                // 更新己方分数
                info.score = scoreBean.score

                // 更新成员 PK 值
                var updatedIndex = -1
                // Only the first seat whose user matches receivedId gets the new supportScore.
                // updatedIndex stays -1 when no seat matches.
                for ((i, m) in ChatRoomManager.getInstance().seatMembers.withIndex()) {
                    if (m.user_id.toIntSafe() == scoreBean.receivedId) {
                        m.pkValue = scoreBean.supportScore
                        updatedIndex = i
                        break
                    }
                }

                // 更新支持者列表
                if (info.currentSupportList == null) {
                    info.currentSupportList = mutableListOf()
                }
                info.currentSupportList?.let { list ->
                    updateSupportRank(true, list, scoreBean)
                }

                // 只保留前3名支持者
                if (info.currentSupportList != null && info.currentSupportList!!.size > 3) {
                    info.currentSupportList = info.currentSupportList?.subList(0, 3)
                }

                // The first argument is the local seat index and the second is the opposing one,
                // with -1 meaning that side had no change.
                HandlerRegistry.getInstance().galdeToView?.onPkCountdownChanged(updatedIndex, -1)

            } else if (scoreBean.roomId == info.otherRoomId) {
                // 更新对方分数
                info.otherScore = scoreBean.score

                var updatedIndex = -1
                for ((i, m) in members.withIndex()) {
                    if (m.user_id.toIntSafe() == scoreBean.receivedId) {
                        m.pkValue = scoreBean.supportScore
                        updatedIndex = i
                        break
                    }
                }

                if (info.otherSupportList == null) {
                    info.otherSupportList = mutableListOf()
                }
                info.otherSupportList?.let { list ->
                    updateSupportRank(false, list, scoreBean)
                }

                if (info.otherSupportList != null && info.otherSupportList!!.size > 3) {
                    info.otherSupportList = info.otherSupportList?.subList(0, 3)
                }

                HandlerRegistry.getInstance().galdeToView?.onPkCountdownChanged(-1, updatedIndex)
            } else {
                // A score for neither room still triggers a notification, with both indexes set to
                // -1.
                HandlerRegistry.getInstance().galdeToView?.onPkCountdownChanged(-1, -1)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新支持者排名
     */
    private fun updateSupportRank(
        isMine: Boolean,
        supportList: MutableList<GaldeToInfoBean.SupportUserBean>,
        scoreBean: GaldeToScoreBean,
    ) {
        // Snapshot of the ranking before this update, used below to find the positions that
        // changed.
        val oldList = ArrayList(supportList)

        // 查找或添加用户到排行榜
        var found = false
        for (user in supportList) {
            if (user.userId == scoreBean.sendId) {
                // An existing supporter's score is replaced by sendScore, not added to.
                user.score = scoreBean.sendScore
                found = true
                break
            }
        }
        // Example: with scores [500, 300, 100] and a new sender at 200, the sender is added and
        // the sorted list becomes [500, 300, 200, 100]. The caller then trims it to three.
        if (!found && (supportList.size < 3 || scoreBean.sendScore > supportList[supportList.size - 1].score)) {
            val newUser = GaldeToInfoBean.SupportUserBean()
            newUser.score = scoreBean.sendScore
            newUser.userId = scoreBean.sendId
            newUser.avatar = scoreBean.sendAvatar
            supportList.add(newUser)
        }

        // 按分数排序
        supportList.sortWith(Comparator { o1, o2 ->
            (o2.score - o1.score).toInt()
        })

        // 对比变化，前3名中位置变化的用户才通知
        supportList.forEachIndexed { index, user ->
            val oldUser = oldList.getOrNull(index)
            // Example: old [A, B, C] and new [A, D, B, C] notify indexes 1 and 2. Returning at
            // index 2 stops after the third place.
            if (oldUser == null || user.userId != oldUser.userId) {
                HandlerRegistry.getInstance().galdeToView?.onSupportUserUpdated(isMine, index, user)
            }
            if (index == 2) return
        }
    }

    /**
     * 处理 PK 结果 JSON
     */
    fun onResultJson(jsonStr: String) {
        // A parse failure becomes null, which onResultBean ignores.
        val resultBean = try {
            GsonFactory.createGson().fromJson(jsonStr, GaldeToInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        onResultBean(resultBean)
    }

    /**
     * 处理 PK 结果 Bean（内部）
     */
    private fun onResultBean(resultBean: GaldeToInfoBean?) {
        if (resultBean == null) return
        val local = pkInfo ?: return
        // Results apply only to a stored PK with the same gameId.
        if (resultBean.gameId != local.gameId) return

        resultBean.status = 4

        // 更新本地状态
        local.status = 4
        local.winner = resultBean.winner

        // 交换支持者列表（双方视角）
        if (resultBean.roomId == local.roomId) {
            local.currentSupportList = resultBean.currentSupportList
            local.otherSupportList = resultBean.otherSupportList
        } else {
            local.currentSupportList = resultBean.otherSupportList
            local.otherSupportList = resultBean.currentSupportList
        }

        // 惩罚倒计时
        punishTime = resultBean.punishTime
        local.punishTime = resultBean.punishTime
        // With a punishTime of 0, this only stops any old timer, and the PK stops counting as in
        // progress because local.status is now 4.
        startPunishCountdown()

        // 宝箱奖励
        if (resultBean.winner != 0) {
            // Only the first threshold is checked. Example: 1,800,000 + 900,000 = 2,700,000, which
            // is above 2,500,000, so the flag is set. A winner of 0 never shows the reward.
            val totalScore = resultBean.score + resultBean.otherScore
            if (TREASURE_THRESHOLDS.isNotEmpty() && totalScore > TREASURE_THRESHOLDS[0]) {
                resultBean.isShowTreasureReward = true
            }
        }

        // 通知 UI
        HandlerRegistry.getInstance().galdeTo2View?.onPkInfoChanged(resultBean, false)
        HandlerRegistry.getInstance().galdeToView?.onPkStateChanged(resultBean.winner)
    }

    /**
     * 处理惩罚状态
     */
    fun onPunishStatus(punishBean: GaldeToInfoBean) {
        // Accepts only status 4 with a positive time. pkInfo and gameId are not checked here.
        if (punishBean.status != 4 || punishBean.punishTime <= 0) return

        punishTime = punishBean.punishTime
        startPunishCountdown()
    }

    /**
     * 开始惩罚倒计时
     */
    private fun startPunishCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null

        if (punishTime <= 0) return

        countdownTimer = CountdownHelper()

        val chatRoomManager = ChatRoomManager.getInstance()
        // A text message with the starting seconds is sent into the room once, before the first
        // tick.
        val hintMsg = ChatRoomMessages.createTextMessage(
            StringUtils.formatResourceCurrentLocale(
                com.tordaza.wagas.R.string.room_pk_punish_time_count_down_hint,
                punishTime.toString()
            )
        )
        chatRoomManager.sendMessage(hintMsg)

        // Each tick writes the remaining seconds back to both punishTime and pkInfo. At 0 it tears
        // down the view, the opposing audio and the relay, and pkInfo stays stored with status 4.
        countdownTimer?.start2(punishTime) { countdownTime ->
            punishTime = countdownTime.totalSeconds
            pkInfo?.punishTime = countdownTime.totalSeconds

            Log.d("Room_PK_punish_time", "$punishTime")

            if (punishTime == 0) {
                cancelCountdown()
                HandlerRegistry.getInstance().galdeTo2View?.onPkEnded()
                refreshMembers()
                stopRelay()
            } else {
                HandlerRegistry.getInstance().galdeToView?.onPkRoleChanged(countdownTime)
            }
        }

    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        countdownTimer?.cancel()
        // Zeroing punishTime leaves isPkInProgress depending only on status.
        punishTime = 0
        countdownTimer = null
    }

    /**
     * 语音状态变更
     */
    private fun updateVoiceState(pkBean: GaldeToInfoBean) {
        // Voice messages outside a PK are dropped, and only the opponent's flag also changes
        // audio.
        if (!isPkInProgress()) return
        val local = pkInfo ?: return

        if (local.roomId == pkBean.roomId) {
            local.isVoice = pkBean.isVoice
        } else if (local.otherRoomId == pkBean.roomId) {
            local.otherIsVoice = pkBean.isVoice

            // 切换远程音频
            val muteBy = if (pkBean.isVoice == 1) true else false
            // otherIsVoice is updated before this call, and muteAllRemoteAudio(false) reads it
            // through isOtherVoice. For the same reason, isVoice 1 mutes all opponents, while 0
            // unmutes only those allowed.
            HandlerRegistry.getInstance().galdeToView?.onPkEnabledChanged(muteBy)

            // 重新设置远程音频
            muteAllRemoteAudio(muteBy)
        }
    }

    /**
     * 根据状态启动（1）或停止（2）频道中继
     */
    fun onRelayStateChanged(state: Int) {
        // State 1 starts the relay and 2 stops it; other values are ignored.
        when (state) {
            1 -> {
                if (!isPkInProgress()) return
                val info = pkInfo ?: return
                val otherRoomId = info.otherRoomId ?: return

                // 如果当前房间就是对方房间，不需要转播
                if (ChatRoomManager.getInstance().roomId.toIntSafe() == otherRoomId) return

                startRelay(otherRoomId, UserSession.getUserId())
            }

            2 -> {
                stopRelay()
            }
        }
    }

    /**
     * 启动频道中继转播
     */
    private fun startRelay(destRoomId: Int, ownerId: Int) {
        // The source token is fetched for the local room with uid 0, and the destination token for
        // the opponent room with ownerId, which is the current user.
        val sourceTokenApi = ChatRoomApi2.getAgoraToken(
            ChatRoomManager.getInstance().roomId.toIntSafe(), 0
        ).compose(SchedulerTransformer())
        val destTokenApi = ChatRoomApi2.getAgoraToken(destRoomId, ownerId).compose(SchedulerTransformer())

        // zip runs the block only after both tokens arrive. The PK, room and seat-1 conditions are
        // checked again because they may have changed during the requests.
        io.reactivex.Observable.zip(sourceTokenApi, destTokenApi,
            { sourceToken, destToken ->
                if (!isPkInProgress()) return@zip

                val info = pkInfo ?: return@zip
                val otherRoomId = info.otherRoomId ?: return@zip
                if (ChatRoomManager.getInstance().roomId.toIntSafe() == otherRoomId) return@zip

                val roomSession = ChatRoomManager.getInstance().getRoomSession()
                if (roomSession == null || roomSession.seatIndex != 1) return@zip

                // Assigned before the engine call, so stopRelay will issue a stop for this relay.
                relayConfig = ChannelMediaRelayConfiguration()

                val srcInfo = ChannelMediaInfo(
                    ChatRoomManager.getInstance().roomId,
                    AesCipher.decrypt(sourceToken), 0
                )
                relayConfig?.setSrcChannelInfo(srcInfo)

                val destInfo = ChannelMediaInfo(
                    otherRoomId.toString(),
                    AesCipher.decrypt(destToken), ownerId
                )
                // The destination is registered under the opponent room id as the channel name.
                relayConfig?.setDestChannelInfo(otherRoomId.toString(), destInfo)

                ChatRoomManager.getInstance().rtcEngine2.startChannelMediaRelay(relayConfig)

            }
        )
            .subscribeOn(IoScheduler.io())
            .subscribeOn(MainThreadScheduler.mainThread())
            .subscribe({ }, { e -> e.printStackTrace() })
    }

    /**
     * 停止频道中继
     */
    private fun stopRelay() {
        if (relayConfig != null) {
            ChatRoomManager.getInstance().rtcEngine2.stopChannelMediaRelay()
            relayConfig = null
        }
    }

    /**
     * 闭掉 PK 对方成员的音频并重置成员列表
     */
    private fun refreshMembers() {
        // Opposing users are muted before the list is replaced, so their streams do not stay
        // audible once they are no longer tracked.
        for (member in members) {
            if (!member.user_id.isNullOrEmpty()) {
                ChatRoomManager.getInstance().rtcEngine2.muteRemoteAudioStream(
                    member.user_id.toIntSafe(), true
                )
            }
        }
        members = ChatRoomMembers.getChatRoomMember(10)
    }

    /**
     * 构建本房间的 PK 信息对象
     */
    fun buildPkInfo(status: Int): GaldeToInfoBean {
        // The bean describes only the local room, with gameId 0, and its name, avatar and number
        // are null when no chat room is loaded.
        val bean = GaldeToInfoBean()
        bean.gameId = 0
        bean.status = status
        bean.roomId = ChatRoomManager.getInstance().roomId.toIntSafe()
        bean.roomAvatar = ChatRoomManager.getInstance().chatRoom?.room_avatar
        bean.roomNumber = ChatRoomManager.getInstance().chatRoom?.room_number
        bean.roomName = ChatRoomManager.getInstance().chatRoom?.room_name
        return bean
    }

    /**
     * Returns the live list object. A later reset or refreshMembers replaces it, so a reference
     * held from an earlier call no longer changes.
     */
    fun getMembers(): List<ChatRoomMember> = members
}
