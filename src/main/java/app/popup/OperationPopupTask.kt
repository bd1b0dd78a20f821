/*
 * Popup task that shows an operation popup anchored to a view. The dismiss listener is attached
 * once, when the popup is created. Dismissal restores window alpha, drops the popup and advances
 * the PopupManager queue.
 */
package app.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.OperationBean
import ui.OperationPopup

class OperationPopupTask(
    private val manager: PopupManager,
    private val activity:FragmentActivity,
    private val bean:OperationBean,
    private val anchorView:View) :PopupTask{

    private var dialog:OperationPopup?=null

    override fun prepare(){
        if(dialog==null){
            dialog= OperationPopup(activity,bean)
            dialog?.setOnDismissListener {
                onDismissed()
            }
        }
    }

    override fun show() {
        dialog?.show(anchorView)
    }

    private fun onDismissed(){
        dialog?.setWindowAlpha(1f,activity)
        // Cleared so a later prepare builds a fresh popup with its listener.
        this.dialog=null
        manager.showNext()
    }
}
