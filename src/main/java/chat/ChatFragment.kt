/*
 * Runs a one-to-one chat screen. onInit reads a ChatInfo from the arguments, binds it to a
 * C2CChatPresenter and the chat view, and asks ChatViewModel to load the peer user. Six LiveData
 * observers feed results back, chiefly to onUserLoaded. That method sets isFriend, isFollowed and
 * isUserLoaded, which canSendMessage and isChatActive check before any send, tool action or gift.
 * Conversations treated as system accounts get no input area and load no user. Menu, tool,
 * message-click, activity-result and permission callbacks turn user actions into view-model calls,
 * custom messages or navigation.
 */
package chat

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.skin.CacheManager
import app.chatroom.events.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.DialogHelper
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.FamilyInviteMessage
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.TextInfoEditActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tordaza.wagas.R
import com.tordaza.wagas.features.family.FamilyInviteDialog
import app.binding2.FragmentChatBinding
import imageloader.ImageLoader
import navigation.Navigator
import util.NumberUtils
import app.router.UserSession
import toast.ToastUtils
import chat2.ChatViewModel
import java.util.ArrayList

/**
 * Most state about the peer lives in mutable fields that are filled asynchronously. Handlers that
 * need the loaded User therefore return early or show a toast while it is still null.
 */
class ChatFragment : BaseChatFragment<FragmentChatBinding, ChatViewModel>(), View.OnClickListener {

    /**
     * Set only in onInit, from the "tim_chat_info" argument. lazyFetchData starts the presenter
     * listener only when it is non-null.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Peer profile, null until onUserLoaded receives one. The menu, the gift tool, the remark
     * observer and the video call read it.
     */
    private var user: User? = null
    /**
     * 是否系统消息会话
     */
    private var isSystemAccount = false
    /**
     * Set to true for official or agent relations in onUserLoaded. It makes canSendMessage offer
     * the follow dialog instead of a toast, and it lets isChatActive pass.
     */
    private var isFollowed = false
    /**
     * When true, onUserLoaded skips the recent-status request.
     */
    private var isRequestSent = false
    /**
     * Main gate for sending; canSendMessage refuses while it is false. onUserLoaded sets it from
     * the relation or from remaining chat time, the follow observer sets it, and relation codes 2
     * and 9 clear it.
     */
    private var isFriend = false
    /**
     * The photo message opened from onMessageClick. The presenter deletes it when request 275
     * returns RESULT_OK.
     */
    private var pendingMessage: TUIMessageBean? = null
    /**
     * Becomes true at the end of onUserLoaded. Before that, canSendMessage shows a connecting
     * toast and fails.
     */
    private var isUserLoaded = false
    /**
     * Shared with the chat view in onInit and returned by getChatPresenter, so messages inserted
     * or deleted through it reach the displayed list.
     */
    private val presenter: C2CChatPresenter = C2CChatPresenter()
    /**
     * Peer id without the server prefix, set in onInit and replaced by user.user_id once the user
     * loads. It stays an empty string if no ChatInfo arrives.
     */
    private var userId = ""

    /**
     * 礼物弹窗
     */
    private val giftDialogLazy by lazy {
        activity?.let {
            val dialog = ChatRoomGiftDialog(it, 2, AppUtils.getRegion(), "")
            // Each gift the dialog animates is forwarded to sendGatherBroadcast, which sends it as
            // a chat message.
            dialog.setGiftAnimationListener { url, giftSvga, text, giftNumber, price, from, to ->
                sendGatherBroadcast(url, giftSvga, text, giftNumber, price, from, to)
            }
            dialog
        }
    }
    /**
     * Captures user at its first read. It is only read from the gift tool, after the null check on
     * user, so its fields come from the loaded profile.
     */
    private val chatRoomUserLazy by lazy {
        ChatRoomUser(user?.user_id, user?.nickname, user?.avatar)
    }

    /**
     * Wraps a gift from the dialog in a SendGiftMessage of type 0 and sends it. An empty sender
     * falls back to the own avatar, and an empty receiver to the peer's avatar or an empty string.
     */
    private fun sendGatherBroadcast(url: String, svgaUrl: String, content: String, price: Int, gold: Double, sender: String, receiver: String) {
        //发消息 并且判断是否需要飘屏
        val msg = SendGiftMessage()
        msg.type = 0
        msg.giftUrl = url
        msg.giftSvga = svgaUrl
        msg.giftSender = sender.ifEmpty { AppUtils.getUserAvatar() }
        msg.giftReceiver = receiver.ifEmpty { user?.avatar ?: "" }
        msg.giftText = content
        msg.giftNumber = price
        sendCustomMessage(msg)
        val custom = msg.bigEffect

        // A non-null bigEffect is handed to the listener only while the user is outside a chat
        // room; inside a room nothing is played from here.
        if (!ChatRoomManager.getInstance().isInRoom()) {
            if (custom != null) {
                getListener()?.onBigEffectReceived(custom)
            }
        }
    }

    /**
     * Accepts a special-relationship invite from a tapped message. It does nothing when uid is
     * empty or the user is not loaded yet.
     */
    private fun sendRelationMessage(uid: String, type: Int) {
        if (!TextUtils.isEmpty(uid)) {
            user?.apply {
                viewModel.acceptSpecialInvite(uid, type, this.user_id)
            }
        }
    }

    /**
     * Lays out up to four square avatars in a row, each sendSize pixels wide, with a 7dp gap
     * before every avatar but the first. Returns null when there is no context.
     */
    private fun createAvatarRow(avatars: List<String>, sendSize: Int): View? {
        val context = context ?: return null
        val padding = DensityUtils.dp2px(7.0F)
        val ll = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        val glide = ImageLoader.with(context)
        val radius = DensityUtils.dp2px(5.0F).toFloat()

        // Caps the count at four, matching the quarter-width size the caller computes. Example:
        // six urls give four images.
        var count = avatars.size
        if (count > 4) {
            count = 4
        }
        for (i in 0 until count) {
            val iv = RoundRectImageView(context, radius)
            val params = LinearLayout.LayoutParams(sendSize, sendSize)
            if (i > 0) {
                params.marginStart = padding
            }
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            glide.load(avatars[i]).placeholder(R.drawable.default_preloading).into(iv)

            ll.addView(iv, params)
        }
        return ll
    }

    /**
     * Builds the 11sp description of the recent-status card, at most two lines and ellipsized at
     * the end. Returns null when there is no context.
     */
    private fun createDescriptionView(description: CharSequence): View? {
        val context = context ?: return null

        val tv = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
            setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            text = description
        }
        return tv
    }

    /**
     * The order of the checks matters. An unloaded user always fails with the connecting toast, so
     * the follow dialog is never offered on flags that are not set yet. A followed non-friend gets
     * the follow dialog; any other non-friend gets the chat-limit toast. The result is true only
     * when the user is loaded and isFriend is set.
     */
    private fun canSendMessage(): Boolean {
        if (!isUserLoaded) {
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.connecting)
            return false
        } else if (!isFriend) {
            if (isFollowed) {
                showFollowDialog()
            } else {
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.chat_friend_request_tips_desc_1)
            }
            return false
        }
        return true
    }

    private fun getChatRoomUser(): ChatRoomUser {
        return chatRoomUserLazy
    }

    /**
     * @param name 昵称或备注
     * @param desc 私信时间
     * @param onlyVisitChat 只能发送私信消息
     */
    private fun createFriendRequestView(name: String, desc: String, onlyVisitChat: Boolean): View? {
        // Inflates the friend-request banner. The title shows name. The description shows the
        // fixed limit text when onlyVisitChat is true, and otherwise desc formatted into the tips
        // string. Both buttons route to this fragment's onClick.
        val context = context ?: return null

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_friend_request, null)
        contentView.findViewById<TextView>(R.id.title).text =
            StringUtils.formatResourceCurrentLocale(R.string.chat_friend_request_tips_title, name)
        contentView.findViewById<TextView>(R.id.desc).text =
            if (onlyVisitChat) getString(R.string.chat_friend_request_tips_desc_1) else
                StringUtils.formatResourceCurrentLocale(R.string.chat_friend_request_tips_desc, desc)
        contentView.findViewById<Button>(R.id.add).setOnClickListener(this)
        contentView.findViewById<Button>(R.id.no).setOnClickListener(this)
        // Full width with wrapped height, so the listener can add the view without setting its own
        // layout params.
        contentView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return contentView
    }

    /**
     * Builds the recent-status card. A FrameLayout holds a 30dp header with a centered title and
     * an end-aligned close icon, with a vertical block of optional description and avatars below
     * it. An empty description or avatar list leaves that child out. Tapping the block opens the
     * page chosen by openTarget with id.
     */
    private fun buildRecentStatusView(openTarget: Int, topTitle: Int, description: CharSequence,
                                      avatars: List<String>, id: String): View? {
        val context = context ?: return null

        val padding10 = DensityUtils.dp2px(10.0F)
        val padding15 = DensityUtils.dp2px(15.0F)
        val frm = FrameLayout(context).apply {
            background = ResourceCompat.getDrawableFromApp(R.drawable.circular_rectangle)
        }


        val headerHeight = DensityUtils.dp2px(30.0F)
        var params =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, headerHeight).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        frm.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setText(topTitle)
        }, params)

        params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, headerHeight).apply {
                gravity = Gravity.END
            }
        frm.addView(ImageView(context).apply {
            setPadding(padding10, 0, padding10, 0)
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.icon_x_close)
            setOnClickListener {
                onCloseStatusClick(padding15, it)
            }
        }, params)

        params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // FrameLayout stacks its children, so a top margin equal to headerHeight places the
        // content below the header.
        params.topMargin = headerHeight
        val contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val paramsForLayout =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = padding10
                marginStart = padding10
                marginEnd = padding10
            }
        if (description.isNotEmpty()) {
            contentLayout.addView(createDescriptionView(description), paramsForLayout)
        }
        if (avatars.isNotEmpty()) {
            // Each avatar is a quarter of the screen width minus 71dp. Example: a 1080px screen at
            // density 3 gives (1080 - 213) / 4 = 216px.
            contentLayout.addView(createAvatarRow(avatars, (DensityUtils.getScreenWidth() -
                    DensityUtils.dp2px(71.0F)) / 4), paramsForLayout)
        }
        contentLayout.setOnClickListener {
            onStatusClick(openTarget, id, it)
        }
        frm.addView(contentLayout, params)

        return frm
    }

    /**
     * When the close icon is tapped, forwards the 15dp pixel value to the listener's
     * onUnreadCountChanged.
     */
    private fun onCloseStatusClick(padding15: Int, view: View) {
        getListener()?.onUnreadCountChanged(padding15)
    }

    private fun onStatusClick(openTarget: Int, id: String, it: View) {
        openTargetPage(openTarget, id)
    }

    /**
     * Called from onInit only for non-system chats. It wires the input tools and sets the more
     * button: the 16dp icon inside a room, the white one otherwise. It then starts two loads: the
     * IM profile by conversation id, and the app user by userId, whose result arrives in
     * onUserLoaded.
     */
    private fun initChatInfo(chatInfo: ChatInfo) {
        setupInputTools()
        getListener()?.onClosed()
        getListener()?.setRightButton(if (ChatRoomManager.getInstance().isInRoom())
            R.drawable.icon_more_16dp else R.drawable.icon_more_16dp_white) { v ->
            onMoreClick(v)
        }

        IMManager.INSTANCE.fetchUserInfo(chatInfo.id)
        viewModel.loadUser(userId)
    }

    private fun onMoreClick(v: View) {
        showMoreMenu(v)
    }

    private fun setupInputTools() {
        // The send button's click runs canSendMessage, which shows the loading, follow or limit
        // feedback.
        binding.chatView.inputLayout.findViewById<Button>(R.id.send_btn).setOnClickListener { v ->
            onSendClick(v)
        }
        // These drawable ids are both the tool icons and the keys that onToolItemClick matches on.
        val itemList = ArrayList<Int>()
        itemList.add(R.drawable.ic_input_gift)
        itemList.add(R.drawable.ic_input_picture)
        itemList.add(R.drawable.ic_input_camera)
        itemList.add(R.drawable.ic_input_flash_photo)
        // The family invite tool is added only when UserSession.isPatriarch is true.
        if (UserSession.isPatriarch) {
            itemList.add(R.drawable.ic_input_family_invite)
        }
        val toolAdapter = ToolAdapter(itemList)
        toolAdapter.setOnItemClickListener { adapter, v, position ->
            onToolItemClick(toolAdapter, adapter, v, position)
        }
        binding.chatView.inputLayout.toolRecycler?.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@ChatFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = toolAdapter
        }
    }

    private fun onSendClick(v: View) {
        canSendMessage()
    }

    /**
     * Dispatches on the drawable id of the tapped tool, and only after canSendMessage passes. The
     * family invite passes userId as an int, or 0 if it is not numeric. The gift tool needs a
     * loaded user and hides the keyboard first. The flash photo needs auth level 3 and otherwise
     * shows an alert naming that level.
     */
    private fun onToolItemClick(toolAdapter: ToolAdapter, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (canSendMessage()) {
            when (toolAdapter.getItem(position)) {
                R.drawable.ic_input_family_invite -> {
                    viewModel.joinFamily(userId.toIntOrNull() ?: 0, UserSession.getFamilyId())
                }
                R.drawable.ic_input_picture -> {
                    startMediaPick(false)
                }
                R.drawable.ic_input_camera -> {
                    startCamera()
                }
                R.drawable.ic_input_gift -> {
                    if (user == null) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.loading)
                        return
                    }
                    binding.chatView.inputLayout.hideSoftInput()
                    // If the lazy dialog was built without an activity it is null, and then
                    // nothing is shown.
                    giftDialogLazy?.apply { refreshSelection(getChatRoomUser()); show() }
                }
                R.drawable.ic_input_flash_photo -> {
                    if (!ServerTimeUtils.hasAuthLevel(3)) {
                        DialogHelper.showAlert(context, StringUtils.formatResourceCurrentLocale(R.string.auth_level, 3.toString()), false)
                        return
                    }
                    startMediaPick(true)
                }
            }
        }
    }

    /**
     * Every read of these getters registers one more observer tied to this fragment's lifecycle.
     * observeViewModel reads each one once; a second read would deliver every change twice. User
     * results go to onUserLoaded.
     */
    private val vault
        get() = viewModel.userLiveData.observe(this, FunctionObserver { user ->
            onUserLoaded(user)
        })

    /**
     * Relation codes go to onRelationChanged.
     */
    private val port
        get() = viewModel.relationStateLiveData.observe(this, FunctionObserver { relation ->
            onRelationChanged(relation)
        })

    /**
     * Turns each recent-status item into a card for the listener. Null content or images become
     * empty values, so those parts are left out of the card.
     */
    private val track
        // 最近动态
        get() = viewModel.recentStatusLiveData.observe(this, FunctionObserver {
            getListener()?.showRecentStatus(buildRecentStatusView(it!!.type, it.title,
                it.content ?: "", it.images ?: arrayListOf(), it.objectId))
        })

    /**
     * On a true follow result while isFollowed is set, marks the peer as a friend and refreshes
     * the send button so messages can go out.
     */
    private val hub
        get() = viewModel.followLiveData.observe(this, FunctionObserver {
            if (it!! && isFollowed) {
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.follow_success)
                isFriend = true
                binding.chatView.inputLayout.initSendButton()
            }
        })

    /**
     * Stores the new remark on the loaded user, updates the title through nicknameOrRemark and
     * sends the remark to IM. It is ignored before the user loads.
     */
    private val relic
        get() = viewModel.remarkLiveData.observe(this, FunctionObserver {
            if (user != null) {
                user?.remarkName = it
                getListener()?.showTitle(user!!.nicknameOrRemark)
                IMManager.INSTANCE.setFriendRemark(user!!.user_id, it)
            }
        })

    /**
     * Family info loaded by joinFamily becomes a FamilyInviteMessage. A missing id or creator
     * defaults to 0, and a missing name or avatar to an empty string.
     */
    private val stab
        get() = viewModel.familyInfoLiveData.observe(this, FunctionObserver {
            val customMessage = FamilyInviteMessage(it!!.id ?: 0, it.creater ?: 0, it.familyName ?: "",
                it.familyAvatar ?: "")
            sendCustomMessage(customMessage)
        })

    /**
     * Called once, at the end of onInit.
     */
    private fun observeViewModel() {
        vault
        port
        track
        hub
        relic
        stab
    }

    /**
     * Sets the relation flags in priority order. A block on either side leaves them all unchanged.
     * Next comes the own account in an official role, then the peer in one, then a friend, and
     * last any remaining chat time. After that it marks the user loaded, enables sending for
     * friends and, outside system chats, requests recent status when a relation exists.
     */
    private fun onUserLoaded(user: User?) {
        getListener()?.showUserCard(user!!)
        getListener()?.dismissPanel()
        var isRelation = false
        if (user != null) {
            this.user = user
            userId = user.user_id

            getListener()?.showTitle(user.nicknameOrRemark)
            // In Kotlin, && binds tighter than ||. So the family id match applies only to the
            // guild-agent check, and super admins, agents and admins qualify regardless of family.
            if (user.getMe_is_black() || user.isBlack) {
                // 任一方拉黑时不建立关系
            } else if (AppUtils.isSuperAdmin()
                || AppUtils.isAgent()
                || AppUtils.isAdmin()
                || AppUtils.isGuildAgent()
                && TextUtils.equals(AppUtils.getFamilyId(), user.family_id)
            ) {
                // 是官方
                isFriend = true
                isFollowed = true
                isRelation = true
            } else if(user.isSuper || user.isAgent || user.isAdmin
                || user.isGuildAgent && TextUtils.equals(AppUtils.getFamilyId(), user.family_id)
            ) {
                // 是经纪人
                isFriend = user.isIs_favorite
                // For a peer in an official role, sending depends on isIs_favorite. isFollowed is
                // still set, so canSendMessage offers the follow dialog instead of the toast.
                isFollowed = true
                isRelation = true
            } else {
                if (user.isFriend()) {
                    // 是朋友
                    val friendList = CacheManager.getInstance().getFriendIds()
                    // Drops the peer id from the cached friend id list, then registers the friend
                    // with IM.
                    friendList?.remove(user.user_id)
                    isFriend = true
                    IMManager.INSTANCE.addFriend(user.user_id)
                    isRelation = true
                } else {
                    // chatTime is the remaining chat time; any positive value keeps the chat open.
                    // Example: chatTime 1800 is below 60 * 60 = 3600, so a local tip is inserted
                    // and shown through onMessageInserted.
                    val chatTime = user.chatTime
                    if (chatTime > 0) {
                        if (chatTime < 60 * 60) {
                            val tipMessage = IMManager.INSTANCE.createTipsMessage(0, getString(R.string.chat_friend_request_tips))
                            IMManager.INSTANCE.insertC2CMessageLocal(user.user_id, tipMessage) { v2 ->
                                onMessageInserted(v2)
                            }
                        }
                        // Caches chatTime as a string keyed by user id. isChatActive parses it
                        // back with toInt.
                        CacheManager.getInstance().put("chat_time_limit_" + user.user_id,
                            chatTime.toString(), user.chatTime)
                    }
                    // 仍有私信时长时允许发送
                    isFriend = chatTime > 0

                    // The banner time is chatTime added to the server time, formatted as MM-dd
                    // HH:mm. !isFriend switches the description to the fixed limit text when no
                    // time remains.
                    getListener()?.showFriendRequestView(createFriendRequestView(user.nickname,
                        DateFormatUtils.format((user.chatTime + ServerTimeUtils.getServerTime()),
                            "MM-dd HH:mm"), !isFriend))
                }
            }
        }

        // Set only after the flags above, so canSendMessage never sees the user as loaded while
        // the flags are still unset.
        isUserLoaded = true
        if (isFriend) {
            binding.chatView.inputLayout.initSendButton()
        }
        // System chats stop here and never request recent status.
        if (isSystemAccount) {
            return
        }

        // 获取是否显示添加最近状态
        if (user != null) {
            val isSuper = user.isSuper
            getListener()?.onMessageStatusChanged(isSuper, user.id)
            // Recent status is loaded only for related users, and only while isRequestSent is
            // false.
            if (isRelation && !isRequestSent) {
                viewModel.loadRecentStatus(user.user_id)
            }
        }
    }

    /**
     * Applies relation codes from the view model. 2 sets the block flag and ends the friendship. 5
     * clears the block flag. 8 only refreshes the title. 0 offers the purchase page. 9 clears the
     * friendship. Any other value is ignored.
     */
    private fun onRelationChanged(relation: Int?) {
        when (relation) {
            2 -> {
                user?.setIs_black(1)
                isFriend = false // 拉黑对方也算删除好友
                getListener()?.onTitleRefresh()
            }
            5 -> {
                user?.setIs_black(0)
            }
            8 -> getListener()?.onTitleRefresh()
            0 -> {
                val content = getString(R.string.special_relation_error3) +
                    getString(R.string.mall_purchase_hint3)
                // Confirming opens the prop mall with page type 7.
                DialogHelper.showConfirm(context, content) {
                    PropMallActivity.launchWithPageType(requireContext(), 7)
                }
                return
            }
            9 -> {
                user?.setIs_friend(0)
                isFriend = false
            }
        }
    }

    private fun onMessageInserted(v2: V2TIMMessage) {
        // Parses a locally inserted IM message and passes it to the presenter as a received one,
        // so it shows in the list.
        presenter.onRecvNewMessage(ChatMessageParser.parseMessage(v2))
    }

    /**
     * Maps the recent-status type to a destination. Types 1 and 2 open the main screen with
     * different first arguments, 3 and 4 open the item by id, and 5 opens the peer's details by
     * userId. Other types do nothing, and so does a fragment with no context.
     */
    private fun openTargetPage(type: Int, id: String) {
        val context = context ?: return
        when (type) {
            1 -> Navigator.openMain(context, 1, 1)
            2 -> Navigator.openMain(context, 0, 1)
            3 -> ActivityDetailActivity.startWithId(context, id)
            4 -> PostDetailActivity.launcher.startByIdString(context, id, true)
            5 -> UserDetailActivity.start(context, userId)
        }
    }

    /**
     * Refuses a special-relationship invite by uid. An empty uid is ignored.
     */
    private fun syncMessageUid(uid: String) {
        if (TextUtils.isEmpty(uid)) {
            return
        }
        viewModel.refuseSpecialInvite(uid)
    }

    override fun getChatPresenter(): ChatPresenter = presenter

    /**
     * Starts the presenter listener only when onInit found a ChatInfo.
     */
    override fun lazyFetchData() {
        chatInfo?.let {
            presenter.initListener()
        }
    }

    /**
     * Confirming follows userId. The follow observer then marks the peer as a friend, because
     * isFollowed is set.
     */
    private fun showFollowDialog() {
        val context = context ?: return
        DialogHelper.showTitleConfirm(context, getString(R.string.follow),
            getString(R.string.user_data_go_after_with_follow_hint), true) { s ->
            viewModel.followUser(userId, true)
        }
    }

    /**
     * Builds the overflow menu from the loaded user. Remark and delete-friend appear only for
     * friends, and report plus block or unblock only for non-super users. Actions match on item
     * ids, not positions, so the list order can change. Nothing happens before the user loads.
     */
    private fun showMoreMenu(view: View?) {
        val user = user ?: return
        val menuList = ArrayList<MenuItem>()
        // 好友时可备注
        if (user.isFriend) {
            menuList.add(MenuItem(0, R.string.remark))
        }
        menuList.add(MenuItem(1, R.string.chat_room_operation_member_detail))
        menuList.add(MenuItem(6, R.string.group_message_history_del))
        // 好友时可删除
        if (user.isFriend) {
            menuList.add(MenuItem(2, R.string.friend_cancel))
        }
        if (!user.isSuper) {
            menuList.add(MenuItem(3, R.string.report))
            if (user.isBlack) {
                menuList.add(MenuItem(4, R.string.remove_from_black_list))
            } else {
                menuList.add(MenuItem(5, R.string.add_black_list))
            }
        }
        MenuSelectView.showMenuWithCallback(view!!.context, menuList
        ) { _, menuItem ->
            when (menuItem.id) {
                0 -> {
                    TextInfoEditActivity.startForResult(this,
                        getString(R.string.remark),
                        user.nicknameOrRemark, "", 25
                    )
                }
                6 -> {
                    // After confirmation, checkFriendship reports a Boolean to
                    // ClearMessageCallback, which clears the history only when it is true.
                    DialogHelper.showConfirm(view.context,
                        getString(R.string.group_message_del_tips_format)) { s ->
                        viewModel.checkFriendship(user.user_id, ClearMessageCallback(this))
                    }
                }
                1 -> {
                    // 前往详情
                    UserDetailActivity.open(context, user.user_id, user.getSex2())
                }
                2 -> {
                    DialogHelper.showConfirm(context,
                        getString(R.string.friend_cancel_hint)) { s ->
                        viewModel.deleteBuddy(user.friendId, user.user_id)
                    }
                }
                3 -> {
                    // 举报
                    FeedBackActivity.start(requireContext(), "2", "4",
                        user.user_id, "")
                    // Report and block analytics are logged only for strangers, that is, peers who
                    // are neither friends nor followed.
                    if (!user.isFriend && !isFollowed) {
                        Analytics.getInstance().logBySex(
                            "SC_Social_SayHi_Receive_Report_Male",
                            "SC_Social_SayHi_Receive_Report_Female"
                        )
                    }
                }
                4 -> {
                    viewModel.blockUser(user.user_id)
                }
                5 -> {
                    // 拉黑
                    viewModel.addToBlacklist(user.user_id)
                    if (!user.isFriend && !isFollowed) {
                        Analytics.getInstance().logBySex(
                            "SC_Social_SayHi_Receive_Block_Male_Click",
                            "SC_Social_SayHi_Receive_Block_Female_Click"
                        )
                    }
                }
            }
        }
    }

    /**
     * Reached from permission request 4100 once camera and audio are granted. It does nothing
     * before the user loads.
     */
    private fun startVideoChat() {
        val user = user ?: return
        VideoChatActivity.start(this, user.user_id, user.nicknameOrRemark,
            user.avatar)
    }

    /**
     * The pop menu is enabled only for system chats.
     */
    override fun isPopMenuEnabled(): Boolean {
        return isSystemAccount
    }

    /**
     * Stricter than canSendMessage, which it runs first. A null user then passes, as do followed
     * peers and friends. Otherwise the cached chat time must parse to a positive int. Example:
     * cached "120" passes; "0" or a value that does not parse ends with the toast and false.
     */
    override fun isChatActive(): Boolean {
        if (!canSendMessage()) {
            return false
        }
        val user = user ?: return true
        if (isFollowed || user.isFriend) {
            return true
        }

        try {
            val fetchTime = CacheManager.getInstance().get("chat_time_limit_" + user.user_id)
            if (fetchTime.toInt() > 0) {
                return true
            }
        } catch (e: NumberFormatException) {
        }
        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.chat_friend_request_tips_desc_1)
        return false
    }

    /**
     * Acts only on RESULT_OK. Request 257 saves a remark, with blanks removed when it is not
     * empty; an empty remark is still sent. Request 275 deletes the photo stored in
     * pendingMessage. Request 4097 sends a PhotoAndTextMessage of type 2 with the returned status
     * and time, but only when the status is nonzero.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 257) {
            data?.apply {
                var remark = getStringExtra("content")
                if (remark != null) {
                    if (!TextUtils.isEmpty(remark)) {
                        remark = AppUtils.replaceBlank(remark)!!
                    }
                    viewModel.updateRemark(remark, userId)
                }
            }
        } else if (requestCode == 275) {
            presenter.deleteMessage(pendingMessage)
        } else if (requestCode == 4097 && data != null) {
            val code = data.getIntExtra("status", 0)
            val time = data.getLongExtra("time", 0L)
            if (code != 0) {
                val message = PhotoAndTextMessage()
                message.type = 2
                message.time = time.toLong()
                message.statusCode = code
                sendCustomMessage(message)
            }
        }
    }

    /**
     * Handles the two buttons of the friend-request banner. Add parses the peer's levelLimit as a
     * level and sends a request only if the own account has that level. No refreshes the title.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add -> {
                val auth = user?.levelLimit ?: ""
                val level = NumberUtils.parseInt(auth)
                if (!ServerTimeUtils.hasAuthLevel(level)) {
                    ToastUtils.showToast(requireContext(), StringUtils.formatResourceCurrentLocale(R.string.auth_level, level.toString()))
                    return
                }
                viewModel.sendFriendRequest(userId, "")
            }
            R.id.no -> {
                getListener()?.onTitleRefresh()
            }
        }
    }

    /**
     * The presenter is set on the view and given ChatInfo before initChatInfo starts loading. The
     * observers are attached last, even when no ChatInfo arrived.
     */
    override fun onInit() {
        super.onInit()
        chatInfo = arguments?.getSerializable("tim_chat_info") as ChatInfo?
        if (chatInfo != null) {
            binding.chatView.setPresenter(presenter)
            presenter.setChatInfo(chatInfo)
            binding.chatView.setChatInfo(chatInfo)

            // Stripping the IM server prefix gives the app user id that all view-model calls use.
            userId = IMManager.INSTANCE.removeServerPrefix(chatInfo!!.id)
            getListener()?.showTitle(chatInfo!!.chatName)

            // These two ids are handled as system conversations: the input area is emptied and no
            // user is loaded.
            val isSystem = userId == "10086" || userId == "10087"
            if (isSystem) { // 系统对话
                binding.chatView.inputLayout.removeAllViews()
            }
            isSystemAccount = isSystem

            if (!isSystem) {
                initChatInfo(chatInfo!!)
            }
        }
        observeViewModel()
    }

    /**
     * Routes taps on custom messages. A type-1 photo opens in a private burn-after-reading viewer
     * and is kept for deletion when it returns. A family invite opens unless the viewer created
     * it. Feedback of type 15 opens its url. A relationship message is accepted (1) or refused
     * (2). A general message opens its group chat and finishes this screen.
     */
    override fun onMessageClick(view: View?, position: Int, message: TUIMessageBean?) {
        super.onMessageClick(view, position, message)

        if (message == null) {
            return
        }
        if (message is PhotoAndTextMessage) {
            if (message.type == 1) {
                val it = Intent(context, PhotoViewActivity::class.java)
                it.putExtra("is_private", true)
                it.putExtra("image", message.photo)
                it.putExtra("burn_after_reading", true)
                pendingMessage = message
                startActivityForResult(it, 275)
                binding.chatView.inputLayout.hideInputMoreLayout()
            }
        } else if (message is FamilyInviteMessage) {
            if (UserSession.getUserId() != message.creater) { // 邀请人不能打开
                FamilyInviteDialog(requireActivity())
                    .showInviteFor(message.id)
            }
        } else if (message is FeedbackMessage) {
            if (message.type == 15) {
                Navigator.openLink(requireView().context,
                    message.url)
            }
        } else if (message is SpecialRelationshipMessage) {
            when (message.operationType) {
                1 -> sendRelationMessage(message.uid, message.type)
                2 -> syncMessageUid(message.uid)
            }
        } else if (message is GeneralMessage) {
            IMManager.INSTANCE
                .startGroupChat(requireContext(), message.groupID, message.groupName)
            requireActivity().finish()
        }
    }

    /**
     * Request 4100 expects two results: camera, then audio. The first denied one chooses the
     * toast, and only two grants start the video call. Any other result count shows a generic
     * hint.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            4100 -> {
                when {
                    grantResults.size == 2 -> {
                        when {
                            grantResults[0] != PackageManager.PERMISSION_GRANTED -> {
                                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_camera_hint)
                            }
                            grantResults[1] != PackageManager.PERMISSION_GRANTED -> {
                                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_audio_hint)
                            }
                            else -> {
                                startVideoChat()
                            }
                        }
                    }
                    else -> {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_hint)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the ChatInfo under the same key that onInit reads.
         */
        fun newInstance(chatInfo: ChatInfo): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putSerializable("tim_chat_info", chatInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Adapts a lambda to Observer, so the getters above can register function-based observers.
     */
    private class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }

    /**
     * On success, clears the chat through the fragment's presenter and posts the success text
     * through the view model's onErrorAction.
     */
    private inner class ClearMessageCallback(val fragment: ChatFragment) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (success) {
                fragment.presenter.clearMessage()
                fragment.viewModel.onErrorAction.postValue(AppUtils.getString(R.string.action_success_tips))
            }
        }
    }
}
