/*
 * Shows recharge options in a grid and runs the Google Play purchase flow through a
 * WalletViewModel shared with the hosting activity. initData loads user info and the recharge
 * config. The config observer sets canRecharge, may add extra options to BillingRepository, and
 * may show the web or official recharge entries. Tapping an option checks canRecharge, then calls
 * loadRechargeControl; the rechargeControl observer either shows a risk dialog or launches
 * billing. A purchaseResult dismisses the progress HUD, refreshes user info, sets RESULT_OK on the
 * activity and sets rechargeActivityData. Users with wealth level 10 or higher can pick another
 * user as the recipient through SpecialRelationActivity (request 4113).
 */
package app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.events.ChatRoomManager
import app.click2.ThrottleClickListener
import app.navigation.ConfigData
import app.span.GridDividerDecoration
import util.NumberUtils
import app.wallet.WalletViewModel
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.RechargeOfficialActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.adapter.RechargeListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.AccountRechargeBinding
import imageloader.ImageLoader

class RechargeFragment(
) : BaseMvvmFragment3<AccountRechargeBinding, WalletViewModel>() {

    /**
     * Created in onInit; it shows the loading overlay while retryState is 1.
     */
    private var progressHud: SVProgressHUD? = null
    private var adapter: RechargeListAdapter? = null
    /**
     * The recipient picked in SpecialRelationActivity; it stays null until a valid result arrives.
     */
    private var user: User? = null
    /**
     * Stays false until the first rechargeConfig arrives, so option taps before then show the
     * banned dialog.
     */
    private var canRecharge = false
    private var rechargeConfig: RechargeConfig? = null

    override fun onInit() {
        progressHud = SVProgressHUD(context)

        // The recharge options are laid out three per row.
        binding.rechargeList.layoutManager = GridLayoutManager(context, 3)
        // Adds a transparent 10 dp gap between grid cells; the dp value is converted to pixels
        // first.
        binding.rechargeList.addItemDecoration(
            GridDividerDecoration(
                context,
                R.color.transparent, DensityUtils.dp2px(
                    BaseApplication.applicationInstance, 10f
                ),
                0
            )
        )

        adapter = RechargeListAdapter()
        binding.rechargeList.adapter = adapter
        // Same threshold as openSpecialRelation: level 9 hides the entry and level 10 shows it.
        binding.agencyRecharge.visibility = if (AppUtils.getWealthLevel() >= 10) View.VISIBLE else View.GONE
        binding.agencyRecharge.setOnClickListener { v: View? -> openSpecialRelation() }
        adapter!!.setOnItemClickListener { adapter1, view, position ->
            onRechargeSelected(
                adapter!!.getItem(
                    position
                )
            )
        }

        // The premium gold amount comes from MmkvCache and falls back to 3000 when nothing is
        // cached.
        binding.subTitle.text = StringUtils.formatStringCurrentLocale(
            getString(
                R.string.premium_tips
            ),
            MmkvCache.getInstance().getInt("premium_gold", 3000).toString()
        )
        binding.subDesc.text = StringUtils.formatStringCurrentLocale(getString(R.string.premium_desc), 8.toString())
        // Setting a listener makes the layout clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.bottomLayout.setOnClickListener { v: View? -> }

        if (AppUtils.isRtl) {
            val drawable = ResourceCompat.getDrawableFromApp(R.drawable.bg_wallet_account_details)
            drawable.isAutoMirrored = true
            binding.walletDetail.background = drawable
        }

        viewModel.rechargeList.observe(this){
            adapter?.setList(it)
        }

        // Seeds the billing repository with the base options; the config observer may later
        // replace them with a longer list.
        BillingRepository.getInstance(BaseApplication.applicationInstance)
            .setupRechargeList(ConfigData.getRechargeOptions())

        // Starts the view model's billing connection once the list observer and the options are in
        // place.
        viewModel.startConnection()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        viewModel.getUserInfo.observe(this){user->
            binding.balanceText.text = StringUtils.formatStringCurrentLocale(
                getString(R.string.numFormat2),user.credit1)
        }

        // Sets currentMode to 1 first, so the rechargeActivityData observer triggered at the end
        // of this block picks recharge_activity_tips over first_recharge_tips.
        viewModel.purchaseResult.observe(this){
            ChatRoomManager.getInstance()
                .currentMode = 1

            // The success toast is shown only when the pair's second value is false.
            if(!it.second){
                ToastUtils.showToast(
                    BaseApplication.applicationInstance, R.string.recharge_success)
            }

            if (progressHud != null) {
                progressHud?.dismiss()
            }

            viewModel.getUserCenterInfo()
            requireActivity().setResult(Activity.RESULT_OK)

            val activity = activity
            if (activity is AccountDetailActivity) {
                activity.setBlockBack(false)
            }

            AppUtils.reportEvent(context, "user_recharge")
            viewModel.rechargeActivityData.setValue(true)
        }

        viewModel.retryState.observe(this) {it->
            if (it != null && it == 1) {
                requireActivity().runOnUiThread {
                    if(progressHud != null){
                        progressHud!!.showWithStatus(getString(R.string.loading))
                    }
                    val activity = activity
                    if (activity is AccountDetailActivity) {
                        activity.setBlockBack(false)
                    }
                }
            } else {
                requireActivity().runOnUiThread {
                    if(progressHud != null){
                        progressHud?.dismiss()
                    }
                    val activity = activity
                    if (activity is AccountDetailActivity) {
                        activity.setBlockBack(false)
                    }
                }
            }
        }

        viewModel.rechargeConfig.observe(this){
            canRecharge = it.canRecharge()
            rechargeConfig  = it
            // Appends the non-recharge options to the base options and installs the combined list
            // in BillingRepository, replacing the list set in onInit.
            if (it.isShowAgentChargeOptions) {
                val rechargeList = ConfigData.getRechargeOptions()
                val agentRechargeList = ConfigData.getNoRechargeOptions()
                rechargeList.addAll(agentRechargeList)
                BillingRepository.getInstance(BaseApplication.applicationInstance).setupRechargeList(rechargeList)
            }
            if (it.isShowWebRecharge) {
                binding.h5Recharge.visibility = View.VISIBLE
                binding.h5Recharge.setOnClickListener { view ->
                    WebViewActivity.startWithTitle(view.context, it.url ?: "", "")
                }
            }
            // A countryAgent of 1 reveals the official recharge entry; other values leave it as it
            // was.
            if (rechargeConfig!!.countryAgent == 1) {
                showOfficialRecharge()
            }
        }

        viewModel.rechargeActivityData.observe(this) {
            // Mode 2 shows the first-recharge text; any other mode shows the general activity
            // text.
            if (ChatRoomManager.getInstance()
                    .currentMode == 2
            ) {
                binding.firstRechargeTips.setText(R.string.first_recharge_tips)
            } else {
                binding.firstRechargeTips.setText(R.string.recharge_activity_tips)
            }

            // The click is throttled with a value of 300, and nothing opens when the configured
            // activity URL is empty.
            binding.firstRechargeTips.setOnClickListener(ThrottleClickListener(300) {
                val url = AppUtils.getConfigString("common_config_recharge_activity", "")
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startWithTitle(
                        context,
                        url,
                        "")
                }
            })
        }

        viewModel.rechargeControl.observe(this){
            // The pair holds the selected recharge first and the control result second. A risk
            // flag of 1 only shows a two-line warning joined by a newline; any other value starts
            // billing with the option's googlePayId.
            if(it.second.isRisk == 1){
                ChatRoomDialogs.showConfirmNoCancel(context, getString(R.string.sure),
                    getString(R.string.recharge_control_risk_tip1)+"\n"+getString(R.string.recharge_control_risk_tip2)
                ) { _ -> }
            }else{
                viewModel.launchBilling(requireActivity(),it.first.googlePayId)
            }
        }
    }

    override fun getViewModelKey(): String {
        return "WalletViewModel"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        // The user center reload feeds the balance; the config load drives canRecharge and the
        // optional entries.
        viewModel.getUserCenterInfo()
        viewModel.loadRechargeConfig()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4113 matches the request code used in openSpecialRelation; results without data are
        // ignored.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // A missing or wrongly typed extra throws on this cast, so the catch leaves the
                // previous recipient and recharge type unchanged.
                user = data.getSerializableExtra("user_data_result") as User
                // Sets the recipient of the recharge to the chosen user (the otherId the purchase is
                // verified for); user_id is parsed to an int by NumberUtils.
                viewModel.setRechargeType(NumberUtils.parseInt(user?.user_id))
                bindUser()
            } catch (e: Exception) {
            }
        }
    }

    private fun openSpecialRelation() {
        // Checked again here even though the entry is hidden below level 10, and the toast names
        // 10 as the required level.
        if (AppUtils.getWealthLevel() < 10) {
            ToastUtils.showToast(
                context,
                StringUtils.formatResourceCurrentLocale(
                    R.string.auth_wealth_level,
                    "10"
                )
            )
            return
        }
        val intent = Intent(activity, SpecialRelationActivity::class.java)
        intent.putExtra("is_recharge_to_user", true)
        startActivityForResult(intent, 4113)
    }

    private fun bindUser() {
        // Returns early when no recipient was chosen or its user_id is empty, so the agency prompt
        // stays visible.
        if (user == null || user!!.user_id.isEmpty()) {
            return
        }
        binding.apply {
            // Replaces the agency prompt with the chosen user's avatar, nickname and ID:user_no.
            choseUserGroup.visibility = View.VISIBLE
            agencyRechargeText.visibility = View.GONE
            ImageLoader.with(this@RechargeFragment.requireContext()).load(user!!.avatar).into(friendAvatar)
            friendName.text = user!!.nickname
            friendId.text = StringUtils.formatStringCurrentLocale("ID:%s", user!!.user_no)
        }
    }

    private fun onRechargeSelected(recharge: Recharge) {
        // When recharging is banned, a confirm-only dialog appears, and confirming opens the
        // config URL if one is set.
        if (!canRecharge) {
            ChatRoomDialogs.showConfirmNoCancel(
                context, getString(R.string.sure), getString(R.string.recharge_banned_hint)
            ) { _ ->
                if(rechargeConfig != null && !TextUtils.isEmpty(rechargeConfig!!.url)){
                    WebViewActivity.startWithTitle(context,rechargeConfig?.url ?: "","")
                }
            }
            return
        }
        // The purchase continues in the rechargeControl observer once the view model posts the
        // control result.
        viewModel.loadRechargeControl(recharge)
    }

    private fun showOfficialRecharge() {
        // The entry stays visible once shown; later configs with another countryAgent value do not
        // hide it.
        binding.officialRecharge.visibility = View.VISIBLE
        binding.officialRecharge.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    context,
                    RechargeOfficialActivity::class.java
                )
            )
        }
    }

    companion object
}
