/*
 * Lists past votes of the current chat room page by page and opens the detail screen for a tapped
 * entry. onEvent wires pull-to-refresh to page 1 and load-more to the adapter's page, then calls
 * autoRefresh, so the first request goes out through the refresh listener rather than from
 * onInitView. Pages come back through getVoteHistoryList, and failures through
 * showErrorWithStatus, which ends the refresh and load-more.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.ActivityVoteHistoryBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.model.chatRoom.VoteHistoryLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VoteHistoryPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteHistoryAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;

import java.util.List;

/**
 * 历史记录页面
 */

public class VoteHistoryActivity extends ModelVBActivity<ActivityVoteHistoryBinding, VoteHistoryLogic, VoteHistoryPresenterImp> implements VoteHistoryContract.View{

    /**
     * Holds the loaded history entries; its getPage() value is the page that load-more asks for.
     */
    VoteHistoryAdapter historyAdapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        historyAdapter = new VoteHistoryAdapter(this);

        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(historyAdapter);

    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.history)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {

        // A tap opens the detail screen for that entry's id.
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);

        viewBinding.refreshLayout.setOnRefreshListener(this::refreshHistory);

        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        // autoRefresh is called only after the refresh listener is set, so the first page request
        // is sent through refreshHistory.
        viewBinding.refreshLayout.autoRefresh();

    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View v, int position) {

        // A position with no item is ignored instead of opening the detail screen.
        VoteHistoryBean item = historyAdapter.getItem(position);
        if (item == null) {
            return;
        }

        VoteHistoryDetailActivity.start(this, item.getId());

    }

    private void refreshHistory(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The room id is taken from ChatRoomManager on each request, not from the intent.
        mPresenter.getVoteHistoryList(ChatRoomManager.getInstance().getRoomId(), 1);
    }

    private void loadNextPage() {
        mPresenter.getVoteHistoryList(ChatRoomManager.getInstance().getRoomId(), historyAdapter.getPage());
    }

    public static void start(Context context){
        Intent intent = new Intent(context, VoteHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getVoteHistoryList(List<VoteHistoryBean> historyList, int page) {
        // Only a page-1 response can end the pull-to-refresh, since refresh always asks for page
        // 1.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // Every page, including an empty one, is handed to the adapter along with its page number.
        historyAdapter.addDataWithPage(page, historyList);
    }

    @Override
    public void getVoteHistoryDetail(VoteHistoryBean historyBean) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Both views are null-checked before use; loadMoreEnd(true) stops further load-more
        // requests after an error.
        if(viewBinding != null){
            viewBinding.refreshLayout.finishRefresh();
        }
        if(historyAdapter != null){
            historyAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }
}
