/*
 * Holds at most one LudoGameController at a time and switches it by game id: ids 8, 13 and 20 get
 * their own controller classes, and any other id falls back to UnoGameFloat. Member and game
 * events are moved onto the UI thread and routed to the controller of the matching type.
 * onRoomUpdated checks each supported game in the room and shows, hides or releases the controller
 * to match. showGameView is the only place that creates the controller and pushes room state into
 * it, so the other paths set the field to null before calling it when a different type is needed.
 */
package app.game2

import game8.Game8Controller
import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.LudoGameController
import app.res.ViewHost
import chatroom.game.UnoGameFloat
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import room.game.MonsterCrushGame
import game13.Game13Controller

/**
 * 聊天室版的 controller。持有 [LudoGameController]、消息分发、按游戏类型创建/显示。
 */
class LudoChatRoomController(
    private val activity: FragmentActivity,
    private val callback: ViewHost?,
) {
    /**
     * The single controller instance, where null means no game view. Every path that sets it to
     * null calls releaseViews on the old instance first.
     */
    private var controller: LudoGameController? = null

    // ================= 对外：消息入口 =================

    /** 成员事件 */
    fun postMemberEvent(gameId: Int, gamePos: Int, member: LudoMember, senderId: String) {
        // The controller and dialog calls run on the UI thread. A gamePos of 2 becomes the boolean
        // passed to updatePlayer. A failed cast, from a null controller or one of another type,
        // skips the update.
        activity.runOnUiThread {
            when (gameId) {
                7 -> (controller as? UnoGameFloat)?.let {
                    it.updatePlayer(gamePos == 2, it.toPlayer(member))
                }
                8 -> (controller as? Game8Controller)?.let {
                    it.updatePlayer(gamePos == 2, it.toPlayer(member))
                }
                13 -> (controller as? Game13Controller)?.let {
                    it.updatePlayer(gamePos == 2, it.toPlayer(member))
                }
                20 -> (controller as? MonsterCrushGame)?.let {
                    it.updatePlayer(gamePos == 2, it.toPlayer(member))
                }
            }
            // 6：当前用户被其他玩家击出时提示
            if (gamePos == 6 && ResourceUtils.getUserId() == member.userId && ResourceUtils.getUserId() != senderId) {
                // The hint shows only when the event's member is the current user and the sender
                // is someone else, so a self-sent event with gamePos 6 shows nothing.
                ChatRoomDialogs.showConfirmTipsSimple(
                    activity,
                    ResourceUtils.getString(R.string.sure),
                    ResourceUtils.getString(R.string.ludo_kill_out_hint),
                    false
                ) {}
            }
        }
    }

    /** 游戏事件 */
    fun postGameEvent(gameId: Int, cmd: Int, info: GameInfoBase?) {
        activity.runOnUiThread {
            // Unsupported ids never reach the cmd switch. Any cmd other than 4 dismisses the
            // current controller's dialogs, and cmd 4 does nothing.
            if (!isSupportedGame(gameId)) {
                if (cmd != 4) {
                    if (!stopControllerForType(gameId)) {
                        showGameView(gameId, info)
                    }
                }
                return@runOnUiThread
            }
            when (cmd) {
                // cmd 1 replays the current room through onRoomUpdated with isGameChanged false,
                // so every running supported game gets showGameView. Nothing happens if the
                // manager has no room.
                1 -> ChatRoomManager.getInstance().chatRoom?.let {
                    onRoomUpdated(false, it)
                }
                // The existing controller is dropped first, so showGameView builds a fresh
                // instance of the type for gameId even when the old one already matched.
                7 -> {
                    controller?.releaseViews()
                    controller = null
                    showGameView(gameId, info)
                    controller?.showDialogForState()
                }
                // The existing controller is kept. If it is of another type, showGameView leaves
                // it untouched and only its dialog state is shown.
                3 -> {
                    showGameView(gameId, info)
                    controller?.showDialogForState()
                }
                4 -> {
                    controller?.releaseViews()
                    controller = null
                }
            }
        }
    }

    // ================= 对外：房间状态 =================

    fun onRoomUpdated(isGameChanged: Boolean, chatRoom: ChatRoom) {
        // 逐游戏检测
        val isLudoRunning = chatRoom.isGameProcessing(7)
        // The same four blocks run in order for ids 7, 8, 13 and 20, and each one switches the
        // single controller to its own type. If several games report processing, the last one
        // checked wins; for example, 7 and 8 both running ends with a Game8Controller.
        if (isLudoRunning) {
            if (controller !is UnoGameFloat) {
                controller?.releaseViews()
                controller = null
            }
            // The view is skipped only when the game changed and the controller already has
            // gameMode 1. A null controller, or isGameChanged true with gameMode 0, still
            // refreshes the view.
            if (!isGameChanged || controller?.gameMode != 1)
                showGameView(7, chatRoom.getGameInfo(7))

            // With a non-zero live mode and a game room that is not ready, only the float view
            // shows and dialogs are dismissed. Otherwise the float view is hidden and the dialog
            // for the current state is shown.
            if (chatRoom.getLiveMode() != 0 && !isControllerReady()) {
                controller?.setFloatViewVisible(true)
                controller?.dismissDialogs()
            } else {
                controller?.setFloatViewVisible(false)
                controller?.showDialogForState()
            }
        } else if (controller is UnoGameFloat) {
            // When the game stops while its controller is still held, views are hidden and
            // released but the field keeps the instance, so a later showGameView for the same id
            // reuses it.
            controller?.setFloatViewVisible(false)
            controller?.releaseViews()
        }

        // Game8
        val isGame8Running = chatRoom.isGameProcessing(8)
        if (isGame8Running) {
            if (controller !is Game8Controller) {
                controller?.releaseViews()
                controller = null
            }
            if (!isGameChanged || controller?.gameMode != 1)
                // getLudoGameInfo reads the same id 8 that getGameInfo(8) would.
                showGameView(8, chatRoom.getLudoGameInfo())

            if (chatRoom.getLiveMode() != 0 && !isControllerReady()) {
                controller?.setFloatViewVisible(true)
                controller?.dismissDialogs()
            } else {
                controller?.setFloatViewVisible(false)
                controller?.showDialogForState()
            }
        } else if (controller is Game8Controller) {
            (controller as? Game8Controller)?.setFloatViewVisible(false)
            (controller as? Game8Controller)?.releaseViews()
        }

        // Game13
        val isGame13Running = chatRoom.isGameProcessing(13)
        if (isGame13Running) {
            if (controller !is Game13Controller) {
                controller?.releaseViews()
                controller = null
            }
            if (!isGameChanged || controller?.gameMode != 1)
                showGameView(13, chatRoom.getGameInfo(13))

            if (chatRoom.getLiveMode() != 0 && !isControllerReady()) {
                controller?.setFloatViewVisible(true)
                controller?.dismissDialogs()
            } else {
                controller?.setFloatViewVisible(false)
                controller?.showDialogForState()
            }
        } else if (controller is Game13Controller) {
            (controller as? Game13Controller)?.setFloatViewVisible(false)
            (controller as? Game13Controller)?.releaseViews()
        }

        // MonsterCrush
        val isMonsterRunning = chatRoom.isGameProcessing(20)
        if (isMonsterRunning) {
            if (controller !is MonsterCrushGame) {
                controller?.releaseViews()
                controller = null
            }
            if (!isGameChanged || controller?.gameMode != 1)
                showGameView(20, chatRoom.getGameInfo(20))

            if (chatRoom.getLiveMode() != 0 && !isControllerReady()) {
                controller?.setFloatViewVisible(true)
                controller?.dismissDialogs()
            } else {
                controller?.setFloatViewVisible(false)
                controller?.showDialogForState()
            }
        } else if (controller is MonsterCrushGame) {
            (controller as? MonsterCrushGame)?.setFloatViewVisible(false)
            (controller as? MonsterCrushGame)?.releaseViews()
        }
    }

    // ================= 对外：其他 =================

    fun isGameEnabled(gameId: Int): Boolean {
        return false
    }

    fun onGameTypeChanged(gameId: Int) {
    }

    // ================= 对外：弹窗交互 =================

    fun setControllerVisible(visible: Boolean) {
        // Forwards the flag to the controller's onDialogDismissed, and does nothing without a
        // controller.
        controller?.onDialogDismissed(visible)
    }

    // ================= 对外：生命周期 =================

    fun releaseController() {
        // Releases views but keeps the field set, unlike cmd 4 in postGameEvent, which also clears
        // it.
        controller?.releaseViews()
    }

    fun stopController() {
        // Only dismisses dialogs; the controller and its views stay in place.
        controller?.dismissDialogs()
    }

    // ================= 对外：状态查询 =================

    fun getController(): LudoGameController? = controller

    /**
     * gameMode 1 counts as opened. refreshControllerState sets it to 1 when the game room is ready
     * and to 0 otherwise.
     */
    fun isControllerOpened(): Boolean = controller?.gameMode == 1
    fun isControllerActive(): Boolean = controller?.isDialogShowing == true
    fun isControllerRunning(): Boolean = controller?.isDialogShowing == true

    // ================= 辅助 =================

    fun createController(gameId: Int): LudoGameController {
        // Any id other than 8, 13 or 20 maps to UnoGameFloat. isControllerOfType mirrors this
        // mapping, so the two must change together.
        return when (gameId) {
            8 -> Game8Controller(activity, callback)
            13 -> Game13Controller(activity, callback)
            20 -> MonsterCrushGame(activity, callback)
            else -> UnoGameFloat(activity, callback)
        }
    }

    fun isControllerOfType(controller: LudoGameController, gameId: Int): Boolean {
        return when (gameId) {
            8 -> controller is Game8Controller
            13 -> controller is Game13Controller
            20 -> controller is MonsterCrushGame
            else -> controller is UnoGameFloat
        }
    }

    private fun stopControllerForType(@Suppress("UNUSED_PARAMETER") gameId: Int): Boolean {
        controller?.dismissDialogs()
        return true
    }

    private fun showGameView(gameId: Int, info: GameInfoBase?) {
        if (!isSupportedGame(gameId)) return
        // Uses the passed info, or else the current room's info for gameId. Both may be null, and
        // the controller then still receives toGameInfo(null).
        val roomInfo = info ?: ChatRoomManager.getInstance().chatRoom?.getGameInfo(gameId)
        if (controller == null) {
            controller = createController(gameId)
        }
        val ctrl = controller
        // A held controller of another type is not replaced here, and the call does nothing for
        // it. Callers that need a switch set the field to null first.
        if (ctrl != null && isControllerOfType(ctrl, gameId)) {
            val floatView = ctrl.floatView
            // Status 4 clears the member list on the float view. Otherwise the view gets the
            // info's members, or null when there is no info.
            floatView?.setMemInfo(if (roomInfo != null && roomInfo.status == 4) null else roomInfo?.members)
            val gameState = ctrl.toGameInfo(roomInfo)
            ctrl.onRoomUpdated(gameState)
        }
    }

    private fun refreshGameView(gameId: Int) {
        if (!isSupportedGame(gameId)) return
        val currentCtrl = controller
        // A mismatched controller is dropped only when a room exists and isThirdGameProcessing is
        // false. Otherwise the old controller stays, showGameView is skipped, and its dialog state
        // is shown.
        if (currentCtrl != null && !isControllerOfType(currentCtrl, gameId)) {
            val room = ChatRoomManager.getInstance().chatRoom
            if (room != null && !room.isThirdGameProcessing()) {
                controller?.releaseViews()
                controller = null
            }
        }
        if (controller == null) {
            showGameView(gameId, null)
        }
        controller?.showDialogForState()
    }

    private fun isControllerReady(): Boolean {
        // A null controller or gameRoom counts as not ready.
        return controller?.gameRoom?.isGameReady ?: false
    }

    private fun getControllerState(): Int {
        // The value -1 means no controller, which refreshControllerState treats as out of range.
        return controller?.gameMode ?: -1
    }

    fun updateGameType(type: Int) {
        var effectiveGameType = type
        val room = ChatRoomManager.getInstance().chatRoom
        // While third_game_info reports a processing game, its gameType overrides the requested
        // type, but only if it is 7, 8, 13 or 20. For example, type 8 with a third gameType of 13
        // refreshes 13, while a gameType of 5 keeps 8.
        if (room != null && room.third_game_info != null) {
            val thirdInfo = room.third_game_info
            if (thirdInfo?.gameInfo?.isGameProcessing() == true) {
                val gameTypeToUse = ChatRoomManager.getInstance().chatRoom?.let { chatRoom ->
                    chatRoom.third_game_info?.gameType
                }
                effectiveGameType = when (gameTypeToUse) {
                    7 -> 7
                    8 -> 8
                    13 -> 13
                    20 -> 20
                    else -> effectiveGameType
                }
            }
        }
        refreshGameView(effectiveGameType)
    }

    fun refreshControllerState() {
        ChatRoomManager.getInstance().chatRoom ?: return
        val gameState = getControllerState()
        // Acts only when a room exists and gameMode is 0 through 3. With no controller the mode is
        // -1, so the method returns here.
        if (gameState < 0 || gameState >= 4) return
        // A ready game room sets mode 1 and hides the float view; otherwise the mode is 0 and the
        // float view shows.
        if (isControllerReady()) {
            controller?.gameMode = 1
            controller?.setFloatViewVisible(false)
        } else {
            controller?.gameMode = 0
            controller?.setFloatViewVisible(true)
        }
    }
}
