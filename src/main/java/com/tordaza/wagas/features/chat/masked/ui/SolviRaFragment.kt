/*
 * Runs a masked chat screen in which the other user, and the current user's own avatar, appear
 * under mask names and avatars until the view model reports the conversation as unlocked, then
 * under real ones. onInit creates the presenter, reads the GroupInfo that newInstance stored,
 * binds the chat view once with no group info, then starts observers and loads the conversation.
 * Each conversation update rebinds the chat with the stored GroupInfo and refreshes the title,
 * notice, action buttons and message rows. A successful non-gift send requests an unlock, and
 * custom messages of type 1 or 3 then close the screen or show the unlock-success dialog.
 * Callbacks read viewModel.isUnlocked and conversationLiveData.value at the moment they run, and
 * pendingMessage links a photo-viewer launch to the deletion in onActivityResult.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.SolviRaView
import app.solvira.SolviRaPresenter
import app.solvira.SolviRaViewModel
import app.solvira.UnreadCountInfo
import app.router.UserSession
import chat.BaseChatFragment
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.view.chatRoom.view.gift.ChatRoomGiftDialog
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageHolderReCovert
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import util.DimenUtils
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import app.binding2.FragmentSolviRaBinding

class SolviRaFragment : BaseChatFragment<FragmentSolviRaBinding, SolviRaViewModel>() {

    /**
     * Assigned at the start of onInit, before super.onInit runs; reading it earlier, including
     * through getChatPresenter, throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: SolviRaPresenter
    /**
     * Null until onInit reads the fragment arguments; once a conversation arrives it is passed to
     * bindChat on every update.
     */
    private var groupInfo: GroupInfo? = null

    /**
     * Every use goes through a safe call, so while this is null the notices, button listeners and
     * custom-message hooks are silently skipped.
     */
    var actionsController: SolviRaView? = null
    /**
     * Created on the first type 3 custom message and reused after that; conversation updates
     * rebind it only while it is showing.
     */
    private var unlockSuccessDialog: SolviRaUnlockSuccessDialog? = null

    /**
     * Built on first access and cached, even as null: if the fragment has no activity at that
     * moment, the gift menu does nothing for the rest of the fragment's life.
     */
    private val giftDialog by lazy {
        activity?.let { activity ->
            ChatRoomGiftDialog(
                activity,
                6,
                ResourceUtils.getRegion(),
                this@SolviRaFragment.viewModel.groupId,
            ).apply {
                // Builds a SendGiftMessage from the animation callback and fills in empty sender
                // or receiver avatars. For example, when unlocked with an empty sender, the sender
                // becomes the user's own avatar; when locked, it becomes UserSession.maskAvatar or
                // an empty string.
                setGiftAnimationListener { svga, svgIcon, giftText, giftNumber, _, sender, receiver ->
                    val message = SendGiftMessage()
                    message.type = 1
                    message.giftUrl = svga
                    message.giftSvga = svgIcon
                    // With no loaded conversation or no other user, giftSender and giftReceiver
                    // are not assigned at all.
                    this@SolviRaFragment.viewModel.conversationLiveData.value?.otherUser?.let { otherUser ->
                        if (this@SolviRaFragment.viewModel.isUnlocked) {
                            // 在 unlock 情况下礼物发送方、接收方应为送收礼用户
                            message.giftSender = sender.ifEmpty { ResourceUtils.getUserAvatar() }
                            message.giftReceiver = receiver.ifEmpty { otherUser.avatar ?: "" }
                        } else {
                            message.giftSender = sender.ifEmpty { UserSession.maskAvatar ?: "" }
                            message.giftReceiver = receiver.ifEmpty { otherUser.maskAvatar ?: "" }
                        }
                    }
                    message.giftText = giftText
                    message.giftNumber = giftNumber
                    sendCustomMessage(message)

                    // bigEffect is not assigned in this listener; when it is null the listener
                    // returns before notifying actionsController.
                    val bigEffect = message.bigEffect ?: return@setGiftAnimationListener
                    actionsController?.onBigEffectPlayed(bigEffect)
                }
            }
        }
    }

    /**
     * Order matters: the presenter must exist before super.onInit, and observers must be
     * registered before loadConversation so the first result is delivered. Without a GroupInfo
     * argument the method stops after super.onInit, leaving the chat unbound and no data loaded.
     */
    override fun onInit() {
        mPresenter = SolviRaPresenter()
        super.onInit()
        groupInfo = arguments?.getSerializable("tim_chat_info") as GroupInfo?

        val groupInfo = this.groupInfo ?: return
        viewModel.groupId = groupInfo.id
        // First bind uses null group info; the real GroupInfo is bound only once a conversation
        // update arrives.
        bindChat(null)

        observeViewModel()
        viewModel.loadConversation()
    }

    /**
     * Full refresh is needed because onHolderBind chooses avatars from isUnlocked, so rows already
     * on screen must rebind to swap mask avatars for real ones.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Observes with the fragment as lifecycle owner, so updates stop once the fragment itself
        // is destroyed.
        viewModel.conversationLiveData.observe(this) { conversation ->
            actionsController?.onConversationUpdated(conversation)
            val otherUser = conversation.otherUser
            // The title uses conversation.unlock, while the branch below uses
            // viewModel.isUnlocked. A missing name becomes an empty title, for example unlock true
            // with a null nickname.
            val name = if (conversation.unlock) {
                otherUser?.nickname
            } else {
                otherUser?.maskNickname
            }.orEmpty()
            mPresenter.setChatName(name)

            // Each update repeats the whole bind: presenter, group info, listeners, message
            // styling and tool menu.
            bindChat(groupInfo)

            if (viewModel.isUnlocked) {
                // 解锁
                actionsController?.showNotice(otherUser?.nickname.orEmpty())
                binding.chatView.messageLayout?.messageAdapter?.notifyDataSetChanged()
                // Only a dialog that is already showing gets the new conversation; a hidden one
                // keeps its old data.
                unlockSuccessDialog?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.bindData(conversation)
                    }
                }
            } else {
                actionsController?.showNotice(otherUser?.maskNickname.orEmpty())
            }

            // Listeners are replaced on every update so that they capture the latest conversation.
            // The report action passes an empty group id when maskGroupId is null.
            actionsController?.setButtonClickListener(R.drawable.mask_chat_tui_icon_report) {
                FeedBackActivity.start(requireActivity(), conversation.maskGroupId.orEmpty(), 4100)
            }

            actionsController?.setSecondaryClickListener(R.drawable.mask_chat_tui_icon_leave) {
                // Confirming only calls loadMaskDetail; nothing in this handler closes the screen
                // directly.
                DialogUtils.showDefaultConfirmTips(
                    requireContext(),
                    ResourceUtils.getString(R.string.mask_chat_close_tips)
                ) {
                    viewModel.loadMaskDetail()
                }
            }
        }

        // Custom messages that arrive before any conversation has loaded are dropped, and
        // actionsController is not told about them.
        viewModel.customMessageLiveData.observe(this) { message ->
            val conversation = viewModel.conversationLiveData.value ?: return@observe
            actionsController?.onCustomMessage(message, conversation)

            // Type 1 with closeType 1 sent by the current user finishes the screen at once. Any
            // other type 1, such as closeType 1 from the other user, shows the unlock-failed
            // dialog, which finishes the screen from its callback.
            when (message.type) {
                1 -> {
                    // 解锁失败、关闭会话
                    if (message.closeType == 1 && message.userId == UserSession.getUserId()) {
                        // 正常用户关闭会话，主动结束 mask chat 页面
                        activity?.finish()
                    } else {
                        SolviRaUnlockFailedDialog(requireActivity()).showUnlockFailed(
                            type = message.closeType,
                            data = conversation,
                            callback = {
                                activity?.finish()
                            }
                        )
                    }
                }

                // Type 3 reloads the conversation so that isUnlocked and the avatars update, shows
                // the reused success dialog and posts an UnreadCountInfo with type 2 on the
                // default EventBus.
                3 -> {
                    // 解锁成功提示
                    viewModel.loadConversation()

                    if (unlockSuccessDialog == null) {
                        unlockSuccessDialog = SolviRaUnlockSuccessDialog(
                            requireActivity()
                        )
                    }
                    unlockSuccessDialog?.show()
                    EventBus.getDefault()
                        .post(UnreadCountInfo().apply {
                            type = 2
                        })
                }

                else -> {}
            }
        }

        // Only an error whose first value is 1 and whose second value is the Int 1009 is handled,
        // with a toast and finish; the safe cast ignores non-Int values, and all other errors are
        // ignored.
        viewModel.onErrorLD.observe(this) { errorPair ->
            when (errorPair.first) {
                1 -> {
                    if ((errorPair.second as? Int) == 1009) {
                        ToastUtils.showToast(requireContext(), R.string.mask_chat_unlock_failed)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun isChatActive(): Boolean {
        return true
    }

    override fun getChatPresenter(): ChatPresenter {
        return mPresenter
    }

    /**
     * Every successful send other than a gift requests an unlock, including a null message, since
     * null is not a SendGiftMessage. A failed send never triggers the request.
     */
    override fun sendChatMessage(message: TUIMessageBean?): Boolean {
        val result = super.sendChatMessage(message)
        if (result && message !is SendGiftMessage) {
            // unlock 接口应在消息发送成功后才调用
            viewModel.requestUnlock()
        }
        return result
    }

    /**
     * Called with null from onInit and with the stored GroupInfo on each conversation update.
     */
    private fun bindChat(chatInfo: GroupInfo?) {
        binding.chatView.setPresenter(mPresenter)
        mPresenter.setGroupInfo(chatInfo)
        mPresenter.initListener()

        binding.chatView.messageLayout?.apply {

            setLeftNameVisibility(View.GONE)
            setRightBubble(
                ResourceCompat.getDrawableFromApp(R.drawable.mask_chat_bg_chat_bubble_self)
            )
            setLeftBubble(
                ResourceCompat.getDrawableFromApp(R.drawable.mask_chat_bg_chat_bubble_other)
            )
            setChatTimeFontSize(12)
            setChatTimeFontColor(Color.parseColor("#9195A2"))

            setChatTimeBubble(
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DimenUtils.dp2px(10).toFloat()
                    setColor(Color.parseColor("#000000"))
                }
            )
            setTipsMessageFontSize(11)
            setTipsMessageFontColor(Color.parseColor("#9195A2"))
            setUnSupportMessageTextColor(Color.WHITE)
            setBackgroundResource(R.color.transparent)

            // Replaced on each bind; the new hook overrides avatars, badges and the time
            // background after default binding.
            messageAdapter?.iCommonMessageHolderReCovert = object : ICommonMessageHolderReCovert {
                override fun onHolderBind(
                    message: TUIMessageBean,
                    position: Int,
                    holder: MessageContentHolder
                ) {
                    // Until a conversation has loaded, rows keep their default binding.
                    viewModel.conversationLiveData.value?.let { conversation ->
                        val urls: MutableList<Any?> = ArrayList()
                        // Example: when unlocked, a message from the other user gets
                        // otherUser.avatar, or an empty string. When locked, your own message gets
                        // UserSession.maskAvatar, which may add a null entry to the list.
                        val isUnlock = viewModel.isUnlocked
                        if (isUnlock) {
                            if (message.isSelf) {
                                urls.add(ResourceUtils.getUserAvatar())
                            } else {
                                urls.add(conversation.otherUser?.avatar.orEmpty())
                            }
                        } else {
                            if (message.isSelf) {
                                urls.add(UserSession.maskAvatar)
                            } else {
                                urls.add(conversation.otherUser?.maskAvatar.orEmpty())
                            }
                        }
                        if (message.isSelf) {
                            holder.rightUserIcon.setIconUrls(urls)
                        } else {
                            holder.leftUserIcon.setIconUrls(urls)
                        }
                        // Hides country, VIP, wealth and charm badges, which would show real
                        // identity details.
                        holder.userCountry?.visibility = View.GONE
                        holder.userSVip?.visibility = View.GONE
                        holder.userVip?.visibility = View.GONE
                        holder.userWealth?.visibility = View.GONE
                        holder.userCharm?.visibility = View.GONE

                        // Gives each row's time label its own rounded black background.
                        holder.chatTimeText?.apply {
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = DimenUtils.dp2px(10).toFloat()
                                setColor(Color.BLACK)
                            }
                        }
                    }
                }

                override fun onHolderCreate(
                    view: View,
                    holder: MessageContentHolder
                ) {
                }
            }
        }
        setupToolMenu()
        binding.chatView.setChatInfo(chatInfo)
    }

    /**
     * Four tools are shown, and clicks are matched by drawable id rather than position, so
     * reordering the list keeps each action tied to its icon.
     */
    private fun setupToolMenu() {
        val list = ArrayList<Int>()
        list.add(R.drawable.mask_chat_tui_icon_gift)
        list.add(R.drawable.mask_chat_tui_icon_photo)
        list.add(R.drawable.mask_chat_tui_icon_camera)
        list.add(R.drawable.mask_chat_tui_icon_photo_flash)
        val moreAdapter = ToolAdapter(list)
        moreAdapter.setOnItemClickListener { _, _, position ->
            when (moreAdapter.getItem(position) as Int) {
                R.drawable.mask_chat_tui_icon_camera -> {
                    startFilePick()
                }

                R.drawable.mask_chat_tui_icon_gift -> {
                    binding.chatView.inputLayout.hideSoftInput()
                    // Without a loaded other user, or with a null giftDialog, tapping the gift
                    // icon only hides the keyboard.
                    viewModel.conversationLiveData.value?.otherUser?.let { conversation ->
                        val user = if (viewModel.isUnlocked) {
                            ChatRoomUser(
                                conversation.userId.toString(),
                                conversation.nickname ?: "",
                                conversation.avatar ?: ""
                            )
                        } else {
                            ChatRoomUser(
                                conversation.userId.toString(),
                                conversation.maskNickname ?: "",
                                conversation.maskAvatar ?: ""
                            )
                        }
                        giftDialog?.refreshSelection(user)
                    }
                }

                R.drawable.mask_chat_tui_icon_photo -> {
                    startMediaPick(false)
                }

                R.drawable.mask_chat_tui_icon_photo_flash -> {
                    // Flash photos need at least level 3; below that, a tips dialog is shown and
                    // no picker opens.
                    if (!LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
                        DialogUtils.showLevelDetailTips(
                            context,
                            StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"),
                            false
                        )
                    } else {
                        startMediaPick(true)
                    }
                }
            }
        }

        binding.chatView.inputLayout.toolRecycler?.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(
                this@SolviRaFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = moreAdapter
        }
    }

    /**
     * With the pop menu disabled and the empty overrides below, reply, long click, recall, text
     * selection and re-edit do nothing on this screen.
     */
    override fun isPopMenuEnabled(): Boolean {
        return false
    }

    override fun onReplyMessageClick(view: View?, position: Int, replyBean: ReplyMessageBean?) {
    }

    override fun onUserIconLongClick(
        v: View?,
        position: Int,
        messageInfo: TUIMessageBean?
    ) {
    }

    /**
     * Holds the last burn-after-reading photo opened; each new open overwrites it, and it is not
     * cleared after deletion.
     */
    private var pendingMessage: TUIMessageBean? = null
    override fun onMessageClick(v: View?, position: Int, messageInfo: TUIMessageBean?) {
        super.onMessageClick(v, position, messageInfo)

        // Only PhotoAndTextMessage with type 1 opens the private viewer. Request code 275 is
        // matched in onActivityResult, which then deletes the message.
        if (messageInfo is PhotoAndTextMessage && messageInfo.type == 1) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra("is_private", true)
            intent.putExtra("image", messageInfo.photo)
            intent.putExtra("burn_after_reading", true)
            pendingMessage = messageInfo
            startActivityForResult(intent, 275)
            binding.chatView.inputLayout.hideInputMoreLayout()
        }
    }

    override fun onMessageLongClick(v: View?, position: Int, messageInfo: TUIMessageBean?) {
    }

    override fun onUserIconClick(
        v: View?,
        position: Int,
        messageInfo: TUIMessageBean?
    ) {
        // When locked, tapping the other user's icon, or an icon with no message, shows a hint
        // instead of a profile; tapping your own icon does nothing.
        if (viewModel.isUnlocked) {
            super.onUserIconClick(v, position, messageInfo)
        } else if (messageInfo == null || !messageInfo.isSelf) {
            ToastUtils.showToast(context, R.string.mask_chat_profile_click_hint)
        }
    }

    override fun onRecallClick(v: View?, position: Int, messageInfo: TUIMessageBean?) {
    }

    override fun onTextSelected(v: View?, position: Int, messageInfo: TUIMessageBean?) {
    }

    override fun onReEditRevokeMessage(
        v: View?,
        position: Int,
        messageInfo: TUIMessageBean?
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed viewer result keeps the message.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 275) {
            // 处理阅后即焚消息
            mPresenter.deleteMessage(pendingMessage)
        }
    }

    companion object Factory {
        /**
         * Stores the GroupInfo under the same key that onInit reads; a fragment created without
         * this factory has no GroupInfo and stays unbound.
         */
        fun newInstance(groupInfo: GroupInfo): SolviRaFragment {
            val args = Bundle()
            args.putSerializable("tim_chat_info", groupInfo)
            val fragment = SolviRaFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
