/*
 * Shows a couple's blessing messages in a list backed by a view model scoped to the host activity,
 * so this fragment reads the same coupleDetail and message data as the activity's other users of
 * that model. onInit builds the adapter and its click handlers, then onEvent subscribes to the
 * message LiveData, then page 1 is requested. One new message is inserted at the top, and paged
 * results are appended. For permitted users a tap opens a menu to pin, unpin or delete a message.
 * Pin changes reload page 1, and a confirmed delete removes just the returned id.
 */
package app.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.CoupleHouseViewModel
import app.span.GridDividerDecoration
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseMessageBlessAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.binding2.LayoutBaseRecyclerBinding
import java.util.ArrayList

class CoupleHouseMessageFragment : BaseMvvmFragment2<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {
    override fun getLayout(): Int {
        return R.layout.layout_base_recycler
    }

    /**
     * Returning the activity as owner means every fragment that does the same gets the same
     * CoupleHouseViewModel instance.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Stays null until onInit creates it; the observers use ?. so values arriving earlier are
     * dropped.
     */
    private var adapter: CoupleHouseMessageBlessAdapter? = null
    /**
     * Observers use this fragment as lifecycle owner; onInit calls this only after the adapter
     * exists.
     */
    fun onEvent() {
        viewModel.singleBlessMessage.observe(this) { data ->
            adapter?.let {
                // A single message goes to index 0 and the list scrolls there, so a newly posted
                // blessing is visible at once.
                it.addData(0, data)
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // Each delivered page is appended; the next page number for load-more is read back from
        // adapter.page.
        viewModel.blessMessages.observe(this) { data ->
            adapter?.addPageData(data)
        }
    }

    /**
     * Reused across taps and cleared before each menu so entries from earlier taps don't pile up.
     */
    private val menuItems = ArrayList<MenuItem>()

    override fun onInit() {
        adapter = CoupleHouseMessageBlessAdapter(requireContext())
        adapter?.setOnItemClickListener { adp, view, position ->
            val couple = viewModel.coupleDetail.value
            // Without the couple's detail the permission check below can't run, so the tap is
            // ignored.
            if (couple == null || couple.cpInfo == null) {
                return@setOnItemClickListener
            }
            // Only admins or either member of the couple may manage the messages
            if (AppUtils.isAdmin() || AppUtils.getUserId() == couple.cpInfo!!.userId || AppUtils.getUserId() == couple.cpInfo!!.acceptId) {
                val item = adapter!!.getItem(position)
                menuItems.clear()
                // The first entry toggles: a pinned message (top == 1) offers cancel-top as id 0,
                // otherwise top as id 1; delete as id 2 is always added. Each id is the operation
                // code passed to operateBlessMessage.
                if (item.top == 1) {
                    menuItems.add(MenuItem(0, R.string.cancel_top))
                } else {
                    menuItems.add(MenuItem(1, R.string.top))
                }
                menuItems.add(MenuItem(2, R.string.delete))

                MenuSelectView.showMenuWithCallback(view.context, menuItems
                ) { _, menuItem ->
                    when (menuItem.id) {
                        0 -> {
                            // Page 1 is requested again from the operation's callback.
                            viewModel.operateBlessMessage(item.id, 0) {
                                viewModel.loadBlessMessages(1)
                            }
                        }
                        1 -> {
                            viewModel.operateBlessMessage(item.id, 1) {
                                viewModel.loadBlessMessages(1)
                            }
                        }
                        2 -> {
                            // Delete first asks for confirmation, then removes only the row whose
                            // id the callback returns, with no reload.
                            ChatRoomDialogs.showConfirmTipsFlag(view.context, getString(R.string.delete), getString(R.string.confirm_to_delete), true
                            ) { _ ->
                                viewModel.operateBlessMessage(item.id, 2) { removedId ->
                                    adapter?.removeItemById(removedId)
                                }
                            }
                        }
                    }
                }
            }
        }
        adapter?.setOnItemChildClickListener { _, view, i ->
            val item = adapter!!.getItem(i)
            // A tap on the item's child view opens the profile of the user in leaveId.
            UserDetailActivity.launcher.start(view.context, item.leaveId)
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener { viewModel.loadBlessMessages(adapter!!.page) }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(GridDividerDecoration(requireContext(),
                R.color.transparent,
                DensityUtils.dp2px(6f),
                0))
        // Observers are attached before the first page is requested.
        onEvent()
        viewModel.loadBlessMessages(1)
    }
}
