/*
 * Shows the home recommendation feed: a RecyclerView of chat rooms whose adapter carries two
 * inflated headers (a banner and shortcut header, and an activity grid hidden until it has items),
 * plus floating match, check-in and live buttons. lazyFetchData and pull-to-refresh ask the
 * presenter for data. The presenter answers through the HomeRecommendContract.View callbacks,
 * which fill the banner, the list pages, the greeting count, the activity grid, the check-in
 * dialog and the operation popup. A cached HomeRecommend from MmkvStore is shown first, so the
 * list has rows while the network request runs. The isAnimating flag and the scroll distance
 * decide whether the presenter's timer runs, and each tick comes back through startTimer to rotate
 * an item in the adapter.
 */
package app.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.feature.live.dialog.LiveFinishDialog;
import com.lorvofen.feature.live.event.EndLiveEvent;
import com.lorvofen.feature.live.utils.DialogFragmentUtil;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.home.HomeRecommendLoginc;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.impl.HomeRecommendPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.lorvofen.liaoba.view.group.activity.AVChatChannelDetailActivity;
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity;
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.lorvofen.liaoba.view.main.activity.MatchActivity;
import com.lorvofen.liaoba.view.main.adapter.HomeActivityAdapter;
import com.lorvofen.liaoba.view.main.adapter.HomeRecommendListAdapter;
import com.lorvofen.liaoba.view.mine.views.DailyCheckInDialog;
import com.welnotec.live.ChatLiveActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import analytics.Analytics;
import app.binding2.HomeNewRecommendListBinding;
import app.binding2.LayoutHomeHeaderBinding;
import app.chatroom.RoomNavigator;
import app.chatroom.events.ChatRoomManager;
import imageloader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import util.ActivityStack;
import app.navigation.ImagePreviewHelper;
import app.navigation.RoomEntryManager;
import app.props.PropHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.skin.SkinManager;
import app.span.GridDividerDecoration;
import app.span.GridSpacingDecoration;

import kotlin.Unit;

import ui.OperationPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendFragment extends BaseVBFragment<HomeNewRecommendListBinding, HomeRecommendLoginc, HomeRecommendPresenterImp>
        implements HomeRecommendContract.View {
    /**
     * Read and cleared in onResume, which then refetches the live-room count. Because it is
     * static, every instance shares it and other classes can set it.
     */
    public static boolean needLiveCountRefresh = false;
    private HomeRecommendListAdapter recommendAdapter;
    private HomeActivityAdapter activityAdapter;
    /**
     * Image URLs of the last banner list shown; replaced on each getBanners call whose hasData is
     * true.
     */
    List<String> bannerImages = new ArrayList<>();
    private OperationPopup operationWindow;
    /**
     * Set after the first getBanners call so sign-in info is fetched at most once per view;
     * refreshRecommend also sets it, and onDestroyView resets it.
     */
    private boolean signInChecked = false;
    private LinearLayout rankRoomLayout;
    private DailyCheckInDialog checkInDialog;
    /**
     * Keeps the operation popup to a single showing, whether compareData shows it directly or
     * onSignDialogDismiss shows it once the check-in dialog closes.
     */
    private boolean operationShown = false;
    private LayoutHomeHeaderBinding headerBinding;
    /**
     * Unread-count view taken from the banner header; getGreetCount writes to it.
     */
    TextView greetCountView;
    /**
     * True only after page 1 arrives with its first room flagged isStartAnimator. Every timer
     * start and cancel checks it. A refresh clears it, so the timer stays off until a fresh page 1
     * sets it again.
     */
    private boolean isAnimating = false;
    /**
     * Running sum of vertical scroll deltas; under 50 px the list counts as near the top, where
     * the timer may run. Example: scrolling down 120 then up 100 leaves 20, so the timer is
     * allowed again.
     */
    private int scrollDistance = 0;

    /**
     * Tracks scroll offset and, once scrolling settles, restarts the timer near the top or cancels
     * it farther down; does nothing while isAnimating is false. onDestroy removes it.
     */
    private final RecyclerView.OnScrollListener recommendScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollDistance += dy;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (!isAnimating) {
                return;
            }
            // Only the idle state decides, so a fling toggles the timer once when it stops rather
            // than on every intermediate state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (scrollDistance < 50) {
                    mPresenter.startTimer();
                } else {
                    mPresenter.cancelTimer();
                }
            }
        }
    };

    /**
     * Builds the second header: a three-column grid bound to activityAdapter, kept GONE until
     * getRoomActivity gets a non-empty list. It needs recommendAdapter to exist, and
     * initRecommendList calls it after initHeaderBanner, so it sits below the banner header.
     */
    private void addRankRoomHeader() {
        if (viewBinding == null || recommendAdapter == null) {
            return;
        }

        View headerView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_home_header_rank_room, (ViewGroup) viewBinding.recyclerView.getParent(), false);
        recommendAdapter.addHeaderView(headerView);

        TextView tag = headerView.findViewById(R.id.tag);
        tag.setPaddingRelative(DensityUtils.dp2px(14f), DensityUtils.dp2px(7f), DensityUtils.dp2px(14f), DensityUtils.dp2px(7f));
        tag.setText(R.string.subscribed);

        rankRoomLayout = headerView.findViewById(R.id.ll_rank_room);
        rankRoomLayout.setVisibility(View.GONE);

        RecyclerView rankRoomRecycler = headerView.findViewById(R.id.rank_room_list);
        rankRoomRecycler.setPaddingRelative(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(5f), DensityUtils.dp2px(2f));
        rankRoomRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rankRoomRecycler.addItemDecoration(new GridSpacingDecoration(0, DensityUtils.dp2px(9f)));
        activityAdapter = new HomeActivityAdapter(getContext());
        rankRoomRecycler.setAdapter(activityAdapter);
    }

    private void onBannerClick(List<Banner> banners, Object data, int position) {
        // Any exception while reading the banner or opening its target is logged, and the click
        // event is then not tracked.
        try {
            // The position indexes the filtered list built in getBanners. The target is chosen in
            // order: a live room id first, then a room id with a text room, then a URL. A URL with
            // share info uses the sharing web view. When none applies, nothing opens, but the
            // click is still logged.
            Banner banner = banners.get(position);
            if (!TextUtils.isEmpty(banner.getLive_room_id())) {
                RoomEntryManager.INSTANCE.enterRoomByStrId(getActivity(), banner.getLive_room_id(), true);
            } else if (!(banner.getRoom_id().isEmpty() || banner.getText_room().isEmpty())) {
                RoomNavigator.openRoom(getActivity(), banner.getRoom_id(), banner.getText_room(), banner.getPassword());
            } else if (!banner.getUrl().isEmpty()) {
                if (banner.getShareInfo() != null)
                    WebViewActivity.startWithShareInfo(getActivity(), banner.getUrl(), "", banner.getShareInfo());
                else
                    WebViewActivity.startWithTitle(getActivity(), banner.getUrl(), banner.getTitle());
            }
            Analytics.getInstance().logEvent("SC_Home_Banner_Click",
                    Analytics.getInstance().newParams().put("banner_id", banner.getId()).build());
        } catch (Exception e) {
            Log.e("HomeRecommendFragment", "Banner click failed", e);
        }
    }

    /**
     * Hides the check-in button once no check-in is pending. It then shows the operation popup
     * that compareData held back while the dialog was open, but only if the popup has not been
     * shown yet and the activity is alive.
     */
    private void onSignDialogDismiss(Object dialog) {
        boolean needCheckIn = ResourceUtils.needCheckIn();
        if (!needCheckIn && viewBinding != null) viewBinding.checkIn.setVisibility(View.GONE);
        if (!operationShown && operationWindow != null && getActivity() != null && !getActivity().isDestroyed()) {
            operationWindow.show(viewBinding.recyclerView);
            operationShown = true;
        }
    }

    private void onRankingListClick(View view) {
        Analytics.getInstance().logEvent("SC_Home_Ranking_List_Click", null);
        ImagePreviewHelper.openRankingList(getContext(), 0);
    }

    private static void onGroupChannelClick(View view) {
        Intent intent = new Intent(view.getContext(), AVChatChannelDetailActivity.class);
        ContextCompat.startActivity(view.getContext(), intent, null);
    }

    private void onCpRankingClick(View view) {
        Analytics.getInstance().logEvent("SC_Home_CP_Ranking_List_Click", null);
        // Only a MainActivity host switches tabs; from any other host the click is just logged.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectRecommendTab();
        }
    }

    private void onActivityListClick(View view) {
        Analytics.getInstance().logEvent("SC_Home_Activity_List_Click", null);
        ActivitySquareActivity.Companion.start(getContext());
    }

    private void onFamilyClick(View view) {
        // With a stored family id it opens that family's details; otherwise it opens the family
        // square.
        if (!TextUtils.isEmpty(ResourceUtils.getFamilyId())) {
            ImagePreviewHelper.openFamilyDetails(getActivity(), ResourceUtils.getFamilyId());
        } else {
            Intent intent = new Intent(getContext(), FamilySquareActivity.class);
            startActivity(intent);
        }
        Analytics.getInstance().logEvent("SC_Home_Discovery_Family_Click", null);
    }

    /**
     * Requests the adapter's current page, which getChatRoomList advances to page + 1 after each
     * successful page.
     */
    private void loadMoreRecommend() {
        if (mPresenter != null && recommendAdapter != null) {
            mPresenter.getHomeRecommend(recommendAdapter.getPage());
        }
    }

    private void refreshRecommend(RefreshLayout refreshLayout) {
        // The 10000 ms delayed, unsuccessful finish acts as a fallback: the indicator stops after
        // 10 s as failed unless getBanners or a page-1 getChatRoomList ends it earlier.
        refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
        isAnimating = false;
        if (mPresenter != null) {
            mPresenter.getHomeRecommend(recommendAdapter.getInitPage());
            mPresenter.getMatchUserList();
            mPresenter.getLivingRoomCountInfo();
        }
        // Load more stays off until page 1 arrives and getChatRoomList turns it back on, so paging
        // never runs against the old list during a refresh.
        recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Marks sign-in as checked so a manual refresh does not make getBanners fetch sign-in
        // info.
        signInChecked = true;
    }

    /**
     * Only items of type 0 open a room. Clicks on other item types, and clicks arriving with no
     * host activity, are ignored.
     */
    private void onRoomItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (getActivity() == null) {
            return;
        }
        Object item = adapter.getItem(position);
        if (item != null) {
            ChatRoom chatRoom = (ChatRoom) item;
            if (chatRoom.getItemType() != 0)
                return;
            Analytics.getInstance().logEvent("SC_Home_Recommend_List_Enter_Room", chatRoom, position);
            Analytics.getInstance().logEvent("Enter_Room", null);
            RoomNavigator.enterChatRoom(getActivity(), chatRoom);
        }
    }

    /**
     * Maps each game tag view id to the number passed to MatchActivity.start; clicks on any other
     * child view do nothing.
     */
    private static void onMatchTagClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tag_ludo) {
            MatchActivity.start(view.getContext(), 1);
        } else if (view.getId() == R.id.tag_domino) {
            MatchActivity.start(view.getContext(), 2);
        } else if (view.getId() == R.id.tag_table) {
            MatchActivity.start(view.getContext(), 5);
        } else if (view.getId() == R.id.tag_drum) {
            MatchActivity.start(view.getContext(), 4);
        } else if (view.getId() == R.id.tag_okey) {
            MatchActivity.start(view.getContext(), 3);
        } else if (view.getId() == R.id.tag_uno) {
            MatchActivity.start(view.getContext(), 7);
        } else if (view.getId() == R.id.tag_magic_ludo) {
            MatchActivity.start(view.getContext(), 9);
        }
    }

    /**
     * Asks for page 1 and returns to the loading state. loadingError only draws the error page
     * while loading, so a second failure can show it again.
     */
    private void onRetryClick(View view) {
        if (mPresenter != null) {
            mPresenter.getHomeRecommend(1);
        }
        viewBinding.progress.showLoading();
    }

    /**
     * Confirm callback from onMatchClick: opens matching, leaves the current chat room and hides
     * MainActivity's floating room view.
     */
    private void startMatch(String roomId) {
        startActivity(new Intent(getContext(), MatchActivity.class));
        ChatRoomManager.getInstance().leaveRoom();
        if (getActivity() instanceof MainActivity) {
            CommonUiEventController controller = ((MainActivity) getActivity()).getCommonController();
            if (controller != null) {
                controller.hideFloatView();
            }
        }
    }

    private void onMatchClick(View view) {
        Analytics.getInstance().logEvent("SC_Room_Popular_Match_click");
        // A non-empty room id means the user is already in a chat room, so a confirmation runs
        // first and only confirming leads to startMatch.
        if (!TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) {
            ChatRoomDialogs.showDefaultConfirm(getContext(), getString(R.string.chat_room_enter_hint), this::startMatch);
        } else {
            startActivity(new Intent(getContext(), MatchActivity.class));
        }
    }

    /**
     * When no check-in is pending, the button hides itself instead of opening anything. Otherwise
     * the dialog opens with the stored check-in count and VIP flag. force is false, so getSignInfo
     * does not return early.
     */
    private void onSignInClick(View view) {
        boolean needCheckIn = ResourceUtils.needCheckIn();
        if (!needCheckIn) {
            view.setVisibility(View.GONE);
            return;
        }
        int signDay = ResourceUtils.getInt("daily_check_in_times", 0);
        boolean isVip = ResourceUtils.isVip();
        getSignInfo(false, signDay, isVip);
    }

    /**
     * Runs after the enter-room hint and leaves every room before the live screen opens. It
     * returns Unit because the hint takes a Kotlin function.
     */
    private Unit startLive() {
        RoomEntryManager.INSTANCE.leaveAllRooms();
        if (checkPermission()) {
            Intent intent = new Intent(getActivity(), ChatLiveActivity.class);
            startActivity(intent);
        }
        return null;
    }

    private void onLiveClick(View view) {
        // Already in a room: the hint decides whether startLive runs. Otherwise the permission
        // check alone gates the live screen.
        if (RoomEntryManager.INSTANCE.isInRoom()) {
            RoomEntryManager.INSTANCE.showEnterHintIfNeeded(requireContext(),
                    RoomEntryManager.INSTANCE.isInRoom(), this::startLive);
            return;
        }
        if (checkPermission()) {
            Intent intent = new Intent(getActivity(), ChatLiveActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the first header: the banner, the shortcut buttons and the greeting badge. It returns
     * early without an adapter, so initRecommendList must create recommendAdapter first.
     */
    private void initHeaderBanner() {
        if (viewBinding == null || recommendAdapter == null) {
            return;
        }

        headerBinding = LayoutHomeHeaderBinding.inflate(LayoutInflater.from(mContext),
                (ViewGroup) viewBinding.recyclerView.getParent(), false);
        recommendAdapter.addHeaderView(headerBinding.getRoot());
        greetCountView = headerBinding.unreadCount;

        SkinManager.getInstance().applyImage(headerBinding.mIvSkinBg, "ic_skin_top_bar_bottom");

        ViewGroup.LayoutParams layoutParams = headerBinding.homeRecommendBanner.getLayoutParams();
        // Height is 0.334 × (screen width − 32 dp), rounded by adding 0.5 before truncation.
        // Example: a 1080 px screen at density 3 gives 0.334 × (1080 − 96) = 328.656, plus 0.5 =
        // 329.156, so 329 px.
        layoutParams.height = (int) (0.334 * (DensityUtils.getScreenWidth(BaseApplication.getApplicationInstance())
                - DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 32f)) + 0.5f);
        headerBinding.homeRecommendBanner.setLayoutParams(layoutParams);
        // Auto-advances every 5000 ms.
        headerBinding.homeRecommendBanner.setLoopTime(5000);
        headerBinding.homeRecommendBanner.stopNestedScroll();

        headerBinding.rankingList.setOnClickListener(this::onRankingListClick);
        headerBinding.chatChannel.setOnClickListener(HomeRecommendFragment::onGroupChannelClick);
        headerBinding.rankingCp.setOnClickListener(this::onCpRankingClick);
        headerBinding.activity.setOnClickListener(this::onActivityListClick);
        headerBinding.family.setOnClickListener(this::onFamilyClick);

        // Pauses the banner's auto-loop while the list moves and resumes it once the list is idle.
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    headerBinding.homeRecommendBanner.start();
                } else {
                    headerBinding.homeRecommendBanner.stop();
                }
            }
        });
    }

    private void initRecommendList() {
        if (viewBinding == null) {
            return;
        }

        // The adapter is created and attached before the headers, because both header builders
        // return early while recommendAdapter is null.
        recommendAdapter = new HomeRecommendListAdapter(getContext());
        recommendAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recommendAdapter.setAnimationFirstOnly(true);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.addItemDecoration(new GridDividerDecoration(getContext(), R.color.view_line_normal,
                2, 5, DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 15f), 0));
        viewBinding.recyclerView.setAdapter(recommendAdapter);
        viewBinding.recyclerView.addOnScrollListener(recommendScrollListener);

        initHeaderBanner();
        addRankRoomHeader();

        recommendAdapter.setOnItemClickListener(this::onRoomItemClick);
        recommendAdapter.setOnItemChildClickListener(HomeRecommendFragment::onMatchTagClick);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRecommend);

        // Paging starts disabled on both the refresh layout and the adapter's load-more module.
        // Only a page-1 response enables adapter load more, so cached rows never trigger page
        // requests.
        isAnimating = false;
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshRecommend);
        recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);

        // With a cache, its banners and rooms show at once as page 1 and the loading state is not
        // entered. lazyFetchData then auto-refreshes. Without a cache, the loading state makes
        // lazyFetchData fetch directly.
        HomeRecommend homeRecommend = MmkvStore.getInstance().getObject("home_recommend_cache", HomeRecommend.class);
        if (homeRecommend != null) {
            if (homeRecommend.getAd_list() != null) {
                // Going through getBanners also runs its first sign-in check, so a cached start
                // still prompts check-in.
                getBanners(homeRecommend.getAd_list(), true);
            }
            if (homeRecommend.getRoom_list() != null) {
                List<ChatRoom> roomList = homeRecommend.getRoom_list();
                recommendAdapter.addDataWithPage(1, roomList);
            }
        } else {
            viewBinding.progress.showLoading();
        }

        Analytics.getInstance().logEvent("SC_Home_Recommend_List_Show", null);
        Analytics.getInstance().logEvent("Recommend_List", null);
    }

    /**
     * Called from setUserVisibleHint. It acts only when animation is on, the view is prepared and
     * a presenter exists. Becoming visible starts the timer only near the top; becoming hidden
     * always cancels it.
     */
    public void updateTimerState(boolean isVisible) {
        if (!isAnimating || !isViewPrepared || mPresenter == null) {
            return;
        }
        if (isVisible) {
            if (scrollDistance < 50) {
                mPresenter.startTimer();
            }
        } else {
            mPresenter.cancelTimer();
        }
    }

    /**
     * From API 23, both CAMERA and RECORD_AUDIO must be granted. If either is missing, both are
     * requested with request code 1 and false is returned, so the caller does not open the live
     * screen. The user taps again after granting. Older versions always return true.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            int audioPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);

            if (cameraPermission != PackageManager.PERMISSION_GRANTED || audioPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
                return false;
            }
        }
        return true;
    }

    @Override
    public void compareData(OperationBean data) {
        if (viewBinding == null) {
            return;
        }
        if (getActivity() != null && !getActivity().isDestroyed()) {
            operationWindow = new OperationPopup(getActivity(), data);
            boolean needCheckIn = ResourceUtils.needCheckIn();
            if (!needCheckIn && !operationShown) {
                if (checkInDialog == null || !checkInDialog.isShowing()) {
                    operationWindow.show(viewBinding.recyclerView);
                    operationShown = true;
                }
            }
        }
        // Cleared whatever happened above, so getOperationInfo ignores any later delivery.
        BaseApplication.getStartInfo().setShowOperationWindow(false);
    }

    @Override
    public void getBanners(List<Banner> bannerList, boolean hasData) {
        if (viewBinding == null || recommendAdapter == null || headerBinding == null) {
            return;
        }

        viewBinding.refreshLayout.finishRefresh();

        if (ChoseLoginActivity.isNewUserRegistered) {
            viewBinding.checkIn.setVisibility(View.VISIBLE);
        } else if (!signInChecked && ResourceUtils.needCheckIn() && mPresenter != null) {
            mPresenter.getSignInfo();
        }
        signInChecked = true;

        // With hasData false, refresh and sign-in handling still happen, but the current banner
        // images stay.
        if (!hasData) {
            return;
        }
        List<String> imgUrlList = new ArrayList<>();
        List<Banner> shownBanners = new ArrayList<>();
        for (Banner banner : bannerList) {
            // Banners without an image are left out of both the image list and the list that
            // clicks index, so positions stay matched to the banner shown.
            if (banner.getImage() != null) {
                // Each image URL is asked for at width 720 through ImageUrlUtils.
                imgUrlList.add(ImageUrlUtils.resizeWidth(banner.getImage(), 720));
                shownBanners.add(banner);
            }
        }
        bannerImages = imgUrlList;

        headerBinding.homeRecommendBanner.setAdapter(new BannerImageAdapter<String>(imgUrlList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Binding is skipped when the fragment is detached or its host is finishing or
                // destroyed, so no image load starts for a dead activity.
                if (getContext() == null) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isFinishing() ||
                            ((Activity) getContext()).isDestroyed()) {
                        return;
                    }
                }
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.placeholderOf(R.drawable.default_banner))
                        .into(holder.imageView);
            }
        });
        // The listener captures this call's shownBanners, so click positions line up with the
        // image list just given to the adapter.
        headerBinding.homeRecommendBanner.setOnBannerListener((data, position) -> onBannerClick(shownBanners, data, position));
        headerBinding.homeRecommendBanner.start();
    }


    @Override
    public void getChatRoomList(int page, List<ChatRoom> chatRoomList) {
        if (viewBinding == null || recommendAdapter == null) {
            return;
        }
        // The first response of any kind moves the screen from loading to content.
        if (viewBinding.progress.isLoadingCurrentState()) {
            List<Integer> ids = new ArrayList<>();
            ids.add(R.id.check_in);
            viewBinding.progress.showContent();
        }

        if (page == -1) {
            recommendAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        // This check comes before the page-1 branch, so an empty first page keeps whatever rows,
        // cached or earlier, are already shown.
        if (chatRoomList.size() == 0) {
            recommendAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            recommendAdapter.setNewInstance(chatRoomList);
            recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            removeDuplicateRooms(recommendAdapter.getData(), chatRoomList);
            recommendAdapter.addData(chatRoomList);
            recommendAdapter.getLoadMoreModule().loadMoreComplete();
        }
        recommendAdapter.setPage(page + 1);

        // The earlier empty check guarantees a first element. When that first room is flagged,
        // isAnimating switches on the scroll listener and lifecycle timer control, and the timer
        // starts now.
        if (page == 1 && chatRoomList.get(0).isStartAnimator()) {
            isAnimating = true;
            mPresenter.startTimer();
        }
    }

    @Override
    public void getGreetCount(int greetCount) {
        if (greetCountView == null) {
            return;
        }
        // Zero or a negative count hides the badge.
        greetCountView.setVisibility(greetCount > 0 ? View.VISIBLE : View.GONE);
        greetCountView.setText(String.valueOf(greetCount));
    }

    @Override
    public void getLivePermission(boolean status) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.live.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getLivingGroupCountInfo(LivingGroupCountInfo livingGroupCountInfo) {
        // Acts only with a non-empty group id and a live header: it caches the group id in
        // PropHelper and reveals the info view if it was hidden.
        if (!TextUtils.isEmpty(livingGroupCountInfo.getGroupId()) && headerBinding != null) {
            PropHelper.INSTANCE.setCachedText(livingGroupCountInfo.getGroupId());
            if (headerBinding.avChatRoomInfo.getVisibility() == View.GONE) {
                headerBinding.avChatRoomInfo.setVisibility(View.VISIBLE);
            }
            headerBinding.avChatRoomInfo.setData(livingGroupCountInfo);
        }
    }

    @Override
    public void getMatchUserList(List<MatchUserBean> matchUserLists) {
        ArrayList<String> list = new ArrayList<>();
        // Users without an avatar are skipped, so the pool may get fewer entries than
        // matchUserLists.
        for (MatchUserBean matchUserBean : matchUserLists) {
            if (!TextUtils.isEmpty(matchUserBean.getAvatar())) {
                list.add(matchUserBean.getAvatar());
            }
        }
        if (viewBinding != null) viewBinding.matchAvatarPool.setData(list);
    }

    @Override
    public void getOperationInfo(List<OperationBean> data) {
        // Once the start-info flag is off (compareData clears it), later operation lists are
        // dropped, so the presenter compares at most once while the flag stays cleared.
        if (!BaseApplication.getStartInfo().isShowOperationWindow()) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.compareData(data);
        }
    }

    @Override
    public void getRoomActivity(List<ActivityBean> list) {
        // A null or empty list hides the whole activity header.
        rankRoomLayout.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (activityAdapter != null) {
            activityAdapter.setNewInstance(list);
        }
    }

    @Override
    public void getSignInfo(boolean force, int donate, boolean regular) {
        if (force) return;
        if (viewBinding != null) viewBinding.checkIn.setVisibility(View.VISIBLE);
        checkInDialog = new DailyCheckInDialog(getContext());
        checkInDialog.show(false, donate, regular);
        checkInDialog.setOnDismissListener(this::onSignDialogDismiss);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null || recommendAdapter == null) {
            return;
        }
        if (viewBinding.progress.isLoadingCurrentState()) {
            if (mPresenter != null) {
                mPresenter.getHomeRecommend(recommendAdapter.getInitPage());
                mPresenter.getMatchUserList();
                mPresenter.getLivingRoomCountInfo();
            }
        } else {
            // 已有内容时直接触发自动刷新
            viewBinding.refreshLayout.autoRefresh(200);
        }
    }

    @Override
    public void loadingError(int status, String message) {
        if (viewBinding == null || viewBinding.progress.isLoadingCurrentState() == false) {
            return;
        }
        viewBinding.progress.showError(R.drawable.default_no_netword, message,
                "", "", this::onRetryClick);
    }

    @Override
    public void onDestroy() {
        if (headerBinding != null) {
            headerBinding.homeRecommendBanner.destroy();
        }
        if (viewBinding != null) {
            viewBinding.recyclerView.removeOnScrollListener(recommendScrollListener);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onInitView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

        // The references below are cleared so presenter callbacks arriving after the view is
        // destroyed hit their null guards. signInChecked resets so the next view checks sign-in
        // again, and the presenter's banner list is emptied.
        if (headerBinding != null) {
            headerBinding.homeRecommendBanner.destroy();
        }
        headerBinding = null;
        recommendAdapter = null;
        activityAdapter = null;
        signInChecked = false;
        if (mPresenter != null && mPresenter.bannerList != null) {
            mPresenter.bannerList.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndLiveEvent(EndLiveEvent event) {
        LiveFinishDialog liveFinishDialog = new LiveFinishDialog(event.getMLiveRoomCountInfo());
        FragmentActivity activity = ActivityStack.getInstance().getCurrentActivity();
        if (ResourceUtils.isActivityAlive(activity)) {
            DialogFragmentUtil.showAllowingStateLoss(liveFinishDialog,
                    activity.getSupportFragmentManager(),
                    "LiveFinishDialog");
        }
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.match.setOnClickListener(this::onMatchClick);
        viewBinding.checkIn.setOnClickListener(this::onSignInClick);
        viewBinding.live.setOnClickListener(this::onLiveClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Registration comes before the list is built, and onDestroyView is the matching
        // unregister.
        initRecommendList();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (checkInDialog != null && checkInDialog.isShowing()) {
            checkInDialog.dismiss();
        }
        if (operationWindow != null) {
            operationWindow.dismiss();
        }
        operationWindow = null;
        if (isAnimating && mPresenter != null) {
            mPresenter.cancelTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The live count is refetched once per raised flag, and only while a view and a presenter
        // exist.
        if (needLiveCountRefresh && viewBinding != null && mPresenter != null) {
            mPresenter.getLivingRoomCountInfo();
            needLiveCountRefresh = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (headerBinding != null) {
            headerBinding.homeRecommendBanner.start();
        }
        if (viewBinding != null) {
            viewBinding.matchAvatarPool.startFloating();
        }
        if (getUserVisibleHint() && isAnimating && scrollDistance < 50
                && mPresenter != null) {
            mPresenter.startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (headerBinding != null) {
            headerBinding.homeRecommendBanner.stop();
        }
        if (viewBinding != null) {
            viewBinding.matchAvatarPool.clearAnimations();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateTimerState(isVisibleToUser);
    }

    @Override
    public void showErrorWithStatus(String message) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (recommendAdapter != null) {
            recommendAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void signSuccess(String checkInTime) {
        ResourceUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis());
    }

    @Override
    public void startTimer() {
        if (isPaused || recommendAdapter == null) {
            return;
        }
        recommendAdapter.removeLastGatherItem();
        recommendAdapter.insertNextGatherItem();
    }

    /**
     * 去掉重复内容的房间
     */
    protected void removeDuplicateRooms(List<ChatRoom> dataList, List<ChatRoom> newList) {
        // Collects the room ids of type-0 items already shown. newList is walked backwards so
        // removing by index never shifts an element not yet visited. Example: shown A, B and new
        // B, C, B gives removals at index 2 then 0, leaving C. newList is changed in place, and
        // the caller then appends it.
        Map<String, String> map = new HashMap<>();
        for (ChatRoom item : dataList) {
            if (item.getItemType() != 0)
                continue;
            map.put(item.getRoom_id(), item.getRoom_name());
        }
        for (int i = newList.size() - 1; i >= 0; i--) {
            ChatRoom newItem = newList.get(i);
            if (map.containsKey(newItem.getRoom_id())) {
                newList.remove(i);
            }
        }
    }
}
