/*
 * Decides which chat room turntable or wheel game dialog to show for one activity, and feeds
 * server updates into those dialogs. The controller registers itself with HandlerRegistry when it
 * is built, so the static getController can return it, and release must run to unregister it,
 * cancel requests and drop pending messages. Clicks go through handleWheelClick, which may show a
 * turntable or wheel game that is already running and stop the caller. Server callbacks are posted
 * to a main-looper handler, which also takes numbered messages from the view dialog; a finished
 * round can start a new gift request.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import app.api.GameApi
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.chatRoom.games.turntable.ChatRoomWheelsEntranceDialog
import com.lorvofen.liaoba.view.chatRoom.games.turntable.ChatRoomWheelsGameDialog
import com.lorvofen.lib.core.lifecycle.LifecycleImp
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.game.GameGiftBean
import toast.ToastUtils
import dispatch.HandlerRegistry
import turntable.TurntableControl
import java.lang.ref.WeakReference
import io.reactivex.disposables.CompositeDisposable

class TurntableController(private val mContext: FragmentActivity) : LifecycleImp(mContext), TurntableControl {

    companion object {
        @JvmStatic
        fun getController(): TurntableControl? = HandlerRegistry.getInstance().getTurntableControl()
    }

    /**
     * Holds the gift requests so release can cancel them; once disposed, RxJava disposes anything
     * added to it later right away.
     */
    val helper by lazy { CompositeDisposable() }

    /**
     * Passed to the view dialog through setHandler, so that dialog's messages come back to
     * ControllerHandler.
     */
    private val handler = ControllerHandler(this)
    private var viewDialog: ChatRoomTurntableViewDialog? = null
    private var startDialog: ChatRoomTurntableStartViewDialog? = null
    private var gameDialog: ChatRoomWheelsGameDialog? = null
    /**
     * Creates the game dialog on first use. release calls unbindContract on it but keeps the
     * reference, so later calls reuse the same instance.
     */
    private fun getGameDialog(): ChatRoomWheelsGameDialog {
        if (gameDialog == null) {
            gameDialog = ChatRoomWheelsGameDialog(mContext)
        }
        return gameDialog!!
    }

    /**
     * Once the dialog is collected, get returns null and showWheelEntrance builds a new one.
     */
    private var entranceDialogRef: WeakReference<ChatRoomWheelsEntranceDialog>? = null

    init {
        HandlerRegistry.getInstance().register(this)
    }

    /**
     * A context that is not an Activity counts as alive.
     */
    private fun isActivityAlive(): Boolean {
        return mContext !is Activity || (!mContext.isDestroyed && !mContext.isFinishing)
    }

    /**
     * Builds the view dialog once and wires the handler into it. onTurntableRefresh and
     * onTurntableCancel skip this and only act on a dialog that already exists.
     */
    private fun ensureViewDialog() {
        if (viewDialog == null) {
            viewDialog = ChatRoomTurntableViewDialog(mContext).apply { setHandler(handler) }
        }
    }

    override fun showTurntableOnEnter() {
        // A false result means a dialog or toast has already been shown.
        if (!handleWheelClick(1)) return
        // A running or starting game wins over the turntable check and shows the start dialog.
        if (ChatRoomManager.getInstance().isGameRunning() || ChatRoomManager.getInstance().isStartingTurntable()) {
            if (startDialog == null) {
                startDialog = ChatRoomTurntableStartViewDialog(mContext)
            }
            startDialog?.show()
            return
        }
        if (ChatRoomManager.getInstance().chatRoom?.isTurntableRotating == true) {
            ensureViewDialog()
            viewDialog?.show()
        } else {
            ToastUtils.showToast(mContext, R.string.turntable_null)
        }
    }

    override fun showWheelEntrance(wheelType: Int) {
        if (!handleWheelClick(wheelType)) return
        // 用弱引用管理入口弹窗，避免重复创建
        if (entranceDialogRef?.get() == null) {
            entranceDialogRef = WeakReference(ChatRoomWheelsEntranceDialog(mContext))
        }
        entranceDialogRef?.get()?.show()
    }

    /**
     * Adds 1 for a rotating turntable and 2 for a started wheel game in game mode. If both hold,
     * the code is 3: type 1 shows the turntable, type 2 shows the game dialog, and any other type
     * returns true without the PK check. True means the caller may go on.
     */
    override fun handleWheelClick(type: Int): Boolean {
        // 1：转盘进行中，2：轮盘游戏已开始，3：两者同时
        var overlayCode = 0
        if (ChatRoomManager.getInstance().isTurntableRotating()) overlayCode += 1
        if (ChatRoomManager.getInstance().isGameMode() && ChatRoomManager.getInstance().chatRoom
                ?.isWheelGameStarted == true
        ) overlayCode += 2
        // With code 1 or 2 the type is ignored and the running dialog is shown.
        when (overlayCode) {
            1 -> {
                ensureViewDialog()
                viewDialog?.show()
                return false
            }

            2 -> {
                getGameDialog().show()
                return false
            }

            3 -> {
                when (type) {
                    1 -> {
                        ensureViewDialog()
                        viewDialog?.show()
                        return false
                    }

                    2 -> {
                        getGameDialog().show()
                        return false
                    }

                    else -> return true
                }
            }

            else -> {}
        }
        // Only reached when no overlay is active.
        if (ChatRoomManager.getInstance().isPkInProgress()) {
            ToastUtils.showToast(mContext, R.string.game_in_progressing_hint)
            return false
        }
        return true
    }

    override fun onChatRoomUpdate(chatRoom: ChatRoom, isFresh: Boolean) {
        // A fresh update refreshes the dialog before showing it. State is restored only while the
        // turntable is rotating, not while it is just joining.
        if (chatRoom.isTurntableRotatingOrJoining) {
            ensureViewDialog()
            if (isFresh) viewDialog?.refreshTurntable()
            viewDialog?.show()
            if (chatRoom.isTurntableRotating) viewDialog?.restoreState()
        }
        if (chatRoom.isWheelGameStarted) {
            chatRoom.wheel_info?.let { getGameDialog().showWheelInfo(it) }
        }
    }

    override fun onTurntableOperation(bean: ChatRoomTurntableOperationMessage) {
        val updateDialog = {
            ensureViewDialog()
            viewDialog?.let { dialog ->
                dialog.resetTurntable()
                dialog.updateUsers(bean.members)
                if (!dialog.isShowing) dialog.show()
                dialog.showGift(bean.gift)
            }
        }
        // The lambda runs only after the liveness check, and always on the main looper.
        if (!isActivityAlive()) return
        handler.post { updateDialog() }
    }

    override fun onWheelInfoUpdate(bean: WheelGameInfo) {
        if (!isActivityAlive()) return
        handler.post {
            getGameDialog().showWheelInfo(bean)
        }
    }

    override fun onTurntableRefresh() {
        if (!isActivityAlive()) return
        handler.post {
            viewDialog?.restoreState()
        }
    }

    override fun onTurntableCancel() {
        if (!isActivityAlive()) return
        handler.post {
            viewDialog?.let { dialog ->
                if (dialog.isShowing) dialog.dismiss()
                dialog.resetTurntable()
                ToastUtils.showToast(mContext, R.string.turntable_cancel_hint2)
            }
        }
    }

    override fun onRelease() {
        release()
    }

    /**
     * 释放请求、消息回调与弹窗
     */
    fun release() {
        helper.dispose()
        // Removing queued work stops a posted onTurntableOperation from rebuilding a dialog
        // through ensureViewDialog after the fields are cleared.
        handler.removeCallbacksAndMessages(null)
        HandlerRegistry.getInstance().unregister(this)
        viewDialog?.release()
        viewDialog?.unbindContract()
        viewDialog = null
        startDialog = null
        gameDialog?.unbindContract()
    }

    // 内部静态Handler类，弱引用Controller
    class ControllerHandler(controller: TurntableController) : Handler(Looper.getMainLooper()) {
        private val controllerRef = WeakReference(controller)
        override fun handleMessage(msg: Message) {
            val controller = controllerRef.get() ?: return
            when (msg.what) {
                7 -> {
                    controller.viewDialog?.clearUsers()
                }
                8 -> {
                    // A message whose obj is not a ChatRoomUser is dropped.
                    val user = msg.obj as? ChatRoomUser ?: return
                    controller.viewDialog?.onUserSelected(user)
                }
                9 -> {
                    val user = msg.obj as? ChatRoomUser ?: return
                    // 开启自动下一轮时，管理员或房主用待发礼物重新发起
                    val auto = ResourceUtils.getBoolean("turn_auto_next", false)
                    // A new round is sent only when auto-next is on, the user is an admin or the
                    // creator, and a gift is pending. The turn_auto_join flag goes in as
                    // isNewUser. The big effect is shown in every case.
                    if (auto) {
                        val mgr = ChatRoomManager.getInstance()
                        if ((mgr.getUserRole() == UserRole.ADMIN.getValue() || mgr.getUserRole() == UserRole.CREATOR.getValue()) && mgr.pendingGift != null) {
                            val roomId = mgr.roomId
                            val autoJoin = ResourceUtils.getBoolean("turn_auto_join", false)
                            val gift = mgr.pendingGift ?: return
                            controller.sendTurntableRequest(roomId, autoJoin, gift)
                        }
                    }
                    controller.viewDialog?.showBigEffect(user)
                }
            }
        }
    }

    private fun sendTurntableRequest(roomId: String, isNewUser: Boolean, gift: GameGiftBean) {
        // The request is added to helper, so release cancels it.
        addDisposable(subscribeHttpResult(GameApi.sendGameGift(roomId, isNewUser, gift)) {
            // 请求失败时清空待发礼物
            ChatRoomManager.getInstance().pendingGift = null
        }, helper)
    }
}
