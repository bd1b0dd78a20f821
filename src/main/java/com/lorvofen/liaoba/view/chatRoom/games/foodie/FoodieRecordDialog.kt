/*
 * Shows a centered, non-cancelable dialog listing paged records from the shared FoodieViewModel,
 * and the back image closes it. Callers open it through showWithKeyword, which shows the dialog,
 * sets insideIsSelect, and after a delay requests page 1 with an optional keyword. Load-more
 * requests the adapter's current page with a null keyword. Pages come back through the recordList
 * LiveData as a pair of page and items and are appended by the adapter. A spinner is the initial
 * empty view, and it is replaced by an empty hint when a result's item list is empty.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter.FoodieRecordAdapter
import com.tordaza.wagas.R
import app.binding2.FoodieRecordBinding
import app.foodie.FoodieViewModel
import app.viewmodel.ViewModelOwnerProvider
import app.viewmodel.ViewModelStoreHolder

class FoodieRecordDialog constructor(context: FragmentActivity) :
    BaseMVVMDialogView<FoodieRecordBinding, FoodieViewModel>(context) {
    override fun getLayout() = R.layout.view_foodie_record
    override fun getViewModelKey() = "foodie_viewmodel"
    override fun getViewModelOwner(): ViewModelStoreHolder = ViewModelOwnerProvider.getInstance().getStore("foodie_viewmodel")
    private var adapter: FoodieRecordAdapter? = null
    /**
     * Because cancelable is off, the back image click in initView is the close path set up here.
     */
    override fun initOptions() {
        mPickerOptions.run {
            cyclic = false
            dialogGravity = Gravity.CENTER
            animGravity = Gravity.CENTER
            backgroundColor = R.style.chat_room_dialog_normal
            cancelable = false
        }
    }

    override fun initView() {
        // This routes through the overridden dismiss, so insideIsSelect is cleared as well.
        binding.backImage.setOnClickListener {
            dismiss()
        }
        adapter = FoodieRecordAdapter(context).apply {
            setLimitItemCount(9)
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = DefaultItemAnimator()
        // Later pages are always requested with a null keyword, whatever keyword opened the
        // dialog.
        adapter?.loadMoreModule?.setOnLoadMoreListener{
            viewModel.requestRecord( (adapter?.page ?: 1 ), null)
        }
        adapter?.setEmptyView(createLoadingView())
        // Each emission is a pair: first goes to addDataWithPage as the page, and second is the
        // item list checked for emptiness.
        viewModel.recordList.observe(this){
            if (it.second.size < 1)
                adapter?.setEmptyView(getEmptyView()) //是否有數據
            adapter?.addDataWithPage(it.first, it.second)
        }
    }

    /**
     * The flag is set right after scheduling, so it is already true when the page-1 request runs
     * about 150 ms later.
     */
    fun showWithKeyword(keyword: String? = null) {
        show()
        binding.recycler.postDelayed({
            viewModel.requestRecord(1, keyword)
        }, 150)
        viewModel.insideIsSelect = true
    }

    /**
     * The flag is cleared only after super.dismiss() has run.
     */
    override fun dismiss() {
        super.dismiss()
        viewModel.insideIsSelect = false
    }

    /**
     * Returns ScreenUtils.getDp applied to a fixed 50.
     */
    fun getTopMargin(): Int {
        return ScreenUtils.getDp(50)
    }

    private fun createLoadingView(): View {
        // The lateinit local is assigned inside also(), so it is initialized before the
        // ProgressBar reads its context.
        lateinit var rootLayout: LinearLayout
        LinearLayout(context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootLayout = it
        }
        ProgressBar(rootLayout.context).also{
            it.layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(20f), DensityUtils.dp2px(20f))
            it.indeterminateDrawable = ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_loading)
        }.let{
            rootLayout.addView(it)
        }
        return rootLayout
    }

    /**
     * This matches the ranking dialog's empty view: a centered 12 sp white hint with the
     * default-empty drawable 8 dp above it.
     */
    private fun getEmptyView(): View {
        lateinit var rootLayout: LinearLayout
        LinearLayout(context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootLayout = it
        }
        TextView(rootLayout.context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            it.setTextColor(Color.parseColor("#ffffff"))
            it.setText(R.string.empty_hint)
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceCompat.getDrawableFromApp(R.drawable.default_empty), null, null)
            it.compoundDrawablePadding = DensityUtils.dp2px(8f)
        }.let{
            rootLayout.addView(it)
        }
        return rootLayout
    }

    companion object

}
