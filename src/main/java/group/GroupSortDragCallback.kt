/*
 * Lets the user long-press a row of a group list and drag it to reorder, with swiping turned off.
 * ItemTouchHelper asks getMovementFlags which directions are allowed and calls onMove as the row
 * passes others so the adapter can reorder. onSelectedChanged and clearView bracket each drag,
 * putting a rounded highlight on the row and removing it again.
 */
package group

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import com.tordaza.wagas.R

class GroupSortDragCallback(private val adapter: GroupListSortAdapter?) : ItemTouchHelper.Callback() {

    /**
     * 长按拖拽打开, 默认为true
     * @return
     */
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * 滑动删除开关, 不设置默认关闭,
     * @return
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    /**
     * 拖拽监听,
     * @param recyclerView 拖动的RecyclerView,
     * @param srcHolder 拖动的holder,
     * @param targetHolder 目标位置的holder
     * @return 是否消费了该事件，true的话, ItemTouchHelper会开启一个Animator.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        srcHolder: RecyclerView.ViewHolder,
        targetHolder: RecyclerView.ViewHolder
    ): Boolean {
        // The adapter gets the current positions of the dragged and target rows each time they
        // cross; returning true marks the move as done.
        adapter?.onItemMove(srcHolder.adapterPosition, targetHolder.adapterPosition)
        return true
    }

    /**
     * 滑动删除监听, 暂不使用.
     * @param viewHolder 拖动的holder
     * @param direction 拖动的方向
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * 停止拖动后, 恢复状态设置
     * @param recyclerView
     * @param viewHolder
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * 选中拖动后, 为Item设置背景
     */
    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a non-idle state sets the highlight; the idle call that ends a drag leaves removal
        // to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
            holder?.itemView?.background = background
        super.onSelectedChanged(holder, actionState)
    }

    /**
     * 设置拖动的方向(上下左右)
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags: Int =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        //0表示不响应任何方向，dragFlags为表示允许拖动的方向(上下左右)，
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    /**
     * One drawable is shared by every highlighted row; it is declared before the init block, so it
     * already exists when init styles it.
     */
    private val background: GradientDrawable =
        GradientDrawable()

    init {
        // The 5dp radius is converted to pixels for the current screen density.
        background.setCornerRadius(DensityUtils.dp2px(5f).toFloat())
        background.setColor(ResourceCompat.getColorFromApp(R.color.main_bg))
    }

}
