/*
 * Shows a bottom-anchored, full-width sheet of live-room tool buttons whose visible rows and icons
 * come from boolean flags in the fragment arguments and from the activity-scoped LiveViewModel.
 * onCreateView styles the dialog window and inflates the binding. onViewCreated then fetches the
 * shared view model, wires each button to forward one call to mListener and dismiss, and picks
 * visibility and icons. The flags are read only when the view is built, so the dialog shows the
 * state from before any tap, and the listener does the actual switching.
 */
package com.lorvofen.feature.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveToolsBinding

class LiveToolsDialog() : DialogFragment() {

    // The flags go in the arguments, which survive a re-creation through the no-argument
    // constructor; the listener is not kept, so a re-created dialog's buttons reach no listener.
    constructor(
        isBroadcaster: Boolean,
        mHighClassifyOff: Boolean,
        mMicOn: Boolean,
        mCameraOn: Boolean,
        mListener: LiveToolListener?
    ) : this() {
        arguments = bundleOf("isBroadcaster" to isBroadcaster, "mHighClassifyOff" to mHighClassifyOff,
            "mMicOn" to mMicOn, "mCameraOn" to mCameraOn)
        this.mListener = mListener
    }
    /**
     * Each flag is re-read from the arguments on every access. requireArguments throws if the
     * dialog was built with the no-argument constructor and never given arguments, and a missing
     * key reads as false.
     */
    private val isBroadcaster get() = requireArguments().getBoolean("isBroadcaster")
    private val mHighClassifyOff get() = requireArguments().getBoolean("mHighClassifyOff")
    private val mMicOn get() = requireArguments().getBoolean("mMicOn")
    private val mCameraOn get() = requireArguments().getBoolean("mCameraOn")
    /**
     * Set by the secondary constructor or directly by the caller. Every click uses a safe call, so
     * with no listener a tap only dismisses the dialog.
     */
    var mListener: LiveToolListener? = null

    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveToolsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The attributes are edited and then assigned back so the window applies the bottom
        // gravity and match-parent width. The safe calls skip all of this when there is no dialog
        // or window.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.decorView?.setPadding(0, 0, 0, 0)
            it.attributes?.apply {
                gravity = Gravity.BOTTOM

                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }?.also { lp ->
                it.attributes = lp
            }
        }
        // attachToRoot is false because the fragment places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_tools, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity and the string key, so this dialog gets the same LiveViewModel
        // instance as the activity and any other fragment using that key.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]

        binding.mLlCamera.setOnClickListener {
            mListener?.switchCamera()
            // dismissAllowingStateLoss still closes the dialog when a tap arrives after the
            // activity has saved its state, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.mLlMic.setOnClickListener {
            mListener?.switchMic()
            // The text comes from the flag as it was when the dialog opened: mMicOn true shows
            // live_dialog_mic_off, and false shows live_dialog_mic_on.
            Toast.makeText(
                requireContext().applicationContext,
                if (mMicOn) R.string.live_dialog_mic_off else R.string.live_dialog_mic_on,
                Toast.LENGTH_SHORT
            ).show()
            dismissAllowingStateLoss()
        }

        binding.mLlClassify.setOnClickListener {
            mListener?.switchClassify()
            // The same pattern applies here: mHighClassifyOff true shows the low-fps hint, and
            // false shows the high-fps hint.
            Toast.makeText(
                requireContext().applicationContext,
                if (mHighClassifyOff) R.string.chat_room_live_fps_hint_low else R.string.chat_room_live_fps_hint_high,
                Toast.LENGTH_SHORT
            ).show()
            dismissAllowingStateLoss()
        }

        binding.mLlShare.setOnClickListener {
            mListener?.switchToShare()
            dismissAllowingStateLoss()
        }

        binding.mLlSetting.setOnClickListener {
            mListener?.onSetting()
            dismissAllowingStateLoss()
        }

        binding.mLlOpenCam.setOnClickListener {
            mListener?.onCameraOpen()
            dismissAllowingStateLoss()
        }

        binding.mLlMusic.setOnClickListener {
            mListener?.onMusicOpen()
            dismissAllowingStateLoss()
        }

        // The camera-switch, open-camera and classify rows need both the broadcaster flag and
        // liveMode equal to 1. A null mLiveInfo compares unequal, so those rows stay hidden.
        binding.mLlCamera.visibility =
            if (isBroadcaster && viewModel.mLiveInfo?.liveMode == 1) View.VISIBLE else View.GONE
        binding.mLlMic.visibility = if (isBroadcaster) View.VISIBLE else View.GONE
        binding.mLlMusic.visibility = if (isBroadcaster) View.VISIBLE else View.GONE
        binding.mLlOpenCam.visibility =
            if (isBroadcaster && viewModel.mLiveInfo?.liveMode == 1) View.VISIBLE else View.GONE
        binding.mLlClassify.visibility =
            if (isBroadcaster && viewModel.mLiveInfo?.liveMode == 1) View.VISIBLE else View.GONE
        // Non-broadcasters see settings only when isSuperAdmin() is true and live_info.type is the
        // string "1". A null mLiveInfo or live_info hides it for them.
        binding.mLlSetting.visibility =
            if (isBroadcaster || (viewModel.isSuperAdmin() && viewModel.mLiveInfo?.live_info?.type == "1")) View.VISIBLE else View.GONE
        // true gives the high icon with the label 360P, and false gives the plain icon with 180P.
        if (this.mHighClassifyOff) {
            binding.mIvClassify.setImageResource(R.drawable.ic_live_tool_classify_high)
            binding.mTvClassify.text = "360P"
        } else {
            binding.mIvClassify.setImageResource(R.drawable.ic_live_tool_classify)
            binding.mTvClassify.text = "180P"
        }

        if (mMicOn) {
            binding.mIvMic.setImageResource(R.drawable.ic_live_tool_mic_on)
        } else {
            binding.mIvMic.setImageResource(R.drawable.ic_live_tool_mic_off)
        }

        if (mCameraOn) {
            binding.mIvCam.setImageResource(R.drawable.ic_live_open_camera)
        } else {
            binding.mIvCam.setImageResource(R.drawable.ic_live_close_camera)
        }
    }

    /**
     * Each method is called from exactly one button, just before the dialog dismisses itself.
     */
    interface LiveToolListener {
        fun switchCamera()
        fun switchMic()
        fun switchClassify()
        fun switchToShare()
        fun onSetting()
        fun onCameraOpen()
        fun onMusicOpen()
    }

    companion object {
        const val TAG = "LiveToolsDialog"
    }
}
