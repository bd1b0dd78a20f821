/*
 * Lets the user split their nameplates into a shown list and a hidden list and save that split.
 * Loaded items flow from the view model's two LiveData lists into two adapters. Tapping an item
 * moves it to the top of the other list, and long-press drag reorders the shown list. Saving sends
 * both id lists in their on-screen order and closes the screen once the view model reports
 * success. The adapters' change flags decide whether leaving asks to save first.
 */
package com.tordaza.wagas.features.usercenter.nameplate

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.AbstractRecyclerDisplayBinding
import app.nameplate.NameplateViewModel
import org.json.JSONArray
import toast.ToastUtils

class NameplateManagerActivity : ModelMVVMActivity<AbstractRecyclerDisplayBinding, NameplateViewModel>() {
    private lateinit var displayAdapter: NameplateSetListAdapter
    private lateinit var notDisplayAdapter: NameplateSetListAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NameplateManagerActivity::class.java))
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.prop_nameplate)
            .showTextRight(R.string.save) { onSaveClick(it) }
            .build(this)
    }

    override fun onInit() {
        val viewBinding = binding
        // 当前使用
        displayAdapter = NameplateSetListAdapter(true).apply { loadListener = itemLoadListener }
        // A wrapping row layout lets nameplates of different widths flow onto several lines, so a
        // drag can move up, down, left or right.
        viewBinding.primaryList.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val dragCallback = DragCallback(displayAdapter)
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        viewBinding.primaryList.adapter = displayAdapter
        itemTouchHelper.attachToRecyclerView(viewBinding.primaryList)
        // The shown list reacts only to its hide icon, registered as a child-click view in the
        // adapter's init. The hidden list below reacts to a tap anywhere on the item.
        displayAdapter.setOnItemChildClickListener { adapter, view, position -> onDisplayItemClick(adapter, view, position) }
        // 未使用
        notDisplayAdapter = NameplateSetListAdapter().apply { loadListener = itemLoadListener }
        viewBinding.secondaryList.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        viewBinding.secondaryList.adapter = notDisplayAdapter
        notDisplayAdapter.setOnItemClickListener { adapter, view, position -> onNotDisplayItemClick(adapter, view, position) }
        // Each incoming nameplate is copied into a fresh NameplateLoadData and the whole list is
        // replaced. The SVGA is then requested per item from convert.
        viewModel.showListData.observe(this) {
            val list = ArrayList<NameplateLoadData>()
            for (nameplate in it) {
                list.add(NameplateLoadData(nameplate.id, nameplate.sizeType, nameplate.svgaUrl, nameplate.nameplateType))
            }
            displayAdapter.setList(list)
        }
        viewModel.hideListData.observe(this) {
            val list = ArrayList<NameplateLoadData>()
            for (nameplate in it) {
                list.add(NameplateLoadData(nameplate.id, nameplate.sizeType, nameplate.svgaUrl, nameplate.nameplateType))
            }
            notDisplayAdapter.setList(list)
        }
        // Finishing here is the only exit after a successful save, including the save chosen from
        // the back-press dialog.
        viewModel.onSuccessLD.observe(this) {
            ToastUtils.showToast(this@NameplateManagerActivity, R.string.action_success_tips)
            finish()
        }
        // The observers are registered first, so the first results reach both adapters.
        viewModel.loadNameplateSet()
    }

    /**
     * Drag only reorders the shown list. Swipe flags are 0 and swipe is disabled, so onSwiped is
     * never driven, and a drag starts on long press.
     */
    private class DragCallback(private val adapter: NameplateSetListAdapter?) : ItemTouchHelper.Callback() {
        private val background: GradientDrawable = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
            setColor(ResourceCompat.getColorFromApp(R.color.main_bg))
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean {
            // The adapter swaps the item in its data list and marks itself changed. This runs once
            // per position step of a drag, not once per gesture.
            adapter?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Since swipe is off, the only non-idle state here is dragging. The rounded background
            // is removed again in clearView when the drag ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.itemView?.background = background
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun isItemViewSwipeEnabled(): Boolean { return false }
        override fun isLongPressDragEnabled(): Boolean { return true }
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            viewHolder.itemView.background = null
            super.clearView(recyclerView, viewHolder)
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    /**
     * Both adapter calls mark their list changed, so a later back press will ask to save.
     */
    private fun onDisplayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = displayAdapter.getItem(position)
        displayAdapter.remove(item)
        notDisplayAdapter.addData(0, item)
    }

    private fun onNotDisplayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = notDisplayAdapter.getItem(position)
        notDisplayAdapter.remove(item)
        displayAdapter.addData(0, item)
    }

    /**
     * The id order follows the adapters' current data, so the order set by dragging is what gets
     * saved.
     */
    private fun saveSettings() {
        val displayIdArray = JSONArray()
        val unDisplayIdArray = JSONArray()
        for (item in displayAdapter.data) {
            displayIdArray.put(item.id)
        }
        for (item in notDisplayAdapter.data) {
            unDisplayIdArray.put(item.id)
        }
        viewModel.saveNameplateSet(displayIdArray, unDisplayIdArray)
    }

    private fun onSaveClick(view: View) {
        saveSettings()
    }

    override fun onBackPressed() {
        // When a change is pending, the dialog is shown and the back press is consumed. Otherwise
        // the screen closes normally.
        if (confirmExitIfChanged()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listeners stops the adapters from starting new SVGA loads for this activity
        // after it is destroyed.
        itemLoadListener = null
        displayAdapter.loadListener = null
        notDisplayAdapter.loadListener = null
    }

    /**
     * 检查数据是否做了更改，没有更改直接退出页面
     * @return true 有退出提示；false 没有退出提示
     */
    private fun confirmExitIfChanged(): Boolean {
        // Confirming saves and leaves finishing to the success observer. Declining finishes
        // without saving.
        if (displayAdapter.isDataChanged || notDisplayAdapter.isDataChanged) {
            ChatRoomDialogs.showConfirmBooleanCancel(
                this, getString(R.string.save),
                getString(R.string.confirm_save_hint),
            ) {
                onSaveConfirmed(it)
            }
            return true
        }
        return false
    }

    private fun onSaveConfirmed(save: Boolean) {
        if (save) {
            saveSettings()
        } else {
            finish()
        }
    }

    // Loads the SVGA of an item, then updates every list that still holds that item at the same position
    private var itemLoadListener: ((position: Int, item: NameplateLoadData) -> Unit)? = { position: Int, item: NameplateLoadData ->
        viewModel.loadSvgaNameplate(position, item, { index, nameplate ->
            val item1: NameplateLoadData? = displayAdapter.getItemOrNull(index)
            // The index is the adapter position captured when the load started, and the same
            // callback serves both lists. The id check keeps a result from overwriting a different
            // item that now sits at that index, for example after the item was dragged or moved to
            // the other list.
            if (item1 != null) {
                if (item1.id == nameplate.id) {
                    displayAdapter.setData(index, nameplate)
                }
            }
            // For example, a load started at index 2 of the shown list is written to the hidden
            // list only if the hidden list's index 2 holds the same id.
            val item2: NameplateLoadData? = notDisplayAdapter.getItemOrNull(index)
            if (item2 != null) {
                if (item2.id == nameplate.id) {
                    notDisplayAdapter.setData(index, nameplate)
                }
            }
        })
    }
}
