/*
 * Runs a voice room screen. onInit creates the room's game and tool controllers, wires the header
 * and bottom bar, puts a ChatRoomMessageList in the content overlay and joins the room from the
 * join data in the activity's ChatRoomViewModel. Room state lives in the ChatRoomManager
 * singleton: refreshSeats redraws the seats from it, and each room load from RoomViewModel goes
 * through onRoomInfoLoaded to set the role, header and seats. Room events reach this class through
 * its RoomSession methods and through RoomModePublicHelper's interceptor, which hands GIFT_GIVE,
 * photos, votes and games to onRoomEvent. Controllers and dialogs are made in onInit or on first
 * use, and release drops them all; it runs from onDestroyView and clearState.
 */
package app.chatroom.ui2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.ActivityChatRoomBinding
import app.chatroom.ChatRoomMessages
import app.chatroom.KeyboardUtils
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.RoomSession
import app.chatroom.events.UserRole
import app.chatroom.message.ChatRoomState
import app.chatroom.page.ChatRoomMessageList
import app.chatroom4.ChatEvent
import app.chatroom5.BackKeyHandler
import app.chatroom5.ChatRoomViewModel
import app.image2.MediaBeanConverter
import app.image2.MediaSelectConfig
import app.router.UserSession
import chatroom.menu.ChatRoomMenu
import chatroom.menu.OperationType
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBottomToolsDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomDetailDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomEmojiDialog
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomExitPickerView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomOnlineListDialogView
import com.lorvofen.liaoba.view.chatRoom.view.crystal.CrystalViewController
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitController
import com.lorvofen.liaoba.view.chatRoom.games.treasure.TreasureController
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.ElreRexDialogView
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryViewController
import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomNewTalreTorGameDialog
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import app.chatroom.calculation.CalculationDialogManager
import app.chatroom.calculation.RoomPhase
import app.game2.LudoChatRoomController
import app.res.ViewHost
import app.lanrotia.GaldeToPresenter
import com.lorvofen.liaoba.view.chatRoom.view.task.ChatRoomTaskDialog
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatAdapterController
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import gift.GiftDispatcher
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate
import com.luck.picture.lib.entity.LocalMedia
import com.stfalcon.chatkit.commons.models.AtUser
import com.stfalcon.chatkit.messages.MessageInput
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModePublicHelper
import com.tordaza.wagas.utils.PicSelectorHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionRequester
import toast.ToastUtils
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity
import app.music.presenter.ChatRoomMusicPresenter
import com.tordaza.wagas.features.room.partytools.youtubevideo.YoutubePlayerController

/**
 * The voice room screen (room mode 0): header, seats, public messages and the input panel. It
 * joins the room that RoomModeActivity's join helper got, and is the room's RoomSession while shown.
 */
class ChatRoomFragment : BaseMvvmFragment3<ActivityChatRoomBinding, RoomViewModel>(),
    BackKeyHandler, RoomSession, MessageInput.InputListener, PicSelectorHelper.Callback {

    /**
     * Public to read, set only by this class, and null after release.
     */
    var crystalController: CrystalViewController? = null
        private set
    private var luckyFruitController: LuckyFruitController? = null
    private var turntableController: TurntableController? = null
    private var lotteryController: LotteryViewController? = null
    private var treasureController: TreasureController? = null
    private var ludoController: LudoChatRoomController? = null
    private var calculationManager: CalculationDialogManager? = null
    private var pkPresenter: GaldeToPresenter? = null
    private var messageList: ChatRoomMessageList? = null
    private var seatController: SeatAdapterController? = null
    private var publicHelper: RoomModePublicHelper? = null
    private var detailDialog: ChatRoomDetailDialog? = null
    private var musicPresenter: ChatRoomMusicPresenter? = null
    private var youtubeController: YoutubePlayerController? = null
    private var giftDialog: ChatRoomGiftDialog? = null
    private var elreRexDialog: ElreRexDialogView? = null
    private var picSelectorHelper: PicSelectorHelper? = null
    private var animManager: AnimManager? = null
    private var giftDispatcher: GiftDispatcher? = null
    /**
     * The join state from the join view model. enterRoom fills in its room code and owner before
     * handing it to the manager.
     */
    private var roomParams: ChatRoomState? = null
    /**
     * Main-thread handler for RoomSession callbacks that touch views (scrolling, seat redraws, the
     * loading overlay); release removes anything still queued.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true and is false only between onResume and onPause; onJoinResult reloads the room
     * only while it is false.
     */
    private var paused = true
    /**
     * Time of the last accepted send, used by onSubmit's one-second throttle.
     */
    private var lastSendTime = 0L
    /**
     * The quote attached to the next message; null or an empty string means none.
     */
    private var quoteText: String? = null
    /**
     * Set by pickImage and read when the picker returns in onResult, so it must outlive the picker
     * screen.
     */
    private var flashPhoto = false

    /** Purpose 1: the country picker of the gift dialog's country card. */
    private val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Only an OK result that carries data updates the gift dialog's country card; a cancel
            // changes nothing.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                giftDialog?.setModifyCountryValue(data.getStringExtra("country"), data.getStringExtra("content"))
            }
        }

    /**
     * The order matters. publicHelper comes first so room events have a receiver, and the message
     * list exists before joinRoom, whose fresh-join path sends the room report into it.
     */
    override fun onInit() {
        publicHelper = RoomModePublicHelper(requireActivity(), this, this, this).apply {
            setInterceptor(object : RoomModePublicHelper.SeatInterceptor {
                // true means this screen handled the event and the helper goes no further; false
                // lets the helper handle it.
                override fun intercept(events: ChatEvent): Boolean = onRoomEvent(events)
            })
        }
        crystalController = CrystalViewController(requireActivity(), binding.chatRoomActiveContent.crystalView, binding.seventhFrame)
        // The room's games and tools, each registered where the tools and games sheets look it up.
        luckyFruitController = LuckyFruitController(requireActivity())
        turntableController = TurntableController(requireActivity())
        lotteryController = LotteryViewController(requireActivity()).apply {
            setContainerProvider(object : LotteryViewController.ContainerProvider {
                override fun getContainer(): ViewGroup = binding.chatRoomActiveContent.bottomLayout
            })
        }
        treasureController = TreasureController(requireActivity(), binding.chatRoomActiveContent.treasureView)
        // The engine games: their float views go with the room's floats, their seat panel in the room's game area.
        ludoController = LudoChatRoomController(requireActivity(), object : ViewHost {
            override fun getContentView(): ViewGroup = binding.chatRoomActiveContent.linearRoot
            override fun getRootView(): ViewGroup = binding.sixthFrame
            override fun release() {}
        })
        calculationManager = CalculationDialogManager(requireActivity())
        youtubeController = YoutubePlayerController(requireActivity(), childFragmentManager, lifecycle)
        pkPresenter = GaldeToPresenter(requireActivity())
        bindClickListeners()
        initMessageList()
        // On each room load: update the room, then, if the user holds no seat, check the
        // microphone permission. That check can open a waiting game.
        viewModel.roomLiveData.observe(this) {
            onRoomInfoLoaded(it.first, it.second)
            // Seat membership is checked by the user's id as a string, the key the manager's seat
            // checks use here.
            if (!ChatRoomManager.getInstance().isOnSeat(UserSession.getUserId().toString())) checkAudioPermission()
        }
        joinRoom()
    }

    // ---- views ----
    private fun bindClickListeners() {
        val top = binding.chatRoomTop
        top.levelIcon.setOnClickListener { ChatRoomExitPickerView(requireContext()).show() }
        top.badgeIcon.setOnClickListener { showRoomDetail() }
        top.countText.setOnClickListener { ChatRoomOnlineListDialogView(requireContext()).show() }
        top.moreIcon.setOnClickListener { ChatRoomTaskDialog(requireContext()).show() }
        val bottom = binding.chatRoomBottom
        // The input panel opens with focus and the keyboard, and the message list moves above it.
        bottom.topIconThree.setOnClickListener { setInputPanelVisible(true) }
        bottom.topIconOne.setOnClickListener { ChatRoomBottomToolsDialog(requireContext(), 0).show() }
        bottom.topIconTwo.setOnClickListener {
            val me = UserSession.getUserId().toString()
            // Only a seated user can toggle mute. It flips whatever the manager currently reports
            // for that seat.
            if (ChatRoomManager.getInstance().isOnSeat(me)) setMuted(me, !ChatRoomManager.getInstance().isSeatMuted(me))
        }
        bottom.leftIcon.setOnClickListener { ChatRoomEmojiDialog(requireContext()).show() }
        bottom.giftAnimation.setOnClickListener { showGiftDialog(null) }
        bottom.rightIcon.setOnClickListener { ChatRoomBottomToolsDialog(requireContext(), 1).show() }
        binding.imageView.setOnClickListener { setInputPanelVisible(false) }
        binding.messageInput.setInputListener(this)
        // Keyboard state -2 closes the input panel together with the keyboard.
        binding.keyboardFrame.setOnkbdStateListener { state -> if (state == -2) setInputPanelVisible(false) }
    }

    private fun initMessageList() {
        val list = ChatRoomMessageList(requireActivity(), this)
        // Container 1 is the normal overlay; setInputPanelVisible moves the list to container 2
        // while typing.
        list.attachToParent(binding.chatRoomActiveContent.frameOverlay, 1)
        list.setActionListener(object : ChatRoomMessageList.MessageActionListener {
            override fun onReply(v: View, message: ChatRoomMessage) = showQuote(message)
            override fun setInputting(visible: Boolean) = setInputPanelVisible(visible)
            override fun uploadImage(url: String, transformable: Boolean, filePath: String?) =
                viewModel.queueImage(url, transformable, filePath)
            // A positive favorite count sends 1 and anything else sends 2, for the current room
            // id.
            override fun onFavoriteChanged(userId: String?, favoriteCount: Int) =
                viewModel.markRead(ChatRoomManager.getInstance().roomId, if (favoriteCount > 0) 1 else 2)
            override fun onAdminConfirm(realMode: Int, targetMode: String?, realName: String?) =
                viewModel.updateRoomRole(realMode, ChatRoomManager.getInstance().roomId, targetMode)
        })
        messageList = list
    }

    private fun bindRoomHeader(room: ChatRoom) {
        val top = binding.chatRoomTop
        top.timeText.text = room.room_name
        top.countText.text = getString(R.string.chat_room_id, room.room_number)
        Glide.with(this).load(room.room_avatar).into(top.badgeIcon)
        updateBackground(room.background, false)
    }

    /**
     * Moves the single message list between the two containers.
     */
    private fun setInputPanelVisible(visible: Boolean) {
        val input = binding.messageInput
        if (visible) {
            binding.keyboardFrame.visibility = View.VISIBLE
            input.inputEditText.requestFocus()
            KeyboardUtils.showKeyboard(requireContext(), input.inputEditText)
            // The list is moved only when the typing container is empty. attachToParent takes it
            // out of the overlay, which is how the hide branch knows to move it back.
            if (binding.ninthFrame.childCount == 0) messageList?.attachToParent(binding.ninthFrame, 2)
        } else {
            KeyboardUtils.hideKeyboard(requireContext(), input)
            binding.keyboardFrame.visibility = View.GONE
            // Hiding the panel also hides the quote bar.
            binding.chatRoomQuoteContent.quoteLayout.visibility = View.GONE
            if (binding.chatRoomActiveContent.frameOverlay.childCount == 0) {
                messageList?.attachToParent(binding.chatRoomActiveContent.frameOverlay, 1)
            }
        }
    }

    private fun showQuote(message: ChatRoomMessage) {
        val user = message.chatRoomUser
        // Example: a sender named Ann and the text "hi" give "Ann: hi"; a message with no sender
        // gives just its text.
        quoteText = (if (user != null) "${user.name}: " else "") + message.text
        val quote = binding.chatRoomQuoteContent
        quote.contentText.text = quoteText
        quote.quoteLayout.visibility = View.VISIBLE
        quote.quoteImage.setOnClickListener {
            // Dismissing the quote sets it to an empty string, which onSubmit treats as no quote.
            quoteText = ""
            quote.quoteLayout.visibility = View.GONE
        }
        setInputPanelVisible(true)
    }

    private fun showRoomDetail() {
        // Users below the ADMIN level get nothing.
        if (ChatRoomManager.getInstance().getUserRole() < UserRole.ADMIN.level()) return
        // Built once and reused for every later tap.
        val dialog = detailDialog ?: ChatRoomDetailDialog(requireContext()).also { detailDialog = it }
        dialog.show()
    }

    private fun showGiftDialog(user: ChatRoomUser?) {
        val room = ChatRoomManager.getInstance().chatRoom ?: return
        // Made once, using the region and room id of the room at the first open; later opens reuse
        // it.
        val dialog = giftDialog ?: ChatRoomGiftDialog(requireActivity(), 0, room.region ?: "", room.room_id ?: "").also { giftDialog = it }
        dialog.showForMember(user)
    }

    private fun pickImage(flash: Boolean) {
        flashPhoto = flash
        // The picker helper is made once and reports back through onResult.
        val helper = picSelectorHelper ?: PicSelectorHelper(requireContext()).also {
            it.setCallback(this)
            picSelectorHelper = it
        }
        helper.openSelector(this, MediaSelectConfig.Options.Builder().setType(2).setCrop(false).setCompress(true).build())
    }

    /** Room events the voice room handles itself; seat and member operations go on to the helper. */
    private fun onRoomEvent(event: ChatEvent): Boolean {
        // Returns true when one of the listed operations is handled here; everything else returns
        // false to the helper.
        when (event.operation) {
            OperationType.GIFT_GIVE -> showGiftDialog(event.chatRoomUser)
            OperationType.PHOTO_GRAPH, OperationType.PHOTO_TAKE -> pickImage(false)
            OperationType.PHOTO_FLASH -> pickImage(true)
            OperationType.ROOM_CLOSURE -> onFinish()
            OperationType.VOTE -> VoteCreateActivity.start(requireContext())
            OperationType.TREASURE -> treasureController?.showCreateDialog()
            OperationType.PK -> pkPresenter?.showSquareDialog(true)
            OperationType.FINGER_GUESSING -> ChatRoomNewTalreTorGameDialog(requireActivity()).show()
            // A TURNTABLE event opens the same turntable as the wheels entry.
            OperationType.TURNTABLE -> showLuckyWheel()
            else -> return false
        }
        return true
    }

    // ---- joining ----
    private fun joinRoom() {
        // The activity-scoped view model stored under the key "RoomModeActivity", shared with the
        // activity's join helper.
        val joinInfo = ViewModelProvider(requireActivity()).get("RoomModeActivity", ChatRoomViewModel::class.java)
        roomParams = joinInfo.listener
        val manager = ChatRoomManager.getInstance()
        // Already joined (joinInfo.joined set by an earlier enterRoom): the room is taken from the
        // manager and re-entered with the keyword. With no room stored, it returns and nothing is
        // loaded.
        if (joinInfo.joined) {
            val room = manager.chatRoom ?: return
            bindRoomHeader(room)
            manager.enterRoom(joinInfo.keyword, roomParams)
            manager.setUserRole(roomParams?.role)
            refreshSeats()
            viewModel.loadRoom(joinInfo.keyword)
        } else {
            // Not joined yet: a missing join result closes the activity instead of showing an
            // empty room.
            val room = joinInfo.joinResult.value
            if (room == null) {
                requireActivity().finish()
                return
            }
            enterRoom(room, joinInfo)
        }
    }

    private fun enterRoom(room: ChatRoom, joinInfo: ChatRoomViewModel) {
        // The room id and token go into the join state before the manager receives it in
        // enterRoom.
        roomParams?.apply {
            roomCode = room.room_id
            ownerId = room.token
        }
        val manager = ChatRoomManager.getInstance()
        // The manager's enter result decides whether the talreTor history is loaded and the room
        // report is posted below.
        val joined = manager.enterRoom(room.room_id, roomParams)
        manager.setChatRoom(room)
        // Marks the join done, so a later joinRoom in the same activity takes the re-enter path.
        joinInfo.joined = true
        manager.setUserRole(roomParams?.role)
        // The seat count is set before refreshSeats, which pads the seat list up to it.
        manager.setSeatCount(room.seatNumber)
        bindRoomHeader(room)
        refreshSeats()
        // The loading overlay is dismissed here, and also when onJoinResult runs.
        dismissLoading()
        viewModel.loadRoom(room.room_id ?: "")
        if (joined) viewModel.loadTalreTorHistory(room.room_id ?: "")
        // The report is posted as a text message only on a fresh join and only when it is not
        // empty.
        if (joined && !room.room_report.isNullOrEmpty()) {
            manager.sendMessage(ChatRoomMessages.createTextMessage(room.room_report))
        }
    }

    private fun onRoomInfoLoaded(room: ChatRoom, refreshed: Boolean) {
        // isFinishing != false is true when the activity is gone (null) or finishing, so either
        // way the update is skipped.
        if (activity?.isFinishing != false) return
        val manager = ChatRoomManager.getInstance()
        manager.getRoomSession()?.apply {
            setLevelValue(room.user_rank)
            // The first match wins. Example: a creator who is also an admin gets 4, because
            // isCreator is checked before isAdmin; a user with no flags gets 1.
            setRoleFromLevel(
                when {
                    room.isSuper -> 5
                    room.isCreator -> 4
                    room.isAdmin -> 3
                    room.isFavorite -> 2
                    else -> 1
                }
            )
        }
        manager.setChatRoom(room)
        // The manager's role is copied from the session after the level above is set.
        manager.setUserRole(manager.getRoomSession()?.role)
        bindRoomHeader(room)
        refreshSeats()
        // A turntable or wheel game on in the room shows when the room loads.
        turntableController?.onChatRoomUpdate(room, refreshed)
        // So does an engine game open in the room (its room_game_list entry).
        ludoController?.onRoomUpdated(false, room)
        // And a treasure in the room (its room_game_list entry, game type 19): its float.
        treasureController?.onRoomUpdated(room)
        // The meeting hint and the mute notice are posted only on loads where refreshed is false.
        if (!refreshed && manager.isMeetingOn) {
            manager.sendMessage(ChatRoomMessages.createTextMessage(getString(R.string.chat_room_meeting_up_seat_hint)))
        }
        if (!refreshed && room.isMuted) {
            manager.sendMessage(ChatRoomMessages.createTextMessage(getString(R.string.chat_room_screen_mute_on_system_tip)), 1.toByte())
        }
    }

    private fun checkAudioPermission() {
        val manager = ChatRoomManager.getInstance()
        // With local audio already on there is nothing to ask; it goes straight on to the waiting
        // game.
        if (manager.localAudioEnabled) {
            startAutoUpSeat()
            return
        }
        // On a grant, local audio is marked on and enabled on the RTC engine (if there is one)
        // before the game opens. On a denial only a toast is shown.
        PermissionRequester(requireActivity(), null).request({ granted ->
            if (granted) {
                manager.localAudioEnabled = true
                manager.getRtcEngine()?.enableLocalAudio(true)
                startAutoUpSeat()
            } else {
                ToastUtils.showToast(requireContext(), R.string.permission_apply_hint)
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Opens the game the room entry asked for (waitingIndex: a games-sheet game id, which the discover and home game
     * entries set; -1 the room alone) once the room state has settled.
     */
    private fun startAutoUpSeat() {
        // -1 means the room was opened with no game waiting.
        val game = ChatRoomManager.getInstance().waitingIndex
        if (game < 0) return
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the two-second wait is cancelled if the fragment's
            // lifecycle ends first.
            delay(2000L)
            // Reset before opening, so a later permission check does not open the same game again.
            ChatRoomManager.getInstance().waitingIndex = -1
            ChatRoomBottomToolsDialog.handleGameClick(requireContext(), H5GamesBean(game))
        }
    }

    /** Lays out the room's seats from ChatRoomManager: one entry per seat, empty seats as blanks. */
    private fun refreshSeats() {
        // Skipped when the activity is gone or finishing.
        if (activity?.isFinishing != false) return
        val manager = ChatRoomManager.getInstance()
        val seats = manager.seatMembers
        // Pads seatMembers in place up to the seat count. Example: 3 members and 8 seats append 5
        // empty members. A list already longer than the count is left as is.
        while (seats.size < manager.getSeatCount()) seats.add(com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember())
        // The seat controller is built, wired and registered once, then reused on every refresh.
        val controller = seatController ?: SeatAdapterController(requireContext()).also {
            it.setSeatRoot(binding.secondRatioFrame, binding.firstRatioFrame)
            it.setClickListener(SeatMemberClickListener())
            it.setContainerProvider(SeatEffectCallback(binding, this))
            it.register()
            seatController = it
        }
        // Adapter type 0 is set on every refresh, not only when the controller is created.
        controller.setAdapterType(0)
        // A copy: the seat layout skips the list it already holds, and seatMembers is padded in place.
        controller.setMembers(ArrayList(seats), manager.getSeatCount(), manager.seatBackgroundUrl)
        binding.chatRoomTop.countText.text = getString(R.string.chat_room_id, manager.chatRoom?.room_number)
    }

    /** Called by AutoJoinGameCoroutine: room state and header are read again. */
    fun refreshChatState() {
        // Only the header is redrawn, and only when the manager holds a room.
        ChatRoomManager.getInstance().chatRoom?.let { bindRoomHeader(it) }
    }

    fun refreshRoomView() = refreshSeats()

    // ---- RoomSession ----
    override fun setKeyboardVisible(visible: Boolean) = setInputPanelVisible(visible)

    override fun showToast(msg: String, asError: Boolean) = ToastUtils.showToast(requireContext(), msg)

    override fun getRootContainer(): ViewGroup = binding.constraintRoot

    override fun scrollToBottom() {
        // Posted so the scroll runs on the main thread after whatever triggered it.
        handler.post { messageList?.scrollToBottom() }
    }

    /**
     * Active only while attached to an activity that exists and is not finishing.
     */
    override fun isSessionActive(): Boolean = isAdded && activity?.isFinishing == false

    override fun logoutOnUiThread() {
        publicHelper?.logoutOnUiThread()
    }

    override fun getModeHandler(): ChatRoomMenu? = publicHelper?.getModeHandler()

    override fun updateUserMic(uid: String, open: Boolean) {
        publicHelper?.updateUserMic(uid, open)
    }

    /** The tools panel's music: the room's music list (MusicPlayerDialog) once the microphone is allowed. */
    override fun showMusicListActivity() {
        // The presenter is built once; the music list opens through its permission request.
        val presenter = musicPresenter ?: ChatRoomMusicPresenter(requireActivity()).also { musicPresenter = it }
        presenter.requestPermission()
    }

    override fun onFinish() {
        activity?.finish()
    }

    override fun onRoleChanged(role: UserRole?) {
        publicHelper?.initModeForRole(role)
    }

    override fun onOperationMessage(message: ChatRoomOperationMessage?) {
        // Only a non-empty enter_effect plays, through the same queue as other big effects.
        message?.enter_effect?.takeIf { it.isNotEmpty() }?.let { playBigEffect(BigEffect(it)) }
    }

    /**
     * A big effect (a user's entry, a gift's, a prize's) plays in the room's effect container, one after another;
     * BigEffectListener shows the effect layout while one from another room plays.
     */
    override fun playBigEffect(effect: BigEffect) {
        // Built on first use. The init lambda reaches the manager through the animManager field,
        // which also sets right after construction.
        val manager = animManager ?: AnimManager(requireActivity()) {
            val listener = BigEffectListener(this)
            animManager?.bindEffectView(binding.eighthFrame, object : AnimManager.EffectListener {
                override fun showEffectView(bigEffect: BigEffect) = listener.play(bigEffect)
                override fun hideEffectView() = listener.dismiss()
            })
        }.also { animManager = it }
        // Every effect goes to the same manager, so they play in turn rather than on top of each
        // other.
        manager.play(effect, true)
    }

    /** A gift given in the room shows as a banner (sender, receiver, gift, count) in the room's gift area. */
    override fun showGiftResult(giftGiveResult: GiftGiveResult) {
        // The gift dispatcher is built and attached to the bottom layout once, then reused for
        // each gift.
        val dispatcher = giftDispatcher ?: GiftDispatcher(requireContext(), 5).also {
            it.attach(requireContext(), binding.chatRoomActiveContent.bottomLayout)
            giftDispatcher = it
        }
        dispatcher.dispatchGift(giftGiveResult)
    }

    /**
     * Skipped when the activity is gone or finishing.
     */
    override fun onJoinResult(joined: Boolean) {
        if (activity?.isFinishing != false) return
        dismissLoading()
        if (joined) {
            // Reloads only when no load is running and the screen is resumed. A failed join goes
            // to the permission check instead, which can open the waiting game.
            if (!viewModel.isLoading2 && !paused) viewModel.loadRoom(ChatRoomManager.getInstance().roomId)
        } else {
            checkAudioPermission()
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        (activity as? ILoadingDelegate)?.onLoadingDismiss()
    }

    override fun onRefreshSeats(userIndex: Int) {
        // Posted to the main thread; the userIndex is not used.
        handler.post { refreshSeats() }
    }

    override fun onKicked(reason: Int) {
        publicHelper?.onRoomKicked(reason)
    }

    override fun dismissDetailDialog() {
        detailDialog?.dismiss()
    }

    override fun onNetWorkStateChange(isNetwork: Boolean) {
        handler.post {
            // Going offline shows the loading overlay and coming back hides it, both on the main
            // thread.
            if (isNetwork) dismissLoading() else showLoading()
        }
    }

    /**
     * Only purpose 1 has a launcher; any other purpose gets null.
     */
    override fun createResultLauncher(purpose: Int): ActivityResultLauncher<Intent>? =
        if (purpose == 1) countryLauncher else null

    override fun setOnlineCount(online: Int) {
        // Stored on the manager only; nothing here is redrawn.
        ChatRoomManager.getInstance().onlineCount = online
    }

    override fun showUserCard(user: ChatRoomUser?) {
        // A null user does nothing; otherwise the role's menu opens for that user.
        if (user != null) getModeHandler()?.openUserMenu(user)
    }

    override fun sendMention(userId: String, nickname: String) {
        setInputPanelVisible(true)
        // Appends to whatever is already typed. Example: nickname Ann adds "@Ann " with a trailing
        // space, ready for the text.
        binding.messageInput.inputEditText.append("@$nickname ")
    }

    override fun updateBackground(url: String?, temporary: Boolean) {
        // An empty url, or a fragment no longer added, leaves the background as it is.
        if (url.isNullOrEmpty() || !isAdded) return
        // A url ending in .gif is loaded as a file into GifLoadTarget; anything else loads
        // straight into gifImageView.
        if (url.endsWith(".gif")) Glide.with(this).asFile().load(url).into(GifLoadTarget(this))
        else Glide.with(this).load(url).into(binding.gifImageView)
    }

    override fun setBalance(gameType: Int) {
        ludoController?.updateGameType(gameType)
    }

    /** The room's info changed (info change 14, background of the seats): reloads it, which redraws the header and seats. */
    override fun refreshView() {
        // The reload's result comes back through roomLiveData, which redraws the header and seats.
        viewModel.loadRoom(ChatRoomManager.getInstance().roomId, true)
    }

    /** The top menu's theme entry: the role's menu opens the room themes. */
    override fun apply() {
        getModeHandler()?.onOpenThemes()
    }

    /** A charm calculation started (RoomPhase.START) or ended: while it runs the seats show their charm row (seat role 1). */
    override fun setPhase(phase: Int) {
        // Example: RoomPhase.START sets seat role 1; any other phase sets 0. The seats are then
        // redrawn with that role.
        ChatRoomManager.getInstance().setSeatRole(if (phase == RoomPhase.START.value) 1 else 0)
        refreshSeats()
    }

    override fun showCharmCalculation() {
        val manager = calculationManager ?: return
        // With a calculation already running it shows the room detail, otherwise the start dialog.
        // After release the manager is null and nothing happens.
        if (ChatRoomManager.getInstance().charmCalculation != null) manager.showRoomDetail(false) else manager.showStartDialog()
    }

    override fun openMiniGame() {
        ChatRoomBottomToolsDialog(requireContext(), 1).show()
    }

    /** The wheels' lucky wheel: the room's turntable (its start dialog for the owner and admins). */
    override fun showLuckyWheel() {
        turntableController?.showTurntableOnEnter()
    }

    /** A room system notice of type 9: the lucky wheel. */
    override fun openElreRex() {
        (elreRexDialog ?: ElreRexDialogView(requireContext()).also { elreRexDialog = it }).show()
    }

    override fun release() {
        // Removes queued posts first, so a pending seat refresh or scroll cannot run against
        // released views.
        handler.removeCallbacksAndMessages(null)
        publicHelper?.exitRoomBroadcast()
        messageList?.release()
        // Each part is released and then set to null, so calling release again (onDestroyView
        // after clearState) skips them.
        messageList = null
        detailDialog = null
        giftDialog?.release()
        giftDialog = null
        elreRexDialog?.dismissAndRelease()
        elreRexDialog = null
        // The effect manager is disabled rather than released before it is dropped.
        animManager?.setEnabled(false)
        animManager = null
        giftDispatcher?.release()
        giftDispatcher = null
        seatController?.release()
        seatController = null
        crystalController?.release()
        crystalController = null
        luckyFruitController?.release()
        luckyFruitController = null
        turntableController?.release()
        turntableController = null
        lotteryController?.release()
        lotteryController = null
        treasureController?.release()
        treasureController = null
        ludoController?.releaseController()
        ludoController = null
        calculationManager = null
        musicPresenter?.release()
        musicPresenter = null
        youtubeController?.release()
        youtubeController = null
        pkPresenter?.release()
        pkPresenter = null
    }

    // ---- BackKeyHandler ----
    override fun onBackPressed(): Boolean {
        // With the input panel open, back only closes it; otherwise the exit picker opens. The key
        // is always consumed.
        if (binding.keyboardFrame.visibility == View.VISIBLE) {
            setInputPanelVisible(false)
        } else {
            ChatRoomExitPickerView(requireContext()).show()
        }
        return true
    }

    override fun clearState() = release()

    // ---- input ----
    override fun onSubmit(input: CharSequence?, mentions: List<AtUser>?): Boolean {
        // While the RTC state check fails, nothing is sent and a reconnecting toast shows.
        if (!ChatRoomManager.getInstance().checkRtcState()) {
            ToastUtils.showToast(requireContext(), R.string.reconnecting)
            return false
        }
        val now = System.currentTimeMillis()
        // A send within one second of the last accepted one, or an empty input, is refused.
        // Example: accepted at 10000 ms, a try at 10800 is refused and one at 11001 goes through.
        // Refused tries do not move lastSendTime.
        if (now - lastSendTime <= 1000L || TextUtils.isEmpty(input)) return false
        // The quote travels with the message and is then cleared along with its bar.
        ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildAtMessageJson(input.toString(), mentions ?: emptyList(), quoteText))
        quoteText = ""
        binding.chatRoomQuoteContent.quoteLayout.visibility = View.GONE
        lastSendTime = now
        return true
    }

    override fun onAtListener() {
        ChatRoomOnlineListDialogView(requireContext()).show()
    }

    override fun onResult(result: List<LocalMedia>) {
        // Each picked file is queued with the flash flag chosen in pickImage.
        result.forEach { viewModel.queueImage(MediaBeanConverter.convert(it).path, flashPhoto, "") }
    }

    override fun onResume() {
        super.onResume()
        // Resumed from here on; onJoinResult reloads the room only while this is false.
        paused = false
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onDestroyView() {
        // Releases everything first, then unhooks the manager's callbacks, but only if they still
        // point at this fragment.
        release()
        val manager = ChatRoomManager.getInstance()
        if (manager.roomCallbacks === this) manager.clearRoomCallbacks()
        super.onDestroyView()
    }
}
