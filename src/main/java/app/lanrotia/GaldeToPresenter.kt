/*
 * Turns PK status updates into room UI changes. Callbacks from the GaldeTo2View interface are
 * posted to the main looper and stored in a shared ViewModel. They are then handled by status: the
 * presenter shows or removes a floating view, closes the square dialog, shows a result dialog or
 * notifies the PkListener. The listener provides the container the floating view goes into and
 * receives close notifications. Construction registers the presenter with HandlerRegistry, so
 * release must be called to unregister it, close the dialog, detach the floating view and drop
 * pending posted work.
 */
package app.lanrotia

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dispatch.HandlerRegistry
import lanrotia.GaldeTo2View
import app.galdeto.PkManager
import app.galdeto.SquareGaldeToViewModel
import util.DimenUtils
import toast.ToastUtils
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToFloatView
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToResultDialog
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToSquareDialog

class GaldeToPresenter(private val activity: FragmentActivity) : GaldeTo2View {

    private var squareDialog: GaldeToSquareDialog? = null
    private var floatView: GaldeToFloatView? = null
    private var listener: PkListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val viewModel: SquareGaldeToViewModel

    init {
        // The ViewModel is looked up with a fixed key on the activity's store, so any code on the
        // same activity that uses this key and class gets the same instance and sees the values
        // set in onPkInfoChanged.
        viewModel = ViewModelProvider(activity).get(
            "GaldeToViewModel",
            SquareGaldeToViewModel::class.java
        )
        HandlerRegistry.getInstance().register(this)
    }


    private fun onPkDismissed() {
        listener?.onPkClosed()
    }


    private fun handlePkInfo(data: GaldeToInfoBean, selfDismiss: Boolean) {
        //页面已退出
        if (activity.isFinishing || activity.isDestroyed) return
        // Status 1 tears everything down, 4 shows a result, 5 only hides the floating view and 0
        // shows or refreshes it. Any other value also removes the floating view.
        when (data.status) {
            1 -> {//已终止
                removeFloatView()

                //已展示的弹窗主动关闭
                squareDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                listener?.onPkClosed()
            }
            4 -> {//已结束
                // When the user ended the PK themselves, no result dialog is shown. The listener
                // is told to close only while PkManager still reports a punish time above zero.
                if (selfDismiss) {//主动退出
                    //惩罚时间未结束时通知关getPunishTime()           //惩罚时间未结束时通知关闭
                    if (PkManager.getInstance().getPunishTime() > 0) {
                        listener?.onPkClosed()
                    }
                    return
                }

                GaldeToResultDialog(activity).showResult(data)
            }
            5 -> {//调解-静默
                removeFloatView()
            }
            0 -> {//进行中
                showFloatView(data)
            }
            else -> removeFloatView()
        }
    }

    /**
     * 关闭悬浮窗
     */
    private fun removeFloatView() {
        // The property is copied to a local so the null checks apply to one value. Clearing the
        // field afterwards makes showFloatView build a fresh view next time.
        val first = floatView
        if (first?.parent != null) {
            (first.parent as? ViewGroup)?.removeView(first)
        }
        this.floatView = null
    }

    /**
     * 展示悬浮窗
     */
    private fun showFloatView(data: GaldeToInfoBean) {
        if (floatView == null) {
            floatView = GaldeToFloatView(activity)
        }

        floatView?.let {
            // The view is attached only once, so later status-0 updates just rebind data. If the
            // listener or its container is null, the view stays detached and the next update tries
            // again. Index 0 puts it first among the container's children.
            if (it.parent == null) {
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = DimenUtils.dp2px(10f).toInt()
                listener?.getContainer()?.addView(it, 0, params)
            }
            it.setOnClickListener(::onFloatClicked)
            it.bindInfo(data)
        }
    }

    private fun onFloatClicked(view: View?) {
        val showSelf = PkManager.getInstance().isPkActive() //是否由自己触发
        showSquareDialog(showSelf)
    }

    override fun onPkEnded() {
        handler.post { onPkDismissed() }
    }

    override fun onPkInfoChanged(data: GaldeToInfoBean, selfDismiss: Boolean) {
        // The ViewModel value and the view work are both applied on the main looper.
        handler.post {
            viewModel.getGaldeToInfoData().value = data
            handlePkInfo(data, selfDismiss)
        }
    }

    /**
     * Info is replayed only while PkManager reports a pending PK, and nothing happens if its
     * cached info is null.
     */
    fun refreshPkState(selfDismiss: Boolean) {
        val pkManager = PkManager.getInstance()
        if (pkManager.isPkPending()) {
            pkManager.getPkInfo()?.let { onPkInfoChanged(it, selfDismiss) }
        }
    }

    fun release() {
        // The listener is cleared first so the cleanup below notifies nobody. Removing all
        // callbacks drops posted updates that would otherwise still touch views after release.
        listener = null
        squareDialog?.dismissImmediately()
        HandlerRegistry.getInstance().unregister(this)
        removeFloatView()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * RoomPk生命周期回调
     */
    interface PkListener {
        fun onPkClosed()

        fun getContainer(): ViewGroup?
    }


    fun setListener(listener: PkListener?) {
        this.listener = listener
    }

    fun showSquareDialog(showSelf: Boolean) {
        // 如果正在pk中
        if (PkManager.getInstance().hasPkPermission()) {
            ToastUtils.showToast(activity, R.string.game_in_progressing_hint)
            return
        }
        // The square dialog is created once and reused for every later show.
        if (squareDialog == null) {
            squareDialog = GaldeToSquareDialog(activity)
        }
        squareDialog?.show(showSelf)
    }
}
