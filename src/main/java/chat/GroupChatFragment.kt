/*
 * Runs one group conversation screen on the Tencent IM chat view, with the group's server state
 * held in a GroupChatViewModel owned by the host activity. onInit wires the presenter from the
 * serialized GroupInfo argument, asks the view model to load the group and then observes it.
 * Nothing counts as ready until the first groupInfo value arrives, so tool taps and sending are
 * gated on that flag and on the group's chat limits in canSendMessage. Picker activities send
 * results back through two result launchers and the legacy onActivityResult codes, and those
 * results flow into the view model or the input box.
 */
package chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupMemberActivity
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity
import com.lorvofen.liaoba.view.group.view.ChatUserDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import app.group.GroupChatViewModel
import app.chatroom.events.ChatRoomManager
import app.binding2.FragmentChatBinding
import app.binding2.ConfirmTipsBinding
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import toast.ToastUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import org.json.JSONException
import org.json.JSONObject

class GroupChatFragment :
    BaseChatFragment<FragmentChatBinding, GroupChatViewModel>(),
    ChatView.OnRevokeOtherMessageListener {

    /**
     * One presenter instance serves both the chat view and the base class through
     * getChatPresenter, so messages it sends, clears or deletes all come from this object.
     */
    private val groupPresenter: GroupChatPresenter = GroupChatPresenter()
    /**
     * Set when a photo message is opened in the viewer, then deleted when that viewer returns with
     * request code 275 and RESULT_OK.
     */
    private var pendingMessage: TUIMessageBean? = null
    /**
     * Set to true by the first groupInfo emission in observeViewModel and never set back to false;
     * checkReady and isChatActive read it.
     */
    private var ready: Boolean = false
    private var chatUserDialog: ChatUserDialog? = null
    /**
     * Built on first access from the current activity and groupInfo, and the result is cached for
     * later calls; ChatRoomUser selections reach it through refreshSelection.
     */
    @get:JvmName("giftDialogLazy")
    private val giftDialog: ChatRoomGiftDialog? by lazy {
        activity?.let { activity ->
            viewModel.groupInfo.value?.let { groupInfo ->
                ChatRoomGiftDialog(activity, 4, groupInfo.region, groupInfo.id)
                    .apply {
                        // Each gift animation callback becomes a SendGiftMessage sent into this
                        // group. An empty sender uid falls back to the local user's avatar, and an
                        // empty receiver avatar falls back to the selected chatRoomUser's avatar.
                        setGiftAnimationListener { url, svga, name, count, _, uid, avatar ->
                            val message = SendGiftMessage().apply {
                                type = 1
                                giftUrl = url
                                giftSvga = svga
                                giftSender = uid.ifEmpty { ResourceUtils.getUserAvatar() }
                                receiverName = this@GroupChatFragment.viewModel.chatRoomUser.value?.nickname ?: ""
                                giftReceiver = avatar.ifEmpty { this@GroupChatFragment.viewModel.chatRoomUser.value?.avatar ?: "" }
                                giftText = name
                                giftNumber = count
                            }
                            sendCustomMessage(message)
                            val bigEffect = message.bigEffect
                            // The big effect goes to the listener only while ChatRoomManager
                            // reports that no room is active.
                            if (!ChatRoomManager.getInstance().isInRoom() && bigEffect != null) {
                                getListener()?.onBigEffectReceived(bigEffect)
                            }
                        }
                        // Closing the gift dialog opens the member list, and pickUserLauncher
                        // turns the chosen member into chatRoomUser, which feeds back into
                        // refreshSelection.
                        setCloseListener {
                            this@GroupChatFragment.viewModel.groupInfo.value?.let {
                                val intent = Intent(this@GroupChatFragment.context, GroupMemberActivity::class.java)
                                intent.putExtra("server_group_id", it.id)
                                pickUserLauncher.launch(intent)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Returns the flag unchanged, but shows a "connecting" toast when it is false, so callers can
     * just bail out on false.
     */
    private fun checkReady(): Boolean = ready.also {
        if (!ready) ToastUtils.showToast(BaseApplication.applicationInstance, com.tordaza.wagas.R.string.connecting)
    }

    private fun getGiftDialog(): ChatRoomGiftDialog? = giftDialog

    companion object {
        /**
         * onInit reads this serialized GroupInfo back under the same key, so both places must use
         * the same key string.
         */
        fun newInstance(groupInfo: GroupInfo): GroupChatFragment =
            GroupChatFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tim_chat_info", groupInfo)
                }
            }
    }

    override fun onDestroy() {
        // Both launchers were registered in property initializers during construction, so they are
        // released here before the base teardown.
        memberLauncher.unregister()
        pickUserLauncher.unregister()
        super.onDestroy()
    }

    override fun onInit() {
        super.onInit()
        binding.chatView.messageLayout?.apply {
            setGroupRoleImage(
                com.tordaza.wagas.R.drawable.icon_group_role_host,
                com.tordaza.wagas.R.drawable.icon_group_role_admin_new,
                0,
            )
            setGroupLevelResource(LevelBadgeUtils.vipIconRes)
        }
        // Without serialized GroupInfo the presenter is never wired up. Execution still reaches
        // getListener()?.onClosed() and then returns at the serverGroupId check below.
        val chatInfo = arguments?.getSerializable("tim_chat_info") as GroupInfo?
        if (chatInfo != null) {
            binding.chatView.setPresenter(groupPresenter)
            binding.chatView.setOnRevokeOtherMessageListener(this)
            groupPresenter.setGroupInfo(chatInfo)
            groupPresenter.initListener()
            binding.chatView.setChatInfo(chatInfo)
            getListener()?.showTitle(chatInfo.chatName)
        }
        getListener()?.onClosed()
        // serverGroupId is GroupInfo.id, the value later passed as server_group_id. The numeric id
        // drives the view model, while groupId is compared against clear-history events.
        val serverGroupId = chatInfo?.id ?: return
        viewModel.loadGroup(serverGroupId)
        // observeViewModel must follow loadGroup and registerListeners because its observers
        // depend on the view model emitting groupInfo.
        viewModel.registerListeners()
        setupTools()
        observeViewModel()
    }

    private fun setupTools() {
        setupInputTools()
    }

    /**
     * The icon resource IDs act as keys in the click handler below, so a tool added here needs a
     * matching branch there.
     */
    private fun setupInputTools() {
        val icons = ArrayList<Int>().apply {
            add(com.tordaza.wagas.R.drawable.ic_input_gift)
            add(com.tordaza.wagas.R.drawable.ic_input_picture)
            add(com.tordaza.wagas.R.drawable.ic_input_camera)
            add(com.tordaza.wagas.R.drawable.ic_input_flash_photo)
        }
        val adapter = ToolAdapter(icons)
        adapter.setOnItemClickListener { _, _, position ->
            if (!checkReady()) return@setOnItemClickListener
            when (adapter.getItem(position) as Int) {
                com.tordaza.wagas.R.drawable.ic_input_gift -> {
                    binding.chatView.inputLayout.hideSoftInput()
                    getGiftDialog()?.refreshSelection(null)
                }

                com.tordaza.wagas.R.drawable.ic_input_camera -> {
                    // canSendMessage returns true when sending is blocked, so a true result
                    // cancels the pick.
                    if (canSendMessage(null)) return@setOnItemClickListener
                    startFilePick()
                }

                com.tordaza.wagas.R.drawable.ic_input_flash_photo -> {
                    if (canSendMessage(null)) return@setOnItemClickListener
                    // A flash photo needs some level of at least 3. Otherwise a tips dialog shows
                    // the required level.
                    if (LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
                        startMediaPick(true)
                    } else {
                        ChatRoomDialogs.showLevelDetailTips(context, StringUtils.formatResourceCurrentLocale(com.tordaza.wagas.R.string.auth_level, "3"), false)
                    }
                }

                com.tordaza.wagas.R.drawable.ic_input_picture -> {
                    if (canSendMessage(null)) return@setOnItemClickListener
                    startMediaPick(false)
                }

                com.tordaza.wagas.R.drawable.game_im_tools_icon_games -> {
                    showGameTools(GameSheepCallback(this))
                }

                else -> {}
            }
        }
        binding.chatView.inputLayout.toolRecycler?.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@GroupChatFragment.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // Opens the member list for the input layout's start-activity callback. member_operation 1
        // is added for every role except 3, and memberLauncher inserts the chosen member into the
        // input text.
        binding.chatView.inputLayout.setStartActivityListener {
            val groupInfo = viewModel.groupInfo.value ?: return@setStartActivityListener
            val intent = Intent(context, GroupMemberActivity::class.java).apply {
                if (groupInfo.groupRoleType != 3) {
                    putExtra("member_operation", 1)
                }
                putExtra("server_group_id", groupInfo.id)
            }
            memberLauncher.launch(intent)
        }
    }

    private fun observeViewModel() {
        // Runs on each groupInfo update. It refreshes the title-bar buttons and the member count,
        // then checks status 4 (banned dialog), then role 0 (kicked dialog). Either of those stops
        // the announcement handling.
        viewModel.groupInfo.observe(this, Observer { groupInfo ->
            ready = true
            getListener()?.dismissPanel()
            getListener()?.setLeftButton(com.tordaza.wagas.R.drawable.icon_more_h) {
                val intent = Intent(context, GroupSettingActivity::class.java).apply {
                    putExtra("group_info", groupInfo)
                }
                startActivity(intent)
            }
            getListener()?.setTextButton(groupInfo.name) {
                GroupInfoDetailsActivity.start(requireContext(), groupInfo.id, true)
            }
            // Writing memberCount triggers its own observer, which rewrites the title with the
            // count.
            viewModel.memberCount.value = groupInfo.memberAmount
            if (groupInfo.status == 4) {
                val isHost = groupInfo.groupRoleType == 1
                showBannedDialog(isHost)
                return@Observer
            }
            if (groupInfo.groupRoleType == 0) {
                showMessageDialog(com.tordaza.wagas.R.string.group_status_kicked_out)
                return@Observer
            }
            if (viewModel.isAnnouncementRecent()) {
                getListener()?.setRightButton(com.tordaza.wagas.R.drawable.icon_group_announcement) {
                    showAnnouncement()
                }
            }
            // The record is saved before the announcement is shown, so the view model's next
            // shouldShowAnnouncement check can see it.
            if (viewModel.shouldShowAnnouncement()) {
                viewModel.saveAnnouncementRecord()
                showAnnouncement()
            }
        })
        viewModel.memberInfo.observe(this, Observer { member ->
            binding.chatView.inputLayout.addInputText(member.getConversationName(), member.conversationId)
        })
        viewModel.chatRoomUser.observe(this, Observer { user ->
            getGiftDialog()?.refreshSelection(user)
        })
        viewModel.memberCount.observe(this, Observer { count ->
            val groupName = viewModel.groupInfo.value?.name ?: ""
            // A group named "Chess" with 12 members gets the title "Chess(12)". The name is blank
            // if groupInfo has not loaded yet.
            getListener()?.showTitle(String.format("%s(%s)", groupName, count.toString()))
        })
        viewModel.quitState.observe(this, Observer { quit ->
            if (quit as Boolean) {
                activity?.finish()
            }
        })
        // clearHistoryEvent is reached through the class, not this view model instance, so every
        // event arrives here. Only an event whose id equals this group's groupId clears the
        // presenter's messages.
        GroupChatViewModel.clearHistoryEvent().observe(this, Observer { groupId ->
            val groupInfo = viewModel.groupInfo.value ?: return@Observer
            if (groupInfo.groupId == groupId) {
                groupPresenter.clearMessage()
            }
        })
    }

    override fun getViewModelKey(): String = "group_view_model"

    /**
     * Scoping to the activity keeps the view model alive for the activity's lifetime under
     * "group_view_model", rather than this fragment's.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getChatPresenter(): ChatPresenter = groupPresenter

    /**
     * A blocked message returns false without calling super. Otherwise the view model's user
     * extras are merged into cloudCustomData. If the existing data is not valid JSON, it is
     * replaced by a new object, so its previous content is lost. A null message goes straight to
     * super.
     */
    override fun sendChatMessage(message: TUIMessageBean?): Boolean {
        if (message != null) {
            if (canSendMessage(message)) return false
            val json = try {
                JSONObject(message.v2TIMMessage.cloudCustomData ?: "{}")
            } catch (e: JSONException) {
                JSONObject()
            }
            message.v2TIMMessage.cloudCustomData = viewModel.appendUserExtras(json)
        }
        return super.sendChatMessage(message)
    }

    /** Returns true when the group's chat restrictions block sending right now. */
    private fun canSendMessage(message: TUIMessageBean?): Boolean {
        // With no groupInfo loaded yet, everything is blocked.
        val groupInfo = viewModel.groupInfo.value ?: return true
        // A custom message whose UTF-8 JSON payload has sys_type "SendGroupGift" bypasses all
        // limits. Unparseable payloads fall through to the normal checks.
        if (message != null && message.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                val data = JSONObject(String(message.v2TIMMessage.customElem.data, Charsets.UTF_8))
                if (data.optString("sys_type") == "SendGroupGift") {
                    return false
                }
            } catch (e: JSONException) {
            }
        }
        // Roles 1 and 2 are never limited. The same range defines isManager in the pop-menu
        // handlers.
        if (groupInfo.groupRoleType in 1 until 3) {
            return false
        }
        // chatLimit 1 allows sending and 2 always blocks. Values 3 and 4 block within a window
        // after joining, and any other value blocks without a toast.
        when (groupInfo.chatLimit) {
            1 -> {
                return false
            }

            2 -> {
                ToastUtils.showToast(requireContext(), com.tordaza.wagas.R.string.group_chat_setting_limit_toast_1)
                return true
            }

            3 -> {
                // Example: joinTime 1000 and server time 4000 give a difference of 3000, which is
                // within 3600, so sending is blocked. The toast then shows the time formatted from
                // 4600.
                if (LevelBadgeUtils.getServerTime() - groupInfo.joinTime <= 3600L) {
                    val dateStr = DateFormatUtils.format(groupInfo.joinTime + 3600, "yyyy/MM/dd HH:mm:ss")
                    ToastUtils.showToast(requireContext(), StringUtils.formatResourceCurrentLocale(com.tordaza.wagas.R.string.group_chat_setting_limit_toast_2, dateStr))
                    return true
                }
                return false
            }

            4 -> {
                // The same rule as case 3 with an 86400 window. Time elapsed since joinTime equal
                // to exactly 86400 is still blocked.
                if (LevelBadgeUtils.getServerTime() - groupInfo.joinTime <= 86400L) {
                    val dateStr = DateFormatUtils.format(groupInfo.joinTime + 86400, "yyyy/MM/dd HH:mm:ss")
                    ToastUtils.showToast(requireContext(), StringUtils.formatResourceCurrentLocale(com.tordaza.wagas.R.string.group_chat_setting_limit_toast_2, dateStr))
                    return true
                }
                return false
            }
        }
        return true
    }

    /**
     * Used for join messages of type 2. It pre-fills the input with a mention of the joiner plus
     * the welcome text carrying the group name. The local user's own messages and messages without
     * a sender id are skipped, and a non-empty name card is preferred over the nickname.
     */
    private fun sendWelcomeTip(view: View?, position: Int, message: TUIMessageBean?) {
        val sender = message?.v2TIMMessage ?: return
        if (sender.isSelf) return
        val senderId = sender.sender ?: return
        val senderName = if (sender.nameCard?.isNotEmpty() == true) sender.nameCard else sender.nickName
        binding.chatView.inputLayout.addInputText(
            senderName,
            senderId,
            StringUtils.formatResourceCurrentLocale(
                com.tordaza.wagas.R.string.group_welcome_tips,
                viewModel.groupInfo.value?.name ?: ""
            )
        )
    }

    private fun showAnnouncement() {
        val groupInfo = viewModel.groupInfo.value ?: return
        ChatRoomDialogs.showTitledTipsButton(
            requireContext(),
            getString(com.tordaza.wagas.R.string.chat_room_set_notice),
            groupInfo.announcement,
            com.tordaza.wagas.R.string.read
        )
    }

    /**
     * Hosts get no leave button. Confirming or dismissing the dialog in any way finishes the
     * activity. Leaving asks for confirmation first, and then quitGroup leads to the quitState
     * observer finishing the activity.
     */
    private fun showBannedDialog(isHost: Boolean) {
        val content = ConfirmTipsBinding.inflate(LayoutInflater.from(requireContext()))
        content.tipsText.setText(com.tordaza.wagas.R.string.group_status_banned)
        val dialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(content.root)
            .setNeutralVisible(!isHost)
            .build(requireContext())
        dialog.setPositiveButtonNoDismiss(com.tordaza.wagas.R.string.sure) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.setOnDismissListener {
            activity?.finish()
        }
        if (!isHost) {
            dialog.setNeutralButtonNoDismiss(com.tordaza.wagas.R.string.group_leave) {
                ChatRoomDialogs.showDefaultConfirm(requireContext(), getString(com.tordaza.wagas.R.string.group_exit_hint)) {
                    viewModel.quitGroup()
                }
            }
        }
        dialog.show()
    }

    private fun showMessageDialog(messageRes: Int) {
        ChatRoomDialogs.showConfirmBooleanNoCancel(
            requireContext(),
            getString(com.tordaza.wagas.R.string.sure),
            getString(messageRes)
        ) {
            activity?.finish()
        }
    }

    private fun showUserDialog(member: GroupMemberBean) {
        // The dialog is created once and reused for every later member.
        if (chatUserDialog == null) {
            chatUserDialog = ChatUserDialog(requireActivity())
        }
        chatUserDialog?.showForMember(member)
    }

    /**
     * Called when the gift dialog is closed. A chosen member becomes chatRoomUser with the server
     * prefix removed from its id, and a missing name or avatar becomes an empty string.
     */
    private val pickUserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val userId = data.getStringExtra("select_user_id") ?: return@registerForActivityResult
                val nickname = data.getStringExtra("select_user_name") ?: ""
                val avatar = data.getStringExtra("select_user_avatar") ?: ""
                viewModel.chatRoomUser.value = ChatRoomUser(IMManager.INSTANCE.removeServerPrefix(userId), nickname, avatar)
            }
        }

    /**
     * Unlike pickUserLauncher, a missing nickname drops the result. The kept ID is passed to
     * updateInputText as it was returned, with no prefix removed.
     */
    private val memberLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val userId = data.getStringExtra("select_user_id") ?: return@registerForActivityResult
                val nickname = data.getStringExtra("select_user_name") ?: return@registerForActivityResult
                binding.chatView.inputLayout.updateInputText(
                    true,
                    arrayListOf(nickname),
                    arrayListOf(userId)
                )
            }
        }

    /**
     * Only RESULT_OK results are handled. 275 deletes the opened photo message, 4101 and 278
     * invite users, and 279 shares to the selected groups. Empty or missing lists are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            275 -> {
                groupPresenter.deleteMessage(pendingMessage)
            }

            4101 -> {
                val invitedIds = data?.getStringArrayListExtra("uids")
                if (invitedIds.isNullOrEmpty()) return
                viewModel.groupInfo.value?.let { groupInfo ->
                    val availableSlots = 500 - groupInfo.memberAmount
                    if (invitedIds.size > availableSlots) {
                        ToastUtils.showToast(requireContext(), com.tordaza.wagas.R.string.group_invite_user_limit)
                    } else if (invitedIds.size > 20) {
                        ToastUtils.showToast(requireContext(), StringUtils.formatResourceCurrentLocale(com.tordaza.wagas.R.string.group_select_user_limit, "20"))
                    } else {
                        viewModel.inviteMembers(invitedIds)
                    }
                }
            }

            278 -> {
                val userIds = data?.getStringArrayListExtra("uids")
                if (userIds.isNullOrEmpty()) return
                // Unlike 4101, this path applies neither the slot check nor the 20 cap.
                viewModel.inviteMembers(userIds)
            }

            279 -> {
                val groups = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (groups.isNullOrEmpty()) return
                viewModel.shareToGroups(groups)
            }
        }
    }

    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null || view == null) return
        binding.chatView.messageLayout.setSelectedPosition(position)
        // A missing groupInfo or role counts as not a manager.
        val isManager = viewModel.groupInfo.value?.groupRoleType?.let { role ->
            role in 1 until 3
        } ?: false
        binding.chatView.messageLayout.showItemPopMenu(position - 1, message, view, isPopMenuEnabled(), isManager)
    }

    override fun onMessageClick(view: View?, position: Int, message: TUIMessageBean?) {
        super.onMessageClick(view, position, message)
        if (message == null) return
        when (message) {
            is PhotoAndTextMessage -> {
                // Type 1 opens the photo in the viewer as a burn-after-reading image. The viewer's
                // OK result is handled under request code 275 in onActivityResult.
                if (message.type == 1) {
                    val intent = Intent(context, PhotoViewActivity::class.java).apply {
                        putExtra("is_private", true)
                        putExtra("image", message.photo)
                        putExtra("burn_after_reading", true)
                    }
                    pendingMessage = message
                    startActivityForResult(intent, 275)
                    binding.chatView.inputLayout.hideInputMoreLayout()
                }
            }

            is GroupJoinMessage -> {
                if (message.type == 2) {
                    sendWelcomeTip(view, position, message)
                }
            }
        }
    }

    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        binding.chatView.inputLayout.hideSoftInput()
        // Tapping your own avatar opens your user detail page. Any other avatar opens the member
        // dialog built from the message itself, with no server lookup.
        if (message.isSelf) {
            UserDetailActivity.launcher.start(requireContext(), IMManager.INSTANCE.removeServerPrefix(message.sender))
        } else {
            showUserDialog(convertToGroupMember(message))
        }
    }

    /**
     * Role and sex are read from the message's cloudCustomData JSON, with defaults of 3 and 0. An
     * empty or invalid string throws JSONException, so both defaults stay, and isCache marks the
     * member as built this way.
     */
    private fun convertToGroupMember(message: TUIMessageBean): GroupMemberBean {
        val customData = message.v2TIMMessage.cloudCustomData ?: ""
        var role = 3
        var sex = 0
        try {
            val json = JSONObject(customData)
            role = json.optInt("role", 3)
            sex = json.optInt("sex", 0)
        } catch (e: JSONException) {
        }
        return GroupMemberBean().apply {
            userId = IMManager.INSTANCE.removeServerPrefix(message.sender)
            avatar = message.faceUrl
            this.sex = sex
            type = role
            nickname = message.nickName
            groupCard = message.nameCard
            friendRemark = message.friendRemark
            isCache = true
        }
    }

    override fun isPopMenuEnabled(): Boolean = false

    /**
     * A long press on another user's avatar inserts a mention of them. Name card versus nickname
     * is chosen as in sendWelcomeTip.
     */
    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        val sender = message?.v2TIMMessage ?: return
        if (sender.isSelf) return
        val senderId = sender.sender ?: return
        val senderName = if (sender.nameCard?.isNotEmpty() == true) sender.nameCard else sender.nickName
        binding.chatView.inputLayout.addInputText(senderName, senderId)
    }

    override fun onMessageLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null || view == null) return
        val isManager = viewModel.groupInfo.value?.groupRoleType?.let { role ->
            role in 1 until 3
        } ?: false
        binding.chatView.messageLayout.showItemPopMenu(position - 1, message, view, isPopMenuEnabled(), isManager)
    }

    /**
     * The base class reads readiness through this hook, so it also gets the connecting toast.
     */
    override fun isChatActive(): Boolean = checkReady()

    /**
     * Passes the sender with the server prefix removed and the message seq to the view model,
     * which performs the recall.
     */
    override fun onRevokeOtherMessage(message: TUIMessageBean?) {
        if (message != null) {
            message.v2TIMMessage?.let { timMessage ->
                viewModel.recallMessage(IMManager.INSTANCE.removeServerPrefix(timMessage.sender), timMessage.seq)
            }
        }
    }

    /**
     * Holds a strong reference to the fragment. Both actions apply the same send gate and need
     * groupInfo, and they differ only in the first number passed to startWithTarget.
     */
    class GameSheepCallback(private val fragment: GroupChatFragment) : GameToolsFragment.Listener {
        override fun onFirstAction() {
            if (fragment.canSendMessage(null)) return
            val groupInfo = fragment.viewModel.groupInfo.value ?: return
            GameSheepMatchActivity.startWithTarget(
                fragment.requireContext(),
                1,
                groupInfo.groupId,
                3,
                groupInfo,
            )
        }

        override fun onSecondAction() {
            if (fragment.canSendMessage(null)) return
            val groupInfo = fragment.viewModel.groupInfo.value ?: return
            GameSheepMatchActivity.startWithTarget(
                fragment.requireContext(),
                2,
                groupInfo.groupId,
                3,
                groupInfo,
            )
        }
    }
}
