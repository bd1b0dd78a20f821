/*
 * Exchanges part of the user's credit2 balance through viewModel.transferIn. onInit registers its
 * observers and then requests user info and the rate list. Each user-info emission caps the input
 * field, wires the button and redraws both balances. The text watcher then previews the converted
 * amount from bateData and enables the button only for valid input. A balanceData emission reports
 * success, returns RESULT_OK to the caller and closes the screen.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.RangeInputFilter
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import util.NumberUtils
import app.wallet.BalanceChangeViewModel
import app.binding2.BalanceChangeBinding
import toast.ToastUtils
import com.tordaza.wagas.R

class BalanceChangeActivity : ModelMVVMActivity<BalanceChangeBinding, BalanceChangeViewModel>() {

    /**
     * Copy of credit2 from the latest user info, which exchangeGold checks requests against; it
     * stays 0.0 until the first emission arrives.
     */
    private var diamondBalance: Double = 0.0
    /**
     * Upper bound for one request: the input filter never allows more than this, even when the
     * balance is larger.
     */
    private val maxGold = 1000000
    private val amountWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Does anything only once bateData holds a value; before that, typing changes neither the
        // preview nor the button.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.bateData.value?.run {
                if (s.isNotEmpty()) {
                    // The preview is the rate times the typed number, shown as a Double:
                    // realToBalance 0.5 and input "30" give "15.0", while "25" still shows a
                    // preview but leaves the button disabled.
                    val realValue = realToBalance * StringUtils.parseDoubleSafe(binding.inputEdit.text.toString().trim())
                    binding.timeText.text = "" + realValue
                    // Only whole multiples of 10 can be exchanged
                    binding.actionButton.isEnabled = StringUtils.parseDoubleSafe(binding.inputEdit.text.toString()) > 0 && StringUtils.parseDoubleSafe(binding.inputEdit.text.toString()) % 10 == 0.0
                } else {
                    // An empty field resets the preview and keeps the button off.
                    binding.timeText.text = "0"
                    binding.actionButton.isEnabled = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBalanceViews(it: User) {
        val creditBalance = it.credit1.toInt()
        binding.changeText.text = StringUtils.formatResourceCurrentLocale(R.string.gold_balance, creditBalance.toDouble())
        // Highlight the trailing amount of the balance text
        val startOffset = (binding.changeText.text.toString().trim().length - creditBalance.toString().length).let {
            if (it < 0) {
                0
            } else it
        }
        ViewUtils.colorRange(binding.changeText, startOffset, binding.changeText.text.toString().trim().length, R.color.my_red)

        binding.balanceText.text = getString(R.string.diamonds_balance) + "${it.credit2}"
        ViewUtils.colorRange(binding.balanceText, binding.balanceText.text.toString().trim().length - diamondBalance.toString().length, binding.balanceText.text.toString().trim().length, R.color.my_red)
        // The input becomes enabled and focused only after user info has arrived, and the amount
        // watcher is attached at the same point.
        binding.inputEdit.apply {
            binding.inputEdit.isEnabled = true
            binding.inputEdit.isFocusable = true
            binding.inputEdit.requestFocus()
            binding.inputEdit.isFocusableInTouchMode = true
            addTextChangedListener(amountWatcher)
        }
    }

    /**
     * A non-positive amount, or one above diamondBalance, shows a hint toast and sends nothing.
     * The multiple-of-10 rule is enforced only through the watcher's button state.
     */
    private fun exchangeGold() {
        val targetValue = NumberUtils.parseInt(binding.inputEdit.text.toString()).toInt()
        if (targetValue <= 0) {
            ToastUtils.showToast(this, R.string.exchange_hint1)
            return
        }
        if (diamondBalance < targetValue.toDouble()) {
            ToastUtils.showToast(this, R.string.exchange_hint2)
            return
        }
        viewModel.transferIn(targetValue)
    }

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.exchange_gold)
            .build(this)
    }

    override fun onInit() {
        binding.titleText.text = StringUtils.formatResourceCurrentLocale(R.string.exchange_gold_power_hint2, "1M")

        viewModel.getUserInfo.observe(this) {
            diamondBalance = it.credit2.toDouble()
            // A balance of 2,500,000 gives an allowed range of 0..1,000,000, while a balance of
            // 350 gives 0..350.
            if (diamondBalance.toInt() > maxGold) {
                binding.inputEdit.filters = arrayOf<InputFilter>(RangeInputFilter(0, maxGold))
            } else {
                binding.inputEdit.filters = arrayOf<InputFilter>(RangeInputFilter("0", diamondBalance.toInt().toString()))
            }
            // The button gets its handler only here, so clicks before user info arrives do
            // nothing.
            binding.actionButton.setOnClickListener {
                exchangeGold()
            }
            updateBalanceViews(it)
        }
        viewModel.getUserCenterInfo()
        viewModel.loadBateList()

        // Any balanceData emission is treated as a completed exchange.
        viewModel.balanceData.observe(this) {
            ToastUtils.showToast(this, R.string.exchange_success)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // Detach the watcher before the views go away.
        binding.inputEdit.removeTextChangedListener(amountWatcher)
        super.onDestroy()
    }
}
