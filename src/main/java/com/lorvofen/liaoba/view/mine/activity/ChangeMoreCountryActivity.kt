/*
 * Lets the user ask to change their country or area and give a written reason. onInitView shows
 * the current country from UserSession and a rules text. Tapping the select row opens
 * CountrySelectActivity, and onActivityResult stores the returned CountryBean in `country` and
 * shows its flag and name. The apply button checks that a country is chosen and a reason is typed,
 * then opens a confirm dialog. Confirming shows a loading HUD and calls the presenter's apply,
 * which answers through applySuccess or showErrorWithStatus, and both of these dismiss the HUD.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.KeyboardUtils
import app.router.UserSession
import app.ui.home.MineFragment
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.UserAreaChangeLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserAreaChangePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.MyInfoChangeMoreCountryBinding
import imageloader.ImageLoader

class ChangeMoreCountryActivity :
    ModelVBActivity<MyInfoChangeMoreCountryBinding, UserAreaChangeLogic, UserAreaChangePresenterImp>(),
    UserAreaChangeContract.View {
    /**
     * Target country chosen by the user. It stays null until a valid result comes back from
     * CountrySelectActivity, and the apply button stops early while it is null.
     */
    private var country: CountryBean? = null
    /**
     * Keeps the counter label in step with the reason field: typing 12 characters shows
     * "(12/500)". It only updates the label. The field is nullable so onDestroy can drop it once
     * it is unregistered.
     */
    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewBinding?.tvCount?.text = StringUtils.formatStringCurrentLocale(
                "(%d/%d)",
                s?.toString()?.length ?: 0, 500
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.my_info_change_country)
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // With no user in the session, the current flag and name keep whatever the layout gives
        // them.
        val user = UserSession.getUser()
        if (user != null) {
            ImageLoader.with(this)
                .load(user.country_url)
                .into(viewBinding.flagCurrent)
            viewBinding.nameCurrent.text = user.country
        }
        viewBinding.tvHint.text = buildRulesText()
    }

    /**
     * Builds three rule lines followed by a blank line, then the warning title and hint4 in
     * purple. The same builder feeds both the screen hint and the confirm dialog, so both show
     * identical text.
     */
    private fun buildRulesText(): SpannableStringBuilder {
        val content = SpannableStringBuilder()
        content.append(getString(R.string.rules).toString() + "\n")
        content.append(getString(R.string.my_info_change_area_hint2).toString() + "\n")
        content.append(getString(R.string.my_info_change_area_hint3).toString() + "\n\n")
        val content2 = SpannableStringBuilder(
            getString(
                R.string.warning_hint
            ).toString() + "\n" + getString(R.string.my_info_change_area_hint4).toString()
        )
        // The span covers all of content2, from 0 to its length, and is set before content2 is
        // appended, so only the warning part is purple and the rule lines keep the default color.
        content2.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#b478ff")
            ), 0, content2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        content.append(content2)
        return content
    }

    override fun onEvent() {
        viewBinding.etReason.addTextChangedListener(textWatcher)
        viewBinding.viewSelect.setOnClickListener { v: View? ->
            val intent = Intent(
                this,
                CountrySelectActivity::class.java
            )
            // The request code must match the one onActivityResult checks, or the chosen country
            // is never picked up.
            intent.putExtra("isChangeArea", true)
            startActivityForResult(intent, 0x1101)
        }
        viewBinding.btnApply.setOnClickListener { v: View? ->
            KeyboardUtils.hideKeyboard(this)
            if (country == null) {
                ToastUtils.showToast(this, R.string.user_edit_country_hint)
                return@setOnClickListener
            }
            val reason = viewBinding.etReason.editableText
            // TextUtils.isEmpty treats both null and zero-length text as missing.
            if (TextUtils.isEmpty(reason?.toString())) {
                ToastUtils.showToast(this, R.string.enter_reason_hint)
                return@setOnClickListener
            }
            if (country != null) {
                showConfirmDialog(country!!)
            }
        }
    }

    /**
     * Failure path: it closes the HUD opened by the dialog's confirm button before showing the
     * server message.
     */
    override fun showErrorWithStatus(errorMessage: String?) {
        dismiss()
        ToastUtils.showToast(this, errorMessage)
    }

    /**
     * Fills the dialog with the current and the chosen country side by side. It restyles the rules
     * text to 11sp in the hint color and hides the medal list.
     */
    private fun showConfirmDialog(bean: CountryBean) {
        val v =
            View.inflate(
                this,
                R.layout.dialog_country_change_view, null
            )
        val dialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(v)
            .setNeutralVisible(false)
            .setWidth(DensityUtils.dp2px(300f))
            .build(this)
        val tv_hint = v.findViewById<TextView>(R.id.tv_hint)
        tv_hint.setTextColor(ResourceCompat.getColorFromApp(R.color.text_hint))
        tv_hint.setTextSize(
            11f
        )
        tv_hint.text = buildRulesText()
        val tv_country_cur = v.findViewById<TextView>(R.id.tv_country_cur)
        val tv_country_change = v.findViewById<TextView>(R.id.tv_country_change)
        val img_country_cur = v.findViewById<ImageView>(R.id.img_country_cur)
        val img_country_change = v.findViewById<ImageView>(R.id.img_country_change)
        val ll_rv_medal = v.findViewById<RecyclerView>(R.id.medal_recycler)
        ll_rv_medal.visibility = View.GONE
        val user = UserSession.getUser()
        if (user != null) {
            tv_country_cur.text = user.country
            ImageLoader.with(this)
                .load(user.country_url)
                .into(img_country_cur)
        }
        tv_country_change.text = bean.name
        ImageLoader.with(this)
            .load(bean.countryFlag)
            .into(img_country_change)
        // The button is set not to dismiss on its own, so the dialog is closed explicitly after
        // the request starts. The request reads the `country` field and the reason text at tap
        // time, not the `bean` parameter.
        dialog.setPositiveButtonNoDismiss(R.string.confirm_to_change)
        { view1: View? ->
            this.showHUD(
                R.string.loading
            )
            mPresenter?.apply(country, viewBinding?.etReason?.editableText?.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Clears the HUD from the confirm step and closes the screen. The returned CountryBean is not
     * used here.
     */
    override fun applySuccess(data: CountryBean) {
        ToastUtils.showToast(this, R.string.action_success_tips)
        MineFragment.lastDetailFetchTime = 0
        dismiss()
        finish()
    }

    /**
     * Only a RESULT_OK answer to request 0x1101 is handled. The "country" extra must be a
     * CountryBean, or the earlier selection and views are left unchanged. flagSelect is made
     * visible on the first valid pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x1101 && resultCode == RESULT_OK) {
            try {
                val bean = data?.getSerializableExtra("country")
                var countryNew: CountryBean? = null
                if (bean is CountryBean) countryNew = bean
                if (countryNew != null) {
                    country = countryNew
                    viewBinding.flagSelect.visibility = View.VISIBLE
                    ImageLoader.with(this)
                        .load(countryNew.countryFlag)
                        .into(viewBinding.flagSelect)
                    viewBinding.nameSelect.text = countryNew.name
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Unregisters the watcher and nulls it so the listener object is no longer held once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewBinding != null && viewBinding.etReason != null) {
            viewBinding.etReason.removeTextChangedListener(textWatcher)
        }
        textWatcher = null
    }
}
