/*
 * Hosts a live chat room screen that swaps three fragments in one container: a preview/select
 * fragment, the live room fragment and an end-of-live recommendation fragment. It routes the
 * fragments' UI callbacks into dialogs, sharing flows and gift animations. onCreate installs a
 * fragment factory, creates two view models and links them through LiveData observers in
 * initListener. Connecting state, broadcaster id, link count and follow changes are copied between
 * the view models by those observers. finish and onDestroy undo this setup: they release the
 * fragments and manager, unregister from EventBus and clean up the launchers and dispatchers.
 */
package com.welnotec.live

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.feature.live.ChatLiveFragment
import com.lorvofen.feature.live.ChatLivePreviewSelectFragment
import com.lorvofen.feature.live.LiveEndRecommendFragment
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.callback.LiveHouseView
import com.lorvofen.feature.live.manager.IChatLiveCallBack
import com.lorvofen.feature.live.manager.LiveConfig
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomConversationDialog
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.controller.LiveHouseMusicController
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.welnotec.live.activity.LiveAnnounceActivity
import com.welnotec.live.bean.ChatActivityFinishEvent
import com.welnotec.live.bean.GiftAnimBean
import com.welnotec.live.bean.LiveMsgUpdateBean
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.message.TextMessage
import com.welnotec.live.view.ChatLiveRoomListActivity
import com.welnotec.live.view.RoomLiveApplyListDialog
import com.welnotec.live.view.RoomLiveMemberDialog
import com.welnotec.live.view.RoomLiveUserDialog
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import toast.ToastUtils
import event.NoticeUpdateEvent
import util.NumberUtils
import io.agora.rtc.RtcEngine
import gift.GiftDispatcher
import jb.GiftOfSeatDispatcher
import notice.SystemNoticeEvent
import guild.GuildNoticeEvent
import analytics.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the LiveHouseView registered on LiveHouseManager in onCreate and as the EventController
 * returned by the live manager's callback.
 */
class ChatLiveActivity : RxAppCompatActivity(), LiveHouseView, EventController {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var memberViewModel: RoomLiveMemberViewModel

    /**
     * Assigned in onCreate and also read later by the live manager's callback, so that callback
     * must not run before onCreate assigns it.
     */
    lateinit var mLiveViewModel: ChatLiveViewModel

    /**
     * Created on the first clickGift that finds room info, reused on later calls, and released in
     * onDestroy.
     */
    private var giftDialog: ChatRoomGiftDialog? = null

    /**
     * Built during field initialisation, before onCreate, for the engine name LiveConfig reports.
     * Its callback reads mLiveViewModel only when invoked, so getLiveViewModel fails with an
     * uninitialised lateinit error if called before onCreate assigns it. This one instance is
     * passed to every ChatLiveFragment and ChatLivePreviewSelectFragment the activity creates.
     */
    private val mLiveManager = LiveConfig.getActuallyLiveManager(
        LiveConfig.getCurrentEnginName(), object : IChatLiveCallBack {
            override fun getEventController(): EventController {
                return this@ChatLiveActivity
            }

            override fun getLiveViewModel(): LiveViewModel {
                return mLiveViewModel
            }

            // Hands out the engine held by the application's bridge rather than creating one here.
            override fun getRtcEngin(): RtcEngine {
                return BaseApplication.applicationInstance.bridge.engine
            }
        }
    )

    /**
     * 发消息
     */
    private var chatRoomConversationDialog: ChatRoomConversationDialog? = null

    /**
     *  分享到好友
     */
    private var chooseUser: ActivityResultLauncher<Intent>? = null
    /**
     * Like chooseUser, registered in initListener, launched from clickShare and unregistered in
     * onDestroy.
     */
    private var chooseGroup: ActivityResultLauncher<Intent>? = null

    /**
     * Progress overlay driven by the isLoading observer; created once in onCreate.
     */
    private var mProgress: SVProgressHUD? = null

    /**
     * Built on the first showUserDetail and then reused, so its live-type flag reflects the room
     * info at that first call.
     */
    private var userDialog: RoomLiveUserDialog? = null

    /**
     * Registers a room receiver in onCreate; finish and onBackPressed forward hide and resume
     * calls to it.
     */
    private var commonController: CommonUiEventController? = null

    /**
     * 声音
     */
    private var mLiveHouseMusicController: LiveHouseMusicController? = null

    /**
     * Created lazily by onReceiveGiftOfSeatDispatch and detached in onDestroy.
     */
    private var giftOfSeatDispatcher: GiftOfSeatDispatcher? = null
    /**
     * Each call builds a new controller and asks it for permission, replacing any earlier one;
     * onDestroy releases whichever controller is held at that time.
     */
    override fun onMusicOpen() {
        mLiveHouseMusicController = LiveHouseMusicController(this).apply {
            requestPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate so fragments restored from saved state are rebuilt
        // through it. ChatLiveFragment is built here with mLiveManager instead of by default
        // instantiation. This also covers the class-based replace in startChatLiveFragment.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                val cls = loadFragmentClass(classLoader, className)
                if (cls == ChatLiveFragment::class.java) {
                    return ChatLiveFragment(mLiveManager)
                }
                return super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // their events on the main thread.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_room_live_preview)
        // Makes this activity the view that LiveHouseManager reports to; finish later releases the
        // manager.
        LiveHouseManager.mInstance.liveHouseView = this
        commonController = CommonUiEventController(this).apply {
            setAnchorView(null)
            setBroadcastEnabled(false)
            registerRoomReceiver()
        }
        if (mProgress == null) {
            mProgress = SVProgressHUD(this)
        }
        StatusBarUtils.setTransparent(this)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The explicit keys decide which instance later lookups on this activity receive.
        mLiveViewModel = ViewModelProvider(this).get("LiveViewModel", ChatLiveViewModel::class.java)
        memberViewModel = ViewModelProvider(this).get("RoomLiveMemberViewModel", RoomLiveMemberViewModel::class.java)
        // Must come after the view-model assignment, because it writes into mLiveViewModel.
        getGatherNum()
        initListener()
        // A missing or empty room_id extra opens the preview/select fragment; otherwise the live
        // fragment opens at once for that room.
        var roomId: String? = intent.getStringExtra("room_id")
        if (roomId.isNullOrEmpty()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mContainer, ChatLivePreviewSelectFragment(mLiveManager))
                .commit()
        } else {
            startChatLiveFragment(roomId)
        }
    }

    private fun clickUserDetail(userId: String) {
        UserDetailActivity.launcher.start(this, userId)
    }

    /**
     * Stores the target and the remaining amount, floored at zero. Example: a target of 10 with a
     * count of 4 gives gatherCount 6; a target of 10 with a count of 12 gives 0.
     */
    private fun getGatherNum() {
        val sumNum = ResourceUtils.getInt("room_live_to_gather_fan_num", 0)
        val gatherCount =
            (sumNum - ResourceUtils.getInt("room_live_to_gather_fan_count", 0)).coerceAtLeast(0)
        mLiveViewModel.gatherNum = sumNum
        mLiveViewModel.gatherCount = gatherCount
    }

    /**
     * Runs once from onCreate, so both launchers are registered before the activity starts, as the
     * Activity Result API requires.
     */
    private fun initListener() {
        mLiveViewModel.initSocket()
        // Nothing happens unless the result is OK and carries a non-empty "uids" list.
        chooseUser = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
            if (it!!.resultCode != RESULT_OK) {
                return@ActivityResultCallback
            }
            val data = it.data
            val uids = data?.getStringArrayListExtra("uids")
            if (uids == null || uids.isEmpty()) {
                return@ActivityResultCallback
            }
            // The friend-share cap is 30, stored in MMKV with an expiry; a stored count already at
            // 30 stops here before any share.
            var count =
                MmkvCache.getInstance().getIntIfValid("chat_live_room_share_friends", 0)
            if (count >= 30) {
                ToastUtils.showToast(
                    this@ChatLiveActivity,
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30)
                )
                return@ActivityResultCallback
            }
            val d = System.currentTimeMillis() / 1000
            // Computes the seconds left until the next boundary of an 86400-second day, offset 8
            // hours from the epoch. Example: if (d + 28800) % 86400 is 82800, day is 3600. This
            // value is the expiry for the stored count.
            val day = (24 * 3600 - (d + 8 * 3600) % (24 * 3600)).toInt()
            // The whole selection counts against the cap: with 25 stored and 6 picked, count
            // becomes 31 and nothing is shared.
            count += uids.size
            if (count > 30) {
                ToastUtils.showToast(
                    this@ChatLiveActivity,
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30)
                )
                return@ActivityResultCallback
            }
            // The new total is written only inside the callback passed to shareC2C, after the
            // success toast and the IM notice.
            mLiveViewModel.shareC2C(uids) {
                ToastUtils.showToast(this, R.string.share_success)
                mLiveViewModel.sendToIM(1)
                MmkvCache.getInstance().putIntWithExpiry(
                    "chat_live_room_share_friends",
                    count,
                    day.toLong()
                )
            }

        })
        // Follows the same flow as the friend share but for groups, with its own key, the same cap
        // of 30 and the same expiry calculation.
        chooseGroup = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it!!.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val data = it.data
            val groups = data?.getParcelableArrayListExtra<Parcelable>("group_list_selected")
            if (groups == null || groups.isEmpty()) {
                return@registerForActivityResult
            }
            var count =
                MmkvCache.getInstance().getIntIfValid("chat_live_room_share_group", 0)
            if (count >= 30) {
                ToastUtils.showToast(
                    this@ChatLiveActivity,
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30)
                )
                return@registerForActivityResult
            }
            val d = System.currentTimeMillis() / 1000
            val day = (24 * 3600 - (d + 8 * 3600) % (24 * 3600)).toInt()
            count += groups.size
            if (count > 30) {
                ToastUtils.showToast(
                    this@ChatLiveActivity,
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_live_share_limit, 30)
                )
                return@registerForActivityResult
            }
            // Only entries that are GroupBean get shared, while count grew by the full size of the
            // list.
            mLiveViewModel.shareGroup(groups.filterIsInstance<GroupBean>()) {
                ToastUtils.showToast(this, R.string.share_success)
                mLiveViewModel.sendToIM(3)
                MmkvCache.getInstance().putIntWithExpiry(
                    "chat_live_room_share_group",
                    count,
                    day.toLong()
                )
            }

        }
        // The HUD is shown only if it is hidden and dismissed only if it is showing, so repeated
        // values neither stack nor re-dismiss.
        mLiveViewModel.isLoading.observe(this) {
            if (it) {
                if (mProgress != null && !mProgress!!.isShowing) {
                    mProgress?.showWithStatus(getString(R.string.loading))
                }
            } else {
                if (mProgress != null && mProgress!!.isShowing) {
                    mProgress?.dismiss()
                }
            }
        }
        // Any emitted value, whatever its content, ends the live for the current user in the
        // current room and closes the screen.
        mLiveViewModel.isKickOut.observe(this) {
            mLiveViewModel.endLive(false, mLiveViewModel.mLiveInfo?.room_id, ResourceUtils.getUserId())
            finish()
        }
        mLiveViewModel.mIsConnecting.observe(this) {
            memberViewModel.isConnecting.value = it

        }
        // The screen is finished before the toast is shown. For code 452, data is parsed as a
        // timestamp and formatted as yyyy-MM-dd HH:mm, falling back to 0 when data is missing or
        // not a number.
        mLiveViewModel.getJoinRoomError().observe(this) {
            finish()
            if (it.code == 452) {
                val time = DateUtils.formatDate(it.data?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm")
                ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.account_ban_time, time))
            } else {
                ToastUtils.showToast(this, it.msg)
            }
        }
        mLiveViewModel.mIsLivingUser.observe(this) {
            memberViewModel.broadcasterId.value = it
        }
        // Member-list clicks open the same user dialog as showUserDetail(String).
        memberViewModel.clickUser.observe(this) {
            showUserDetail(LiveUserBean(it))
        }
        memberViewModel.clickGift.observe(this) {
            clickGift()

        }
        memberViewModel.getOnErrorAction().observe(this) {
            ToastUtils.showToast(this, it)
        }
        memberViewModel.linkNum.observe(this) {
            mLiveViewModel.mConnectNum = it
            mLiveViewModel.roomLivePushConnectData.value = it
        }
        // Sends the pair's first element with whether its second element equals 1, then re-posts
        // the pair to roomLiveFocusData.
        memberViewModel.userFollow.observe(this) {
            mLiveViewModel.sendFollowMessage(it.first, it.second == 1)
            mLiveViewModel.roomLiveFocusData.postValue(it)
        }
        mLiveViewModel.roomClickUserDetailData.observe(this) {
            clickUserDetail(it)
        }
    }

    /**
     * Returns early for an empty user id or while the room info has no live_info.
     */
    private fun showUserDetail(bean: LiveUserBean) {
        if (bean.userId.isEmpty()) {
            return
        }
        val liveBroadcastInfo = mLiveViewModel.mLiveInfo?.live_info ?: return
        // Whether live_info.type parses to 2 is fixed when the dialog is first created.
        if (userDialog == null) {
            userDialog = RoomLiveUserDialog(
                this,
                NumberUtils.parseInt(liveBroadcastInfo.type) == 2
            )
        }
        userDialog?.show(bean)
    }

    override fun toWebView(url: String?) {
        WebViewActivity.startWithShareFlag(this, url, true)
        Analytics.getInstance().logEvent("SC_Room_Activity_Entrance_Click", null)
    }

    /**
     * Sets isLoading before the fragment is added, so the HUD shows until something clears it. The
     * fragment is built by the custom factory and receives room_id in its arguments.
     */
    private fun startChatLiveFragment(roomId: String?) {
        mLiveViewModel.isLoading.value = true
        memberViewModel.roomId.value = roomId
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer, ChatLiveFragment::class.java, Bundle().apply {
                putString("room_id", roomId)
            }).commit()
    }

    /**
     * 切换视频直播
     */
    private fun switchStreamLive() {
        // Re-reads the gather numbers, then reopens the preview fragment with its second argument
        // set to true.
        getGatherNum()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mContainer, ChatLivePreviewSelectFragment(mLiveManager, true))
            .commit()
    }

    override fun clickShareRoom() {
        val intent = Intent(this, HomeRoomRecentActivity::class.java)
        intent.putExtra("shareType", 1)
        intent.putExtra("liveId", mLiveViewModel.mLiveInfo?.room_id)
        startActivity(intent)
    }

    override fun clickAgreeLive() {
        WebViewActivity.startWithTitle(this, NetWorkApi.LIVING_POLICY, "")
    }

    override fun switchStream() {
        switchStreamLive()
    }

    /**
     * Replaces whatever fragment is shown, passing id and roomId under the keys UID and ROOMID.
     */
    override fun toEndLiveView(id: String?, roomId: String?) {
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer, LiveEndRecommendFragment::class.java, Bundle().apply {
                putString("UID", id)
                putString("ROOMID", roomId)
            }).commit()
    }

    override fun clickAnnounce() {
        val intent = Intent(this, LiveAnnounceActivity::class.java)
        intent.putExtra("roomId", mLiveViewModel.mLiveInfo?.room_id)
        intent.putExtra("announce", mLiveViewModel.mLiveInfo?.live_info?.room_report)
        startActivity(intent)
    }

    override fun clickBlockList() {
        RoomLiveMemberDialog(this, true).show()
    }

    override fun clickConnect() {
        RoomLiveApplyListDialog(this).show()
    }

    /**
     * Needs both live_info and room_id; without either, nothing happens. The dialog is built once,
     * with the room id as both id arguments, and each call points its selection at the room
     * creator.
     */
    override fun clickGift() {
        val info = mLiveViewModel.mLiveInfo?.live_info
            ?: return
        if (giftDialog == null) {
            val roomId = mLiveViewModel.mLiveInfo?.room_id ?: return
            giftDialog =
                ChatRoomGiftDialog(this,
                    7,
                    roomId,
                    roomId
                )
        }
        giftDialog?.refreshSelection(
            ChatRoomUser(
                info.creater,
                info.nickname,
                info.avatar,
            )
        )
    }

    /**
     * Opening the room list also closes this screen, so the release steps in finish run.
     */
    override fun clickLiveRoomList() {
        startActivity(Intent(this, ChatLiveRoomListActivity::class.java))
        finish()
    }

    override fun clickMemberList() {
        RoomLiveMemberDialog(this, false).show()
    }

    /**
     * The first use creates and shows the dialog; later calls reshow it only if it is hidden.
     */
    override fun clickMessage() {
        if (isFinishing) return
        if (chatRoomConversationDialog == null) {
            chatRoomConversationDialog = ChatRoomConversationDialog(this).apply {
                show()
            }
        } else if (!chatRoomConversationDialog!!.isShowing) {
            chatRoomConversationDialog?.show()
        }
    }

    /**
     * Combines the bean's text and mention with the current user's profile and badge levels. role
     * falls back to 1 when room info or user_type is absent.
     */
    override fun clickSendMsg(msg: TextMessageBean) {
        val message = TextMessage()
        message.text = msg.content
        message.mention = msg.mention
        message.role = mLiveViewModel.mLiveInfo?.user_type ?: 1
        message.vip = LevelBadgeUtils.getActiveNobleLevel()
        message.vipTime = LevelBadgeUtils.getNobleLevelTime()
        message.superVip = LevelBadgeUtils.getSvipLevel()
        message.userId = ResourceUtils.getUserId()
        message.nick = ResourceUtils.getUserName()
        message.sex = ResourceUtils.getSex()
        message.userNo = ResourceUtils.getUserNo()
        mLiveViewModel.sendMessage(message)
    }

    /**
     * The result comes back through the matching callback registered in initListener.
     */
    override fun clickShare(isGroup: Boolean) {
        if (!isGroup) {
            chooseUser?.launch(
                Intent(
                    this@ChatLiveActivity,
                    ChoseUserActivity::class.java
                )
            )
        } else {
            chooseGroup?.launch(
                Intent(
                    this@ChatLiveActivity,
                    MyGroupActivity::class.java
                ).apply {
                    putExtra("group_list_search_operation", true)
                }
            )
        }
    }

    override fun clickStartLive(roomId: String?) {
        startChatLiveFragment(roomId)
    }

    /**
     * Forwards exit to every attached ChatLiveFragment and ignores other fragments.
     */
    fun exit() {
        supportFragmentManager.fragments.forEach {
            if (it is ChatLiveFragment) {
                it.exit()
            }
        }
    }

    /**
     * Fragments are released before super.finish and the shared LiveHouseManager after it.
     * Kick-out, join errors and the room-list jump all close the screen through this method.
     */
    override fun finish() {
        supportFragmentManager.fragments.forEach {
            if (it is ChatLiveFragment) {
                it.release()
            }
        }
        super.finish()
        LiveHouseManager.mInstance.release()
        commonController?.onBackgroundHide()
    }

    /**
     * A ChatLiveFragment handles back itself, and only a LiveEndRecommendFragment triggers the
     * default back behaviour. With neither attached, back only resumes the floating UI.
     */
    override fun onBackPressed() {
        commonController?.onResumeFloat()
        supportFragmentManager.fragments.forEach {
            if (it is ChatLiveFragment) {
                it.onBackPressed()
            } else if (it is LiveEndRecommendFragment) {
                super.onBackPressed()
            }
        }
    }

    /**
     * A null id becomes empty, which showUserDetail(LiveUserBean) then ignores.
     */
    override fun showUserDetail(userId: String?) {
        val liveBean = LiveUserBean()
        liveBean.userId = userId ?: ""
        showUserDetail(liveBean)
    }

    /**
     * Each subscriber here only asks the view model to recount unread messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGuildNotice(event: GuildNoticeEvent?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemNotice(event: SystemNoticeEvent?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePostNotice(event: NoticeUpdateEvent?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    /**
     * Overloads updateSystemNotice by parameter type; EventBus subscribes each method to its own
     * event class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemNotice(event: LiveMsgUpdateBean?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    /**
     * Unregistration is guarded by isRegistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (mLiveHouseMusicController != null){
            mLiveHouseMusicController?.release()
        }
        // The finish event is posted only if the conversation dialog was created here.
        if (chatRoomConversationDialog != null) {
            EventBus.getDefault().post(ChatActivityFinishEvent())
            chatRoomConversationDialog = null
        }
        chooseUser?.unregister()
        chooseGroup?.unregister()
        if (giftDialog != null) {
            giftDialog?.release()
        }
        giftDispatcher?.release()
        giftDispatcher = null
        giftOfSeatDispatcher?.detach()
        giftOfSeatDispatcher = null
    }


    /**
     * Created on the first gift dispatch and attached to that call's container; later calls reuse
     * it whatever container they pass.
     */
    private var giftDispatcher: GiftDispatcher? = null
    /**
     * The dispatcher is created even when bean is not a GiftAnimBean; only a GiftAnimBean with a
     * giftResult is dispatched.
     */
    override fun onReceiveGiftDispatch(container: ViewGroup, bean: IGiftAnimBean?) {
        if (giftDispatcher == null) {
            giftDispatcher =
                GiftDispatcher(
                    this,
                    5
                ).apply {
                    attach(this@ChatLiveActivity, container)
                }
        }
        if (bean !is GiftAnimBean) return
        val giftName = bean.giftResult ?: return
        giftDispatcher?.dispatchGift(giftName)
    }

    override fun onReceiveGiftOfSeatDispatch(
        container: ViewGroup,
        x: Int,
        y: Int,
        bean: IGiftAnimBean?
    ) {
        if (giftOfSeatDispatcher == null) {
            giftOfSeatDispatcher =
                GiftOfSeatDispatcher(this, 10).apply {
                    attach(this@ChatLiveActivity, container)
                }
        }

        // Only gifts without an effect_url fly to the seat at (x, y); gifts with one are left to
        // onReceiveGiftMessage, which plays only that case.
        if (bean !is GiftAnimBean) return
        val giftName = bean.giftResult ?: return
        if (!giftName.effect_url.isNullOrEmpty()) {
            return
        }

        giftName.targetX = x
        giftName.targetY = y
        giftOfSeatDispatcher?.dispatch(giftName)
    }

    private var mAnimManager: AnimManager? = null
    /**
     * Attaches through the callback given to AnimManager, using the container from the first call.
     */
    override fun onReceiveGiftMessage(container: ViewGroup, bean: IGiftAnimBean?) {
        if (mAnimManager == null) {
            mAnimManager = AnimManager(this) {
                mAnimManager?.attach(container)
            }
        }
        if (bean !is GiftAnimBean) return
        val giftBean = bean.giftResult ?: return
        // Plays a BigEffect built from the effect URL, both avatars resolved to full URLs, and the
        // dynamic text; gifts without an effect_url are dropped.
        if (giftBean.effect_url.isNullOrEmpty()) {
            return
        }
        mAnimManager?.play(
            BigEffect(
                giftBean.effect_url,
                ImageUrls.getFullUrl(giftBean.dynamicAvatar1),
                ImageUrls.getFullUrl(giftBean.dynamicAvatar2),
                giftBean.dynamic_text
            ), true
        )
    }
}
