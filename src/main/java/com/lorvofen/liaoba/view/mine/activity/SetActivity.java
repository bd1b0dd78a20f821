/*
 * Settings screen for the signed-in user. It reads the toggles and entries from stored
 * preferences, hides rows the user's level or roles don't allow, and sends each row tap through
 * one switch on the view id. The go-after, say-hi and add-friend-level settings go through the
 * presenter. Their controls stay disabled until actionSuccess or setFriendLevel reports back, and
 * only then is the new value written to preferences. Gift-notice changes are saved locally at
 * once. Logout signs out of Google and of either Facebook or Snapchat according to stored flags,
 * then logs out of IM, leaves rooms, clears login data and opens the login chooser.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.mine.SetLogic;
import com.lorvofen.liaoba.presenter.mine.impl.SetPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.view.LevelRequirementDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.snapchat.kit.sdk.SnapLogin;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity;

import app.chatroom.events.BannerQueue;

import app.navigation.RoomEntryManager;

import app.binding2.ActivitySetBinding;

import unread.NotificationCountManager;

import unread.UnreadCountManager;

import analytics.Analytics;

public class SetActivity
        extends ModelVBActivity<ActivitySetBinding, SetLogic, SetPresenterImp>
        implements SetContract.View {

    /**
     * Created lazily on the first tap of the add-friend-requirement row and reused after that, so
     * its level callback is registered once.
     */
    private LevelRequirementDialog levelRequirementDialog;
    /**
     * Say-hi confirmation dialog. It is built once in showSayHiDialog and shown again on later
     * switch-offs.
     */
    private DialogConfirmNormal confirmDialog;

    @Override
    protected void onEvent() {
        // Both counters are observed with this activity as owner. A count above zero shows the
        // unread marker on the matching feedback row.
        NotificationCountManager.getInstance().observe(this, this::showFeedbackMineUnread);
        UnreadCountManager.getInstance().observe(this, this::showFeedbackUnread);
    }

    private void bindClickListeners(View view) {
        // Every row shares the onClick dispatcher, which tells them apart by view id.
        viewBinding.setModify.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setBlackList.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setCache.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setFeedback.setOnClickListener(view1 -> onClick(view1));
        viewBinding.commentReview.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setExit.setOnClickListener(view1 -> onClick(view1));
        viewBinding.accountBind.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setOrderHall.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setAbout.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setAddFriendRequirement.setOnClickListener(view1 -> onClick(view1));
        viewBinding.setFeedbackMine.setOnClickListener(view1 -> onClick(view1));
    }

    @Override
    protected void onInitView(Bundle bundle) {
        bindClickListeners(this.rootView);

        // initSettings attaches the switch listeners only after setting the initial checked
        // states, so restoring stored values does not send presenter requests.
        initSettings();

        // The order hall row needs a first level of at least 10. For example, level 9 hides it and
        // level 10 shows it.
        viewBinding.setOrderHall.setVisibility(ResourceUtils.getFirstLevel() >= 10 ? View.VISIBLE : View.GONE);


        // A null user hides this row as well as the comment-review row below, so both appear only
        // for a user carrying the matching role flag.
        if (ResourceUtils.getUser() == null || !ResourceUtils.getUser().getIs_service()) {
            viewBinding.setFeedback.setVisibility(View.GONE);
        }
        if (ResourceUtils.getUser() == null || !ResourceUtils.getUser().getIs_auditor()) {
            findViewById(R.id.comment_review).setVisibility(View.GONE);
        }

        viewBinding.devTools.setVisibility(View.GONE);
    }


    private void initSettings() {
        // Only shown for login types 4 and 5
        int loginType = ResourceUtils.getInt("user_login_type", 0);
        // Any other stored value, including the default 0 when nothing is saved, hides the
        // password-change row.
        if (loginType == 4 || loginType == 5) {
            viewBinding.setModify.setVisibility(View.VISIBLE);
        } else {
            viewBinding.setModify.setVisibility(View.GONE);
        }

        viewBinding.setMsgNotice.setChecked(ResourceUtils.isPrivacyEnabled(this));
        viewBinding.setMsgNotice.setOnClickListener(view -> onPrivacyClick(view));
        viewBinding.setLocation.setOnClickListener(view -> onLocationClick(view));

        // Gift Notice
        viewBinding.setGiftBroadcastNotice.setChecked(ResourceUtils.isGiftNoticeOn());
        // Gift notice is a local-only setting, so no presenter call and no disabled state is
        // involved.
        viewBinding.setGiftBroadcastNotice.setOnCheckedChangeListener((compoundButton, checked) -> onGiftNoticeChanged(compoundButton, checked));

        // Go After Status
        viewBinding.setGoAfterStatus.setChecked(ResourceUtils.getBoolean("user_go_after_status", false));
        // Say-hi below defaults to true, while go-after defaults to false when nothing has been
        // stored yet.
        viewBinding.setGoAfterStatus.setOnCheckedChangeListener((compoundButton, checked) -> onGoAfterChanged(compoundButton, checked));

        // Say Hi Status
        viewBinding.setSayHiStatus.setChecked(ResourceUtils.getBoolean("user_say_hi_status", true));
        viewBinding.setSayHiStatus.setOnCheckedChangeListener((compoundButton, checked) -> onSayHiChanged(compoundButton, checked));

        // Add Friend Level
        String level = ResourceUtils.getString("user_add_friend_level", "");
        // A stored "0" shows an empty requirement, so the row displays nothing rather than a zero
        // level.
        if (TextUtils.equals("0", level)) {
            level = "";
        }
        viewBinding.setAddFriendRequirement.setContent(level);
    }

    private void onGoAfterChanged(CompoundButton compoundButton, boolean b) {
        // Disabling the switch blocks further toggles until actionSuccess(1, ...) re-enables it.
        // The preference is written only at that point.
        viewBinding.setGoAfterStatus.setEnabled(false);
        if (mPresenter != null) {
            mPresenter.setGoAfterStatus(b);
        }
    }

    private void onSayHiChanged(CompoundButton compoundButton, boolean b) {
        viewBinding.setSayHiStatus.setEnabled(false);
        // Turning say-hi on is sent straight away. Turning it off first asks for confirmation, and
        // the switch stays disabled while the dialog is open.
        if (b) {
            if (mPresenter != null) {
                mPresenter.setSayHiStatus(b);
            }
        } else {
            showSayHiDialog();
        }
    }

    private void onPrivacyClick(View view) {
        ResourceUtils.openPrivacySettings(this);
    }

    private void onLocationClick(View view) {
        openLocationSettings();
    }

    /**
     * Static because it touches only singletons and preferences. Switching off also clears queued
     * banners, so none already waiting are still shown.
     */
    private static void onGiftNoticeChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            BannerQueue.getInstance().resetBanners();
        }
        ResourceUtils.putBoolean("gift_broadcast_notice", b);
    }

    /**
     * The dialog text argument is ignored. Only the confirmation itself matters.
     */
    private void onClearCacheConfirmed(String text) {
        if (mPresenter != null) {
            mPresenter.clearCache(getApplicationContext());
        }
    }

    private void onExitConfirmed(String text) {
        logout();
    }

    /**
     * Third-party sign-outs run before app state is cleared. The login chooser is launched only
     * after login data is wiped and first_in is stored as false.
     */
    private void logout() {
        // Google
        if (ResourceUtils.getBoolean("is_google_login", false)) {
            GoogleSignInOptions gso =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(
                                    "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                            .requestEmail()
                            .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);


            mGoogleSignInClient.signOut();
        }
        // Facebook
        if (ResourceUtils.getBoolean("is_facebook_login", false) && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        } else if (ResourceUtils.getBoolean("is_snap_login", false) && SnapLogin.isUserLoggedIn(this)) {
            // Snapchat
            SnapLogin.getAuthTokenManager(this).clearToken();

        }

        // Any exception from the IM logout is swallowed so that leaving rooms, clearing data and
        // navigation still happen.
        try {
            IMManager.Companion.getINSTANCE().logout2();
        } catch (Exception ignore) {
        }

        // App
        RoomEntryManager.INSTANCE.leaveAllRooms();

        ResourceUtils.clearLoginData();
        // first_in 设为false
        ResourceUtils.putBoolean("first_in", false);
        ChoseLoginActivity.launch(this);
        // Finishing removes the settings screen so Back from the login chooser does not return to
        // it.
        finish();
    }

    private void onFriendLevelSelected(String level) {
        // The loading HUD stays up until the presenter answers through setFriendLevel, which
        // dismisses it.
        showHUD(R.string.loading);
        mPresenter.setFriendLevel(level);
    }

    private void showFeedbackMineUnread(Integer count) {
        // Counter updates can arrive when the binding is not available, and this guard skips them.
        if (viewBinding != null) {
            viewBinding.setFeedbackMine.setUnReadNotification(count > 0);
        }
    }

    private void showFeedbackUnread(Integer count) {
        if (viewBinding != null) {
            viewBinding.setFeedback.setUnReadNotification(count > 0);
        }
    }

    private void onSayHiCancelClick(View view) {
        // Re-checking the switch fires onSayHiChanged again with true. That keeps the switch
        // disabled and sends setSayHiStatus(true) to the presenter.
        viewBinding.setSayHiStatus.setEnabled(false);
        viewBinding.setSayHiStatus.setChecked(true);
    }

    private void onSayHiConfirmClick(View view) {
        if (mPresenter != null) {
            mPresenter.setSayHiStatus(false);
        }
    }

    private void showSayHiDialog() {
        if (confirmDialog == null) {
            View view = View.inflate(this, R.layout.dialog_confirm_tips, null);
            confirmDialog = new DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(view)
                    .setNeutralButton(R.string.cancel, v -> onSayHiCancelClick(v))
                    .setPositiveButton(R.string.sure, v -> onSayHiConfirmClick(v))
                    .build(this);
            // Not cancelable, so the dialog can only be closed through Cancel or Sure, and each
            // path issues a say-hi request.
            confirmDialog.setCancelable2(false);

            ((TextView) view.findViewById(R.id.tips)).setText(R.string.close_say_hi_status_tips);
        }
        confirmDialog.show();
    }

    private void onClick(View view) {
        // Ids not listed here fall through to default and do nothing.
        switch (view.getId()) {
            // 账号绑定
            case R.id.account_bind:
                startActivity(new Intent(this, AccountBindActivity.class));
                break;
            // 用户反馈
            case R.id.set_feedback:
                FAQActivity.start(this, 1);
                break;
            // 我要反馈
            case R.id.set_feedback_mine:
                FeedbackNewActivity.start(this, 0);
                break;
            case R.id.set_modify:
                startActivity(new Intent(this, ChangePwdNewActivity.class));
                break;
            case R.id.set_add_friend_requirement:
                if (levelRequirementDialog == null) {
                    levelRequirementDialog = new LevelRequirementDialog(this);
                    levelRequirementDialog.setLevelCallback(level -> onFriendLevelSelected(level));
                }
                // The dialog opens on the currently displayed level, so a stored "0" is passed as
                // the empty string set in initSettings.
                levelRequirementDialog.showWithLevel(viewBinding.setAddFriendRequirement.getContent());
                break;
            // 黑名单
            case R.id.set_black_list:
                BlockedListActivity.start(this);
                break;
            // 清除缓存
            case R.id.set_cache:
                // The cache is cleared only after the user confirms. The presenter gets the
                // application context rather than this activity.
                ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), getString(R.string.set_clear_cache_hint), true, text -> onClearCacheConfirmed(text));
                break;
            // 评论审核
            case R.id.comment_review:
                WebViewActivity.startWithTitle(this, NetWorkApi.COMMUNITY_COMMENT_REVIEW, "");
                break;
            // 关于我们
            case R.id.set_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.set_order_hall:
                startActivity(new Intent(this, OrderHallActivity.class));
                // Analytics
                Analytics.getInstance().logEvent("SC_Home_Mine_Order_Hall_Click", null);
                break;
            // 退出
            case R.id.set_exit:
                // Logout runs only after the user confirms the exit prompt.
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.set_exit_hint), text -> onExitConfirmed(text));
                break;
            default:
                break;
        }
    }

    // 进入系统GPS设置界面
    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }


    @Override
    public void getCacheSize(String size) {
    }

    @Override
    public void getAliPay(AliPayInfo aliPayInfo) {

    }

    @Override
    public void setFriendLevel(String level) {
        // Closes the HUD opened in onFriendLevelSelected before saving and showing the level the
        // presenter returned.
        dismiss();
        ResourceUtils.putString("user_add_friend_level", level);
        viewBinding.setAddFriendRequirement.setContent(level);
    }

    @Override
    public void actionSuccess(int action, boolean b) {
        // Action 1 is go-after and action 2 is say-hi. Each re-enables its switch and saves the
        // confirmed value. Other codes are ignored.
        switch (action) {
            case 1:
                viewBinding.setGoAfterStatus.setEnabled(true);
                ResourceUtils.putBoolean("user_go_after_status", b);
                break;

            case 2:
                viewBinding.setSayHiStatus.setEnabled(true);
                ResourceUtils.putBoolean("user_say_hi_status", b);
                break;
        }
    }

    @Override
    public void showErrorWithStatus(String info) {

    }


    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.set_title)
                .build(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The AliPay info is reloaded only when a launch with request code 4660 returns RESULT_OK.
        if (resultCode == RESULT_OK
                && requestCode == 4660) {
            mPresenter.getAliPayInfo();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The privacy state may have changed in system settings, opened by onPrivacyClick, while
        // this screen was stopped, so it is read again on return.
        boolean checked = ResourceUtils.isPrivacyEnabled(this);
        if (viewBinding.setMsgNotice != null) {
            viewBinding.setMsgNotice.setChecked(checked);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
