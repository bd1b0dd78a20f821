/*
 * Runs the room administrator management screen: it loads the room's support info and
 * permanent-identity flag, works out how many admin slots the room may fill, and shows the
 * signed-in owner, the weekly trophy figures and one row per slot. The presenter answers through
 * the contract callbacks, and getRoomSupportInfo fills selectedMembers with the current admins
 * plus empty placeholder members up to the slot limit. Tapping a row opens the admin picker for a
 * result, and the list it returns replaces selectedMembers; deleting a row blanks its slot.
 * Submitting joins the non-empty user IDs and uploads them, and on success the screen closes.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5Constants;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.events.ChatRoomManager;
import app.chatroom3.SupportTipsPopup;

import app.binding2.RoomSupportBinding;

import imageloader.ImageLoader;

/**
 * Activity that both shows the slot list and keeps the slot counts in the header text in step with
 * selectedMembers as rows are filled, blanked or replaced.
 */
@Deprecated
public class RoomSupportActivity extends ModelVBActivity<RoomSupportBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View {

    /**
     * Holds the slot rows, with the built header before them and the rules footer after them.
     */
    private RoomSupportAdapter adapter;
    /**
     * Kept as fields because the presenter callbacks rewrite them after the header has been built.
     */
    private TextView adminCountView, thisWeekTrophyView, lastWeekTrophyView;
    /**
     * Pixel sizes converted once from dp in onInitView and shared by the header and footer
     * builders.
     */
    private int smallSpacing, mediumSpacing, headerHeight, tinySpacing;
    /**
     * One entry per admin slot; a placeholder is a new ChatRoomOnlineMember whose user ID is
     * empty, so the row count stays equal to maxSupportCount.
     */
    private ArrayList<ChatRoomOnlineMember> selectedMembers;
    /**
     * Slot limit from calcSupportLevel; zero hides the submit button and shows the not-qualified
     * dialog.
     */
    private int maxSupportCount;
    /**
     * Number of slots holding a member with a non-empty user ID, shown against maxSupportCount in
     * adminCountView.
     */
    private int currentSupportCount;
    private String roomId;
    /**
     * Kept so deleteIdentity can dismiss the popup after the identity is removed.
     */
    private SupportTipsPopup permanentDialog;

    /**
     * Returns the admin slot limit from the current room's online count and this week's cost
     * divided by 1000. Tiers are checked from the top, and the first one whose two thresholds are
     * both met wins; with no current chat room the result is 0.
     */
    private int calcSupportLevel(@NonNull RoomSupportInfoBean infoBean) {
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (chatRoom == null) return 0;
        double consume = infoBean.getThis_week_cost() / 1000;
        int audienceCount = chatRoom.getOnline_num();
        // Example: 650 online and a cost of 700000 (700 after dividing) fail the 1000 and 800
        // tiers because 650 < 800, then meet the 600 tier and give 5. With 1200 online and a
        // consume of 150, the first tier met is the 100 one, which also gives 5.
        if (audienceCount >= 1000 && consume >= 1000) {//最高支持管理员数
            return 8;
        } else if (audienceCount >= 800 && consume >= 800) {//最高支持管理员数
            return 7;
        } else if (audienceCount >= 600 && consume >= 600) {//最高支持管理员数
            return 5;
        } else if (audienceCount >= 400 && consume >= 400) {//最高支持管理员数
            return 5;
        } else if (audienceCount >= 200 && consume >= 200) {//最高支持管理员数
            return 5;
        } else if (audienceCount >= 100 && consume >= 100) {//最高支持管理员数
            return 5;
        } else if (audienceCount >= 90 && consume >= 50) {//最高支持管理员数
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        // A missing "roomId" extra becomes an empty string, so later presenter calls never receive
        // null.
        roomId = getIntent().getStringExtra("roomId") == null ? "" : getIntent().getStringExtra("roomId");
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.administrator_management)
                .showImageRight(R.drawable.icon_vote_history, this::openVoteHistory)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // These sizes must be set before addHeaderView and addFooterView, which read them for
        // margins, heights and padding.
        smallSpacing = DensityUtils.dp2px(this, 5F);
        tinySpacing = DensityUtils.dp2px(this, 8F);
        mediumSpacing = DensityUtils.dp2px(this, 14F);
        headerHeight = DensityUtils.dp2px(this, 31F);
        viewBinding.btnSubmit.setText(R.string.submit);
        viewBinding.btnSubmit.setVisibility(View.GONE);
        // The adapter has to exist before the header and footer are built, because both attach
        // themselves to it.
        adapter = new RoomSupportAdapter(this);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.setAdapter(adapter);
        selectedMembers = new ArrayList<>();
        // Building the header also sets adminCountView and the trophy views that the info callback
        // writes to, so it has to run before the requests below.
        addHeaderView();
        addFooterView();
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Two requests go out: the permanent-identity check may pop up a tip over the submit
        // button, and the support info fills the slot rows.
        if (mPresenter != null) {
            mPresenter.getPermanentInfo(roomId);
            mPresenter.getRoomSupportInfo(roomId);
        }
    }

    @SuppressLint("SetTextI18n")
    private void addHeaderView() {
        // A single drawable serves as the start icon for both the owner title and the admin count
        // line.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_title_vote);
        LinearLayout headerView = new LinearLayout(this);
        headerView.setOrientation(LinearLayout.VERTICAL);
        View trophyView = LayoutInflater.from(this).inflate(R.layout.view_chat_room_support_head, headerView, false);
        thisWeekTrophyView = trophyView.findViewById(R.id.this_week_trophy);
        lastWeekTrophyView = trophyView.findViewById(R.id.last_week_trophy);
        // This LayoutParams object is shared by the owner title and the admin count line, giving
        // both the same fixed height and side margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        lp.setMargins(mediumSpacing, 0, mediumSpacing, 0);
        TextView ownerTitle = new TextView(this);
        ownerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        ownerTitle.setCompoundDrawablePadding(smallSpacing);
        ownerTitle.setLayoutParams(lp);
        ownerTitle.setGravity(Gravity.CENTER_VERTICAL);
        ownerTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        ownerTitle.setText(R.string.room_owner);

        adminCountView = new TextView(this);
        adminCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        adminCountView.setCompoundDrawablePadding(smallSpacing);
        adminCountView.setLayoutParams(lp);
        adminCountView.setGravity(Gravity.CENTER_VERTICAL);
        adminCountView.setTextColor(getResources().getColor(R.color.colorAccent));
        // Reads 0 of 0 until getRoomSupportInfo supplies the real counts.
        adminCountView.setText(StringUtils.formatResourceCurrentLocale(R.string.admin_format, 0, 0));

        // The owner card reuses the slot row layout but is filled from the signed-in user's
        // avatar, name and ID rather than from the slot list.
        View containerView = LayoutInflater.from(this).inflate(R.layout.item_room_support, headerView, false);
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cp.setMargins(mediumSpacing, mediumSpacing, mediumSpacing, DensityUtils.dp2px(this, 10F));
        containerView.setLayoutParams(cp);
        ImageView imageAvatar = containerView.findViewById(R.id.image_avatar);
        TextView textNick = containerView.findViewById(R.id.text_nick);
        TextView textId = containerView.findViewById(R.id.text_id);
        ImageLoader.with(this).load(ResourceUtils.getUserAvatar()).into(imageAvatar);
        textNick.setText(ResourceUtils.getUserName());
        textId.setText("ID:" + ResourceUtils.getUserId());

        // The stacking order is trophy row, owner title, owner card, then the admin count line
        // directly above the first slot.
        headerView.addView(trophyView);
        headerView.addView(ownerTitle);
        headerView.addView(containerView);
        headerView.addView(adminCountView);
        adapter.setHeaderView(headerView);
    }

    @SuppressLint("SetTextI18n")
    private void addFooterView() {
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cp.setMargins(mediumSpacing, smallSpacing, mediumSpacing, 0);
        TextView textTips = new TextView(this);
        textTips.setLayoutParams(cp);
        textTips.setTextSize(12);
        textTips.setTextColor(getResources().getColor(R.color.text_hint));
        // The seven tip strings are joined with newlines, with one more newline at the end.
        textTips.setText(getString(R.string.admin_manager_tip) + "\n" + getString(R.string.admin_manager_tip2) + "\n" +
                getString(R.string.admin_manager_tip3) + "\n" + getString(R.string.admin_manager_tip4) + "\n" +
                getString(R.string.admin_manager_tip5) + "\n" + getString(R.string.admin_manager_tip6) + "\n" +
                getString(R.string.admin_manager_tip7) + "\n");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(textTips);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START;
        TextView textRules = new TextView(this);
        textRules.setLayoutParams(params);
        textRules.setPadding(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing);
        textRules.setTextSize(12);
        textRules.setTextColor(ResourceCompat.getColorFromApp(R.color.text_theme));
        textRules.setText(R.string.rules);
        // An underlined rules link that opens the same web page as the not-qualified dialog's
        // action.
        ViewUtils.underline(textRules);
        textRules.setOnClickListener(this::onRulesClick);
        layout.addView(textRules);
        adapter.setFooterView(layout);
    }

    @Override
    protected void onEvent() {
        viewBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
        adapter.setOnItemClickListener(this::openAdminList);//选择管理员
        adapter.setOnItemChildClickListener(this::onAdminDeleteClick);//删除管理员
    }

    /**
     * Takes a String only to fit the dialog callback and does not use it; it opens the support
     * rules page with an empty title.
     */
    private void openRulesPage(String s) {
        WebViewActivity.startWithTitle(this, H5Constants.getROOM_SUPPORT_URL(), "");
    }

    private void onRulesClick(View v) {
        WebViewActivity.startWithTitle(this, H5Constants.getROOM_SUPPORT_URL(), "");
    }

    private void onSubmitClick(View v) {
        StringBuilder builder = new StringBuilder();
        // Placeholders are skipped and real IDs are joined with commas; slots holding "101", ""
        // and "305" give "101,305". When every slot is empty, an empty string is uploaded.
        for (int i = 0; i < adapter.getData().size(); i++) {//过滤空位
            String userId = adapter.getItem(i).getUser_id();
            if (!TextUtils.isEmpty(userId)) {
                if (TextUtils.isEmpty(builder.toString())) {
                    builder.append(userId);
                } else {
                    builder.append(",").append(userId);
                }
            }
        }
        mPresenter.uploadRoomSupportInfo(roomId, builder.toString());
    }

    private void openAdminList(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("roomId", roomId);
        // The picker receives the room, the number of entries in selectedMembers (placeholders
        // included) and the list itself.
        intent.putExtra("selectedNum", selectedMembers.size());
        intent.putParcelableArrayListExtra("data", selectedMembers);
        intent.setClass(this, RoomSupportAdminListActivity.class);
        // Request code 1 is the one onActivityResult matches to replace the selection.
        startActivityForResult(intent, 1);
    }

    private void onAdminDeleteClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        if (view.getId() == R.id.image_delete) {
            currentSupportCount--;
            // Swapping in a placeholder instead of removing the entry keeps the row count at the
            // slot limit.
            selectedMembers.set(i, new ChatRoomOnlineMember());
            adapter.notifyItemChanged(i + 1);//第一位是头部
            adminCountView.setText(StringUtils.formatResourceCurrentLocale(R.string.admin_format, currentSupportCount, maxSupportCount));
        }
    }

    private void openVoteHistory(View v) {
        RoomSupportHistoryActivity.start(this, roomId);
    }

    @Override
    public void uploadRoomSupportInfo(String response) {
        ToastUtils.showToast(getApplicationContext(), R.string.submit_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current slots and counts unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1 && data != null) {//更新管理员列表
            ArrayList<ChatRoomOnlineMember> members = data.getParcelableArrayListExtra("data");
            try {
                // The returned list replaces the slots wholesale, and the count is rebuilt from
                // scratch by counting only entries with a non-empty user ID.
                selectedMembers.clear();
                currentSupportCount = 0;
                selectedMembers.addAll(members);
                adapter.notifyDataSetChanged();
                for (ChatRoomOnlineMember member : members) {
                    if (!TextUtils.isEmpty(member.getUser_id())) {
                        currentSupportCount++;
                    }
                }
                adminCountView.setText(StringUtils.formatResourceCurrentLocale(R.string.admin_format, currentSupportCount, maxSupportCount));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void getRoomSupportInfo(@NonNull RoomSupportInfoBean infoBean) {
        lastWeekTrophyView.setText(infoBean.getWeekCost());
        thisWeekTrophyView.setText(infoBean.getThisWeekCost());
        maxSupportCount = calcSupportLevel(infoBean);//最大可支持的管理员数目
        // The server's admin list is taken as the filled slots before it is checked against the
        // computed limit.
        currentSupportCount = infoBean.getPoor_user().size();//已支持管理员数目
        if (currentSupportCount > maxSupportCount) {//后台传递的数据与客户端的计算数据不一致
            int size = currentSupportCount;
            // Extra admins are dropped from the end of the list; with 7 sent and a limit of 5,
            // indexes 6 and 5 are removed and the count ends at 5.
            for (int i = size; i > maxSupportCount; i--) {
                infoBean.getPoor_user().remove(i - 1);
                currentSupportCount--;
            }
        }
        adminCountView.setText(StringUtils.formatResourceCurrentLocale(R.string.admin_format, currentSupportCount, maxSupportCount));
        if (maxSupportCount > 0) {//可支持管理员
            selectedMembers.clear();
            selectedMembers.addAll(infoBean.getPoor_user());
            //显示空位
            for (int i = 0; i < maxSupportCount - currentSupportCount; i++) {
                selectedMembers.add(new ChatRoomOnlineMember());
            }
            adapter.setNewData(selectedMembers);
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        } else {//条件不足
            viewBinding.btnSubmit.setVisibility(View.GONE);
            // With no slots allowed, the dialog's action opens the rules page.
            ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.rules), getString(R.string.not_meet_the_condition)
                    , true, this::openRulesPage);
        }
    }

    @Override
    public void getPermanentInfo(boolean b) {
        if (b) {
            // Shown only when the presenter reports true, anchored to the submit button.
            permanentDialog = new SupportTipsPopup(this);
            permanentDialog.setTipText(R.string.room_support_tips);
            permanentDialog.show(viewBinding.btnSubmit, new SupportTipsPopup.SupportTipsListener() {
                @Override
                public void onCancel() {
                    // Turning down the tip closes both the popup and this screen.
                    permanentDialog.dismiss();
                    finish();
                }

                @Override
                public void onConfirm() {
                    if (mPresenter != null) {
                        // Accepting asks the presenter to delete the identity; the popup stays
                        // open until deleteIdentity is called back.
                        mPresenter.deleteIdentity(roomId);
                    }
                }
            });
        }
    }

    @Override
    public void deleteIdentity() {
        ToastUtils.showToast(this, R.string.action_success_tips);
        if (permanentDialog != null) {
            permanentDialog.dismiss();
        }
        // After the identity is removed, the support info is loaded again so the slot limit and
        // rows are rebuilt.
        if (mPresenter != null) {
            mPresenter.getRoomSupportInfo(roomId);
        }
    }

    @Override
    public void quitSupport(boolean isSuccess, String channelId, String strongId) {

    }

    @Override
    public void showErrorDialog(String response) {
        // Server error text is shown in a confirm dialog without a follow-up action, while
        // showErrorWithStatus below uses a short toast instead.
        ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), response, false, null);
    }

    @Override
    public void showErrorWithStatus(String response) {
        ToastUtils.showToast(getApplicationContext(), response);
    }

    @Override
    public void getSupportReward() {

    }

    @Override
    public void checkSupport(String toastStr, String toast, String strongUrl) {

    }

    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> response, int page) {

    }

    @Override
    public void getMemberList(int page, List<ChatRoomOnlineMember> response) {

    }
}
