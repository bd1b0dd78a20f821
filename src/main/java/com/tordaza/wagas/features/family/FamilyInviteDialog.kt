/*
 * Shows a centered dialog with a family's avatar, name, id, member count and level badge, and lets
 * the user send an invite to it. showInviteFor opens the dialog and asks the view model to fetch
 * the family for a given id. initView wires the two buttons and observes two view model streams.
 * The fetched bean is cached in familyInfo and drawn on screen. The invite result shows a toast
 * and closes the dialog.
 */
package com.tordaza.wagas.features.family

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.FamilyInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import app.binding2.FamilyInviteDialogBinding
import imageloader.ImageLoader
import ui.LivePreviewViewModel
import toast.ToastUtils

class FamilyInviteDialog(context: FragmentActivity) :
        BaseMVVMDialogView<FamilyInviteDialogBinding, LivePreviewViewModel>(context) {

    /**
     * Latest bean delivered by familyInfoData; stays null until the first delivery, and
     * onInviteClicked reads it to pick the target id.
     */
    private var familyInfo: FamilyInfo? = null

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onInviteClicked(view: View) {
        // Until familyInfoData has delivered a bean, no invite goes out.
        val id: Int = familyInfo?.id ?: return
        // The invited id comes from the fetched bean, not from the coreId passed to showInviteFor.
        viewModel.invite(id)
    }

    private fun bindFamilyInfo(bean: FamilyInfo) {
        val glide = ImageLoader.with(context)
        loadImage(glide, bean.familyAvatar).into(binding.coverImage)
        binding.nameText.text = bean.familyName
        binding.titleText.text = bean.coreId.toString()
        binding.tipText.text = bean.memberNumber.toString()

        // Unknown or missing levels fall back to the B badge.
        when (bean.agencyLevel ?: "") {
            "SS" -> binding.closeImage.setImageResource(R.drawable.ic_fi_lv_ss)
            "S" -> binding.closeImage.setImageResource(R.drawable.ic_fi_lv_s)
            "A" -> binding.closeImage.setImageResource(R.drawable.ic_fi_lv_a)
            else -> binding.closeImage.setImageResource(R.drawable.ic_fi_lv_b)
        }
    }

    fun showInviteFor(coreId: Int) {
        super.show()
        // Only starts the fetch; the bean comes back through familyInfoData, which initView
        // observes.
        viewModel.fetchFamilyInfo(coreId)
    }

    override fun getLayout(): Int {
        return R.layout.view_family_invite_dialog
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER

        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    override fun initView() {
        binding.cancelButton.setOnClickListener { this.onCloseClicked(it) }
        binding.inviteButton.setOnClickListener { this.onInviteClicked(it) }

        viewModel.familyInfoData().observe(this) { bean ->
            familyInfo = bean
            bindFamilyInfo(bean)
        }
        // result.first is read as success. On success a fixed string is shown; otherwise
        // result.second is shown as the message. The dialog closes either way.
        viewModel.inviteResultData().observe(this) { result ->
            if (result.first) {
                ToastUtils.showToast(activity, ResourceUtils.getString(R.string.family_invite_has_accepted))
            } else {
                ToastUtils.showToast(activity, result.second)
            }
            dismiss()
        }
    }
}
