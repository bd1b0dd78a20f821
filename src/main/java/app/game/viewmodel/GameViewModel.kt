package app.game.viewmodel

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator
import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.renlefen.mgp.core.ISudFSMStateHandle

/**
 * Glue between a room's game view model and the SUD game: holds the game's config and the
 * app-to-game channel, and passes the game's callbacks on to the bound listener.
 */
abstract class GameViewModel : SudFSMMGListener {

    /** App-to-game notifications (sound etc.). */
    val sudMgp = SudFSTAPPDecorator()

    /** UI config sent to the game when it asks for it. */
    val gameConfigModel = GameConfigModel()

    private var listener: SudFSMMGListener? = null

    /** Room and game of the last load; null while no game is loaded. */
    var loadedRoomId: String? = null
        private set
    var loadedGameId: Long = 0
        private set

    abstract fun roomId(): String?
    abstract fun gameConfig(): JSONObject
    abstract fun selfId(): String?
    abstract fun isRoomOwner(): Boolean

    fun bindListener(listener: SudFSMMGListener) {
        this.listener = listener
    }

    /** Unbinds the listener, if it is the bound one. */
    fun removeViewModel(listener: SudFSMMGListener) {
        if (this.listener === listener) {
            this.listener = null
        }
    }

    /**
     * Loads game [gameId] for room [roomId]. The game engine is not bundled in this build, so the
     * game can't start: the load is recorded and the listener hears that the game ended.
     */
    fun loadGame(activity: FragmentActivity, roomId: String, gameId: Long) {
        if (activity.isFinishing || roomId.isEmpty()) return
        loadedRoomId = roomId
        loadedGameId = gameId
        onGameDestroyed()
    }

    /** Forgets the loaded game. */
    fun clear() {
        if (loadedRoomId != null) {
            loadedRoomId = null
            loadedGameId = 0
            onGameDestroyed()
        }
    }

    override fun onGameStarted() {
        listener?.onGameStarted()
    }

    override fun onGameDestroyed() {
        listener?.onGameDestroyed()
    }

    override fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {
        listener?.onExpireCode(handle, dataJson)
    }

    override fun onGetGameViewInfo(handle: ISudFSMStateHandle?, dataJson: String?) {
        listener?.onGetGameViewInfo(handle, dataJson)
    }

    override fun onGetGameCfg(handle: ISudFSMStateHandle?, dataJson: String?) {
        listener?.onGetGameCfg(handle, dataJson)
    }

    override fun onGameMGCommonGameState(handle: ISudFSMStateHandle?, model: SudMGPMGState.MGCommonGameState?) {
        listener?.onGameMGCommonGameState(handle, model)
    }

    override fun onGameMGCommonGameSoundState(handle: ISudFSMStateHandle?, model: SudMGPMGState.MGCommonGameSoundState?) {
        listener?.onGameMGCommonGameSoundState(handle, model)
    }

    override fun onPlayerMGCommonSelfClickGamePlayerIcon(handle: ISudFSMStateHandle?, userId: String?, model: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?) {
        listener?.onPlayerMGCommonSelfClickGamePlayerIcon(handle, userId, model)
    }
}
