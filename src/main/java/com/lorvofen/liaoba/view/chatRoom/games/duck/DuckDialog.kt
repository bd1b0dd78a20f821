/*
 * Bottom-anchored dialog for creating, joining and starting a duck game, backed by
 * LudoGameViewModel. initView wires the click listeners, builds the horizontal member list and
 * observes gameInfo. On status 0 the observer fills the seats, padding them with empty LudoMember
 * placeholders up to joinNumber, and sets the start or waiting button depending on whether the
 * viewer is the creator; on status 1 it closes the dialog and opens the game page in a web view.
 * All button clicks go through onClick, which tells them apart by view identity. Creating a game
 * is routed through showTakeMicDialog, so the user must be on a seat first. The stake is
 * seatValues[goldIndex], and goldIndex only changes through setGoldIndex.
 */
package com.lorvofen.liaoba.view.chatRoom.games.duck

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTakeMicDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomToMemberHintDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo.LudoGameViewModel
import app.chatroom4.ChatEvent
import chatroom.menu.OperationType as ChatRoomOperationType
import com.tordaza.wagas.R
import app.binding2.GameDuckDialogBinding
import org.greenrobot.eventbus.EventBus
import util.NumberUtils
import androidx.lifecycle.lifecycleScope

class DuckDialog protected constructor() :
    BaseMVVMDialogView<GameDuckDialogBinding, LudoGameViewModel>(null) {
    /**
     * Created in initView and null before it; onClick treats null as not enough players.
     */
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null

    /**
     * Built the first time it is needed, then reused, with its text and listener replaced on each
     * showTakeMicDialog call.
     */
    private var takeMicDialog: ChatRoomTakeMicDialog? = null

    /**
     * The confirmation text passed in is not used; confirming simply joins.
     */
    private fun onJoinGameConfirm(s: String) {
        viewModel.joinGame(goldSelectCallback);
    }

    /**
     * Order of checks: an open seat while the viewer has not joined starts the join flow; an open
     * seat otherwise posts a share event; another member's seat opens the info-or-kick menu when
     * the viewer has role 1 or is a room admin; every other case opens the user menu.
     */
    private fun onMemberItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is LudoJoinMemberAdapter) return
        val memberAdapter = adapter as LudoJoinMemberAdapter?
        val item = memberAdapter!!.getItem(position)
        // 有空位并且自己没有参加
        if (TextUtils.isEmpty(item!!.userId) && !memberAdapter.containsSelf()) {
            // With no gold stake the viewer joins at once; otherwise they confirm first, with the
            // stake shown in the prompt.
            val gold = viewModel.getGold()
            if (gold <= 0) {
                viewModel.joinGame(goldSelectCallback)
                return
            }
            ChatRoomDialogs.showDefaultConfirmTips(
                context,
                StringUtils.formatResourceCurrentLocale(
                    R.string.ludo_join_hint, gold
                )
            ) { s: String -> this.onJoinGameConfirm(s) }
            return
        }
        if (TextUtils.isEmpty(item.userId)) {
            EventBus.getDefault().post(ChatEvent(ChatRoomOperationType.SHARE) as Any)
        } else if ((viewModel.getRole() == 1 || ChatRoomManager.getInstance()
                .isRoomAdmin()) && item.userId != ResourceUtils.getUserId()
        ) {
            // Menu ids 1 and 2 are passed on as infoId and kickId, and the choice is matched by
            // MenuItem id, not list index.
            MenuSelectView.showMenuWithCallback(
                context,
                listOf(
                    MenuItem(1, R.string.user_info),
                    MenuItem(2, R.string.kick_out)
                ),
                { index: Int, menu: MenuItem -> onMemberMenuSelect(1, item, 2, index, menu) })
        } else {
            val chatRoomManager = ChatRoomManager.getInstance().chatRoomMenu
            chatRoomManager?.openUserMenu(
                ChatRoomUser(
                    item.userId,
                    item.nickName,
                    item.avatar
                )
            )
        }
    }

    /**
     * Compares the chosen item's id against the ids supplied by the caller. Info opens the user
     * menu, kick asks the view model to remove the player, and any other id does nothing.
     */
    private fun onMemberMenuSelect(
        infoId: Int,
        bean: LudoMember,
        kickId: Int,
        position: Int,
        item: MenuItem
    ) {
        val id = item.id
        if (id == infoId) {
            val chatRoomManager = ChatRoomManager.getInstance().chatRoomMenu
            chatRoomManager?.openUserMenu(
                ChatRoomUser(
                    bean.userId,
                    bean.nickName,
                    bean.avatar
                )
            )
        } else if (id == kickId) {
            viewModel.kickPlayer(bean.userId)
        }
    }

    /**
     * Closes the dialog only when cancelGame calls back. The exit confirmation below makes the
     * same call.
     */
    private fun onCancelGameConfirm(s: String) {
        viewModel.cancelGame { this.dismiss() }
    }

    private fun onExitGameConfirm(s: String) {
        viewModel.cancelGame { this.dismiss() }
    }

    /**
     * Passed to the view model's join and create calls; by default it does nothing.
     */
    private var goldSelectCallback: (String) -> Unit = {}

    private var goldIndex = 0
    /**
     * The stake choices; goldIndex points into this array.
     */
    private var seatValues: Array<Int>? = ChatRoomGameContract.gameGoldArray2
    private fun setGoldIndex(goldIndex: Int) {
        // Out-of-range indexes are ignored, so the less and add buttons stop at the ends. With 3
        // values, -1 and 3 leave goldIndex unchanged, and initView's setGoldIndex(2) has no effect
        // if the array holds fewer than 3 values.
        if (goldIndex < 0 || goldIndex >= seatValues!!.size) return
        this.goldIndex = goldIndex
    }

    /**
     * A viewer already on a seat runs the action at once. Otherwise the prompt is shown, using the
     * default seat hint when tipsRes is 0, and the action runs only if the result is true.
     */
    private fun showTakeMicDialog(tipsRes: Int, runnable: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            runnable?.invoke()
            return
        }
        if (takeMicDialog == null) {
            takeMicDialog = ChatRoomTakeMicDialog(context).apply { setSubmitText(R.string.sure) }
        }
        takeMicDialog!!.setTipsText(if (tipsRes == 0) R.string.chat_room_please_in_seat_hint else tipsRes)
        // The listener is replaced on each call, so only the latest action can run from the shared
        // dialog.
        takeMicDialog!!.setResultListener { result: Boolean? ->
            if (result == true && runnable != null) runnable()
        }
        takeMicDialog!!.show()
    }

    private fun onClick(view: View) {
        if (view === binding!!.duckImage1) {
            // Role 1 confirms cancelling the game, role 2 confirms leaving it, and any other role
            // just closes the dialog.
            when (viewModel.getRole()) {
                1 -> ChatRoomDialogs.showDefaultConfirmTips(
                    view.context,
                    view.context.getString(R.string.ludo_cancel_game_hint)
                ) { s: String -> this.onCancelGameConfirm(s) }

                2 -> ChatRoomDialogs.showDefaultConfirmTips(
                    view.context,
                    view.context.getString(R.string.ludo_exit_game_hint)
                ) { s: String -> this.onExitGameConfirm(s) }

                else -> dismiss()
            }
        } else if (view === binding!!.duckImage4) {
            WebViewActivity.startWithUrl(view.context, H5Constants.getCHAT_ROOM_GAMES_RULE())
        } else if (view === binding!!.duckImage2) {
            this.dismiss()
        } else if (view === binding!!.infoPanel.create) {
            showTakeMicDialog(
                R.string.ludo_create_take_mic_hint,
                {
                    // Visitors get a membership hint instead of creating a game, and only when the
                    // context is a FragmentActivity.
                    if (ChatRoomManager.getInstance().isVisitor()) {
                        val fragmentActivity = context as? FragmentActivity
                        if (fragmentActivity != null) {
                            ChatRoomToMemberHintDialog(fragmentActivity).show()
                        }
                        return@showTakeMicDialog
                    }
                    // The loading state is cleared by the last callback given to createGame.
                    binding!!.infoPanel.create.setLoading(true)
                    viewModel.createGame(
                        seatValues!![goldIndex],
                        goldSelectCallback,
                        { binding!!.infoPanel.create.setLoading(false) })
                })
        } else if (view === binding!!.infoPanel.startLess) {
            setGoldIndex(this.goldIndex - 1)
        } else if (view === binding!!.infoPanel.startAdd) {
            setGoldIndex(this.goldIndex + 1)
        } else if (view === binding!!.actionPanel.startButton) {
            // With goldIndex 0 the game starts at once. Otherwise the joined count must equal the
            // view model's join number. For example, at stake index 1 with 3 of 4 seats filled, an
            // error message is posted instead of starting.
            if (this.goldIndex != 0 && (joinMemberAdapter == null || joinMemberAdapter!!.countJoinedMembers() != viewModel.getJoinNumber())) {
                viewModel.onErrorAction
                    .postValue(view.context.getString(R.string.game_duck_player_no_enough))
            } else {
                viewModel.startGame()
            }
        } else if (view === binding!!.actionPanel.inviteButton) {
        }
    }

    /**
     * Opens the game page in a web view, passing the current game id as matchId.
     */
    fun openGameScreen() {
        val url =
            "https://games.example:1443?game_screen_state=1&matchId=" + viewModel.getGameId()
        WebViewActivity.startWithUrl(context, url)
    }

    override fun getLayout(): Int {
        return R.layout.view_game_duck_dialog
    }

    override fun initView() {
        binding!!.duckImage1.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        binding!!.duckImage4.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        binding!!.duckImage2.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        binding!!.infoPanel.create.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        binding!!.infoPanel.startLess.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        binding!!.infoPanel.startAdd.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })

        // The stake panel is shown only above first level 5. The same flag also gates the default
        // stake chosen below.
        val showGoldPanel = ResourceUtils.getFirstLevel() > 5
        if (showGoldPanel) {
            binding!!.infoPanel.mode.setVisibility(View.VISIBLE)
        } else {
            binding!!.infoPanel.mode.setVisibility(View.GONE)
        }
        binding!!.actionPanel.startButton.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        binding!!.actionPanel.inviteButton.setOnClickListener(View.OnClickListener { view: View -> onClick(view) })
        val listContainerView = binding!!.actionPanel.joinMemberRecycler
        // Orientation 0 is horizontal, so seats scroll sideways.
        val layoutManager = LinearLayoutManager(listContainerView.context, 0, false)
        listContainerView.layoutManager = layoutManager
        joinMemberAdapter = LudoJoinMemberAdapter(listContainerView.context, 11)
        listContainerView.adapter = joinMemberAdapter
        // Seat taps are handled by onMemberItemClick.
        joinMemberAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onMemberItemClick(
                adapter,
                view,
                position
            )
        }
        val ludoGameInfoLiveData: LiveData<GameInfoBase?> = viewModel.gameInfo
        // Observed with the dialog as lifecycle owner, so updates stop after it is destroyed.
        ludoGameInfoLiveData.observe(this) { gameInfoBase: GameInfoBase? ->
            if (gameInfoBase != null) {
                if (gameInfoBase.status == 0) {
                    binding!!.actionPanel.joinGold.text = gameInfoBase.gold
                    // 创建者，显示start，其他人显示waiting
                    if (gameInfoBase.isCreator()) {
                        // The creator can start only with more than one member, counted before the
                        // placeholders are added below.
                        binding!!.actionPanel.startButton.isEnabled =
                            (gameInfoBase.members?.size ?: 0) > 1
                        binding!!.actionPanel.startButton.setText(R.string.start)
                        binding!!.actionPanel.inviteButton.visibility = View.VISIBLE
                    } else {
                        binding!!.actionPanel.startButton.isEnabled = false
                        binding!!.actionPanel.startButton.setText(R.string.waiting)
                        binding!!.actionPanel.inviteButton.visibility = View.GONE
                    }
                    joinMemberAdapter?.setSelectedUserId(gameInfoBase.creator)
                    if (joinMemberAdapter != null) {
                        val members = gameInfoBase.members
                        // Pads with open seats. For example, joinNumber 4 and 2 members adds 2
                        // rows with an empty userId. If members is null nothing is added and the
                        // adapter receives null.
                        var moreNum = gameInfoBase.joinNumber - (members?.size ?: 0)
                        while (moreNum-- > 0) {
                            members?.add(LudoMember(""))
                        }
                        joinMemberAdapter!!.setNewInstance(members)
                    }
                } else if (gameInfoBase.status == 1) {
                    // Status 1 means the game is running, so the dialog closes before the game
                    // page opens.
                    this.dismiss()
                    openGameScreen()
                }
            }
        }
        // Picks the default stake once resumed: index 2 when the balance is negative or at least
        // 200 and the stake panel is shown, otherwise index 0. For example, a balance of 150 gives
        // 0, and 250 at level 6 gives 2.
        lifecycleScope.launchWhenResumed {
            val balance = NumberUtils.parseDouble(ResourceUtils.getCreditGold())
            if ((balance < 0 || balance >= 200) && showGoldPanel) {
                setGoldIndex(2)
            } else {
                setGoldIndex(0)
            }
        }
    }

    override fun initOptions() {
        // Anchors the dialog and its animation to the bottom of the screen.
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }
}
