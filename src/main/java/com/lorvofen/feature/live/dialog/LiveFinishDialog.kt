/*
 * Shows a centered summary when a live session ends, filling in the duration, viewer count, gift
 * count and gift value from a LiveRoomCountInfo passed to the constructor. The data is kept only
 * in a field, so with null data the text views keep whatever the layout gives them. The single
 * button just dismisses the dialog.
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
import com.lorvofen.feature.live.bean.LiveRoomCountInfo
import com.lorvofen.feature.live.databinding.FragmentDialogLiveFinishBinding

class LiveFinishDialog(private val data: LiveRoomCountInfo? = null) : DialogFragment() {

    companion object{
        const val TAG = "LiveFinishDialog"
        /**
         * Splits time into whole sixties and the remainder, with no zero padding: 125 gives "2:5",
         * 3725 gives "62:5", and a negative value such as -65 gives "-1:-5".
         */
        fun timeFormat(time: Long): String {
            return time.div(60).toString() + ":" + time.rem(60).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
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
            R.layout.fragment_dialog_live_finish,
            container,
            false
        )
        binding = bindingT as FragmentDialogLiveFinishBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mTvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // apply makes liveTime, onlineNum, giftNum and giftValue read from data; giftValue is set
        // as it is, and the others go through toString.
        data?.apply {
            binding.mTvDurTime.text = timeFormat(liveTime)
            binding.mTvViewNum.text = onlineNum.toString()
            binding.mTvGiveTime.text = giftNum.toString()
            binding.mTvGiveValueNum.text = giftValue
        }
    }

    lateinit var binding: FragmentDialogLiveFinishBinding


}
