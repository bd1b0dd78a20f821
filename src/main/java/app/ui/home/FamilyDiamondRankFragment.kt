/*
 * Shows one family's diamond contribution ranking as a paged list. newInstance stores the family
 * id, type and identity in the arguments, and onInit copies them into FamilySupportRankViewModel
 * and wires up the adapter. Pages arrive through the view model's rank page LiveData and are
 * appended with addPageData. lazyFetchData requests page 1 and the load-more listener requests
 * adapter.page. Tapping a child view of a row opens that user's detail screen.
 */
package app.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel2.FamilySupportRankViewModel
import com.lorvofen.liaoba.view.main.adapter.FamilyDiamondRankAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.binding2.FragmentFamilyDiamondRankBinding

/**
 * 公会钻石贡献榜Fragment
 */
class FamilyDiamondRankFragment :
    BaseMvvmFragment2<FragmentFamilyDiamondRankBinding, FamilySupportRankViewModel>() {
    companion object {

        /**
         * These argument keys must match the ones read in onInit.
         */
        fun newInstance(family_id: String, type: Int, identity: Int): FamilyDiamondRankFragment {

            val args = Bundle()
            args.putString("family_id", family_id)
            args.putInt("type", type)
            args.putInt("identity", identity)
            val fragment = FamilyDiamondRankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_family_diamond_rank
    }

    override fun lazyFetchData() {
        super.lazyFetchData()

        viewModel.loadRank(1)
    }

    override fun onInit() {

        // Without arguments the view model keeps its own values; missing keys fall back to an
        // empty id and 0 for type and identity.
        val args = arguments
        if (args != null) {
            viewModel.familyId = args.getString("family_id", "")
            viewModel.setType(args.getInt("type", 0))
            viewModel.setSupport(args.getInt("identity", 0))
        }


        binding.rankList.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)

            val adapter = FamilyDiamondRankAdapter(rv.context)
            // Diamond info is shown only when the identity copied in above is greater than 0, so
            // that value must be set before this line.
            adapter.setShowDiamondInfo(viewModel.getSupport() > 0)
            adapter.stateHelper.setEmptyEnabled(true)
            adapter.stateHelper.setLoadingEnabled(true)
            adapter.loadMoreModule.setOnLoadMoreListener {
                loadNextPage(adapter)
            }
            adapter.setOnItemChildClickListener { _, view, position ->
                openUserDetail(rv, adapter, view, position)
            }

            // Each emitted page is appended, and a null emission throws at the !! assertion.
            viewModel.getRankPage().observe(this) { data ->
                adapter.addPageData(data!!)
            }

            rv.adapter = adapter
        }


    }

    /**
     * Requests the page number the adapter currently holds.
     */
    private fun loadNextPage(adapter: FamilyDiamondRankAdapter) {

        viewModel.loadRank(adapter.page)
    }

    /**
     * Opens the user detail screen for the ranked row's user; the clicked view itself is not used.
     */
    private fun openUserDetail(
        rv: RecyclerView,
        adapter: FamilyDiamondRankAdapter,
        view: View,
        position: Int
    ) {

        val bean = adapter.getItem(position)
        UserDetailActivity.start(rv.context, bean.user_id)

    }
}
