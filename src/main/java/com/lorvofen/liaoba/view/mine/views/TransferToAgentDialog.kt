/*
 * Asks for an amount to transfer from the view model's balance to a chosen agent branch user.
 * showTransferInfo shows the dialog, resets the amount to 0, fills the hint with the target's
 * nickname and user number and the title with the balance. It also rebinds the confirm button to
 * that target and index. Confirming checks the amount, asks the view model to transfer, then
 * dismisses the dialog and hides the keyboard.
 */
package com.lorvofen.liaoba.view.mine.views

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.TransferToAgentBinding
import app.chatroom.KeyboardUtils
import app.couple.TransferBranchViewModel
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import util.NumberUtils

class TransferToAgentDialog constructor(activity: FragmentActivity) :
    BaseMVVMDialogView<TransferToAgentBinding, TransferBranchViewModel>(activity) {


    override fun getViewModelKey(): String? {
        return "TransferAgentBranchViewModel"
    }

    override fun getLayout(): Int {
        return R.layout.dialog_transfer_to_agent
    }

    override fun initOptions() {
        mPickerOptions.apply {
            dialogGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.cancelTransfer.setOnClickListener {
            onCloseClick(it)
        }
        setResetFocusView(binding.comment)
    }

    private fun onCloseClick(view: View){
        this.dismiss()
    }

    fun showTransferInfo(info: TransferBranchInfoBean, index: Int){
        super.show()
        binding.apply {
            comment.setText("0")
            accessToken.setText(StringUtils.formatResourceCurrentLocale(R.string.transfer_to_branch_agent_hint, info.nickname, info.userNo))
            title.setText(viewModel.balance.toString())
            // The listener is replaced on every call, so confirm always acts on the latest info
            // and index.
            confirmTransfer.setOnClickListener {
                onConfirmTransfer(this, info, index, it)
            }
        }
    }

    private fun onConfirmTransfer(transferBinding: TransferToAgentBinding ,info: TransferBranchInfoBean, index: Int, view: View){
        val amountText = transferBinding.comment.editableText?.toString()?.trim()
        val amount = NumberUtils.parseInt(amountText)
        // An amount of 0 or less, or above the balance, returns silently and leaves the dialog
        // open; with a balance of 100, an amount of 100 goes through but 101 does nothing.
        if(amount <= 0 || amount > viewModel.balance){
            return
        }
        viewModel.transfer(info.userId, index, amount)
        this.dismiss()
        KeyboardUtils.hideKeyboard(activity)
    }
}
