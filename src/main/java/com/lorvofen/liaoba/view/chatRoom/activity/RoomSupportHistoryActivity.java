/*
 * Shows a paged list of support history records for one chat room, whose id arrives as the
 * "roomId" extra set by start. setToolbar reads that extra into roomId, and onInitView attaches
 * the list adapter and requests page 1 with it. onEvent wires pull-to-refresh back to page 1 and
 * load-more to the adapter's current page. The presenter answers through getRoomSupportHistory,
 * which ends the refresh on page 1, shows an empty view when page 1 has nothing, and otherwise
 * hands the page to the adapter; the other contract callbacks do nothing here.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.ActivityVoteHistoryBinding;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportHistoryAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import java.util.List;

public class RoomSupportHistoryActivity extends ModelVBActivity<ActivityVoteHistoryBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View {

    /**
     * Holds the rows loaded so far; its getPage() value is the page number that load-more
     * requests.
     */
    private RoomSupportHistoryAdapter adapter;

    /**
     * Room whose history is listed, read by every request; it is only assigned in setToolbar, so
     * that must run before onInitView sends the first request.
     */
    private String roomId;


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        adapter = new RoomSupportHistoryAdapter();

        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(adapter);

        // The first load always asks for page 1, so the response is handled as a fresh list.
        mPresenter.getRoomSupportHistory(roomId, 1);

    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);

        if (getIntent() == null) {
            finish();
        }

        // A missing extra becomes an empty string rather than null, so the presenter is never
        // handed a null room id from here.
        roomId = getIntent().getStringExtra("roomId") == null ? "" : getIntent().getStringExtra("roomId");

        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.administrator_management)
                .build(this);
    }

    @Override
    protected void onEvent() {

        // Load-more passes the adapter's page to the same request that refresh uses.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        // Pull-to-refresh always restarts from page 1 and ignores the layout argument.
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshHistory);

    }

    private void loadNextPage(){
        mPresenter.getRoomSupportHistory(roomId, adapter.getPage());
    }

    private void refreshHistory(com.scwang.smart.refresh.layout.api.RefreshLayout layout){
        mPresenter.getRoomSupportHistory(roomId, 1);
    }

    /**
     * Entry point; the id put here under "roomId" is the one setToolbar reads back.
     */
    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, RoomSupportHistoryActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void checkSupport(String identityTitle, String identityName, String identityImg) {

    }

    @Override
    public void getRoomSupportInfo(RoomSupportInfoBean bean) {

    }

    @Override
    public void uploadRoomSupportInfo(String msg) {

    }

    @Override
    public void showErrorDialog(String msg) {

    }

    @Override
    public void getPermanentInfo(boolean isPermanent) {

    }

    @Override
    public void getMemberList(int page, List<ChatRoomOnlineMember> memberList) {

    }

    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> historyList, int page) {
        // Only a page-1 response can end a pull-to-refresh, because refresh always asks for page
        // 1.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }

        // A null or empty first page means the room has no records, so the empty view is set and
        // the adapter is not given data; an empty later page, e.g. page 3, still goes to
        // addDataWithPage below.
        if (page == 1 && (historyList == null || historyList.size() == 0)) {

            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_dark, null);
            adapter.setEmptyView(emptyView);

            return;

        }

        // The adapter receives the page number with the list, so page 1 can be handled as a fresh
        // list and later pages as additions.
        adapter.addDataWithPage(page, historyList);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getSupportReward() {

    }

    @Override
    public void quitSupport(boolean isSystem, String title, String identityImg) {

    }

    @Override
    public void deleteIdentity() {

    }
}
