/*
 * Base for the chat screens: it styles the Tencent chat view, turns off the input layout's own
 * capture, photo, file and video actions, and routes data both ways. Outgoing text and custom
 * messages from the input layout, the view model's messages and photoMessages, and
 * sendCustomMessage all go through messageHandler. That handler sends only while isChatActive() is
 * true, and sendChatMessage screens text for sensitive words before handing it to chatView.
 * Incoming messages reach dispatchMessage through the presenter's new-message listener, which is
 * set in onInit and cleared in onDestroy. The media picker, the flash-photo dialog and the video
 * list share pickMode, which must be set before the picker opens because onResult branches on it.
 */
package chat

import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.chatroom.events.ChatRoomManager
import app.image2.MediaBeanConverter
import app.image2.MediaPicker
import imageloader.ImageLoader
import toast.ToastUtils
import chat2.ChatViewModel2
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.ImageCompressUtils
import com.lorvofen.liaoba.mvvm.BaseMvvmFragment
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tordaza.wagas.R
import app.binding2.DialogFlashPhotoSelectBinding
import app.binding2.FragmentSolviRaBinding

/**
 * 本类是各聊天页面的基类
 */
abstract class BaseChatFragment<V : FragmentSolviRaBinding, VM : ChatViewModel2> :
    BaseMvvmFragment<V, VM>(), OnItemClickListener  {

    /**
     * Null until setListener is called; every use is a ?. call, so events are dropped while it is
     * unset.
     */
    private var listener: ChatEventListener? = null
    /**
     * Set once, when the flash-photo dialog is built, and reused for every later preview.
     */
    private var previewImage: ImageView? = null
    /**
     * Assigned in showMediaPreview before the dialog can appear, so onSendMediaClick, which only
     * that dialog's button triggers, finds it set.
     */
    private lateinit var flashMedia: LocalMedia
    // 1、2：直接发送所选媒体；3：闪照预览
    private var pickMode: Int = 0
    /**
     * Built lazily on the first flash-photo preview and reused afterwards.
     */
    private var confirmDialog: DialogConfirmNormal? = null
    /**
     * Created on the first showGameTools call, so the listener passed on that first call is the
     * one it keeps.
     */
    private var gameToolsFragment: GameToolsFragment? = null
    /**
     * Used for the new-message listener, chatType and the shown flag; the listener set in onInit
     * is cleared on whatever this returns in onDestroy.
     */
    abstract fun getChatPresenter(): ChatPresenter
    /**
     * Passed as the enable flag to every item pop menu shown by the click handlers below.
     */
    abstract fun isPopMenuEnabled(): Boolean
    /**
     * Gate for both sending paths in messageHandler; while false, sends and broadcasts are
     * silently dropped.
     */
    abstract fun isChatActive(): Boolean

    /**
     * Bridge given to the input layout and also reused by this class, so every send that passes
     * through it gets the isChatActive check.
     */
    private var messageHandler: InputView.MessageHandler? = object : InputView.MessageHandler {
        override fun scrollToEnd() {
            binding.chatView.scrollToEnd()
        }

        // A null text is passed on as an empty string.
        override fun sendBroadcast(text: String?, groups: List<String>?) {
            if (isChatActive()) {
                onBroadcastMessage(text.orEmpty(), groups)
            }
        }

        override fun sendMessage(message: TUIMessageBean?) {
            if (isChatActive()) {
                sendChatMessage(message)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_chat
    }

    /**
     * The chat view is configured before any observers are attached, so messages delivered by live
     * data find the input layout and handler ready.
     */
    override fun onInit() {
        // A missing arguments bundle or key gives 0.
        val unreadCount = arguments?.getInt("tim_chat_unread_count", 0) ?: 0
        binding.chatView.apply {
            titleBar.visibility = View.GONE
            initDefault()
            setToBottomDrawable(ColorUtil.getDrawable(R.drawable.ic_arrow_down))
            setToNewMessageDrawable(ColorUtil.getDrawable(R.drawable.bg_chat_view_new_msg))
            messageLayout?.apply {
                setBackgroundResource(R.color.tim_chat_bg)
                setAvatar(R.drawable.default_avatar)
                setAvatarRadius(100)
                setRightBubble(ColorUtil.getDrawable(R.drawable.bg_chat_bubble_meself))
                setLeftBubble(ColorUtil.getDrawable(R.drawable.bg_chat_bubble_other))
                setRightNameVisibility(View.VISIBLE)
                setLeftNameVisibility(View.VISIBLE)
                setChatTimeBubble(null)
                setChatTimeFontColor(Color.parseColor("#b4b9bf"))
                setUnSupportMessageTextColor(ColorUtil.getColorFromApp(R.color.text_normal))

                // Item clicks in the message list come back to the OnItemClickListener overrides
                // further down.
                setOnItemClickListener(this@BaseChatFragment)
            }
            // These built-in actions are turned off; media enters through this class's own picker
            // and the view model instead.
            inputLayout.apply {
                setMessageHandler(messageHandler)
                disableCaptureAction(true)
                disableSendPhotoAction(true)
                disableSendFileAction(true)
                disableVideoRecordAction(true)
            }
            setUnreadCount(unreadCount)
        }
        getChatPresenter().setOnNewMessageListener {
            dispatchMessage(it)
        }
        // View model messages go through messageHandler, so the isChatActive check and the
        // sensitive-word check apply to them too.
        viewModel.messages.observe(this) { message ->
            messageHandler?.sendMessage(message)
        }

        viewModel.photoMessages.observe(this) {  message ->
            sendCustomMessage(message)
        }

        // The unread listener is registered only when chatType is not 3; in that case listener
        // never gets onLastReadTimeChanged.
        if (getChatPresenter().chatType != 3) {
            viewModel.registerUnreadCountListener()
            val unreadLiveData = viewModel.unreadCount
            unreadLiveData.observe(this) { data ->
                listener?.onLastReadTimeChanged(data)
            }
        }

        //多媒体选择
        viewModel.videoUris.observe(this) { videoUris: List<Uri> ->
            val messages: MutableList<TUIMessageBean> = java.util.ArrayList<TUIMessageBean>()
            // A URI for which buildVideoMessage returns null is skipped, so 3 URIs with one
            // failure send a list of 2; the list goes to viewModel.sendMessageList, not through
            // messageHandler.
            for (videoUri in videoUris) {
                val message = binding.chatView.inputLayout.buildVideoMessage(videoUri) ?: continue
                messages.add(message)
            }
            viewModel.sendMessageList(messages)
        }
    }

    /**
     * Paired with onPause, which sets the same flag to false.
     */
    override fun onResume() {
        super.onResume()
        getChatPresenter().setChatFragmentShow(true)
    }

    /**
     * Gift messages are forwarded only when they carry a bigEffect; the three other handled types
     * go to the open hooks, and any other type or null is ignored.
     */
    private fun dispatchMessage(message: TUIMessageBean?) {
        when (message) {
            is SendGiftMessage -> {
                val effect = message.bigEffect
                effect ?: return
                listener?.onBigEffectReceived(effect)
            }
            is SkillUseMessage -> onSkillUseMessage(message)
            is CustomTipsMessage -> onCustomTipsMessage(message)
            is CustomTextMessage -> onCustomTextMessage(message)
        }
    }

    /**
     * Empty by default, like the two hooks below; subclasses override them to react.
     */
    protected open fun onSkillUseMessage(msg: SkillUseMessage){

    }

    protected open fun onCustomTipsMessage(message: CustomTipsMessage) {

    }

    protected open fun onCustomTextMessage(message: CustomTextMessage) {

    }

    /**
     * pickMode 1 makes a later onResult send the selection directly; startCamera runs only while
     * the fragment has a context.
     */
    protected fun startFilePick() {
        pickMode = 1
        context?.let {
            startCamera()
        }
    }

    /**
     * pickMode changes only while a context exists; without one, the old mode stays and no picker
     * opens.
     */
    protected fun startMediaPick(isImageOnly: Boolean) {
        context?.let {
            pickMode = if (isImageOnly) 3 else 1
            openMediaPicker(true)
        }
    }

    /**
     * Mode 3 allows one image only, for the flash-photo preview; any other mode allows up to 9
     * items of any type.
     */
    protected fun openMediaPicker(isCamera: Boolean) {
        val config = if (pickMode == 3) {
            MediaPicker.PictureConfigFactory.CropBuilder()
                .setMimeType(SelectMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(isCamera)
                .build()
        } else {
            MediaPicker.PictureConfigFactory.CropBuilder()
                .setMimeType(SelectMimeType.ofAll())
                .maxSelectNum(9)
                .isCamera(isCamera)
                .build()
        }
        selectMedia(config)
    }

    /**
     * An empty list does nothing; mode 0 matches no branch, and mode 3 previews only the first
     * item.
     */
    override fun onResult(list: MutableList<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        when (pickMode) {
            1, 2 -> {
                viewModel.onMediaSelected(list)
            }
            3 -> {
                showMediaPreview(list[0])
            }
        }
    }

    /**
     * Default only clears the input; subclasses override it to actually broadcast.
     */
    protected open fun onBroadcastMessage(text: String, groups: List<String>?) {
        binding.chatView.inputLayout?.inputText?.setText("")
    }

    /**
     * 发送消息/文本
     * 当前文字敏感词检测
     */
    protected open fun sendChatMessage(message: TUIMessageBean?): Boolean {
        // Returns false for a null message or a text that fails the sensitive-word check, and true
        // once the message is handed to chatView.
        message ?: return false
        // 文本消息
        if(message.msgType == 1){
            // If the check throws, the exception is swallowed and the message is still sent.
            try {
                val text = message.extra.toString()
                // 判断是否有敏感词
                val check = ChatRoomManager.getInstance().checkSensitive(text)
                if (check) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.contains_sensitive_words)
                    // 上传违规词
                    val userId = AppUtils.getUserId()
                    // Returning here skips the clearing below, so the rejected text stays in the
                    // input box.
                    viewModel.reportCheckResult(userId, text)
                    return false
                }
            } catch (ignore: Exception) {
            }
        }
        // Cleared only after the check passed, for every message type.
        binding.chatView.inputLayout?.inputText?.text = ""
        binding.chatView.sendMessage(message, false)
        return true
    }

    /**
     * Goes through messageHandler, so the isChatActive check and sendChatMessage apply to custom
     * messages too.
     */
    protected fun sendCustomMessage(message: CustomMessage) {
        val tuiMessage = IMManager.INSTANCE.buildTuiMessageBean(message)
        messageHandler?.sendMessage(tuiMessage)
    }

    /**
     * flashMedia is updated even when the fragment is not added; only the dialog is skipped then.
     */
    private fun showMediaPreview(media: LocalMedia?) {
        media ?: return
        flashMedia = media
        if (!isAdded) {
            return
        }
        // The positive button is set not to auto-dismiss; onSendMediaClick dismisses it itself
        // after starting the upload.
        if (confirmDialog == null) {
            //闪照确认
            val dialogBinding = DialogFlashPhotoSelectBinding.inflate(LayoutInflater.from(requireContext()))
            previewImage = dialogBinding.image
            confirmDialog = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(dialogBinding.root)
                .setNeutralVisible(true)
                .build(requireContext())
                .also { it.setPositiveButtonNoDismiss(R.string.send, ::onSendMediaClick) }
        }
        // If previewImage is null, the method returns before showing the dialog.
        ImageLoader.with(this)
            .load(ImageCompressUtils.toUri(flashMedia.realPath))
            .into(previewImage ?: return)
        confirmDialog?.show()
    }

    /**
     * When convert returns null nothing is uploaded, but the dialog is still dismissed.
     */
    private fun onSendMediaClick(v: View) {
        val media = MediaBeanConverter.convert(flashMedia)
        media?.let {
            viewModel.uploadImage(it)
        }
        confirmDialog?.dismiss()
    }

    fun setListener(listener: ChatEventListener?) {
        this.listener = listener
    }

    fun getListener(): ChatEventListener? {
        return listener
    }

    /**
     * Saves the draft, marks the chat hidden for the presenter and stops any playing voice
     * message.
     */
    override fun onPause() {
        super.onPause()
        binding.chatView.inputLayout.setDraft()
        getChatPresenter().setChatFragmentShow(false)
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * The listener is cleared before super.onDestroy so no message is dispatched into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        getChatPresenter().setOnNewMessageListener(null)
        super.onDestroy()
    }

    /**
     * The sender id has its server prefix removed before opening the user detail page.
     */
    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        val senderId = message.sender
        UserDetailActivity.start(context, IMManager.INSTANCE.removeServerPrefix(senderId))
    }

    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
    }

    /**
     * Only text messages (msgType 1) are re-edited; their text is appended to whatever is already
     * in the input, and other types are ignored.
     */
    override fun onReEditRevokeMessage(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        messageInfo ?: return
        if (messageInfo.msgType == 1) {
            binding.chatView.inputLayout.appendText(messageInfo.v2TIMMessage.textElem.text)
        }
    }

    /**
     * Same behaviour as onReEditRevokeMessage.
     */
    override fun onRecallClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        messageInfo ?: return
        if (messageInfo.msgType == 1) {
            binding.chatView.inputLayout.appendText(messageInfo.v2TIMMessage.textElem.text)
        }
    }

    /**
     * The row is marked selected at position, while the menu gets position - 1; for example, a tap
     * at 5 selects 5 and shows the menu for 4.
     */
    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        view ?: return
        binding.chatView.messageLayout.setSelectedPosition(position)
        binding.chatView.messageLayout.showItemPopMenu((position - 1), message, view, isPopMenuEnabled(), false)
    }

    /**
     * Returns without action when replyMessage or its originMsgId is null.
     */
    override fun onReplyMessageClick(view: View?, position: Int, replyMessage: ReplyMessageBean?) {
        binding.chatView.messageLayout.locateOriginMessage(replyMessage?.originMsgId ?: return)
    }

    override fun onMessageLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        view ?: return
        binding.chatView.messageLayout.showItemPopMenu((position - 1), message, view, isPopMenuEnabled(), false)
    }

    /**
     * Each known code needs an exact result count and all grants; the first denial shows a hint
     * and stops, a wrong count shows the general hint, and unknown codes are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            4097 -> {
                // Example: a result array of size 1 shows permission_apply_hint and opens nothing;
                // [granted, denied] shows the storage hint.
                if (grantResults.size == 2) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    openMediaPicker(true)
                } else {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_hint)
                }
            }
            // Same checks as 4097, but the picker opens with isCamera false.
            4099 -> {
                if (grantResults.size == 2) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    openMediaPicker(false)
                } else {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_hint)
                }
            }
            // Needs three grants; the first failure shows the camera hint, and the second or third
            // shows the storage hint.
            4098 -> {
                if (grantResults.size == 3) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_camera_hint)
                        return
                    }
                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_sd_card_hint)
                        return
                    }
                    startCamera()
                } else {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.permission_apply_hint)
                }
            }
        }
    }

    /**
     * Hides the keyboard, shows the more_groups panel and puts the tools fragment into it;
     * requireActivity throws if the fragment is detached.
     */
    protected fun showGameTools(listener: GameToolsFragment.Listener?) {
        if (gameToolsFragment == null) {
            gameToolsFragment = GameToolsFragment.create(listener)
        }
        binding.chatView.inputLayout.hideSoftInput()
        val morePanel = binding.chatView.inputLayout.findViewById<View>(R.id.more_groups)
        if (morePanel != null) {
            morePanel.visibility = View.VISIBLE
        }
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        // The !! holds because the field was assigned above when it was null.
        fragmentTransaction.replace(R.id.more_groups, gameToolsFragment!!).commit()
    }

    /**
     * Extends ChatEventListener with extra screen hooks; this class itself calls none of them.
     */
    interface ChatViewCallbacks : ChatEventListener {

        fun setOnCameraClick(onCameraClick: (View) -> Unit)

        fun setMoreOptions(items: List<String>, onMoreClick: (View) -> Unit)

        fun showNotice(avatar: String)

        fun showStatus(text: String)

        fun setTripleClickActions(
            onClickLeft: (View) -> Unit,
            onClickNeutral: (View) -> Unit,
            onClickRight: (View) -> Unit
        )

        fun showTopMessage(message: AVChatRoomTopMessageBean)
    }

    /**
     * Within this class only onBigEffectReceived and onLastReadTimeChanged are invoked; hosts
     * provide the rest.
     */
    interface ChatEventListener {

        /**
         * 关闭会话界面
         */
        fun onClosed()

        /**
         * 消息未读数量发生变化
         */
        fun onUnreadCountChanged(count: Int)

        /**
         * 最后阅读记录发生变化
         * @param lastReadTime    最后阅读记录
         */
        fun onLastReadTimeChanged(lastReadTime: Long)

        /**
         * 个人或群信息更新界面刷新
         */
        fun onTitleRefresh()

        /**
         * 消息状态参数
         * @param success 消息是否发送成功
         * @param messageResult 消息结果描述
         */
        fun onMessageStatusChanged(success: Boolean, messageResult: String)


        /**
         * 接收礼物
         */
        fun onBigEffectReceived(effect: BigEffect)

        /**
         * 左侧按钮设置和事件
         */
        fun setLeftButton(src: Int, clickListener: View.OnClickListener)

        /**
         * 中间文字按钮设置和事件
         */
        fun setTextButton(text: String, click: View.OnClickListener)

        /**
         * 右侧按钮设置和事件
         */
        fun setRightButton(src: Int, clickListener: View.OnClickListener?)
        /**
         * 标题
         */
        fun showTitle(title: String)
        /**
         * 面板
         */
        fun dismissPanel()
        /**
         * 聊天请求和好友申请显示
         */
        fun showFriendRequestView(view: View?)
        /**
         * 最近状态
         */
        fun showRecentStatus(receiveMsg: View?)

        /**
         * 用户名片
         */
        fun showUserCard(user: User)
    }
}
