/*
 * Displays one banned user's order-hall record and offers three actions on it: asking others to
 * help unblock, an SVIP unban, and, for super admins, a menu of further bans. The record is loaded
 * by the id passed as the "target_id" extra. onInitView reads that id and builds both adapters,
 * and onEvent requests the detail and wires the clicks. The presenter answers through the
 * DetailView callbacks. getOrderHallDetail caches the record in orderHall and the banned user's id
 * in userId for later actions. Appeal text comes back from OrderHallAppealEditActivity through
 * onActivityResult and is submitted, and appealSubmit then reloads the detail.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdminUserAdapter;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAssistedAdapter;
import com.tordaza.wagas.R;

import app.binding2.ActivityOrderHallAppealDetailBinding;

import app.navigation.ImagePreviewHelper;

import app.vip.SVipPrivileges;

import toast.ToastUtils;

import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class OrderHallAppealDetailActivity extends ModelVBActivity<ActivityOrderHallAppealDetailBinding, OrderHallLogic, OrderHallDetailPresenterImp> implements OrderHallContract.DetailView {
    /**
     * Lists the users who assisted the appeal. onEvent and getOrderHallDetail use it without a
     * null check, so onInitView must have created it before either runs.
     */
    OrderAppealAssistedAdapter assistedAdapter;
    /**
     * Created lazily in onActivityResult when an appeal is submitted. It stays null until then,
     * which is why the other callbacks null-check it.
     */
    SVProgressHUD hudView;
    OrderAppealAdminUserAdapter adminUserAdapter;
    /**
     * Id of the banned user, set only when getOrderHallDetail arrives. The ban and appeal requests
     * read it, so any call made before the detail loads passes null.
     */
    private String userId;

    /**
     * Order-hall record id from the start() extra; used both to load the detail and as the target
     * of the SVIP unban.
     */
    private String targetId;
    private OrderHallBean orderHall;

    /**
     * Ids of the admin menu entries. Because these are final ints set from constants, they can
     * serve as the case labels in onMenuItemSelected, so each must stay a distinct constant.
     */
    private final int menuEvidence = 1;
    private final int menuBan3Days = 2;
    private final int menuBan7Days = 3;
    private final int menuBan30Days = 4;
    private final int menuBan3650Days = 5;
    private final int menuBanDevice = 6;
    private final OnOptionSelectedListener<MenuItem> menuListener = this::onMenuItemSelected;

    /**
     * Builds the super-admin menu: four timed ID bans and one device ban. The evidence entry is
     * inserted at the front only when the record's frozen url is non-empty. Each ban label fills
     * the shared string with its day count, e.g. "7" for menuBan7Days, which matches the days that
     * banIdFor7Days sends.
     */
    private void showBanMenu(OrderHallBean info, View view) {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(menuBan3Days, StringUtils.formatResourceCurrentLocale(R.string.super_admin_operation_banned_with_time, "3")));
        list.add(new MenuItem(menuBan7Days, StringUtils.formatResourceCurrentLocale(R.string.super_admin_operation_banned_with_time, "7")));
        list.add(new MenuItem(menuBan30Days, StringUtils.formatResourceCurrentLocale(R.string.super_admin_operation_banned_with_time, "30")));
        list.add(new MenuItem(menuBan3650Days, StringUtils.formatResourceCurrentLocale(R.string.super_admin_operation_banned_with_time, "3650")));
        list.add(new MenuItem(menuBanDevice, ResourceUtils.getString(R.string.super_admin_operation_banned_device)));
        if (!TextUtils.isEmpty(info.getFrozen_url())) {
            list.add(0, new MenuItem(menuEvidence, R.string.view_evidence_of_violation));
        }
        MenuSelectView.showMenuWithCallback(this, list, menuListener);
    }

    /**
     * Confirm-dialog callback. The presenter receives the cached userId and an empty string; the
     * reason argument is not forwarded.
     */
    private void banDevice(String reason) {
        mPresenter.bannedDevice(userId, "");
    }

    /**
     * Switches on the item id rather than the list position, because the optional evidence entry
     * shifts the other entries down by one. Evidence opens the frozen url in the image previewer.
     * Every ban first shows a confirm dialog, and only that dialog's callback sends the request.
     */
    private void onMenuItemSelected(int index, MenuItem item) {
        switch (item.getId()) {
            case menuEvidence: {
                if (orderHall != null) {
                    String url = orderHall.getFrozen_url();
                    // The menu only offers this entry when the record's url was non-empty. The
                    // last argument is true when ResourceUtils.checkUrl rejects the url.
                    ImagePreviewHelper.preview(this, null, url, !ResourceUtils.checkUrl(url));
                }
                break;
            }
            case menuBan3Days: {
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.super_admin_operation_banned_id_hint), this::banIdFor3Days);
                break;
            }
            case menuBan7Days: {
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.super_admin_operation_banned_id_hint), this::banIdFor7Days);
                break;
            }
            case menuBan30Days: {
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.super_admin_operation_banned_id_hint), this::banIdFor30Days);
                break;
            }
            case menuBan3650Days: {
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.super_admin_operation_banned_id_hint), this::banIdFor3650Days);
                break;
            }
            case menuBanDevice: {
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.super_admin_operation_banned_device_hint), this::banDevice);
                break;
            }
        }

    }

    /**
     * Each of these four callbacks maps to one day count for bannedId, and sends an empty string
     * in place of the dialog's reason.
     */
    private void banIdFor3Days(String reason) {
        mPresenter.bannedId(userId, "", 3);
    }

    private void banIdFor7Days(String reason) {
        mPresenter.bannedId(userId, "", 7);
    }

    private void banIdFor30Days(String reason) {
        mPresenter.bannedId(userId, "", 30);
    }

    private void banIdFor3650Days(String reason) {
        mPresenter.bannedId(userId, "", 3650);
    }

    /**
     * Requires level 15 in at least one of the two levels; the tips dialog appears only when both
     * are below 15, so levels 14 and 20 pass. The edit screen is started for a result, which
     * onActivityResult handles.
     */
    private void onAppealClick(View view) {
        if (ResourceUtils.getFirstLevel() < 15 && ResourceUtils.getSecondLevel() < 15) {
            ChatRoomDialogs.showLevelDetailTips(this, StringUtils.formatResourceCurrentLocale(R.string.auth_wealth_or_charm_level, "15"), false);
            return;
        }
        OrderHallAppealEditActivity.start(this);
    }

    private void onConditionClick(View view) {
        ChatRoomDialogs.showConfirmTipsFlag(view.getContext(), getString(R.string.sure), getString(R.string.order_appeal_condition),
                false,null);
    }

    /**
     * Opens the profile of the assisting user in the tapped row. A null item at that position is
     * ignored.
     */
    private void onAssistedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderHallAssistBean item = assistedAdapter.getItem(position);
        if (item != null) {
            UserDetailActivity.start(this, item.getUser_id());
        }
    }

    /**
     * Shows the loading HUD before the request so the user sees progress; showErrorWithStatus
     * hides it again on failure.
     */
    private void unbanBySvip(String reason) {
        showHUD(getString(R.string.loading));
        mPresenter.unbanBySVIP(targetId);
    }

    /**
     * Checks run in this order: SVIP level 7 or above, a loaded record, then at least 30 assists.
     * For example, a record with 29 complaints shows the hint toast instead of the confirm dialog.
     */
    private void onUnbanClick(View view) {
        if (!SVipPrivileges.isVipLevelAtLeast7()) {
            SVipPrivileges.showPrivilegeDetailDialog(this, 20, 7,
                    getString(R.string.svip_only_tips_7), "");
            return;
        }
        if (orderHall == null) {
            return;
        }
        if (orderHall.getComplain_number() < 30) {
            ToastUtils.showFormatToast(this, StringUtils.formatResourceCurrentLocale(R.string.order_appeal_svip_unban_num_hint), "30");
            return;
        }
        ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.order_appeal_unban_hint), this::unbanBySvip);
    }

    /**
     * The id is stored under "target_id", the same key that onInitView reads back.
     */
    public static void start(Context context, String orderHallId) {
        Intent starter = new Intent(context, OrderHallAppealDetailActivity.class);
        starter.putExtra("target_id", orderHallId);
        context.startActivity(starter);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Hides both the base loading indicator and the submit HUD, so neither stays up after a
        // failed request.
        dismiss();
        if (null != hudView) {
            hudView.dismissImmediately();
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void appealSubmit(String orderHallId) {
        // After a successful submission the detail is fetched again, so the assist count and list
        // include the new appeal.
        if (null != hudView) {
            hudView.dismissImmediately();
        }
        ToastUtils.showToast(this, R.string.action_success_tips);
        if (null != targetId && !targetId.isEmpty()) {
            mPresenter.getOrderHallDetail(targetId);
        }
    }

    @Override
    public void getOrderHallDetail(OrderHallBean orderHallBean) {
        // Caches the record and the banned user's id for the menu, appeal and unban actions, then
        // fills the views. The ban period shows createtime to end_time, each formatted as
        // yyyy-MM-dd HH:mm.
        this.orderHall = orderHallBean;
        viewBinding.progressLayout.showContent();
        userId = orderHallBean.getUser_id();
        ImageLoader2.load(this, orderHallBean.getAvatar(), viewBinding.userAvatar);
        viewBinding.userNo.setText("ID:" + orderHallBean.getUser_no());
        viewBinding.userName.setText(orderHallBean.getNickname());
        viewBinding.time.setText(StringUtils.formatResourceCurrentLocale(R.string.order_banned_period, DateFormatUtils.format(orderHallBean.getCreatetime(), "yyyy-MM-dd HH:mm"), DateFormatUtils.format(orderHallBean.getEnd_time(), "yyyy-MM-dd HH:mm")));
        viewBinding.superAdmin.setText(orderHallBean.getFrozen_nickname());
        viewBinding.reason.setText(orderHallBean.getFrozen_reason());
        viewBinding.violationTimes.setText(StringUtils.formatResourceCurrentLocale(R.string.order_volation_times, orderHallBean.getViolation_number()));
        viewBinding.appealButton.setText(StringUtils.formatResourceCurrentLocale(R.string.order_appeal_assist, orderHallBean.getComplain_number()));
        // A null complain list leaves the previous rows on screen instead of clearing them.
        if (orderHallBean.getComplain_list() != null) {
            assistedAdapter.setNewData(orderHallBean.getComplain_list());
        }
        // The admin button is only shown and wired for super admins. Its listener captures this
        // record, so each reload replaces it with the newest one.
        if (ResourceUtils.isSuperAdmin()) {
            viewBinding.adminOperation.setVisibility(View.VISIBLE);
            viewBinding.adminOperation.setOnClickListener(view -> showBanMenu(orderHallBean, view));
        }
        List<User> adminList = orderHallBean.getAdminList();
        // The admin section is hidden whenever the list is null or empty.
        if (null != adminList && !adminList.isEmpty()) {
            viewBinding.layoutAdminList.setVisibility(View.VISIBLE);
            if (null != adminUserAdapter) {
                adminUserAdapter.setNewInstance(adminList);
            }
        } else {
            viewBinding.layoutAdminList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data carries an explanation; cancelling the edit screen submits
        // nothing. The HUD is created on first use and stays up until appealSubmit or
        // showErrorWithStatus dismisses it.
        if (requestCode == OrderHallAppealEditActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String explain = data.getStringExtra("explain");
                if (mPresenter != null) {
                    if (null == hudView) {
                        hudView = new SVProgressHUD(this);
                    }
                    hudView.showWithStatus(null);
                    mPresenter.orderAppealSubmit(userId, targetId, explain);
                }
            }
        }
    }

    @Override
    protected void onEvent() {
        // Loading is shown first. Without a target id no request is made, and the loading state
        // remains.
        viewBinding.progressLayout.showLoading();
        if (null != targetId && !targetId.isEmpty()) {
            mPresenter.getOrderHallDetail(targetId);
        }
        viewBinding.appealButton.setOnClickListener(this::onAppealClick);
        viewBinding.imageExplanation.setOnClickListener(this::onConditionClick);
        assistedAdapter.setOnItemChildClickListener(this::onAssistedItemClick);
        viewBinding.mBtnUnban.setOnClickListener(this::onUnbanClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.title.setText(R.string.order_apply_unblocking);
        // Pads the root by the status bar height, because setToolbar makes the status bar
        // translucent and content would otherwise draw beneath it.
        viewBinding.rootLayout.setPadding(viewBinding.rootLayout.getPaddingLeft(), DensityUtils.getStatusBarHeight(this),
                viewBinding.rootLayout.getPaddingRight(), viewBinding.rootLayout.getPaddingBottom());
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        Intent intent = getIntent();
        targetId = intent.getStringExtra("target_id");

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        assistedAdapter = new OrderAppealAssistedAdapter(this);
        viewBinding.recycler.setAdapter(assistedAdapter);

        adminUserAdapter = new OrderAppealAdminUserAdapter(this);
        // Admin avatars scroll horizontally, while the assist list is vertical.
        viewBinding.recyclerAdmin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerAdmin.setAdapter(adminUserAdapter);
    }

    @Override
    protected CommonToolbar setToolbar() {
        // No shared toolbar is built, because the layout's own toolbar is set up in onInitView.
        // This method only makes the status bar translucent.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return null;
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
