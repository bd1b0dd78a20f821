/*
 * Presents subscription plans in a three-column grid, with a subscribe button, a link to the
 * store's subscription management and terms and privacy links. initView loads the product from
 * config and selects the first plan. showSubsDetails can then swap in another product and show an
 * expiry subtitle. Subscribe only passes the product and the chosen plan to the listener given to
 * setPlanSelectListener.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.SubsVipDetailsBinding
import app.navigation.ConfigData
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.SubPremiumListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class SubsVipDetailsDialog constructor(activity: FragmentActivity) :
    BaseMVVMDialogView<SubsVipDetailsBinding, BaseViewModel>(activity) {
    /**
     * Starts from config in initView and is replaced by any non-null product passed to
     * showSubsDetails; both the subscribe and manage actions read it.
     */
    private var subProduct: SubProductDetail? = null
    private lateinit var mSubAdapter: SubPremiumListAdapter
    private var planSelectListener: ((SubProductDetail, SubProductDetail.PlanDetail) -> Unit)? = null
    override fun initOptions() {
        mPickerOptions.apply {
            enabled = true
            touchable = true
            cancelable = true
        }
    }

    override fun initView() {
        subProduct = ConfigData.getVipProductDetail()
        animGravity = Gravity.CENTER
        mSubAdapter = SubPremiumListAdapter().apply {
            setList(subProduct?.plans)
            // Each selection rewrites the button label as price plus "/" plus duration inside
            // premium_detail_to_sub, so a price "$4.99" with duration "1 month" gives "$4.99/1
            // month".
            setOnSelectListener {
                binding.button.setText(
                    StringUtils.formatResourceCurrentLocale(
                        R.string.premium_detail_to_sub,
                        it.price + "/" + it.duration
                    )
                )
            }
        }

        binding.apply {
            list.apply {
                layoutManager = GridLayoutManager(this@SubsVipDetailsDialog.context, 3)
                this.adapter = mSubAdapter
            }
            // Preselects the first plan so that subscribe has a plan to send; if getSelectedPlan
            // returns null, subscribe does nothing.
            mSubAdapter.selectItem(0)
            button.setOnClickListener {
                onSubscribeClick(it)
            }

            ViewUtils.underline(title)
            title.setOnClickListener {
                onManageSubscriptionClick(it)
            }
            // 隐私政策与服务条款
            val fullText = StringUtils.formatResourceCurrentLocale(
                R.string.premium_detail_hint2,
                context.getString(R.string.chose_login_register_rule),
                context.getString(R.string.chose_login_permission_rule))
            description.apply {
                text = fullText
                // The first linkText call returns the spannable with the terms link, and the
                // second call adds the privacy link to those same spans.
                val spans = ViewUtils.linkText(this, SpannableString(fullText), this@SubsVipDetailsDialog.context.getString(R.string.chose_login_register_rule), { v -> onTermsClick(v) })
                ViewUtils.linkText(this, spans, this@SubsVipDetailsDialog.context.getString(R.string.chose_login_permission_rule), { v -> onPrivacyClick(v) })
            }
            icon.setOnClickListener { onCloseClick(it) }
        }
    }

    override fun getLayout(): Int = R.layout.dialog_subs_vip_details

    private fun onSubscribeClick(view: View) {
        val plan = mSubAdapter.getSelectedPlan()

        // Nothing is sent unless a plan is selected and a product is loaded; if no listener is
        // set, the click is a no-op.
        if (null != plan) {
            subProduct?.let { planSelectListener?.invoke(it, plan) }
        }
    }

    private fun onManageSubscriptionClick(view: View) {
        subProduct ?: return
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=${subProduct?.productId}&package=com.tordaza.wagas")
                )
                    .apply {
                        // NEW_TASK allows starting from a context that may not be an activity, and
                        // the catch covers the case where no app can handle the intent.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onTermsClick(view: View){
        WebViewActivity.startWithUrl(context, "https://h5.example/action/appH5/agreement20231116/Terms_of_Service.html")
    }

    private fun onPrivacyClick(view: View){
        WebViewActivity.startWithUrl(context, "https://h5.example/action/appH5/agreement20231116/Privacy_Policy.html")

    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    fun setPlanSelectListener(listener: ((SubProductDetail, SubProductDetail.PlanDetail) -> Unit)?) {
        planSelectListener = listener
    }

    fun showSubsDetails(info: SVipInfoBean?, product: SubProductDetail?) {
        super.show()
        // A null product keeps the current list and selection, while a new product reloads the
        // plans and resets the selection to the first one.
        product?.let {
            this.subProduct = product
            mSubAdapter.apply {
                setList(subProduct?.plans)
                selectItem(0)
            }
        }
        info?.let {
            // The subtitle appears only while premiumTime is later than the server time, formatted
            // as yyyy/MM/dd HH:mm. A time already passed hides it, and a null info leaves it
            // unchanged.
            if (it.premiumTime > LevelBadgeUtils.getServerTime()) {
                binding.subtitle.apply {
                    visibility = View.VISIBLE
                    text = StringUtils.formatResourceCurrentLocale(R.string.expired_on, DateFormatUtils.format(it.premiumTime, "yyyy/MM/dd HH:mm"))
                }

            } else {
                binding.subtitle.visibility = View.GONE
            }

        }
    }
}
