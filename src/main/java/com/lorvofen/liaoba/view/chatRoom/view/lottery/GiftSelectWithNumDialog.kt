/*
 * A centered dialog lets the user pick a gift and a count, then hands that gift with the count to
 * resultCallback. Tapping the gift area opens the gift list screen, and the pick comes back as a
 * GiftSelectEvent on the main thread. That event arrives only while the dialog is registered with
 * EventBus, which happens from show until dismiss. Confirm writes the parsed count onto the gift
 * before calling back, while dismiss also unregisters and hides the keyboard.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import app.callback.ResultCallback
import app.chatroom.KeyboardUtils
import app.chatroom4.GiftSelectEvent
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.tordaza.wagas.R
import imageloader.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftSelectWithNumDialog(context: Context) :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {

    private var selectGiftLayout: View? = null
    private var giftImage: ImageView? = null
    private var numEditText: AppCompatEditText? = null
    private var confirmView: View? = null
    private var cancelView: View? = null

    var resultCallback: ResultCallback<Gift>? = null
    /**
     * Set only by giftSelect and null until a pick arrives, in which case confirm just closes the
     * dialog.
     */
    private var selectedGift: Gift? = null
    private var selectedNum = 0

    override fun createView(): BaseView<*>? = null

    override fun initContent() {
        // Passing contentContainer as the root attaches the layout to it, so the lookups below
        // search inside that container.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_gift_select_with_num, contentContainer)
        contentView?.run {
            selectGiftLayout = findViewById(R.id.rl_select_gift)
            giftImage = findViewById(R.id.gift_img)
            numEditText = findViewById(R.id.edit_num)
            confirmView = findViewById(R.id.confirm)
            cancelView = findViewById(R.id.cancel)
        }
        // Starts the count at 1 so confirming without editing still passes the count check.
        numEditText?.setText("1")
    }

    override fun initListeners() {
        cancelView?.setOnClickListener {
            dismiss()
        }
        selectGiftLayout?.setOnClickListener {
            context?.run {
                val intent = Intent(this, ChatRoomGiftListNewActivity::class.java)
                // The list screen is opened with the event type 1 extra, and its choice comes
                // back through GiftSelectEvent while this dialog shows.
                intent.putExtra("gift_event_type", 1)
                startActivity(intent)
            }
        }
        confirmView?.setOnClickListener {
            val result = selectedGift
            if (result != null) {
                val numStr = numEditText?.text?.toString()
                val num = StringUtils.parseIntSafe(numStr)
                // A non-positive number keeps the dialog open
                if (num >= 1) {
                    // Sets the count on the same Gift object the event delivered, so the callback
                    // receives that object with its count filled in.
                    result.num = num
                    selectedNum = num
                    resultCallback?.onResult(result)
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The check lets dismiss run safely when the dialog was never shown or is dismissed twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        numEditText?.let {
            KeyboardUtils.hideKeyboard(context, it)
        }
    }

    override fun show() {
        super.show()
        // EventBus throws if the same subscriber registers twice, so repeated show calls need this
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftSelect(event: GiftSelectEvent) {
        // Events without a gift, or of any type other than 1, leave the current selection and
        // image unchanged.
        val gift = event.gift ?: return
        if (event.type == 1) {
            selectedGift = gift
            giftImage?.let { ImageLoader.load(context, gift.thumb, it) }
        }
    }

    override fun initOptions() {
        mPickerOptions.run {
            backgroundColor = R.style.chat_room_dialog_normal
            dialogGravity = Gravity.CENTER
        }
        // Matches the animation gravity to the centered dialog position.
        animGravity = Gravity.CENTER
    }
}
