/*
 * Confirmation dialog for a lucky-fruit bet, showing a message and a checkbox and reporting the
 * checkbox state through a callback. Callers set the callback, then open the dialog with
 * showContent or showContentWithChecked. Confirm reports the state and closes the dialog; cancel
 * only closes it.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.callback.ResultCallback
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

class LuckyFruitPlaceBetConfirmDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
    private var confirmButton: View? = null
    private var cancelButton: View? = null
    private var contentText: TextView? = null
    private var checkBox: CheckBox? = null
    private var resultCallback: ResultCallback<Boolean>? = null
    /**
     * No presenter view is supplied; this dialog holds no MVP logic.
     */
    override fun createView(): BaseView<*>? = null

    /**
     * Centers both the dialog and its enter/exit animation.
     */
    override fun initOptions() {
        mPickerOptions.apply {
            cyclic = false
            dialogGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }

    override fun initContent() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_fruit_place_confirm, contentContainer)
            .also {
                confirmButton = it.findViewById(R.id.confirm)
                cancelButton = it.findViewById(R.id.cancel)
                checkBox = it.findViewById(R.id.checkBox)
                contentText = it.findViewById(R.id.text)
            }
    }

    override fun initListeners() {
        confirmButton?.setOnClickListener {
            // Reports the checkbox state, or false if the checkbox was not found. It is sent
            // before dismiss, and the callback runs only on confirm.
            resultCallback?.onResult(checkBox?.isChecked ?: false)
            dismiss()
        }
        cancelButton?.setOnClickListener { dismiss() }
    }

    fun setResultCallback(callback: ResultCallback<Boolean>?) {
        resultCallback = callback
    }

    /**
     * Leaves the checkbox as it was, so an earlier choice carries over between shows.
     */
    fun showContent(content: String) {
        super.show()
        contentText?.text = content
    }

    fun showContentWithChecked(content: String, checked: Boolean) {
        super.show()
        contentText?.text = content
        checkBox?.isChecked = checked
    }
}
