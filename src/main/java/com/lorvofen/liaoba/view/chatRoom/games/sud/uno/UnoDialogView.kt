package com.lorvofen.liaoba.view.chatRoom.games.sud.uno

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.UnoDialogBinding
import app.chatroom.GameAuthChecker
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.LudoGameController
import app.galdeto.PkManager
import app.game.room.GameDialog
import app.game.room.ReadyDialog
import app.span.GridDividerDecoration
import chatroom.game.UnoCreateGameRequest
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomToMemberHintDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader
import toast.ToastUtils
import util.NumberUtils

/**
 * UNO game dialog: a create panel (currency, bet, create button) and a settlement panel (winner,
 * ranked players, one-more button, share entry). Serves as both the game dialog and the ready
 * dialog of [UnoGameFloat][chatroom.game.UnoGameFloat].
 */
class UnoDialogView(
    context: FragmentActivity,
    private val belmeNexController: LudoGameController,
) : BaseMVVMDialogView<UnoDialogBinding, UnoCreateGameRequest>(context), GameDialog,
    ReadyDialog {

    private val goldIcon = ResourceCompat.getDrawableFromApp(R.drawable.icon_gold_19dp)
    private val silverIcon = ResourceCompat.getDrawableFromApp(R.drawable.icon_silver_19dp)
    private val requestManager = ImageLoader.with(context)
    private val imageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private var countdownTimer: CountDownTimer? = null
    private var winAnimation: Animation? = null
    private var playerAdapter: GameSettlementPlayerAdapter? = null
    private var takeMicDialog: ChatRoomTakeMicDialog? = null

    init {
        // The bet starts at index 2 of the gold array, the same default the currency observer
        // uses.
        viewModel.getBetIndex().value = 2
        viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
        binding.modeGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.playerNumLiveData.value = if (checkedId == binding.optionOneRadio.id) 1 else 2
        }
    }

    override fun getViewModelKey(): String {
        return "uno_game_view_model"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setDialogView(this)
        binding.lifecycleOwner = activity
        viewModel.getBetIndex().observe(this) {
            // Only the button at the reached bound is disabled; both are enabled in between.
            if (it == 0) {
                binding.settingsButton.isEnabled = false
            } else if (it == (ChatRoomGameContract.gameGoldArray.size - 1)) {
                binding.closeButton.isEnabled = false
            } else {
                binding.settingsButton.isEnabled = true
                binding.closeButton.isEnabled = true
            }
        }
        viewModel.playerNumLiveData.observe(this) {
            // Switching currency resets the bet to index 2 of the matching array.
            viewModel.getBetIndex().value = 2
            if (it == 1) {
                binding.turnText.setCompoundDrawablesRelativeWithIntrinsicBounds(goldIcon, null, null, null)
                viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
            } else {
                binding.turnText.setCompoundDrawablesRelativeWithIntrinsicBounds(silverIcon, null, null, null)
                viewModel.tipLiveData.value = ChatRoomGameContract.gameSilVerArray[2].toString()
            }
        }
        // A settled game shows the settlement panel; a cleared one goes back to the create panel.
        viewModel.selfPlayerLiveData.observe(this) {
            if (it != null) {
                binding.centerLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                showSettlement()
            } else {
                binding.centerLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
                binding.colorImage.animation?.cancel()
                // Dropping the reference lets the next settlement start a fresh countdown.
                countdownTimer?.cancel()
                countdownTimer = null
            }
        }
        binding.handList.addItemDecoration(
            GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f))
        )
        binding.handList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getLayout(): Int {
        return R.layout.view_uno_dialog
    }

    override fun cancel() {
        viewModel.cancelGame()
    }

    override fun confirm() {
        viewModel.startGame {}
    }

    /** Close button: the dialog closes and the view model's game data is released. */
    fun exit() {
        viewModel.release()
        super.dismiss()
    }

    /** Create button. */
    fun start() {
        // Checks run in order: start permission, active PK, then seat; a failing check stops the
        // request.
        if (!GameAuthChecker.INSTANCE.canStartGame()) {
            return
        }
        if (PkManager.getInstance().isPkActive()) {
            ToastUtils.showToast(context, R.string.game_in_progressing_hint)
            return
        }
        checkSeatThen(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isMemberHintRequired()) {
                activity?.let {
                    ChatRoomToMemberHintDialog(it).show()
                }
                return@checkSeatThen
            }
            binding.playButton.setLoading(true)
            viewModel.createGame(success = {
                dismiss()
                binding.playButton.setLoading(false)
                if (it is GameInfoBase) {
                    viewModel.setGameInviteTimes(it.inviteNum)
                    viewModel.setPlayGameCount(it.gameCount)
                }
            }, error = {
                binding.playButton.setLoading(false)
                // 2015 with another room's id offers to enter the room whose game the user joined.
                if (it.code == 2015 && !TextUtils.isEmpty(it.data)) {
                    val roomId = ChatRoomManager.getInstance().roomId
                    if (it.data != roomId) {
                        ChatRoomDialogs.showConfirmTipsSimple(
                            activity,
                            ResourceUtils.getString(R.string.game_return),
                            ResourceUtils.getString(R.string.game_joined_hint),
                            true
                        ) { _ -> RoomNavigator.enterRoom(activity, it.data) }
                        return@createGame
                    }
                }
                viewModel.onError(it)
            })
        }
    }

    /** Share entry of the settlement panel: opens a new post about the game. */
    fun share(view: View?) {
        activity?.let {
            var content = StringUtils.formatResourceCurrentLocale(
                R.string.share_post_hint_game,
                ResourceUtils.getString(R.string.game_uno)
            )
            val game = viewModel.selfPlayerLiveData.value
            // The win text is used only when the first listed player is the current user and won
            // coins.
            if (game != null && game.level > 0 && !game.items.isNullOrEmpty()) {
                val player = game.items[0]
                if (player.userId == ResourceUtils.getUserId() && NumberUtils.parseInt(player.remark) > 0) {
                    content = StringUtils.formatResourceCurrentLocale(
                        R.string.share_post_hint_game2,
                        ResourceUtils.getString(R.string.game_uno),
                        player.remark
                    )
                }
            }
            PostCreateActivity.startWithContent(context, content, binding.root, viewModel.compositeDisposable)
        }
    }

    /**
     * true: the dialog gives way to the float view and the game keeps running; false: the dialog
     * for the game's state comes back.
     */
    fun setMinimized(minimized: Boolean) {
        if (minimized) {
            belmeNexController.resetGame()
        } else {
            belmeNexController.showDialogForState()
        }
    }

    /** One-more button of the settlement panel. */
    fun replay() {
        if (binding.catchButton.tag == true) {
            // Replay reuses the settled game's level as the bet amount.
            viewModel.tipLiveData.value = (viewModel.selfPlayerLiveData.value?.level ?: 0).toString()
            start()
        } else {
            // Releasing clears the settled game, and the observer switches back to the create
            // panel.
            viewModel.release()
        }
    }

    private fun showSettlement() {
        val game = viewModel.selfPlayerLiveData.value
        if (game == null || game.items.isNullOrEmpty()) {
            return
        }
        val player = game.items[0]
        requestManager.load(ImageUrls.getFullUrl(player.avatar)).apply(imageOptions).into(binding.avatarImage)
        binding.nameText.text = player.nickname
        // Level 0 hides the win text.
        if (game.level == 0) {
            binding.cardCountText.visibility = View.GONE
        } else {
            binding.cardCountText.isSelected = game.status != 1
            binding.cardCountText.visibility = View.VISIBLE
            binding.cardCountText.text = player.remark
        }
        if (playerAdapter == null) {
            playerAdapter = GameSettlementPlayerAdapter(context).apply {
                setCurrencyType(3)
            }
            binding.handList.adapter = playerAdapter
        }
        playerAdapter?.setList(game.items)
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.colorImage.animation = winAnimation
        binding.colorImage.animation.start()
        if (viewModel.isSelfPlayer()) {
            // The tag tells replay whether to create again at the settled level (true) or go back
            // to the create panel (false); it stays true for a 10-second window.
            binding.catchButton.tag = true
            binding.catchButton.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, 10)
            if (countdownTimer == null) {
                countdownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val times: Int = (millisUntilFinished / 1000).toInt()
                        binding.catchButton.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, times)
                    }

                    override fun onFinish() {
                        binding.catchButton.tag = false
                        binding.catchButton.setText(R.string.game_new)
                    }
                }.apply {
                    start()
                }
            } else {
                binding.catchButton.tag = false
                binding.catchButton.setText(R.string.game_new)
            }
        } else {
            binding.catchButton.tag = false
            binding.catchButton.setText(R.string.game_new)
        }
        // The share entry shows only when the current user played in this game.
        var isMySelfGame = false
        for (item in game.items) {
            if ((item.isReady || item.isVisible) && TextUtils.equals(item.userId, ResourceUtils.getUserId())) {
                isMySelfGame = true
                break
            }
        }
        binding.drawButton.visibility = if (isMySelfGame) View.VISIBLE else View.GONE
    }

    /**
     * success runs at once when the user is already on a seat, otherwise after the take-mic dialog
     * reports true.
     */
    private fun checkSeatThen(tipsRes: Int, success: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            success?.invoke()
            return
        }
        if (takeMicDialog == null) {
            takeMicDialog = ChatRoomTakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }
        takeMicDialog?.setTipsText(if (tipsRes == 0) R.string.chat_room_please_in_seat_hint else tipsRes)
        takeMicDialog?.setResultListener { result ->
            if (result == true && success != null) {
                success.invoke()
            }
        }
        takeMicDialog?.show()
    }
}
