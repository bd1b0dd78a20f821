/*
 * Shows the current chat room's blacklist in a paged list, with a second list for search results,
 * and lets the user remove members from either list. Requests go through the presenter, and the
 * presenter answers through getBlackList, getSearchList, removeBlackList and showErrorWithStatus,
 * each of which dismisses the loading HUD. The two RecyclerViews share the screen and only one of
 * them is meant to show at a time. A non-empty search shows the search list, while an empty key or
 * a finished removal switches back to the main list. roomId is captured once at start and sent
 * with every request.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomBlackListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.ActivityChatRoomBlackListBinding;
import app.span.GridDividerDecoration;
import app.chatroom.events.ChatRoomManager;

import toast.ToastUtils;

import java.util.List;

import kotlin.Unit;

/**
 * 黑名单
 */
public class ChatRoomBlackListActivity extends ModelVBActivity<ActivityChatRoomBlackListBinding, ChatRoomBlackListLogic, ChatRoomBlackListPresenterImp> implements ChatRoomBlackListContract.View{
    private ChatRoomBlackListNewAdapter blackListAdapter;
    /**
     * Stays empty if the user is not in a room when the screen opens, since onInitView then
     * returns before reading it.
     */
    private String roomId = "";

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without a room, nothing is bound: both adapter fields stay null and no request is sent.
        if(!ChatRoomManager.getInstance().isInRoom()) {
            return;
        }
        roomId = ChatRoomManager.getInstance().getRoomId();
        viewBinding.recycler.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(this, R.color.chat_room_dark_line_color, 1, 2));
        blackListAdapter = new ChatRoomBlackListNewAdapter(this);
        viewBinding.recycler.setAdapter(blackListAdapter);
        // Load-more asks for the page the adapter reports from getPage, with the same roomId.
        blackListAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreBlackList);
        blackListAdapter.setOnItemChildClickListener((adapter, view, position) -> onRemoveBlackListItem(adapter, view, position));

        // The first request uses the adapter's initial page, and the reply arrives in
        // getBlackList.
        mPresenter.getBlackList(roomId, blackListAdapter.getInitPage());

        // The search list gets its own adapter but no load-more listener, so results come in a
        // single batch.
        searchResultAdapter = new ChatRoomBlackListNewAdapter(this);
        viewBinding.recyclerSearch.setAdapter(searchResultAdapter);
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recyclerSearch.addItemDecoration(new GridDividerDecoration(this, R.color.chat_room_dark_line_color, 1, 2));

        // Removal from the search results passes the row's position within the search list, not
        // the main list.
        searchResultAdapter.setOnItemChildClickListener((adapter, view, position) -> onRemoveSearchResultItem(adapter, view, position));
    }

    @Override
    protected void onEvent() {
        //搜索
        viewBinding.search.setOnCompleteListener(result -> searchBlackList(result));
    }

    /**
     * Returns Unit only to fit the search view's completion callback; an empty key, no
     * presenter, or no search list, just switches back to the full list without a request.
     */
    private Unit searchBlackList(String key) {
        //恢复黑名单列表
        if(TextUtils.isEmpty(key) || mPresenter == null || searchResultAdapter == null) {
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            showHUD(getString(R.string.loading));
            // The HUD stays up until getSearchList or showErrorWithStatus dismisses it.
            mPresenter.getSearchList(key, roomId);
        }
        return null;
    }

    private void loadMoreBlackList() {
        if (mPresenter != null) {
            mPresenter.getBlackList(roomId, blackListAdapter.getPage());
        }
    }

    private void onRemoveBlackListItem(BaseQuickAdapter mAdapter, View view, int position) {
        // Ignores a click on a row that no longer exists, e.g. position 5 in a list that now holds
        // 5 items.
        if(position >= mAdapter.getItemCount()) return ;
        BlackMember item = (BlackMember) mAdapter.getItem(position);
        if (item != null) {
            // The position is passed along so that removeBlackList can drop the row locally when
            // the reply comes back.
            mPresenter.removeBlackList(position, roomId, item.getUser_id());
            showHUD(getString(R.string.loading));
        }
    }
    /**
     * Adapter for the search-result list, created in onInitView. It stays null when the user is
     * not in a room, which searchBlackList checks.
     */
    ChatRoomBlackListNewAdapter searchResultAdapter;

    private void onRemoveSearchResultItem(BaseQuickAdapter mAdapter, View view, int position) {
        if(position >= mAdapter.getItemCount()) return ;
        BlackMember item = (BlackMember) mAdapter.getItem(position);
        if (item != null) {
            if (mPresenter != null) {
                // This position indexes the search list. removeBlackList compares it against the
                // main list and refetches when the user ids there differ.
                mPresenter.removeBlackList(position, roomId, item.getUser_id());
            }
            showHUD(getString(R.string.loading));
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getBlackList(int page, List<BlackMember> list) {
        // Brings the main list back after a search, including when a removal from the results
        // triggered a refetch of page 1.
        if (viewBinding.recycler.getVisibility() == View.GONE) {
            viewBinding.recycler.setVisibility(View.VISIBLE);
        }
        dismiss();
        // The page number travels with the data, so the page-1 refetch from removeBlackList also
        // comes through here.
        blackListAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getSearchList(List<BlackMember> list) {
        dismiss();
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        // A null or empty result sets the empty layout before the data is replaced, so the search
        // list shows it instead of rows.
        if(list == null || list.size() == 0) {
            //显示搜索为空
            searchResultAdapter.setEmptyView(R.layout.sc_view_empty);
        }
        searchResultAdapter.setNewInstance(list);
    }

    @Override
    public void removeBlackList(int position, String userId) {
        ToastUtils.showToast(this, R.string.black_remove_success);
        dismiss();
        // Any successful removal closes the search results, so the user lands back on the main
        // list.
        if (viewBinding.recyclerSearch.getVisibility() == View.VISIBLE) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        }
        // The row is dropped locally only if the position fits the main list and the member there
        // has the same user id. For example, removing search result 1 works locally only if row 1
        // of the main list is that same member.
        if (position < blackListAdapter.getData().size() && !TextUtils.isEmpty(userId) && userId.equals(blackListAdapter.getItem(position).getUser_id())) {
            blackListAdapter.getData().remove(position);
            blackListAdapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so that their positions stay current. With 10
            // rows and position 3 removed, 9 remain and rows 3 to 8 are refreshed.
            blackListAdapter.notifyItemRangeChanged(position, blackListAdapter.getData().size() - position);
            if (viewBinding.recycler.getVisibility() == View.GONE) {
                viewBinding.recycler.setVisibility(View.VISIBLE);
            }
            dismiss();
        } else {//两处删除索引不一致时重新请求，但仅第一页有用
            if (mPresenter != null) {
                // The reply lands in getBlackList, which dismisses the HUD and shows the main list
                // that a search may have hidden.
                mPresenter.getBlackList(roomId, 1);
            }
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set_black_list)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        // The activity itself is the View that the presenter reports to.
        return this;
    }
}
