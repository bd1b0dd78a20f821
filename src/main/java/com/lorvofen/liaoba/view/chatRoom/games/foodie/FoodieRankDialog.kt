/*
 * Shows a bottom-anchored, cancelable dialog listing a paged ranking taken from the shared
 * FoodieViewModel, which it gets through the same key and store name that FoodieRecordDialog uses.
 * show() sets insideIsSelect and schedules a request for page 1, and the adapter's load-more
 * listener asks for later pages. Each result comes back through the insideRankList LiveData as a
 * pair of page and items, which the adapter appends. A spinner serves as the empty view until a
 * result arrives, and it is replaced by an empty-hint view when an emitted item list is empty.
 * dismiss() clears insideIsSelect.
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
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter.FoodieRankingAdapter
import com.tordaza.wagas.R
import app.binding2.FoodieRankBinding
import app.foodie.FoodieViewModel
import app.viewmodel.ViewModelOwnerProvider
import app.viewmodel.ViewModelStoreHolder

class FoodieRankDialog constructor(context: FragmentActivity) :
    BaseMVVMDialogView<FoodieRankBinding, FoodieViewModel>(context) {
    override fun getLayout() = R.layout.view_foodie_rank
    override fun getViewModelKey() = "foodie_viewmodel"
    /**
     * The store name is the same string as the view-model key.
     */
    override fun getViewModelOwner(): ViewModelStoreHolder = ViewModelOwnerProvider.getInstance().getStore("foodie_viewmodel")
    /**
     * Stays null until initView builds it, so every later use goes through a safe call.
     */
    private var adapter: FoodieRankingAdapter? = null

    override fun initOptions() {
        mPickerOptions.run {
            cyclic = false
            dialogGravity = Gravity.BOTTOM
            backgroundColor = R.style.chat_room_dialog_normal
            textColor = ResourceCompat.getColorFromApp(R.color.transparent)
            cancelable = true
        }
    }

    override fun initView() {
        adapter = FoodieRankingAdapter(activity).apply {
            setLimitItemCount(9)
        }
        binding.rankList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rankList.adapter = adapter
        binding.rankList.itemAnimator = DefaultItemAnimator()
        // The adapter decides which page to load next; the fallback to 1 only applies if the
        // adapter is null.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.requestInsideSideRank( (adapter?.page ?: 1 ))
        }
        adapter?.setEmptyView(createLoadingView())
        // The dialog itself is the lifecycle owner, so updates reach the list only while the
        // dialog's lifecycle allows it.
        viewModel.insideRankList.observe(this) {
            // An empty page swaps the spinner for the empty-hint view, but the page is still
            // handed to addDataWithPage so the adapter can track paging.
            if (it.second.size < 1)
                adapter?.setEmptyView(createEmptyView()) //是否有数据
            adapter?.addDataWithPage(it.first, it.second)
        }
    }

    override fun show() {
        // The flag is set before the delayed request and is cleared in dismiss only after
        // super.dismiss() has run.
        viewModel.insideIsSelect = true
        // The request is posted on the list's handler, so it runs about 150 ms after super.show()
        // returns, not inline.
        binding.rankList.postDelayed({
            viewModel.requestInsideSideRank(1)
        }, 150)
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        viewModel.insideIsSelect = false
    }

    /**
     * Builds a centered, full-size container that holds a 20 dp spinner with the app's own
     * indeterminate drawable.
     */
    private fun createLoadingView(): View {
        val rootLayout = LinearLayout(context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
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
     * Builds a centered 12 sp white hint with the default-empty drawable above it, separated by an
     * 8 dp gap.
     */
    private fun createEmptyView(): View {
        val rootLayout = LinearLayout(context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        TextView(rootLayout.context).also {
            it.gravity = Gravity.CENTER
            it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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
}
