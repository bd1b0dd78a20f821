/*
 * Shows a refreshable list of activity entries, where a click either enters a chat room in a game
 * mode or opens a web page. It shares HomeViewModel with HomeFragment through the same activity
 * owner and key, requests the feed on first visibility, pull-to-refresh and retry, and feeds the
 * pageData and onErrorAction results into the adapter. A companion map of VisibilityListener keys
 * is notified whenever this page becomes visible or invisible. That map is cleared when the view
 * is destroyed.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.router.UserSession
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.HomeApplicationEventsBean
import com.tordaza.wagas.features.home.ui.moreactivity.HomeMoreBinderAdapter
import toast.ToastUtils
import app.binding2.BaseRefreshRecyclerBinding
import home.HomeViewModel

class HomeMoreFragment : BaseMvvmFragment3<BaseRefreshRecyclerBinding, HomeViewModel>() {

    private var adapter: HomeMoreBinderAdapter? = null

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Using HomeFragment's key here yields the same view model instance HomeFragment holds.
     */
    override fun getViewModelKey(): String {
        return HomeFragment::class.java.simpleName
    }

    override fun onInit() {
        // Assigned before the adapter is built, because the adapter receives the lambda's value at
        // construction, and a later assignment would not reach it.
        onEventClick = {
            when (it.gameType) {
                // Game types 7, 8 and 9 enter a room in the mode from mapGameType. The current
                // room is reused when its id is non-empty, and otherwise a room is loaded first.
                7, 8, 9 -> {
                    val currentId = ChatRoomManager.getInstance().roomId
                    if (currentId.isNotEmpty()) {
                        RoomNavigator.enterRoomWithMode(requireContext(), ChatRoomManager.getInstance().roomId, mapGameType(it.gameType))
                    } else {
                        viewModel.loadRoom { newRoom ->
                            if (newRoom == null) {
                                if (UserSession.ensureProfileComplete(requireContext())) {
                                    return@loadRoom
                                }
                                ToastUtils.showToast(
                                    requireContext(), R.string.create_room_hint
                                )
                            } else {
                                RoomNavigator.enterRoomWithMode(requireContext(), newRoom.room_id, mapGameType(it.gameType))
                            }
                        }
                    }
                }

                else -> {
                    // Any other game type opens gameUrl in a web view when it is non-empty, and
                    // does nothing otherwise.
                    if (it.gameUrl != null && !it.gameUrl.isNullOrEmpty()) {
                        WebViewActivity.startWithUrl(requireContext(), it.gameUrl)
                    }
                }
            }
        }
        adapter = HomeMoreBinderAdapter(onEventClick).apply { setNewInstance(null) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The adapter's retry action in its state view runs the same load as first visibility.
        adapter?.stateHelper?.setOnRetryListener {
            loadPage()
        }
    }

    override fun createObserver() {
        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once, so it does not wait for the new data.
            binding.refreshLayout.finishRefresh()
            loadPage()
        }
        viewModel.onErrorAction.observe(this) {
            // On error, refreshing stops and the adapter switches to its error state.
            binding.refreshLayout.finishRefresh()
            adapter?.loadDataError()
        }
        viewModel.pageData.observe(this) {
            // Each pageData emission is handed to the adapter through addPageData.
            adapter?.addPageData(it)
        }
    }

    override fun onVisible() {
        super.onVisible()
        setVisibleAll(true)
    }

    override fun onInvisible() {
        super.onInvisible()
        setVisibleAll(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners get a final false before the map is cleared, and the click lambda is dropped
        // after both steps.
        setVisibleAll(false)
        clearAll()
        onEventClick = null
    }

    /**
     * The first load waits until the page is first shown. Because the pager keeps this page
     * created while offscreen, it is not loaded before that.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadPage()
    }

    private fun loadPage() {
        viewModel.loadHomeFeed(1)
    }

    private var onEventClick: ((bean: HomeApplicationEventsBean.EventBean) -> Unit)? = null

    private fun mapGameType(gameType: Int): Int {
        return when (gameType) {
            // For example, type 8 maps to mode 6. Only 7, 8 and 9 reach this function from the
            // click lambda, so the 0 branch is not used there.
            7 -> -1
            8 -> 6
            9 -> 21
            else -> 0
        }
    }

    companion object {
        /**
         * Shared by every instance for the life of the process. Only the keys matter, since every
         * value stored is 0, and listeners stay referenced until unregister or clearAll.
         */
        private val visibilityListeners = HashMap<VisibilityListener, Int>()

        fun getVisibilityListeners(): HashMap<VisibilityListener, Int> {
            return visibilityListeners
        }

        fun setVisibleAll(visible: Boolean) {
            for (entry in getVisibilityListeners().keys) {
                entry.onVisibilityChanged(visible)
            }
        }

        fun register(listener: VisibilityListener) {
            // Registering a listener again overwrites its entry, so it is still notified once per
            // change.
            getVisibilityListeners()[listener] = 0
        }

        fun clearAll() {
            getVisibilityListeners().clear()
        }

        /**
         * Removing a listener that is not registered does nothing.
         */
        fun unregister(listener: VisibilityListener) {
            if (getVisibilityListeners().containsKey(listener)) {
                getVisibilityListeners().remove(listener)
            }
        }
    }

    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}
