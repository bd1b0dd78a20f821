/*
 * Shows a centered dialog for a single privilege item. showPrivilegeItem shows the dialog first,
 * then fills the description, the privilege label and the icon from one Triple. Tapping the title
 * text dismisses the dialog.
 */
package com.lorvofen.liaoba.view.mine.views

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.DialogCpPrivilegeBinding

class CpPrivilegeItemDialog(context: FragmentActivity) :
    BaseMVVMDialogView<DialogCpPrivilegeBinding, BaseViewModel>(context) {
    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        animGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }

    override fun initView() {
        binding.titleText.setOnClickListener { view: View -> this.onDismissClick(view) }
    }

    override fun getLayout(): Int = R.layout.dialog_cp_privilege

    private fun onDismissClick(view: View) {
        dismiss()
    }

    fun showPrivilegeItem(items: Triple<Pair<String, String>, String, Int>?) {
        super.show()
        // A null argument still shows the dialog but leaves its views as they were. The
        // description uses the pair's second string unless it is empty, so ("A", "") shows "A" and
        // ("A", "B") shows "B". The Int goes to setImageResource, so it must be a drawable
        // resource id.
        items?.run {
            binding.descriptionText.text = if (this.first.second.isEmpty()) {
                this.first.first
            } else {
                this.first.second
            }
            binding.privilegeText.text= this.second
            binding.privilegeIcon.setImageResource(this.third)
        }
    }
}
