/*
 * Lets a user pick one of four radio options and passes the chosen Int to a ResultCallback on
 * confirm. The option ids map to values out of order: count1 means 2 and count2 means 1, and
 * showWithCount mirrors that mapping when it preselects an option. The last two options show a
 * level requirement of 5 and 10.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.callback.ResultCallback
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.binding2.ChatRoomTouristPermissionBinding

class ChatRoomTouristSendTextPermissionDialog(context: Context) :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {

    private var binding: ChatRoomTouristPermissionBinding? = null
    /**
     * Stays 0 if confirm is pressed before any count has been shown or checked.
     */
    private var selectedCount: Int = 0
    private var resultListener: ResultCallback<Int>? = null
    override fun initContent() {

        binding = ChatRoomTouristPermissionBinding.inflate(
            LayoutInflater.from(context),
            contentContainer, true
        )

        binding?.count3Radio?.text = StringUtils.formatResourceCurrentLocale(
            R.string.need_level_limit, 5.toString()
        )
        binding?.count4Radio?.text = StringUtils.formatResourceCurrentLocale(
            R.string.need_level_limit, 10.toString()
        )

    }

    override fun initListeners() {
        binding?.apply {
            // Checking a radio from showWithCount also fires this listener, which writes the same
            // value again.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.count1 -> selectedCount = 2
                    R.id.count2 -> selectedCount = 1
                    R.id.count3 -> selectedCount = 3
                    R.id.count4 -> selectedCount = 4
                }
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // The value sent is whatever selectedCount last held, even when no radio is
                // checked.
                resultListener?.onResult(selectedCount)
                dismiss()
            }
        }
    }

    fun setResultListener(listener: ResultCallback<Int>?) {
        resultListener = listener
    }

    fun showWithCount(count: Int) {
        super.show()

        // A count outside 1 to 4 checks no radio and leaves selectedCount unchanged, so passing 5
        // keeps the previous pick.
        val checkRadio = when (count) {
            1 -> {
                selectedCount = 1
                binding?.count2Radio
            }
            2 -> {
                selectedCount = 2
                binding?.count1Radio
            }
            3 -> {
                selectedCount = 3
                binding?.count3Radio
            }
            4 -> {
                selectedCount = 4
                binding?.count4Radio
            }
            else -> {
                null
            }
        }

        checkRadio?.isChecked = true

    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        animGravity = Gravity.CENTER
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    override fun createView(): BaseView<*>? {
        return null
    }

}
