/*
 * Hosts a search box above a two-page ViewPager, with tabs for the supporter and agency lists. Its
 * ReviewSearchViewModel lives in the activity's store under a fixed key, so both child fragments
 * fetch this same instance and observe the text submitted here. TabMediator ties the tab layout to
 * the pager once the adapter is set, and is detached when the view is destroyed.
 */
package app.binding

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import app.binding2.BdFragmentReviewBinding
import app.binding2.TabLayoutItemBinding
import app.chatroom.KeyboardUtils
import com.lorvofen.liaoba.view.common.adapter.ClassListFragmentAdapter
import app.viewmodel.ReviewSearchViewModel
import tabs.TabMediator

class BindingSearchFragment : BaseMvvmFragment3<BdFragmentReviewBinding, ReviewSearchViewModel>() {
    private var tabMediator:  TabMediator<TabLayoutItemBinding, String>? = null

    /**
     * Scoping to the activity, together with the key below, makes the children's
     * ViewModelProvider(requireActivity()).get calls return this instance.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        // Must equal the key used in both child fragments; any other key would give them a
        // separate, unconnected view model.
        return "BindingSearchViewModel"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
    }

    override fun onFirstVisible() {
        val tabs = arrayListOf(
            getString(R.string.user_super_supporter),
            getString(R.string.family),
        )
        // Order must match tabs: index 0 is the supporter page, index 1 the agency page.
        val fragments = arrayListOf(BindingSupporterFragment::class.java, BindingAgencyFragment::class.java)
        val bundles = arrayListOf<Bundle>()
        val pagerAdapter = ClassListFragmentAdapter(fragments, childFragmentManager, lifecycle, bundles, tabs)
        binding.viewPager.adapter = pagerAdapter


        tabMediator =  TabMediator(requireContext(), TabLayoutItemBinding::class.java, binding.tabLayout,binding.viewPager,tabs,
            TabTextBinder
        )
        tabMediator?.attach()

        binding.searchView.onCompleteListener = {
            viewModel.searchLiveData().value = it ?: ""
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }

    object TabTextBinder : Function2<TabLayoutItemBinding, String, Unit> {
        /**
         * Only copies the tab's title into the item's text view.
         */
        override fun invoke(itemBinding: TabLayoutItemBinding, text: String) {
            itemBinding.tabText.text = text
        }
    }
}
