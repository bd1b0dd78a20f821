/*
 * Asks the user to confirm taking a seat, then finds the first seat whose status is 0, checks that
 * the user may sit, secures microphone permission and asks the presenter to seat them. The outcome
 * reaches the caller through the ResultCallback. onClick sends false directly for each rejected
 * case, while success and server errors arrive later through onUserUpSeat and showErrorWithStatus.
 * Views are inflated in initContent and looked up in initListeners, so setSubmitText and
 * setTipsText have no effect until both have run. createView returns the dialog itself as the view
 * for ChatRoomTakeMicPresenterImp.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import app.callback.ResultCallback
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTakeMicPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import permission.PermissionRequester
import toast.ToastUtils

/**
 * 上麦
 *
 * **/
class ChatRoomTakeMicDialog(context: Context) :
    BaseMvpDialogView<ChatRoomLogic, ChatRoomTakeMicPresenterImp>(context),
    View.OnClickListener, ChatRoomContract.TakeMicView {
    /**
     * This holds the caller's callback, and each path through a submit tap sends at most one value
     * through it.
     */
    private var resultListener: ResultCallback<Boolean>? = null
    private var tipsView: TextView? = null
    private var submitButton: AppCompatButton? = null
    private var inflatedView: View? = null

    init {
        keepBound = true
    }

    override fun createView(): BaseView<*> {
        return this
    }

    override fun initContent() {
        inflatedView =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_take_mic, contentContainer)

    }

    override fun initListeners() {

        inflatedView?.apply {
            findViewById<AppCompatButton>(R.id.submit).setOnClickListener(this@ChatRoomTakeMicDialog)
            findViewById<AppCompatButton>(R.id.cancel).setOnClickListener(this@ChatRoomTakeMicDialog)
            tipsView = findViewById(R.id.tips)
            submitButton = findViewById(R.id.submit)
        }
    }

    fun setResultListener(listener: ResultCallback<Boolean>) {
        resultListener = listener
    }

    fun setSubmitText(@StringRes resource: Int) {
        submitButton?.setText(resource)
    }

    fun setTipsText(@StringRes resource: Int) {
        tipsView?.setText(resource)
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(
            context,
            R.color.transparent
        )
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.image_dialog_bg)
        animGravity = Gravity.CENTER
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submit -> {
                // seatMembers is scanned in order, and the loop stops at the first member whose
                // status is 0.
                var freeSeatIndex = -1
                var seatMember : ChatRoomMember? = null
                for ((index,value) in ChatRoomManager.getInstance().seatMembers.withIndex()){
                    if (value.getStatus() == 0){
                        seatMember = value
                        freeSeatIndex = index
                        break
                    }
                }
                // When no seat matches, the caller gets false and a toast is shown.
                if (freeSeatIndex==-1 || seatMember == null) {
                    resultListener?.onResult(false)
                    ToastUtils.showToast(context, R.string.auto_up_seat_tips)
                } else {
                    // 贵族等级不足时, 需要会员身份或房间开放上麦
                    if (ServerTimeUtils.getActiveNobleLevel() < 4 && !(
                                ChatRoomManager.getInstance().getUserRole() > UserRole.TOURIST.getLevel()
                                        || ChatRoomManager.getInstance().chatRoom?.seat_auth == 1
                                )) {
                        // For example, a user at noble level 3 with a tourist-level role in a room
                        // whose seat_auth is 0 is rejected here; the same user passes at level 4,
                        // or when seat_auth is 1.
                        resultListener?.onResult(false)
                        ToastUtils.showToast(context, R.string.chat_room_hint_auth_seat)
                    } else {
                        // hasAudioPermission is a flag kept in ChatRoomManager; a granted request
                        // sets it, so later taps skip the prompt.
                        if (ChatRoomManager.getInstance().hasAudioPermission) {
                            // The seat sent to the server is the zero-based index plus one, so
                            // index 2 goes out as seat 3.
                            presenter?.upSeat(ChatRoomManager.getInstance().roomId, freeSeatIndex + 1)
                        } else {
                            context.let {
                                // The runtime prompt needs an Activity, and any other context is
                                // handled like a denial.
                                if (it is Activity) {
                                    PermissionRequester(it, null).request({
                                        if (it) {
                                            ChatRoomManager.getInstance().hasAudioPermission = true
                                            // After a grant, local audio is enabled before the
                                            // seat request; if no RTC engine exists, no request is
                                            // made and the listener receives no value.
                                            ChatRoomManager.getInstance().getRtcManager()?.engine?.let { rtcEngine ->
                                                rtcEngine.enableLocalAudio(true)
                                                presenter?.upSeat(ChatRoomManager.getInstance().roomId, freeSeatIndex + 1)
                                            }
                                        } else {
                                            // A denied permission shows the hint and sends false
                                            // to the listener.
                                            resultListener?.onResult(false)
                                            ToastUtils.showToast(context, R.string.permission_apply_hint)
                                        }
                                    }, Manifest.permission.RECORD_AUDIO)
                                } else {
                                    resultListener?.onResult(false)
                                    ToastUtils.showToast(context, R.string.permission_apply_hint)
                                }
                            }
                        }
                    }
                }

            }
        }
        // Every tap closes the dialog, including cancel and any unmatched id; the permission
        // callback and the presenter results can still arrive after it is dismissed.
        dismiss()
    }

    /**
     * This is the success callback of the TakeMicView contract: it reports true and does not use
     * the seat value.
     */
    override fun onUserUpSeat(seat: Int) {
        resultListener?.onResult(true)
    }

    /**
     * Any error the presenter reports becomes false, and the message itself is not shown.
     */
    override fun showErrorWithStatus(message: String?) {
        resultListener?.onResult(false)

    }
}
