/*
 * Form for starting a vote in the current chat room: the user picks candidates, a gift, a vote
 * limit and a duration, then submits. Candidates come back from ChatRoomVoteDialogView through
 * updateMembers and appear in a five-column grid that ends in an add button; a child click on an
 * avatar removes it. The gift arrives in onActivityResult for request code 17, and the limit and
 * duration arrive through their dialogs' callbacks. submitVote checks the room state and the
 * inputs, shows a loading HUD and calls the presenter, whose startVote or showErrorWithStatus
 * callback closes the HUD.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding2.ActivityVoteCreateBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.chatRoom.VoteLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VotePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteAvatarAdapter;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomVoteDialogView;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomVoteDurationDialog;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomVoteNumberDialog;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;

import toast.ToastUtils;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建投票
 */

public class VoteCreateActivity extends ModelVBActivity<ActivityVoteCreateBinding, VoteLogic, VotePresenterImp> implements VoteContract.View {

    /**
     * Holds the current candidates; its data list is what the dialog is shown as the selection and
     * what submitVote turns into user ids.
     */
    private VoteAvatarAdapter avatarAdapter;

    /**
     * 列表尾部的添加按钮
     */
    ImageView footerAddView;

    /**
     * 选中会员弹窗
     */
    ChatRoomVoteDialogView voteDialog;

    /**
     * 存储没有移除的成员
     */
    private List<ChatRoomOnlineMember> members = new ArrayList<ChatRoomOnlineMember>();

    /**
     * Gift picked on the gift list screen; it stays null until a result comes back, and submitVote
     * stops with a hint while it is null.
     */
    private Gift selectedGift;

    /**
     * Starts as UNLIMITED; its label is shown in voteDurationLay and its minutes are sent with the
     * vote.
     */
    private ChatRoomVoteDurationDialog.VoteDuration duration = ChatRoomVoteDurationDialog.VoteDuration.UNLIMITED;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // The limit field starts on the "unlimited" text, which submitVote maps to "0" and
        // showNumberDialog fails to parse, falling back to 0.
        viewBinding.voteNumberLay.setContent(R.string.unlimited);

        avatarAdapter = new VoteAvatarAdapter(this);
        // Five avatars per row.
        viewBinding.voteRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        viewBinding.voteRecycler.setAdapter(avatarAdapter);
        // Places the add button in the grid flow after the last avatar instead of on its own
        // full-width row.
        avatarAdapter.setFooterViewAsFlow(true);

        footerAddView = new ImageView(this);
        footerAddView.setImageResource(R.drawable.icon_add_vote);
        LinearLayout.LayoutParams footerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerLp.gravity = Gravity.CENTER_HORIZONTAL;
        // Bottom margin of 14dp converted to pixels for the current screen density.
        footerLp.setMargins(0, 0, 0, DensityUtils.dp2px(this, 14.0F));
        footerAddView.setLayoutParams(footerLp);

        avatarAdapter.setFooterView(footerAddView);

        // The member dialog is created once and reused for every add click, so its listener set in
        // onEvent stays attached.
        if (voteDialog == null) {
            voteDialog = new ChatRoomVoteDialogView(this);
        }

        viewBinding.voteDurationLay.setContent(duration.getLabel());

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
                .setTitle(R.string.vote_create)
                .showImageRight(R.drawable.icon_vote_history, this::openVoteHistory)
                .build(this);
    }


    public static void start(Context context){
        Intent intent = new Intent(context, VoteCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result from any screen leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK){
            return;
        }

        // 17 is the request code openGiftList uses for the gift list screen.
        if (requestCode == 17){
            if(data == null){
                return;
            }
            // If the "gift" extra is missing, selectedGift becomes null and getThumb throws; the
            // exception is swallowed, so submitVote asks for a gift again.
            try {
                selectedGift = (Gift) data.getSerializableExtra("gift");
                ImageLoader.with(this).load(selectedGift.getThumb()).into(viewBinding.voteGiftImage);
            } catch (Exception ignore) {}
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        voteDialog = null;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {

        // All listeners here use footerAddView, voteDialog and avatarAdapter, which onInitView
        // must already have created.
        footerAddView.setOnClickListener(this::onAddClick);

        voteDialog.setSelectionListener(this::updateMembers);

        avatarAdapter.setOnItemChildClickListener(this::onMemberChildClick);

        viewBinding.voteGiftLayout.setOnClickListener(this::openGiftList);

        viewBinding.voteNumberLay.setOnClickListener(this::showNumberDialog);

        viewBinding.voteDurationLay.setOnClickListener(this::showDurationDialog);

        viewBinding.createVoteButton.setOnClickListener(this::submitVote);

    }

    private void onAddClick(View v) {
        showSelectedMembers();
    }

    // 选择用户的回调方法
    private void updateMembers(List<ChatRoomOnlineMember> list) {
        // The returned list is taken as the complete selection: earlier picks not in it are
        // dropped rather than merged.
        members.clear();
        members.addAll(list);
        avatarAdapter.setNewInstance(members);
        avatarAdapter.notifyDataSetChanged();
    }

    // 删除点击成员的回调
    private void onMemberChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position is checked against the data size first; the member's vote flag is cleared
        // before it leaves the grid, so the dialog does not show it as chosen on its next opening.
        if (position >= 0 && position < avatarAdapter.getData().size()){
            avatarAdapter.getItem(position).setVote(false);
            avatarAdapter.remove(position);
        }
        // Re-attaches the add button once the adapter reports 9 items or fewer.
        if (avatarAdapter.getItemCount() <= 9) {
            avatarAdapter.setFooterView(footerAddView);
        }

    }

    private void openGiftList(View v){
        // The result is handled in onActivityResult under the same request code 17.
        startActivityForResult(new Intent(this, ChatRoomGiftListNewActivity.class), 17);
    }

    private void showNumberDialog(View v){
        ChatRoomVoteNumberDialog dialog = new ChatRoomVoteNumberDialog(this);
        dialog.setResultCallback(this::setVoteNumberText);
        try {
            // The current text is parsed to preselect a number; text that is not an integer, such
            // as the "unlimited" label, throws and the dialog opens at 0 instead.
            dialog.showWithNumber(Integer.valueOf(viewBinding.voteNumberLay.getContent()));
        } catch (Exception e) {
            dialog.showWithNumber(0);
        }

    }

    private void setVoteNumberText(String content) {
        viewBinding.voteNumberLay.setContent(content);
    }

    private void showDurationDialog(View v){
        ChatRoomVoteDurationDialog durationDialog = new ChatRoomVoteDurationDialog(this);
        durationDialog.setResultCallback(this::onDurationSelected);
        durationDialog.showWithDuration(duration);
    }

    private void onDurationSelected(ChatRoomVoteDurationDialog.VoteDuration duration) {
        this.duration = duration;
        viewBinding.voteDurationLay.setContent(duration.getLabel());
    }

    private void submitVote(View v){

        // A vote cannot be created while a PK is in progress in the room.
        if (ChatRoomManager.getInstance().isPkInProgress()) {
            ToastUtils.showToast(this, R.string.pk_not_finished_hint);
            return;
        }

        // The room state can block vote creation; this shows the server error text kept for that
        // case.
        if (ChatRoomManager.getInstance().isVoteCreationBlocked()) {
            ToastUtils.showToast(this, R.string.server_error_code541);
            return;
        }

        // Needs at least two candidates, e.g. one chosen avatar is rejected here.
        if (avatarAdapter.getData().size() < 2) {
            ToastUtils.showToast(v.getContext(), R.string.vote_at_least_two_people);
            return;
        }

        // The vote is tied to a gift, so one must be picked first.
        if (selectedGift == null) {
            ToastUtils.showToast(v.getContext(), R.string.chat_room_gift_gift_select_hint);
            return;
        }

        // Only the user ids of the grid's current members are sent, in grid order.
        List users = new ArrayList<>();
        for (ChatRoomOnlineMember member : avatarAdapter.getData()) {
            users.add(member.getUser_id());
        }

        // The "unlimited" label is sent as "0"; any other text, e.g. "20", is sent as it is.
        String limit = viewBinding.voteNumberLay.getContent().equals(getString(R.string.unlimited)) ? "0" : viewBinding.voteNumberLay.getContent();

        // The HUD stays up until the presenter calls startVote or showErrorWithStatus, both of
        // which dismiss it.
        showHUD(getString(R.string.loading));

        // The gift id is sent as a string and the room id comes from ChatRoomManager, not from an
        // intent extra.
        mPresenter.startVote("" + selectedGift.getId(), ChatRoomManager.getInstance().getRoomId(), limit, users, duration.getMinutes());

    }

    private void openVoteHistory(View v){
        VoteHistoryActivity.start(this);
    }

    // 展示选择用户弹窗
    private void showSelectedMembers() {
        // Passes the grid's current members so the dialog can start from the existing selection.
        voteDialog.showWithSelection(avatarAdapter.getData());
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Closes the loading HUD from submitVote before showing the failure text.
        dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void startVote() {
        // On success the HUD is closed, a confirmation is shown, and the form closes.
        dismiss();
        ToastUtils.showToast(this, R.string.create_success);
        finish();
    }

    @Override
    public void finishVote() {

    }
}
