/*
 * Runs the Ludo waiting-room UI on top of UnoController. It answers seat taps, player updates and
 * view teardown by calling gameRoom, showing confirm dialogs, and switching a floating game view
 * and the chat room background. Player updates feed updateStartButton, which, for the leader,
 * enables the start button once more than one named player is present and runs a ten-second
 * countdown at fullSeatCount that ends in bindReadyButton. A lazily built SoundPool plays a join
 * sound, and releaseViews cancels the countdown, hides the float view and frees the pool.
 * toGameInfo and toPlayer turn GameInfoBase and LudoMember beans into GameInfo and Player.
 */
package app.chatroom.ludo2

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.bean.GameInfo
import app.bean.Player
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.res.ViewHost
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.tordaza.wagas.R
import toast.ToastUtils
import uno.controller.UnoController
import util.NumberUtils

/**
 * Subclasses supply the game info bean, the floating view and the background image URL that this
 * controller shows and hides.
 */
abstract class LudoGameController(
    activity: FragmentActivity, host: ViewHost?,
) : UnoController(activity, host) {
    /**
     * Keeps the constructor's activity for dialogs, resource strings and the audio system service
     * used throughout the class.
     */
    private val activity2: FragmentActivity = activity

    abstract val gameInfoBase: GameInfoBase?
    abstract val floatView: LudoChatRoomFloatView?
    abstract val backgroundUrl: String

    /**
     * Created by initSoundPool on first use and released and nulled in releaseViews, so it is
     * rebuilt on the next updateStartButton.
     */
    private var soundPool: SoundPool? = null
    /**
     * Set by the load-complete listener whatever status it reports; playJoinSound plays nothing
     * until this is true.
     */
    private var soundLoaded = false
    /**
     * Sample id from SoundPool.load; it stays 0 until initSoundPool runs, and playJoinSound skips
     * playback while it is 0.
     */
    private var soundId = 0

    /**
     * Null means no countdown is running; updateStartButton checks this so it starts at most one
     * timer.
     */
    private var countDownTimer: CountDownTimer? = null

    // Number of joined players at which the start countdown begins
    private var fullSeatCount = 4

    /**
     * Currency 1 gives the gold label; any other value, including a null live-data value defaulted
     * to 0, gives silver.
     */
    override val tipText: String
        get() {
            val rank = gameRoom.getCurrencyLiveData().value ?: 0
            return if (rank == 1) {
                activity2.getString(R.string.gold)
            } else {
                activity2.getString(R.string.silver)
            }
        }

    /**
     * With invites left, a confirm dialog leads to inviteGame. Without, an information-only dialog
     * lists gathering limits and the play count, and its confirm action does nothing.
     */
    override fun onAttach() {
        if (gameRoom.getInviteTimes() > 0) {
            ChatRoomDialogs.showDefaultConfirmTips(
                activity2,
                ResourceUtils.getString(R.string.game_invite_hint) + "\n"
                        + StringUtils.formatResourceCurrentLocale(R.string.times_remain_hint, gameRoom.getInviteTimes().toString())
            ) {
                // The loading state is cleared in the callback on both outcomes; only success
                // shows a toast.
                binding?.primaryButton?.setLoading(true)
                gameRoom.inviteGame { success ->
                    binding?.primaryButton?.setLoading(false)
                    if (success) {
                        ToastUtils.showToast(activity2, R.string.action_success_tips)
                    }
                }
            }
        } else {
            val text1 = ResourceUtils.getString(R.string.chat_room_game_gathering_count_limit)
            // The two slash-joined strings are fixed arguments dropped into the gather-time tip as
            // they are.
            val text2 = StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_game_gather_time_tips,
                "10/" + "100/" + "500/" + "1000",
                "2/" + "3/" + "8/" + "15"
            )
            val text3 = StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_game_play_count,
                gameRoom.getPlayCount().toString()
            )
            ChatRoomDialogs.showConfirmTipsSimple(
                activity2,
                ResourceUtils.getString(R.string.sure),
                "$text1\n\n\n$text2\n\n$text3",
                false
            ) {
            }

        }
    }

    /**
     * True shows the game background resized to the screen width. Height scales 1500 by the
     * screen's aspect ratio, e.g. 2340 * 1500 / 1080 = 3250 with integer division. False restores
     * the room's own background, if any.
     */
    override fun onDialogDismissed(dialogId: Boolean) {
        if (dialogId) {
            val w = DensityUtils.getScreenWidth()
            val h = DensityUtils.getScreenHeight() * 1500 / w
            ChatRoomManager.getInstance().roomCallbacks?.updateBackground(
                ImageUrls.getResizedUrl(
                    backgroundUrl,
                    w,
                    h
                ), true
            )
        } else {
            val background = ChatRoomManager.getInstance().chatRoom?.background
            if (background != null) {
                ChatRoomManager.getInstance().roomCallbacks?.updateBackground(background, false)
            }
        }
    }

    /**
     * Empty seat: a seated user's tap calls cancelGame, and an unseated user joins that seat, free
     * when gold is 0 or after confirming the cost. Occupied seat: a leader or room owner tapping
     * someone else gets a user-info/kick menu, and all other taps open the user menu directly.
     */
    override fun onSeatClick(seatPlayer: Player?, seatId: Int) {
        if (seatPlayer == null) {
            if (gameRoom.isSelfSeated()) {
                gameRoom.cancelGame()
            } else {
                val info = gameRoom.gameInfoLiveData.value
                // No game info loaded yet, so the tap is ignored.
                if (info == null) return
                if (info.gold == 0) {
                    gameRoom.joinGameAtSeat(seatId) {
                        showJoinedDialog(it)
                    }
                } else {
                    val levelText =
                        if (info.currency != 1) R.string.game_join_silver_hint else R.string.ludo_join_hint
                    ChatRoomDialogs.showDefaultConfirmTips(
                        activity2,
                        StringUtils.formatResourceCurrentLocale(levelText, info.gold.toString())
                    ) {
                        gameRoom.joinGameAtSeat(seatId) {
                            showJoinedDialog(it)
                        }
                    }
                }
            }
        } else {
            if ((gameRoom.isLeader() || ChatRoomManager.getInstance()
                    .isRoomOwner()) && seatPlayer.userId != gameRoom.selfId
            ) {
                val menus = listOf(
                    MenuItem(1, R.string.user_info),
                    MenuItem(2, R.string.kick_out),
                )
                // The ids matched below are the MenuItem ids 1 and 2 built just above.
                MenuSelectView.showMenuWithCallback(activity2, menus) { _, item ->
                    when (item.id) {
                        1 -> {
                            ChatRoomManager.getInstance().chatRoomMenu
                                ?.openUserMenu(
                                    ChatRoomUser(
                                        seatPlayer.userId,
                                        seatPlayer.nickname,
                                        seatPlayer.avatar
                                    )
                                )
                        }

                        2 -> {
                            gameRoom.kickPlayer(seatPlayer.userId)
                        }
                    }
                }
            } else {
                ChatRoomManager.getInstance().chatRoomMenu
                    ?.openUserMenu(
                        ChatRoomUser(
                            seatPlayer.userId,
                            seatPlayer.nickname,
                            seatPlayer.avatar
                        )
                    )

            }
        }
    }

    /**
     * The join callback's value is the room id passed to RoomNavigator when the user confirms.
     */
    private fun showJoinedDialog(roomId: String) {
        ChatRoomDialogs.showConfirmTipsSimple(
            activity2,
            ResourceUtils.getString(R.string.game_return),
            ResourceUtils.getString(R.string.game_joined_hint),
            true,
        ) {
            RoomNavigator.enterRoom(activity2, roomId)
        }
    }

    private fun updateStartButton() {
        // Runs before the leader check, so the pool is built for every user, not only the leader.
        initSoundPool()
        if (!gameRoom.isLeader()) return
        val count = gameRoom.countNamedPlayers()
        // The leader can start by hand with two or more named players.
        binding?.tertiaryButton?.isEnabled = count > 1
        if (count >= fullSeatCount) {
            // The delayed block checks the count and the null timer again when it runs. A player
            // leaving within the 300 ms, or a second call, then does not start a countdown or a
            // duplicate timer.
            binding?.root?.postDelayed({
                if (countDownTimer == null && gameRoom.countNamedPlayers() >= fullSeatCount) {
                    countDownTimer = StartCountdownTimer(this)
                    countDownTimer!!.start()
                }
            }, 300L)
        } else {
            // The label is reset only if a timer existed, since only the timer rewrites it.
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                binding?.tertiaryButton?.textView?.setText(R.string.start)
            }
            countDownTimer = null
        }
    }

    override fun updatePlayer(action: Boolean, data: Player) {
        super.updatePlayer(action, data)
        // Sound and state dialog only when action is true and self is leader; the start-button
        // logic below runs on every update.
        if (action && gameRoom.isLeader()) {
            playJoinSound()
            showDialogForState()
        }
        updateStartButton()
    }

    // Shows the remaining seconds on the start button, then triggers the ready action
    private class StartCountdownTimer(private val controller: LudoGameController) :
        CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Stops if the binding or button is gone, e.g. after views are released.
            val textView = controller.binding?.tertiaryButton?.textView ?: return
            // Integer division truncates, so 9400 ms left shows "(9)".
            val seconds = (millisUntilFinished / 1000).toInt().toString()
            textView.text = String.format(
                "%s(%s)",
                ResourceUtils.getString(R.string.start),
                seconds
            )
        }

        /**
         * When the countdown runs out, bindReadyButton is called.
         */
        override fun onFinish() {
            controller.bindReadyButton()
        }
    }

    override fun onDestroyView() {
        // In state 0, a seated user gets a confirm dialog instead of closing. The leader sees the
        // cancel hint and others the exit hint, and return skips super, so the view stays until
        // they choose.
        if (gameRoom.gameState == 0) {
            if (gameRoom.isSelfSeated()) {
                var text: String
                if (gameRoom.isLeader()) {
                    text = ResourceUtils.getString(R.string.ludo_cancel_game_hint)
                } else {
                    text = ResourceUtils.getString(R.string.ludo_exit_game_hint)
                }
                ChatRoomDialogs.showDefaultConfirmTips(
                    activity2,
                    text
                ) {
                    gameRoom.cancelGame()
                }
                return
            }
        }
        super.onDestroyView()
        val game = gameInfoBase
        if (game != null) {
            // The float view comes back only for a game with a non-empty id.
            if (game.getGameId().isNotEmpty()) {
                setFloatViewVisible(true)
            }
        }
        // With a null game, toGameInfo returns a blank GameInfo.
        onRoomUpdated(toGameInfo(game))
    }

    override fun resetGame() {
        super.resetGame()
        // After a reset, the floating view is shown again.
        setFloatViewVisible(true)
    }

    override fun showDialogForState() {
        // Hides the float view before the state dialog opens, so the two never show together.
        setFloatViewVisible(false)
        super.showDialogForState()
    }

    override fun releaseViews() {
        super.releaseViews()
        // The timer is cancelled before nulling so no later tick or finish touches released views.
        countDownTimer?.cancel()
        countDownTimer = null
        dismissDialogs()
        setFloatViewVisible(false)
        // The listener is cleared before release so no load callback sets soundLoaded on a dead
        // pool.
        soundPool?.setOnLoadCompleteListener(null)
        soundPool?.release()
        soundPool = null
    }

    protected fun playJoinSound() {
        val audioManager = activity2.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // The current/max music volume ratio is used for both channels, e.g. 7 / 15 ≈ 0.47.
        val value = currentVolume / maxVolume
        if (soundId != 0) {
            if (soundLoaded) {
                // Priority 1, no loop, normal rate.
                soundPool?.play(soundId, value, value, 1, 0, 1f)
            }
        }
    }

    /**
     * Showing adds the view at index 0 of the listener's content view only when detached, and sets
     * a click that reopens the state dialog. Hiding removes it from whatever parent holds it.
     */
    open fun setFloatViewVisible(show: Boolean) {
        val v = floatView ?: return
        v.setVisibility(if (show) View.VISIBLE else View.GONE)
        if (show) {
            if (v.parent == null) {
                listener?.contentView?.addView(v, 0)
                v.setOnClickListener {
                    showDialogForState()
                }
            }
        } else {
            val parent = v.parent as? ViewGroup ?: return
            parent.removeView(v)
        }
    }

    /**
     * Copies the bean field by field; a null base yields a default GameInfo with no players.
     */
    fun toGameInfo(base: GameInfoBase?): GameInfo {
        val info = GameInfo()
        if (base != null) {
            info.gameId = base.getGameId()
            info.status = base.status
            info.type = base.type
            info.creator = base.creator
            info.roomId = base.roomId
            info.gold = base.goldInt
            info.currency = base.currency
            info.joinNumber = base.joinNumber
            info.rankGolds = base.rankGolds1
            info.belmeNexId = NumberUtils.parseInt(base.belmeNexId)
            val members = base.members
            if (members != null) {
                val list = ArrayList<Player>()
                for (member in members) {
                    val player = toPlayer(member)
                    // Members without a seat get the next free index
                    if (player.seatIndex == 0) {
                        var free = list.size
                        while (list.any { it.seatIndex == free }) free++
                        player.seatIndex = free
                    }
                    list.add(player)
                }
                info.players = list
            }
        }
        return info
    }

    /**
     * A null member gives a Player with an empty id. Escaped and managed are true only for the
     * exact string "1".
     */
    fun toPlayer(member: LudoMember?): Player {
        val player = Player("")
        if (member != null) {
            player.userId = member.userId
            player.avatar = member.avatar
            player.nickname = member.nickName
            player.seatIndex = member.seatIndex
            player.score = member.getScoreInt()
            player.golds = member.golds
            player.escaped = member.isEscaped == "1"
            player.managed = member.isManaged == "1"
        }
        return player
    }

    /**
     * Builds the pool once, with media usage and up to 10 streams, and starts loading the join
     * sample. soundId stays 0 if no pool exists.
     */
    protected fun initSoundPool() {
        if (soundPool == null) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(10)
                .build()
            soundPool?.setOnLoadCompleteListener { pool: SoundPool?, sampleId: Int, status: Int ->
                soundLoaded = true
            }
            soundId = if (soundPool != null) soundPool!!.load(activity2, R.raw.game_join_audio, 1) else 0
        }
    }
}
