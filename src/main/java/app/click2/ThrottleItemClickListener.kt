package app.click2

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** Runs onItemClick for an item click unless the last accepted click was less than interval ms ago. */
class ThrottleItemClickListener(
    private val onItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit,
    private val interval: Long
) : OnItemClickListener {
    private var lastClick = 0L

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        onItemClick.invoke(adapter, view, position)
    }
}
