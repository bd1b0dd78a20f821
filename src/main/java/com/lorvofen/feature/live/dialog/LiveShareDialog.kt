/*
 * Shows a bottom-anchored share sheet with four rows, and each row calls one LiveShareListener
 * method and then closes the sheet. onCreateView styles the dialog window and inflates the
 * binding, and onViewCreated wires the row clicks.
 */
package com.lorvofen.feature.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveShareBinding

class LiveShareDialog(private val mListener: LiveShareListener? = null) : DialogFragment() {
    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveShareBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent background and zero decor padding let the layout reach the screen edges,
        // while BOTTOM gravity with full width and wrap height pins it to the bottom as a sheet.
        // The window is null-checked, so without a dialog the styling is skipped.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_share, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        // With a null listener a tap only dismisses; dismissAllowingStateLoss still closes the
        // sheet after state has been saved.
        binding.mLlFriend.setOnClickListener {
            mListener?.shareFriends()
            dismissAllowingStateLoss()
        }
        binding.mLlRoom.setOnClickListener {
            mListener?.shareRoom()
            dismissAllowingStateLoss()
        }
        binding.mLlGroup.setOnClickListener {
            mListener?.shareGroup()
            dismissAllowingStateLoss()
        }
        binding.mLlFans.setOnClickListener {
            mListener?.shareFans()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each method is called once per tap, right before the sheet is dismissed.
     */
    interface LiveShareListener {
        fun shareFriends()
        fun shareGroup()
        fun shareFans()
        fun shareRoom()
    }

    companion object {
        const val TAG = "LiveShareDialog"
    }
}
