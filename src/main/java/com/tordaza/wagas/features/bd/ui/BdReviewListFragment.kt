/*
 * Shows a paged list of binding reviews, filtered by a type argument and by a search term shared
 * through the host activity. onCreate registers the result launcher, and onFirstVisible wires the
 * adapter, click handling and observers before it asks for page 1. Each page the view model
 * publishes is appended to the adapter, load-more asks for the adapter's current page, and a
 * successful return from the review screen reloads from page 1.
 */
package com.tordaza.wagas.features.bd.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.bd.ui.adapter.BdReviewListAdapter
import app.binding2.ReviewListBinding
import bd.review.BdReviewViewModel2
import app.viewmodel.ReviewSearchViewModel

class BdReviewListFragment : BaseMvvmFragment3<ReviewListBinding, BdReviewViewModel2>() {

    private var reviewLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started. Any result other than RESULT_OK leaves the list unchanged.
        reviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            viewModel.loadPage(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reviewLauncher?.unregister()
    }

    override fun onInit() {

    }

    override fun onFirstVisible() {
        // When there are no arguments, or no "type" key in them, the type falls back to 0.
        viewModel.setType(arguments?.getInt("type") ?: 0)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = BdReviewListAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The adapter tracks which page comes next, so the fragment keeps no page counter of
            // its own.
            viewModel.loadPage(adapter.page)
        }
        // Fires only for the child ids the adapter registers. The avatar opens the user's profile,
        // and the state view opens the review screen through the launcher so that its result can
        // trigger a reload.
        adapter.setOnItemChildClickListener { _, view, pos ->
            val data = adapter.getItem(pos)
            when (view.id) {
                R.id.mAvatar -> {
                    UserDetailActivity.start(requireContext(), data.userId.toString())
                }

                R.id.mTvStateReview -> {
                    reviewLauncher?.launch(BdReviewSubActivity.newIntent(requireContext(), data))
                }
            }
        }
        viewModel.getPageData().observe(this, Observer { adapter.addPageData(it) })

        // Scoped to the activity under a fixed key, so any fragment in that activity asking with
        // the same key gets this instance and its search term.
        val searchViewModel = ViewModelProvider(requireActivity())
            .get("ReviewSearchViewModel", ReviewSearchViewModel::class.java)
        searchViewModel.searchLiveData().observe(this, Observer { viewModel.search(it) })

        viewModel.loadPage(1)
    }
}
