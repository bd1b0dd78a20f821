/*
 * Shows a main-tab matching-details dialog for SolviRa update messages, capped at three showings
 * in total by a count kept in MmkvStore. start registers with HandlerRegistry and replays a
 * pending type-1 message only while the handler's elapsedMillis is below 3000. stop, also reached
 * through onPause, unregisters, dismisses the dialog and drops queued posts. Updates are posted to
 * the main thread and skipped once the activity is finishing or destroyed; received messages are
 * ignored.
 */
package app.chat

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.solvira.SolviRaMessageHandler
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import com.tordaza.wagas.features.chat.masked.ui.SolviRaMatchingDetailsMainTabDialog
import dispatch.HandlerRegistry

class SolviRaDialogController (private val activity: FragmentActivity): SolviRaCallback {
    private var dialog:SolviRaMatchingDetailsMainTabDialog? =null
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var running = false
    /**
     * Read once at construction and written back by showDialog; e.g. at 2, one more show reaches 3
     * and blocks both start and showDialog.
     */
    private var showCount = MmkvStore.getInstance().getInt("mack_chat_main_dialog_times",0)

    private fun showDialogIfAlive(message: SolviRaMessageBean) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        showDialog(message)
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun showDialog(bean: SolviRaMessageBean) {
        // the dialog is shown at most three times in total; the count is persisted
        if (showCount >=3){
            return
        }
        if (dialog == null) {
            dialog = SolviRaMatchingDetailsMainTabDialog(activity)
        }
        dialog?.bindData(bean)
        // Each bound message counts as a showing, including repeat updates to a dialog that is
        // already open.
        showCount ++
        MmkvStore.getInstance().putInt("mack_chat_main_dialog_times",showCount)
    }

    fun onPause() {
        stop()
    }

    fun start() {
        if (showCount >=3){
            return
        }
        // Guards against registering twice when start is called again before stop.
        if (running) return
        running = true
        HandlerRegistry.getInstance().register(this)
        val message = SolviRaMessageHandler.getInstance().pendingMessage
        if (message != null && message.type == 1 && SolviRaMessageHandler.getInstance().elapsedMillis < 3000) {
            onMessageUpdated(message)
        }
    }

    fun stop() {
        HandlerRegistry.getInstance().unregister(this)
        dismissDialog()
        handler.removeCallbacksAndMessages(null)
        running = false
    }


    override fun onMessageReceived(message: SolviRaMessageBean) {
    }

    override fun onMessageUpdated(message: SolviRaMessageBean) {
        handler.post { showDialogIfAlive(message) }
    }
}
