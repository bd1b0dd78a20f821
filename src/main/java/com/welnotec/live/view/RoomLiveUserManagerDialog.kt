/*
 * Shows a centered, rounded dialog of choices for acting on a room member through the
 * RoomLiveMemberViewModel. Only textFirst and textSecond get click listeners. Both route to
 * adminOperation, which maps the tapped view to an update type and then closes the dialog.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.GroupMemberManagerDialogBinding
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.tordaza.wagas.R

class RoomLiveUserManagerDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GroupMemberManagerDialogBinding, RoomLiveMemberViewModel>(activity) {
    override fun getLayout(): Int {
        return R.layout.dialog_group_member_manager
    }

    /**
     * Views are compared by identity. A view other than the two texts makes no view model call but
     * still dismisses the dialog.
     */
    fun adminOperation(view: View) {
        if (view === binding.textFirst) {
            viewModel.updateUserByType(1)
        } else if (view === binding.textSecond) {
            viewModel.updateUserByType(2)
        }
        dismiss()
    }

    override fun getViewModelKey(): String {
        // Returns the same key as RoomLiveMemberDialog.
        return "RoomLiveMemberViewModel"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Built in code as a filled, rounded background for the dialog's root layout.
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#232138"))
        drawable.cornerRadius = DensityUtils.dp2px(14f).toFloat()
        binding.constraintLayout.background = drawable
        binding.textFirst.setTextColor(Color.parseColor("#8B87B8"))
        binding.textSecond.setTextColor(Color.parseColor("#8B87B8"))
        binding.textThird.setTextColor(Color.WHITE)
        binding.divider.setBackgroundColor(Color.parseColor("#2D2A47"))
        binding.textFirst.setOnClickListener { view: View -> adminOperation(view) }
        binding.textSecond.setOnClickListener { view: View ->
            adminOperation(
                view
            )
        }
    }
}
