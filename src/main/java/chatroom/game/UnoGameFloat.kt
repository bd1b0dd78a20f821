/*
 * Wires one game variant into the shared game controller by supplying its floating entry view,
 * ranking and rule screens, dialog, create-game view model, room game info and background image.
 * The float view, the ranking screen and the room's game info lookup all receive the same value 7,
 * so they stay tied to one game. Both dialog getters lazily build and share a single dialog
 * object.
 */
package chatroom.game

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.LudoGameController
import app.res.ViewHost
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import app.game.room.GameDialog
import app.game.room.MagicLudoViewModel
import app.game.room.ReadyDialog
class UnoGameFloat(private val activity: FragmentActivity, viewHost: ViewHost?) :
    LudoGameController(activity, viewHost) {

    private var unoDialog: UnoDialogView? = null

    /**
     * The float is a fixed 44dp square with a 10dp bottom margin, and the WRAP_CONTENT values
     * given to the constructor are overwritten right away.
     */
    override val floatView: LudoChatRoomFloatView = LudoChatRoomFloatView(activity).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            width = DensityUtils.dp2px(44f)
            height = DensityUtils.dp2px(44f)
            bottomMargin = DensityUtils.dp2px(10f)
        }
        setGameType(7)
    }

    override fun onRankingClick() {
        GameRankingActivity.start(activity, 7)
    }

    override fun onRuleClick() {
        WebViewActivity.startWithTitle(activity, H5Constants.getCHAT_ROOM_UNO_RULE(), "")
    }

    /**
     * Shares unoDialog with gameAdapter, so whichever getter runs first creates the dialog and
     * both then return the same instance.
     */
    override val gameHelper: GameDialog get() {
        if (unoDialog == null) {
            unoDialog = UnoDialogView(activity, this)
        }
        return unoDialog!!
    }

    override fun getGameType(): Int {
        return 1
    }

    override val gameAdapter: ReadyDialog get() {
        if (unoDialog == null) {
            unoDialog = UnoDialogView(activity, this)
        }
        return unoDialog!!
    }

    override fun createGameRoom(): MagicLudoViewModel {
        // Keyed in the activity's ViewModelStore, so every call within one activity returns the
        // same request object.
        return ViewModelProvider(activity).get(
            "uno_game_view_model", UnoCreateGameRequest::class.java
        )
    }

    override val gameInfoBase: GameInfoBase? get() {
        return ChatRoomManager.getInstance().chatRoom?.getGameInfo(7)
    }

    override val backgroundUrl: String get() {
        return "https://image.example/app_resource/icon_chat_room_bg_umo.png"
    }

    companion object
}
