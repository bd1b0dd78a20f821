/*
 * Lists live rooms in a two-column grid and gives an admin a menu for each room. Rooms come from a
 * RoomLiveStreamViewModel shared across the host activity. Pull-to-refresh asks for page 1 and
 * load-more asks for the adapter's page, and each result arrives on liveStream as a (page, rooms)
 * pair that goes to the adapter. Tapping a room opens LiveRoomInfoAdminDialog, whose callbacks
 * lead to the recommend dialog, the user's detail screen or entering the room. A successful
 * recommend or unrecommend triggers a refresh so the grid shows the change.
 */
package com.welnotec.live.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.welnotec.live.adapter.ChatLiveRoomListAdapter
import com.welnotec.live.viewmodel.RoomLiveStreamViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tordaza.wagas.R
import app.binding2.RoomLiveListBinding2
import org.json.JSONArray
import app.navigation.RoomEntryManager

class ChatLiveRoomListFragment : Fragment() {

    private lateinit var binding: RoomLiveListBinding2
    private var adapter: ChatLiveRoomListAdapter? = null
    private lateinit var viewModel: RoomLiveStreamViewModel
    /**
     * Set after the first auto-refresh, so later resumes of this fragment, such as coming back
     * from the user detail screen, do not reload the list from page 1 again.
     */
    private var isLoad = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_live_list, container, false)
        // Scoped to the activity under an explicit key, so another fragment in the same activity
        // that asks for this key gets the same instance and the same liveStream.
        viewModel = ViewModelProvider(requireActivity())["RoomLiveStreamViewModel", RoomLiveStreamViewModel::class.java]
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isLoad) return
        binding.refreshLayout.autoRefresh()
        isLoad = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ChatLiveRoomListAdapter().apply {
            // The dialog's callbacks map as follows: onConfirm opens the recommend dialog,
            // onConfirm2 opens the user's detail page, and onConfirm3 enters the room as a live
            // house.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                LiveRoomInfoAdminDialog(item.user_no, object : LiveRoomInfoAdminDialog.LiveRoomConfirmListener {
                    override fun onConfirm() {
                        showRecommendDialog(item.room_id)
                    }

                    override fun onConfirm2() {
                        UserDetailActivity.launcher.start(activity, item.user_id)

                    }

                    override fun onConfirm3() {
                        RoomEntryManager.enterRoomByStrId(
                            view.context,
                            item.room_id,
                            isLiveHouse = true
                        )
                    }
                }).show(childFragmentManager, "LiveRoomInfoAdminDialog")

            }
            loadMoreModule.setOnLoadMoreListener {
                // Here page is read in the adapter's apply scope, and the answer comes back
                // through the same liveStream observer as a refresh.
                viewModel.getLiveStream(page)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getLiveStream(page = 1)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        viewModel.liveStream.observe(viewLifecycleOwner) {
            // Only a page-1 result ends the refresh spinner; for example, a (3, rooms) pair just
            // goes to the adapter with page 3 and leaves the refresh state alone.
            if (it.first == 1)
                binding.refreshLayout.finishRefresh()
            adapter?.addDataWithPage(it.first, it.second)
        }

        binding.liveImage.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Shows the dialog to recommend (or stop recommending) the given room.
     */
    fun showRecommendDialog(roomId: String?) {
        LiveRoomRecommendAreaDialog(object : LiveRoomRecommendAreaDialog.LiveRoomConfirmListener {
            override fun onConfirm() {
                // Mode 2 with no area list stops recommending; mode 1 below passes the areas
                // picked in the dialog.
                viewModel.recommendLiveRoom(2, roomId, null) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_unrecommend) +
                                getString(R.string.chat_room_live_admin_dialog_recommend_successfully)
                        )
                        // Reloads from page 1 through the refresh listener so the grid shows the
                        // room's new state.
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }

            override fun onConfirm2(selectList: JSONArray) {
                viewModel.recommendLiveRoom(1, roomId, selectList) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend) +
                                getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
        }).show(childFragmentManager, "LiveRoomRecommendAreaDialog")

    }
}
