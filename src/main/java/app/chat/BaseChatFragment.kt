/*
 * Shows a floating mask-matching view with a message's avatar inside a container from a
 * ContainerProvider, and opens a details dialog when that view is tapped. Construction registers
 * with HandlerRegistry and replays a pending type-1 message. Updates then show or replace the
 * float view, while received messages remove it along with any open dialog. Every callback is
 * posted to a main-looper Handler and dropped if the activity is no longer alive. The container is
 * read only when a posted update runs, so a provider set on the main thread right after
 * construction still gets the replayed message.
 */
package app.chat

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import util.DimenUtils
import app.solvira.SolviRaMessageHandler
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import com.tordaza.wagas.features.chat.masked.ui.SolviRaMatchingDetailsDialog
import com.tordaza.wagas.features.chat.masked.ui.MaskMatchingFloatView
import dispatch.HandlerRegistry

class BaseChatFragment(private val activity: FragmentActivity): SolviRaCallback {

    /**
     * Supplies the parent the float view is added to; a null provider or container leaves the view
     * built but unattached.
     */
    interface ContainerProvider{
        fun getContainer() : ViewGroup?
    }

    /**
     * Main-looper handler, so views are touched on the UI thread whatever thread a callback
     * arrives on; destroy clears its queue.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var floatView: MaskMatchingFloatView? = null
    private var listener: ContainerProvider? = null

    private var detailsDialog: SolviRaMatchingDetailsDialog? = null

    init {
        HandlerRegistry.getInstance().register(this)
        val message: SolviRaMessageBean? = SolviRaMessageHandler.getInstance().pendingMessage
        // Only a type-1 pending message is replayed, and it goes through onMessageUpdated so it is
        // posted like a live update.
        if (message != null && message.type == 1) {
            onMessageUpdated(message)
        }
    }

    private fun showFloatIfAlive(message: SolviRaMessageBean) {
        if (!ResourceUtils.isActivityAlive(activity)) {
            return
        }
        showFloatView(message)
    }

    private fun hideFloatIfAlive() {
        if (!ResourceUtils.isActivityAlive(activity)) {
            return
        }
        removeFloatView()
    }

    /**
     * Detaches the view from whatever parent holds it and drops the dialog too, so a later show
     * builds both afresh.
     */
    private fun removeFloatView() {
        floatView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        floatView = null
        detailsDialog?.dismiss()
        detailsDialog = null
    }

    private fun showDetailsDialog(bean: SolviRaMessageBean) {
        // The dialog is reused across taps until removeFloatView clears it.
        if (detailsDialog == null) {
            detailsDialog = SolviRaMatchingDetailsDialog(activity)
        }
        detailsDialog?.showDetails(bean)
    }

    private fun showFloatView(bean: SolviRaMessageBean) {
        // Clearing first means floatView is always null below, so every update creates a new view
        // and dismisses any open details dialog.
        removeFloatView()
        if (floatView == null) {
            floatView = MaskMatchingFloatView(activity)
        }
        floatView?.run {
            // The view goes in at index 0, drawn beneath the container's other children, with a
            // 10dp bottom margin.
            if (parent == null) {
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                params.bottomMargin = DimenUtils.dp2px(10f).toInt()
                listener?.getContainer()?.addView(this, 0, params)
            }
            // The listener captures this message, so a tap opens details for the message that
            // created the view.
            setOnClickListener { view ->
                onFloatClicked(bean,view)
            }
            setAvatar(bean.maskAvatar)
        }
    }

    private fun onFloatClicked(bean: SolviRaMessageBean, view: View) {
        showDetailsDialog(bean)
    }

    /**
     * Leaves the float view and dialog in place and only stops further callbacks and queued posts.
     */
    fun destroy() {
        listener = null
        HandlerRegistry.getInstance().unregister(this)
        handler.removeCallbacksAndMessages(null)
    }

    fun setListener(containerProvider: ContainerProvider?) {
        this.listener = containerProvider
    }

    /**
     * Any received message hides the float; its content is not read.
     */
    override fun onMessageReceived(message: SolviRaMessageBean) {
        handler.post { hideFloatIfAlive() }
    }

    override fun onMessageUpdated(message: SolviRaMessageBean) {
        handler.post { showFloatIfAlive(message) }
    }
}
