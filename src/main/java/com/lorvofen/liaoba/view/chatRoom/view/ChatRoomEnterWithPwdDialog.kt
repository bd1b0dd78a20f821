/*
 * Shows a centered dialog that asks for a chat room password and passes the trimmed text to
 * resultCallback when the user confirms. initContent looks up the views, and initListeners
 * attaches click handlers through null-safe calls, so those handlers are only set if the views
 * were found first. As the ChatRoomDetailDialogContract view, the dialog uses getChatRoomInfo to
 * fill the room header. The infoBound flag makes the avatar and name bind only once, while the
 * creator link, notice and counts are refreshed on every call.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import app.callback.ResultCallback
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
//进入聊天室密码
class ChatRoomEnterWithPwdDialog(context: Context) : BaseMvpDialogView<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp>(context), ChatRoomDetailDialogContract.View {

    /**
     * Receives the trimmed password; typing "  abc " yields "abc". When a super admin confirms
     * with an empty field, it gets an empty string, or null if the field or its text is missing.
     */
    var resultCallback: ResultCallback<String>? = null
    private var avatarView: ImageView? = null
    private var nameView:TextView? = null
    private var numberView:TextView? = null
    private var memberNumberView:TextView? = null
    private var noticeView:TextView? = null
    private var passwordInput:AppCompatEditText? = null
    private var confirmButton:AppCompatButton? = null
    private var cancelButton:AppCompatButton? = null
    private var imageLoader: ImageRequestManager? = null
    /**
     * Set by the first bindRoomInfo call, so later getChatRoomInfo calls do not reload the avatar
     * or overwrite the name.
     */
    private var infoBound = false

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        mPickerOptions.cancelable = true
    }

    override fun initContent() {
        // With a non-null root, inflate attaches the layout to contentContainer and returns that
        // container, so the findViewById calls below search inside it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_enter_chat_room_pwd2, contentContainer)
        avatarView = rootView.findViewById(R.id.chat_room_avatar)
        nameView = rootView.findViewById(R.id.chat_room_name)
        numberView = rootView.findViewById(R.id.room_number)
        memberNumberView = rootView.findViewById(R.id.room_member_number)
        noticeView = rootView.findViewById(R.id.tv_notice)
        passwordInput = rootView.findViewById(R.id.input_edit)
        confirmButton = rootView.findViewById(R.id.confirm)
        cancelButton = rootView.findViewById(R.id.cancel)
    }

    override fun initListeners() {
        confirmButton?.setOnClickListener {
            val password = passwordInput?.editableText?.toString()?.trim()
            // Confirm does nothing while the trimmed password is empty, unless
            // AppUtils.isSuperAdmin() allows entry without one; the dialog then stays
            // open.
            if (!TextUtils.isEmpty(password) || AppUtils.isSuperAdmin()) {
                // The callback runs before dismiss, so it sees the dialog still open.
                resultCallback?.onResult(password)
                dismiss()
            }
        }

        // Cancel closes the dialog without calling resultCallback, so the caller gets no result at
        // all.
        cancelButton?.setOnClickListener { dismiss() }
        // The password field takes the focus.
        passwordInput?.requestFocus()
    }

    /**
     * A null room leaves every field as it was.
     */
    override fun getChatRoomInfo(chatRoom: ChatRoom?) {
        if (chatRoom != null) {
            bindRoomInfo(chatRoom)

            // followNumber is converted to a string before formatting, while member_number is
            // passed to the formatter unchanged.
            numberView?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_follow_number, chatRoom.followNumber.toString())
            memberNumberView?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_member_number, chatRoom.member_number)
        }
    }

    private fun bindRoomInfo(chatRoom: ChatRoom) {
        // With an empty creator no new listener is set, so a listener from an earlier call stays
        // on the avatar.
        if (!TextUtils.isEmpty(chatRoom.creater)) {
            avatarView?.setOnClickListener { UserDetailActivity.launcher.start(context, chatRoom.creater) }
        }
        // An empty report does not clear the notice; the previous text remains.
        if (!TextUtils.isEmpty(chatRoom.room_report)) {
            noticeView?.text = chatRoom.room_report
        }
        if (!infoBound) {
            // The avatar image loads only when both the view and the image loader exist; the !!
            // below relies on this check.
            if (avatarView != null && imageLoader != null) {
                imageLoader?.loadCornerImage(chatRoom.room_avatar)?.into(avatarView!!)
            }
            nameView?.text = chatRoom.room_name
            infoBound = true
        }
    }

    /**
     * The dialog itself serves as the presenter's view.
     */
    override fun createView(): BaseView<*> = this

    /**
     * The remaining contract callbacks are left empty; among the contract methods, only
     * getChatRoomInfo changes this dialog.
     */
    override fun attention(state: Int) {
    }

    override fun giveUpRole() {
    }

    override fun showErrorWithStatus(message: String?) {
    }

    override fun toMember() {
    }

    override fun toStickRoom(type: Int) {
    }
}
