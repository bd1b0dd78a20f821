/*
 * Shows a bottom-anchored live-room settings sheet whose rows either pass a tap to the host
 * through LiveSettingListener and close the sheet, or write a toggle straight to the
 * activity-scoped LiveViewModel through setLiveRoom. onCreateView styles the window, fetches the
 * shared view model and inflates the binding. onViewCreated then reads mLiveInfo to set the
 * initial switch states, the quality label and which rows the current role can see.
 */
package com.lorvofen.feature.live.dialog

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
import com.lorvofen.feature.live.databinding.FragmentDialogLiveSettingBinding
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import kotlin.math.min

class LiveSettingDialog(val mListener: LiveSettingListener? = null) : DialogFragment() {
    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        // Keyed by "LiveViewModel" on the activity, so it resolves to the same instance that other
        // parts of that activity get with this key; it must be assigned here because onViewCreated
        // reads it.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTvScreenHeight.setOnClickListener {
            mListener?.screenHeightClick()
            dismissAllowingStateLoss()
        }
        binding.mTvAnnounce.setOnClickListener {
            mListener?.announceClick()
            dismissAllowingStateLoss()
        }
        binding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The initial state is set before the listener is attached, so restoring it does not call
        // setLiveRoom; checked means is_effect equals "0", and the listener sends the matching
        // value back.
        binding.btnEffect.isChecked = viewModel.mLiveInfo?.live_info?.is_effect == "0"
        binding.btnEffect.setOnCheckedChangeListener { _, isChecked ->
            val status = if (isChecked) "0" else "1"
            viewModel.setLiveRoom("3", status, viewModel.mLiveInfo?.room_id)
        }
        // Asks for confirmation in a child dialog first; only onConfirm forwards to streamSetting
        // and closes this sheet.
        binding.mTvStreamSetting.setOnClickListener {
            val liveConfirmDialog = LiveConfirmDialog(
                getString(R.string.live_mode_change_tips), object : LiveConfirmDialog.LiveRoomConfirmListener {
                    override fun onConfirm() {
                        mListener?.streamSetting()
                        dismissAllowingStateLoss()
                    }
                })
            liveConfirmDialog.showAllowingStateLoss(childFragmentManager, "LiveConfirmDialog")
        }
        // Opens the gift box on top of this sheet without dismissing it.
        binding.mTvGiftBox.setOnClickListener {
            LiveGiftBoxDialog().show(childFragmentManager, "LiveGiftBoxDialog")
        }
        binding.mTvBlockList.setOnClickListener {
            mListener?.blockListClick()
            dismissAllowingStateLoss()
        }
        // A missing or non-numeric high falls back to 1, which gives the medium label; a number
        // outside 0..2 leaves the text empty.
        val high = viewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1
        binding.mTvScreenHigh.text = when (high) {
            0 -> getString(R.string.live_dialog_setting_screen_high)
            1 -> getString(R.string.live_dialog_setting_screen_medium)
            2 -> getString(R.string.live_dialog_setting_screen_low)
            else -> ""
        }
        // Same ordering as the effect switch, but here checked means screen equals "1".
        binding.btnScreen.isChecked = viewModel.mLiveInfo?.live_info?.screen=="1"
        binding.btnScreen.setOnCheckedChangeListener { _, isChecked ->
            val status = if (isChecked) "1" else "0"
            viewModel.setLiveRoom("1", status, viewModel.mLiveInfo?.room_id)
        }
        // The screen switch and block list rows stay only for a super admin or for clientRole 1.
        if (!viewModel.isSuperAdmin() && viewModel.mLiveInfo?.clientRole != 1) {
            binding.mTvScreen.visibility = View.GONE
            binding.btnScreen.visibility = View.GONE
            binding.line3.visibility = View.GONE
            binding.line10.visibility = View.GONE
            binding.line11.visibility = View.GONE
            binding.mTvBlockList.visibility = View.GONE
            binding.arrow4.visibility = View.GONE
        }
        // Stream setting stays only for clientRole 1; super admin status does not matter here.
        if (viewModel.mLiveInfo?.clientRole != 1) {
            binding.line9.visibility = View.GONE
            binding.mTvStreamSetting.visibility = View.GONE
            binding.arrow3.visibility = View.GONE
        }
        // For type "2" only clientRole 1 gets the announcement row; for any other type a super
        // admin gets it too.
        if (viewModel.mLiveInfo?.live_info?.type == "2") {
            if (viewModel.mLiveInfo?.clientRole == 1) {
                binding.line5.visibility = View.VISIBLE
                binding.mTvAnnounce.visibility = View.VISIBLE
                binding.arrow5.visibility = View.VISIBLE
                binding.mTvAnnounceDes.visibility = View.VISIBLE
                val mTvAnnounceDes = viewModel.mLiveInfo?.live_info?.room_report ?: ""
                // Shows at most the first 9 UTF-16 chars, and min guards short text: a 5-char
                // report shows whole, a 20-char one is cut to 9, and a null report becomes empty.
                binding.mTvAnnounceDes.text = mTvAnnounceDes.substring(0, min(9, mTvAnnounceDes.length))
            }
        } else {
            if (viewModel.isSuperAdmin() || viewModel.mLiveInfo?.clientRole == 1) {
                binding.line5.visibility = View.VISIBLE
                binding.mTvAnnounce.visibility = View.VISIBLE
                binding.arrow5.visibility = View.VISIBLE
                binding.mTvAnnounceDes.visibility = View.VISIBLE
                val mTvAnnounceDes = viewModel.mLiveInfo?.live_info?.room_report ?: ""
                binding.mTvAnnounceDes.text = mTvAnnounceDes.substring(0, min(9, mTvAnnounceDes.length))//最长9个字符
            }
        }
    }

    /**
     * Implemented by the host; each callback runs before the sheet dismisses itself.
     */
    interface LiveSettingListener {
        fun streamSetting()//原画设置
        fun blockListClick()//拉黑
        fun screenHeightClick()//屏幕流畅清晰
        fun announceClick()//房间公告
    }

    companion object {
        const val TAG = "LiveSettingDialog"
    }
}
