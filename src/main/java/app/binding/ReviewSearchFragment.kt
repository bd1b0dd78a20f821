/*
 * Builds a review screen with three tabs: new, reviewing and reviewed. Each tab is the same list
 * fragment, told apart by its "type" argument. The pager, the tab mediator and the search listener
 * are created in onFirstVisible, not onInit. The mediator is detached again in onDestroyView. A
 * finished search writes its text into the view model's search LiveData and hides the keyboard.
 * Because the view model's key and owner are at activity scope, that value is shared with anything
 * else that asks the activity for the same key.
 */
package app.binding

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.liaoba.view.common.adapter.ClassListFragmentAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.features.bd.ui.BdReviewListFragment
import app.binding2.BdFragmentReviewBinding
import app.binding2.TabLayoutItemBinding
import app.chatroom.KeyboardUtils
import app.viewmodel.ReviewSearchViewModel
import tabs.TabMediator

class ReviewSearchFragment : BaseMvvmFragment3<BdFragmentReviewBinding, ReviewSearchViewModel>() {

    private var tabMediator: TabMediator<TabLayoutItemBinding, String>? = null

    override fun getViewModelKey(): String = "ReviewSearchViewModel"

    /**
     * Owning the view model by the activity lets it outlive this fragment's view.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun onInit() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe call, because the mediator exists only after onFirstVisible has run.
        tabMediator?.detach()
    }

    override fun onFirstVisible() {
        val titles = arrayListOf(
            getString(R.string._new),
            getString(R.string.reviewing),
            getString(R.string.reviewed)
        )
        // These three classes pair by index with titles and bundles.
        val fragments = arrayListOf(
            BdReviewListFragment::class.java,
            BdReviewListFragment::class.java,
            BdReviewListFragment::class.java,
        )
        // Each page gets its position as the review "type" argument
        val bundles = titles.mapIndexed { index, _ ->
            Bundle().apply {
                // Index 0 is new, 1 is reviewing and 2 is reviewed.
                putInt("type", index)
            }
        }

        binding.viewPager.adapter = ClassListFragmentAdapter(
            mClasses = fragments,
            fm = childFragmentManager,
            lifecycle = lifecycle,
            bundleList = bundles,
            titles = titles
        )

        tabMediator = TabMediator(
            requireContext(),
            TabLayoutItemBinding::class.java,
            binding.tabLayout,
            binding.viewPager,
            titles,
            TabTextBinder::bindTabText
        ).apply { attach() }

        // A null search text is posted as an empty string, so clearing the box resets the search.
        binding.searchView.onCompleteListener = { newText ->
            viewModel.searchLiveData().setValue(newText ?: "")
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }
}
