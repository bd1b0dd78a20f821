/*
 * Shows a blocked list in one of two modes chosen by the "type" argument: mode 1 lists blocked
 * users in a paged ChatRoomBlackListNewAdapter, and any other value lists blocked rooms in a
 * RoomBlockedListAdapter filled from search results. In both modes a child click sends the row's
 * id and position to viewModel.blockUser. The actionResult observer then removes that row, but
 * only if the position is still in range and still holds the same id. onInit starts with page 1,
 * and search() lets the host switch between searching and reloading.
 */
package app.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentBlockedListBinding
import app.couple.BlackListViewModel
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.mine.adapter.RoomBlockedListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R

class BlackListFragment : BaseMvvmFragment2<FragmentBlockedListBinding, BlackListViewModel>() {

    private var chatRoomAdapter: ChatRoomBlackListNewAdapter? = null
    private var roomBlockedAdapter: RoomBlockedListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_blocked_list
    }

    override fun onInit() {
        // Defaults to 1 only when there are no arguments; a bundle without "type" makes getInt
        // return 0, which selects the room branch.
        viewModel.sourceType = arguments?.getInt("type") ?: 1

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        if (viewModel.sourceType == 1) {
            chatRoomAdapter =
                ChatRoomBlackListNewAdapter(R.layout.item_user_black_list,
                    context,
                    1)
                    .apply {
                        this.enableLoadMore = true
                        loadMoreModule.setOnLoadMoreListener {
                            // Requests whatever page number the adapter currently tracks, so
                            // paging state lives in the adapter, not in this fragment.
                            viewModel.loadBlackList(page)
                        }
                    }

            binding.recyclerView.adapter = chatRoomAdapter?.apply {
                this.setOnItemChildClickListener { adapter, view, position ->
                    this.getItemOrNull(position)?.let {
                        // The position is echoed back through actionResult so the matching row can
                        // be removed.
                        viewModel.blockUser(it.id, position)
                    }
                }
            }

            viewModel.actionResult.observe(this) {
                // Guards against a list that changed while the request was in flight: for a result
                // (3, "abc") with only 3 rows, index 3 is out of range and ignored; if row 3 now
                // has another id, nothing is removed either.
                if (it.first < (chatRoomAdapter?.data?.size ?: 0)) {
                    if (!TextUtils.equals(it.second, chatRoomAdapter!!.getItem(it.first).id)) {
                        return@observe
                    }
                } else {
                    return@observe
                }
                chatRoomAdapter?.remove(it.first)
            }

            viewModel.blackListResult.observe(this) {
                chatRoomAdapter?.addDataWithPage(it.page, it.data)
            }

        } else {

            roomBlockedAdapter = RoomBlockedListAdapter(context!!).apply {
                this.enableLoadMore = true
                setOnItemChildClickListener { adapter, view, position ->
                    this.getItemOrNull(position)?.let {
                        // A missing roomId is sent as an empty string rather than skipping the
                        // request.
                        viewModel.blockUser(it.roomId ?: "", position)
                    }
                }

            }
            binding.recyclerView.adapter = roomBlockedAdapter
            viewModel.actionResult.observe(this) {
                if (it.first < (roomBlockedAdapter?.data?.size ?: 0)) {
                    if (!TextUtils.equals(it.second, roomBlockedAdapter!!.getItem(it.first).roomId)) {
                        return@observe
                    }
                } else {
                    return@observe
                }
                roomBlockedAdapter?.remove(it.first)
            }

            viewModel.searchResult.observe(this) {
                // setList replaces the whole list, and the empty layout is attached only when the
                // result has no rows.
                roomBlockedAdapter!!.setList(it.data)
                if (it.data.isEmpty()) {
                    roomBlockedAdapter!!.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
                }
            }
        }

        viewModel.loadBlackList(1)
    }

    /**
     * A null or empty key reloads page 1 instead of searching, so clearing the search box restores
     * the full list.
     */
    fun search(filterKey:String?) {
        if (!TextUtils.isEmpty(filterKey)) {
            viewModel.searchBlackUser(filterKey!!)
        } else {
            viewModel.loadBlackList(1)
        }

    }
}
