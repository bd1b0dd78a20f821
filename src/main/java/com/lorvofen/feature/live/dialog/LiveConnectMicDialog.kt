/*
 * Shows a bottom-anchored tool panel for a live room that lets the user switch between voice and
 * video, toggle the mic, switch camera, hand up or change the split-screen display. The secondary
 * constructor packs four state flags into the arguments bundle and keeps the listener in
 * mListener, and the getters read the bundle on each access. onCreateView styles the window and
 * inflates the binding, and onViewCreated wires the buttons and sets visibility and icons from the
 * flags. The flags are a snapshot that the dialog never updates, and every action dismisses it, so
 * each showing needs fresh flags from the caller.
 */
package com.lorvofen.feature.live.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.databinding.FragmentDialogConnectMicToolBinding

class LiveConnectMicDialog() : DialogFragment() {

    // The flags go in the arguments, which survive a re-creation through the no-argument
    // constructor; the listener is not kept, so a re-created dialog's buttons reach no listener.
    constructor(
        isBroadcaster: Boolean,
        mConnectVideoOn: Boolean,
        mConnectMicOff: Boolean,
        mIsSplitScreen: Boolean,
        mListener: LiveToolListener?
    ) : this() {
        arguments = bundleOf("isBroadcaster" to isBroadcaster, "mConnectVideoOn" to mConnectVideoOn,
            "mConnectMicOff" to mConnectMicOff, "mIsSplitScreen" to mIsSplitScreen)
        this.mListener = mListener
    }
    /**
     * requireArguments throws IllegalStateException if the dialog was built with the no-argument
     * constructor and never given arguments; a missing key reads as false.
     */
    private val isBroadcaster get() = requireArguments().getBoolean("isBroadcaster")
    private val mConnectVideoOn get() = requireArguments().getBoolean("mConnectVideoOn")
    private val mConnectMicOff get() = requireArguments().getBoolean("mConnectMicOff")
    private val mIsSplitScreen get() = requireArguments().getBoolean("mIsSplitScreen")
    /**
     * Public and mutable, so a caller can attach a listener after construction; while it is null,
     * taps still show their toasts and dismiss the dialog.
     */
    var mListener: LiveToolListener? = null

    companion object{
        const val TAG = "LiveConnectMicDialog"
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
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        val bindingT = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_dialog_connect_mic_tool,
            container,
            false
        )
        binding = bindingT as FragmentDialogConnectMicToolBinding
        return binding.root
    }

    /**
     * Returns true below Android 6.0, where permissions are granted at install. From 6.0 on, if
     * CAMERA is not granted, it asks the activity for it with request code 1 and returns false at
     * once. The result then arrives in the activity's onRequestPermissionsResult, and the video
     * tap does nothing more until the user taps again.
     */
    private fun checkPermission(): Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA), 1)
                return false
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvVoice.setOnClickListener {
            mListener?.switchToVoice()
            Toast.makeText(requireContext().applicationContext,R.string.chat_room_live_public_connect_voice_mode,Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        binding.mIvVideo.setOnClickListener {
            if (checkPermission()) {
                Toast.makeText(requireContext().applicationContext,R.string.chat_room_live_public_connect_camera_mode,Toast.LENGTH_SHORT).show()
                mListener?.switchToVideo()
                dismissAllowingStateLoss()
            }
        }
        binding.mIvMic.setOnClickListener {
            mListener?.switchMic()
            // The message reflects the state before the switch: with mConnectMicOff false the mic
            // is on, so the tap announces it turning off.
            Toast.makeText(requireContext().applicationContext,if (!mConnectMicOff) R.string.live_dialog_mic_off else R.string.live_dialog_mic_on,Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        binding.mIvCamera.setOnClickListener {
            mListener?.switchCamera()
            dismissAllowingStateLoss()
        }
        binding.mIvHandUp.setOnClickListener {
            mListener?.handUp()
            dismissAllowingStateLoss()
        }
        binding.mLlDisplay.setOnClickListener {
            mListener?.changeDisplay()
            dismissAllowingStateLoss()
        }

        // Broadcasters see only the display row, and all others see the media, mic and camera
        // rows.
        binding.mClMedia.visibility = if (isBroadcaster) View.GONE else View.VISIBLE
        binding.mLlMic.visibility = if (isBroadcaster) View.GONE else View.VISIBLE
        binding.mLlCamera.visibility = if (isBroadcaster) View.GONE else View.VISIBLE
        binding.mLlDisplay.visibility = if (isBroadcaster) View.VISIBLE else View.GONE
        
        //音视频设置
        if (mConnectVideoOn){
            binding.mIvVoice.setImageResource(R.drawable.ic_live_tool_voice_off)
            binding.mIvVideo.setImageResource(R.drawable.ic_live_tool_video)
            binding.mLlCamera.visibility = View.VISIBLE
        } else {
            binding.mIvVoice.setImageResource(R.drawable.ic_live_tool_voice_on)
            binding.mIvVideo.setImageResource(R.drawable.ic_live_tool_video_off)
            binding.mLlCamera.visibility = View.GONE
        }
        if (mConnectMicOff){
            binding.mIvMic.setImageResource(R.drawable.ic_live_tool_mic_off)
        } else {
            binding.mIvMic.setImageResource(R.drawable.ic_live_tool_mic_on)
        }
        // The display icon and label follow mIsSplitScreen; tapping only calls changeDisplay and
        // dismisses, leaving the flag as it was.
        if (!mIsSplitScreen){
            binding.mIvChangeDisplay.setImageResource(R.drawable.ic_live_double_screen)
            binding.mTvChangeDisplay.text = getString(R.string.live_dialog_tools_change_display_single)
        } else {
            binding.mIvChangeDisplay.setImageResource(R.drawable.ic_live_single_screen)
            binding.mTvChangeDisplay.text = getString(R.string.live_dialog_tools_change_display_dual)
        }
    }

    lateinit var binding: FragmentDialogConnectMicToolBinding

    interface LiveToolListener{
        fun switchToVoice()
        fun switchToVideo()
        fun switchMic()
        fun switchCamera()
        fun handUp()
        fun changeDisplay()
    }
}
