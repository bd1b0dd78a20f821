package uno.controller

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.GameInfo
import app.bean.ListItemBean
import app.bean.Player
import app.game.room.BelmeNexController
import app.game.room.PopupDialog
import app.res.ViewHost
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerView
import ui.game.GameBinding

/**
 * Controller of a seated room game (waiting seats, start, invite): keeps the room game's view model
 * in step with the room, lays the players on the seats and shows the game's dialogs.
 */
abstract class UnoController(
    private val activity: FragmentActivity,
    protected val listener: ViewHost?,
) : BelmeNexController() {

    /** 1 while the game's dialog is open, 0 while only the float view shows. */
    var gameMode = 0

    /** The seat panel, bound to this controller and the game's view model. */
    val binding: GameBinding? by lazy {
        GameBinding.inflate(activity.layoutInflater).also {
            it.setGamePresenter(this)
            it.setViewModel(gameRoom)
            it.lifecycleOwner = activity
            getBackgroundDrawable()?.let { drawable -> it.rootLayout.background = drawable }
            it.ratioLayout.ratio = getRatio()
            it.list.layoutManager = createLayoutManager()
        }
    }

    /** Background of the seat panel; null keeps the layout's own. */
    open fun getBackgroundDrawable(): Drawable? = null

    /** Height-to-width ratio of the seat panel; 0 keeps the height the layout gives. */
    open fun getRatio(): Float = 0F

    /** Width of one seat: the screen width shared out over the seats. */
    open fun getItemWidth(): Int = DensityUtils.getScreenWidth() / maxSeats.coerceAtLeast(1)

    /** Lays the seats out in one horizontal row. */
    open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

    /** Text shown with the stake. */
    open val tipText: String get() = ""

    val isDialogShowing: Boolean get() = gameHelper.isShowing || gameAdapter.isShowing

    override val maxSeats: Int
        get() = gameRoom.gameInfoLiveData.value?.joinNumber?.takeIf { it > 0 } ?: gameRoom.maxPlayers

    /** Game type as the server numbers it. */
    abstract fun getGameType(): Int

    abstract fun onRankingClick()

    abstract fun onRuleClick()

    /** Invite button. */
    abstract fun onAttach()

    /** Shows the game's dialogs (true) or hides them (false). */
    abstract fun onDialogDismissed(dialogId: Boolean)

    abstract fun onSeatClick(seatPlayer: Player?, seatId: Int)

    /** A player joined ([action] true) or left. */
    open fun updatePlayer(action: Boolean, data: Player) {
        val players = gameRoom.players
        val index = players.indexOfFirst { it.userId.isNotEmpty() && it.userId == data.userId }
        if (action) {
            if (index >= 0) {
                players[index] = data
            } else if (data.seatIndex in players.indices) {
                players[data.seatIndex] = data
            } else {
                players.add(data)
            }
        } else if (index >= 0) {
            players[index] = Player("")
        }
        tipChanged()
    }

    /** Room's game changed: the view model gets the game and its seats. */
    fun onRoomUpdated(info: GameInfo) {
        val room = gameRoom
        room.gameInfoLiveData.value = info
        room.gameState = if (info.status < 0) 0 else info.status
        room.maxPlayers = if (info.joinNumber > 0) info.joinNumber else room.maxPlayers
        if (info.currency != 0) room.getCurrencyLiveData().value = info.currency
        room.resetPlayers(maxSeats)
        for (player in info.players) {
            bindPlayer(player, player.seatIndex)
        }
        refresh()
        // A started game the user sits in: the view model gets the user's player (the game's engine id, the stake)
        // and loads the engine for the room.
        if (info.status == 1 && room.isSelfSeated() && room.selfPlayerLiveData.value == null) {
            room.selfPlayerLiveData.value = ListItemBean().apply { icon = room.selfId ?: ""; type = info.belmeNexId; status = info.status; level = info.gold }
            room.joinGame(activity, room.roomId ?: "")
        }
    }

    override fun bindPlayer(player: Player, seatNo: Int) {
        val players = gameRoom.players
        if (seatNo in players.indices) {
            players[seatNo] = player
        } else {
            players.add(player)
        }
        player.seatIndex = seatNo
    }

    override fun refresh() {
        tipChanged()
        binding?.invalidateAll()
    }

    private fun tipChanged() {
        gameRoom.tipLiveData.value = "${gameRoom.countNamedPlayers()}/$maxSeats $tipText"
    }

    /** Start button (or the start countdown's end): the leader starts the game. */
    fun bindReadyButton() {
        binding?.tertiaryButton?.setLoading(true)
        gameRoom.startGame {
            binding?.tertiaryButton?.setLoading(false)
            if (it) dismissDialogs()
        }
    }

    /** Play button: takes the first free seat. */
    fun bindPlayButton() {
        val seat = gameRoom.players.indexOfFirst { it.userId.isEmpty() }
        if (seat >= 0) onSeatClick(null, seat)
    }

    /** Sound button: turns the game's sound off or on. */
    fun onSoundToggle(view: View) {
        view.isSelected = !view.isSelected
        gameRoom.applyOpenSound(!view.isSelected)
    }

    /** Close button: the game goes back to its float view. */
    open fun onDestroyView() {
        dismissDialogs()
    }

    /** Minimize: the dialogs close and the game keeps running. */
    open fun resetGame() {
        dismissDialogs()
    }

    /** Shows the dialog for the game's state: the ready dialog while waiting, the game one after. */
    open fun showDialogForState() {
        gameMode = 1
        // A game made in the room shows its seat panel in the room's game area.
        val panel = binding?.root
        if (gameRoom.gameInfoLiveData.value?.gameId.isNullOrEmpty() == false && panel?.parent == null) {
            listener?.rootView?.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val dialog: PopupDialog = if (gameRoom.gameState == 0) gameAdapter else gameHelper
        if (!dialog.isShowing) {
            (dialog as? BasePickerView)?.show()
            // The shown dialog's currency observer resets the shared tip to a stake amount: the seats' count comes back.
            tipChanged()
        }
    }

    fun dismissDialogs() {
        gameMode = 0
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
        if (gameHelper.isShowing) gameHelper.dismiss()
        if (gameAdapter.isShowing) gameAdapter.dismiss()
    }

    open fun releaseViews() {
        gameRoom.release()
    }

    override fun onDestroy() {
        releaseViews()
    }
}
