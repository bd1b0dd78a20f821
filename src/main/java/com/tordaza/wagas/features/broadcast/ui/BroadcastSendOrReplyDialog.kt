/*
 * A centred dialog for writing a new broadcast or a reply, with a pin checkbox and @-mentions.
 * initView sets the fixed labels once and limits the input to 200 characters. showReplyTo then
 * resets the dialog for each use. With no target it shows the current user's avatar; with a target
 * it shows the author's avatar and adds the author as a mention. On submit the text, pin choice,
 * target id and mentioned ids go to ReplyActionListener; the dialog sends nothing itself.
 */
package com.tordaza.wagas.features.broadcast.ui

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.AppConstants
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.BroadcastDialogSendOrReplyBinding
import extensions.setUnderline
import imageloader.ImageLoader
import app.chatroom.KeyboardUtils
import app.router.UserSession
import toast.ToastUtils
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils

/**
 * 广播发送和回复dialog
 */
class BroadcastSendOrReplyDialog(context: FragmentActivity) :
    BaseMVVMDialogView<BroadcastDialogSendOrReplyBinding?, BaseViewModel?>(context) {
    override fun getLayout(): Int {
        return R.layout.broadcast_dialog_send_or_reply
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The pin and cost labels are filled with AppConstants.limitMedium and
        // AppConstants.limitSmall.
        binding!!.checkBox.text =
            StringUtils.formatResourceCurrentLocale(R.string.broadcast_top_check, AppConstants.limitMedium)
        binding!!.checkBox.setUnderline()
        binding!!.sendButton.text = "@" + ResourceUtils.getString(R.string.mention)
        binding!!.replyButton.text =
            StringUtils.formatResourceCurrentLocale(R.string.broadcast_send_cost, AppConstants.limitSmall)
        binding!!.messageInput.setMaxTextLength(200)
    }

    override fun dismissImmediately() {
        super.dismissImmediately()
        // The keyboard is hidden here so it does not stay open after the dialog closes
        // immediately.
        KeyboardUtils.hideKeyboard(context, binding!!.messageInput)
    }

    /**
     * Mentions of oneself are ignored and nothing is added once 5 are present, so at most 5 are
     * kept. addUsers takes a map, so one entry is wrapped in it.
     */
    fun addAtUser(userId: String, name: String) {
        if (userId == UserSession.getUserId().toString()) return
        if (binding!!.messageInput.getAtListSize() >= 5) return
        val users: MutableMap<String, String> = HashMap()
        users[userId] = name
        binding!!.messageInput.addUsers(users)
    }

    fun showReplyTo(bean: BroadcastBean?, callback: ReplyActionListener) {
        show()
        // The same dialog instance is reused, so mentions left from the last use are cleared and
        // the pin checkbox is unchecked each time.
        binding!!.messageInput.clearAtUsers()
        binding!!.checkBox.setChecked(false)
        if (bean == null) {
            ImageLoader.with(binding!!.avatar).loadAvatar(UserSession.userAvatar).into(binding!!.avatar)
        } else {
            ImageLoader.with(binding!!.avatar)
                .loadAvatar(bean.user_avatar)
                .into(binding!!.avatar)
            // A reply adds the author as a mention, unless the author is the current user.
            addAtUser(bean.user_id, bean.nickname)
        }
        binding!!.replyButton.setOnClickListener {
            // The text is trimmed, so input of only spaces counts as empty: a toast is shown and
            // the dialog stays open.
            val content = binding!!.messageInput.editableText?.toString()?.trim()
            if (content.isNullOrEmpty()) {
                ToastUtils.showToast(context, R.string.broadcast_send_empty_hint)
                return@setOnClickListener
            }
            val list = ArrayList<Int>()
            binding!!.messageInput.getAtUserList().forEach {
                // Each mentioned userId is turned into an Int with NumberUtils.parseInt, in the
                // input's mention order.
                list.add(NumberUtils.parseInt(it.userId))
            }
            // For a new broadcast bean is null, so parseInt receives null as the target id.
            callback.onSend(
                content, binding!!.checkBox.isChecked(),
                NumberUtils.parseInt(bean?.id), list.toIntArray()
            )
            KeyboardUtils.hideKeyboard(context, binding!!.messageInput)
            dismiss()
        }
        // The button labelled "@" plus the mention text reports onCancel to the caller.
        binding!!.sendButton.setOnClickListener { callback.onCancel() }
        setResetFocusView(binding!!.messageInput)
    }

    /**
     * The callbacks through which the caller sends or cancels; onSend receives the trimmed text,
     * the pin checkbox state, the parsed target id and the mentioned user ids.
     */
    interface ReplyActionListener {
        fun onCancel()
        fun onSend(text: String, top: Boolean, id: Int, userIds: IntArray)
    }

}
