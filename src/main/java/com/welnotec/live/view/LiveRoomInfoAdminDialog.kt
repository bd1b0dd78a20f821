/*
 * Shows a centred, full-width admin dialog with a live user's id and routes its buttons back to
 * the caller. The id travels in the fragment arguments and is read back when the view is built.
 * The caller's LiveRoomConfirmListener gets onConfirm from the cancel button, onConfirm2 from ok
 * and onConfirm3 from close, while confirm only closes the dialog. Each button dismisses the
 * dialog after its callback runs.
 */
package com.welnotec.live.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.tordaza.wagas.R
import app.binding2.AdminConfirmTipsBinding

class LiveRoomInfoAdminDialog() : DialogFragment() {

    // The id goes in the arguments, which survive a re-creation through the no-argument
    // constructor; the listener is not kept, so a re-created dialog's buttons reach no listener.
    constructor(
        selfLiveId: String? = "",
        mLiveRoomSelectListener: LiveRoomConfirmListener?
    ) : this() {
        arguments = bundleOf("selfLiveId" to selfLiveId)
        this.mLiveRoomSelectListener = mLiveRoomSelectListener
    }
    /**
     * Read from the arguments on each access, so requireArguments throws if the dialog was built
     * with the no-argument constructor and never given arguments.
     */
    private val selfLiveId get() = requireArguments().getString("selfLiveId")
    var mLiveRoomSelectListener: LiveRoomConfirmListener? = null

    companion object {
        const val TAG: String = "LiveRoomInfoAdminDialog"
    }
    lateinit var binding: AdminConfirmTipsBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The dialog already exists when onCreateView runs. Padding is cleared so MATCH_PARENT
        // reaches the screen edges, and attributes is reassigned so the window applies the changed
        // layout.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            decorView?.setPadding(0, 0, 0, 0)
            attributes.let {
                it.gravity = Gravity.CENTER
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = it
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.live_dialog_admin_confirm_tips, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tipsText.text = "Live User ID: $selfLiveId"
        binding.closeButton.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm3()
            // Allows state loss so a click that arrives after the host saved its state does not
            // throw.
            dismissAllowingStateLoss()
        }
        binding.okButton.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm2()
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    interface LiveRoomConfirmListener {
        fun onConfirm()
        fun onConfirm2()
        fun onConfirm3()
    }
}
