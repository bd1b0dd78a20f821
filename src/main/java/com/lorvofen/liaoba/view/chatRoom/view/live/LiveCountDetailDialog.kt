/*
 * Shows a centered summary dialog for a finished live session. showInfo opens it and fills four
 * text views from a LiveCountInfo: liveTime is turned into minutes and seconds by formatTime, and
 * giftValue goes through NumberFormatUtils. The confirm button only closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.DialogLiveCountDetailBinding
import app.navigation.NumberFormatUtils
import java.util.Locale

/**
 * 直播统计
 */
class LiveCountDetailDialog(fragmentActivity: FragmentActivity) :
    BaseMVVMDialogView<DialogLiveCountDetailBinding, BaseViewModel>(fragmentActivity) {

    companion object {
        /**
         * 秒数格式化为 分:秒
         */
        fun formatTime(seconds: Long): String {
            // Seconds are zero-padded, so 125 gives "2:05" and 65 gives "1:05"; minutes are not
            // capped at 59, so 3725 gives "62:05".
            val minute = 60L
            // Locale.ENGLISH keeps ASCII digits whatever the device language.
            return String.format(Locale.ENGLISH, "%d:%02d", seconds / minute, seconds % minute)
        }
    }

    /**
     * 确定按钮点击触发
     * @param button View
     */
    private fun dismissOnClick(button: View) {
        dismiss()
    }

    fun showInfo(data: LiveCountInfo) {
        show()
        binding.run {
            // liveTime is read as seconds here, so 3600 shows as 60:00.
            goldCountText.text = formatTime(data.liveTime)
            timeText.text = data.onlineNum.toString()
            totalText.text = data.giftNum.toString()
            // Locale.ENGLISH is passed so that the gift value's formatting does not follow the
            // device language.
            giftCountText.text = NumberFormatUtils.format(data.giftValue, Locale.ENGLISH)
        }
    }
    /**
     * 初始化PickerView的options
     */
    override fun initOptions() {
        // Both the dialog and its show animation are anchored to the screen center.
        mPickerOptions.run {
            dialogGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }


    /**
     * 初始化View
     */
    override fun initView() {
        binding.confirmButton.setOnClickListener { dismissOnClick(it) }
    }

    /**
     *  布局文件
     */
    override fun getLayout() = R.layout.dialog_live_count_detail
}
