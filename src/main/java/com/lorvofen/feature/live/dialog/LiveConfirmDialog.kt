/*
 * Shows a centered two-button confirmation with a tip text, using the same layout as
 * LiveAlreadyStartDialog. The tip and listener come only from the constructor and are kept in
 * fields, so an instance re-created with the default values shows an empty tip and calls no
 * listener. Confirm calls onConfirm and then dismisses, while cancel only dismisses.
 */
package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.databinding.LiveDialogConfirmTipsBinding

class LiveConfirmDialog(
    private var mTips: String? = "",
    private val mLiveRoomSelectListener: LiveRoomConfirmListener? = null
) : DialogFragment() {

    companion object{
        const val TAG = "LiveConfirmDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.decorView?.setPadding(0,0,0,0)
        val attributes = window?.attributes
        attributes?.gravity =Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        val bindingT = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.live_dialog_confirm_tips,
            container,
            false
        )
        binding = bindingT as LiveDialogConfirmTipsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tips.text = mTips ?: ""

        binding.confirm.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm()
            dismissAllowingStateLoss()
        }

        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set in onCreateView and read in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LiveDialogConfirmTipsBinding

    interface LiveRoomConfirmListener{
        fun onConfirm()

        /**
         * onConfirm2 has an empty default, so listeners for this dialog, which never calls it,
         * need only implement onConfirm. LiveAlreadyStartDialog calls it from its second button.
         */
        fun onConfirm2(){}
    }
}
