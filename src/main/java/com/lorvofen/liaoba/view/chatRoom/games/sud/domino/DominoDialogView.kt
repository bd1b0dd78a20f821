/*
 * Drives a bottom-sheet dialog for a domino game with two panels: a first panel for picking
 * currency and bet before starting, and a second panel that shows the settlement. State lives in
 * DominoViewModel LiveData. The currency radio group writes playerNumLiveData, whose observer
 * resets the bet index and tip, and createGame, shareResult and updateSettlement read
 * selfPlayerLiveData for the result. showSettlement and showWaiting swap the panels, and the
 * settlement's confirm button carries a Boolean tag that onOneMoreClicked reads to choose between
 * starting another game and going back to the first panel.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud.domino

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.events.ChatRoomManager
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
import app.binding2.SudDominoDialogBinding
import app.span.GridDividerDecoration
import app.chatroom.domino.DominoViewModel
import image.ImageLoader2
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions as ImageOptions
import util.NumberUtils
import app.chatroom.GameAuthChecker
import app.chatroom.RoomNavigator
import app.galdeto.PkManager
import app.game.room.GameDialog
import app.game.room.ReadyDialog
import app.chatroom.ludo2.LudoGameController
import toast.ToastUtils

class DominoDialogView(
    context: FragmentActivity,
    private val belmeNexController: LudoGameController
) : BaseMVVMDialogView<SudDominoDialogBinding, DominoViewModel>(context),
    GameDialog, ReadyDialog {

    /**
     * Created lazily by the first settlement shown to the local player and set back to null by
     * showWaiting; while it is non-null, later settlements skip the countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Loaded once from R.anim.anim_ludo_win and reattached to rightImage on every settlement.
     */
    private var winAnimation: Animation? = null
    private var playerAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Reused across calls of ensureSeatThen; only its tips text and result listener change per
     * call.
     */
    private var takeMicDialog: ChatRoomTakeMicDialog? = null

    /**
     * Both icons are fetched once here and swapped onto messageText by the playerNumLiveData
     * observer.
     */
    private val goldIcon: Drawable
    private val silverIcon: Drawable

    private val glideRequestManager: RequestManager
    private val imageOptions: ImageOptions

    init {
        // Initial UI
        binding.thirdPanel.visibility = View.VISIBLE

        // Intial params
        viewModel.getBetIndex().value = 2
        // Index 2 is the starting bet, matching the value the currency observer resets to, so the
        // tip shows the third entry of the gold array.
        viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId -> onCurrencyChecked(group, checkedId) }

        goldIcon = ResourceCompat.getDrawableFromApp(R.drawable.icon_gold_19dp)
        silverIcon = ResourceCompat.getDrawableFromApp(R.drawable.icon_silver_19dp)

        glideRequestManager = ImageLoader.with(context)
        imageOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.avatar_default)
    }

    /**
     * Maps the checked radio button to 1 for gold and 2 for anything else; the playerNumLiveData
     * observer in initView reacts to the new value.
     */
    private fun onCurrencyChecked(group: RadioGroup?, checkedId: Int) {
        val type =
            if (checkedId == R.id.currency_model_gold) 1 else 2
        viewModel.playerNumLiveData.value = type
    }

    /**
     * Fills the settlement panel from selfPlayerLiveData and returns early when there is no
     * settlement or its item list is empty; the first item is taken as the winner.
     */
    private fun updateSettlement() {
        val settlement = viewModel.selfPlayerLiveData.value
        val players = settlement?.items ?: return
        if (players.isEmpty()) return
        //Winner
        val winner = players[0]
        glideRequestManager.load(ImageUrls.getFullUrl(winner.avatar)).apply(imageOptions).into(
            binding.avatarImage
        )
        binding.tipsText.text = players[0].nickname
        // Level 0 hides the title, and otherwise the title shows the winner's remark and is
        // selected whenever status is not 1.
        if (settlement.level == 0) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.isSelected = (settlement.status != 1)
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = winner.remark
        }
        //create adapter
        if (playerAdapter == null) {
            // The adapter is created on the first settlement only, and later calls just replace
            // its list.
            playerAdapter = GameSettlementPlayerAdapter(context).apply { setCurrencyType(3) }
            binding.recyclerView.adapter = playerAdapter
        }
        playerAdapter?.setList(players)

        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.rightImage.animation = winAnimation
        //play win animation
        binding.rightImage.animation.start()

        //Enable one more ?
        if (viewModel.isSelfPlayer()) {
            binding.confirmButton.tag = true
            binding.confirmButton.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(10000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors the value, so for example 9400 ms left shows 9.
                        val second = (millisUntilFinished / 1000).toInt()
                        binding.confirmButton.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, second)
                    }

                    override fun onFinish() {
                        binding.confirmButton.tag = false
                        binding.confirmButton.setText(R.string.game_new)
                    }
                }.also { it.start() }
            } else {//Keep display new
                binding.confirmButton.tag = false
                binding.confirmButton.setText(R.string.game_new)
            }
        } else {
            binding.confirmButton.tag = false
            binding.confirmButton.setText(R.string.game_new)
        }

        //local player
        var isCurrentPlayerReady = false
        // Stops at the first match: the hint shows only if the local user id is in the list with
        // isReady or isVisible set.
        for (player in players) {
            if (player.isReady || player.isVisible) {
                if (TextUtils.equals(player.userId, ResourceUtils.getUserId())) {
                    isCurrentPlayerReady = true
                    break
                }
            }
        }
        binding.hintText.visibility = if (isCurrentPlayerReady) View.VISIBLE else View.GONE
    }

    /**
     * Runs action at once when the user is on a seat; otherwise shows the take-mic dialog and runs
     * it only if the dialog reports true. A tipsRes of 0 falls back to the generic seat hint.
     */
    private fun ensureSeatThen(tipsRes: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            action?.invoke()
            return
        }
        if (takeMicDialog == null) {
            takeMicDialog = ChatRoomTakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }
        takeMicDialog?.apply {
            setTipsText(if (tipsRes == 0) R.string.chat_room_please_in_seat_hint else tipsRes)
        }
        // The listener is replaced on each call, so only the latest action is tied to the reused
        // dialog.
        takeMicDialog?.setResultListener { result -> invokeIfConfirmed(action, result) }
        takeMicDialog?.show()
    }

    /**
     * 弹窗确认后执行操作
     */
    private fun invokeIfConfirmed(action: (() -> Unit)?, result: Boolean?) {
        if (result == true)
            action?.invoke()
    }

    /**
     * 发起游戏逻辑
     */
    fun createGame() {
        // Returns silently when the auth check fails, but shows a toast when a PK is active.
        if (!GameAuthChecker.INSTANCE.canStartGame()) return
        if (PkManager.getInstance().isPkActive()
        ) {
            ToastUtils.showToast(context, R.string.game_in_progressing_hint)
            return
        }

        ensureSeatThen(R.string.ludo_create_take_mic_hint) {
            //是否是观众
            if (ChatRoomManager.getInstance().isMember) {
                ChatRoomToMemberHintDialog(activity ?: return@ensureSeatThen).show()
                return@ensureSeatThen
            }
            // The loading state is cleared in both the success and the error callbacks.
            binding.actionButton.setLoading(true)
            viewModel.createGame(successListener = { bean ->
                dismiss()
                binding.actionButton.setLoading(false)
                if (bean is GameInfoBase) {
                    viewModel.setGameInviteTimes(bean.inviteNum)
                    viewModel.setPlayGameCount(bean.gameCount)
                }
            }, errorListener = { error ->
                binding.actionButton.setLoading(false)
                if (error.code == 2015) {
                    val gameRoomId = error.data
                    // Already start game before
                    if (!gameRoomId.isNullOrEmpty() && gameRoomId != ChatRoomManager.getInstance().roomId) {
                        ChatRoomDialogs.showConfirmTipsSimple(
                            activity,
                            ResourceUtils.getString(R.string.game_return),
                            ResourceUtils.getString(R.string.game_joined_hint),
                            true
                        ) { confirm -> showAlreadyJoinedToast(gameRoomId, confirm) }
                    } else {
                        viewModel.onError(error)
                    }
                } else {
                    viewModel.onError(error)
                }
            })
        }
    }

    /**
     * 跳转到已加入游戏的房间
     */
    private fun showAlreadyJoinedToast(gameRoomId: String, confirm: String?) {
        // The confirm argument is not read; the room id alone decides where to navigate.
        RoomNavigator.openRoom(activity, gameRoomId)
    }

    /**
     * Releasing the view model first is optional, and the dialog is dismissed either way.
     */
    fun closeDialog(release: Boolean) {
        if (release) {
            viewModel.release()
        }
        super.dismiss()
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

    override fun cancel() {
        viewModel.cancelGame()
    }

    /**
     * Only a view whose tag is exactly true starts another game, using the settlement level as the
     * tip, or 0 when there is no settlement; any other tag releases the view model and returns to
     * the first panel.
     */
    fun onOneMoreClicked(view: View?) {
        if (view != null && view.tag == true) {
            val level = (viewModel.selfPlayerLiveData.value?.level ?: 0)
            viewModel.tipLiveData.value = "$level"
            createGame()
        } else {
            viewModel.release()
            binding.firstPanel.visibility = View.VISIBLE
            binding.secondPanel.visibility = View.GONE
            binding.rightImage.animation?.cancel()
        }
    }

    fun shareResult() {
        if (activity != null) {
            var content: String
            val settlement = viewModel.selfPlayerLiveData.value
            var isSuccess = false
            // Success needs all of these: a settlement level above 0, a non-empty item list, the
            // winner being the local user, and a remark that parses to a number above 0.
            if (settlement != null && settlement.level > 0) {
                val players = settlement.items
                if (!players.isNullOrEmpty()) {
                    val winner = players[0]
                    if (winner.userId == ResourceUtils.getUserId() && NumberUtils.parseInt(winner.remark) > 0) {
                        isSuccess = true
                    }
                }
            }
            // The success text embeds the winner's remark, and the other text names only the game.
            content = if (isSuccess) {
                StringUtils.formatResourceCurrentLocale(R.string.share_post_hint_game2, ResourceUtils.getString(
                    R.string.domino), settlement?.items?.get(0)?.remark)
            } else {
                StringUtils.formatResourceCurrentLocale(R.string.share_post_hint_game, ResourceUtils.getString(
                    R.string.domino))
            }
            PostCreateActivity.startWithContent(context, content, binding.root, viewModel?.compositeDisposable)
        }
    }

    override fun getViewModelKey(): String {
        return "domino_game_view_model"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setPresenter(viewModel)
        binding.setDialog(this)
        binding.lifecycleOwner = activity

        // Index 0 disables closeButton and the last index of gameGoldArray disables backButton;
        // both are enabled only for indices in between.
        viewModel.getBetIndex().observe(this, Observer {
            if (it == 0) {
                binding.closeButton.isEnabled = false
            } else if (it == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.backButton.isEnabled = false
            } else {
                binding.closeButton.isEnabled = true
                binding.backButton.isEnabled = true
            }
        })

        // Each currency change resets the bet index to 2 and shows the third entry of the gold or
        // silver array together with the matching icon.
        viewModel.playerNumLiveData.observe(this, Observer {
            viewModel.getBetIndex().value = 2
            if (it == 1) {
                binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(goldIcon, null, null, null)
                viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
            } else {
                binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(silverIcon, null, null, null)
                viewModel.tipLiveData.value = ChatRoomGameContract.gameSilVerArray[2].toString()
            }
        })

        // Horizontal list with transparent dividers 16 dp wide between the result players.
        binding.recyclerView.addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(16f)))
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 显示结算结果view
     */
    fun showSettlement() {
        super.show()

        binding.firstPanel.visibility = View.GONE
        binding.secondPanel.visibility = View.VISIBLE

        updateSettlement()
    }

    /**
     * Brings back the first panel, as onOneMoreClicked does on its non-tag path.
     */
    fun showWaiting() {
        super.show()

        binding.firstPanel.visibility = View.VISIBLE
        binding.secondPanel.visibility = View.GONE
        // Cancels any running countdown and drops the reference; the next
        // settlement then builds a new one.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getLayout(): Int {
        return R.layout.view_sud_domino_dialog
    }
}
