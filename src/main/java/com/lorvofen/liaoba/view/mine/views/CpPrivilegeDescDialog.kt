/*
 * Shows a centered dialog that describes five privilege levels, using a list of ConInfo entries. A
 * caller invokes showPrivileges, which shows the dialog and then looks up each point string for
 * levels 1 to 5 through findPointByLevel. Each string is shown as it is, and it is also parsed to
 * work out the gap between neighbouring levels. Both buttons only dismiss the dialog.
 */
package com.lorvofen.liaoba.view.mine.views

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.PrivilegeBaseBinding

class CpPrivilegeDescDialog(context: FragmentActivity) : BaseMVVMDialogView<PrivilegeBaseBinding, BaseViewModel>(context) {
    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        mPickerOptions.touchable = true
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.closeButton.setOnClickListener { view: View -> this.onDismissClick(view) }
        binding.cancelButton.setOnClickListener { view: View -> this.onCancelClick(view) }
    }

    override fun getLayout(): Int = R.layout.dialog_cp_privilege_desc


    /**
     * Scans the list in order and returns the point of the first entry whose level string equals i
     * in decimal, so i = 3 matches "3" but not "03". A null list or no match gives an empty
     * string, and a matched entry's point is returned even when it is null.
     */
    private fun findPointByLevel(privileges: List<ConInfo>?, i: Int): String? {
        privileges?.let {
            for (privilege in privileges) {
                if (privilege.level == i.toString()) {
                    return privilege.point
                }
            }
        }
        return ""
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // Each tvNum shows the points needed from the previous level to the next one
    fun showPrivileges(privileges: List<ConInfo>?) {
        super.show()
        // A missing level or a point that is empty or not numeric counts as 0 in the subtraction.
        // For example, level 0 point "0" and level 1 point "150" give tvNum1 the text "150".
        binding.tvNum1.text =
            ((findPointByLevel(privileges, 1)?.toIntOrNull() ?: 0)- (findPointByLevel(privileges, 0)?.toIntOrNull() ?: 0)).toString()
        binding.tvNum2.text =
            ((findPointByLevel(privileges, 2)?.toIntOrNull() ?: 0)- (findPointByLevel(privileges, 1)?.toIntOrNull() ?: 0)).toString()
        binding.tvNum3.text =
            ((findPointByLevel(privileges, 3)?.toIntOrNull() ?: 0)- (findPointByLevel(privileges, 2)?.toIntOrNull() ?: 0)).toString()
        binding.tvNum4.text =
            ((findPointByLevel(privileges, 4)?.toIntOrNull() ?: 0)- (findPointByLevel(privileges, 3)?.toIntOrNull() ?: 0)).toString()
        binding.tvNum5.text =
            ((findPointByLevel(privileges, 5)?.toIntOrNull() ?: 0)- (findPointByLevel(privileges, 4)?.toIntOrNull() ?: 0)).toString()

        // Unlike the tvNum fields, these show the raw point strings, so a non-numeric point
        // appears as written and a missing level shows as empty.
        binding.tvPoint1.text =findPointByLevel(privileges, 1)
        binding.tvPoint2.text =findPointByLevel(privileges, 2)
        binding.tvPoint3.text =findPointByLevel(privileges, 3)
        binding.tvPoint4.text =findPointByLevel(privileges, 4)
        binding.tvPoint5.text =findPointByLevel(privileges, 5)
    }
}
