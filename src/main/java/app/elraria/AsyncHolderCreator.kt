package app.elraria

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.util.LorroVikViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Creates the ViewHolders of a RecyclerView ahead of time through a [Handler] and puts them
 * into the RecyclerView's recycledViewPool, so they need not all be inflated when the list is first laid out.
 * Creation stops once the RecyclerView is detached from its window.
 */
class AsyncHolderCreator @JvmOverloads constructor(private val prefetchCount: Int = 10) : ViewModel(),
    Handler.Callback,
    View.OnAttachStateChangeListener {

    private val handler = Handler(LorroVikViewModel.looper(), this)

    @Volatile
    private var stopped = false

    private var started: Boolean
    private var pendingCallback: OnInflateFinishCallback?

    init {
        started = false
        pendingCallback = null
    }

    /**
     * Prefill the viewHolders into the recycled viewHolder pool.
     */
    private fun prefillRecycledPool(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, data: List<MultiItemEntity>?) {
        val dataSize = data?.size ?: 0
        // Positions beyond the data use view type 0
        for (i in 0 until prefetchCount) {
            // A null or short list still yields prefetchCount holders, the rest of type 0.
            val itemType = if (data == null || i >= dataSize) 0 else data[i].itemType
            // Raising the pool limit first keeps putRecycledView from discarding holders past the
            // default per-type cap; with prefetchCount 10 each type may hold up to 10.
            rv.recycledViewPool.setMaxRecycledViews(itemType, prefetchCount)
            val holder = adapter.createViewHolder(rv, itemType)
            rv.recycledViewPool.putRecycledView(holder)
        }
    }

    private fun handleCreateRequest(msg: Message) {
        if (msg.what == 1 && msg.obj is Request) {
            val req = msg.obj as Request
            try {
                this.prefillRecycledPool(req.recyclerView, req.adapter, req.datas)
            } catch (e: Exception){
                // On failure the callback stored by the first inflateAsync call is posted instead
                // of waiting for message 2, and its queued message 2 is removed so it runs once.
                handler.removeMessages(2, req.callback)
                LorroVikViewModel.post { notifyCallbackIfActive(this) }
                e.printStackTrace()
            }
        }
    }

    private fun handleInflateFinish(msg: Message) {
        if (msg.what == 2 && msg.obj is OnInflateFinishCallback) {
            val callback = msg.obj as OnInflateFinishCallback
            LorroVikViewModel.post { invokeCallbackIfActive(this, callback) }
        }
    }

    private fun registerAttachListener(rv: RecyclerView) {
        // Removing before adding keeps one listener even when called again for the same
        // RecyclerView.
        rv.removeOnAttachStateChangeListener(this)
        rv.addOnAttachStateChangeListener(this)
    }

    private fun postRequest(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, data: List<MultiItemEntity>?, callback: OnInflateFinishCallback?) {
        val createMsg = handler.obtainMessage(1)
        createMsg.obj = Request(rv, adapter, data, callback)
        handler.sendMessage(createMsg)
    }

    private fun postCallback(callback: OnInflateFinishCallback?) {
        val callbackMsg = handler.obtainMessage(2)
        callbackMsg.obj = callback
        handler.sendMessage(callbackMsg)
    }

    /**
     * Starts creating the ViewHolders once; later calls only invoke [callback] right away.
     *
     * @param recyclerView The RecyclerView whose ViewHolders are created.
     * @param adapter      The adapter that creates them.
     * @param data         The data source whose item types are used.
     * @param callback     Called once creation has finished.
     */
    fun inflateAsync(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        data: List<MultiItemEntity>?,
        callback: OnInflateFinishCallback?
    ) {
        // A finish message still queued means a request is in flight; this call's callback is
        // queued behind it so it runs once creation has finished.
        if (handler.hasMessages(2)) {
            postCallback(callback)
            return
        }

        if (started) {
            callback?.onInflateFinished()
            return
        }

        pendingCallback = callback
        started = true

        registerAttachListener(recyclerView)
        postRequest(recyclerView, adapter, data, callback)
        // Queued after the create message on the same handler, so the callback is posted only
        // after the pool has been filled or creation has failed.
        postCallback(callback)
    }

    /**
     * Stops pending creation and suppresses further callbacks.
     */
    fun cancel() {
        // Volatile because the callbacks read it from the runnables posted through
        // LorroVikViewModel while cancel may run on the detach thread; removing messages alone
        // would not stop runnables already posted.
        stopped = true
        handler.removeMessages(1)
        handler.removeMessages(2)
    }

    override fun handleMessage(msg: Message): Boolean {
        handleCreateRequest(msg)
        handleInflateFinish(msg)
        // Both handlers check msg.what, so every message is claimed and at most one branch acts.
        return true
    }

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) = cancel()

    companion object {
        private fun notifyCallbackIfActive(creator: AsyncHolderCreator) {
            if (!creator.stopped) {
                creator.pendingCallback?.onInflateFinished()
            }
        }

        private fun invokeCallbackIfActive(creator: AsyncHolderCreator, callback: OnInflateFinishCallback) {
            if (!creator.stopped) {
                callback.onInflateFinished()
            }
        }
    }

    interface OnInflateFinishCallback {
        /**
         * The ViewHolders have been created.
         */
        fun onInflateFinished()
    }

    data class Request(
        val recyclerView: RecyclerView,
        val adapter: RecyclerView.Adapter<*>,
        val datas: List<MultiItemEntity>?,
        val callback: OnInflateFinishCallback?
    )
}
