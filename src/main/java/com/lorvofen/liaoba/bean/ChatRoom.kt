/*
 * Holds one chat room as parsed from JSON by Gson, whose @SerializedName keys map server fields
 * onto these properties. The same object also serves as a list row through MultiItemEntity, with
 * its row type set by setItemType. Many getters turn null, empty or "0" values into "" or a
 * default, so callers rarely null-check. Room permissions live in the nested Auth object:
 * ChatRoom's accessors read them with fallbacks, and its setters do nothing while auth is null.
 * Game, turntable, wheel and live-member state change in place through the methods here.
 */
package com.lorvofen.liaoba.bean

import android.text.TextUtils
import app.chatroom.events.ChatRoomManager
import app.navigation.ConfigData
import app.navigation.NumberFormatUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.chatRoom.RoomOnlineBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmActiveInfo
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.HomeRecommendLiveBean
import com.lorvofen.liaoba.bean.home.HomeRecommendUser
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.JumpBean
import com.tordaza.wagas.bean.youtube.YoutubeVideoData
import java.io.Serializable
import java.util.Locale

class ChatRoom : MultiItemEntity {
    /**
     * The getter maps both null and the placeholder "0" to "", and room_id falls back on this
     * value.
     */
    var id: String? = ""
        get() = if (field == null || "0" == field) "" else field

    /**
     * Read from the "creator" key; an empty or "0" creator reads as "".
     */
    @SerializedName("creator")
    var creater: String? = null
        get() =
            if (TextUtils.isEmpty(field) || "0" == field) "" else field

    @SerializedName("room_header")
    var roomHeader: String? = null

    /**
     * Filled from "room_sign". The setter is private, so only Gson's reflective field writes set
     * it.
     */
    @SerializedName("room_sign")
    var token: String? = null
        private set

    /**
     * The getter hands back a new empty ArrayList whenever the field is null, so callers can
     * iterate without a null check.
     */
    @Transient
    var homePopularLive: List<HomeRecommendLiveBean>? = null
        get() = field ?: ArrayList()

    /**
     * Source list for mHomePopularGather, getNextGather and isStartAnimator.
     */
    @Transient
    var homePopularGather: List<ChatRoom>? = null

    @Transient
    var homePopularLastHourHot: List<ChatRoom>? = null

    @Transient
    var hotCountryBanner: List<JumpBean>? = null

    /**
     * Cursor shared by mHomePopularGather, which seeds it, and getNextGather, which steps it
     * backwards.
     */
    @Transient
    private var currentPosition = 0

    @Transient
    var homeWeekActivityRankList: List<WeekActivityRankListBean>? = null

    @Transient
    var recommendUsers: List<HomeRecommendUser>? = null
    var user_rank = 0
        private set
    /**
     * Falls back to id when empty or "0". For example, room_id "0" with id "123" reads as "123".
     */
    var room_id: String? = ""
        get() = if (TextUtils.isEmpty(field) || "0" == field) id else field
    var room_number: String? = ""
        get() = if (field == null) "" else field
    var room_name: String? = ""
        get() = if (field == null) "" else field
    var room_avatar = ""
    @JvmField
    var vip = 0
    @JvmField
    var vip_time: Long = 0
    var user_no: String? = null
        private set
    var member_number = 0
    var room_admins = 0
        private set
    var room_rank_img: String? = null
        get() = if (field == null) "" else field
        private set
    var user_type = 0
    var room_level: String? = null

    /**
     * Stored as an int, where only 1 counts as on (see isEmojiOn). setEmojiOn writes the raw
     * value.
     */
    @SerializedName("room_emo")
    private var emoOn = 0

    @SerializedName("room_authenticate_info")
    var roomCertInfo: RoomCertInfo? = null

    /**
     * Read only through getMax, which turns null or empty into "0".
     */
    private var room_max: String? = null
    var distance: String? = ""

    @Transient
    var mDistanceShow: String? = ""

    @Transient
    @JvmField
    var homeRecommendType = 0

    @SerializedName("hot_rank")
    var homeHotRank = 0

    @SerializedName("hour_rank")
    var hourRank = 0
        private set
    /**
     * The getter trims leading and trailing characters up to and including space, and reads null
     * as "".
     */
    var tag_color: String? = null
        get() = field?.trim { it <= ' ' } ?: ""
        private set
    var room_tag = 0
    /**
     * The getter ignores the stored field and always derives the text from room_tag through
     * ConfigData's resource id, so assigning tag_name has no visible effect.
     */
    var tag_name: String? = null
        get() = ResourceUtils.getString(ConfigData.getChatRoomTagResId(room_tag))

    @SerializedName("is_top")
    @JvmField
    var isPinned = 0

    @SerializedName("is_favorite")
    var isFavorite = false

    @SerializedName("is_creator")
    var isCreator = false

    @SerializedName("is_admin")
    var isAdmin = false

    @SerializedName("is_super")
    var isSuper = false

    @SerializedName("is_live")
    var isLive = 0
        private set

    @SerializedName("is_mute")
    var isMute = 0

    @SerializedName("is_black")
    var isBlockedRoom = 0

    @SerializedName("room_mode")
    var roomMode = 0
    var user_avatar: RoomOnlineBean? = null
    var room_type = 0
    var category = 0
    var third_game_info: GameInfoBean? = null
    /**
     * A value of 1 makes isOfficial true.
     */
    private var admin_country = 0
    var isShowDominoEntrance = false
        private set
    var isLudoStarted = false
        private set
    var isShowLudoEntrance = false
        private set
    var isDominoStarted = false
        private set
    var isOKeyStarted = false
        private set
    var isShowOKeyEntrance = false
        private set
    var isDrumStarted = false
        private set
    var isShowDrumEntrance = false
        private set
    private var is_fist = 0
    private var is_hide = 0

    @SerializedName("lottery_info")
    var lotteryInfo: LotteryInfoBean? = null
    var auth: Auth? = null

    @SerializedName("charm_active_info")
    var charmActiveInfo: CharmActiveInfo? = null
        private set

    @SerializedName("charm_active_id")
    var charmActiveId = 0
        private set

    @SerializedName("gift_user_rank")
    private var charmUserRank: List<String>? = null

    var region: String? = null
        get() = if (field == null) "" else field
        private set

    @SerializedName("cost_money")
    var costMoney = 0.0
        private set
    var start_time: Long? = null
    /**
     * The getter returns "0" for null or empty, so numeric parsing by callers gets a digit string.
     */
    var end_time: String? = null

        get() = if (!field.isNullOrEmpty()) field else "0"
        private set
    /**
     * Read from "on_time", with the same "0" fallback as end_time.
     */
    @SerializedName("on_time")
    var ontime: String? = null

        get() = if (!field.isNullOrEmpty()) field else "0"
    @SerializedName("online_number")
    var online_num = 0
    var online = 0
    var background_time: Long = 0

    @SerializedName("certification_level")
    var certLevel = 0

    @SerializedName("crystal_room_purple")
    var crystalLevel = 0
    var crystal_level: CrystalLevelBean? = null

    var url: String? = null

    @SerializedName("country_url")
    var countryUrl: String? = null
    var country: String? = null
        get() = if (field == null) "" else field
    var country_name: String? = null

    @SerializedName("province_name")
    var country_state: String? = null
    var introductions: String? = null
    var guild_name: String? = null
    var family_id: String? = ""
        get() = if (field == null || "0" == field) "" else field
    var family_name: String? = ""
            get() = if (field == null) "" else field
    var room_honour: List<String>? = null
        private set

    @SerializedName("active_banner_info")
    var active: List<RoomActivity>? = null
        private set
    var active_info: ActivityBean? = null
        private set
    var room_month_rank = 0
        private set
    var recently_id: String? = null
        get() = if (field == null) "" else field
    /**
     * An empty notice falls back to the default notice string resource.
     */
    var room_report: String? = null
        get() = if (TextUtils.isEmpty(field)) ResourceUtils.getString(R.string.chat_room_notice_default) else field
    var content: String? = null
        private set

    var member_gold: String? = null

    @SerializedName("favorite_number")
    var followNumber = 0
    var title: String? = null
        get() = if (field == null) "" else field
        private set
    var password = ""
    var game_info: TurntableResultInfo? = null

    var wheel_info: WheelGameInfo? = null
    var ludoInfo: GameInfoBase? = null
        private set
    var dominoInfo: GameInfoBase? = null
        private set
    var oKeyInfo: GameInfoBase? = null
        private set
    private var prop: EnterProp? = null
    var pk_info: PkInfoBean? = null
    var group_list: List<GroupBean>? = null
    var vote: VoteBean? = null
    var text_room: String? = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("video_info")
    var youtubeVideoInfo: YoutubeVideoData? = null
    var background: String? = null
        get() = if (field == null) "" else field

    @SerializedName("red_info")
    var redInfo: TreasureInfoBean? = null

    @SerializedName("mic_info_list")
    var micInfo: MicInfo? = null

    @SerializedName("is_meeting")
    private var isMeeting = 0

    @SerializedName("meeting_end_time")
    private var meetingEndTime: Long = 0

    /**
     * Returned through itemType to the multi-item adapter. Because it is transient, Gson leaves it
     * at 0 until setItemType is called.
     */
    @Transient
    private var mItemType = 0
    val isOfficial: Boolean
        get() = admin_country == 1
    /**
     * Defaults to 5 seats when auth is absent. If auth exists, its stored value is returned as is,
     * even 0.
     */
    val seatNumber:Int
        get() = auth?.seat_number ?: 5

    val isEmojiOn: Boolean
        get() = emoOn == 1

    fun setEmojiOn(onOff: Int) {
        emoOn = onOff
    }

    /**
     * picture_auth, textAuth and seat_auth all default to 2 when auth is absent.
     */
    val picture_auth: Int
        get() = auth?.picture_auth ?: 2

    val textAuth: Int
        get() = auth?.text_auth ?: 2

    val seat_auth: Int
        get() = auth?.seat_auth ?: 2

    val isMemberOn: Boolean
        get() = auth?.member_on == 1

    val prop_name: String
        get() = if (prop == null) "" else prop!!.prop_name

    val pk_id: String
        get() = if (pk_info == null) "" else pk_info!!.pk_id

    val seatStyleType: Int
        get() = auth?.seatStyleType ?: 0

    val seatBackgroundUrl: String?
        get() = if (auth == null) "" else auth!!.seatBackgroundUrl

    /**
     * This setter and the auth setters below write through auth?., so without an Auth object the
     * value is dropped and the getters keep returning their defaults.
     */
    fun setPicture_auth(picture_auth: Int) {
        auth?.picture_auth = picture_auth
    }

    fun setTextAuth(text_auth: Int) {
        auth?.text_auth = text_auth
    }

    fun setSeatAuth(seat_auth: Int) {
        auth?.seat_auth = seat_auth
    }

    fun setMemEnterAuth(member_on: Int) {
        auth?.member_on = member_on
    }

    /**
     * Non-positive counts are ignored, so seat_number keeps its previous value.
     */
    fun setSeatNumber(seatNumber: Int) {
        if (seatNumber <= 0) return
        auth?.seat_number = seatNumber
    }

    fun setSeatBackgroundUrl(url: String?) {
        auth?.seatBackgroundUrl = url
    }

    fun setSeatStyleType(styleType: Int) {
        auth?.seatStyleType = styleType
    }

    /**
     * Clearing pk_info makes pk_id read "" and isPKInProgress read false.
     */
    fun setPkOver() {
        pk_info = null
    }

    fun getIsCrystalRoom(): Boolean {
        return true
    }

    /**
     * Needs both the flag set to 1 and an end time later than the server clock. With an end time
     * of 1000, a server time of 999 gives true and a server time of 1000 gives false.
     */
    val isMeetingOn: Boolean
        get() = isMeeting == 1 && meetingEndTime > LevelBadgeUtils.getServerTime()

    fun setMeetingOn(onOff: Boolean, endTime: Long) {
        isMeeting = if (onOff) 1 else 0
        meetingEndTime = endTime
    }

    fun setIsMuted(isMuted: Boolean) {
        isMute = if (isMuted) 1 else 0
    }

    val isMuted: Boolean
        get() = isMute == 1

    /**
     * Formats costMoney through NumberFormatUtils with Locale.ENGLISH rather than the device
     * default locale.
     */
    val cost_money: String
        get() = NumberFormatUtils.format(costMoney, Locale.ENGLISH)

    class CrystalLevelBean : Serializable {
        var crystal_level_1: Long = 0
        var crystal_level_2: Long = 0
        var crystal_level_3: Long = 0
    }

    /**
     * 直播
     */
    fun changeLiveMem(isAdd: Boolean, userId: String?, userNo: String?, streamSource: String?) {
        // Without auth, neither adding nor removing happens.
        val thisAuth = auth ?: return
        if (isAdd) {
            val user = LiveMemberInfo().also {
                it.id = userId
                it.userNo = userNo
                it.streamSource = streamSource
            }
            if (thisAuth.live_info != null) {
                // No duplicate check is made, so adding the same id twice leaves two entries, and
                // a later removal drops only the first.
                thisAuth.live_info!!.add(user)
            } else {
                thisAuth.live_info = arrayListOf(user)

            }
        } else {
            if (thisAuth.live_info != null) {
                val it = thisAuth.live_info!!.iterator()
                while (it.hasNext()) {
                    val liveMem = it.next()
                    if (TextUtils.equals(userId, liveMem.id)) {
                        it.remove()
                        // Stops after the first member whose id matches userId.
                        break
                    }
                }
            }
        }
    }
    /**
     * Updates the stream source of the first member whose id matches. It is a no-op when auth, the
     * list or a match is missing.
     */
    fun changeLiveStream(userId: String?, streamSource: String?) {
        val thisAuth = auth ?: return
        val it = thisAuth.live_info?.iterator() ?: return
        while (it.hasNext()) {
            val liveMem = it.next()
            if (TextUtils.equals(userId, liveMem.id)) {
                liveMem.streamSource = streamSource
                break
            }
        }
    }

    val liveMemInfo: List<LiveMemberInfo>?
        get() = auth?.live_info

    /**
     * Mode 0 stops each pull stream with a nonzero liveId through ChatRoomManager, then swaps in
     * an empty list. Every mode, including 0, is stored in live_number.
     */
    fun setLiveMode(liveMode: Int) {
        val thisAuth  = auth ?: return
        if (liveMode == 0) {
            //清楚直播源
            if (thisAuth.live_info != null) {
                for (live in thisAuth.live_info!!) {
                    if (live.liveId != 0) {
                        ChatRoomManager.getInstance().stopPullStream(live.liveId, true)
                    }
                }
            }
            thisAuth.live_info = ArrayList()
        }
        thisAuth.live_number = liveMode
    }

    /**
     * Returns 0 unless auth.is_live is 1. Otherwise it returns live_number, or 0 when auth is
     * missing.
     */
    fun getLiveMode(): Int {

        return if (!isLiveSet) {
            0
        } else (auth?.live_number ?: 0)
    }

    fun fingerGameOnSeat(): Boolean {
        return auth?.room_fist == 1
    }

    fun setFingerGameOnSeat(onOff: Int) {
        auth?.room_fist = onOff
    }

    /**
     * Reads 1 without auth, and Auth.craps also turns a stored 0 into 1.
     */
    val diceCount: Int
        get() = auth?.craps ?: 1

    fun setDiceCount(diceNum: Int) {
        auth?.craps = diceNum
    }

    /**
     * Returns the payload only when the stored gameType equals the requested type. For example,
     * with stored type 2, asking for type 3 gives null.
     */
    fun getGameInfo(type: Int): GameInfoBase? {
        val gameInfo = third_game_info
        return if (gameInfo != null && gameInfo.gameType == type) {
            gameInfo.getGameInfo()
        } else {
            null
        }
    }

    /**
     * Creates the holder lazily. Passing a null gameInfo resets gameType to 0, so later lookups
     * for any nonzero type return null.
     */
    fun <T : GameInfoBase?> setGameInfo(type: Int, gameInfo: T?) {
        if (third_game_info == null) {
            third_game_info = GameInfoBean()
        }
        third_game_info?.let {
            it.gameType = if (gameInfo == null) 0 else type
            it.setGameInfo(gameInfo)
        }

    }

    val isShowFingerAndFist: Boolean
        get() = is_fist == 1

    val isHide: Boolean
        get() = is_hide == 1

    /**
     * Uses the same threshold of at least three rooms that mHomePopularGather uses to switch to
     * its two-item window.
     */
    val isStartAnimator: Boolean
        get() = homePopularGather != null && homePopularGather!!.size >= 3

    /**
     * A lottery counts as running only with a non-empty id and status 1.
     */
    val isLotteryProgress: Boolean
        get() = lotteryInfo != null && !TextUtils.isEmpty(lotteryInfo!!.id) && lotteryInfo!!.status == 1

    /**
     * A top-ranked userId of 0 or a missing rank yields "". Otherwise the number is returned as
     * text, so 10234 becomes "10234". The inner return "" exits the getter directly.
     */
    val charmTopUserId: String
        get() {
            return charmActiveInfo?.giftUserRank?.let {
               val userId = it.userId
                if (userId == 0) {
                    return ""
                }
                userId.toString()
            } ?: ""
        }
    val isLiveSet: Boolean
        get() = auth?.is_live == 1

    /**
     * With fewer than three rooms the list is returned unchanged. Otherwise the getter sets
     * currentPosition to size-2 and returns the last two rooms. With five rooms, for example, it
     * returns indices 3 and 4, leaving the cursor at 3.
     */
    val mHomePopularGather: List<ChatRoom>
        get() {
            if (homePopularGather == null) {
                return ArrayList()
            }
            return if (homePopularGather!!.size < 3) {
                homePopularGather ?: ArrayList()
            } else {
                currentPosition = homePopularGather!!.size - 2
                val rooms = ArrayList<ChatRoom>()
                rooms.add(homePopularGather!![currentPosition])
                rooms.add(homePopularGather!![currentPosition + 1])
                rooms
            }
        }

    /**
     * Steps the cursor back one and returns that room, so it should follow a read of
     * mHomePopularGather and needs homePopularGather to be non-null. With five rooms and the
     * cursor at 3, calls return index 2, then 1, then 0, then wrap to 4.
     */
    fun getNextGather(): ChatRoom {
        currentPosition--
        if (currentPosition < 0) {
            // Wraps below zero to the last index, so the rotation cycles endlessly.
            currentPosition = homePopularGather!!.size-1
        } else if (currentPosition >= homePopularGather!!.size) {
            currentPosition = homePopularGather!!.size-1
        }
        return homePopularGather!![currentPosition]
    }

    fun setMax(room_max: String?) {
        this.room_max = room_max
    }

    val isPKInProgress: Boolean
        get() = pk_info != null && pk_info!!.total_time > 0

    /**
     * A null or unparsable room_level counts as 0. Levels above 20 map to medal 5, 16–20 to medal
     * 4, 11–15 to medal 3, 6–10 to medal 2, and anything else to medal 1. For example, "12" maps
     * to medal 3.
     */
    val chatRoomLevelDrawable: Int
        get() {
            var level = 0
            try {
                val roomLevel = room_level
                if (roomLevel != null) {
                    level = roomLevel.toInt()
                }
            } catch (ignore: NumberFormatException) {
            }
            return if (level > 20) {
                R.drawable.icon_chat_room_level_medal_5
            } else if (level > 15) {
                R.drawable.icon_chat_room_level_medal_4
            } else if (level > 10) {
                R.drawable.icon_chat_room_level_medal_3
            } else if (level > 5) {
                R.drawable.icon_chat_room_level_medal_2
            } else {
                R.drawable.icon_chat_room_level_medal_1
            }
        }

    override val itemType: Int get() {
        return mItemType
    }

    fun setItemType(multipleItemTypes: Int) {
        mItemType = multipleItemTypes
    }

    /**
     * Null or empty room_max reads as "0".
     */
    fun getMax(): String? {
        val max = room_max
        return if (max == null || max.isEmpty()) "0" else max
    }

    /**
     * Replaces the member list in place. It is a no-op when game_info or its members list is null.
     */
    fun addTurntableUser(user: List<ChatRoomUser>) {
        game_info?.members?.clear()
        game_info?.members?.addAll(user)
    }

    val isJoinTurntable: Boolean
        get() {
            // The lock is taken on game_info itself; a missing game_info reads as not joined.
            val gameInfo = game_info ?: return false
            // Inside the lock, game_info is read afresh and each member id is compared with the
            // current user's id from ResourceUtils.
            synchronized(gameInfo) {
                if (game_info == null || game_info!!.members.size <= 0) return false
                for (member in game_info!!.members) {
                    if (member.id == ResourceUtils.getUserId()) {
                        return true
                    }
                }
                return false
            }
        }
    /**
     * Rotating means status 2 with more than one result entry.
     */
    val isTurntableRotating: Boolean
        get() =
            game_info != null && game_info?.status == 2 && game_info?.result!!.size > 1
    /**
     * True only for a non-empty game id whose status is not 3 and is either 1 (joining) or
     * rotating as defined above.
     */
    val isTurntableRotatingOrJoining: Boolean
        get() {
            val rotatingGame = game_info ?: return false
            val turntableGameId = rotatingGame.game_id
            return turntableGameId.isNotEmpty() && rotatingGame.status != 3 && (rotatingGame.status == 1 || isTurntableRotating)
        }

    val isTurntableCreator: Boolean
        get() = game_info != null && game_info?.creator == ResourceUtils.getUserId()

    /**
     * Creates an empty TurntableResultInfo when needed, so the creator can be recorded before any
     * game data arrives. The turntableGameId setter does the same.
     */
    fun setTurntableCreator(creator: String?) {
        if (game_info == null) game_info = TurntableResultInfo()
        if (game_info != null) game_info?.creator = creator
    }

    /**
     * Reads "" when no turntable info exists.
     */
    var turntableGameId: String?
        get() {
            return game_info?.game_id ?: ""
        }
        set(gameId) {
            if (game_info == null) game_info = TurntableResultInfo()
            if (game_info != null) game_info?.game_id = gameId
        }

    /**
     * An empty gameId or status 3 means not started. Status 4 counts only once there are at least
     * two results, and every other status counts as started.
     */
    val isWheelGameStarted: Boolean
        get() {
            val wheelGameInfo = wheel_info ?: return false
            return if (TextUtils.isEmpty(wheelGameInfo.gameId)) {
                false
            } else if (wheelGameInfo.status == 3) {
                false
            } else if (wheelGameInfo.status == 4) {
                wheelGameInfo.resultList!!.size >= 2
            } else true
        }

    /**
     * Parsed from "mic_info_list", with the online count under "online_number".
     */
    class MicInfo {
        @SerializedName("mic_list")
        var micList: List<String>? = null

        @SerializedName("online_number")
        var onlineNum = 0
    }

    class VoteBean : Serializable {
        var number = 0
        var user_avatar: String? = null
    }

    /**
     * Per-room permission and live settings parsed from JSON. ChatRoom's accessors wrap these
     * fields with defaults and null-safe setters.
     */
    inner class Auth : Serializable {
        private var is_live_auth = 0
        var picture_auth = 0
        var text_auth = 0
        var seat_auth = 0
        var seat_number = 0
        var member_on = 0
        var is_live = 0

        @SerializedName(value = "seat_style_type")
        var seatStyleType = 0

        @SerializedName(value = "seat_background_url")
        var seatBackgroundUrl: String? = ""
        var live_gather_count = 0

        var live_number = 0
        /**
         * A stored 0 reads as one die.
         */
        var craps = 0
            get() =  if (field == 0) 1 else field

        @SerializedName(value = "admin_open_game")
        var gameAuth = 0
        var room_fist = 0

        /**
         * Only a raw value of 1 counts as authorised.
         */
        val isLiveAuth: Boolean
            get() = is_live_auth == 1

        /**
         * Mutable so that changeLiveMem, changeLiveStream and setLiveMode can edit it in place.
         */
        var live_info: MutableList<LiveMemberInfo>? = null
    }

}
