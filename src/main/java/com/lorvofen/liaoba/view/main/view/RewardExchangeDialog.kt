/*
 * Shows the reward balance, the exchange count against its limit and how much can be exchanged
 * now, then reports that amount through a ResultCallback. showExchange fills the views and binds
 * the icon and confirm buttons for that call, while initView binds the close button once. dismiss
 * clears the callback, so a result is sent at most once per showExchange.
 */
package com.lorvofen.liaoba.view.main.view

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.ResultCallback
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.DialogRewardIncomeExchangeBinding
import util.NumberUtils
import toast.ToastUtils

class RewardExchangeDialog(activity: FragmentActivity) : BaseMVVMDialogView<DialogRewardIncomeExchangeBinding, BaseViewModel>(activity) {

    private var onResult: ResultCallback<String>? = null

    /**
     * At SVIP level 8 or more, the dialog shows the unlimited text in place of the limit and the
     * exchangeable amount; the confirmed amount is still the computed one.
     */
    private fun isExchangeLimited(): Boolean {
        return LevelBadgeUtils.getSvipLevel() >= 8
    }

    private fun onExchangeClick(tips: String?, @Suppress("unused") view: View) {
        ToastUtils.showToast(context, tips)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun onConfirmClick(exchanged: Int, @Suppress("UNUSED_PARAMETER") view: View) {
        // A zero amount shows the exceeded toast but still reports "0" before closing.
        if (exchanged == 0) {
            ToastUtils.showToast(activity, R.string.reward_withdrawal_exceeded)
        }
        onResult?.let {
            it.onResult(exchanged.toString())
        }
        dismiss()
    }

    fun showExchange(balance: String?, limit: String?, exchanged: String?, tips: String?, onResult: ResultCallback<String>) {
        super.show()
        this.onResult = onResult
        binding.amountText.text = NumberUtils.format(balance)
        binding.pointsText.text = StringUtils.formatResourceCurrentLocale(R.string.reward_withdrawal_count_hint, exchanged, if (isExchangeLimited()) AppUtils.getString(R.string.unlimited) else limit)
        val balanceCents = NumberUtils.parseDouble(balance)
        val limitCents = NumberUtils.parseDouble(limit)
        val exchangedCents = NumberUtils.parseDouble(exchanged)
        val limitRemainingCents = limitCents - exchangedCents

        // Takes the smaller of the balance and the remaining limit, clamps it at 0 and truncates
        // it. Balance 50.7, limit 100 and exchanged 30 give 50; with exchanged 120 the remaining
        // limit is -20, so the result is 0. The else branch runs only when a value is NaN.
        val exchangeablePoints = when {
            balanceCents > limitRemainingCents -> limitRemainingCents
            balanceCents <= limitRemainingCents -> balanceCents
            else -> balanceCents
        }.coerceAtLeast(0.0).toInt()
        binding.titleText.text = if (isExchangeLimited()) AppUtils.getString(R.string.unlimited) else exchangeablePoints.toString()
        binding.iconImage.setOnClickListener { onExchangeClick(tips, it) }
        binding.secondButton.setOnClickListener { onConfirmClick(exchangeablePoints, it) }
    }

    override fun dismiss() {
        super.dismiss()
        this.onResult = null
    }

    override fun initOptions() {
        mPickerOptions.also {
            it.dialogGravity = Gravity.CENTER
            animGravity = Gravity.CENTER
            it.cyclic = false
        }
    }

    override fun initView() {
        binding.firstButton.setOnClickListener(this::onCloseClick)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_reward_income_exchange
    }

}
