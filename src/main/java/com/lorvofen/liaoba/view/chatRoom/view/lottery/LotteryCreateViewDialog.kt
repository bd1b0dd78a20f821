/*
 * Builds and submits a chat-room lottery from a dialog. The user picks a reward kind (gold, gift
 * or custom text), a player count, a duration and a required prop. Pickers, input dialogs and
 * gift-selection events write into private state fields, then refresh the bound fields and the
 * total-reward label. Gift and prop choices come back from a separate gift-list activity as
 * GiftSelectEvent, which is received only while the dialog is registered on EventBus, between
 * show() and dismiss(). Submit validates by reward type and calls requestLotteryData. Success or
 * error LiveData tagged with key 1 then hides the loading HUD and re-enables the button, and
 * success also closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import util.NumberUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.RangeInputFilter
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import toast.ToastUtils
import app.chatroom.events.ChatRoomManager
import app.picker.PickerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.chatroom.KeyboardUtils
import app.chatroom4.GiftSelectEvent
import org.greenrobot.eventbus.ThreadMode
import chatroom.gift.lottery.LotteryViewModel
import app.span.UrlImageSpan
import app.binding2.LotteryCreateBinding

/**
 * Binds the lottery-create layout to LotteryViewModel; the form state lives in the fields below
 * rather than in the view model.
 */
class LotteryCreateViewDialog(context: FragmentActivity) : BaseMVVMDialogView<LotteryCreateBinding, LotteryViewModel>(context) {
    private var pickerDialog: PickerHelper? = null

    // ========== 状态字段 ==========
    // 奖励类型：1 = 金币，2 = 礼物，3 = 自定义
    private var rewardType = 1
    /**
     * Last accepted custom reward text, put back into the input when the content dialog reopens.
     */
    private var content = ""
    private var durationMinutes = 3
    /**
     * Selected position in the minute picker, passed back as its initial selection on the next
     * open.
     */
    private var durationIndex = 0
    private var playerCount = 5
    /**
     * Initial selection for the player-count picker; it changes only in the picker callback.
     */
    private var playerCountIndex = 4
    /**
     * 0 means no gold amount entered yet; the field shows blank, and submit rejects it because it
     * is below minGold.
     */
    private var rewardGold = 0
    /**
     * Inclusive bounds for the gold amount, checked both in the quantity dialog and again on
     * submit.
     */
    private var minGold = 100
    private var maxGold = 5000
    /**
     * Reward gift for type 2, set only by giftSelect with event type 1, where its num is forced to
     * 1.
     */
    private var selectedGift: Gift? = null
    /**
     * Prop that every reward type needs before submit can send a request.
     */
    private var selectedProp: Gift? = null

    // ========== LoadingHud ==========
    private var loadingHud: SVProgressHUD? = null

    /**
     * Applies a style resource to the inherited picker options before the view is set up.
     */
    override fun initOptions() {
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    /**
     * Resets the main state to its defaults each time the view is initialised, fills the player
     * and duration fields, then wires listeners and LiveData observers.
     */
    override fun initView() {
        rewardType = 1
        rewardGold = 0
        durationMinutes = 3
        playerCount = 5
        refreshGoldAmount()
        binding.lotteryDescField.content = playerCount.toString()
        binding.lotteryPriceField.content = StringUtils.formatResourceCurrentLocale(R.string.time_m, durationMinutes)
        bindListeners()
        // Only results tagged with key 1, the key this dialog's submit flow watches, close the
        // dialog; other keys are ignored here.
        viewModel.onSuccessLD.observe(this) { (key, _) ->
            if (key == 1) {
                hideLoadingAndDismiss()
            }
        }
        // Errors for key 1 keep the dialog open and show the ResponseThrowable message; a
        // throwable of any other type yields a null message.
        viewModel.onErrorLD.observe(this) { (key, resp) ->
            if (key == 1) {
                showErrorWithStatus((resp as? ResponseThrowable)?.msg)
            }
        }
    }

    /**
     * Re-enables submit before dismissing, so the button is usable if the same dialog instance is
     * shown again.
     */
    private fun hideLoadingAndDismiss() {
        binding.submitButton.isEnabled = true
        loadingHud?.dismiss()
        dismiss()
    }

    // ========== UI 设置 ==========
    private fun bindListeners() {
        binding.backgroundImage.setOnClickListener {
            dismiss()
        }
        binding.iconImage.setOnClickListener {
            // 跳转规则说明页面
            WebViewActivity.startWithTitle(context, H5Constants.getCHAT_ROOM_LOTTERY_RULE(), "")
        }
        // Each reward type shows exactly one of three inputs: the gold amount field, the gift
        // field or the custom name field. The prop field stays visible for all three.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.type_gold -> {
                    rewardType = 1
                    binding.lotteryRuleField.visibility = View.VISIBLE
                    binding.lotteryCountField.visibility = View.GONE
                    binding.lotteryNameField.visibility = View.GONE
                }
                R.id.type_gift -> {
                    rewardType = 2
                    binding.lotteryRuleField.visibility = View.GONE
                    binding.lotteryCountField.visibility = View.VISIBLE
                    binding.lotteryNameField.visibility = View.GONE
                }
                R.id.type_custom -> {
                    rewardType = 3
                    binding.lotteryRuleField.visibility = View.GONE
                    binding.lotteryCountField.visibility = View.GONE
                    binding.lotteryNameField.visibility = View.VISIBLE
                }
            }
            // The summary depends on rewardType, so it is recomputed after every switch.
            updateRewardSummary()
        }

        // 金币数量输入
        binding.lotteryRuleField.setOnClickListener {
            showQuantityInputDialog()
        }
        // 自定义奖品内容输入
        binding.lotteryNameField.setOnClickListener {
            showContentInputDialog()
        }

        // 活动人数选择器
        binding.lotteryDescField.setOnClickListener {
            showNumberPicker()
        }

        // 活动时长选择器
        binding.lotteryPriceField.setOnClickListener {
            showNumberPicker(1)
        }

        // 奖励礼物选择
        binding.lotteryCountField.contentTextView?.let {
            (it.layoutParams as? RelativeLayout.LayoutParams)?.setMargins(0, 0, 0, 0)
            it.requestLayout()
        }
        // Opens the gift list with event type 1; the type-1 branch of giftSelect handles the reply
        // as the reward gift.
        binding.lotteryCountField.setOnClickListener {
            context?.let { activity ->
                val intent = Intent(activity, ChatRoomGiftListNewActivity::class.java)
                intent.putExtra("gift_event_type", 1)
                activity.startActivity(intent)
            }
        }

        // 道具选择
        binding.lotteryTimeField.contentTextView?.let {
            (it.layoutParams as? RelativeLayout.LayoutParams)?.setMargins(0, 0, 0, 0)
            it.requestLayout()
        }
        // Same screen with event type 2; the reply is stored as the prop.
        binding.lotteryTimeField.setOnClickListener {
            context?.let { activity ->
                val intent = Intent(activity, ChatRoomGiftListNewActivity::class.java)
                intent.putExtra("gift_event_type", 2)
                activity.startActivity(intent)
            }
        }

        // 提交
        binding.submitButton.setOnClickListener { v ->
            if (selectedProp == null || selectedProp!!.id <= 0) {
                ToastUtils.showToast(context, R.string.chat_room_lottery_gift_hint2)
                return@setOnClickListener
            }
            when (rewardType) {
                // Custom reward: the text must be non-empty, and 1 and 1 are sent where the gift
                // count and gift id go for other types.
                3 -> {
                    val rewardName = binding.lotteryNameField.content ?: ""
                    if (TextUtils.isEmpty(rewardName)) {
                        ToastUtils.showToast(context, R.string.chat_room_lottery_reward_edit_hint)
                        return@setOnClickListener
                    }
                    val id = NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)
                    viewModel.requestLotteryData(id, rewardType, durationMinutes, playerCount, selectedProp?.id ?: 0, 1, 1, rewardName)
                }
                // Gift reward needs a selected gift with positive id and num, and the prop must
                // cost strictly less than it; e.g. prop 10 and gift 10 is rejected.
                2 -> {
                    if (selectedGift == null || selectedGift!!.id <= 0) {
                        ToastUtils.showToast(context, R.string.chat_room_lottery_gift_hint1)
                        return@setOnClickListener
                    }
                    if (selectedGift!!.num <= 0) {
                        ToastUtils.showToast(context, R.string.chat_room_lottery_gift_hint1)
                        return@setOnClickListener
                    }

                    if (selectedProp!!.doublePrice >= selectedGift!!.doublePrice) {
                        ToastUtils.showToast(context, R.string.chat_room_lottery_gift_price_hint)
                        return@setOnClickListener
                    }
                    val id = NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)
                    viewModel.requestLotteryData(id, rewardType, durationMinutes, playerCount, selectedProp?.id ?: 0, selectedGift?.num ?: 1, selectedGift?.id ?: 0)
                }
                // Gold reward: rewardGold must lie in 100..5000 inclusive, and it is sent with 0
                // in the gift-count position.
                1 -> {
                    if (rewardGold < minGold || rewardGold > maxGold) {
                        ToastUtils.showToast(context, R.string.chat_room_lottery_reward_edit_hint)
                        return@setOnClickListener
                    }
                    val id = NumberUtils.parseInt(ChatRoomManager.getInstance().roomId)
                    viewModel.requestLotteryData(id, rewardType, durationMinutes, playerCount, selectedProp?.id ?: 0, 0, NumberUtils.parseInt(rewardGold.toString()))
                }
            }
            // Reached only when a request was sent, since every failed check returns earlier. The
            // HUD is created once and reused, and the button stays disabled until a key-1 result
            // re-enables it.
            if (loadingHud == null) {
                loadingHud = SVProgressHUD(context)
            }
            loadingHud?.showWithStatus(context.getString(R.string.loading))
            v.setEnabled(false)
        }
    }

    /**
     * Shows blank instead of "0" for an unset amount, then updates the summary.
     */
    private fun refreshGoldAmount() {
        binding.lotteryRuleField.content = if (rewardGold == 0) {
            ""
        } else {
            rewardGold.toString()
        }
        updateRewardSummary()
    }

    @SuppressLint("SetTextI18n")
    private fun updateRewardSummary() {
        when (rewardType) {
            1 -> binding.labelText.text =
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_total_reward,
                    StringUtils.formatResourceCurrentLocale(R.string.goldFormat, (rewardGold * playerCount).toString()))
            2 -> binding.labelText.text =
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_total_reward,
                    StringUtils.formatResourceCurrentLocale(R.string.goldFormat,
                        (StringUtils.parseIntSafe(selectedGift?.price) * playerCount).toString()))
            3 -> binding.labelText.text = ""
        }
    }

    // 空实现
    fun release() {}

    // ========== 对话框 ==========
    private fun showContentInputDialog() {
        // Custom text is limited to 20 characters, trimmed and normalised. The positive button
        // does not auto-dismiss, so empty input keeps the dialog open with a toast.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val b = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(dialogView)
            .setNeutralVisible(true)
            .build(context)
        val input = dialogView.findViewById<EditText>(R.id.input_edit)
        b.setResetFocusView(input)
        input.setText(content)
        input.setHint(R.string.chat_room_lottery_reward_edit_hint)
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        b.setPositiveButtonNoDismiss(R.string.sure) {
            val text = input.text?.toString()?.trim() ?: ""
            val normalized = ResourceUtils.normalizeText(text)
            if (TextUtils.isEmpty(normalized)) {
                ToastUtils.showToast(context, R.string.chat_room_lottery_reward_edit_hint)
                return@setPositiveButtonNoDismiss
            }
            content = normalized
            binding.lotteryNameField.content = normalized
            b.dismiss()
        }
        // Any way of closing the input dialog hides the soft keyboard.
        b.setOnDismissListener {
            KeyboardUtils.hideKeyboard(context as? Activity)
        }
        b.show()
        // The keyboard is requested after show() so the input is already on screen.
        KeyboardUtils.showKeyboard(input)
    }

    /**
     * Gold amount input starts empty with the "min - max" range as its hint and accepts numbers
     * only.
     */
    private fun showQuantityInputDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val b = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(dialogView)
            .setNeutralVisible(true)
            .build(context)
        val input = dialogView.findViewById<EditText>(R.id.input_edit)
        input.setText("")
        input.setHint(R.string.quantity)
        val hintContent = "$minGold - $maxGold"
        input.setHint(hintContent)
        b.setResetFocusView(input)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // The typing filter gets 0 as its lower end, so values below minGold can be typed; the
        // confirm handler then enforces minGold.
        input.filters = arrayOf<InputFilter>(RangeInputFilter(0, maxGold))
        b.setPositiveButtonNoDismiss(R.string.sure) {
            val v = input.text?.toString()?.trim()
            val value = StringUtils.parseIntSafe(v)
            // Out-of-range or unparsable input shows the range in a toast and leaves the dialog
            // open; a valid value updates state and closes it.
            if (value < minGold || value > maxGold) {
                ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_gold_edit_hint, hintContent))
            } else {
                rewardGold = value
                refreshGoldAmount()
                b.dismiss()
            }
        }
        b.setOnDismissListener {
            KeyboardUtils.hideKeyboard(context as? Activity)
        }
        b.show()
        KeyboardUtils.showKeyboard(input)
    }

    /**
     * Type 0 picks the player count; any other value picks the duration from the options 3, 5 and
     * 8 minutes. One picker helper is created lazily and reused.
     */
    private fun showNumberPicker(type: Int = 0) {
        if (pickerDialog == null) {
            pickerDialog = PickerHelper(context)
        }
        if (type == 0) {
            pickerDialog?.showNumberPicker(playerCountIndex, 10, 0, false) { option ->
                playerCount = option.value
                playerCountIndex = option.index
                binding.lotteryDescField.content = playerCount.toString()
                // A new player count changes both totals, so the field and summary are refreshed;
                // duration does not affect the summary.
                refreshGoldAmount()
            }
        } else {
            pickerDialog?.showMinutePicker(durationIndex, {option->
                durationMinutes = option.value
                durationIndex = option.index
                binding.lotteryPriceField.content = durationMinutes.toString()
            }, 3, 5, 8)
        }
    }


    // ========== 其他 ==========
    private fun showErrorWithStatus(msg: String?) {
        // Leaves the dialog open with submit re-enabled so the user can retry after the toast.
        binding.submitButton.isEnabled = true
        loadingHud?.dismiss()
        ToastUtils.showToast(context, msg)
    }


    /**
     * The leading space is the character the image span replaces (range 0 to 1). With a null
     * thumbUrl the result is plain " text" with no span.
     */
    private fun buildThumbText(tv: TextView, thumbUrl: String?, text: String = "", sizeDp: Float = 45f): SpannableString {
        val ss = SpannableString(" $text")
        if (thumbUrl != null) {
            val span = UrlImageSpan(
                context,
                ImageUrls.withSize(thumbUrl, 200),
                tv,
                DensityUtils.dp2px(sizeDp),
                33)
            ss.setSpan(span, 0, 1, 1)
        }
        return ss
    }

    override fun getLayout(): Int = R.layout.view_chat_room_lottery_create

    /**
     * Unregisters from EventBus and closes a showing HUD at once, so no gift events or loading
     * overlay outlive the dialog.
     */
    override fun dismiss() {
        super.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        loadingHud?.let {
            if (it.isShowing) it.dismissImmediately()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftSelect(event: GiftSelectEvent) {
        val gift = event.gift ?: return
        when (event.type) {
            1 -> {
                gift.num = 1
                selectedGift = gift
                binding.lotteryCountField.contentTextView?.let {
                    it.text = buildThumbText(it, gift.thumb)
                }
                updateRewardSummary()
            }
            2 -> {
                selectedProp = gift
                binding.lotteryTimeField.contentTextView?.let {
                    it.text = buildThumbText(it, gift.thumb)
                }
            }
            else -> {}
        }
    }

    /**
     * The isRegistered guard avoids EventBus's exception on registering the same subscriber twice
     * when show() is called again.
     */
    override fun show() {
        super.show()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
