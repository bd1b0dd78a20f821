/*
 * Shows the current chat room's black list as a paged RecyclerView, with a second list for search
 * results, and lets a row be removed from either. Requests go to ChatRoomBlackListPresenterImp.
 * Results come back through the ChatRoomBlackListContract.View callbacks below, which dismiss the
 * loading HUD and switch which list is visible. room_id is read once in onInitView and passed to
 * every request.
 */
package com.welnotec.live.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.chatroom.events.ChatRoomManager
import app.span.GridDividerDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomBlackListPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.binding2.ChatLiveBlackListBinding
import toast.ToastUtils

class ChatLiveBlackListActivity : ModelVBActivity<ChatLiveBlackListBinding, ChatRoomBlackListLogic, ChatRoomBlackListPresenterImp>(),
    ChatRoomBlackListContract.View {
    /**
     * Main list adapter; its page value is the page requested on load-more.
     */
    private var adapter: ChatRoomBlackListNewAdapter? = null
    var searchAdapter: ChatRoomBlackListNewAdapter? = null
    /**
     * Stays empty unless onInitView finds the user in a room.
     */
    private var room_id: String = ""

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        val builder = CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left_white)
            .isDarkTheme(true)
        builder.setTitle(R.string.chat_room_set_black_list);
        return builder.build(this);
    }

    override fun onEvent() {
        // Non-empty text starts a search scoped to room_id behind a HUD; empty text sends nothing
        // and just shows the main list again.
        viewBinding?.searchInput?.onCompleteListener = {
            if (!TextUtils.isEmpty(it) && mPresenter != null) {
                showHUD(getString(R.string.loading))
                (mPresenter as? ChatRoomBlackListPresenterImp)?.getSearchList(it, room_id)
            } else {
                viewBinding?.recyclerView?.visibility = View.VISIBLE
                viewBinding?.searchResultsView?.visibility = View.GONE
            }
        }
    }

    override fun onInitView(bundle: Bundle?) {
        // Returning here skips all setup, so both adapters stay null and no list is requested.
        if (!ChatRoomManager.getInstance().isInRoom()) return
        room_id = ChatRoomManager.getInstance().roomId
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManagerWrapper(this)
        viewBinding?.recyclerView?.addItemDecoration(
            GridDividerDecoration(this, R.color.chat_room_dark_line_color, 1, 2)
        )
        adapter = ChatRoomBlackListNewAdapter(this)
        viewBinding?.recyclerView?.adapter = adapter
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            (mPresenter as? ChatRoomBlackListPresenterImp)?.getBlackList(
                room_id,
                adapter!!.page
            )
        }
        // The clicked position goes to the presenter and comes back in removeBlackList, which uses
        // it to delete the row locally.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (position < adapter.itemCount) {
                (adapter.getItem(position) as BlackMember?)?.let {
                    (mPresenter as? ChatRoomBlackListPresenterImp)?.removeBlackList(position, room_id, it.user_id)
                    showHUD(getString(R.string.loading))
                }
            }
        }
        // The first page comes from the adapter's initPage, falling back to 1 if the adapter is
        // null.
        mPresenter?.getBlackList(room_id, adapter?.initPage ?: 1)

        searchAdapter = ChatRoomBlackListNewAdapter(this) //init
        viewBinding?.searchResultsView?.adapter = searchAdapter
        viewBinding?.searchResultsView?.layoutManager = LinearLayoutManagerWrapper(this)
        viewBinding?.searchResultsView?.addItemDecoration(
            GridDividerDecoration(this, R.color.chat_room_dark_line_color, 1, 2)
        )
        // Here position indexes the search results, but removeBlackList checks it against the main
        // list; when the user_id at that position differs, the whole list is reloaded from page 1
        // instead.
        searchAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (position < adapter.itemCount) {
                (adapter.getItem(position) as BlackMember?)?.let {
                    (mPresenter as? ChatRoomBlackListPresenterImp)?.removeBlackList(position, room_id, it.user_id)
                    showHUD(getString(R.string.loading))
                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }

    /**
     * Serves both the first load and load-more, and brings the main list back if a search hid it.
     */
    override fun getBlackList(pager: Int, list: List<BlackMember>?) {
        if (viewBinding?.recyclerView?.visibility == View.GONE)
            viewBinding?.recyclerView?.visibility = View.VISIBLE
        dismiss()
        adapter?.addDataWithPage(pager, list)
    }

    /**
     * Search results replace the main list on screen; an empty or null result also installs the
     * empty layout in the search adapter.
     */
    override fun getSearchList(list: MutableList<BlackMember>?) {
        dismiss()
        viewBinding?.recyclerView?.visibility = View.GONE
        viewBinding?.searchResultsView?.visibility = View.VISIBLE
        if (list.isNullOrEmpty()) {
            searchAdapter?.setEmptyView(R.layout.sc_view_empty)
        }
        searchAdapter?.setNewInstance(list)
    }

    /**
     * Search results are hidden first. The row is removed locally only when position is inside the
     * main list and its user_id matches. For example, with 10 rows and a match at position 3, row
     * 3 is removed and notifyItemRangeChanged(3, 6) rebinds the six rows that shifted up.
     * Otherwise page 1 is reloaded, and its getBlackList callback makes the main list visible.
     */
    override fun removeBlackList(position: Int, user_id: String) {
        ToastUtils.showToast(this, R.string.black_remove_success)
        dismiss()
        if (viewBinding?.searchResultsView?.visibility == View.VISIBLE)
            viewBinding?.searchResultsView?.visibility = View.GONE
        val count = adapter?.data?.size ?: 0
        if (position < count && !TextUtils.isEmpty(user_id) && user_id == (adapter?.getItem(position) as? BlackMember)?.user_id) {
            adapter?.data?.removeAt(position)
            adapter?.notifyItemRemoved(position)
            adapter?.notifyItemRangeChanged(position, (adapter?.data?.size ?: 0) - position)
            if (viewBinding?.recyclerView?.visibility == View.GONE)
                viewBinding?.recyclerView?.visibility = View.VISIBLE
            dismiss()
        } else {
            mPresenter?.getBlackList(room_id, 1)
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }
}
