/*
 * Builds the chat room's bottom sheet in one of two modes chosen by the constructor's type: 0
 * gives a four-column grid of party tools, and any other value gives a four-column grid of H5 game
 * entrances. The init block creates that mode's adapter before initListeners attaches the click
 * handlers. show() then fills the grid, rebuilding the tool list each time, or asking the
 * presenter for games until getH5GamesList has delivered them once. Game data lives in h5Games:
 * the callback fills it, the sort-and-divider pass reorders it in place, and the grid's span
 * lookup reads it by position. Tool clicks switch on the item's type code, while a game click
 * closes the dialog only when handleGameClick returns true.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import com.lorvofen.liaoba.common.utils.ResourceUtils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.BottomToolsLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.BottomToolsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.liaoba.view.chatRoom.games.H5GamesDialog
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitController
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryViewController
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.main.activity.ActivityCreateActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.broadcast.ui.BroadcastDialogActivity
import com.tordaza.wagas.features.chat.masked.ui.SolviRaConversationListActivity
import com.tordaza.wagas.features.room.partytools.youtubevideo.YoutubePlayerController

import toast.ToastUtils
import app.binding2.ViewChatRoomBottomToolsDialogBinding
import app.chatroom.events.ChatRoomManager
import app.chatroom4.ChatEvent
import app.props.PropHelper
import app.router.UserSession
import timer.CountdownTimer
import chatroom.menu.OperationType
import org.greenrobot.eventbus.EventBus as EventDispatcher

import java.lang.ref.WeakReference

/**
 * Must be built with a type code (0 for party tools, anything else for games), and that choice is
 * fixed for the dialog's lifetime.
 */
class ChatRoomBottomToolsDialog(context: Context, type: Int) :
    BaseMvpDialogView<BottomToolsLogic, BottomToolsPresenterImp>(context), BottomToolsContract.View {

    private var binding: ViewChatRoomBottomToolsDialogBinding? = null

    private val dialogType = type

    /**
     * Created only in tools mode and stays null in games mode, so the safe call in initListeners
     * attaches nothing to it there.
     */
    private var toolsAdapter: ChatRoomBottomToolsAdapter? = null

    /**
     * Created only in games mode and null in tools mode.
     */
    private var gamesAdapter: ChatRoomGamesEntranceAdapter? = null

    /**
     * Cache of games from the presenter. sortedH5Games sorts it and inserts divider copies into it
     * in place, and the span lookup indexes it directly, so its positions must line up with the
     * adapter's.
     */
    private val h5Games: MutableList<H5GamesBean> = mutableListOf()

    /**
     * Time in ms of the last dice click that passed the one-second debounce.
     */
    private var lastClickTime = 0L

    /**
     * Set only in getH5GamesList, so every show before the first reply arrives sends another
     * request.
     */
    private var h5GamesLoaded = false

    init {
        // Setup has to run before initListeners, because each adapter is created in setup and a
        // null adapter would get no click listener.
        if (dialogType == 0) {
            setupToolsGrid()
        } else {
            setupGamesGrid()
        }
        initListeners()
    }

    /**
     * Not a pure read: each access sorts h5Games ascending by styleType (stably, so equal styles
     * keep their order), then inserts dividers into that same list and returns it.
     */
    private val sortedH5Games: List<H5GamesBean>
        get() {
            // 排序，从小到大
            h5Games.sortWith(Comparator { o1, o2 -> o1.styleType - o2.styleType })
            // 在不同的styleType之间插入占位数据
            return insertStyleDividers(h5Games)
        }

    override fun createView(): BaseView<*>? {
        // The dialog implements BottomToolsContract.View, so it hands itself to the MVP base as
        // the view.
        return this
    }

    private fun insertStyleDividers(list: MutableList<H5GamesBean>): MutableList<H5GamesBean> {
        // Finds the first item that is not itemType 1 and starts a styleType run, meaning it sits
        // at index 0 or the item before it has a different styleType; indexOf supplies each item's
        // position.
        val insertCandidateIndex = list.indexOfFirst {  // 找到第一个新的游戏类型（itemType 不为 1）
            it.itemType != 1 && (list.indexOf(it) == 0 || it.styleType != list[list.indexOf(
                it
            ) - 1].styleType)
        }
        if (insertCandidateIndex == -1)
            return list // 没有需要占位的

        // A copy of that item goes in just before it, and then the whole scan repeats on the
        // longer list. For styleTypes [2, 1, 1], sorting gives [1, 1, 2] and the first pass
        // inserts a copy of the item at index 0.
        list.add(insertCandidateIndex, H5GamesBean(list[insertCandidateIndex]))// 复制一份作为占位符号
        return insertStyleDividers(list)
    }

    /**
     * 底部快捷菜单
     */
    private fun buildToolsList(): MutableList<ChatRoomBottomToolsBean> {
        // Roles are read on each build, and show() builds a fresh list, so a role change applies
        // the next time the dialog opens.
        val isRoomOwner = ChatRoomManager.getInstance().isRoomOwner()
        val canManageActivity = isRoomOwner || ChatRoomManager.getInstance().isRoomAdmin()
        val list = mutableListOf<ChatRoomBottomToolsBean>()

        // Owners and admins get the activity entry (type 20), placed first in the grid.
        if (canManageActivity) {
            list.add(
                ChatRoomBottomToolsBean(
                    20,
                    ResourceUtils.getString(R.string.activity),
                    R.drawable.chat_room_icon_party_activity
                )
            )
        }

        // Broadcast (10) and gathering (11) are always added, even outside a room.
        list.add(
            ChatRoomBottomToolsBean(
                10,
                context.getString(R.string.broadcast),
                R.drawable.chat_room_icon_party_broadcast
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                11,
                context.getString(R.string.gather),
                R.drawable.chat_room_icon_party_gathering
            )
        )
        // Outside a room the grid holds only types 20, 10 and 11; every other tool needs a current
        // room.
        if (ChatRoomManager.getInstance().isInRoom()) {
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            // Turntable (1), finger guessing (3) and dice (4) appear only when the room's
            // isShowFingerAndFist flag is set.
            if (chatRoom != null && chatRoom.isShowFingerAndFist)
            {
                list.add(
                    ChatRoomBottomToolsBean(
                        1,
                        context.getString(R.string.turntable),
                        R.drawable.chat_room_icon_turntable
                    )
                )
                list.add(
                    ChatRoomBottomToolsBean(
                        3,
                        context.getString(R.string.finger_guessing_game),
                        R.drawable.chat_room_icon_play
                    )
                )
                list.add(
                    ChatRoomBottomToolsBean(
                        4,
                        context.getString(R.string.chat_room_operation_dice),
                        R.drawable.chat_room_icon_dice
                    )
                )
            }
            list.add(
                ChatRoomBottomToolsBean(
                    12,
                    context.getString(R.string.chat_room_icon_treasure),
                    R.drawable.chat_room_icon_treasure
                )
            )


            list.add(
                ChatRoomBottomToolsBean(
                    17,
                    AppUtils.getString(R.string.chat_room_operation_charm_calculation),
                    R.drawable.chat_room_icon_calculation
                )
            )

            list.add(
                ChatRoomBottomToolsBean(
                    18,
                    context.getString(R.string.chat_room_lottery),
                    R.drawable.chat_room_icon_lottery
                )
            )

            // The owner and the admins start votes (VoteCreateActivity).
            if (canManageActivity) {
                list.add(
                    ChatRoomBottomToolsBean(
                        8,
                        context.getString(R.string.vote),
                        R.drawable.icon_post_vote
                    )
                )
            }
            list.add(
                ChatRoomBottomToolsBean(
                    7,
                    context.getString(R.string.music),
                    R.drawable.chat_room_music
                )
            )
            list.add(
                ChatRoomBottomToolsBean(
                    21,
                    ResourceUtils.getString(R.string.room_youtube_video_room),
                    R.drawable.icon_room_youtube_video
                )
            )
        }
        return list
    }

    override fun initContent() {
        // Inflates into contentContainer with attachToParent true, so the binding's root is added
        // there directly.
        binding = ViewChatRoomBottomToolsDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
    }

    override fun initListeners() {
        // The type codes handled here must match those given in buildToolsList; a code with no
        // branch just closes the dialog.
        toolsAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ChatRoomBottomToolsBean;
            // Without a chatRoomMenu the click is ignored and the dialog stays open.
            if (ChatRoomManager.getInstance().chatRoomMenu == null)
                return@setOnItemClickListener
            when (item.type.toInt()) {
                1 -> {
                    // The turntable needs some level of at least 5 from LevelBadgeUtils; otherwise
                    // a tip naming level 5 is shown and the dialog stays open.
                    if (LevelBadgeUtils.hasAnyLevelAtLeast(5)) {
                        TurntableController.getController()?.showWheelEntrance(0)
                    } else {
                        ChatRoomDialogs.showLevelDetailTips(context, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "5"), true)
                        return@setOnItemClickListener
                    }
                }
                //pk
                2 -> {
                    EventDispatcher.getDefault().post(ChatEvent(OperationType.PK))
                }
                3 -> {
                    // Finger guessing checks the wealth level against 5 instead, with the same
                    // tip-and-stay behaviour.
                    if (AppUtils.getWealthLevel() >= 5) {
                        ChatRoomManager.getInstance().chatRoomMenu?.fingerGuess()
                    } else {
                        ChatRoomDialogs.showLevelDetailTips(context, StringUtils.formatResourceCurrentLocale(R.string.auth_wealth_level, "5"), true)
                        return@setOnItemClickListener
                    }
                }
                4 -> {
                    val currentTime = System.currentTimeMillis()
                    // 1000毫秒内只响应一次点击
                    if (currentTime - lastClickTime >= 1000) {
                        // The time is stored before the profile check, so a click stopped by that
                        // check still starts the one-second window.
                        lastClickTime = currentTime
                        // When ensureProfileComplete returns true, the roll is skipped and the
                        // dialog stays open.
                        if (UserSession.ensureProfileComplete(context))
                            return@setOnItemClickListener
                        ChatRoomManager.getInstance().chatRoomMenu?.rollDice()
                    }
                }
                5 -> ChatRoomManager.getInstance().chatRoomMenu?.onPhotoGraph()
                6 -> ChatRoomManager.getInstance().chatRoomMenu?.share()
                7 ->
                    ChatRoomManager.getInstance().roomCallbacks?.showMusicListActivity()
                8 ->
                    EventDispatcher.getDefault().post(ChatEvent(OperationType.VOTE))
                9 ->
                    ChatRoomSettingActivity.launch(context)
                10 ->
                    BroadcastDialogActivity.start(context)
                11 ->
                    ChatRoomGatherDialog(context).show()
                12 ->
                    if (ChatRoomManager.getInstance().getCurrentTreasure() == null) {
                        EventDispatcher.getDefault().post(ChatEvent(OperationType.TREASURE))
                    } else {
                        ToastUtils.showToast(context, R.string.treasure_existed)
                    }

                17 ->
                    ChatRoomManager.getInstance().roomCallbacks?.showCharmCalculation()

                18 -> {
                    val controller = LotteryViewController.getHandler()
                    controller?.onLotteryButtonClick()
                }

                19 -> {
                    // Resends the cached text through IMManager only when one exists, after
                    // switching clear-cache mode off.
                    val replayToken = PropHelper.cachedText

                    if (replayToken != null) {
                        ChatRoomManager.getInstance().setClearCacheMode(false)
                        val imManager = IMManager.INSTANCE
                        imManager.sendText("", replayToken)
                    }
                }
                20 -> {
                    ActivityCreateActivity.start(context, ChatRoomManager.getInstance().chatRoom)
                }
                21 -> {
                    val helper = YoutubePlayerController
                    // When playback is not allowed, the dialog stays open and no video dialog is
                    // shown.
                    if (!helper.isPlayAllowed()) return@setOnItemClickListener
                    helper.getActiveHandler()?.showYoutubeDialog()
                }
                else -> {
                }
            }

            // Reached by every branch that did not return early.
            dismiss()
        }
        gamesAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as H5GamesBean;
            // A false result from handleGameClick means the game was not opened, so the dialog
            // stays open.
            if (!handleGameClick(context, item)) return@setOnItemClickListener
            dismiss()
        }
    }

    override fun showErrorWithStatus(msg: String) {
    }

    override fun initOptions() {
        // The picker's own background is transparent, so the inflated layout's background is what
        // shows.
        mPickerOptions.backgroundColor = ResourceCompat.getColorCompat(context, R.color.transparent)
    }

    override fun show() {
        // The base show runs first, and the grid is filled afterwards.
        super.show()
        if (dialogType == 0) {
            // Tools mode rebuilds the list on every show and never calls the presenter.
            toolsAdapter?.setList(buildToolsList())
            return
        }
        // Games mode shows the cached games at once and fetches only while no reply has arrived
        // yet.
        refreshGamesVisibility()
        if (!h5GamesLoaded) presenter?.getH5GamesList()
    }

    private fun setupToolsGrid() {
        binding?.viewHotGame?.visibility = View.GONE
        binding?.recycler?.let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            toolsAdapter = ChatRoomBottomToolsAdapter()
            rv.adapter = toolsAdapter
        }
    }

    private fun setupGamesGrid() {
        binding?.viewPartyGame?.visibility = View.GONE
        binding?.gameTitle?.visibility = View.GONE
        binding?.recyclerGame?.let { rv ->
            val layoutManager = GridLayoutManager(rv.context, 4)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items with itemType 1 fill the whole row of 4 spans, and others take one
                    // cell. The position indexes h5Games, which is the very list sortedH5Games
                    // hands to the adapter.
                    return if (h5Games[position].itemType == 1) 4 else 1
                }
            }
            rv.layoutManager = layoutManager
            gamesAdapter = ChatRoomGamesEntranceAdapter(rv.context)
            rv.adapter = gamesAdapter
        }
    }

    private fun refreshGamesVisibility() {
        val list = sortedH5Games
        if (list.isNotEmpty()) {
            binding?.viewHotGame?.visibility = View.VISIBLE
            // The size includes inserted dividers. Sixteen cells make four rows of four, so any
            // larger list gets a fixed 330dp height to scroll within.
            if (list.size > 16) { // 最多展示4行
                binding?.recyclerGame?.let { rv ->
                    rv.layoutParams?.height = DensityUtils.dp2px(330f)
                    rv.requestLayout()
                }
            }
            gamesAdapter?.setList(list)
        } else {
            binding?.viewHotGame?.visibility = View.GONE
        }
    }

    override fun getH5GamesList(data: MutableList<H5GamesBean>) {
        // Marking the list as loaded stops show() from requesting it again.
        h5GamesLoaded = true
        h5Games.clear()
        h5Games.addAll(data)
        // 最后一个 gameId 为 12 的游戏的 index
        var picrossIndex = 0
        h5Games.forEachIndexed { index, bean -> if (bean.gameId == 12) picrossIndex = index }
        // 在其后插入一个 gameId 为 -1、styleType 为 2 的入口
        h5Games.add((picrossIndex + 1).coerceAtMost(h5Games.size), H5GamesBean(-1).apply { styleType = 2 })
        // 没有权限时移除 gameId 为 7、8、13 的游戏
        if (!ChatRoomManager.getInstance().isRoomOpenMixedGame) {
            h5Games.removeAll{ it.gameId == 7 || it.gameId == 8 || it.gameId == 13 }
        }
        // Sorts, inserts dividers and fills the grid from the new cache.
        refreshGamesVisibility()
    }

    companion object {
        /**
         * Returns true when the dialog should close and false when the game could not be opened;
         * as a companion function it needs no dialog instance.
         */
        fun handleGameClick(context: Context, item: H5GamesBean): Boolean {
            when (item.gameId) {
                -1 -> {
                    SolviRaConversationListActivity.start(context)
                }
                0 -> {
                    // A game with id 0 is a web game and needs a URL; without one nothing opens.
                    if (TextUtils.isEmpty(item.url)) return false
                    // The room id is appended to the game URL as a room_id parameter.
                    val roomId = "room_id=${ChatRoomManager.getInstance().roomId}"
                    // Full-screen games open in WebViewActivity, and the rest open in an
                    // H5GamesDialog built with item.rate.
                    if (item.isFullScreen) {
                        WebViewActivity.startWithTitle(context,ResourceUtils.appendParams(item.url, roomId), "")
                    } else {
                        val link = ResourceUtils.appendParams(item.url, roomId)
                        WeakReference(H5GamesDialog(context, item.rate)).get()?.showGame(link?:"", item)
                    }
                }
                12 -> { //对战
                    // PK按钮打开PK
                    EventDispatcher.getDefault().post(ChatEvent(OperationType.PK))
                }
                7, 8, 13, 20 -> {
                    // These four game ids are passed to setBalance unchanged.
                    ChatRoomManager.getInstance().roomCallbacks?.setBalance(item.gameId)
                }
                // 幸运水果
                5 -> {
                    val controller = LuckyFruitController.instance
                    controller?.show()
                }
                6 -> {
                    ChatRoomManager.getInstance().roomCallbacks?.openMiniGame()
                }
                // Opens only when the context is a FragmentActivity and tmpRef is set, yet true is
                // returned either way.
                21 -> {
                    (context as? androidx.fragment.app.FragmentActivity)?.let { activity ->
                        CountdownTimer.tmpRef?.show(activity)
                    }
                }
                // 羊了个羊匹配，模式 1
                9 -> {
                    // Starts the match with targetType 4 and the current room id; ids 9 and 10
                    // differ only in the mode they pass.
                    GameSheepMatchActivity.startWithTarget(
                        context,
                        1,
                        ChatRoomManager.getInstance().roomId,
                        targetType = 4
                    )
                    return true
                }
                // 羊了个羊匹配，模式 2
                10 -> {
                    GameSheepMatchActivity.startWithTarget(
                        context,
                        2,
                        ChatRoomManager.getInstance().roomId,
                        targetType = 4
                    )
                    return true
                }
                else -> {
                    // Unknown game ids show the update_version toast and keep the dialog open.
                    ToastUtils.showToast(context, R.string.update_version)
                    return false
                }
            }
            return true
        }
    }

}
