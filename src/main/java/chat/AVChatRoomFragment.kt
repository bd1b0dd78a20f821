package chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.binding2.FragmentChatBinding
import app.group.AVChatRoomViewModel
import app.group.GroupRankingViewModel
import app.props.PropHelper
import chat.group.AvGroupChatPresenter
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomSettingActivity
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.group.view.AVChatRoomRecommendDialog
import com.lorvofen.liaoba.view.group.view.AVChatRoomUserListDialog
import com.lorvofen.liaoba.view.group.view.AVChatUserDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

/**
 * Chat of a public chat channel (AV chat room), hosted by AVChatActivity. Messages come from the
 * channel history through AvGroupChatPresenter; the channel detail, pinned messages, ranking and
 * the member's mute states drive the host's header and tool callbacks.
 */
class AVChatRoomFragment :
    BaseChatFragment<FragmentChatBinding, AVChatRoomViewModel>(),
    ChatView.OnRevokeOtherMessageListener {

    /** Built on first use, after the view model exists, since history loads through it. */
    private val groupPresenter: AvGroupChatPresenter by lazy { AvGroupChatPresenter(viewModel) }
    private val rankViewModel: GroupRankingViewModel by lazy {
        ViewModelProvider(this).get(GroupRankingViewModel::class.java)
    }
    private var ready: Boolean = false
    private var userDialog: AVChatUserDialog? = null
    // Avatars of the ranking's first three places, in place order.
    private val rankAvatars = arrayOf("", "", "")

    companion object {
        fun newInstance(groupInfo: GroupInfo): AVChatRoomFragment =
            AVChatRoomFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tim_chat_info", groupInfo)
                }
            }
    }

    /** Returns the ready flag, true once the channel detail has loaded, with a toast when false. */
    private fun checkReady(): Boolean = ready.also {
        if (!ready) ToastUtils.showToast(BaseApplication.applicationInstance, com.tordaza.wagas.R.string.connecting)
    }

    private fun getCallbacks(): ChatViewCallbacks? = getListener() as? ChatViewCallbacks

    override fun onInit() {
        super.onInit()
        val chatInfo = arguments?.getSerializable("tim_chat_info") as GroupInfo?
        if (chatInfo != null) {
            // The channel's history, which setChatInfo loads at once, is asked for by the view model's group id.
            viewModel.groupId = chatInfo.id
            binding.chatView.setPresenter(groupPresenter)
            binding.chatView.setOnRevokeOtherMessageListener(this)
            groupPresenter.setGroupInfo(chatInfo)
            groupPresenter.initListener()
            binding.chatView.setChatInfo(chatInfo)
            getListener()?.showTitle(chatInfo.chatName)
        }
        getListener()?.onClosed()
        // Without a channel id nothing can be loaded; the fragment stays not-ready.
        val groupId = chatInfo?.id ?: return
        viewModel.groupId = groupId
        rankViewModel.groupId = groupId
        // First tab of the ranking screen (type 0, time type 0).
        rankViewModel.selectRankType(0, 0)
        setupActions(groupId)
        observeViewModel()
        viewModel.loadGroupDetail()
        viewModel.loadTopMessages()
        rankViewModel.loadRankings(1)
    }

    private fun setupActions(groupId: String) {
        val callbacks = getCallbacks() ?: return
        callbacks.setMoreOptions(rankAvatars.toList(), ::openRanking)
        callbacks.setTripleClickActions(
            { ArenaSquareActivity.start(requireActivity(), groupId) },
            { showOnlineList(groupId) },
            { AVChatRoomPropsActivity.launch(requireContext(), null, groupId, true) }
        )
        callbacks.setOnCameraClick {
            if (!checkReady() || canSendMessage()) return@setOnCameraClick
            startFilePick()
        }
        getListener()?.setRightButton(com.tordaza.wagas.R.drawable.icon_group_recommend_and_add) {
            binding.chatView.inputLayout.hideSoftInput()
            AVChatRoomRecommendDialog(requireActivity()).show()
        }
    }

    private fun openRanking(view: View) {
        AVChatRoomRankingActivity.start(requireContext(), viewModel.groupId)
    }

    private fun showOnlineList(groupId: String) {
        binding.chatView.inputLayout.hideSoftInput()
        AVChatRoomUserListDialog(groupId, requireActivity()).apply {
            setOnMemberSelectedListener { member -> showUserDialog(member.toGroupMember()) }
        }.show()
    }

    private fun observeViewModel() {
        viewModel.currentGroup.observe(this, Observer { group ->
            ready = true
            getListener()?.dismissPanel()
            getListener()?.showTitle(group.groupTitle)
            getCallbacks()?.showNotice(group.groupAvatar)
            // The introduce shows at most once per 24 hours per channel.
            getCallbacks()?.showStatus(if (viewModel.checkIntroduceShown()) group.groupIntroduce.orEmpty() else "")
            // Settings are for the channel's admins (roles 1 and 2) and super admins only.
            if (isManager() || ResourceUtils.isSuperAdmin()) {
                getListener()?.setLeftButton(com.tordaza.wagas.R.drawable.icon_more_h) {
                    val intent = Intent(context, AVChatRoomSettingActivity::class.java).apply {
                        putExtra("group_id", group.groupId.ifEmpty { viewModel.groupId })
                        putExtra("chat_limit", viewModel.chatLimit.value ?: group.chatLimit)
                        putExtra("chat_name", group.groupTitle)
                        putExtra("chat_avatar", group.groupAvatar)
                        putExtra("chat_introduce", group.groupIntroduce)
                        putExtra("is_group_admin", isManager())
                    }
                    startActivity(intent)
                }
            } else {
                getListener()?.setLeftButton(0) {}
            }
            group.messageTopInfo?.let { viewModel.addTopMessage(it) }
        })
        viewModel.topMessage.observe(this, Observer { message ->
            getCallbacks()?.showTopMessage(message)
        })
        // Members picked elsewhere (a pinned message, the member card) are mentioned in the input.
        viewModel.memberEventLive.observe(this, Observer { member ->
            binding.chatView.inputLayout.addInputText(member.getConversationName(), member.conversationId)
        })
        rankViewModel.firstRankLiveData.observe(this, Observer { showRank(0, it) })
        rankViewModel.secondRankLiveData.observe(this, Observer { showRank(1, it) })
        rankViewModel.thirdRankLiveData.observe(this, Observer { showRank(2, it) })
    }

    private fun showRank(place: Int, rankings: Rankings) {
        rankAvatars[place] = rankings.avatar ?: ""
        getCallbacks()?.setMoreOptions(rankAvatars.toList(), ::openRanking)
    }

    private fun isManager(): Boolean = viewModel.role.value?.let { it in 1 until 3 } ?: false

    override fun getViewModelKey(): String = "av_chat_room_view_model"

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getChatPresenter(): ChatPresenter = groupPresenter

    /**
     * Returns false without sending when a mute or the channel's chat limit blocks it, or when a
     * text repeats too soon. Otherwise the sender's profile goes into cloudCustomData.
     */
    override fun sendChatMessage(message: TUIMessageBean?): Boolean {
        if (message != null) {
            if (canSendMessage()) return false
            if (message.msgType == 1 && !viewModel.canSendText(message.extra?.toString() ?: "")) return false
            val json = try {
                JSONObject(message.v2TIMMessage.cloudCustomData ?: "")
            } catch (e: JSONException) {
                JSONObject()
            }
            message.v2TIMMessage.cloudCustomData = viewModel.buildUserInfoJson(json)
        }
        return super.sendChatMessage(message)
    }

    /** Returns true when a mute or the channel's chat limit blocks sending right now. */
    private fun canSendMessage(): Boolean {
        val adminMute = viewModel.adminMute.value
        if (adminMute != null && adminMute.status) {
            showMutedToast(adminMute.endTime)
            return true
        }
        val mute = viewModel.muteStateLive.value
        if (mute != null && mute.status) {
            showMutedToast(mute.endTime)
            return true
        }
        // Admins and super admins are exempt from the chat limit.
        if (isManager() || ResourceUtils.isSuperAdmin()) return false
        // 1 and 2 need level 7 and 15, 3 is admins only, 4 is everyone.
        return when (viewModel.chatLimit.value ?: 1) {
            1 -> !checkLevel(7)
            2 -> !checkLevel(15)
            3 -> {
                ToastUtils.showToast(requireContext(), com.tordaza.wagas.R.string.group_chat_setting_limit_toast_1)
                true
            }
            else -> false
        }
    }

    private fun checkLevel(level: Int): Boolean {
        if (LevelBadgeUtils.hasAnyLevelAtLeast(level)) return true
        ChatRoomDialogs.showLevelDetailTips(context, StringUtils.formatResourceCurrentLocale(com.tordaza.wagas.R.string.need_level_limit, level.toString()), false)
        return false
    }

    /** An end time below zero is a mute without end. */
    private fun showMutedToast(endTime: Long) {
        val end = if (endTime < 0) getString(com.tordaza.wagas.R.string.forever)
        else DateFormatUtils.format(endTime, "yyyy/MM/dd HH:mm:ss")
        ToastUtils.showToast(requireContext(), StringUtils.formatResourceCurrentLocale(com.tordaza.wagas.R.string.self_banned, end))
    }

    /** Every custom text in a channel is a paid pinned message; it joins the pinned queue. */
    override fun onCustomTextMessage(message: CustomTextMessage) {
        viewModel.addTopMessage(AVChatRoomTopMessageBean(message))
    }

    /** Type 10 announces a new chat limit for the channel. */
    override fun onCustomTipsMessage(message: CustomTipsMessage) {
        if (message.type == 10) {
            viewModel.chatLimit.value = message.chatLimit
        }
    }

    /**
     * Plays the skill's effect, and on a hit on the current user applies the mute or joke to the
     * sending rules.
     */
    override fun onSkillUseMessage(msg: SkillUseMessage) {
        msg.bigEffect?.let { getListener()?.onBigEffectReceived(it) }
        if (msg.hit != 2 || IMManager.INSTANCE.removeServerPrefix(msg.otherId) != ResourceUtils.getUserId()) return
        when (msg.type) {
            PropHelper.SKILL_MUTE -> viewModel.updateMuteStatus(msg.holdTime, msg.time, msg.userName)
            PropHelper.SKILL_UNMUTE -> viewModel.updateMuteStatus(0, 0L, "")
            PropHelper.SKILL_JOKE -> viewModel.updateJokeStatus(msg.holdTime)
        }
    }

    private fun showUserDialog(member: GroupMemberBean) {
        binding.chatView.inputLayout.hideSoftInput()
        // One dialog is created and reused for every member.
        val dialog = userDialog ?: AVChatUserDialog(requireActivity()).also { userDialog = it }
        dialog.showMember(member)
    }

    private fun ChatRoomOnlineMember.toGroupMember(): GroupMemberBean {
        val member = this
        return GroupMemberBean().apply {
            userId = member.user_id
            avatar = member.avatar ?: ""
            nickname = member.nickname ?: ""
            isCache = true
        }
    }

    private fun convertToGroupMember(message: TUIMessageBean): GroupMemberBean {
        val customData = message.v2TIMMessage.cloudCustomData ?: ""
        // Role 3 and sex 0 when cloudCustomData is missing, unparsable or lacks a key.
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
            isCache = true
        }
    }

    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        binding.chatView.inputLayout.hideSoftInput()
        if (message.isSelf) {
            UserDetailActivity.launcher.start(requireContext(), IMManager.INSTANCE.removeServerPrefix(message.sender))
        } else {
            showUserDialog(convertToGroupMember(message))
        }
    }

    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        val sender = message?.v2TIMMessage ?: return
        if (sender.isSelf) return
        val senderId = sender.sender ?: return
        val senderName = if (sender.nameCard?.isNotEmpty() == true) sender.nameCard else sender.nickName
        binding.chatView.inputLayout.addInputText(senderName, senderId)
    }

    override fun onMessageLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null || view == null) return
        binding.chatView.messageLayout.showItemPopMenu(position - 1, message, view, isPopMenuEnabled(), isManager())
    }

    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null || view == null) return
        binding.chatView.messageLayout.setSelectedPosition(position)
        binding.chatView.messageLayout.showItemPopMenu(position - 1, message, view, isPopMenuEnabled(), isManager())
    }

    override fun isPopMenuEnabled(): Boolean = false

    override fun isChatActive(): Boolean = checkReady()

    /**
     * An admin's revoke deletes the message on the server and from the list, and tells the host
     * the sequence so a pinned copy is dropped too.
     */
    override fun onRevokeOtherMessage(message: TUIMessageBean?) {
        val timMessage = message?.v2TIMMessage ?: return
        val seq = timMessage.seq
        viewModel.deleteMessage(seq)
        groupPresenter.removeMessageBySeq(seq)
        viewModel.lastSeq.value = seq
    }
}
