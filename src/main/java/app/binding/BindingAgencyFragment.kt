/*
 * Shows a paged list of agency entries driven by a BdReviewViewModel. Load-more requests the
 * adapter's next page, a time-tab change restarts at page 1, and search text from the
 * activity-shared ReviewSearchViewModel is forwarded to the same view model; every page then
 * arrives through bindPage and is appended by the adapter.
 */
package app.binding

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.features.bd.ui.adapter.BdBindingAgencyAdapter
import app.binding2.AgencyFragmentBinding
import com.lorvofen.liaoba.common.utils.StringUtils
import bd.review.BdReviewViewModel
import app.viewmodel.ReviewSearchViewModel

class BindingAgencyFragment : BaseMvvmFragment3<AgencyFragmentBinding, BdReviewViewModel>()  {

    override fun onFirstVisible() {
        // BindingSupporterFragment passes 1 to the same view model class here instead.
        viewModel.setPageSize(2)
        val adapter = BdBindingAgencyAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadPage(adapter.page) }

        viewModel.bindObjects.observe(this) {
            // Both titles use one format string, filled with numberWithTime1 and numberWithTime2,
            // and refresh on each bindObjects change.
            binding.timeSelectView.setTabTitles(
                StringUtils.formatResourceCurrentLocale(R.string.format_agency, it.numberWithTime1.toString()),
                StringUtils.formatResourceCurrentLocale(R.string.format_agency, it.numberWithTime2.toString())
            )
        }

        // A tab change stores the tab value and reloads from page 1 instead of continuing
        // adapter.page.
        binding.timeSelectView.onCallback = {
            viewModel.setPageNum(it)
            viewModel.loadPage(1)
        }

        // The !! means a null page posted to bindPage throws here.
        viewModel.bindPage.observe(this) { adapter.addPageData(it!!) }

        // search view model shared through the activity with BindingSearchFragment
        ViewModelProvider(requireActivity())
            .get("BindingSearchViewModel", ReviewSearchViewModel::class.java)
            .searchLiveData().observe(this) { viewModel.search(it) }

        viewModel.loadPage(1)
    }

    override fun onInit() {
    }

}
