/*
 * Popup task that builds an expiry dialog on first prepare and shows expireDays and expireTime.
 * When the dialog is dismissed, it advances the PopupManager unless the activity is destroyed.
 */
package app.popup

import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.view.mine.views.SVipExpireDialog

class SVipExpirePopupTask(
    private val manager: PopupManager,
    private val activity: FragmentActivity,
    private val expireDays:Int,
    private val expireTime:Long) : PopupTask {

    private var dialog: SVipExpireDialog?=null

    override fun prepare(){
        if(dialog==null){
            dialog=SVipExpireDialog(activity)
        }
    }

    override fun show() {

        dialog?.showExpireTips(expireDays,expireTime)
        // Listener is set again on every show, after the dialog is shown.
        dialog?.setOnDismissListener {
            if(activity.isDestroyed) return@setOnDismissListener
            manager.showNext()
        }
    }
}
