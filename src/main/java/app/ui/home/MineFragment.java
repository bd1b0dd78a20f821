/*
 * Runs the current user's profile page. It draws the cached user at once, then refreshes details,
 * unread counts and the backpack from the presenter, with time limits. Profile details are
 * refetched when over 60000 ms old, counts when over 300000 ms old, and the backpack when over
 * 1800000 ms old; the detail and backpack timestamps are static, so every instance shares them.
 * Presenter callbacks (getUserDetail, getNewCount, getUsingMedals, editSuccess) update the cache
 * and views. Clicks open other screens or start the avatar change, which runs from picker to
 * onMediaSelected, then editAvatar, then editSuccess. onInitView registers the result launcher and
 * EventBus, and onDestroy unregisters both.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.H5Constants;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.MineLogicUtil;
import com.lorvofen.liaoba.model.mine.UserDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackNewActivity;
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity;
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity;
import com.lorvofen.liaoba.view.mine.activity.VisitorsListActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.bd.ui.BdInviterDetailActivity;
import com.tordaza.wagas.features.lorroVik.activity.LorroVikActivity;
import com.tordaza.wagas.features.mine.privilege.ui.PrivilegeSetActivity;
import com.tordaza.wagas.features.task.TaskListActivity;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.ReportHelper;
import app.image2.MediaBeanConverter;
import app.image2.MediaPicker;
import app.navigation.ImagePreviewHelper;
import app.navigation.RoomEntryManager;
import app.router.UserSession;
import app.skin.CacheManager;
import app.skin.SkinManager;
import app.webview.BasePickerActivity;
import app.binding2.FragmentMineBinding;

import androidx.activity.result.contract.ActivityResultContracts;
import analytics.Analytics;
import events.BackpackChangeEvent;
import imageloader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import mediacallback.MediaCallbacks;
import toast.ToastUtils;
import unread.NotificationCountManager;
import unread.UnreadCountManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment
        extends BasePickerActivity<FragmentMineBinding, UserDetailLogic, UserDetailPresenterImp>
        implements UserDetailContract.View {

    /**
     * Static, so a new instance inherits the last fetch time. Result code 4371 also resets it
     * after a profile edit.
     */
    public static long lastDetailFetchTime = 0; // 上次获取用户详情的时间
    /**
     * Set only when getUsingMedals answers, not when the request is sent.
     */
    public static long lastBackpackFetchTime = 0;// 上次获取我的页面道具状态时间

    private RequestManager imageLoader;
    /**
     * Per instance, so each new fragment refetches counts on its first lazy fetch.
     */
    private long lastCountFetchTime = 0;
    /**
     * Null until onInitView registers it, so the prop mall and wallet entries do nothing before
     * then.
     */
    private ActivityResultLauncher<Intent> activityLauncher = null;
    /**
     * Last bound user. While it is null, the refreshes are forced and the follow, fans, visitors
     * and copy actions skip their use of it.
     */
    private User user;
    /**
     * Set by the first lazyFetchData. Until then refreshIfStale does not fetch counts, so
     * lazyFetchData does the first count fetch.
     */
    private boolean isLazyFetched = false;
    /**
     * Null until the backpack is first answered, which forces a backpack fetch on each resume
     * until then.
     */
    private List<String> usingMedals;// 已使用的勋章

    /**
     * 初始化时是否显示未读通知红点
     */
    private boolean showUnReadNotification = false;

    /**
     * 打开道具商城
     */
    private void openPropMall(View view) {
        // The launcher is needed so that onActivityLauncherResult can refresh details when the
        // mall returns RESULT_OK.
        if (activityLauncher == null) {
            return;
        }
        final Intent intent = new Intent(getContext(), PropMallActivity.class);
        activityLauncher.launch(intent);
    }

    @SuppressLint("SetTextI18n")
    private void bindUser(final User user, final boolean restore) {
        this.user = user;
        ChatRoomManager.getInstance().setFansNumber(user.getFans_number());
        // The three levels come from the raw contribution, charm and active values and are drawn
        // together in the levels view.
        final int    contributionLevel = LevelBadgeUtils.getWealthLevel(user.getContribution_value());
        final int    charmLevel        = LevelBadgeUtils.getCharmLevel(user.getCharm_value());
        final int    activeLevel       = LevelBadgeUtils.getSignificantlyLevel(user.getActive_value());
        if (!restore) UserSession.saveUserInfo(this.user);

        if (viewBinding != null) {
            imageLoader.load(user.getAvatar())
                    .apply(RequestOptions.placeholderOf(R.drawable.default_avatar))
                    .into(viewBinding.topLayout.mineAvatar);
            viewBinding.topLayout.mineNickname.setText(user.getNickname());
            viewBinding.topLayout.mineNo.setText(StringUtils.formatResourceCurrentLocale(R.string.user_id_format, user.getUser_no()));
            viewBinding.topLayout.mineFollowCount.setText(user.getFollow_number2());
            viewBinding.topLayout.mineFansCount.setText(user.getFans_number2());
            viewBinding.topLayout.mineLookCount.setText(user.getSee_number2());
            viewBinding.familyEntry.setOnClickListener(this::onClick);

            LevelBadgeUtils.setUserLevelText(viewBinding.topLayout.userLevels, contributionLevel, charmLevel, activeLevel);
            viewBinding.topLayout.vipMedal.setImageDrawable(LevelBadgeUtils.getNobleMedalDrawable(user.getVip(), user.getVip_time()));
            // For a patriarch the family zone entry is shown; only when officialRoom is above zero
            // does it also open that room on click.
            if (user.isPatriarch()) {
                // 族长: 显示入口
                viewBinding.familyZoneEntry.setVisibility(View.VISIBLE);
                if (user.officialRoom > 0) {
                    // 官方房: 打开房间
                    viewBinding.familyZoneEntry.setVisibility(View.VISIBLE);
                    viewBinding.familyZoneEntry.setOnClickListener(this::openOfficialRoom);

                } else {
                    viewBinding.familyZoneEntry.setVisibility(View.VISIBLE);
                }
            }
        }
        // The country flag is only ever set to true here, never cleared; getCountry must not be
        // null.
        if (!user.getCountry().isEmpty()) {
            ResourceUtils.putBoolean("is_country", true);
        }
        if (!restore) user.isReportLevel();
        // Like the block above, this branch needs the view, so it is skipped once the view is gone.
        if (viewBinding == null) return;
        if (user.is_bd == 1) {
            viewBinding.bdEntry.setVisibility(View.VISIBLE);
            viewBinding.bdEntry.setOnClickListener(this::openBdInviter);
        } else {
            viewBinding.bdEntry.setVisibility(View.GONE);
        }
    }

    private void openOfficialRoom(View view) {
        RoomEntryManager.INSTANCE.enterRoomByIntId(requireContext(), user.officialRoom, false);
    }

    private void openBdInviter(View view) {
        BdInviterDetailActivity.start(requireContext(), UserSession.getUserId());
    }

    /**
     * Any count above zero shows the settings dot and zero hides it, so the entry always matches
     * the latest value.
     */
    private void updateNotificationBadge(Integer count) {
        if (viewBinding != null) viewBinding.settingEntry.setUnReadNotification(count > 0);
    }

    /**
     * Same rule as updateNotificationBadge; it is the observer used for service accounts.
     */
    private void updateNotificationDot(Integer count) {
        if (viewBinding != null) viewBinding.settingEntry.setUnReadNotification(count > 0);
    }

    private void openSvipDetail(View view) {
        SVIPDetailActivity.Companion.start(getContext());
    }

    private void openNobleDetail(View view) {
        startActivity(new Intent(getContext(), NobleDetailsActivity.class));
    }

    private void openLorroVik(View view) {
        LorroVikActivity.launch(requireContext(), null);
    }


    public static Fragment newInstance() {
        return new MineFragment();
    }

    /** 刷新用户数据, 包括个人信息和道具 */
    private void refreshUserData() {
        // Both calls use the user id from the local store; the answers arrive through
        // getUserDetail and getUsingMedals.
        if (mPresenter != null) {
            mPresenter.getUserDetail(ResourceUtils.getUserId());
            mPresenter.getBackpack(ResourceUtils.getUserId());
        }
    }

    @Override
    public void onMediaSelected(List<LocalMedia> result) {
        // Only the first picked item is uploaded. The "avatar" key is matched again in
        // editSuccess, which closes the HUD shown below.
        if (result.isEmpty()) return;
        if (mPresenter != null) {
            mPresenter.editAvatar(
                    "avatar",
                    MediaBeanConverter.getMediaPath(result.get(0)),
                    LevelBadgeUtils.isHighPrivilegeUser());
        }
        showHUD(getString(R.string.loading));
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mine_detail:
                // 编辑用户信息
                if (UserSession.ensureProfileComplete(requireContext())) return;
                // Request code 4371 ties this launch to the branch in onActivityResult that
                // refetches details.
                startActivityForResult(new Intent(getContext(), MyInfoActivity.class),
                        4371);
                Analytics.getInstance().logEvent("SC_Home_Mine_My_Info_Click", null);

                break;

            case R.id.mine_avatar:
                // 查看用户信息
                UserDetailActivity.open(getContext(), ResourceUtils.getUserId(), ResourceUtils.getSex());
                Analytics.getInstance().logEvent("SC_Home_Mine_Avatar_Click", null);
                break;

            case R.id.rl_follow:
                // 关注
                if (user != null) {
                    UserListCommonActivity.start(getContext(), "follow_list", user.getFollow_number());
                }
                Analytics.getInstance().logEvent("SC_Home_Mine_Attention_List_Click", null);

                break;
            case R.id.rl_fans:
                // 粉丝
                if (user != null) {
                    UserListCommonActivity.start(getContext(), "fans_list", user.getFans_number());
                }
                // 清除粉丝未读标记
                if (viewBinding != null && viewBinding.topLayout.mineFansNewCount.getVisibility() == View.VISIBLE) {
                    MineLogicUtil.unReadCountClick(1);
                    viewBinding.topLayout.mineFansNewCount.setVisibility(View.GONE);
                }
                Analytics.getInstance().logEvent("SC_Home_Mine_Fans_List_Click", null);
                break;

            case R.id.rl_visitors:
                // 访客
                if (user != null) {
                    VisitorsListActivity.start(requireContext(), user.getSee_number());
                }
                // 清除访客未读标记
                if (viewBinding != null && viewBinding.topLayout.mineLookNewCount.getVisibility() == View.VISIBLE) {
                    MineLogicUtil.unReadCountClick(2);
                    viewBinding.topLayout.mineLookNewCount.setVisibility(View.GONE);
                }
                Analytics.getInstance().logEvent("SC_Home_Mine_See_Me_List_Click", null);
                break;

            case R.id.fragment_mine_prop:
                //  道具
                startActivity(new Intent(getContext(), PrivilegeSetActivity.class));
                break;

            case R.id.fragment_mine_setting:
                // 设置
                startActivity(new Intent(getContext(), SetActivity.class));
                Analytics.getInstance().logEvent("SC_Home_Mine_Setting_Click", null);
                break;

            case R.id.fragment_mine_invitation:
                // Passes the presenter's disposable along, so mPresenter must not be null on this
                // path.
                ImagePreviewHelper.open(getContext(), mPresenter.getDisposable());
                break;
            case R.id.fragment_mine_invitation_to_earn:
                // 邀请赚钱
                FeedbackNewActivity.start(getActivity(), 0);
                break;

            case R.id.fragment_mine_family:
                // 打开家族中心
                Analytics.getInstance().logEvent("SC_Home_Mine_Family_Click", null);
                WebViewActivity.startWithUrl(requireContext(), H5Constants.getFAMILY_CENTER_URL());
                break;

            case R.id.user_levels:
                // 打开我的等级页面
                ImagePreviewHelper.open(getContext());
                break;
        }
    }



    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // Marks that the page has been shown, so refreshIfStale may fetch counts from now on.
        isLazyFetched = true;
        final long current = System.currentTimeMillis();
        // 消息盒子信息
        if (user == null || (current - lastCountFetchTime > 300000L)) {
            mPresenter.getNewCount();
            lastCountFetchTime = current;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 4369 refreshes both details and backpack; code 4371 refetches details only and
        // stamps the shared detail time.
        if (requestCode == 4369 && resultCode == Activity.RESULT_OK) {
            refreshUserData();
        } else if (requestCode == 4371 && resultCode == Activity.RESULT_OK) {
            // 修改了用户详情
            if (mPresenter != null) mPresenter.getUserDetail(ResourceUtils.getUserId());
            lastDetailFetchTime = System.currentTimeMillis();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The launcher and the EventBus subscription from onInitView are released together here.
        if (activityLauncher != null) activityLauncher.unregister();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) return;

        viewBinding.topLayout.mineAvatar.setOnClickListener(this::onClick);
        viewBinding.topLayout.mineDetail.setOnClickListener(this::onClick);
        viewBinding.topLayout.rlFollow.setOnClickListener(this::onClick);
        viewBinding.topLayout.rlFans.setOnClickListener(this::onClick);
        viewBinding.topLayout.rlVisitors.setOnClickListener(this::onClick);
        viewBinding.propEntry.setOnClickListener(this::onClick);
        viewBinding.settingEntry.setOnClickListener(this::onClick);
        viewBinding.topLayout.userLevels.setOnClickListener(this::onClick);
        viewBinding.invitationEntry.setOnClickListener(this::onClick);
        viewBinding.invitationToEarnEntry.setOnClickListener(this::onClick);

        // Service accounts take the dot from UnreadCountManager and other users from
        // NotificationCountManager; both end in the settings entry dot.
        if (ResourceUtils.getUser()!=null && ResourceUtils.getUser().getIs_service()) {
            UnreadCountManager.getInstance()
                    .observe(this, this::updateNotificationDot);
        } else {
            NotificationCountManager.getInstance()
                    .observe(this, this::updateNotificationBadge);
        }

        viewBinding.topLayout.mIvAvatarEdit.setOnClickListener(view -> showAvatarPicker(view));
        viewBinding.topLayout.mineNo.setOnClickListener(view -> copyUserNo(view));
        viewBinding.topLayout.rlGradle.setOnClickListener(view -> openUserLevels(view));
        viewBinding.topLayout.rlTask.setOnClickListener(view -> openTaskList(view));
        viewBinding.topLayout.rlMedal.setOnClickListener(this::openMedals);
        viewBinding.topLayout.mViewWallet.setOnClickListener(view -> openAccountDetail(view));
        viewBinding.topLayout.mBgSvip.setOnClickListener(view -> openSvipDetail(view));
        viewBinding.topLayout.mBgVip.setOnClickListener(view -> openNobleDetail(view));
        viewBinding.topLayout.mBgGame.setOnClickListener(view -> openLorroVik(view));
        viewBinding.topLayout.mStoreView.setOnClickListener(view -> openPropMall(view));
    }


    private void showAvatarPicker(View v) {
        if (UserSession.ensureProfileComplete(requireContext())) return;
        final List<MenuItem> data = new ArrayList<>();
        data.add(new MenuItem(1, R.string.chat_room_operation_photo_graph));
        data.add(new MenuItem(2, R.string.chat_room_operation_photo_take));

        // The ids 1 and 2 given here are the values that onPhotoPickChosen switches on.
        MenuSelectView.showMenuIds(getContext(), (position, id) -> onPhotoPickChosen(position, id), data);
    }

    private void onPhotoPickChosen(int pos, Integer value) {
        // Both options crop and compress an image; id 1 also sets isCamera(true). Any other id
        // does nothing.
        if (value == 1) {
            openPicker(new MediaPicker.PictureConfigFactory.CropBuilder().setMimeType(SelectMimeType.ofImage()).enableCrop(true).enableCompress(true).isCamera(true).build());
        } else if (value == 2) {
            openPicker(new MediaPicker.PictureConfigFactory.CropBuilder().setMimeType(SelectMimeType.ofImage()).enableCrop(true).enableCompress(true).build());
        }
    }

    private void copyUserNo(View v) {
        // Copies the number only after a user is bound; before that, the tap does nothing.
        if (user != null) {
            ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, user.getUser_no());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.toastShortMessage(getString(R.string.copy_success_tip));
        }
    }

    private void openTaskList(View view) {
        TaskListActivity.start(requireContext());
    }

    private void openMedals(View v) {
        startActivity(new Intent(getContext(), MedalsActivity.class));
    }

    private void openAccountDetail(View view) {
        if (activityLauncher == null) {
            return;
        }
        final Intent intent = new Intent(getContext(), AccountDetailActivity.class);
        activityLauncher.launch(intent);
    }

    /**
     * Shared by the prop mall and the wallet screen; only a RESULT_OK return refetches details.
     */
    private void onActivityLauncherResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        if (mPresenter != null) mPresenter.getUserDetail(ResourceUtils.getUserId());
        onDataRefreshed();
    }

    private void onDataRefreshed() {

    }

    private void openUserLevels(View view) {
        ImagePreviewHelper.open(requireContext());
    }

    /**
     * Runs on the main thread whenever another screen posts a backpack change, which keeps
     * usingMedals current without waiting for the 1800000 ms limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backpackChange(BackpackChangeEvent event) {
        if (mPresenter != null)
            mPresenter.getBackpack(ResourceUtils.getUserId());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Must come before bindUser, which loads the avatar through this loader.
        imageLoader = ImageLoader.with(mContext);

        final User cachedUser=ResourceUtils.getUser();
        if (cachedUser != null) {
            // The cached user is drawn at once with restore set to true, so nothing is saved or
            // reported until the server copy arrives.
            bindUser(cachedUser, true);
            // Only when the cached user has no push id: an empty local id goes to checkPushId, and
            // otherwise the local id is reported as active.
            if (cachedUser.getPush_id().isEmpty()) {
                final String pushId=ResourceUtils.getPushId();
                if (TextUtils.isEmpty(pushId)) {
                    if (mPresenter != null) mPresenter.checkPushId(pushId);
                } else {
                    ReportHelper.reportActive(pushId);
                }
            }
        }

        // The check avoids registering twice when the view is created again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (viewBinding!=null) {

            if (showUnReadNotification) {
                viewBinding.settingEntry.setUnReadNotification(true);
            }
            SkinManager.getInstance().applyImage(viewBinding.topLayout.fragmentMineTopBg, "ic_skin_me_top_bar");

        }
        // Registered last; until then openPropMall and openAccountDetail return early.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityLauncherResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        hasFetchData = false;
        // Runs on each resume, so returning to the page refreshes whatever has passed its time
        // limit.
        refreshIfStale();
    }

    @Override
    public void onVisible() {
        if (viewBinding!=null) {
            viewBinding.familyEntry.setUnReadNotification(CacheManager.getInstance().getUnreadCount() > 0);
        }
    }

    /**
     * 按时间间隔刷新个人信息、消息盒子和道具
     */
    private void refreshIfStale() {
        final long current = System.currentTimeMillis();
        // 个人信息
        if (user == null || (current - lastDetailFetchTime) > 60000L
                || UserSession.isLoggedIn()) {
            mPresenter.getUserDetail(ResourceUtils.getUserId());
            lastDetailFetchTime = current;
            UserSession.setLoggedIn(false);
        }

        // 消息盒子信息
        if (isLazyFetched && (user == null || (current - lastCountFetchTime) > 300000L)) {
            mPresenter.getNewCount();
            lastCountFetchTime = current;
        }
        // 我启用的道具
        if (usingMedals == null||(current - lastBackpackFetchTime) >  1800000L) {
            mPresenter.getBackpack(ResourceUtils.getUserId());
        }
    }

    @Override
    public void showErrorWithStatus(String text) {
        // Also closes any HUD still open, such as the one from an avatar upload.
        dismiss();
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), text);
        }
    }

    @Override
    public void getUserDetail(User user) {
        if(user == null) return;
        // The server copy replaces the cache first, and is then bound with restore false so that
        // it is also saved to the session.
        ResourceUtils.saveUser(user);
        bindUser(user, false);
        final String pushId=ResourceUtils.getPushId();
        // The active report goes out only when there is a local push id that differs from the
        // server's; getPush_id must not be null.
        if (TextUtils.isEmpty(pushId)) return;
        if (user.getPush_id().equals(pushId)) return;
        ReportHelper.reportActive(pushId);
    }

    @Override
    public void getUsingMedals(List<String> prop, EnterProp enterProp) {
        lastBackpackFetchTime = System.currentTimeMillis();
        // Stores the medal list and stamps the time, which stops the forced backpack fetch in
        // refreshIfStale.
        this.usingMedals = prop;
    }

    @Override
    public void editSexFailure() {
        // donothing
    }

    @Override
    public void editSuccess(String key, String value) {
        // The value is a path that is added to a fixed CDN prefix, both for the IM profile and for
        // the avatar image.
        if (key.equals("first_time")) {
            Analytics.getInstance().logEvent("SC_User_Activated", null);
        } else if ("avatar".equals(key)) {
            // 头像更新成功
            dismiss();
            // 更新IM中图像
            if (user!=null) {
                IMManager.Companion.getINSTANCE().setSelfInfo(user.getNickname(), "https://cdn.example/" + value);
            }
            if (viewBinding != null)
                imageLoader.load("https://cdn.example/" + value)
                        .apply(RequestOptions.placeholderOf(R.drawable.default_avatar))
                        .into(viewBinding.topLayout.mineAvatar);
        }
    }

    @Override
    public void upLoadSuccess(List result) {
        MediaCallbacks.onUploadSuccess(this, result);
    }

    @Override
    public void deleteSuccess(int position, String bean) {
        MediaCallbacks.onDeleteSuccess(this, position, bean);
    }

    @Override
    public void getMyAlbumList(List beans) {
        MediaCallbacks.onAlbumList(this, beans);
    }

    @Override
    public void getNewCount(MineUnReadCount result) {
        if (viewBinding == null) return;
        // The family entry takes the raw count; the fans and visitor badges below are capped.
        viewBinding.familyEntry.setUnReadCount(result.getFamily_income());
        // 粉丝
        if (result.getUser_fans() > 0) {
            viewBinding.topLayout.mineFansNewCount.setVisibility(View.VISIBLE);
            if (result.getUser_fans() > 99) {
                viewBinding.topLayout.mineFansNewCount.setText(String.valueOf(99));
            } else {
                viewBinding.topLayout.mineFansNewCount.setText(String.valueOf(result.getUser_fans()));
            }
        } else {
            if (viewBinding.topLayout.mineFansNewCount.getVisibility() == View.VISIBLE) {
                viewBinding.topLayout.mineFansNewCount.setVisibility(View.GONE);
            }
        }
        // 访客
        if (result.getUser_see() > 0) {
            viewBinding.topLayout.mineLookNewCount.setVisibility(View.VISIBLE);
            if (result.getUser_see() > 99) {
                viewBinding.topLayout.mineLookNewCount.setText(String.valueOf(99));
            } else {
                viewBinding.topLayout.mineLookNewCount.setText(String.valueOf(result.getUser_see()));
            }
        } else {
            if (viewBinding.topLayout.mineLookNewCount.getVisibility() == View.VISIBLE) {
                viewBinding.topLayout.mineLookNewCount.setVisibility(View.GONE);
            }
        }
    }
}
