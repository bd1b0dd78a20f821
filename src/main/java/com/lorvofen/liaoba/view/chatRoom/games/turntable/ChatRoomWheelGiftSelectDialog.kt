/*
 * Shows a centered popup where the user picks a gift and a count for a wheel entry, then hands the
 * choice back through a ResultCallback. showGift opens the popup and is the only place that stores
 * the gift URL and name. A tap on the gift area starts the gift list activity for a result, and
 * this dialog has no handler for that result. Confirm builds a TurnTextBean from the stored URL
 * and name plus the typed count. Confirm and cancel both close the dialog, which hides the
 * keyboard.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import app.callback.ResultCallback

import com.bumptech.glide.RequestManager as ImageRequestManager
import app.chatroom.KeyboardUtils

import imageloader.ImageLoader

class ChatRoomWheelGiftSelectDialog(context: Context) :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
    private var selectGiftLayout: View? = null
    private var giftImage: ImageView? = null
    private var numberEdit: AppCompatEditText? = null
    private var confirmView: View? = null
    private var cancelView: View? = null

    /**
     * Image request manager bound to the dialog's context at construction and reused by every
     * showGift call.
     */
    private var requestManager: ImageRequestManager = ImageLoader.with(context)
    private var resultCallback: ResultCallback<TurnTextBean>? = null

    private var giftUrl: String? = null
    private var giftNum: String = "1"
    private var giftName: String? = null

    /**
     * Returns null, so no contract view is registered; nothing in this dialog calls a presenter.
     */
    override fun createView(): BaseView<*>? {
        return null
    }

    override fun initContent() {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_wheel_gift_select, contentContainer)

        selectGiftLayout = root.findViewById(R.id.rl_select_gift)
        giftImage = root.findViewById(R.id.gift_img)
        numberEdit = root.findViewById(R.id.edit_num)
        confirmView = root.findViewById(R.id.confirm)
        cancelView = root.findViewById(R.id.cancel)
    }

    override fun initListeners() {
        cancelView?.setOnClickListener {
            dismiss()
        }
        selectGiftLayout?.setOnClickListener {
            // With any context other than an Activity, the tap does nothing; otherwise the result
            // goes to that Activity's onActivityResult under request code 4353.
            if (context is Activity) {
                // request code of the gift selection result
                (context as Activity).startActivityForResult(
                    Intent(
                        context,
                        ChatRoomGiftListNewActivity::class.java
                    ),
                    4353
                )
            }
        }
        confirmView?.setOnClickListener {
            // When the gift URL is null or empty, or no callback is set, nothing is returned, but
            // the dialog still closes below.
            giftUrl?.takeIf {
                (it.isNotEmpty())
            }?.run {
                resultCallback?.run {
                    val bean = TurnTextBean()
                    bean.giftUrl = giftUrl
                    bean.giftName = giftName
                    // Blank, non-numeric or too-large text throws and becomes 1, null text becomes
                    // 1, and values below 1 are raised to 1: "abc" → 1, "0" → 1, "-3" → 1, "5" →
                    // "5".
                    var giftNumInt = try {
                        numberEdit?.text?.toString()?.toInt() ?: 1

                    } catch (e: Exception) {
                        1
                    }
                    if (giftNumInt < 1) {
                        giftNumInt = 1
                    }
                    bean.giftNum = (giftNumInt).toString()
                    onResult(bean)
                }
            }
            dismiss()
        }
    }

    fun setResultCallback(resultCallback: ResultCallback<TurnTextBean>?) {
        this.resultCallback = resultCallback
    }

    fun showGift(giftUrl: String?, giftNum: String?, giftName: String?) {
        super.show()
        this.giftUrl = giftUrl
        this.giftName = giftName
        // A null or empty count keeps the previous value, which starts as "1".
        if (!giftNum.isNullOrEmpty()) {
            this.giftNum = giftNum
        }
        giftImage?.run {
            // Loads the URL returned by ImageUrls.resizeFillSquare with 100, not the raw gift URL.
            val cropUrl = ImageUrls.resizeFillSquare(giftUrl, 100)
            requestManager.load(cropUrl).into(this)
        }

        try {
            // With no count given, the field keeps its old text; any exception from setText is
            // swallowed.
            if (!giftNum.isNullOrEmpty()) {
                numberEdit?.setText(giftNum)
            }
        } catch (ex : Exception){
        }
    }

    /**
     * Every close, including confirm and cancel, hides the soft keyboard from the count field.
     */
    override fun dismiss() {
        super.dismiss()
        numberEdit?.let {
            KeyboardUtils.hideKeyboard(context, it)
        }
    }

    override fun initOptions() {
        // Transparent background and centered placement, with the animation using the same
        // gravity.
        mPickerOptions.backgroundColor = ColorUtil.getColorCompat(context, R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = mPickerOptions.dialogGravity
    }
}
