/*
 * Hosts three backpack item pages in a ViewPager2 with a TabLayout, and keeps one current backpack
 * selection in step with a listener and a view model scoped to the activity. onInit builds the
 * pages, the adapter, the page callback and the tab mediator, and onDestroyView takes the callback
 * and the mediator down again. The selection changes when a page is selected or when the view
 * model's backpack live data emits, and the observable delegate forwards each change. Calls from
 * outside (gift sent, give result, prop used) go to every page, not just the visible one.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.tordaza.wagas.R
import app.binding2.ItemChatRoomBackpackBinding
import ui.recycler.ItemSelectListener
import app.svip.FragmentListAdapter
import toast.ToastUtils
import app.chatroom.gift.GiftViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BackpackGiftFragment : BaseMvvmFragment<ItemChatRoomBackpackBinding, GiftViewModel>() {
    var selectListener: ItemSelectListener<BackpackBean>? = null

    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: FragmentListAdapter? = null
    /**
     * Filled by onInit with exactly three child pages at indices 0 to 2, in the same order as the
     * tab positions and the adapter's fragment list.
     */
    private val pages = ArrayList<BackpackItemChildFragment>()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position in pages.indices) {
                // Assigning selectProp here triggers the delegate, so the listener and the view
                // model learn of the newly shown page's selection.
                selectProp = pages[position].selectedProp
            }
        }
    }

    /**
     * Reads the selection from the page now shown rather than from the cached selectProp. Returns
     * null before the fragment reaches CREATED, before onInit has built the adapter, or when the
     * current fragment is not a BackpackItemChildFragment.
     */
    val selectedProp: BackpackBean?
        get() {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return null
            val adapter = pagerAdapter ?: return null
            val child = adapter.fragments[binding.viewPager.getCurrentItem()]
            return if (child is BackpackItemChildFragment) child.selectedProp else null
        }

    /** Every change is passed on to [selectListener] and the shared view model. */
    private var selectProp: BackpackBean?
        by object : ObservableProperty<BackpackBean?>(null) {
            override fun afterChange(
                property: KProperty<*>, oldValue: BackpackBean?,
                newValue: BackpackBean?
            ) {
                // The listener gets no view or adapter and position 0, so only the new value
                // carries meaning. ObservableProperty calls afterChange on every assignment, so
                // setting the same bean again still notifies.
                selectListener?.onItemSelected(null, null, 0, newValue)
                viewModel.getPropLiveData().value = newValue
            }
        }

    /**
     * Uses the same key as GiftListFragment with the activity as owner, so the two fragments are
     * set up to share one GiftViewModel.
     */
    override fun getViewModelKey(): String = "gift_dialog"

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onDestroyView() {
        // Unregisters the page callback and detaches the mediator so neither keeps acting on the
        // destroyed pager. onInit registers both again for a new view.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabMediator?.detach()
        super.onDestroyView()
    }

    override fun onInit() {
        val openFrom = arguments?.getInt("open_from", 0) ?: 0
        pages.clear()
        pages.add(BackpackItemChildFragment.newInstance(openFrom, 0))
        pages.add(BackpackItemChildFragment.newInstance(openFrom, 1))
        pages.add(BackpackItemChildFragment.newInstance(openFrom, 2))
        pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle, pages)
        // Keeps every page alive beside the current one, so switching tabs does not recreate the
        // pages.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Each tab gets a custom TextView. Its color state list maps state_selected to white and
        // every other state to tab_gift_default. The selected entry must come first because the
        // first matching state wins.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val textView = TextView(requireContext())
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            val colors = intArrayOf(
                ColorUtil.getColorFromApp(R.color.white),
                ColorUtil.getColorFromApp(R.color.tab_gift_default)
            )
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.bottomMargin = DensityUtils.dp2px(4f)
            layoutParams.topMargin = DensityUtils.dp2px(4f)

            textView.layoutParams = layoutParams
            textView.gravity = Gravity.CENTER
            textView.background = ColorUtil.getDrawable(R.drawable.bg_chat_room_backpack_tab)
            textView.setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0)
            textView.setTextColor(ColorStateList(states, colors))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            if (position in pages.indices) {
                textView.text = pages[position].backpackTitle
            }
            tab.setCustomView(textView)
        }
        // attach needs the pager to have its adapter already, because the mediator creates one tab
        // per adapter item.
        tabMediator?.attach()

        // Backpack data pushed through the shared view model becomes the selection. The delegate
        // then forwards it to propLiveData and the listener.
        viewModel.getBackpackLiveData().observe(viewLifecycleOwner) { backpackBean ->
            selectProp = backpackBean
        }
    }

    fun sentProp(prop: PropsBean, giveNumber: Int, giftId: Int) {
        // Shows one toast, then lets every page handle the sent prop, whichever tab is visible.
        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.mall_purchase_give)
        pages.forEach { it.sentProp(prop, giveNumber, giftId) }
    }

    fun giftGiveResultNew(
        result: GiftGiveResult,
        info: PropsBean,
        nickName: String?,
        uuid: Int,
        userId: Int,
        giftId: Int
    ) {
        pages.forEach {
                it.giftGiveResultNew(
                    result,
                    info,
                    nickName,
                    uuid,
                    userId,
                    giftId
                )
            }
    }

    fun getBagList(backpackBeans: List<BackpackBean>, bankBalance: Int) {
        // postValue may be called off the main thread; observers receive both values later on the
        // main thread.
        viewModel.getBackpackListLiveData().postValue(backpackBeans)
        viewModel.rechargeEvent.postValue(true)
    }

    fun usePropSuccess(index: Int, giftId: Int) {
        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.using_successfully)
        // As with sentProp, a single toast is shown and each page decides how to apply the used
        // prop.
        pages.forEach { it.usePropSuccess(index, giftId) }
    }

    override fun getLayout(): Int {
        return R.layout.item_chat_room_backpack
    }

    companion object {
        fun newInstance(): BackpackGiftFragment {
            return BackpackGiftFragment()
        }
    }
}
