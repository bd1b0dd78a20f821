/*
 * Keeps the client state of the single voice room the user is in and routes that room's socket
 * events to the screen. enterRoom sets the room id, installs roomEvents as the socket channel
 * listener, and joins the socket and RTC channels; leaveRoom undoes those steps and resets the
 * state. roomEvents parses socket payloads and passes chat payloads to ChatRoomMessageDispatcher,
 * which calls back into messageListener. Seat, treasure and turntable changes are applied on the
 * main thread through mainHandler. The screen is reached through roomViewPost, which does nothing
 * while no RoomSession is registered.
 */
package app.chatroom.events

import android.text.TextUtils
import app.api.ChatRoomApi2
import app.chatroom.AesCipher
import app.chatroom.message.ChatRoomState
import app.net.rx.subscribeHttpResult
import app.router.UserSession
import app.socket.LiveSocketManager
import chatroom.menu.ChatRoomMenu
import com.google.gson.Gson
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.Message
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationStartEndBean
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTask
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.tordaza.wagas.bean.game.GameGiftBean
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.view.chatRoom.view.RoomAdminInviteConfirmDialog
import android.os.Looper
import app.chatroom.message.ChatRoomMessageDispatcher
import dispatch.HandlerRegistry
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationBean
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationChangeBean
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationRemindBean
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.receive.SeatInfoBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import com.google.gson.reflect.TypeToken
import room.events.RoomEventListener
import rtc.RtcSession

/**
 * The voice room the user is in: its id, record, seats, the user's role and mic, the room screen
 * callbacks, and the socket and RTC channel joined for it. One instance lives for the process;
 * leaving a room clears its state.
 */
class ChatRoomManager {
    companion object {
        /**
         * Created together with the class, so getInstance returns the same object on every call.
         */
        private val instance = ChatRoomManager()
        /** Set while a take-mic or connect request is in flight. */
        @JvmField var connected = false
        @JvmStatic fun getInstance(): ChatRoomManager = instance
    }

    /**
     * Empty means no room. isInRoom also needs a room record, so an id alone does not count as
     * being in a room.
     */
    private var currentRoomId = ""
    private var room: ChatRoom? = null
    private var session: ChatRoomState? = null
    private var callbacks: RoomSession? = null
    /**
     * Falls back to TOURIST on a null role and on leaving, so role is never null.
     */
    private var role = UserRole.TOURIST
    /**
     * The seat count that padSeats and firstEmptySeat work against. It can be smaller than
     * seatMembers.size when the server sends a longer seat list.
     */
    private var seats = 0
    private var treasure: TreasureBean? = null
    /**
     * Keyed by gameId in insertion order. A second treasure for the same game replaces the first.
     */
    private val treasures = LinkedHashMap<Int, TreasureBean>()

    /** Local notices and messages shown in the current room, oldest first. */
    val messages: MutableList<ChatRoomMessage> = ArrayList()
    /** The seats, a new list at each seat update: the seat layouts skip a list they already hold. */
    var seatMembers: MutableList<ChatRoomMember> = ArrayList()
        private set
    /**
     * Crystals by crystalId, filled by setCurrentCrystal. A crystal without an id becomes current
     * but is not stored here.
     */
    private val crystalMessages = HashMap<String, CrystalMessageStructBean>()
    private var currentCrystal: CrystalMessageStructBean? = null
    private var ongoingTask: RoomTask? = null
    var charmCalculation: CharmCalculationStartEndBean? = null
    var voteHistory: VoteHistoryBean? = null
    @JvmField var pendingGift: GameGiftBean? = null
    @JvmField var autoNextTask: Runnable? = null
    var previousRoomId: String? = null
    var enterState = 0
    /**
     * Counts fresh joins through enterRoom. Nothing resets it, not even leaveRoom.
     */
    var joinCount = 0
        private set
    var roomTab = 0
    var onlineCount = 0
    var memberCount = 0
    private var fansCount = 0
    var region: String? = null
    private var seatRole = 0
    var userType = 0
    var userRank = 0
    var shareRoomLimit = 0
    var isMicEnabled = false
    var localAudioEnabled = false
    var storageGranted = false
    var audioPermissionGranted = false
    var hasAudioPermission = false
    var callEnabled = false
    var isMusicEnabled = true
    private var soundEnabled = true
    var isUserWaitCoin = false
    var isRoomOpenMixedGame = false
    var isBelmeNexEnabled = false
    var isVoteCreationBlocked = false
    var isPendingRefresh = false
    private var canSpeakOnRoom = true
    var currentMode = 0
    private var status = 0
    var isConversationOpen = false
    private var clearCacheMode = false
    private var gameLoaded = false
    private var gameShowing = false
    private var floatViewVisible = true

    // ---- room ----
    val roomId: String get() = currentRoomId

    val chatRoom: ChatRoom? get() = room
    fun setChatRoom(chatRoom: ChatRoom?) {
        room = chatRoom
        // A null record empties room, so isInRoom turns false. The seat count, user type and
        // counts from the last record stay as they were.
        if (chatRoom == null) return
        // The record's id is taken only when no id is set yet, so a record for another room does
        // not change currentRoomId. enterRoom is what switches rooms.
        if (currentRoomId.isEmpty() && !chatRoom.room_id.isNullOrEmpty()) currentRoomId = chatRoom.room_id!!
        // Changing the count here does not resize seatMembers; setSeatCount does that.
        seats = chatRoom.seatNumber
        userType = chatRoom.user_type
        userRank = chatRoom.user_rank
        region = chatRoom.region
        onlineCount = chatRoom.online_num
    }
    val seatBackgroundUrl: String? get() = room?.seatBackgroundUrl
    val isMeetingOn: Boolean get() = room?.isMeetingOn == true
    /**
     * Returns 0 when there is no room record.
     */
    fun getRoomMode(): Int = room?.roomMode ?: 0
    fun updateRoomMode(mode: Int) {
        // Has no effect while no room record is set.
        room?.roomMode = mode
    }
    /**
     * Also true when the user has no seat, since isSeatMuted treats unseated users as muted.
     */
    val isMicMuted: Boolean get() = isSeatMuted(myId())
    fun isInRoom(): Boolean = currentRoomId.isNotEmpty() && room != null
    fun isInRoom(roomId: String?): Boolean = isInRoom() && currentRoomId == roomId
    fun isLiveMode(): Boolean = (room?.getLiveMode() ?: 0) > 0
    fun isSelfInLive(): Boolean = room?.liveMemInfo?.any { it.id == myId() } == true
    fun isPkInProgress(): Boolean = room?.isPKInProgress == true
    fun isTurntableRotating(): Boolean = room?.isTurntableRotating == true
    /**
     * A missing room counts as no turntable, because the safe call yields null and isNullOrEmpty
     * treats null as empty.
     */
    fun hasTurntableGame(): Boolean = !room?.turntableGameId.isNullOrEmpty()
    fun isGameRunning(): Boolean = gameShowing || room?.isWheelGameStarted == true
    fun isGameMode(): Boolean = room?.third_game_info != null
    /**
     * Holds at most one level: the active id of the room's charm activity. It is an empty list
     * when there is no room or no activity.
     */
    fun getCharmLevels(): List<Int> = room?.charmActiveInfo?.let { listOf(it.activeId) } ?: emptyList()

    // ---- role ----
    fun getUserRole(): Int = role.level
    fun setUserRole(userRole: UserRole?) {
        // A null role means tourist. The role is copied into the session and announced to the
        // screen so that all three stay in step.
        role = userRole ?: UserRole.TOURIST
        session?.role = role
        callbacks?.onRoleChanged(role)
    }
    /**
     * Checks the role first, then compares the room's creator with the user's id, so an owner
     * whose role was never set still counts.
     */
    fun isRoomOwner(): Boolean = role == UserRole.CREATOR || (room != null && room!!.creater == myId())
    /**
     * Compares levels, so every role ranked at or above ADMIN passes, not only ADMIN itself.
     */
    fun isRoomAdmin(): Boolean = role.level >= UserRole.ADMIN.level
    fun hasRoomPermission(): Boolean = isRoomOwner() || isRoomAdmin()
    val isMember: Boolean get() = role.level >= UserRole.MEMBER.level
    fun isVisitor(): Boolean = role == UserRole.TOURIST
    fun isMenuDisabled(): Boolean = !isInRoom()
    fun isMemberHintRequired(): Boolean = !isMember && room?.isMemberOn == true
    fun shouldShowRoomEntry(): Boolean = !isInRoom()
    /**
     * The local flag from setCanSpeakOnRoom blocks everyone. A room-wide mute blocks only users
     * below admin.
     */
    fun canSpeak(): Boolean = canSpeakOnRoom && !(room?.isMuted == true && !isRoomAdmin())
    /**
     * The seat check is made for userId, but canSpeak reads the current user's own role and flags.
     */
    fun checkCurrentUserSilenceState(userId: String?): Boolean = findSeatIndex(userId) >= 0 && canSpeak()

    // ---- session and screen ----
    fun getRoomSession(): ChatRoomState? = session
    val roomCallbacks: RoomSession? get() = callbacks
    fun setRoomCallbacks(roomSession: RoomSession?) {
        callbacks = roomSession
    }
    fun clearRoomCallbacks() {
        callbacks = null
    }
    val chatRoomMenu: ChatRoomMenu? get() = callbacks?.getPresenter()
    fun refreshState() {
        callbacks?.refreshView()
    }
    fun resetRoomSession(seatIndex: Int) {
        // seatIndex arrives 1-based and the session stores it 0-based, so seat 1 is stored as 0.
        session?.seatIndex = seatIndex - 1
        callbacks?.refreshView()
    }

    // ---- seats ----
    fun getSeatCount(): Int = seats
    fun setSeatCount(count: Int) {
        seats = count
        // Keeps the first count entries, and a negative count keeps none. For example, going from
        // 8 seats to 5 drops entries 6 to 8, and padSeats then fills up to 5 if fewer were held.
        seatMembers = ArrayList(seatMembers.take(count.coerceAtLeast(0)))
        padSeats()
    }
    /** One entry a seat: the seats nobody holds are blanks (the seat list names them up to the last one taken). */
    private fun padSeats() {
        while (seatMembers.size < seats) seatMembers.add(ChatRoomMember())
    }
    fun getSeatUserIds(): List<Int> =
        seatMembers.mapNotNull { it.user_id.takeIf { id -> id.isNotEmpty() }?.toIntOrNull() }
    fun findSeatIndex(userId: String?): Int =
        if (userId.isNullOrEmpty()) -1 else seatMembers.indexOfFirst { it.user_id == userId }
    fun indexOfUser(uid: Int): Int = findSeatIndex(uid.toString())
    fun isOnSeat(userId: String?): Boolean = findSeatIndex(userId) >= 0
    val isOnMic: Boolean get() = isOnSeat(myId())
    /** A seated user whose mic is off (voice_status 1, as the seat view shows it) is muted; so is anyone without a seat. */
    fun isSeatMuted(userId: String?): Boolean {
        val index = findSeatIndex(userId)
        return index < 0 || seatMembers[index].voice_status == 1
    }
    /**
     * Muted when local capture is off, even if the seat mic is open, or when the seat mic is off.
     */
    fun isAudioMuted(): Boolean = !localAudioEnabled || isSeatMuted(myId())
    fun canTakeMic(userId: String?): Boolean =
        !isOnSeat(userId) && firstEmptySeat >= 0 && (role.level > UserRole.TOURIST.level || room?.seat_auth == 1)
    val firstEmptySeat: Int get() {
        // Scans only the first seats indices. An index past the end of the list counts as free, so
        // a list shorter than the seat count still yields a seat. With 8 seats and seats 0 to 2
        // taken, the result is 3.
        for (i in 0 until seats) {
            if (i >= seatMembers.size || seatMembers[i].user_id.isEmpty()) return i
        }
        return -1
    }
    var waitingIndex = -1

    // ---- treasures, gifts, recharge ----
    fun getCurrentTreasure(): TreasureBean? = treasure
    fun setCurrentTreasure(bean: TreasureBean?) {
        treasure = bean
    }
    /**
     * Returns the live map, so changes made by callers affect the stored treasures.
     */
    fun getTreasureMap(): MutableMap<Int, TreasureBean> = treasures
    fun saveTreasure(bean: TreasureBean) {
        treasures[bean.gameId] = bean
        // Every treasure is stored by game. It becomes current only when none is current or when
        // it updates the current game, so another game's treasure does not displace the shown one.
        if (treasure == null || treasure!!.gameId == bean.gameId) treasure = bean
    }
    fun setFansNumber(number: Int) {
        fansCount = number
    }
    fun setGameShowing(showing: Boolean) {
        gameShowing = showing
    }
    fun setGameLoaded(loaded: Boolean) {
        gameLoaded = loaded
    }
    fun setClearCacheMode(enabled: Boolean) {
        clearCacheMode = enabled
    }
    fun setFloatViewVisible(visible: Boolean) {
        floatViewVisible = visible
    }
    fun setStatus(value: Int) {
        status = value
    }
    fun getSeatRole(): Int = seatRole
    fun setSeatRole(value: Int) {
        seatRole = value
    }
    fun setCanSpeakOnRoom(allowed: Boolean) {
        canSpeakOnRoom = allowed
    }
    fun getFansCount(): Int = fansCount
    fun isSoundEnabled(): Boolean = soundEnabled
    /** The owner and the admins start the room's turntable, as they create the wheels. */
    fun isStartingTurntable(): Boolean = hasRoomPermission()
    fun getCurrentCrystal(): CrystalMessageStructBean? = currentCrystal
    fun setCurrentCrystal(bean: CrystalMessageStructBean?) {
        currentCrystal = bean
        // The map keeps the last bean for each crystalId. A bean without an id is not stored.
        bean?.crystalId?.let { crystalMessages[it] = bean }
    }
    fun getCrystalMessages(): MutableMap<String, CrystalMessageStructBean> = crystalMessages
    fun getOngoingTask(): RoomTask? = ongoingTask
    fun setOngoingTask(task: RoomTask?) {
        ongoingTask = task
    }
    fun checkSensitive(text: String?): Boolean =
        !text.isNullOrEmpty() && sensitiveWords.any { text.contains(it, true) }
    /** Words the server marks as not allowed in room text. */
    val sensitiveWords: MutableSet<String> = HashSet()

    // ---- messages ----
    /** Shows a message in the room's own list; it is not sent to others. */
    @JvmOverloads
    fun sendMessage(message: ChatRoomMessage?, flag: Byte = 0) {
        if (message == null) return
        // A zero flag keeps the message's own system type; any other value overwrites it.
        if (flag.toInt() != 0) message.system_message_type = flag
        // The message is appended to the local list, and the screen is asked to scroll so the new
        // entry shows.
        messages.add(message)
        callbacks?.scrollToBottom()
    }
    /** Sends an already built message json to the room through the socket. */
    fun sendTextMessage(json: String?): Boolean =
        !json.isNullOrEmpty() && isInRoom() && LiveSocketManager.instance.sendChatMessage(json)
    /**
     * A null message sends nothing and returns false. Otherwise it is serialized with a new Gson
     * instance and sent through sendTextMessage.
     */
    fun sendRoomMessage(message: Message?): Boolean = message != null && sendTextMessage(Gson().toJson(message))

    // ---- room events from the socket, posted to the room screen ----
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Shared parser for the socket payloads handled below.
     */
    private val gson = Gson()

    /** Runs block on the main thread against the room screen, if one is shown then. */
    fun roomViewPost(block: (RoomSession) -> Unit) {
        // The callbacks are read when the runnable runs, not when it is posted, so a screen
        // removed in between receives nothing.
        mainHandler.post { callbacks?.let(block) }
    }

    /** Room messages after ChatRoomMessageDispatcher has sorted them. */
    private val messageListener = object : ChatRoomMessageDispatcher.MessageListener {
        override fun onChatMessage(square_message: ChatRoomMessage) {
            // The room is checked again on the main thread, so a message that arrives after
            // leaveRoom is dropped rather than added to the cleared list.
            mainHandler.post { if (isInRoom()) sendMessage(square_message) }
        }
        override fun onOperationMessage(operationMessage: ChatRoomOperationMessage) = roomViewPost(PostOperationMessage(operationMessage))
        override fun onGiftReceived(giftGiveResult: GiftGiveResult, chatRoomUser: ChatRoomUser) = roomViewPost(PostGiftEffect(giftGiveResult))
        override fun onSeatCountChanged(seat_number: Int, seat_style_type: Int, seat_background_url: String?) {
            // The room record is changed at once on the calling thread, while the seat list is
            // resized on the main thread. The status post is queued after the resize, so the
            // screen sees the new count.
            room?.setSeatNumber(seat_number)
            room?.setSeatStyleType(seat_style_type)
            room?.setSeatBackgroundUrl(seat_background_url)
            mainHandler.post { setSeatCount(seat_number) }
            roomViewPost(PostRoomStatus(this@ChatRoomManager))
        }
        override fun onBackgroundChanged(roomBg: String?) {
            room?.background = roomBg
            roomViewPost { it.updateBackground(roomBg, false) }
        }
        override fun onSeatBackgroundChanged(bg_light: String?) {
            room?.setSeatBackgroundUrl(bg_light)
            roomViewPost { it.refreshView() }
        }
        override fun onRoomInfoChanged() = roomViewPost { it.refreshView() }
        override fun onMicStateChanged(isOpenMic: Boolean) = roomViewPost(PostBooleanFlag(isOpenMic))
        // The room's turntable (TurntableController): a user joined it, it started (status 1 with its game and gift),
        // it was drawn (2: the members in the order they leave the wheel) or cancelled (3). The room keeps it (game_info).
        override fun onTurntableUserJoined(chatRoomUser: ChatRoomUser) {
            mainHandler.post {
                // Returns silently when no room or no turntable game is known. A user already in
                // the member list is not added twice.
                val chatRoom = room ?: return@post
                val game = chatRoom.game_info ?: return@post
                if (game.members.none { it.id == chatRoomUser.id }) game.members.add(chatRoomUser)
                HandlerRegistry.getInstance().getTurntableControl()?.onChatRoomUpdate(chatRoom, true)
            }
        }
        override fun onCharmCalculation(charmCalculationBean: CharmCalculationBean) = roomViewPost(PostYoutubeSync(charmCalculationBean))
        override fun onTargetUserOperation(roomId: String?, nickName: String?, sender_name: String?, sender_user_type: Int) {}
        override fun onBatchStateChanged(isStart: Boolean) {}
        override fun onTurntableStart(operationMessage: ChatRoomTurntableOperationMessage) {
            // The room's turntable fields are updated before the controller is called, so the room
            // record already holds the new game id, gift and members at that point.
            mainHandler.post {
                val chatRoom = room ?: return@post
                chatRoom.turntableGameId = operationMessage.game_id
                chatRoom.game_info?.gift_info = operationMessage.gift
                chatRoom.addTurntableUser(operationMessage.members)
                chatRoom.setTurntableCreator(operationMessage.creator)
                HandlerRegistry.getInstance().getTurntableControl()?.onTurntableOperation(operationMessage)
            }
        }
        override fun onSeatOperation(targetId: String?, sender_name: String?, seat: Int) = roomViewPost { it.refreshView() }
        override fun onSeatOperationMessage(model: ChatRoomSeatOperationMessage, sender_id: String?) {
            // Seat positions arrive 1-based and the screen refreshes 0-based, so position 3
            // redraws index 2.
            roomViewPost { it.onRefreshSeats(model.seat_position - 1) }
            // A seat emoji plays on its seat (the seat controller checks the sender sits there).
            HandlerRegistry.getInstance().getSeatEventHandler()?.onSeatOperation(model, sender_id ?: "")
        }
        // Operation 6 names a user put out of the room (operate_black): the room screen closes for them.
        override fun onTargetIdOperation(target_id: String?) {
            // Only the targeted user reacts; everyone else ignores the message.
            if (target_id == myId()) roomViewPost { it.onKicked(5) }
        }
        override fun onTurntableClosed() {
            mainHandler.post {
                room?.game_info?.status = 3
                HandlerRegistry.getInstance().getTurntableControl()?.onTurntableCancel()
            }
        }
        override fun onTalreTorResult(result: GiftGiveResult?) {}
        override fun onAdminOpenGame(admin_open_game: Int) {}
        override fun onCrapsChanged(craps: Int) {}
        override fun onUserOperation(model: ChatRoomOperationMessage, chatRoomUser: ChatRoomUser?) {}
        override fun onRoomOperation() {}
        override fun onAuthStateChanged(type: Int, authState: Int) {}
        override fun onCrystalGift(nickName: String?, giftName: String?) {}
        override fun onMeetingStateChanged(isOpen: Boolean, end_date: Long) = roomViewPost { it.refreshView() }
        override fun onTurntableResult(lottery: List<String>?, members: List<ChatRoomUser>?, giftLuck: TurntableGift?) {
            mainHandler.post {
                val chatRoom = room ?: return@post
                val game = chatRoom.game_info ?: return@post
                game.status = 2
                game.result = lottery
                // Members and gift are replaced only when the message carries them, so a result
                // without a gift keeps the gift set at the start.
                if (members != null) chatRoom.addTurntableUser(members)
                if (giftLuck != null) game.gift_info = giftLuck
                HandlerRegistry.getInstance().getTurntableControl()?.onChatRoomUpdate(chatRoom, true)
            }
        }
    }

    /**
     * The voice room's socket channel. The handlers call these by their own names: SendToChatRoom
     * comes as onKickedOut(data), the seat list (RoomMaidenPosition) as onBackgroundChanged(data).
     */
    private val roomEvents = object : RoomEventListener {
        override fun onKickedOut(reason: String?) {
            // A two-step parse: the envelope's content is itself a JSON string, and a null at
            // either step drops the event. A new dispatcher handles each message.
            val content = gson.fromJson(reason, SendToChatRoomBean::class.java)?.content ?: return
            ChatRoomMessageDispatcher().dispatch(gson.fromJson(content, Message::class.java) ?: return, messageListener)
        }
        override fun onBackgroundChanged(background: String?) {
            val content = gson.fromJson(background, SeatInfoBean::class.java)?.content ?: return
            // The TypeToken keeps the element type for Gson, which would otherwise build untyped
            // maps instead of ChatRoomMember objects.
            val members: List<ChatRoomMember> = gson.fromJson(content, object : TypeToken<List<ChatRoomMember>>() {}.type) ?: return
            mainHandler.post {
                // The server list replaces the seats wholesale and is padded up to the seat count.
                // The user's own entry posts their mute state, and then onRefreshSeats is called
                // with -1 rather than a single seat index.
                seatMembers = ArrayList(members)
                padSeats()
                members.firstOrNull { it.user_id == myId() }?.let { roomViewPost(PostVoiceMuted(it)) }
                roomViewPost { it.onRefreshSeats(-1) }
            }
        }
        override fun onJoinChannelResult(errorCode: Int, roomId: Int) {
            // Three separate posts, run in this order. The join is reported as a success only for
            // errorCode 1.
            roomViewPost(PostMultiCountFlag(this@ChatRoomManager))
            roomViewPost(PostLoadingHidden)
            roomViewPost { it.onJoinResult(errorCode == 1) }
        }
        override fun onNetWorkStateChange(connected: Boolean) = roomViewPost(PostNetworkState(connected))
        override fun onMembersLoaded(members: List<ChatRoomOnlineMember>?, total: Int) = roomViewPost { it.setOnlineCount(total) }
        override fun onVoteHistory(voteHistoryBean: VoteHistoryBean) {
            // Stored even while no screen is registered, so voteHistory can still be read later.
            voteHistory = voteHistoryBean
            roomViewPost(PostVoteType(voteHistoryBean))
        }
        override fun onCharmStarted(charmCalculationBean: CharmCalculationStartEndBean?) {
            charmCalculation = charmCalculationBean
            roomViewPost(PostStartState)
        }
        override fun onCharmEnded(charmCalculationEndBean: CharmCalculationStartEndBean?) {
            // The end bean is not kept; a null charmCalculation marks that no calculation is
            // running.
            charmCalculation = null
            roomViewPost(PostEndState)
        }
        override fun onTreasureUpdated(treasureStatusBean: TreasureBean) {
            // The store and the screen post are queued in this order on the main thread, so the
            // screen sees the saved treasure.
            mainHandler.post { saveTreasure(treasureStatusBean) }
            roomViewPost(PostTreasureContinue(treasureStatusBean))
        }
        override fun onTreasureExpired(treasureBean: TreasureBean?) {
            // Only the current treasure is cleared. Its entry in the treasure map stays until
            // leaveRoom.
            mainHandler.post { treasure = null }
            roomViewPost(PostTreasureGameStop)
        }
        override fun onRoomClosed(message: String?) = roomViewPost { it.onRoomClosed() }
        override fun onError(throwable: Throwable?) {}
        override fun onLeaveChannelResult(errorCode: Int, roomId: Int) {}
        override fun onOnlineCountChanged(userCount: Int, detail: String?) = roomViewPost { it.setOnlineCount(userCount) }
        override fun onOnlineMembers(onlineMembers: List<String>?) {}
        override fun onAdminChanged(adminIds: String?, adminAvatar: String?) {}
        override fun onRoomNameChanged(roomName: String?) {}
        override fun onSeatUpdated(seatPosition: Int, memberTYpe: Int, memberId: String?) {}
        override fun onGiftSent(giftId: Int, giftAmount: String?, giftReceiver: String?, giftReceiverAvatar: String?) {}
        /** A gift counted in the running charm calculation: the receiver's seat is redrawn with their charm. */
        override fun onCharmChanged(charmCalculationChangeBean: CharmCalculationChangeBean?) {
            val change = charmCalculationChangeBean ?: return
            mainHandler.post {
                // Seats are searched with the numeric user id turned into a string. Changes for
                // users without a seat are dropped.
                val index = indexOfUser(change.userId)
                if (index < 0) return@post
                seatMembers[index].charmValue = change.charmValue
                roomViewPost { it.onRefreshSeats(index) }
            }
        }
        override fun onCharmRemind(charmCalculationRemindBean: CharmCalculationRemindBean?) {}
        override fun onCrystalGranted(crystalMessageStructBean: CrystalMessageStructBean?) {}
        override fun onCrystalSent(crystalMessageStructBean: CrystalMessageStructBean?) {}
        override fun onCrystalReceived(crystalMessageStructBean: CrystalMessageStructBean?) {}
        override fun onCrystalUpdated(crystalMessageStructBean: CrystalMessageStructBean?) {}
        override fun onSeatMuted(seat: Int, state: Int) {}
        override fun onCrystalBalance(balanceBean: CrystalBean?) {}
        override fun onPasswordChanged(password: String?) {}
        override fun onTopicChanged(topic: String?) {}
        override fun onSystemNotice(notice: String?) {}
        override fun onChatMessage(messageContent: String?) {}
        override fun onNicknameChanged(nickname: String?) {}
        override fun onMuteChanged(type: Int) {}
        override fun onTreasureOpened(treasureBean: TreasureBean?) {}
        override fun onTreasureClaimed(treasureBean: TreasureBean?) {}
        override fun onLockChanged(lock: String?) {}
        override fun onVoteStarted(voteId: String?) {}
        override fun onAnnouncementChanged(announcement: String?) {}
        override fun onVoteUpdated(voteId: Int, userId: Int) {}
        override fun onVoteEnded(status: String?) {}
        override fun onCreateFoodie(data: String?) {}
        override fun onFoodieHot(data: String?) {}
        override fun onCalculateFoodie(data: String?) {}
        /** A lucky fruit round pushed by the server (type 1 its start, type 2 its result) goes to the room's lucky fruit dialog. */
        override fun onFruitGame(data: String?) {
            // Null or unparseable data drops the round. The control is looked up on the main
            // thread, and if none is registered nothing happens.
            val info = gson.fromJson(data, com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo::class.java) ?: return
            mainHandler.post { HandlerRegistry.getInstance().getLuckyFruitControl()?.applyGameInfo(info) }
        }
        override fun onGameMessage(gameType: Int, extension: String?) {}
        /** A sheep or snake match the server made (type 1, with its game_type) goes to that game's match screen. */
        override fun onSendGameMsg(data: String?) {
            val info = gson.fromJson(data, com.lorvofen.liaoba.bean.games.GameSheepMatchInfo::class.java) ?: return
            // data is parsed twice: Gson reads the match info, and JSONObject reads game_type,
            // which optInt turns into 0 when it is absent.
            org.greenrobot.eventbus.EventBus.getDefault().post(app.game.GameSheepMatchEvent(org.json.JSONObject(data).optInt("game_type"), info))
        }
        override fun onRoomLottery(data: String?) {
            val lottery = gson.fromJson(data, com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean::class.java) ?: return
            // Stored on the room record first, then pushed to the lottery view if its handler
            // exists.
            chatRoom?.lotteryInfo = lottery
            com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryViewController.getHandler()?.postLotteryInfo(lottery)
        }
        override fun onImmediately(content: com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean?) {}
        /** Role 1: the owner invites the user to be an admin (operate_admin 3); accepting names them (type 1 for themselves). */
        override fun onInviteChangeRole(role: Int, senderId: String?, senderName: String?, roomId: String?) {
            // Invites for any other role, or for a room other than the current one, are ignored.
            if (role != 1 || roomId != currentRoomId) return
            roomViewPost { session ->
                val activity = session.getRootContainer().context as? FragmentActivity ?: return@roomViewPost
                RoomAdminInviteConfirmDialog(activity).showConfirm(senderName ?: "") {
                    // The local role changes only in the success callback, posted to the main
                    // thread, so a failed request leaves the role as it was.
                    ChatRoomApi2.operateAdmin(currentRoomId, myId(), 1).subscribeHttpResult({ mainHandler.post { setUserRole(UserRole.ADMIN) } })
                }
            }
        }
        override fun onCrystal2(crystal: CrystalMessageStructBean?) {}
        override fun onCrystal5(crystal: CrystalMessageStructBean?) {}
        override fun onCrystal10(crystal: CrystalMessageStructBean?) {}
        /** A treasure made in the room (SendToPackage type 1) is kept and shown as an updated one; type 4 ends it. */
        override fun onPackageAdded(treasureBean: TreasureBean?) {
            if (treasureBean != null) onTreasureUpdated(treasureBean)
        }
        override fun onPackageUsed(treasureBean: TreasureBean?) {}
        override fun onPackageRemoved(treasureBean: TreasureBean?) {}
        override fun onPackageExpired(treasureBean: TreasureBean?) {
            onTreasureExpired(treasureBean)
        }
        override fun onPkGame(data: String?) {}
        override fun onPkChannel(data: String?) {}
        override fun onPkResult(data: String?) {}
        override fun onPkReward(data: String?) {}
    }

    // ---- join and leave ----
    /**
     * Makes roomId the current room with the given session and joins its socket and RTC channels.
     * Returns true for a fresh join, false when already in that room.
     */
    fun enterRoom(roomId: String?, roomSession: ChatRoomState?): Boolean {
        // A null or empty id returns false without touching any state.
        if (roomId.isNullOrEmpty()) return false
        // Switching rooms leaves the old one first. leaveRoom also clears session and role, so the
        // new session must be set after this call, as it is below.
        if (currentRoomId.isNotEmpty() && roomId != currentRoomId) leaveRoom()
        if (roomSession != null) {
            session = roomSession
            role = roomSession.role ?: UserRole.TOURIST
        }
        // Re-entering the current room only refreshes session and role. No second join happens and
        // joinCount stays the same.
        if (roomId == currentRoomId) return false
        currentRoomId = roomId
        joinCount++
        LiveSocketManager.instance.setChannelListener(roomEvents)
        // A non-numeric id skips the socket join but still joins RTC.
        roomId.toIntOrNull()?.let { LiveSocketManager.instance.joinRoom(it) }
        joinRtcChannel()
        return true
    }
    private fun joinRtcChannel() {
        // Prefers the room record's token and falls back to the session's owner id. An empty value
        // is passed on as it is; a non-empty one is decrypted first.
        val token = room?.token ?: session?.ownerId
        val rtcToken = if (TextUtils.isEmpty(token)) token else AesCipher.decrypt(token)
        getRtcManager()?.joinChannel(currentRoomId, UserSession.getUserId(), rtcToken)
    }
    /**
     * True only when the RTC config names the current room as its channel.
     */
    fun checkRtcState(): Boolean = currentRoomId.isNotEmpty() && getRtcManager()?.config?.channelName == currentRoomId
    fun leaveRtcChannel() {
        getRtcManager()?.leaveChannel(currentRoomId)
    }
    /** Leaves the current room: socket, RTC, and all room state; the id is kept as previousRoomId. */
    fun leaveRoom() {
        // Without a current room nothing happens, so a second call does nothing more.
        if (currentRoomId.isEmpty()) return
        // The engine drops to audience and stops local audio before the channel is left.
        getRtcEngine()?.apply {
            setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            enableLocalAudio(false)
        }
        leaveRtcChannel()
        LiveSocketManager.instance.clearChannelListener()
        // The socket's channel leave (command 2) and op=leave_room tell the room and the server.
        currentRoomId.toIntOrNull()?.let { LiveSocketManager.instance.joinChannel(it, UserSession.getToken(), UserSession.getUserId(), false) }
        ChatRoomApi2.leaveRoom(currentRoomId).subscribeHttpResult()
        LiveSocketManager.setRoomId(0)
        // The id is copied to previousRoomId before it is cleared. The callbacks are kept, so a
        // shown screen stays registered.
        previousRoomId = currentRoomId
        currentRoomId = ""
        room = null
        session = null
        role = UserRole.TOURIST
        seats = 0
        // Cleared in place, so any holder of this same list object also sees it empty.
        seatMembers.clear()
        messages.clear()
        treasure = null
        treasures.clear()
        crystalMessages.clear()
        currentCrystal = null
        ongoingTask = null
        charmCalculation = null
        seatRole = 0
        voteHistory = null
        pendingGift = null
        autoNextTask = null
        localAudioEnabled = false
        gameShowing = false
        onlineCount = 0
        memberCount = 0
    }
    /** Drops the room screen and leaves the room. */
    fun release() {
        // The callbacks are cleared first, so runnables still queued through roomViewPost find no
        // screen when they run.
        callbacks = null
        leaveRoom()
    }

    // ---- RTC ----
    fun getRtcManager(): RtcSession? = BaseApplication.applicationInstance.bridge
    fun getRtcEngine(): RtcEngine? = getRtcManager()?.engine
    /**
     * Throws NullPointerException when no RTC session exists, unlike getRtcEngine, which returns
     * null.
     */
    val rtcEngine2: RtcEngine get() = getRtcManager()!!.engine
    /** Opens the microphone as a broadcaster in the current channel. */
    fun startAudioCapture() {
        // Does nothing and leaves localAudioEnabled unchanged when no engine is available.
        val engine = getRtcEngine() ?: return
        engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        engine.enableLocalAudio(true)
        localAudioEnabled = true
    }
    /** Stops receiving the video stream of a live member. */
    fun stopPullStream(liveId: Int, mute: Boolean) {
        getRtcEngine()?.muteRemoteVideoStream(liveId, mute)
    }

    /**
     * The user id as a string, the form in which seat and member ids are compared.
     */
    private fun myId(): String = UserSession.getUserId().toString()
}
