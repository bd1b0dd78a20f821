/*
 * Shows an SVIP expiry tip with the current level's name and icon plus a day count, and offers a
 * renew button that opens the SVIP detail screen and closes the dialog. showExpireTips first
 * records the current time in the cache, then fills the bound views and only then shows the
 * dialog. buildKey in the companion combines the user number with a fixed constant, so each user's
 * timestamp is stored under its own key.
 */
package com.lorvofen.liaoba.view.mine.views

import com.lorvofen.liaoba.common.utils.StringUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.SvipExpireDialogBinding
import app.router.UserSession
import app.vip.SVipPrivileges
import com.lorvofen.liaoba.common.utils.AppConstants
import app.skin.CacheManager
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class SVipExpireDialog constructor(activity: FragmentActivity) :
    BaseMVVMDialogView<SvipExpireDialogBinding, BaseViewModel>(activity) {


    override fun getLayout(): Int {
        return R.layout.view_svip_expire_dialog
    }

    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.apply {
            dialogGravity = Gravity.CENTER
            backgroundColor = R.style.chat_room_dialog_normal
        }

    }

    override fun initView() {
        binding.iconImage.setOnClickListener {
            onCloseClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onRenewClick(it)
        }
    }

    private fun onCloseClick(view: View){
        this.dismiss()
    }

    private fun onRenewClick(view: View){
        SVIPDetailActivity.start(context)
        this.dismiss()
    }

    fun showExpireTips(type:Int , days: Long){
        // The timestamp is written before anything is filled or shown, so it is recorded even if
        // the view setup below throws.
        CacheManager.getInstance().putLong(buildKey(), System.currentTimeMillis())
        val level = LevelBadgeUtils.getSvipLevel()
        binding.messageText.setText("SVIP${level}")
        binding.avatarImage.setImageDrawable(SVipPrivileges.getRankIcon(level))
        // Only type 1 uses svip_advance_tips; any other value, including 0 or a negative, uses
        // svip_maintain_tips. Both are formatted with the day count as text, so days 3 gives "3".
        if(type ==1){
            binding.titleText.setText(StringUtils.formatResourceCurrentLocale(R.string.svip_advance_tips,days.toString()))
        }else{
            binding.titleText.setText(StringUtils.formatResourceCurrentLocale(R.string.svip_maintain_tips,days.toString()))
        }
        super.show()
    }

    companion object{
        // Cache key under which the time of the last expiry tips is stored.
        fun buildKey():String{
           return "${UserSession.userNo}_${AppConstants.previousSvipExpireOccurTimeKey}"
        }
    }
}
