/*
 * A bottom dialog that creates a Monster Crush game in the chat room and later shows its
 * settlement. The radio group sets the player number, and that resets the bet index and switches
 * the tip and icon between the gold and silver arrays. createGame runs the auth, PK, seat and
 * member checks in order before it asks the view model to create the game. onGameSettled switches
 * to the settlement group and fills it with the winner, the player list and an animation. A
 * 10-second countdown on view11 sets that button's tag, and the tag decides whether onOneMoreClick
 * creates a new game at once or goes back to the create screen.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud.monstercrush

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SudMonsterCrushDialogBinding
import app.chatroom.GameAuthChecker
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.galdeto.PkManager
import app.span.GridDividerDecoration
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
import toast.ToastUtils
import image.ImageLoader2
import app.game.room.GameDialog
import app.game.room.ReadyDialog
import app.chatroom.ludo2.LudoGameController
import util.NumberUtils
import imageloader.ImageLoader
import room.game.MonsterCrushCreateGame

class MonsterCrushDialogView(
    context: FragmentActivity,
    private val belmeNexController: LudoGameController,
) : BaseMVVMDialogView<SudMonsterCrushDialogBinding, MonsterCrushCreateGame>(context), GameDialog,
    ReadyDialog {

    /**
     * The two icons are swapped in as the start drawable of view8: gold when the player number is
     * 1, silver otherwise.
     */
    private val goldIcon = ResourceCompat.getDrawableFromApp(R.drawable.icon_gold_19dp)
    private val silverIcon = ResourceCompat.getDrawableFromApp(R.drawable.icon_silver_19dp)
    private val requestManager = ImageLoader.with(context)
    private val imageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * The timer is created once, on the first settlement shown to the self player, and is set back
     * to null only in onGameRestart. While it is non-null, later settlements skip the countdown.
     */
    private var countdownTimer: CountDownTimer? = null
    private var winAnimation: Animation? = null
    /**
     * The adapter is created on the first settlement with currency type 3, attached to
     * endMemberRecycler, and reused after that.
     */
    private var playerAdapter: GameSettlementPlayerAdapter? = null
    /**
     * One take-mic dialog is reused, and each checkSeatThen call replaces its tip text and result
     * listener.
     */
    private var takeMicDialog: ChatRoomTakeMicDialog? = null


    init {
        binding.layoutGold.visibility = View.VISIBLE
        // Index 2 is the default bet, so gameGoldArray must hold at least three entries for this
        // tip to be read.
        viewModel.getBetIndex().value = 2
        viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
        // The gold button maps to 1 and any other checked id maps to 2. The playerNumLiveData
        // observer in initView then resets the bet.
        binding.player.setOnCheckedChangeListener { _, id ->
            viewModel.playerNumLiveData.value = if (id == R.id.currency_model_gold) 1 else 2
        }
    }

    override fun getViewModelKey(): String {
        return "monster_crush_game_view_model"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setDialogView(this)
        binding.lifecycleOwner = activity
        // Index 0 turns off view6 and the last index turns off view7; any index in between enables
        // both. For example, with five amounts, index 4 turns off view7.
        viewModel.getBetIndex().observe(this) {
            if (it == 0) {
                binding.view6.isEnabled = false
            } else if (it == (ChatRoomGameContract.gameGoldArray.size - 1)) {
                binding.view7.isEnabled = false
            } else {
                binding.view6.isEnabled = true
                binding.view7.isEnabled = true
            }
        }
        // Every change of player number puts the bet back to index 2. A value of 1 reads the tip
        // from the gold array, and any other value reads it from the silver array.
        viewModel.playerNumLiveData.observe(this) {
            viewModel.getBetIndex().value = 2
            if (it == 1) {
                binding.view8.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    goldIcon, null, null, null
                )
                viewModel.tipLiveData.value = ChatRoomGameContract.gameGoldArray[2].toString()
            } else {
                binding.view8.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    silverIcon, null, null, null
                )
                viewModel.tipLiveData.value = ChatRoomGameContract.gameSilVerArray[2].toString()
            }
        }
        //--布局相关--
        binding.endMemberRecycler.addItemDecoration(
            GridDividerDecoration(
                context,
                R.color.transparent,
                0,
                DensityUtils.dp2px(16f)
            )
        )
        // The settlement players are shown in a horizontal row with 16dp gaps.
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getLayout(): Int {
        return R.layout.view_sud_monster_crush_dialog
    }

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
        // Minimizing hands control to belmeNexController.resetGame; restoring asks it to show the
        // dialog for the current state.
        if (minimized) {
            belmeNexController.resetGame()
        } else {
            belmeNexController.showDialogForState()
        }
    }

    fun onGameSettled() {
        show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    fun onGameRestart() {
        show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        // A timer still running is stopped and its reference dropped, so it cannot update the
        // button later.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun onOneMoreClick(view: View?) {
        // The tag is true only while the countdown runs for the self player. The tip then takes
        // the settled level (0 if there is no data) and a new game is created. Otherwise the view
        // model is released, the create screen comes back and the win animation stops.
        if (view?.tag == true) {
            viewModel.tipLiveData.value = (viewModel.selfPlayerLiveData.value?.level ?: 0).toString()
            createGame()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    /**更新结算界面信息*/
    private fun showSettlement() {
        val center = viewModel.selfPlayerLiveData.value
        // With no data or an empty item list nothing is filled in, but onGameSettled has already
        // shown the settlement group.
        if (center == null || center.items.isNullOrEmpty()) {
            return
        }
        // The first item is treated as the winner whose avatar and name are shown.
        val player = center.items[0]
        requestManager.load(ImageUrls.getFullUrl(player.avatar)).apply(imageOptions).into(binding.endWinner)
        binding.winnerName.text = center.items[0].nickname
        // A level of 0 hides the win amount. Otherwise the amount is shown with the remark text,
        // and it is selected whenever status is not 1.
        if (center.level == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.isSelected = center.status != 1
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = player.remark
        }
        if (playerAdapter == null) {
            playerAdapter = GameSettlementPlayerAdapter(context).apply {
                setCurrencyType(3)
            }
            binding.endMemberRecycler.adapter = playerAdapter
        }
        playerAdapter?.setList(center.items)
        //播放动画
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = winAnimation
        binding.endBg1.animation.start()
        //处理按钮
        if (viewModel.isSelfPlayer()) {
            binding.view11.tag = true
            binding.view11.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, 10)
            if (countdownTimer == null) {
                // The button shows the whole seconds left, so 9500 ms left gives 9. On finish the
                // tag turns false and the text changes to the new-game label.
                countdownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val times: Int = (millisUntilFinished / 1000).toInt()
                        binding.view11.text = StringUtils.formatResourceCurrentLocale(R.string.ludo_one_more, times)
                    }

                    override fun onFinish() {
                        binding.view11.tag = false
                        binding.view11.setText(R.string.game_new)
                    }
                }.apply {
                    start()
                }
            } else {
                // The timer already exists here, so the button starts straight on the new-game
                // state.
                binding.view11.tag = false
                binding.view11.setText(R.string.game_new)
            }
        } else {
            binding.view11.tag = false
            binding.view11.setText(R.string.game_new)
        }
        //处理分享入口
        var isMySelfGame = false
        for (item in center.items) {
            if ((item.isReady || item.isVisible) && TextUtils.equals(item.userId, ResourceUtils.getUserId())) {
                isMySelfGame = true
                break
            }
        }
        binding.tvPunishHint.visibility = if (isMySelfGame) View.VISIBLE else View.GONE
    }

    /**点击分享到动态*/
    fun shareToPost() {
        activity?.let {
            var content = StringUtils.formatResourceCurrentLocale(
                R.string.share_post_hint_game,
                ResourceUtils.getString(R.string.game_monster_crush)
            )
            val game = viewModel.selfPlayerLiveData.value
            // The win version of the text is used only when the level is above 0, the first item
            // is the current user and the parsed remark is positive. For example, a remark of
            // "300" puts "300" into share_post_hint_game2.
            if (game != null && game.level > 0 && !game.items.isNullOrEmpty()) {
                game.items[0].let { player ->
                    if (player.userId == ResourceUtils.getUserId()) {
                        val winCoin = NumberUtils.parseInt(player.remark)
                        if (winCoin > 0) {
                            content = StringUtils.formatResourceCurrentLocale(
                                R.string.share_post_hint_game2,
                                ResourceUtils.getString(R.string.game_monster_crush),
                                player.remark
                            )
                        }
                    }
                }
            }
            PostCreateActivity.startWithContent(
                context,
                content,
                binding.root,
                viewModel?.compositeDisposable
            )
        }
    }

    /**关闭弹窗，clearCache为true时释放ViewModel数据*/
    fun dismissView(clearCache: Boolean) {
        // Passing true also clears the view model data before the dialog closes.
        if (clearCache) {
            viewModel.release()
        }
        super.dismiss()
    }

    /**点击创建游戏*/
    fun createGame() {
        // The checks run in order: game auth, then any active PK (with a toast), then the seat
        // check and the member hint. Only after these does the loading state start.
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
            binding.view10.setLoading(true)
            // On success the dialog closes, and a GameInfoBase result stores the invite count and
            // the game count.
            viewModel.requestCreate(success = {
                dismiss()
                binding.view10.setLoading(false)
                if (it is GameInfoBase) {
                    viewModel.setGameInviteTimes(it.inviteNum)
                    viewModel.setPlayGameCount(it.gameCount)
                }
            }, error = {
                binding.view10.setLoading(false)
                if (it.code == 2015 && !TextUtils.isEmpty(it.data)) {
                    val roomId = ChatRoomManager.getInstance().roomId
                    if (it.data != roomId) {
                        ChatRoomDialogs.showConfirmTipsSimple(
                            activity,
                            ResourceUtils.getString(R.string.game_return),
                            ResourceUtils.getString(R.string.game_joined_hint),
                            true
                        ) { _ -> RoomNavigator.enterRoom(activity, it.data) }
                        return@requestCreate
                    }
                }
                viewModel.onError(it)
            })
        }
    }

    private fun checkSeatThen(tipsRound: Int, success: (() -> Unit)?) {
        // A user already on a seat runs the action at once, without the dialog.
        if (ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            success?.invoke()
            return
        }
        if (takeMicDialog == null) {
            takeMicDialog = ChatRoomTakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }
        // A tip of 0 falls back to the default please-take-a-seat hint.
        takeMicDialog?.setTipsText(if (tipsRound == 0) R.string.chat_room_please_in_seat_hint else tipsRound)
        takeMicDialog?.setResultListener { result ->
            if (result == true && success != null) {
                success.invoke()
            }
        }
        takeMicDialog?.show()
    }
}
