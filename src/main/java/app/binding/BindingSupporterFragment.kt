/*
 * Shows a paged list of supporters, loading the same way as the agency list. Load-more asks
 * BdReviewViewModel for adapter.page, a time-tab change or a search from the activity-shared
 * ReviewSearchViewModel restarts loading, and pages come back through bindPage to be appended.
 * Tapping an avatar opens that user's detail screen.
 */
package app.binding

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.features.bd.ui.adapter.BdBindingSupporterAdapter
import app.binding2.BindingSupporterBinding
import com.lorvofen.liaoba.common.utils.StringUtils
import bd.review.BdReviewViewModel
import app.viewmodel.ReviewSearchViewModel

class BindingSupporterFragment : BaseMvvmFragment3<BindingSupporterBinding, BdReviewViewModel>()  {


    override fun onFirstVisible() {
        // BindingAgencyFragment passes 2 to the same view model class here.
        viewModel.setPageSize(1)

        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = BdBindingSupporterAdapter(requireContext())
        binding.mRecyclerView.adapter = adapter

        // Load-more follows adapter.page, while tab changes and the first load request page 1
        // explicitly.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadPage(adapter.page) }
        // Only taps on the mAvatar child are handled: the item at position p supplies userId,
        // converted to a String for the launcher; other child ids do nothing.
        adapter.setOnItemChildClickListener { _, v, p ->
            val item = adapter.getItem(p)
            when (v.id) {
                R.id.mAvatar -> UserDetailActivity.launcher.start(requireContext(), item.userId.toString())
            }
        }

        viewModel.bindObjects.observe(this) {
            binding.mTimeView.setTabTitles(
                StringUtils.formatResourceCurrentLocale(R.string.format_supporter, it.numberWithTime1.toString()),
                StringUtils.formatResourceCurrentLocale(R.string.format_supporter, it.numberWithTime2.toString())
            )
        }

        // Stores the chosen tab value, then reloads from page 1 so results are not appended to the
        // previous tab's pages.
        binding.mTimeView.onCallback = {
            viewModel.setPageNum(it)
            viewModel.loadPage(1)
        }

        // A null page would throw because of !!.
        viewModel.bindPage.observe(this) { adapter.addPageData(it!!) }

        // search view model shared through the activity with BindingSearchFragment
        ViewModelProvider(requireActivity())
            .get("BindingSearchViewModel", ReviewSearchViewModel::class.java)
            .searchLiveData().observe(this) { viewModel.search(it) }

        // Runs after all observers are registered, so the first page and counts reach the adapter
        // and tab titles.
        viewModel.loadPage(1)
    }


    override fun onInit() {
    }
}
