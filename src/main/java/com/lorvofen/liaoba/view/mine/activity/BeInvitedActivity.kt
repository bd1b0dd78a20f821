/*
 * Lets the user enter an invite code, bind to the inviter it names, and see the current binding.
 * onInitView fills the user's own card and asks the presenter for an existing inviter;
 * getInviterInfo then either shows that inviter or leaves the code form visible. Submitting a code
 * calls getInviterInfoByCode, whose callback stores the result in inviter and opens a confirm
 * dialog. Confirming calls bindInviter, whose callback hides the form and draws the stored
 * inviter. Each presenter call is preceded by showHUD, and each callback starts with dismiss(),
 * while inviteCode and inviter carry state from the lookup to the bind step.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.BeInvitedLogic
import com.lorvofen.liaoba.presenter.mine.impl.BeInvitedPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import toast.ToastUtils
import statusbar.StatusBarUtils
import image.ImageLoader2
import imageloader.ImageLoader
import app.binding2.BeInvitedBinding

class BeInvitedActivity :
    ModelVBActivity<BeInvitedBinding, BeInvitedLogic, BeInvitedPresenterImp>(),
    BeInvitedContract.View {
    /**
     * Built on first use in showInviterDialog and reused afterwards, together with the four cached
     * views below it.
     */
    private var dialog: DialogConfirmNormal? = null
    private lateinit var dialogView: View
    private var avatarView: ImageView? = null
    private var countryView: ImageView? = null
    private var nickView: TextView? = null
    private var idView: TextView? = null

    /**
     * Result of the last code lookup, possibly null; the bindInviter callback draws this value
     * rather than a fresh response.
     */
    private var inviter: InviterInfoBean.User? = null

    private var inviteCode: String = ""
    /**
     * Level shown in the invitation tips; onInitView replaces it from the intent.
     */
    private var newUserLevel: String = "10"

    private fun onQueryCodeClick(view: View) {
        // Stored so that onBindClick binds exactly the code that was looked up; an empty field
        // returns before any HUD is shown.
        inviteCode = viewBinding.editCode.editableText.toString()
        if (inviteCode.isEmpty()) {
            return
        }
        showHUD(R.string.loading)
        mPresenter?.getInviterInfoByCode(inviteCode)
    }

    private fun showInviterDialog(info: InviterInfoBean.User) {
        if (dialog == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_inviter_info, null)
            avatarView = view.findViewById(R.id.inviter_avatar)
            countryView = view.findViewById(R.id.inviter_country)
            nickView = view.findViewById(R.id.inviter_nick)
            idView = view.findViewById(R.id.inviter_id)
            dialogView = view
            dialog = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(dialogView)
                .setNeutralVisible(true)
                .setCancelable3(false)
                .build(this)
            // The positive button does not dismiss the dialog itself, so onBindClick closes it
            // before starting the bind.
            dialog?.setPositiveButtonNoDismiss(R.string.sure) { it: View ->
                onBindClick(it)
            }
        }
        nickView?.text = info.nickname
        idView?.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, info.userNo)
        // These views are nullable fields, so each load runs only when its view is set.
        countryView?.let { ImageLoader.with(this).load(info.country?.flag).into(it) }
        avatarView?.let { ImageLoader.with(this).load(info.avatar).into(it) }
        dialog?.show()
    }

    private fun onBindClick(it: View) {
        dialog?.dismiss()
        showHUD(R.string.loading)
        mPresenter?.bindInviter(inviteCode)
    }

    override fun bindInviter() {
        dismiss()
        // After a successful bind the code form is hidden with INVISIBLE, which keeps its space,
        // and the tips switch to the bound-state text.
        viewBinding.btnSubmit.visibility = View.INVISIBLE
        viewBinding.editCode.visibility = View.INVISIBLE
        viewBinding.inviteTips.text = StringUtils.formatResourceCurrentLocale(R.string.invitation_tips_1, newUserLevel)
        // Nothing is drawn if the last lookup returned null.
        inviter?.let { info ->
            viewBinding.inviterNick.text = info.nickname
            viewBinding.inviterId.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, info.userNo)
            ImageLoader.with(this).load(info.country?.flag).into(viewBinding.inviterCountry)
            ImageLoader2.with(this).load(info.avatar).into(viewBinding.inviterAvatar)
        }
    }

    override fun getInviterInfo(info: InviterInfoBean.User?) {
        dismiss()
        // An inviter counts as absent when the response is null, has no userId, or has isShow
        // false; in that case the code form is shown.
        if (info == null || info.userId.isNullOrEmpty() || !info.isShow) {
            viewBinding.btnSubmit.visibility = View.VISIBLE
            viewBinding.editCode.visibility = View.VISIBLE
            viewBinding.inviteTips.text =
                StringUtils.formatResourceCurrentLocale(R.string.invitation_tips, newUserLevel)
        } else {
            viewBinding.inviterNick.text = info.nickname
            viewBinding.inviterId.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, info.userNo)
            ImageLoader.with(this).load(info.countryInfo?.flag).into(viewBinding.inviterCountry)
            ImageLoader2.with(this).load(info.avatar).into(viewBinding.inviterAvatar)
        }
    }

    override fun getInviterInfoByCode(info: InviterInfoBean.User?) {
        dismiss()
        // Overwrites any earlier lookup, even with null; a null result only closes the HUD.
        inviter = info
        if (info == null) return
        showInviterDialog(info)
    }

    override fun showErrorWithStatus(info: String?) {
        dismiss()
        // A null message only closes the HUD.
        if (info == null) return
        ToastUtils.showToast(this, info)
    }

    override fun getView(): BaseView<*> = this

    override fun onEvent() {
        viewBinding.btnSubmit.setOnClickListener {
            onQueryCodeClick(it)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The status bar is made transparent (see setToolbar), so the root is pushed down by its
        // height to keep content below it.
        rootView.setPadding(
            rootView.paddingLeft, DensityUtils.getStatusBarHeight(this),
            rootView.paddingRight, rootView.paddingBottom
        )
        isStatusBarTransparent = true
        initCustomToolbar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
        viewBinding.tbTitle.setText(R.string.invitation)
        // Rounded 10dp background for the tips box.
        val bg = GradientDrawable().apply {
            setColor(Color.parseColor("#14000000"))
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
        }
        // A missing extra, or a missing intent, falls back to "10".
        newUserLevel = intent?.getStringExtra("new_user_level") ?: "10"
        viewBinding.inviteTips.background = bg
        viewBinding.inviteTips.text =
            StringUtils.formatResourceCurrentLocale(R.string.invitation_tips, newUserLevel)

        ImageLoader.with(this).load(ResourceUtils.getString("user_country_flag", "")).into(viewBinding.userCountry)
        ImageLoader2.with(this).load(ResourceUtils.getUserAvatar()).into(viewBinding.userAvatar)
        viewBinding.userNick.text = ResourceUtils.getUserName()
        viewBinding.userId.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, ResourceUtils.getUserId())
        // Elapsed time is divided by 86,400 with integer division, so both values must be in
        // seconds; a difference of 200,000 gives "2".
        val dayCount = ((LevelBadgeUtils.getServerTime() - ResourceUtils.getLong("user_register_time", 0L)) / (3600 * 24)).toString()
        viewBinding.userRegistration.text = StringUtils.formatResourceCurrentLocale(R.string.registration_time_days_format, dayCount)
        // The getInviterInfo callback closes this HUD.
        showHUD(R.string.loading)
        mPresenter?.getInviterInfo()
    }

    /**
     * Returning null gives no standard toolbar; onInitView sets up the layout's own toolbar
     * instead.
     */
    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        return null
    }
}
