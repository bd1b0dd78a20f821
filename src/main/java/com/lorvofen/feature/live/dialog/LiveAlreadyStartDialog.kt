/*
 * Shows a centered confirmation dialog when a live session is already running, with a tip text and
 * buttons that report the choice to a LiveConfirmDialog.LiveRoomConfirmListener. onCreateView
 * styles the window and inflates the shared confirm-tips layout into binding, and onViewCreated
 * then fills the text and wires the buttons, so binding must be set before it runs. Which buttons
 * appear depends on whether selfLiveId is empty. Every button dismisses the dialog after any
 * listener call.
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

/**
 * 开始直播时， 已有直播
 * @param mTips 描述
 * @param selfLiveId 自己直播间ID
 * @param mLiveRoomSelectListener 选择监听
 */
class LiveAlreadyStartDialog(
    private var mTips: String? = "",
    private val selfLiveId: String? = "",
    private val mLiveRoomSelectListener: LiveConfirmDialog.LiveRoomConfirmListener? = null,
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The window changes use safe calls, so with no dialog they are skipped and the view still
        // inflates. The attributes copy is written back so that the full-width, centered layout
        // takes effect.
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

        // A null or empty selfLiveId gives two choices: confirm2 calls onConfirm2 and confirm
        // calls onConfirm. A non-empty one leaves only confirm, labelled to continue the current
        // live.
        if (selfLiveId.isNullOrEmpty()){
            //显示两个按钮
            binding.confirm2.visibility = View.VISIBLE
            binding.confirm2.setOnClickListener {
                mLiveRoomSelectListener?.onConfirm2()
                dismissAllowingStateLoss()
            }
            binding.confirm2.text = getString(R.string.chat_room_live_change_live)

            binding.confirm.text = getString(R.string.chat_room_live_watch_live)
        }else{
            //只显示一个按钮, 继续直播
            binding.confirm.text = getString(R.string.chat_room_live_continue_live)
        }

        binding.confirm.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm()
            dismissAllowingStateLoss()
        }

        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    lateinit var binding: LiveDialogConfirmTipsBinding
}
