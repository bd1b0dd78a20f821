/*
 * Shows the conditions for deleting an account and lets the user continue only when every one is
 * met. onInitView fills in the explanatory text, asks the presenter for account info and shows a
 * loading HUD. The presenter answers through getAccountInfo or showErrorWithStatus, and both
 * dismiss the HUD. Each of the six condition rows is marked selected when its check passes. The
 * next button, which opens AccountDelConfirmActivity, is made visible only when all six pass.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountDelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.binding2.AccountDelConditionBinding
import toast.ToastUtils

/**
 *
 * 条件检查
 *
 */
class AccountDelConditionActivity : ModelVBActivity<AccountDelConditionBinding, AccountDelLogic, AccountDelPresenterImp>(), View.OnClickListener,
    AccountDelContract.View {

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.textConditionContent.text =
            StringUtils.formatResourceCurrentLocale(R.string.delete_account_condition_content, ResourceUtils.getAppName())
        mPresenter?.getAccountInfo()
        showHUD(R.string.loading)
    }

    override fun onEvent() {
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                onBackPressed()
            }

            R.id.btn_next -> {
                val intent = Intent(this, AccountDelConfirmActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * This screen only reads account info, so the deletion and countdown callbacks of the shared
     * contract do nothing here.
     */
    override fun applyDeleteAccount() {}

    override fun getAccountInfo(info: AccountInfo) {
        dismiss()
        info.let {
            // The integer flags pass when they are 0, isSettleBills passes when true and
            // isAristocracyOrSVip passes when false. The rows use the same tests as the combined
            // check below.
            viewBinding.textCondition1.isSelected = it.isChangePasswordRecently() == 0
            viewBinding.textCondition2.isSelected = it.isBanRecently() == 0
            viewBinding.textCondition3.isSelected = it.isSettleBills()
            viewBinding.textCondition4.isSelected = !it.isAristocracyOrSVip()
            viewBinding.textCondition5.isSelected = it.isFamily() == 0
            viewBinding.textCondition6.isSelected = it.isRoom() == 0

            if (it.isChangePasswordRecently() == 0 &&
                it.isBanRecently() == 0 &&
                it.isSettleBills() &&
                !it.isAristocracyOrSVip() &&
                it.isFamily() == 0 &&
                it.isRoom() == 0
            ) {
                // Nothing here hides the button again, so it keeps the layout's visibility unless
                // all six tests pass.
                viewBinding.btnNext.isVisible = true
            }
        }
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(BaseApplication.applicationInstance, msg)
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    override fun countdown(time: Long) {

    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.delete_account).build(this)
    }
}
