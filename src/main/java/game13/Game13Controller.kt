package game13

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chatroom.domino.DominoViewModel
import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.LudoGameController
import app.game.room.GameDialog
import app.game.room.MagicLudoViewModel
import app.game.room.ReadyDialog
import app.res.ViewHost
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.domino.DominoDialogView
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity

/**
 * Controller for Domino (game type 13) in a chat room: it reuses the Ludo controller flow and
 * supplies the Domino dialog, float view and game data.
 */
class Game13Controller(private val activity: FragmentActivity, viewHost: ViewHost?) :
    LudoGameController(activity, viewHost) {

    /**
     * Created on first request and shared, so the game dialog and the ready dialog are the same
     * instance.
     */
    private var dialogView: DominoDialogView? = null

    override val floatView: LudoChatRoomFloatView = LudoChatRoomFloatView(activity).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            width = DensityUtils.dp2px(44f)
            height = DensityUtils.dp2px(44f)
            bottomMargin = DensityUtils.dp2px(10f)
        }
        setGameType(13)
    }

    override fun onRankingClick() {
        GameRankingActivity.start(activity, 13)
    }

    override fun onRuleClick() {
        WebViewActivity.startWithUrl(activity, H5Constants.getCHAT_ROOM_MAGIC_DOMINO_RULE())
    }

    override val gameHelper: GameDialog get() {
        if (dialogView == null) {
            dialogView = DominoDialogView(activity, this)
        }
        return dialogView!!
    }

    override val gameAdapter: ReadyDialog get() {
        if (dialogView == null) {
            dialogView = DominoDialogView(activity, this)
        }
        return dialogView!!
    }

    override fun getGameType(): Int {
        return 13
    }

    override fun createGameRoom(): MagicLudoViewModel {
        // Same key as the dialog's, so the controller and the dialog share one view model in this
        // activity.
        return ViewModelProvider(activity).get("domino_game_view_model", DominoViewModel::class.java)
    }

    override val gameInfoBase: GameInfoBase? get() {
        // Null when there is no current chat room or it has no Domino game.
        return ChatRoomManager.getInstance().chatRoom?.getGameInfo(13)
    }

    override val backgroundUrl: String get() {
        return "https://image.example/app/resource/room/background/chat_room_bg_domino.png"
    }
}
