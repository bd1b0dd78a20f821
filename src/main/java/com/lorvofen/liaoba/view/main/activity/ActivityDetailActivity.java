/*
 * Shows one room activity (poster, theme, time, room, supporter totals with the top three, and a
 * paged list of users who shared it) and offers share, subscribe, poster download, room entry and
 * delete. onInitView parses the id, builds the user list with its header and calls
 * shareCountSuccess, which asks the presenter for the activity. The getActivity callback fills the
 * header, records a result for the caller and requests share-list page 1, and getShareUserList
 * fills the adapter from that answer. Pull-to-refresh, subscribe results and returning from the
 * room all reload through shareCountSuccess. activityBean is the shared state the click handlers
 * read, and onClick ignores clicks until it has loaded.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.PermissionUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.model.home.ActivityDetailLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityDetailPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.navigation.NumberFormatUtils;

import app.chatroom.RoomNavigator;

import app.span.GridDividerDecoration;

import imageloader.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.binding2.ActivityDetailBinding;
import app.binding2.HeaderActivityDetailBinding;

public class ActivityDetailActivity extends
        ModelVBActivity<ActivityDetailBinding,
                ActivityDetailLogic, ActivityDetailPresenterImp>
        implements ActivityDetailContract.View, View.OnClickListener {

    /**
     * Header views inflated in addHeaderView and attached to the adapter; onEvent and getActivity
     * write to them, so they must exist before either runs.
     */
    private HeaderActivityDetailBinding headerBinding = null;
    /**
     * Holds the share users and tracks the next page to request through setPage and getPage.
     */
    private UserListAdapter adapter;
    /**
     * Parsed from the "activityId" string extra, then replaced by the id of each loaded bean; it
     * stays 0 when the extra is missing or is not a number.
     */
    private int activityId = 0;
    /**
     * The last loaded activity; null until the first getActivity callback.
     */
    private ActivityBean activityBean;
    /**
     * Set when the room is opened from the header, so that onResume reloads the activity once on
     * return.
     */
    private boolean returnedFromRoom;

    private void showDeleteConfirm() {
        ChatRoomDialogs.showDefaultConfirm(
                this,
                getString(R.string.delete_activity),
                input -> deleteActivityConfirmed(input));
    }

    /**
     * Must run after the adapter is built, since the header is added to it. The room image's
     * background is cast to AnimationDrawable and started, so that drawable has to be an
     * AnimationDrawable.
     */
    private void addHeaderView() {
        headerBinding = HeaderActivityDetailBinding.inflate(LayoutInflater.from(this));
        headerBinding.postDetail.imgRoom.setVisibility(View.VISIBLE);
        ((AnimationDrawable) headerBinding.postDetail.imgRoom.getBackground()).start();
        LinearLayout headerView = headerBinding.getRoot();
        adapter.addHeaderView(headerView);
    }

    /**
     * Deletion is refused with a toast once the start time is no later than the server time.
     * Otherwise the presenter deletes the activity behind a HUD, and deleteSuccess closes the
     * page.
     */
    private void deleteActivityConfirmed(String input) {
        if (activityBean.getStart_time() <= LevelBadgeUtils.getServerTime()) {
            ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.server_error_code598);
            return;
        }

        if (mPresenter == null) {
            return;
        }

        showHUD(R.string.loading);
        mPresenter.deleteActivity(this.activityId);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * An empty message only dismisses the HUD and shows no toast.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showToast(BaseApplication.getApplicationInstance(), msg);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.activity_detail)
                .build(this);
    }

    /**
     * Expects headerBinding and adapter to have been created in onInitView. Pull-to-refresh
     * reloads the whole activity, not just the list, and load-more asks for the page the adapter
     * has stored.
     */
    @Override
    protected void onEvent() {
        viewBinding.shareBackground.setOnClickListener(this);
        headerBinding.postDetail.imgRoom.setOnClickListener(this);
        headerBinding.postDetail.imagePoster.setOnClickListener(this);
        if (headerBinding != null) {
            headerBinding.supportView.setOnClickListener(this);
        }
        viewBinding.subscriptionBackground.setOnClickListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreShareUsers());
        adapter.setOnItemClickListener((adapter, view, position) -> onUserItemClicked(adapter, view, position));
    }

    private void onDeleteClicked(View view) {
        showDeleteConfirm();
    }

    /**
     * Each of the three ranking handlers opens the tapped supporter's profile, using the Rankings
     * entry its listener captured.
     */
    private void onFirstRankingClicked(Rankings rank, View view) {
        UserDetailActivity.start(this, rank.getUser_id());
    }

    private void onSecondRankingClicked(Rankings rank, View view) {
        UserDetailActivity.start(this, rank.getUser_id());
    }

    private void onThirdRankingClicked(Rankings rank, View view) {
        UserDetailActivity.start(this, rank.getUser_id());
    }

    /**
     * A denied permission does nothing here; a granted one downloads the poster behind a HUD.
     */
    private void onDownloadPermitted(Boolean permitted) {
        if (permitted) {
            showHUD(getString(R.string.wait_loading));
            if (mPresenter != null) {
                mPresenter.downloadPoster(activityId, headerBinding.postDetail.imagePoster, viewBinding.logoImage);
            }
        }
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        shareCountSuccess();
    }

    /**
     * adapter.getPage() is the page set after the last non-empty load; for example, it is 2 after
     * page 1 arrived with rows.
     */
    private void loadMoreShareUsers() {
        if (mPresenter != null) {
            mPresenter.getShareUserList(activityId, adapter.getPage());
        }
    }

    /**
     * Positions with no item are ignored.
     */
    private void onUserItemClicked(BaseQuickAdapter baseAdapter, View view, int position) {
        User user = adapter.getItem(position);
        if (user == null) {
            return;
        }

        UserDetailActivity.start(
                this,
                user.getUser_id()
        );
    }

    /**
     * The int overloads convert the id to a string because onInitView reads "activityId" as a
     * string extra.
     */
    public static void start4(Context from, int id) {
        ActivityDetailActivity.startWithId(from, String.valueOf(id));
    }

    public static void startWithId(Context from, String id) {
        Intent intent = new Intent(from, ActivityDetailActivity.class);
        intent.putExtra("activityId", id);
        from.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, int id) {
        ActivityDetailActivity.startForResultWithId(fragment, String.valueOf(id));
    }

    /**
     * Uses request code 4353. The caller gets RESULT_OK with "subscribe" and "activityId" extras
     * once the activity has loaded.
     */
    public static void startForResultWithId(Fragment fragment, String id) {
        Intent intent = new Intent(fragment.getContext(), ActivityDetailActivity.class);
        intent.putExtra("activityId", id);
        fragment.startActivityForResult(intent, 4353);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A non-numeric id is logged and leaves activityId at 0.
        String activityIdString = intent.getStringExtra("activityId");
        if (!TextUtils.isEmpty(activityIdString)) {
            try {
                activityId = Integer.parseInt(activityIdString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // When there is no presenter, the adapter gets a null disposable container.
        CompositeDisposable disposable = mPresenter == null ? null : mPresenter.getDisposable();
        adapter = new UserListAdapter(
                this,
                (byte) 5, disposable);
        addHeaderView();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new GridDividerDecoration(this, R.color.main_bg,
                2, 1, DensityUtils.dp2px(this, 15)));

        // Starts the load chain: the activity details come first, and the share list is requested
        // only after they arrive.
        shareCountSuccess();//获取活动详情
    }

    @Override
    public void downloadPoster() {
        dismiss();
        ToastUtils.showToast(this, R.string.save_success);
    }

    /**
     * Fills the header and the bottom bar from a freshly loaded bean, and runs again on every
     * reload.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void getActivity(ActivityBean activityBean) {
        dismiss();
        this.activityBean = activityBean;
        // The id is taken from the bean, so later presenter calls use the id of the activity that
        // actually loaded.
        this.activityId = activityBean.getId();

        // The delete option appears for admins, for the creator id, or for the creator's user id.
        // getCreatorInfo is only read when it is present.
        boolean canDelete =
                commonToolbar != null &&
                        (ResourceUtils.isAdmin()
                                || TextUtils.equals(activityBean.getCreater(), ResourceUtils.getUserId())
                                || (activityBean.getCreatorInfo() != null
                                && TextUtils.equals(activityBean.getCreatorInfo().getUser_id(), ResourceUtils.getUserId())));

        if (canDelete) {
            commonToolbar.showTextRight(R.string.delete,
                    ResourceCompat.getColorFromApp(R.color.color_262626),
                    this::onDeleteClicked);
        }
        ImageLoader.with(this).load(activityBean.getUrl())
                .centerCrop().into(headerBinding.postDetail.imagePoster);
        headerBinding.postDetail.textTheme.setText(activityBean.getTitle());
        headerBinding.postDetail.textDescription.setText(activityBean.getDescription());
        // start_time is in seconds and is multiplied by 1000 for Date; for example, 1700000000
        // becomes 1700000000000 ms.
        headerBinding.postDetail.textTime.setText(DateUtils.format2(
                new Date(activityBean.getStart_time() * 1000L),
                "yyyy-MM-dd HH:mm"));
        headerBinding.postDetail.textRoom.setText(activityBean.getRoom_number());
        // The counts are appended in brackets after the labels; a share count of 3 gives the share
        // label followed by "（3）".
        viewBinding.shareText.setText(getString(R.string.share) + "（" + activityBean.getShare_number() + "）");
        viewBinding.subscriptionText.setText(getString(R.string.subscribe) + "(" + activityBean.getNumber() + ")");
        // The selected state mirrors the follow flag, and the subscribe click toggles against it.
        viewBinding.subscriptionText.setSelected(activityBean.Is_follow());
        headerBinding.postDetail.btnColumn.setVisibility(activityBean.showColumn() ? View.VISIBLE : View.GONE);
        headerBinding.postDetail.btnColumn.setText(activityBean.getColumn());
        if (activityBean.isSupport()) {
            headerBinding.postDetail.textActivitySupportStatus.setVisibility(View.VISIBLE);
        }
        // Supporter totals and rankings show only for status 2 and above. Each ranking slot is
        // checked separately, so a list with two entries fills slots one and two and does not
        // touch slot three.
        if (activityBean.getStatus() >= 2) {
            String costStr = NumberFormatUtils.format(activityBean.getTotalGold(), ",###");
            headerBinding.totalGold.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost_number, costStr));
            headerBinding.totalSupports.setText(StringUtils.formatResourceCurrentLocale(R.string.room_activity_total_supports,
                    activityBean.getCount() + ""));
            if (activityBean.getConList().size() > 0) {//第一名
                headerBinding.head1.setVisibility(View.VISIBLE);
                headerBinding.supporterLayout.setVisibility(View.VISIBLE);
                Rankings rank = activityBean.getConList().get(0);
                ImageLoader.with(this).load(rank.getAvatar())
                        .into(headerBinding.avatar1);
                headerBinding.name1.setText(rank.getNickname());
                headerBinding.value1.setText(rank.getSummy());

                headerBinding.avatar1.setOnClickListener(v -> onFirstRankingClicked(rank, v));
            }

            if (activityBean.getConList().size() > 1) {//第二名
                headerBinding.head2.setVisibility(View.VISIBLE);
                Rankings rank = activityBean.getConList().get(1);
                ImageLoader.with(this).load(rank.getAvatar())
                        .into(headerBinding.avatar2);
                headerBinding.name2.setText(rank.getNickname());
                headerBinding.value2.setText(rank.getSummy());

                headerBinding.avatar2.setOnClickListener(v -> onSecondRankingClicked(rank, v));
            }

            if (activityBean.getConList().size() > 2) {//第三名
                headerBinding.head3.setVisibility(View.VISIBLE);
                Rankings rank = activityBean.getConList().get(2);
                ImageLoader.with(this).load(rank.getAvatar())
                        .into(headerBinding.avatar3);
                headerBinding.name3.setText(rank.getNickname());
                headerBinding.value3.setText(rank.getSummy());

                headerBinding.avatar3.setOnClickListener(v -> onThirdRankingClicked(rank, v));
            }
        }

        // The result is set again on each load, so a caller that started this page for a result
        // sees the latest follow state and id.
        Intent intent = new Intent();
        intent.putExtra("subscribe", activityBean.Is_follow());
        intent.putExtra("activityId", activityBean.getId());
        setResult(RESULT_OK, intent);

        // Each reload of the bean restarts the share list at page 1.
        mPresenter.getShareUserList(activityId, 1);
    }

    /**
     * Page -1 marks a failed load. A null or empty page ends loading with loadMoreEnd(true) and
     * does not advance the page. A non-empty page advances it to page + 1, so after page 3 the
     * next load-more asks for page 4.
     */
    @Override
    public void getShareUserList(List<User> list, int page) {

        // Stops the pull-to-refresh spinner for every outcome, since a refresh reaches this method
        // through getActivity.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }

        if (page == -1) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (list == null || list.size() == 0) {
                if (page == 1) {
                    // On page 1 the creator is put at position 0, so an empty but non-null first
                    // page still shows the creator as its only row.
                    if (activityBean != null && activityBean.getCreatorInfo() != null) {
                        if (list != null)
                            list.add(0, activityBean.getCreatorInfo());
                    }
                    adapter.setNewInstance(list);
                }
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                if (page == 1) {
                    if (activityBean != null && activityBean.getCreatorInfo() != null) {
                        if (list != null)
                            list.add(0, activityBean.getCreatorInfo());
                    }
                    adapter.setNewInstance(list);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // Later pages are appended without the creator.
                    adapter.addData(list);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                adapter.setPage(page + 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 291 is the return from chooseShareUsers: the chosen user ids are sent a message
            // about this activity, and progress is reported in sendShareMessage.
            case 291:
                if (data == null || activityBean == null) {
                    return;
                }
                ArrayList<String> uids = data.getStringArrayListExtra("uids");
                if (uids == null || uids.size() == 0 || mPresenter == null) {
                    return;
                }
                showHUD(getString(R.string.loading));
                mPresenter.sendShareMessage(uids, activityBean);
                break;
            // 4097 records one share with the presenter.
            case 4097:
                if (mPresenter == null) {
                    return;
                }

                mPresenter.shareCount(activityId, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareImageUrl(String url) {

    }

    /**
     * Every button is ignored until the activity has loaded, because the branches read
     * activityBean.
     */
    @Override
    public void onClick(View v) {
        if (activityBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.view_activity_support:
                WebViewActivity.startWithTitle(this, NetWorkApi.ACTIVITY_SUPPORT_APPLY_RULE, "");
                break;
            case R.id.img_room://房间号
                // The flag is set before leaving, so onResume reloads the activity on return.
                returnedFromRoom = true;
                RoomNavigator.openRoom(
                        this,
                        activityBean.getRoom_id(),
                        activityBean.getText_room(),
                        activityBean.getPassword());
                break;
            case R.id.bg_share:
                chooseShareUsers();
                break;
            case R.id.bg_subscription:
                // Status 3 or 4 blocks subscribing with a toast.
                if (activityBean.getStatus() == 3 || activityBean.getStatus() == 4) {
                    ToastUtils.showToast(this, R.string.activity_is_over);
                    return;
                }
                if (mPresenter != null) {
                    showHUD(getString(R.string.loading));
                    // Requests the opposite of the current selection, which getActivity set from
                    // the follow flag: a selected label sends false and an unselected one sends
                    // true.
                    mPresenter.subscription(activityId, !viewBinding.subscriptionText.isSelected());
                }
                break;
            case R.id.img_download:
                //获取图片读写权限
                PermissionUtils.requestImagePermission(this, permitted -> onDownloadPermitted(permitted));
                break;
            default:
                break;
        }
    }
    /**
     * ChoseUserActivity is started with select-all allowed, and the chosen ids come back under
     * request code 291.
     */
    public void chooseShareUsers() {
        Intent intent = new Intent(this, ChoseUserActivity.class);
        intent.putExtra("is_select_all", true);
        startActivityForResult(intent, 291);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 takes the same download path as onDownloadPermitted. A denial or an empty
        // result shows a toast instead.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showHUD(getString(R.string.wait_loading));
                if (mPresenter != null) {
                    mPresenter.downloadPoster(activityId,
                            headerBinding.postDetail.imagePoster, viewBinding.logoImage);
                }
            } else {
                ToastUtils.showToast(this, R.string.permission_apply_sd_card_hint);
            }
        }
    }

    /** The activity is gone: the loading HUD closes and so does this page. */
    @Override
    public void deleteSuccess() {
        dismiss();
        ToastUtils.showToast(this, R.string.action_success_tips);
        finish();
    }

    /**
     * Reloads the activity to refresh the count and the selection; the toast appears only when the
     * new state is subscribed.
     */
    @Override
    public void subscription(boolean isSubed) {
        shareCountSuccess();

        if (isSubed) {//关注成功
            ToastUtils.showToast(this, R.string.subscribe_success);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads once after returning from the room, then clears the flag so that later resumes
        // do not reload.
        if (returnedFromRoom) {
            showHUD(getString(R.string.loading));
            shareCountSuccess();
            returnedFromRoom = false;
        }
    }

    /**
     * Only re-requests the activity details; the counts and the list refresh when getActivity
     * answers.
     */
    @Override
    public void shareCountSuccess() {
        if (mPresenter != null) {
            mPresenter.getActivity(activityId);
        }
    }

    /**
     * Called for each message sent, and the HUD shows progress: sent 2 of 5 gives the loading
     * label followed by "(2/5)". When now equals total, the success toast shows and the presenter
     * records total shares; the HUD is still updated after that.
     */
    @Override
    public void sendShareMessage(int now, int total) {
        if (now == total) {
            ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.share_success);
            mPresenter.shareCount(activityId, total);
        }
        updateHUD(String.format("%s(%s/%s)",
                getString(R.string.loading), now, total));
    }
}
