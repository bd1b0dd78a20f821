/*
 * Lists chat rooms of a kind picked by roomType for the user in targetId, loaded by a presenter
 * and shown through a HomeMineAdapter. The refresh control requests page 1, load-more requests the
 * adapter's next page, and the presenter hands results back through getRoomList, which either
 * replaces the list or appends a page. In select mode a tapped room goes back to a
 * RoomListCommonActivity host; otherwise the app navigates into the room. newInstance packs the
 * three settings into arguments, which are read in onViewCreated before the list is wired up.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.mine.UserDetailRoomsLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailRoomsPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity
import com.tordaza.wagas.R
import app.binding2.HomeNewChatRoomBinding
import app.chatroom.RoomNavigator
import app.span.GridDividerDecoration

class UserDetailRoomsFragment :
    BaseVBFragment<HomeNewChatRoomBinding, UserDetailRoomsLogic, UserDetailRoomsPresenterImp>(),
    UserDetailRoomsContract.View {
    private var targetId: String = ""
    private var roomType: Int = 0
    // 是否选房间模式
    private var isSelectMode: Boolean = false
    /**
     * Created in onInitView and read by the click, refresh and load-more handlers.
     */
    private var adapter: HomeMineAdapter? = null
    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getRoomList(list: List<ChatRoom>, listType: Int, page: Int) {
        // The empty view is set only for the first page, so an empty later page leaves the rows
        // already shown in place.
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (list.isEmpty()) {
                adapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
            }
        }
        //0是固定返回枚进行刷新 1分页请求
        if (listType == 0) {
            // A fixed list arrives complete, so load-more is closed to stop further page requests.
            adapter?.setNewInstance(list)
            adapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            adapter?.addDataWithPage(page, list)
        }
    }

    override fun lazyFetchData() {
        // The 200 ms auto refresh fires the refresh listener, which asks the presenter for page 1.
        viewBinding?.refreshLayout?.autoRefresh(200)
    }

    override fun onEvent() {
        adapter?.setOnItemClickListener { _, _, position ->
            val room = this.adapter?.getItem(position) ?: return@setOnItemClickListener
            // If the host isn't a RoomListCommonActivity the safe cast gives null and a tap in
            // select mode does nothing.
            if (isSelectMode) {
                (activity as? RoomListCommonActivity)?.finishWithRoom(room)
            } else {
                RoomNavigator.enterChatRoom(context, room)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = HomeMineAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments none of the list setup below runs, so the list gets no layout manager
        // or adapter.
        arguments?.let { bundle ->
            roomType = bundle.getInt("room_type", 0)
            // A missing target id becomes an empty string, which is passed on to the presenter as
            // is.
            targetId = bundle.getString("target_id", "")
            isSelectMode = bundle.getBoolean("is_select", false)
            viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            viewBinding?.recyclerView?.addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.view_line_normal, 2, 5,
                    DensityUtils.dp2px(BaseApplication.applicationInstance, 16f), 0
                )
            )
            viewBinding?.recyclerView?.adapter = this.adapter
            viewBinding?.refreshLayout?.apply {
                setOnRefreshListener {
                    mPresenter?.getRoomList(roomType, targetId, 1)
                }
            }

            adapter?.loadMoreModule?.setOnLoadMoreListener {
                // Falls back to page 1 when the adapter is null.
                mPresenter?.getRoomList(roomType, targetId, adapter?.page ?: 1)
            }
        }
    }

    /**
     * Failures stop the refresh spinner and mark load-more as failed so the user can retry; no message is shown.
     */
    override fun showErrorWithStatus(mag: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
        adapter?.loadMoreModule?.loadMoreFail()
    }

    companion object {
        /**
         * Arguments are read back in onViewCreated under the same keys.
         */
        fun newInstance(
            roomType: Int,
            targetId: String,
            isSelect: Boolean
        ): UserDetailRoomsFragment {
            return UserDetailRoomsFragment().apply {
                arguments = Bundle().apply {
                    putInt("room_type", roomType)
                    putString("target_id", targetId)
                    putBoolean("is_select", isSelect)
                }
            }
        }

        // 0: 我的, 2: 关注, 3: 管理, 其他: 聊天室
        fun getTitle(roomType: Int): String {
            // For example, a roomType of 1 is not listed, so it falls through to
            // R.string.chat_room.
            return ResourceUtils.getString(
                when (roomType) {
                    0 -> R.string.mine
                    3 -> R.string.manage
                    2 -> R.string.chat_room_of_follow
                    else -> R.string.chat_room
                }
            )
        }
    }
}
