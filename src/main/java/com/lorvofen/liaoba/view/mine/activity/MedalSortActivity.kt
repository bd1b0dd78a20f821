/*
 * Shows the user's medals in a four-column grid that can be reordered by dragging, and saves the
 * new order. The medals arrive as a BackPacket list under the "medal_list" extra. Drags go through
 * DragSortCallback into MedalSortAdapter, which reorders its data list in place. Save encodes each
 * item id in display order and hands the ids to the presenter, which reports back through
 * sortMedal. On success an event is posted and the reordered list is returned to the caller under
 * the same extra key.
 */
package com.lorvofen.liaoba.view.mine.activity

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.MedalSortPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import app.span.GridDividerDecoration
import app.binding2.MedalSortBinding
import event.MedalSortedEvent

class MedalSortActivity :
    ModelVBActivity<MedalSortBinding, UserDetailsPageLogic, MedalSortPresenterImp>(),
    UserDetailsPageContract.MedalSortView {

    private var adapter: MedalSortAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        commonToolbar?.setRightTextColor(R.color.black)
        // 从 Intent 中获取背包列表数据
        val backPackList = intent.getParcelableArrayListExtra<BackPacket>("medal_list")
        // 初始化 RecyclerView
        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4) // 设置四列网格布局
            // Only the activity field is assigned here; the RecyclerView gets the adapter further
            // down, after the data and the drag helper are set up.
            this@MedalSortActivity.adapter = MedalSortAdapter()
            // 设置间距
            addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dp2px(context, 15f),
                    0
                )
            )
        }
        // A missing or empty extra leaves the grid empty, and save then sends an empty id list.
        if (!backPackList.isNullOrEmpty()) {
            adapter?.setNewInstance(backPackList)
        }

        // The callback is given the adapter so that drag gestures can reorder its data.
        val itemTouchHelperCallback = DragSortCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        // 将ItemTouchHelper挂载到RecyclerView上
        viewBinding.recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.my_medal)
            .showTextRight(R.string.save, this::onSaveClick)
            .build(this)
    }

    private fun onSaveClick(v: View) {
        adapter?.let {
            showHUD(R.string.loading)
            // Each id goes through ParamEncoder.encode because BackPacket ids are not stored as
            // Int.
            val medalIds = ArrayList<Int>()
            // Adapter data already reflects every drag, so each id's index in medalIds is that
            // medal's new position.
            it.data.forEach { pack ->
                medalIds.add(ParamEncoder.encode(pack.id))
            }
            mPresenter?.sortMedal(medalIds)
        }
    }

    /**
     * dismiss() hides the HUD shown in onSaveClick, whatever the result.
     */
    override fun sortMedal(success: Boolean) {
        dismiss()
        if (success) {
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)
            EventBus.getDefault().post(MedalSortedEvent())
            adapter?.let {
                val result = Intent()
                // A copy of the reordered data is returned so the caller can show the new order.
                result.putParcelableArrayListExtra("medal_list", ArrayList(it.data))
                setResult(RESULT_OK, result)
                finish()
            }
        } else {
            // On failure the screen stays open, so the user can press save again.
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_failure_tips)
        }
    }

    override fun onEvent() {
    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getView(): BaseView<*> {
        return this
    }

}
