/*
 * Sets up the shared ludo game controller for this game: its background, a three-column grid of
 * narrower items, the ranking and rule screens, game info from the current chat room, and a 44dp
 * float view. One lazily created MonsterCrushDialogView serves as both gameHelper and gameAdapter.
 * createGameRoom gets a MonsterCrushCreateGame from the activity's ViewModelProvider under a fixed
 * key, so repeated calls in one activity return the same instance.
 */
package room.game

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.events.ChatRoomManager
import app.game.room.GameDialog
import app.chatroom.ludo2.LudoGameController
import app.game.room.MagicLudoViewModel
import app.game.room.ReadyDialog
import app.res.ViewHost
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.monstercrush.MonsterCrushDialogView
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R

class MonsterCrushGame(private val activity: FragmentActivity, viewHost: ViewHost?) : LudoGameController(activity, viewHost) {

    /**
     * 背景资源重写
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_monster_crush)
    }

    /**
     * 列表宽高比重写
     */
    override fun getRatio(): Float {
        return 1.1F
    }

    override fun getItemWidth(): Int {
        // Items are 85% of the base width, truncated, so a base of 201px gives 170.
        return (super.getItemWidth() * 0.85F).toInt()
    }

    /**
     * 修改GridLayout的尺寸
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 3)
    }

    /**
     * 进入排行榜
     */
    override fun onRankingClick() {
        GameRankingActivity.start(activity, 20)
    }

    override fun onRuleClick() {
        WebViewActivity.startWithUrl(activity, H5Constants.getCHAT_ROOM_GAME_MONSTER_CRUSH_RULE())
    }

    /**
     * Shared by the two getters below. Whichever is read first creates it, and both then return
     * the same object.
     */
    private var dialogView: MonsterCrushDialogView? = null

    override val gameHelper: GameDialog get() {
        if (dialogView == null)
            dialogView = MonsterCrushDialogView(activity, this)
        return dialogView!!
    }

    override val gameAdapter: ReadyDialog get() {
        if (dialogView == null)
            dialogView = MonsterCrushDialogView(activity, this)
        return dialogView!!
    }

    override fun createGameRoom(): MagicLudoViewModel {
        // The fixed key makes the provider return the existing view model if the activity already
        // has one.
        return ViewModelProvider(activity).get("monster_crush_game_view_model", MonsterCrushCreateGame::class.java)
    }

    override val gameInfoBase: GameInfoBase? get() {
        // Returns null when the chat room or its info for id 20 is missing.
        return ChatRoomManager.getInstance().chatRoom?.getGameInfo(20)
    }

    override fun getGameType(): Int {
        return 4
    }

    override val backgroundUrl: String get() {
        return "https://image.example/app/resource/room/background/chat_room_bg_monster_crush.png"
    }

    /**
     * Built when the controller is constructed. The WRAP_CONTENT sizes are replaced at once with a
     * fixed 44dp square and a 10dp bottom margin.
     */
    override val floatView = LudoChatRoomFloatView(activity).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            width = DensityUtils.dp2px(44F)
            height = DensityUtils.dp2px(44F)
            bottomMargin = DensityUtils.dp2px(10F)
        }
        setGameType(20)
    }
}
