/*
 * Lets an agent transfer gold, or a preset package paid from the subscription balance, to one
 * chosen user. onInit wires the views and observers, then asks the view model for the agent info
 * and the preset amount list. The recipient comes from a dialog callback, a search screen, an
 * activity result or a new intent. The amount comes from typed text through the watcher or from a
 * tap on a preset. user, selectedRecharge, goldInput, ratio and ratioText are shared by those
 * paths, and updateButtons recomputes the buttons after each change. After a successful transfer
 * the cached agentInfo balances are adjusted in place and redrawn.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.RangeInputFilter
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountsAmountAdapter
import com.lorvofen.liaoba.view.mine.views.SearchUserWithIdDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.ActivityTransferAccountsBinding
import app.recharge.TransferAccountsViewModel
import java.math.BigDecimal
import util.NumberUtils
import app.navigation.NumberFormatUtils
import imageloader.ImageLoader

class TransferAccountsActivity : ModelMVVMActivity<ActivityTransferAccountsBinding, TransferAccountsViewModel>() {
    /**
     * Cached agent data from agentInfoLiveData, edited in place after transfers and after child
     * screens return. It is null until the first load, so showBalances and openTransferBranchList
     * do nothing before that.
     */
    private var agentInfo: TransferAccountsAgentInfo? = null
    private var searchDialog: SearchUserWithIdDialog? = null
    private var user: User? = null
    /**
     * The tapped preset, or null in free-typed mode. A type of 2 marks a preset paid by its money
     * from the subscription balance instead of by typed gold.
     */
    private var selectedRecharge: Recharge? = null
    /**
     * The last typed amount that passed the check in syncButtonsAndSelection, otherwise 0.
     * updateButtons and transferAccounts compare it against ratio.
     */
    private var goldInput = 0
    // Set when a preset amount clears the input, so the watcher ignores that change once.
    private var skipWatcher = false

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun syncButtonsAndSelection(userInput: Int) {
        if (skipWatcher) {
            skipWatcher = false
            return
        }
        val sel = selectedRecharge
        // Typing any value other than the selected preset's gold drops the selection, so editing
        // after a tap falls back to free-typed mode. A preset tap writes its own gold into the
        // field, so the equal value keeps the selection.
        if (sel != null && userInput != NumberUtils.parseInt(sel.gold)) {
            amountAdapter.data.forEach { item -> if (item.isSelected) item.isSelected = false }
            amountAdapter.notifyDataSetChanged()
            selectedRecharge = null
        }
        // Only multiples of 100 that reach ratio are accepted. With ratio 7500, 7600 passes, while
        // 7550 and 7400 do not.
        if (userInput % 100 == 0 && userInput >= ratio) {
            goldInput = userInput
            // Int divided by Double gives a Double. For 10000 at 7500 this is 1.3333, plus 0.0049
            // gives 1.3382, which is then rounded to two places.
            ratioText = (NumberUtils.round(userInput / ratio + 0.0049, 2, 5)).toString()
            binding.timeText.visibility = View.GONE
            binding.tipText.text = StringUtils.formatStringCurrentLocale("$%s", ratioText)
            updateButtons()
        } else {
            // An invalid amount shows the hint and clears the price. It also zeroes goldInput, so
            // submit stays disabled unless a preset is selected.
            binding.timeText.visibility = View.VISIBLE
            binding.tipText.text = ""
            goldInput = 0
            updateButtons()
        }
    }

    private val txtWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher acts only here. It parses the whole current text, not just the changed
            // range.
            syncButtonsAndSelection(NumberUtils.parseInt(s?.toString()))
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewMode() {
        // The click listener is attached again each time a new list arrives. Selection works like
        // a radio group: every item is cleared, then the tapped one is marked.
        viewModel.rechargeListLiveData.observe(this) {
            amountAdapter.setList(it)
            amountAdapter.setOnItemClickListener { adapter, view, position ->
                amountAdapter.data.forEach { item ->
                    if (item.isSelected) {
                        item.isSelected = false
                    }
                }
                amountAdapter.data[position].isSelected = true
                selectedRecharge = amountAdapter.data[position]
                if (selectedRecharge?.type == 2) {
                    // Clearing the field fires the watcher with a value that differs from the
                    // preset's gold. Without this flag, that call would drop the selection just
                    // made.
                    skipWatcher = true
                    binding.inputField.setText("")
                    binding.tipText.text = ""
                    binding.timeText.visibility = View.GONE
                } else {
                    binding.inputField.setText(selectedRecharge?.gold)
                }
                amountAdapter.notifyDataSetChanged()
                updateButtons()
            }

        }
        viewModel.rechargeLiveData.observe(this) {
            ToastUtils.showToast(this, R.string.transfer_success)
            updateButtons()
            // Both branches count one more transfer in times before adjusting balances. Nothing
            // happens if agent info has not loaded.
            val agentInfo = agentInfo ?: return@observe
            agentInfo.times = agentInfo.times + 1
            if (it?.type == 2) {
                try {
                    // A balance or money string that BigDecimal cannot parse is printed and
                    // skipped, leaving the shown balance unchanged.
                    agentInfo.subscription_balance = (BigDecimal(agentInfo.subscription_balance).subtract(BigDecimal(it.money))).toString()
                    showBalances()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The Double sums are stored via toString. For example, an available 100000 minus
                // gold 15000 is stored as "85000.0".
                agentInfo.available_gold = StringUtils.parseDoubleSafe(agentInfo.available_gold).minus(StringUtils.parseDoubleSafe(it.gold)).toString()
                agentInfo.transferred_available_gold = StringUtils.parseDoubleSafe(agentInfo.transferred_available_gold).plus(StringUtils.parseDoubleSafe(it.gold)).toString()
                agentInfo.transferred_available_money = StringUtils.parseDoubleSafe(agentInfo.transferred_available_money).plus(StringUtils.parseDoubleSafe(it.money)).toString()

                showBalances()
                agentInfo.transfer_gold = NumberUtils.parseInt(agentInfo.transfer_gold).plus(NumberUtils.parseInt(it.gold)).toString()
                // BigDecimal keeps the money sum exact, and stripTrailingZeros drops the decimals,
                // so 1.5 plus 0.5 is stored as "2".
                agentInfo.transfer_money =
                    BigDecimal.valueOf(NumberUtils.parseDouble(agentInfo.transfer_money)).add(BigDecimal.valueOf(NumberUtils.parseDouble(it.money))).stripTrailingZeros().toPlainString()
                showTransferTotal(agentInfo)
            }
        }

        viewModel.agentInfoLiveData.observe(this) {
            agentInfo = it
            // Only a positive server ratio replaces the default. This keeps a zero or missing
            // value out of the divisor in syncButtonsAndSelection.
            if (it.ratio > 0) {
                ratio = it.ratio
            }
            showBalances()
            showTransferTotal(it)
            if (it.bannerInfo != null) {
                if (!TextUtils.isEmpty(it.bannerInfo!!.show_url)) {
                    binding.avatarImage.visibility = View.VISIBLE
                    ImageLoader.with(this)
                        .loadImageWithConfig(it.bannerInfo!!.show_url, DensityUtils.dp2px(10f), R.drawable.bg_white_radius10)
                        .into(binding.avatarImage)
                    // The jump URL is read when the banner is tapped. An empty URL makes the tap
                    // do nothing.
                    binding.avatarImage.setOnClickListener { _ ->
                        if (TextUtils.isEmpty(it.bannerInfo!!.jump_url)) {
                            return@setOnClickListener
                        }
                        WebViewActivity.startWithTitle(this, it.bannerInfo!!.jump_url, "")
                    }
                }
            }
            binding.firstLay.visibility = if (it.haveBranchAgent > 0) View.VISIBLE else View.GONE
            if (it.autoInfo != null) {
                // Each flag equal to 1 shows its button. firstButton becomes INVISIBLE rather than
                // GONE, so it keeps its space.
                binding.firstButton.visibility = if (it.autoInfo!!.isPurchase == 1) View.VISIBLE else View.INVISIBLE
                binding.submitButton.visibility = if (it.autoInfo!!.isCurrency == 1) View.VISIBLE else View.GONE
                binding.secondButton.visibility = if (it.autoInfo!!.sendRecharge == 1) View.VISIBLE else View.GONE
                if (it.autoInfo!!.sendRecharge == 1) {
                    // The tag marks the button as turned on by the server. Only tagged buttons
                    // have their visibility switched by updateButtons for type-2 presets.
                    binding.secondButton.tag = 1
                }
                binding.thirdButton.visibility = if (it.autoInfo!!.inviteRecharge == 1) View.VISIBLE else View.GONE
                if (it.autoInfo!!.inviteRecharge == 1) {
                    binding.thirdButton.tag = 1
                }
            }
        }
        // Each emission shows the same fixed tip dialog; the emitted value is not read.
        viewModel.messageLiveData.observe(this) {
            ChatRoomDialogs.showConfirmTipsFlag(
                this@TransferAccountsActivity,
                getString(R.string.sure),
                getString(R.string.agent_invite_send_link_success_tips),
                false
            ) { }
        }
    }

    private fun showTransferTotal(it: TransferAccountsAgentInfo) {
        val builder = SpannableStringBuilder("")
        // The gold total is grouped with ",###" and the money total is appended in parentheses.
        builder.append(StringUtils.formatResourceCurrentLocale(R.string.goldFormat, NumberFormatUtils.format(it.transfer_gold, ",###")))
        builder.append(StringUtils.formatStringCurrentLocale("(＄%s)", it.transfer_money))
        binding.accountText.text = builder
    }

    private fun showBalances() {
        val info = agentInfo ?: return
        binding.totalText.text = NumberFormatUtils.format(info.available_gold, ",###")
        // Shows the subscription balance after the premium label. A tap on this text opens the
        // premium record screen.
        binding.balanceText.text = StringUtils.formatStringCurrentLocale("%s($%s)", getString(R.string.premium), info.subscription_balance)
    }

    /**
     * Gold per unit of money. It is the divisor for the price and the minimum typed amount, and
     * stays 7500 unless the server sends a positive value.
     */
    private var ratio = 7500.0
    /**
     * The price worked out from the last valid typed amount. Both the confirmation text and
     * createRecharge use it.
     */
    private var ratioText = ""

    /**
     * Fed by the search dialog's result callback set in onInit.
     */
    private fun updateUser(it: User) {
        user = it
        ImageLoader.with(this).load(ImageUrls.getFullUrl(it.avatar)).into(binding.circleAvatar)
        binding.codeText.text = it.nickname + "（ID:" + it.user_no + "）"
        updateButtons()
    }


    private fun selectUserFromContacts() {
        // Request code 0x1102 is handled by onResultSelectUser, which reads the "uids" extra.
        ChoseUserActivity.startWithMaxNum(this, 1, 0x1102)
    }

    private fun openTransferAccountsRecord() {
        // Request code 0x1101 is handled by handleIntent, which reads the "user" extra.
        startActivityForResult(Intent(this, TransferAnalyticActivity::class.java), 0x1101)
    }

    private fun openTransferBranchList() {
        val info = agentInfo ?: return
        // Request code 4355 is handled in onActivityResult, which copies "available_amount" into
        // available_gold.
        TransferBranchListActivity.start(this, info.available_gold, 4355)
    }


    private fun selectUserById(agentType: Int) {
        TransferUserSearchActivity.start(this, agentType == 2)
    }

    private fun premiumBalance() {
        // Reads the LiveData value rather than the agentInfo field. An OK result from the record
        // screen reloads all agent info.
        val info = viewModel.agentInfoLiveData.value ?: return
        premiumLauncher.launch(TransferPremiumRecordActivity.createIntent(this, info.subscriptionMoney, info.subscriptionGold))
    }

    /**
     * Registered when the activity is constructed, because the Activity Result API requires
     * registration before the activity starts.
     */
    private val premiumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.loadAgentInfo()
        }
    }

    private fun selectUserById1(agentType: Int) {
        TransferUserSearchActivity.start(this, agentType == 2)
    }

    private fun transferAccounts() {
        // A type-2 preset needs only a user and the preset. Typed gold also needs goldInput to
        // reach ratio; for example, a user with input 0 returns here.
        if (selectedRecharge?.type == 2) {
            if (user == null || selectedRecharge == null) {
                return
            }
        } else {
            if (user == null || goldInput < ratio) {
                return
            }
        }
        val des = if (selectedRecharge?.type == 2) {
            StringUtils.formatResourceCurrentLocale(R.string.transfer_hint, selectedRecharge!!.money, user!!.user_no)

        } else {
            StringUtils.formatResourceCurrentLocale(R.string.transfer_hint, ratioText, user!!.user_no)
        }
        ChatRoomDialogs.showConfirmTipsFlag(
            this@TransferAccountsActivity,
            getString(R.string.sure),
            des,
            true
        ) {
            // The balance is checked only after the user confirms. A balance of 10 against a price
            // of 12 gives a negative difference, shows the toast and sends nothing.
            if (selectedRecharge?.type == 2) {
                if (!(StringUtils.parseDoubleSafe(agentInfo?.subscription_balance) > 0 && (StringUtils.parseDoubleSafe(agentInfo?.subscription_balance) - StringUtils.parseDoubleSafe(
                        selectedRecharge?.money
                    )) >= 0)
                ) {
                    ToastUtil.toastShortMessage(getString(R.string.insufficient_subscription_balance))
                    return@showConfirmTipsFlag
                }
                showBalances()
                viewModel.payRecharge(user!!.user_id, selectedRecharge!!)
            } else {
                // Sends the typed gold with the price already computed in ratioText, not
                // recomputed here.
                viewModel.createRecharge(user!!.user_id, goldInput, ratioText)
            }

        }
    }

    private fun displayAds() {
        WebViewActivity.startWithTitle(this, H5Constants.getAGENT_RECHARGE_LINK(), "")
    }

    private fun share2User() {
        if (user == null) {
            return
        }
        // Sends the invite link to the current user. It returns when no user is chosen.
        viewModel.sendInviteLink(user?.user_id)
    }

    private val amountAdapter = TransferAccountsAmountAdapter()

    private fun onResultSelectUser(data: Intent?) {
        if (data == null) {
            return
        }
        try {
            // Only the first selected uid gets the invite link. A missing or empty list stops
            // before any request.
            val selectList = data.getStringArrayListExtra("uids")
            if (selectList == null || selectList.size == 0) {
                return
            }
            viewModel.sendInviteLink(selectList[0])
            val tips = data.getStringExtra("available_amount")
            // Overwrites the cached available gold with the child screen's string, without parsing
            // it.
            if (!TextUtils.isEmpty(tips) && agentInfo != null) {
                agentInfo!!.available_gold = tips
                showBalances()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleIntent(data: Intent?) {
        if (data == null) {
            return
        }
        try {
            // A missing extra returns before assignment, keeping the current user. A failed cast
            // is printed, and the current user is then redrawn.
            user = data.getSerializableExtra("user") as User? ?: return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        user?.let {
            ImageLoader.with(this).load(ImageUrls.getFullUrl(it.avatar)).into(binding.circleAvatar)
            binding.codeText.text = StringUtils.formatStringCurrentLocale("%s（ID:%s）", it.nickname, it.user_no)
            updateButtons()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens change nothing for any request code.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            0x1101 -> {
                try {
                    handleIntent(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            0x1102 -> {
                try {
                    onResultSelectUser(data)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            4355 -> {
                if (data == null) {
                    return
                }
                try {
                    val tips = data.getStringExtra("available_amount")
                    if (!TextUtils.isEmpty(tips) && agentInfo != null) {
                        agentInfo!!.available_gold = tips
                        showBalances()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    private fun updateButtons() {
        // Submit needs a user plus either a valid typed amount or a preset. For example, with a
        // user and goldInput 7500 at ratio 7500 it is enabled; with goldInput 0 and no preset it
        // is not.
        binding.submitButton.isEnabled = user != null && (goldInput >= ratio || selectedRecharge != null)
        binding.secondButton.isEnabled = user != null
        if (binding.secondButton.tag != null) {
            // Tagged invite buttons are hidden but keep their space while a type-2 preset is
            // selected, and reappear otherwise.
            if (selectedRecharge?.type == 2) {
                binding.secondButton.visibility = View.INVISIBLE
            } else {
                binding.secondButton.visibility = View.VISIBLE
            }
        }
        if (binding.thirdButton.tag != null) {
            if (selectedRecharge?.type == 2) {
                binding.thirdButton.visibility = View.INVISIBLE
            } else {
                binding.thirdButton.visibility = View.VISIBLE
            }
        }
    }


    override fun onDestroy() {
        // The watcher and launcher are released before super.onDestroy(); the dialog callback is
        // cleared afterwards so it no longer points at this activity.
        binding.inputField.removeTextChangedListener(txtWatcher)
        premiumLauncher.unregister()
        super.onDestroy()
        searchDialog?.setResultCallback(null)
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // agentType defaults to 1. Both search paths pass only whether it equals 2.
        val agentType = intent.getIntExtra("agentType", 1)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = amountAdapter
        searchDialog = SearchUserWithIdDialog(this)
        // A user picked in the dialog goes through updateUser, which also refreshes the buttons.
        searchDialog!!.setResultCallback { updateUser(it) }
        binding.parentLayout.setOnClickListener {
            selectUserById(agentType)
        }
        binding.balanceText.visibility = View.VISIBLE
        binding.balanceText.setOnClickListener {
            premiumBalance()
        }
        binding.circleAvatar.setOnClickListener {
            selectUserById1(agentType)
        }
        // Observers are registered before the two loads are started.
        initViewMode()
        viewModel.loadAgentInfo()
        viewModel.loadRechargeList()
        binding.submitButton.setOnClickListener {
            transferAccounts()
        }
        binding.firstButton.setOnClickListener {
            displayAds()
        }
        binding.secondButton.setOnClickListener {
            share2User()
        }
        binding.thirdButton.setOnClickListener {
            selectUserFromContacts()
        }
        binding.confirmButton.setOnClickListener {
            openTransferAccountsRecord()
        }
        binding.firstLay.setOnClickListener {
            openTransferBranchList()
        }
        binding.inputField.filters = arrayOf<InputFilter>(RangeInputFilter(0, 15000000))
        // The filter is set before the watcher is added.
        binding.inputField.addTextChangedListener(txtWatcher)
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_accounts)
            .build(this)
    }

    override fun onNewIntent(data: Intent) {
        super.onNewIntent(data)
        // A running instance that receives a new intent reuses handleIntent, so a "user" extra
        // selects that recipient.
        handleIntent(data)
    }

    companion object {
        /**
         * agentType is passed as the "agentType" extra read in onInit. A null context builds the
         * intent but starts nothing.
         */
        fun start(cxt: Context?, agentType: Int) {
            val it = Intent(cxt, TransferAccountsActivity::class.java)
            it.putExtra("agentType", agentType)
            cxt?.startActivity(it)
        }
    }
}
