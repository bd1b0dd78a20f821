/*
 * Loads a chat room's details together with its list of running games and publishes the merged
 * room, and also sends room invitations, emits countdown ticks, replays a room's game history as
 * chat messages and follows an activity. loadRoom zips two requests, copies each game entry into
 * the matching field of the ChatRoom (or into PkManager for type 12), then posts the room to
 * roomLiveData on the main thread. Rx subscriptions are added to the parent's compositeDisposable,
 * and every LiveData value is set only after observeOn has moved work to the main thread.
 */
package app.chatroom.ui2

import androidx.lifecycle.viewModelScope
import app.api.ActivityApi
import app.api.ChatRoomApi2
import app.api.GameApi
import app.chatroom.events.ChatRoomManager
import app.chatroom5.ChatRoomViewModel2
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import app.galdeto.PkManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.game.RoomGameBean
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

/**
 * Extends ChatRoomViewModel2, whose compositeDisposable, isLoading, showToast and onError are used
 * by the methods below.
 */
class RoomViewModel : ChatRoomViewModel2() {



    /**
     * Holds the loaded room paired with the isCreate flag given to loadRoom, which is passed
     * through unchanged.
     */
    val  roomLiveData = MutableVersionedLiveData<Pair<ChatRoom, Boolean>>()

    /**
     * Each value is (countdown id, tick index) from startCountdown; the index counts up from 0,
     * not down.
     */
    val  countdownLiveData = MutableVersionedLiveData<Pair<Int, Long>>()

    // 记录重试次数
    private var retryCount = 0

    fun reset() {
    }

    override fun onCleared() {
        // Releases the application's peek session cache, when one exists, before the parent's own
        // cleanup runs.
        BaseApplication.applicationInstance.peekSessionCache?.release()
        super.onCleared()
    }

    /**
     * True from the start of loadRoom until its request succeeds or fails; during a retry it drops
     * to false and is set to true again by the nested call.
     */
    var isLoading2 = false

    /**
     * Fetches room info and the room's games in parallel, folds the games into the room object,
     * and publishes (room, isCreate) to roomLiveData.
     */
    fun loadRoom(roomId: String, isCreate: Boolean = false) {
        isLoading2 = true
        // zip emits once, after both requests have returned; if either fails, the combined stream
        // fails and onError runs, so a room is never published without its game list.
        Observable.zip(
            ChatRoomApi2.getRoomInfo(roomId).compose(SchedulerTransformer()),
            GameApi.getRoomGames(roomId, 0).compose(SchedulerTransformer()),
            BiFunction<ChatRoom, List<RoomGameBean>, ChatRoom> {
                // The combiner mutates roomInfo in place and returns the same object.
                roomInfo, roomGameList ->
            //游戏判断是否打开
            var hasPk = false

            // Entries are applied in list order, and a later entry of the same kind overwrites the
            // field set by an earlier one.
            for (roomGame in roomGameList) {
                // Game types not listed below are ignored.
                when (roomGame.gameType) {
                    // These four types share one GameInfoBase shape, stored per type through
                    // setGameInfo; numeric ids and gold values are converted to strings.
                    7,
                    8,
                    13,
                    20
                        -> {
                        val ludoInfo = GameInfoBase().apply {
                            id = roomGame.gameId.toString()
                            creator = roomGame.creator.toString()
                            members = roomGame.members
                            gold = roomGame.gold.toString()
                            status = roomGame.status
                            joinNumber = roomGame.joinNumber
                            belmeNexId = roomGame.belmeNexId
                            currency = roomGame.currency
                            rankGolds1 = roomGame.rankGolds1.toString()
                        }
                        roomInfo.setGameInfo(roomGame.gameType, ludoInfo)
                        continue
                    }
                    12 -> {
                        // Entries with status 0 or 1, or status 4 with punishTime above 2, are
                        // kept; for example status 4 with punishTime 3 is kept, while punishTime 2
                        // takes the else branch, which stops the loop, so entries after it are not
                        // applied to the room.
                        if (roomGame.status == 0 ||
                            roomGame.status == 1 ||
                            (roomGame.status == 4
                                    && roomGame.punishTime > 2)
                        ) {
                            val pkInfo = GaldeToInfoBean()
                            //设置胜方状态
                            if (roomGame.status == 4
                                && roomGame.leftUser != null
                                && roomGame.rightUser != null
                            ) {
                                // Equal scores give winner 0; otherwise the winner is the higher
                                // scorer's roomId, for example left 120 and right 80 gives the
                                // left roomId.
                                if (roomGame.leftUser!!.score == roomGame.rightUser!!.score) {
                                    pkInfo.winner = 0
                                } else {
                                    pkInfo.winner =
                                        if (roomGame.leftUser!!.score > roomGame.rightUser!!.score) {
                                            roomGame.leftUser!!.roomId
                                        } else {
                                            roomGame.rightUser!!.roomId
                                        }
                                }
                            }

                            pkInfo.gameId = roomGame.gameId
                            pkInfo.status = roomGame.status
                            pkInfo.totalTime = roomGame.totalTime
                            pkInfo.punishTime = roomGame.punishTime

                            //自己在左边
                            if (roomGame.leftUser != null && (roomGame.leftUser!!.roomId.toString() == ChatRoomManager.getInstance().roomId)) {
                                pkInfo.roomId = roomGame.leftUser!!.roomId
                                pkInfo.roomNumber = roomGame.leftUser!!.roomNumber
                                pkInfo.roomName = roomGame.leftUser!!.roomName
                                pkInfo.roomAvatar = roomGame.leftUser!!.roomAvatar
                                pkInfo.score = roomGame.leftUser!!.score
                                pkInfo.setVoice(roomGame.leftUser!!.isVoice)
                                pkInfo.currentSupportList = roomGame.leftSupportInfo

                                //对手
                                if (roomGame.rightUser != null) {
                                    pkInfo.otherRoomId = roomGame.rightUser!!.roomId
                                    pkInfo.otherRoomNumber = roomGame.rightUser!!.roomNumber
                                    pkInfo.otherRoomName = roomGame.rightUser!!.roomName
                                    pkInfo.otherRoomAvatar = roomGame.rightUser!!.roomAvatar
                                    pkInfo.otherScore = roomGame.rightUser!!.score
                                    pkInfo.otherIsVoice = roomGame.rightUser!!.isVoice
                                    pkInfo.otherSupportList = roomGame.rightSupportInfo
                                }

                            } else {
                                //对手设置为左边的
                                if (roomGame.leftUser != null) {
                                    pkInfo.otherRoomId = roomGame.leftUser!!.roomId
                                    pkInfo.otherRoomNumber = roomGame.leftUser!!.roomNumber
                                    pkInfo.otherRoomName = roomGame.leftUser!!.roomName
                                    pkInfo.otherRoomAvatar = roomGame.leftUser!!.roomAvatar
                                    pkInfo.otherScore = roomGame.leftUser!!.score
                                    pkInfo.otherIsVoice = roomGame.leftUser!!.isVoice
                                    pkInfo.otherSupportList = roomGame.leftSupportInfo
                                }

                                //自己设置为右边的
                                if (roomGame.rightUser != null) {
                                    pkInfo.roomId = roomGame.rightUser!!.roomId
                                    pkInfo.roomNumber = roomGame.rightUser!!.roomNumber
                                    pkInfo.roomName = roomGame.rightUser!!.roomName
                                    pkInfo.roomAvatar = roomGame.rightUser!!.roomAvatar
                                    pkInfo.score = roomGame.rightUser!!.score
                                    pkInfo.setVoice(roomGame.rightUser!!.isVoice)
                                    pkInfo.currentSupportList = roomGame.rightSupportInfo
                                }
                            }

                            // Stores the PK info and then computes its punish status from the same
                            // object; setting hasPk keeps the stopPk call below from running.
                            PkManager.getInstance().setPkInfo(pkInfo)//保存pk状态

                            PkManager.getInstance().onPunishStatus(pkInfo) //惩罚状态计算
                            hasPk = true
                        } else {
                            //pk不在进行中时不再处理后面的游戏
                            break
                        }
                    }
                    14
                        ->{
                        // A null member list becomes an empty list; each member is rebuilt as a
                        // ChatRoomUser from id, nickname and avatar.
                        val rope= TurntableResultInfo()
                        rope.game_id=roomGame.gameId.toString()
                        rope.status=roomGame.status
                        val users=ArrayList<ChatRoomUser>()
                        if(roomGame.members!=null)
                            for(it in roomGame.members!!){
                                users.add(ChatRoomUser(it.userId,it.nickName,it.avatar))
                            }
                        rope.members=users
                        rope.gift_info=roomGame.giftInfo
                        rope.creator=roomGame.creator.toString()
                        rope.result=roomGame.result
                        roomInfo.game_info=rope
                    }
                    15, 16, 17->{
                        // The game type is stored in slotInfo.type, so one wheel_info field serves
                        // types 15, 16 and 17.
                        val slotInfo=WheelGameInfo()
                        slotInfo.gameId=roomGame.gameId.toString()
                        slotInfo.status=roomGame.status
                        slotInfo.creater=roomGame.creator.toString()
                        slotInfo.type=roomGame.gameType
                        slotInfo.content=roomGame.content
                        roomInfo.wheel_info=slotInfo
                    }
                    19->{
                        // creator is turned into a string by concatenation, and gold takes the
                        // current user's own amount from myGold.
                        val data = TreasureInfoBean()
                        data.id = roomGame.gameId
                        data.time = roomGame.remainTime
                        data.number = roomGame.number
                        data.type = roomGame.type
                        data.remainGold = roomGame.remainGold
                        data.creator = "" + roomGame.creator
                        data.totalGold = roomGame.totalGold
                        data.target = roomGame.target
                        data.sendName = roomGame.senderName
                        data.sendAvatar = roomGame.senderAvatar
                        data.isGet = roomGame.isGet
                        data.gold = roomGame.myGold
                        data.total = roomGame.total
                        roomInfo.redInfo = data
                    }
                    22->{
                        try {
                            // A parse failure is swallowed, leaving lotteryInfo at whatever value
                            // the room already had.
                            val bean = GsonFactory.createGson().fromJson(roomGame.gameJsonData, LotteryInfoBean::class.java)
                            roomInfo.lotteryInfo = bean
                        }catch (e:Exception){}
                    }
                }
            }

            //服务器没有pk时，释放pk信息
            if (!hasPk) {
                // Runs when no type 12 entry passed the status check, including when the loop
                // stopped at one.
                PkManager.getInstance().stopPk()
            }

            roomInfo
        })
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ApiCallbackObserver<ChatRoom>(compositeDisposable) {
                override fun onError(ex: ResponseThrowable) {
                    isLoading2 = false
                    // Only error code 10006 triggers a retry, and only while retryCount is below
                    // 5, so at most five retries are made; each retry sends both requests again.
                    // Any other error only clears the loading flag.
                    if (ex.code ==10006 && retryCount < 5) {
                        retryCount++
                        loadRoom(roomId, isCreate)
                    }
                }

                override fun onSuccess(roomInfo: ChatRoom) {
                    // Posting happens on the main thread because of observeOn above.
                    roomLiveData.value= Pair(roomInfo,isCreate)
                    isLoading2 = false
                }
            })

    }

    /**
     * Sends one room gather message to each listed user; null text fields become empty strings.
     * Loading is cleared on empty input, on error, or when every user was reached.
     */
    fun inviteMembers(
        userIds: List<String>?,
        name: String?,
        description: String?,
        avatar: String?,
        sharedUrl: String?,
        roomIdType: Int
    ) {
        if (userIds.isNullOrEmpty()) {
            this.isLoading(false)
            return
        }
        val message = IMManager.INSTANCE
            .createRoomGatherMessage(name ?: "", description ?: "", avatar ?: "", sharedUrl ?: "", roomIdType)
        IMManager.INSTANCE
            .sendCustomToUsers(userIds.toMutableList(), message)
            .subscribe(object : ApiCallbackObserver<Int>(compositeDisposable) {
                override fun onError(ex: ResponseThrowable) {
                    this@RoomViewModel.isLoading(false)
                }

                override fun onSuccess(integer: Int) {
                    // When the success count is lower than the number of users, loading is left
                    // unchanged here.
                    if (integer == userIds.size) {
                        this@RoomViewModel.isLoading(false)
                    }
                }
            })
    }

    /**
     * Same flow as inviteMembers, but the message goes to groups.
     */
    fun inviteGroups(
        groups: List<GroupBean?>?,
        name: String?,
        description: String?,
        avatar: String?,
        sharedUrl: String?,
        roomIdType: Int
    ) {
        if (groups.isNullOrEmpty()) {
            this.isLoading(false)
            return
        }
        val message = IMManager.INSTANCE
            .createRoomGatherMessage(name ?: "", description ?: "", avatar ?: "", sharedUrl ?: "", roomIdType)
        IMManager.INSTANCE
            .sendGroupMessages(groups.filterNotNull().toMutableList(), message)
            .subscribe(object : ApiCallbackObserver<Int>(compositeDisposable) {
                override fun onError(ex: ResponseThrowable) {
                    this@RoomViewModel.isLoading(false)
                }

                override fun onSuccess(integer: Int) {
                    if (integer == groups.count { it != null }) {
                        this@RoomViewModel.isLoading(false)
                    }
                }
            })
    }

    /**
     * Emits count ticks for countdown id: the first after delay seconds, then one every period
     * seconds. For example delay 3, period 1, count 5 posts indexes 0 to 4 at seconds 3 through 7.
     */
    fun startCountdown(id: Int, delay: Int, period: Int, count: Int) {
        // take limits the infinite interval to count values; with count 0 it completes without
        // posting anything.
        Observable.interval(delay.toLong(), period.toLong(), TimeUnit.SECONDS)
            .take(count.toLong())
            .subscribeOn(IoScheduler.computation())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ApiCallbackObserver<Long>(compositeDisposable) {
                override fun onError(ex: ResponseThrowable) {
                }

                override fun onSuccess(t: Long) {
                    countdownLiveData.value=Pair(id,t)
                }
            })
    }

    fun onFingerGuessStart(roomId: String?, startTimestamp: Int, status: String?) {

    }

    fun onFingerGuessUpdate(roomId: String?, uid: String?, word: String?) {

    }

    fun onFingerGuessResult(roomId: String?, uid: String?) {
    }

    fun onFingerGuessRound(roomId: String?, round: Int, status: String?) {

    }

    fun onFingerGuessReveal(roomId: String?, result: String?) {

    }

    fun onFingerGuessEnd(roomId: String?) {
    }

    //加载猜拳历史记录
    fun loadTalreTorHistory(roomId: String) {
        // Requests the room's games with 18 as the second argument (loadRoom passes 0) and turns
        // each entry into a chat message that is then sent into the room.
        unwrapHttp(GameApi.getRoomGames(roomId, 18))
            .observeOn(IoScheduler.io())
            .map {
                val messages = ArrayList<ChatRoomMessage>()
                // Wealth and charm levels are computed from the user's contribution and charm
                // values before the message is built, so the message carries up-to-date badges.
                for (first in it) {
                    first.chatUser.wealth_level = LevelBadgeUtils.getWealthLevel(first.chatUser.contributionValue)
                    first.chatUser.charm_level = LevelBadgeUtils.getCharmLevel(first.chatUser.charmValue)
                    // Each message uses the fixed type byte 5 and an empty third argument, and its
                    // text comes from a string resource.
                    val message = ChatRoomMessage(
                        5.toByte(),
                        first.chatUser, ""
                    )
                    message.finger_guessing = first.talreTor//猜拳游戏消息
                    message.text = ResourceUtils.getString(R.string.chat_room_finger_first_content)
                    messages.add(message)
                }
                return@map messages
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult({
                // Messages are sent one by one with a 300 ms pause before each, so three entries
                // go out at about 300, 600 and 900 ms; the coroutine stops when viewModelScope is
                // cancelled.
                viewModelScope.launch {
                    for (chatRoomMessage in it) {
                        delay(300)
                        ChatRoomManager.getInstance().sendMessage(chatRoomMessage)
                    }
                }
            },{

            })
            .addDisposable(compositeDisposable)


    }

    /**
     * Follows or unfollows the activity depending on done.
     */
    fun sendRequest(activityId: Int, done: Boolean) {
        subscribeHttpResult(
            ActivityApi.followActivity(activityId, done), {
                // A toast appears only when done is true; the false case succeeds silently.
                if (done) {
                    showToast(R.string.subscribe_success)
                }
            }, {
                // On failure the error is passed to the parent's handler and loading is cleared.
                onError(it)
                isLoading(false)
            }
        ).addDisposable(compositeDisposable)
    }

    companion object
}
