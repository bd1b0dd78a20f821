/*
 * Shows the hot rooms of a single country in a two-column grid with paging, retry and
 * tap-to-enter, with the country id taken from the arguments set by newInstance. Data moves
 * through a HomeViewModel shared across the activity. Loads are requested by country id and page,
 * and results arrive on countryPage tagged with their country id. Each page's holders are inflated
 * through AsyncHolderCreator before the page is appended to the adapter. Changes to the shared
 * loading flag can also trigger a reload of page 1 while the fragment is resumed.
 */
package app.home

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager

import app.elraria.AsyncHolderCreator
import app.navigation.RoomEntryManager
import app.span.GridSpacingDecoration

import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.features.chatroom.mask.ui.ChatRoomZenmeRoListActivity
import com.tordaza.wagas.features.home.ui.adapter.HomeHotCountryRoomAdapter

import app.binding2.CategoryRoomFragmentBinding

import home.HomeViewModel

class HotCountryRoomFragment :
    BaseMvvmFragment3<CategoryRoomFragmentBinding, HomeViewModel>() {

    companion object {

        fun newInstance(countryId: Int): HotCountryRoomFragment {
            return HotCountryRoomFragment().apply {
                arguments = Bundle().apply {
                    putInt("country_id", countryId)
                }
            }
        }
    }

    /**
     * Falls back to 0 when the fragment has no country_id argument.
     */
    private var countryId = 0
    private var adapter: HomeHotCountryRoomAdapter? = null
    private val diffHelper = AsyncHolderCreator(7)

    /**
     * The activity owner plus this fixed key gives every instance of this fragment the same
     * HomeViewModel, which is why countryPage results have to be filtered by country id.
     */
    override fun getViewModelKey(): String {
        return HomeFragment::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onFirstVisible() {
        // Only page 1 is requested on first visibility; later pages come from the load-more
        // listener.
        viewModel.loadHotCountryRooms(countryId, 1)
    }

    override fun onInit() {
        countryId = arguments?.getInt("country_id", 0) ?: 0
        val adapter = HomeHotCountryRoomAdapter().apply {
            stateHelper.isEnabled = true
            this.setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                // item type 2 opens the mask club list instead of a room
                if (item.itemType == 2) {
                    ChatRoomZenmeRoListActivity.start(requireActivity())
                } else {
                    RoomEntryManager.enterRoomByStrId(view.context, item.room_id, false)
                }
            }
            this.loadMoreModule.setOnLoadMoreListener {
                // The page number to request is taken from the adapter's own page counter.
                viewModel.loadHotCountryRooms(countryId, this.page)
            }
            this.stateHelper.setOnRetryListener {
                // A retry after an error starts over from page 1.
                viewModel.loadHotCountryRooms(countryId, 1)
            }
            // view type 1 spans both columns
            this.setGridSpanSizeLookup { _, viewType, _ ->
                when (viewType) {
                    1 -> 2
                    else -> 1
                }
            }
        }
        this.adapter = adapter
        with(binding.recyclerView) {
            // Only the start padding changes, to 8dp; the other three sides keep their layout
            // values.
            setPaddingRelative(
                DensityUtils.dp2px(8f),
                paddingTop,
                paddingEnd,
                paddingBottom
            )
            layoutManager = GridLayoutManager(this.context, 2)
            this.adapter = this@HotCountryRoomFragment.adapter
            addItemDecoration(GridSpacingDecoration(0, DensityUtils.dp2px(8f)))
        }
    }

    override fun createObserver() {
        viewModel.countryPage.observe(this@HotCountryRoomFragment) {
            // Every instance observes the same LiveData, so a page whose country id (first)
            // differs from this fragment's is dropped.
            if (it.first != countryId) return@observe
            adapter?.let { rva ->
                diffHelper.inflateAsync(
                    binding.recyclerView,
                    rva,
                    it.second.data,
                    object : AsyncHolderCreator.OnInflateFinishCallback {
                        override fun onInflateFinished() {
                            // The page is appended only after the holders for its items have been
                            // inflated.
                            rva.addPageData(it.second)
                        }
                    }
                )
            }
        }
        viewModel.loading.observe(this@HotCountryRoomFragment) {
            // A fragment that is not resumed ignores the flag, so only a resumed fragment reloads.
            if (!isResumed) return@observe
            // Page 1 reloads when loading turns false, or on any value for a nonzero country. For
            // example, countryId 0 with loading true does nothing, while countryId 5 reloads on
            // either value.
            if (!it || countryId != 0) {
                viewModel.loadHotCountryRooms(countryId, 1)
            }
        }
    }
}
