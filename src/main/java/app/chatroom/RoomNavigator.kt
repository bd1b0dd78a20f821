/*
 * Entry points for moving between rooms. They either go straight to RoomEntryManager as a voice
 * room, or first run a status check. checkEnterRoom fetches the target user's details, reduces
 * them to one status code through GoAfterStatusMapper, and on the main thread shows a toast, a
 * dialog or a privilege hint, or enters the room. Following goes through followUser, whose
 * FollowCallback turns the network result into a boolean. Several methods unwrap context with !!,
 * so callers must pass a non-null context.
 */
package app.chatroom

import android.content.Context
import android.text.TextUtils
import api.services.UserService
import app.api.ServerApi
import app.callback.ResultCallback
import app.chatroom.events.ChatRoomManager
import app.navigation.RoomEntryManager
import app.navigation.RoomEntryManager.RoomOptions
import app.navigation.RoomEntryManager.RoomType
import toast.ToastUtils
import app.vip.SVipPrivileges
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.tordaza.wagas.R
import com.tordaza.wagas.features.chatroom.mask.ui.ChatRoomZenmeRoIntroActivity
import com.tordaza.wagas.features.room.roommode.RoomModeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import net.NetworkClient

/**
 * Handles room navigation - entering, leaving, dialog display
 */
object RoomNavigator {

    /**
     * Reports true whenever the dialog invokes it, whatever the result string holds.
     */
    private fun notifyTrue(callback: ResultCallback<Boolean>?, result: String?) {
        callback?.onResult(true)
    }

    @JvmStatic
    fun enterRoom(context: Context?, roomId: String?) {
        // A null or empty roomId returns without navigating.
        if (TextUtils.isEmpty(roomId)) return
        openRoom(context, roomId, "", "")
    }

    @JvmStatic
    fun openRoom(context: Context?, roomId: String?, extra: String? = "", password: String? = "") {
        // Always enters as a voice room with max members 0, using the given password.
        RoomEntryManager.enterRoomWithOptions(
            context!!, roomId,
            RoomOptions(RoomType.VOICE_ROOM)
                .withPassword(password)
                .withMaxMembers(0)
        )
    }

    @JvmStatic
    fun enterChatRoom(context: Context?, room: ChatRoom?) {
        room ?: return
        // Mask rooms open their intro screen instead of entering directly.
        if (RoomModeUtils.isMaskRoom(room)) {
            ChatRoomZenmeRoIntroActivity.start(context!!, room)
        } else {
            // The room's creator enters without a password. Everyone else passes the room's stored
            // password.
            val password = if (TextUtils.equals(room.creater, ResourceUtils.getUserId()))
                "" else room.password
            RoomEntryManager.enterRoomWithOptions(
                context!!, room.room_id,
                RoomOptions(RoomType.VOICE_ROOM)
                    .withPassword(password)
                    .withMaxMembers(0)
            )
        }
    }

    @JvmStatic
    fun enterRoomWithMode(context: Context?, roomId: String?, runMode: Int) {
        // Stored before enterRoom runs, so runMode is set even when an empty roomId skips entry.
        ChatRoomManager.getInstance().waitingIndex = runMode
        enterRoom(context, roomId)
    }

    @JvmStatic
    fun leaveRoom() {
        // Scrolls the current room's view to the bottom, if callbacks are registered, before the
        // manager leaves.
        val session = ChatRoomManager.getInstance().roomCallbacks
        session?.scrollToBottom()
        ChatRoomManager.getInstance().leaveRoom()
    }

    /**
     * Checks the target user's status and enters the room when nothing blocks it
     */
    @JvmStatic
    fun checkEnterRoom(
        context: Context?,
        masterId: String?,
        roomId: String?,
        disposableHolder: io.reactivex.disposables.CompositeDisposable?,
        callback: ResultCallback<Boolean>?
    ) {

        // Fetches details, maps them to a code on the io scheduler, then returns to the main
        // thread because every branch below shows UI.
        ServerApi.getUserDetails(masterId, false)
            .compose(SchedulerTransformer())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap { GoAfterStatusMapper(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    // Added to the holder so its owner can cancel the request by clearing it. With
                    // a null holder the subscription is not tracked.
                    disposableHolder?.add(d)
                }

                override fun onNext(result: Int) {
                    // In every branch except 3 the callback gets true once the check is handled,
                    // even when the room is not entered. So true means the check ran, not that
                    // entry happened.
                    when (result) {
                        1 -> {
                            ToastUtils.showToast(context, R.string.blocked_hint)
                            callback?.onResult(true)
                            return
                        }
                        2 -> {
                            ToastUtils.showToast(context, R.string.set_go_after_status_hint)
                            callback?.onResult(true)
                            return
                        }
                        3 -> {
                            // Asks whether to follow the user. The callback is answered from the
                            // dialog's result, not here.
                            ChatRoomDialogs.showConfirmBooleanCancel(
                                context,
                                ResourceUtils.getString(R.string.user_data_follow),
                                ResourceUtils.getString(R.string.user_data_go_after_with_follow_hint)
                            ) { confirmed -> handleConfirmResult(masterId, callback, confirmed) }
                            return
                        }
                        4 -> {
                            // context must be non-null here.
                            SVipPrivileges.tryShowUsedPrivilegeHint(context!!, 8, 4, 1, roomId)
                            callback?.onResult(true)
                            return
                        }
                        else -> {
                            enterRoom(context, roomId)
                            callback?.onResult(true)
                        }
                    }
                }

                // On confirmation the callback reports the follow request's outcome, and the room
                // is not entered on this path. Declining reports false.
                private fun handleConfirmResult(
                    masterId: String?,
                    callback: ResultCallback<Boolean>?,
                    confirmed: Boolean
                ) {
                    if (confirmed) {
                        followUser(masterId, true, callback)
                    } else {
                        callback?.onResult(false)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed details fetch or mapping step reports false.
                    callback?.onResult(false)
                }

                override fun onComplete() {
                    // No-op
                }
            })
    }

    /**
     * Maps a user to its go-after status code
     */
    internal object GoAfterStatusMapper : (User) -> (ObservableSource<out Int>) {
        /**
         * Wraps one computed code in an Observable so it fits the flatMap chain.
         */
        override fun invoke(user: User): ObservableSource<out Int> {
            return Observable.create { emitter -> emitStatus(user, emitter) }
        }

        private fun emitStatus(user: User, emitter: ObservableEmitter<Int>) {
            // The first matching condition wins, so a user with the forbid privilege active who
            // has also blocked the viewer yields 4, not 1.
            val returnValue = if (SVipPrivileges.isGoAfterForbidActive(user.svip, user.go_after_forbid)) {
                4
            } else if (user.me_is_black) {
                1
            } else if (user.isOpenGoAfterStatus && !user.other_follow) {
                2
            } else if (!user.isIs_favorite) { // not followed yet
                3
            } else {
                0
            }
            // Emits one value then completes, but only while someone is still subscribed, so
            // onNext runs at most once per check.
            if (!emitter.isDisposed) {
                emitter.onNext(returnValue)
                emitter.onComplete()
            }
        }
    }

    fun confirmLeaveLive(context: Context?, roomId: String?, callback: ResultCallback<Boolean>?) {
        // The prompt appears only when already in a room, the target is a different room and the
        // user is live in it. Otherwise the caller may proceed at once with true.
        if (!TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)
            && !TextUtils.equals(roomId, ChatRoomManager.getInstance().roomId)
            && ChatRoomManager.getInstance().isSelfInLive()
        ) {
            ChatRoomDialogs.showDefaultConfirmTips(
                context,
                ResourceUtils.getString(R.string.chat_room_live_close_hint)
            ) { result -> notifyTrue(callback, result) }
        } else {
            callback?.onResult(true)
        }
    }

    fun followUser(userId: String?, status: Boolean, callback: ResultCallback<Boolean>?) {
        // Sends a follow or unfollow request for userId, depending on status. FollowCallback
        // converts the outcome into the callback's boolean.
        NetworkClient.getDefaultInstance().getBaseService()
            .create(UserService::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(userId, status))
            .compose(SchedulerTransformer())
            .subscribe(FollowCallback(callback))
    }

    /**
     * Observer for follow API results
     */
    class FollowCallback : Observer<JsonElement> {
        private val commonCallback: ResultCallback<Boolean>?

        constructor(callback: ResultCallback<Boolean>?) {
            commonCallback = callback
        }

        override fun onNext(result: JsonElement) {
            // Any response body counts as success. Its content is not inspected.
            commonCallback?.onResult(true)
        }

        override fun onComplete() {
            // Do nothing
        }

        override fun onError(e: Throwable) {
            // Network or parse failures report false.
            commonCallback?.onResult(false)
        }

        override fun onSubscribe(d: Disposable) {
            // Do nothing
        }
    }
}
