/*
 * Lets the user pick admins from the room's member list, page by page, and returns the picked list
 * to the caller. It starts from the list passed in under "data" and toggles members in and out of
 * selectedMembers as their row buttons are tapped, within the max_member limit. On confirm it
 * drops members whose is_admin is 0, uploads the remaining IDs, then hands the room number, the
 * upload response and the starting list to the presenter's sendRemoveMessage. When
 * getSupportReward is called, the current selection is set as an OK result and the screen closes.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportAdminListAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chatroom.events.ChatRoomManager;

import app.binding2.RoomSupportBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RoomSupportAdminListActivity extends ModelVBActivity<RoomSupportBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View {

    private String roomId;
    RoomSupportAdminListAdapter adapter;
    /**
     * Defaults to 0 when the "max_member" extra is absent, and in that case the size check stops
     * any member from being added.
     */
    private int maxMember;
    private ArrayList<ChatRoomOnlineMember> selectedMembers;
    /**
     * Copy of the incoming selection taken before any toggling; it goes to sendRemoveMessage
     * alongside the upload response.
     */
    private ArrayList<ChatRoomOnlineMember> originalMembers;

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        if (getIntent() == null) {
            finish();
        }
        roomId = getIntent().getStringExtra("roomId") == null ? "" : getIntent().getStringExtra("roomId");
        maxMember = getIntent().getIntExtra("max_member", 0);
        // A missing "data" extra gives an empty selection rather than null.
        selectedMembers = getIntent().getParcelableArrayListExtra("data") == null ? new ArrayList<>() : getIntent().getParcelableArrayListExtra("data");
        originalMembers = new ArrayList<>(selectedMembers);
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.administrator_management)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.btnSubmit.setText(R.string.sure);
        adapter = new RoomSupportAdminListAdapter(this);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.setAdapter(adapter);
        // The first page is requested through the refresh listener that onEvent registers.
        viewBinding.refreshLayout.autoRefresh();//加载数据
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        viewBinding.btnSubmit.setOnClickListener(this::onConfirmClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the row's own button toggles selection; other child views are ignored.
        if (view.getId() == R.id.btn) {
            ChatRoomOnlineMember member = this.adapter.getItem(position);
            if (member == null) {
                return;
            }
            // A member must reach level index 10 in at least one of star, charm or wealth; a
            // member under all three cannot be picked. The levels are read as the app reads the
            // signed-in user's: past a table's last threshold, or with the table empty, a value is
            // at the top level.
            if (!member.isSupport() && LevelBadgeUtils.getSignificantlyLevel(member.getActive_value()) < 10
                    && LevelBadgeUtils.getCharmLevel(member.getCharm_value()) < 10
                    && LevelBadgeUtils.getWealthLevel(member.getContribution_value()) < 10) {
                ToastUtils.showToast(this, R.string.room_support_admin_limit);
                return;
            }
            // Deselecting skips both the level check and the limit check, so a member can always
            // be taken out.
            if (member.isSupport()) {
                // ArrayList.remove(Object) matches by equals, so this removes the member only when
                // the row's object equals one held in the list.
                selectedMembers.remove(member);
            } else {
                // Example: with maxMember 3 and 3 already chosen, a fourth pick shows the limit
                // toast and the row stays unselected.
                if (selectedMembers.size() >= maxMember) {
                    ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.person_select_limit, maxMember));
                    return;
                }
                selectedMembers.add(member);
            }
            // The flag is flipped only after the list has changed, so the row state and
            // selectedMembers agree.
            member.setSupport(!member.isSupport());
            // Passing a payload makes RecyclerView rebind this row with payloads instead of doing
            // a full rebind.
            this.adapter.notifyItemChanged(position, 0);
        }
    }

    private void onConfirmClick(View v) {
        // The limit is checked again because the incoming list may already exceed maxMember.
        if (selectedMembers.size() > maxMember) {
            ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.person_select_limit, maxMember));
            return;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<ChatRoomOnlineMember> iterator = selectedMembers.iterator();
        while (iterator.hasNext()) {
            ChatRoomOnlineMember member = iterator.next();
            // Members with is_admin of 0 are taken out of selectedMembers itself, so the list
            // later returned to the caller leaves them out too.
            if (member.is_admin == 0) {
                iterator.remove();
                continue;
            }
            String userId = member.getUser_id();
            if (!TextUtils.isEmpty(userId)) {
                if (TextUtils.isEmpty(builder)) {
                    builder.append(userId);
                } else {
                    builder.append(",").append(userId);
                }
            }
        }
        if (mPresenter != null) {
            // The HUD stays up until an error callback or getSupportReward calls dismiss.
            showHUD(R.string.loading);
            mPresenter.uploadRoomSupportInfo(roomId, builder.toString());
        }
    }

    private void onRefresh(RefreshLayout layout) {
        if (mPresenter != null) {
            // Refresh always goes back to page 1 and sends the current selection with the request.
            mPresenter.getNewMemberList(roomId, 1, selectedMembers);
        }
    }

    private void onLoadMore() {
        if (mPresenter != null) {
            // Later pages use the adapter's own page counter.
            mPresenter.getNewMemberList(roomId, adapter.getPage(), selectedMembers);
        }
    }

    @Override
    public void showErrorDialog(String response) {
        // Both error paths clear the loading HUD before showing their message.
        dismiss();
        ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), response, false, null);
    }

    @Override
    public void showErrorWithStatus(String response) {
        dismiss();
        ToastUtils.showToast(getApplicationContext(), response);
    }

    @Override
    public void uploadRoomSupportInfo(String response) {
        // Uses an empty room number when no chat room is currently held.
        final String roomNumber = ChatRoomManager.getInstance().getChatRoom() != null ? ChatRoomManager.getInstance().getChatRoom().getRoom_number() : "";
        if (mPresenter != null) {
            mPresenter.sendRemoveMessage(roomNumber, response, originalMembers);
        }
    }

    @Override
    public void getSupportReward() {
        Intent intent = new Intent();
        // The caller's onActivityResult reads this list under "data" and rebuilds its slots from
        // it.
        intent.putParcelableArrayListExtra("data", selectedMembers);
        setResult(RESULT_OK, intent);
        dismiss();
        finish();
    }

    @Override
    public void getRoomSupportInfo(RoomSupportInfoBean infoBean) {

    }

    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> response, int page) {

    }

    @Override
    public void getMemberList(int page, List<ChatRoomOnlineMember> response) {
        // Only the first page ends the pull-to-refresh animation.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // An empty first page shows the empty view; every other page, empty or not, goes to
        // addDataWithPage.
        if (page == 1 && (response == null || response.size() == 0)) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view_dark, null));
        } else {
            adapter.addDataWithPage(page, response);
        }
    }

    @Override
    public void getPermanentInfo(boolean b) {

    }

    @Override
    public void deleteIdentity() {

    }

    @Override
    public void checkSupport(String toastStr, String toast, String strongUrl) {

    }

    @Override
    public void quitSupport(boolean isSuccess, String channelId, String strongId) {

    }
}
