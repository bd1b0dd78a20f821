/*
 * Manages a blacklist: the user's own, or a group's when a "group_id" extra is given. Paging,
 * search and removal all go through the presenter. The main list loads page by page into
 * blackListAdapter. A search swaps it for searchRecyclerView, and an empty search swaps back.
 * Removals from either list use the same presenter call, and removeBlackList then patches the main
 * list or reloads its first page.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper;
import com.lorvofen.liaoba.model.mine.PersonBlackListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PersonBlackListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.BlackListActivityBinding;

import app.span.BottomSpaceDecoration;

import toast.ToastUtils;

import java.util.List;

import kotlin.Unit;

/**
 * Des：个人黑名单
 */
public class PersonBlackListActivity extends ModelVBActivity<BlackListActivityBinding, PersonBlackListLogic, PersonBlackListPresenterImp> implements PersonBlackListContract.View {

    ChatRoomBlackListNewAdapter blackListAdapter;
    ChatRoomBlackListNewAdapter searchAdapter;

    /**
     * Set in setToolbar and read by onInitView to choose the list type, so it must be read before
     * onInitView runs. Null or empty means the personal list.
     */
    private String groupId;

    @Override
    protected CommonToolbar setToolbar() {
        groupId = getIntent().getStringExtra("group_id");

        return new CommonToolbar.Builder()
                .setTitle(R.string.channel_blacklist_management)
                .build(this);
    }

    /**
     * The Unit return lets this serve as the search input's completion callback. An empty query
     * restores the main list without sending a request.
     */
    private Unit searchBlackList(String search) {
        if (TextUtils.isEmpty(search) || mPresenter == null) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.searchRecyclerView.setVisibility(View.GONE);
            return null;
        }
        showHUD(getString(R.string.loading));
        mPresenter.getSearchList(groupId, search);
        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.searchInput.setOnCompleteListener(this::searchBlackList);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Type 1 is the personal blacklist and type 2 a group's; both adapters receive the same
        // type.
        int listType;
        if (TextUtils.isEmpty(groupId)) {
            listType = 1;
        } else {
            listType = 2;
        }
        blackListAdapter = new ChatRoomBlackListNewAdapter(R.layout.item_user_black_list,this,listType);
        viewBinding.recyclerView.setAdapter(blackListAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recyclerView.addItemDecoration(new BottomSpaceDecoration(this, 2));
        blackListAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreBlackList);
        blackListAdapter.setOnItemChildClickListener(this::onRemoveClick);

        if (mPresenter != null) {
            // The first page uses the adapter's initial page number; later pages are requested by
            // loadMoreBlackList with the adapter's current page.
            mPresenter.getBlackList(groupId, blackListAdapter.getInitPage());
        }

        searchAdapter = new ChatRoomBlackListNewAdapter(R.layout.item_user_black_list,this
                ,listType);
        viewBinding.searchRecyclerView.setAdapter(searchAdapter);
        viewBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.searchRecyclerView.addItemDecoration(new BottomSpaceDecoration(this, 2));

        searchAdapter.setOnItemChildClickListener(this::onSearchRemoveClick);
    }

    private void loadMoreBlackList() {
        if (mPresenter != null) {
            mPresenter.getBlackList(groupId, blackListAdapter.getPage());
        }
    }

    private void onRemoveClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Drops a stale position beyond the current item count before reading the item. The
        // position goes to the presenter and comes back in removeBlackList.
        if (position >= adapter.getItemCount())
            return;
        BlackMember blackMember = (BlackMember) adapter.getItem(position);
        if (blackMember != null) {
            if (mPresenter != null) {
                mPresenter.removeBlackList(groupId, position, blackMember.getId());
                showHUD(getString(R.string.loading));
            }
        }
    }

    /**
     * 从搜索结果列表删除
     */
    private void onSearchRemoveClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This position belongs to the search results, but removeBlackList checks it against the
        // main list. When the ids there disagree, it reloads the main list's first page instead.
        if (position >= adapter.getItemCount())
            return;
        BlackMember blackMember = (BlackMember) adapter.getItem(position);
        if (blackMember != null) {
            if (mPresenter != null) {
                mPresenter.removeBlackList(groupId, position, blackMember.getId());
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
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getBlackList(int page, List<BlackMember> list) {
        // Makes the main list visible again in case a search hid it, then appends the page. An
        // empty first page shows the empty view.
        viewBinding.recyclerView.setVisibility(View.VISIBLE);
        dismiss();
        blackListAdapter.addDataWithPage(page, list);
        if (page == 1 && list.size() == 0) {
            blackListAdapter.showEmptyView(viewBinding.recyclerView, R.drawable.default_empty, getString(R.string.empty_hint));
        }
    }

    /**
     * 获取搜索结果列表
     */
    @Override
    public void getSearchList(List<BlackMember> list) {
        dismiss();
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.searchRecyclerView.setVisibility(View.VISIBLE);
        // The empty view is set before the data, so a null or empty result shows the search-empty
        // hint.
        if (list == null || list.size() == 0) {
            searchAdapter.showEmptyView(viewBinding.searchRecyclerView, R.drawable.default_empty, getString(R.string.search_result_empty_hint));
        }
        searchAdapter.setNewInstance(list);
    }

    @Override
    public void removeBlackList(int position, String userId) {
        ToastUtils.showToast(this, R.string.black_remove_success);
        // Any open search results are hidden after a removal so the main list can show again.
        if (viewBinding.searchRecyclerView.getVisibility() == View.VISIBLE) {
            viewBinding.searchRecyclerView.setVisibility(View.GONE);
        }

        // Removes the row in place only when the position is inside the main list and the item
        // there has the removed id. For example, a removal at search position 0 whose id differs
        // from the first main row reloads page 1 instead, and getBlackList then dismisses the HUD
        // and shows the list.
        if (position >= blackListAdapter.getData().size() || TextUtils.isEmpty(userId)
                || !userId.equals(blackListAdapter.getItem(position).getId())) {
            if (mPresenter != null) {
                mPresenter.getBlackList(groupId, 1);
            }
            return;
        }
        blackListAdapter.getData().remove(position);
        blackListAdapter.notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their positions stay current.
        blackListAdapter.notifyItemRangeChanged(position, blackListAdapter.getData().size() - position);
        // Restores a main list that a search hid; on the reload path getBlackList does this
        // instead.
        if (viewBinding.recyclerView.getVisibility() == View.GONE) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        dismiss();
    }
}
