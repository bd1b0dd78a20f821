/*
 * Shows a bottom dialog for a ludo game in the chat room. It has a create panel, where the user
 * picks currency, bet, mode and player count, and a settlement panel that shows the finished
 * game's results. Choices reach LudoViewModel through radio-group listeners and LiveData observers
 * set up in init and initView. createGame checks permission, PK state and seating before it asks
 * the view model to create the game. showSettlementPanel and showCreatePanel switch between the
 * two panels and start or clear a 10-second one-click-restart countdown, while minimizing and
 * restoring go to the passed LudoGameController.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud.ludo

import ludo.LudoViewModel
import util.NumberUtils
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ViewSudLudoDialogBinding
import app.chatroom.GameAuthChecker
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.galdeto.PkManager
import app.span.GridDividerDecoration
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomToMemberHintDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import image.ImageLoader2
import app.game.room.GameDialog
import app.game.room.ReadyDialog
import app.chatroom.ludo2.LudoGameController
import imageloader.ImageLoader

/**
 * Serves as both a GameDialog and a ReadyDialog, so the ready flow can call cancel and confirm on
 * it.
 */
class MagicLudoDialogView(context: FragmentActivity, private val belmeNexController: LudoGameController):
        BaseMVVMDialogView<ViewSudLudoDialogBinding, LudoViewModel>(context), GameDialog, ReadyDialog {

    /**
     * Icon beside the desk description when the gold currency is chosen (playerNumLiveData is 1).
     */
    private val goldGift = ResourceCompat.getDrawableFromApp(R.drawable.icon_gold_19dp)

    /**
     * Icon beside the desk description for the other currency choice.
     */
    private val silverGift = ResourceCompat.getDrawableFromApp(R.drawable.icon_silver_19dp)

    /**
     * Loader tied to the dialog's context, used only for the winner's avatar in bindSettlement.
     */
    private val requestManager = ImageLoader.with(context)

    private val imageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * Non-null once a settlement countdown has been created; showCreatePanel cancels it and sets
     * it back to null so the next settlement can start a new one.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Built on first need and reused; each call to runIfSeatedOrTakeMic replaces its tip text and
     * result listener.
     */
    private var takeMicDialog: ChatRoomTakeMicDialog? = null
    private var winAnimation: Animation? = null

    /**
     * Created on the first settlement and kept, so later settlements only swap its list.
     */
    private var mAdapter: GameSettlementPlayerAdapter? = null


    /**
     * Starts the create panel at bet index 2 with the matching gold amount as the tip; the
     * currency radio group writes 1 for gold and 2 for anything else.
     */
    init {
        binding.playerFrameOne.visibility = View.VISIBLE
        viewModel.getBetIndex().value = 2
        viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
        binding.playingModeGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.playerNumLiveData.value = if (checkedId == R.id.currency_model_gold) 1 else 2
        }
    }

    /**
     * Fills the settlement panel from selfPlayerLiveData and does nothing when that value is null
     * or its items list is empty; the first item is treated as the featured player.
     */
    private fun bindSettlement() {
        val betInfo = viewModel.selfPlayerLiveData.value
        val innerList = betInfo?.items
        if (betInfo != null && !innerList.isNullOrEmpty()) {
            val player = innerList[0]
            requestManager.load(ImageUrls.getFullUrl(player.avatar)).apply(imageOptions).into(binding.avatarImage)
            binding.playerTitleOne.text = innerList[0].nickname
            // A level of 0 hides the result label; otherwise the label shows the player's remark
            // and is selected whenever status is not 1.
            if (betInfo.level == 0) {
                binding.ttkRoomPlayList.visibility = View.GONE
            } else {
                binding.ttkRoomPlayList.isSelected = betInfo.status != 1
                binding.ttkRoomPlayList.visibility = View.VISIBLE
                binding.ttkRoomPlayList.text = player.remark
            }

            if (mAdapter == null) {
                mAdapter = GameSettlementPlayerAdapter(context).apply {
                    // Currency type 3 is set once, when the adapter is created.
                    setCurrencyType(3)
                }
                binding.chatRecyclerView.adapter = mAdapter
            }

            mAdapter?.setList(innerList)

            if (winAnimation == null) {
                winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
            }
            // The win animation is attached and restarted on every settlement.
            binding.backgroundImage.animation = winAnimation
            binding.backgroundImage.animation.start()

            //是否可一键开局
            if (viewModel.isSelfPlayer()) {
                // The tag true marks the button as one-click restart, which onOneMoreClick reads;
                // the text starts at 10 seconds.
                binding.ttkJoinGameButton.tag = true
                binding.ttkJoinGameButton.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, 10)
                // A countdown is only created when none exists; if one is left from an earlier
                // settlement that showCreatePanel did not clear, the button falls straight back to
                // a plain new game.
                if (countdownTimer == null) {
                    countdownTimer = object : CountDownTimer(10000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so a tick at 8,999 ms shows 8 and one at
                            // 9,400 ms shows 9.
                            val secondsRemaining = (millisUntilFinished / 1000).toInt()
                            binding.ttkJoinGameButton.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, secondsRemaining)
                        }

                        // When the 10 seconds end, the tag goes false so a click opens the create
                        // panel instead of starting a game.
                        override fun onFinish() {
                            binding.ttkJoinGameButton.tag = false
                            binding.ttkJoinGameButton.setText(R.string.game_new)
                        }
                    }
                    countdownTimer?.start()
                } else {
                    binding.ttkJoinGameButton.tag = false
                    binding.ttkJoinGameButton.setText(R.string.game_new)
                }
            } else {
                binding.ttkJoinGameButton.tag = false
                binding.ttkJoinGameButton.setText(R.string.game_new)
            }

            //当前用户是否参与了本局
            var isShowView = false
            // The close button shows only when the current user is among the items and is ready or
            // visible; the loop stops at the first match.
            for (innerPlayer in innerList) {
                if ((innerPlayer.isReady || innerPlayer.isVisible)
                        && TextUtils.equals(innerPlayer.userId, ResourceUtils.getUserId())) {
                    isShowView = true
                    break
                }
            }
            binding.ttkRoomPlayListClose.visibility = if (isShowView) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs onSeated right away when the current user is on a seat; otherwise shows the take-mic
     * dialog and runs onSeated only if the dialog reports true. A tipsRes of 0 falls back to the
     * generic seat hint.
     */
    private fun runIfSeatedOrTakeMic(tipsRes: Int, onSeated: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            onSeated?.invoke()
            return
        }
        if (takeMicDialog == null) {
            takeMicDialog = ChatRoomTakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }
        takeMicDialog?.setTipsText(if (tipsRes == 0) R.string.chat_room_please_in_seat_hint else tipsRes)
        takeMicDialog?.setResultListener {
            if (it == true) {
                onSeated?.invoke()
            }
        }
        takeMicDialog?.show()
    }

    /**创建游戏*/
    fun createGame() {
        // Stops silently without start permission, and stops with a toast while a PK is active.
        if (!GameAuthChecker.INSTANCE.canStartGame()) return
        if (PkManager.getInstance().isPkActive()) {
            ToastUtils.showToast(context, R.string.game_in_progressing_hint)
            return
        }
        runIfSeatedOrTakeMic(R.string.ludo_create_take_mic_hint) {
            // Seated users who still need the member hint see that dialog, and no game is created.
            if (ChatRoomManager.getInstance().isMemberHintRequired()) {
                activity?.let {
                    ChatRoomToMemberHintDialog(it).show()
                }
                return@runIfSeatedOrTakeMic
            }
            // Success dismisses the dialog and stores invite and game counts when the result is a
            // GameInfoBase; failure only clears the loading state before handling the error.
            binding.gameButton.setLoading(true)
            viewModel.requestCreateGame({
                dismiss()
                binding.gameButton.setLoading(false)
                if (it is GameInfoBase) {
                    viewModel.setGameInviteTimes(it.inviteNum)
                    viewModel.setPlayGameCount(it.gameCount)
                }
            }, {
                binding.gameButton.setLoading(false)
                // Code 2015 carries a room id in data; a non-empty id that differs from the
                // current room offers to go there, and any other case goes to the view model's
                // error handling.
                if (it.code == 2015) {//已加入其他房间的游戏
                    val mRoomId = it.data
                    if (!mRoomId.isNullOrEmpty() && !(mRoomId==ChatRoomManager.getInstance().roomId)) {
                        DialogUtils.showConfirmTipsFlag(activity, ResourceUtils.getString(R.string.game_return), ResourceUtils.getString(R.string.game_joined_hint), true) { _ ->
                            RoomNavigator.enterRoom(activity, mRoomId)
                        }
                    } else {
                        viewModel.onError(it)
                    }
                } else {
                    viewModel.onError(it)
                }
            })
        }
    }

    /**
     * Releases the view model only when exiting; the dialog is always dismissed through the base
     * class.
     */
    fun onCompleted(isExit:Boolean) {
        if (isExit) {
            viewModel.release()
        }
        super.dismiss()
    }

    /**
     * Both ready-dialog actions go to the view model; confirm passes an empty callback.
     */
    override fun cancel() {
        viewModel.cancelGame()
    }

    override fun confirm() {
        viewModel.startGame {}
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

    //恢复创建面板
    fun onOneMoreClick(view: View?) {
        // tag true is only set by bindSettlement while the countdown runs; the tip becomes the
        // settlement level (0 when missing) as text before a new game is created.
        if (view != null && (view.tag == true)) {//可一键开局
            viewModel.tipLiveData.value =
                    ((viewModel.selfPlayerLiveData.value)?.level ?: 0).toString()
            createGame()
        } else {
            // Otherwise the view model is released and the create panel comes back with the win
            // animation cancelled, while the countdown is left as it is.
            viewModel.release()
            binding.panelLayout.visibility = View.VISIBLE
            binding.playingModeLayout.visibility = View.GONE
            binding.backgroundImage.animation?.cancel()
        }
    }

    fun onShareClick() {
        activity?.run {
            // Starts from the generic share text and switches to the second template with the
            // remark only when the level is above 0, the first item is the current user and the
            // remark parses above 0.
            var shareContent = StringUtils.formatResourceCurrentLocale(R.string.share_post_hint_game, ResourceUtils.getString(R.string.game_magic_ludo))
            val betInfo = viewModel.selfPlayerLiveData.value
            if (betInfo != null && betInfo.level > 0) {
                betInfo.items.takeIf { !it.isNullOrEmpty() }?.get(0)?.let {
                    if (it.userId == ResourceUtils.getUserId()
                            && NumberUtils.parseInt(it.remark) > 0) {
                        shareContent = StringUtils.formatResourceCurrentLocale(R.string.share_post_hint_game2, ResourceUtils.getString(R.string.game_magic_ludo), it.remark)
                    }
                }
            }
            // Opens post creation with the text, the root view and the view model's disposables.
            PostCreateActivity.startWithContent(context, shareContent,
                    binding.root, viewModel.compositeDisposable)
        }
    }

    fun onTaskRewardClick() {
        WebViewActivity.startWithUrl(context, H5Constants.getCHAT_ROOM_GAME_TASK_REWARD())
    }

    /**
     * Fixed key under which this dialog's view model is stored.
     */
    override fun getViewModelKey(): String {
        return "magic_ludo_game_view_model"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        this.animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setSudViewModel(viewModel)
        binding.setMagicDialogView(this)
        binding.setLifecycleOwner(activity)
        binding.rollDiceOptionPlayer2.text = StringUtils.formatResourceCurrentLocale(R.string.game_magic_ludo_mode_player_num, "2")
        binding.rollDiceOptionRobot.text = StringUtils.formatResourceCurrentLocale(R.string.game_magic_ludo_mode_player_num, "4")
        // A bet index of 0 disables the left button and the last index of gameGoldArray disables
        // the right one; any index in between enables both.
        viewModel.getBetIndex().observe(this) {
            if (it == 0) {
                binding.rollDiceViewLeft.isEnabled = false
            } else if (it == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.rollDiceViewRight.isEnabled = false
            } else {
                binding.rollDiceViewLeft.isEnabled = true
                binding.rollDiceViewRight.isEnabled = true
            }
        }
        // Each currency change resets the bet to index 2 and sets the icon and tip from that
        // currency's array; for example, 1 gives the gold icon and gameGoldArray[2].
        viewModel.playerNumLiveData.observe(this) {
            viewModel.getBetIndex().value = 2
            if (it == 1) {
                binding.deskDescView.setCompoundDrawablesRelativeWithIntrinsicBounds(goldGift,
                        null, null, null)
                viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
            } else {
                binding.deskDescView.setCompoundDrawablesRelativeWithIntrinsicBounds(silverGift,
                        null, null, null)
                viewModel.tipLiveData.value = ChatRoomGameContract.gameSilVerArray[2].toString()
            }
        }
        binding.chatRecyclerView.addItemDecoration( GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f)) )
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The initial checks mirror the view model and default to mode 1 and 4 players when the
        // values are null.
        if ((viewModel.gameMode().value ?: 1) == 1) {
            binding.rollDiceOptionPlayer.isChecked = true
        } else {
            binding.playingMode2Option1.isChecked = true
        }
        if ((viewModel.playerNum().value ?: 4) == 4) {
            binding.rollDiceOptionRobot.isChecked = true
        } else {
            binding.rollDiceOptionPlayer2.isChecked = true
        }

        // rbMode1 stores mode 1 and rbMode2 stores 0; rbPlayerNum1 stores 2 players and
        // rbPlayerNum2 stores 4.
        binding.roomPeopleRadio.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbMode1 -> viewModel.gameMode().value = 1
                R.id.rbMode2 -> viewModel.gameMode().value = 0
            }
        }
        binding.rollDiceRadio.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbPlayerNum1 -> viewModel.playerNum().value = 2
                R.id.rbPlayerNum2 -> viewModel.playerNum().value = 4
            }
        }
        binding.deskCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.optionChecked().value = isChecked
        }
    }

    /**显示结算面板*/
    fun showSettlementPanel() {
        super.show()
        binding.panelLayout.visibility = View.GONE
        binding.playingModeLayout.visibility = View.VISIBLE
        // The task-reward entry appears only when the task reward URL is not empty.
        binding.boatImage3.visibility = if (H5Constants.getCHAT_ROOM_GAME_TASK_REWARD().isNotEmpty()) View.VISIBLE else View.GONE
        bindSettlement()
    }

    /**显示创建面板*/
    fun showCreatePanel() {
        super.show()
        binding.panelLayout.visibility = View.VISIBLE
        binding.playingModeLayout.visibility = View.GONE
        binding.boatImage3.visibility = View.GONE
        // Clearing the timer here lets the next settlement start a fresh 10-second countdown.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun getLayout(): Int {
        return R.layout.view_sud_ludo_dialog
    }
}
