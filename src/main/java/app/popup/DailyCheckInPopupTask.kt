/*
 * Popup task that creates a daily check-in dialog on first prepare and shows it. When the dialog
 * is dismissed, it asks the PopupManager for the next queued popup, unless the activity is already
 * destroyed.
 */
package app.popup

import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.mine.views.DailyCheckInDialog

class DailyCheckInPopupTask(
    private val manager: PopupManager,
    private val activity: FragmentActivity) : PopupTask {

    private var dialog: DailyCheckInDialog?=null

    override fun prepare(){
        if(dialog==null){
            dialog=DailyCheckInDialog(activity)
        }
    }

    fun prepareAndShow(){
        prepare()
        show()
    }

    override fun show() {
        // Count read with key daily_check_in_times and default 0, then passed to the dialog.
        val openCount = ResourceUtils.getInt("daily_check_in_times",0)
        dialog?.show(false, openCount, false)
        dialog?.setOnDismissListener {
            if(activity.isDestroyed){
                return@setOnDismissListener
            }
            manager.showNext()
        }
    }
}
