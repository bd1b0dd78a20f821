/*
 * Shows the users who sent blessings in a four-column grid, with data from a CoupleHouseViewModel
 * shared with the hosting activity. onInit builds the adapter, registers the observers through
 * onEvent and then requests page 1, so each later page and each live arrival reaches an adapter
 * that already exists. Pages from blessUsers are appended, while each singleBlessUser value is put
 * at the top after clearing one empty slot.
 */
package app.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.tordaza.wagas.R
import app.binding2.LayoutBaseRecyclerBinding
import app.couple.CoupleHouseViewModel
import app.span.GridSpacingDecoration

class CoupleHouseGiftBlessFragment :
    BaseMvvmFragment<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {

    private var adapter: CoupleHouseGiftBlessAdapter? = null

    /**
     * Scoping the ViewModel to the activity lets this fragment share the same targetUserId and
     * LiveData with the activity and other fragments in it.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getLayout(): Int = R.layout.layout_base_recycler

    fun onEvent() {
        viewModel.singleBlessUser.observe(this) {
            adapter?.let { adapter ->
                // 如果有空位，删除空位
                for (user in adapter.data) {
                    // An entry with a null or empty thumb marks an empty slot; finding one removes
                    // the final item, not the matched one, and the break keeps it to one removal
                    // per new user.
                    if (user.thumb.isNullOrEmpty()) {
                        adapter.remove(adapter.itemCount - 1)
                        break
                    }
                }
                adapter.addData(0, it)
                // Scrolling to the top keeps the user just inserted at position 0 in view.
                binding.recyclerView.scrollToPosition(0)
            }
        }
        viewModel.blessUsers.observe(this) {
            adapter?.addPageData(it)
        }
    }

    override fun onInit() {
        adapter = CoupleHouseGiftBlessAdapter(requireContext()).also {
            it.setOnItemChildClickListener { _, view, position ->
                val item = it.getItem(position)
                when (view.id) {
                    R.id.avatar -> {
                        UserDetailActivity.start(view.context, item.userId)
                    }
                }
            }
            it.loadMoreModule.setOnLoadMoreListener {
                // Here `it` is the adapter, so its own page counter picks the next page to
                // request.
                viewModel.loadBlessList(it.page, viewModel.targetUserId)
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(DensityUtils.dp2px(12f), 0, true)
        )
        onEvent()

        // 首次
        viewModel.loadBlessList(1, viewModel.targetUserId)
    }
}
