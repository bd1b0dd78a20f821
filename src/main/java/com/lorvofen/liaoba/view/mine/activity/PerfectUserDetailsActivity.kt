/*
 * Collects the profile fields a user fills in after registration (avatar, signature text, sex,
 * country, optional state and the nicknameEdit text) and submits them through
 * PerfectUserInfoViewModel. Every input path ends in updateSubmitEnabled: a text change, a radio
 * check, a crop result or a country result. That method enables the save button only when avatar,
 * country, sex and a non-blank signature are all present. Country and state are picked on separate
 * screens whose results return through onActivityResult by request code, and picking a new country
 * clears the stored state. When the view model's resultStatus emits, this screen closes and opens
 * BdInviteConfirmActivity.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.RadioGroup
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.bd.ui.BdInviteConfirmActivity
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.binding2.ActivityPerfectUserDetailsBinding
import imageloader.ImageLoader
import analytics.Analytics
import valnetro.PerfectUserInfoViewModel
import java.io.File

class PerfectUserDetailsActivity : ModelMVVMPictureSelectorActivity<ActivityPerfectUserDetailsBinding, PerfectUserInfoViewModel>() {

    /**
     * Path of the cropped avatar image, set only by onCutPathResult; while it is null or empty,
     * saving stays blocked.
     */
    var avatarPath: String? = null
        private set
    /**
     * Country taken from the intent extra or the country picker result; its id is also the key the
     * state picker needs.
     */
    var country: CountryBean? = null
        private set
    private var nicknameWatcher: TextWatcher? = null
    /**
     * Latches after the first non-empty text, so the filled event is logged at most once per
     * screen instance.
     */
    private var isNickname: Boolean = false
    /**
     * 0 means no choice yet, 1 is the boy button and 2 the girl button; any value above 0 counts
     * as chosen.
     */
    private var sex = 0
    /**
     * Optional; stays null until a state result arrives and is reset to null whenever a country
     * result is handled.
     */
    private var countryState: CountryState? = null

    override fun onInit() {

        //设置弹出动画
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)

        val layoutParams = binding.scrollView.layoutParams
        // The scroll area takes 89.5% of the screen height, rounded to the nearest pixel by adding
        // 0.5 before truncating: a 1280 px screen gives 1145.6 + 0.5 = 1146.1, so 1146.
        layoutParams.height = (DensityUtils.getScreenHeight(this) * 0.895 + 0.5).toInt()
        binding.scrollView.layoutParams = layoutParams

        binding.signatureEdit.setText(ResourceUtils.getSavedSignature())
        // sex is still 0 at this point, so this call always leaves the button disabled; it only
        // sets the starting state.
        updateSubmitEnabled()

        Analytics.getInstance().logEvent("SC_Login_Registered_Enter_Perfect", null)
        //Nickname -> FIREBASE
        nicknameWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Uses the same trimmed check as the other fields, so whitespace-only input keeps
                // the button disabled.
                updateSubmitEnabled()
            }

            override fun afterTextChanged(editable: Editable) {
                // The watcher is attached to signatureEdit, so this event fires on the first
                // non-empty text in that field.
                if (!isNickname && editable.toString().isNotEmpty()) {
                    isNickname = true
                    Analytics.getInstance().logEvent("SC_Login_Perfect_Nickname_Filled", null)
                    ToastUtils.info("FireBase_Event","SC_Login_Perfect_Nickname_Filled")
                }
            }
        }
        binding.signatureEdit.addTextChangedListener(nicknameWatcher)

        binding.nameText.setOnClickListener {
            CountrySelectActivity2.start(this)
        }

        binding.avatarFrame.setOnClickListener {
            openGalleryWith(createConfigures().setCrop(true))
        }

        binding.sexGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            Analytics.getInstance().logEvent("SC_Login_Perfect_Sex_Selected", null)
            // Checked ids other than the two buttons leave sex unchanged.
            when (checkedId) {
                R.id.boy -> sex = 1
                R.id.girl -> sex = 2
            }
            updateSubmitEnabled()
        }

        binding.saveButton.setOnClickListener {
            when {
                // Repeats the enable checks because the button can still be tapped; a blank
                // signature is rejected here too.
                TextUtils.isEmpty(avatarPath) || country == null || sex <= 0 ||
                    TextUtils.isEmpty(binding.signatureEdit.text.toString().trim { it <= ' ' }) -> {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.hint_empty)
                }
                else -> {
                    // The country id is always encoded; with no state chosen the last argument is
                    // 0 rather than an encoded id.
                    viewModel.editUserInfo(
                        avatarPath!!,
                        ResourceUtils.trimText(binding.signatureEdit.text.toString()),
                        sex,
                        ParamEncoder.encode(country!!.id),
                        binding.nicknameEdit.text.toString(),
                        if (countryState == null) 0 else ParamEncoder.encode(countryState!!.id)
                    )
                    // Logged as soon as the request is started, based only on nicknameEdit being
                    // non-empty, not on the request's outcome.
                    if (!TextUtils.isEmpty(binding.nicknameEdit.editableText.toString())) {
                        Analytics.getInstance().logEvent("SC_APP_Fill_Invitation_Code_Successed", null)
                    }
                }
            }
        }
        // A missing extra leaves country null; a failed cast is swallowed and also leaves it null.
        try {
            country = intent.getSerializableExtra("select_country") as CountryBean?
            if (country != null) {
                binding.nameText.text = country!!.name
                binding.nameText.setTextColor(ColorUtil.getColorCompat(this, R.color.text_normal))
            }
        } catch (_: Exception) {

        }

        // Tapping the cover or the outer container dismisses the screen.
        binding.coverImage.setOnClickListener {
            finish()
        }

        binding.containerLayout.setOnClickListener {
            finish()
        }

        binding.ageText.setOnClickListener {
            // The state picker needs a country id, so taps before a country is chosen are ignored;
            // 4098 is the request code matched in onActivityResult.
            country ?: return@setOnClickListener
            CountryStateSelectActivity.start(
                this,
                country!!.id,
                4098,
                false
            )
        }

        // Any emission closes this screen and opens the invite confirmation; the emitted value is
        // not inspected.
        viewModel.resultStatus.observe(this) {
            finish()
            BdInviteConfirmActivity.start(this)
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // Returning null means no toolbar is built; the status bar is configured through
        // StatusBarUtils instead.
        isShowFloatView = false
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        return null
    }

    override fun onCutPathResult(path: String) {
        // A crop result can arrive after the screen has started closing; in that case the binding
        // is not touched.
        if (isFinishing || isDestroyed) return
        avatarPath = path
        Analytics.getInstance().logEvent("SC_Login_Perfect_Avatar_Uploaded", null)
        ImageLoader.loadFile(this, File(path), binding.avatarImage)
        updateSubmitEnabled()
    }

    /**
     * Uses the same rules as the save click handler, trimming every character at or below a space,
     * so a signature of "  " counts as empty.
     */
    private fun updateSubmitEnabled() {
        binding.saveButton.isEnabled = (sex > 0) && !TextUtils.isEmpty(binding.signatureEdit.text.toString()
            .trim { it <= ' ' }) && country != null && !TextUtils.isEmpty(avatarPath)
    }

    /**
     * Detaches the watcher before teardown so no further text events reach this activity.
     */
    override fun onDestroy() {
        binding.signatureEdit.removeTextChangedListener(nicknameWatcher)
        binding.signatureEdit.clearFocus()
        nicknameWatcher = null
        super.onDestroy()
    }

    override fun finish() {
        // Runs after super.finish so the closing transition uses the same animation pair as the
        // opening one.
        super.finish()
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    private fun showCountryState(state: CountryState?) {
        // The state is stored even when it is the empty or "0" placeholder, so such a state is
        // still encoded and sent on save.
        countryState = state
        if (countryState == null || TextUtils.isEmpty(countryState!!.id) ||
            TextUtils.equals("0", countryState!!.id)
        ) {
            binding.ageText.text = "---"
        } else {
            binding.ageText.text = state!!.stateName
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                4098 -> {
                    val state = CountryState()
                    // Missing extras give a null id, which showCountryState displays as "---".
                    state.id = data.getStringExtra("country_state_id")
                    state.stateName = data.getStringExtra("country_state_name")
                    showCountryState(state)
                }

                4353 -> {
                    try {
                        // The previous state is cleared before the new country is read, so a state
                        // chosen for an earlier country is not kept.
                        showCountryState(null)
                        // If the extra is null, country becomes null while the label and button
                        // state are left as they were.
                        country = data.getSerializableExtra("country") as CountryBean?
                        if (country != null) {
                            Analytics.getInstance().logEvent("SC_Login_Perfect_Country_Selected", null)
                            binding.nameText.text = country!!.name
                            binding.nameText.setTextColor(ColorUtil.getColorCompat(this, R.color.text_normal))
                            updateSubmitEnabled()
                        }
                    } catch (_: Exception) {

                    }
                }
            }

        }
    }

}
