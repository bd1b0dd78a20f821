/*
 * Shows one ranking board: the first three entries fill a podium header and the rest fill a paged
 * RecyclerView list. onInitView reads the two ranking types from the arguments, derives cacheKey,
 * builds the adapter and header, then shows any cached list at once. lazyFetchData either asks the
 * presenter for data with a loading state or, when the cache was shown, starts a pull-to-refresh.
 * The presenter answers through the view-contract methods getTop3, getRankingList and
 * showErrorWithStatus. Taps on a podium avatar or a list row go through openUserProfile, which can
 * show a privilege hint instead of navigating.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DataCache;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.model.home.RankingListLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import app.vip.SVipPrivileges;
import app.chatroom.RoomNavigator;
import app.span.GridDividerDecoration;
import app.binding2.RankingListBinding2;
import toast.ToastUtils;
import image.ImageLoader2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Acts as its own BaseView through getViewImp, so the presenter calls back into the contract
 * methods below.
 */
public class RankingListFragment2 extends BaseVBFragment<RankingListBinding2,RankingListLogic,RankingListPresenterImp>
        implements RankingListContract.View {

    /**
     * Both types come from the fragment arguments; together they pick the adapter layout, the
     * cache and request key, and the podium badge logic.
     */
    int rankingType = 0;
    int timeRankingType = 0;
    private RankingListAdapter rankingListAdapter;

    /**
     * Key for both the presenter request and the DataCache entry; it stays 0 when there are no
     * arguments.
     */
    private int cacheKey;
    /**
     * Set only by loadCachedRankings when a non-empty cached list was shown; it decides how
     * lazyFetchData starts.
     */
    private boolean cacheLoaded = false;

    /**
     * Podium views bound in initHeaderView; the number in each name is the podium place, and the
     * places 1 to 3 map to list indexes 0 to 2 in getTop3.
     */
    ImageView avatarNo2;

    ImageView  avatarNo1;

    ImageView  avatarNo3;

    TextViewUserName  nameNo2;

    TextViewUserName  nameNo1;

    TextViewUserName  nameNo3;

    TextView grossValueNo2;

    TextView grossValueNo1;

    TextView grossValueNo3;

    TextViewUserNo idNo2;

    TextViewUserNo idNo1;

    TextViewUserNo idNo3;

    LinearLayout llNo2;

    LinearLayout llNo1;

    LinearLayout llNo3;

    ImageView vipMedal1;

    ImageView vipMedal2;

    ImageView vipMedal3;

    ImageView  svipIcon1;
    ImageView  svipIcon2;
    ImageView  svipIcon3;

    TextView crystalLevel1;

    TextView crystalLevel2;

    TextView crystalLevel3;

    AppCompatTextView roomUrlMedal1;

    AppCompatTextView  roomUrlMedal2;

    AppCompatTextView roomUrlMedal3;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void lazyFetchData() {
        // Without a cached list, the adapter's current page is requested and a loading state is
        // shown; getRankingList and getTop3 later replace that state.
        if (!cacheLoaded) {
            if (mPresenter != null)
                mPresenter.getRankingList(rankingListAdapter.getPage(), cacheKey);
            viewBinding.contentLayout.showLoading();
        } else {
            // With cached data already visible, the refresh header is opened after 200 ms instead,
            // which runs refreshRankings for page 1.
            viewBinding.refreshLayout.autoRefresh(200);
        }
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // init must run first because loadCachedRankings needs cacheKey, the adapter and the
        // header views it sets up.
        init();
        loadCachedRankings();
    }

    private void initHeaderView() {

        // Inflates against the list's parent so layout params resolve, without attaching, because
        // the adapter owns the header view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ranking_list_header, (ViewGroup)viewBinding.rankingList.getParent(), false);
        rankingListAdapter.addHeaderView(view);
        avatarNo2 = view.findViewById(R.id.avatar_no2);
        avatarNo1 = view.findViewById(R.id.avatar_no1);
        avatarNo3 = view.findViewById(R.id.avatar_no3);
        vipMedal2=view.findViewById(R.id.vip_medal2);
        vipMedal1=view.findViewById(R.id.vip_medal1);
        vipMedal3=view.findViewById(R.id.vip_medal3);
        svipIcon1=view.findViewById(R.id.icon_svip1);
        svipIcon2=view.findViewById(R.id.icon_svip2);
        svipIcon3=view.findViewById(R.id.icon_svip3);
        nameNo2 = view.findViewById(R.id.name_no2);
        nameNo1 = view.findViewById(R.id.name_no1);
        nameNo3 = view.findViewById(R.id.name_no3);
        grossValueNo2 = view.findViewById(R.id.gross_value_no2);
        grossValueNo1 = view.findViewById(R.id.gross_value_no1);
        grossValueNo3 = view.findViewById(R.id.gross_value_no3);
        idNo2 = view.findViewById(R.id.tv_id_no2);
        idNo1 = view.findViewById(R.id.tv_id_no1);
        idNo3 = view.findViewById(R.id.tv_id_no3);
        llNo2=  view.findViewById(R.id.ll_no2);
        llNo1=  view.findViewById(R.id.ll_no1);
        llNo3=  view.findViewById(R.id.ll_no3);

        crystalLevel1 = view.findViewById(R.id.crystal_level1);
        crystalLevel2= view.findViewById(R.id.crystal_level2);
        crystalLevel3=view.findViewById(R.id.crystal_level3);

        roomUrlMedal1= view.findViewById(R.id.room_url_medal1);
        roomUrlMedal2= view.findViewById(R.id.room_url_medal2);
        roomUrlMedal3= view.findViewById(R.id.room_url_medal3);


    }

    private void init() {

        // Without arguments, setup stops here, and both ranking types and cacheKey keep their
        // default of 0.
        if (getArguments() == null)
        {
            return;
        }
        rankingType = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 0);

        // the request and cache key is derived from both ranking types
        if (timeRankingType == 0) {
            // Example: rankingType 6 with timeRankingType 0 gives 6 / 3 + 13 = 15, and rankingType
            // 0 gives 13. Integer division applies.
            cacheKey = rankingType / 3 + 13;
        } else {
            // Example: timeRankingType 2 with rankingType 1 gives a key of 3.
            cacheKey = timeRankingType + rankingType;
        }

        viewBinding.rankingList.setHasFixedSize(true);
        viewBinding.rankingList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rankingList.addItemDecoration(new GridDividerDecoration(getContext(), R.color.view_line_normal, 2, 1, DensityUtils.dp2px(getContext(), 15)));
        rankingListAdapter = new RankingListAdapter(getContext(), timeRankingType, rankingType);
        viewBinding.rankingList.setAdapter(rankingListAdapter);
        initHeaderView();

        // Load-more asks for the adapter's current page, while a pull-to-refresh always asks for
        // page 1.
        rankingListAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRankings);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshRankings);

        rankingListAdapter.setOnItemClickListener(this::onRankingItemClick);

    }

    /**
     * All three podium handlers hand the tapped entry to openUserProfile.
     */
    private void onFirstItemClick(Rankings topThree, View view) {
        openUserProfile(topThree);
    }

    private void onSecondItemClick(Rankings topThree, View view) {
        openUserProfile(topThree);
    }

    private void onThirdItemClick(Rankings topThree, View view) {
        openUserProfile(topThree);
    }

    private void loadMoreRankings() {
        if (mPresenter != null)
            mPresenter.getRankingList(rankingListAdapter.getPage(), cacheKey);
    }

    private void refreshRankings(RefreshLayout refreshLayout) {
        if (mPresenter != null)
            mPresenter.getRankingList(1, cacheKey);
        // Closes the header after 10000 ms, marked unsuccessful, if nothing closes it sooner;
        // getTop3 and showErrorWithStatus call finishRefresh as soon as a reply or an error
        // arrives.
        refreshLayout.finishRefresh(10000, false, false);
    }

    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter's data by position; a null entry is ignored.
        Rankings rankings = (Rankings) adapter.getData().get(position);
        if (rankings == null) return;
        openUserProfile(rankings);
    }

    private void loadCachedRankings() {
        // The cache entry name is "ranking_cache" plus the key, for example "ranking_cache15". A
        // missing or empty list leaves cacheLoaded false.
        List<Rankings> rankingsList = DataCache.getInstance(BaseApplication.getApplicationInstance()).getList("ranking_cache"+cacheKey, Rankings.class);
        if (rankingsList == null || rankingsList.isEmpty())
            return;
        cacheLoaded = true;
        // Example: 10 cached entries send indexes 0 to 2 to the podium and 3 to 9 to the list as
        // page 1. With three or fewer entries, all of them go to the podium and the list is not
        // filled.
        if(rankingsList.size() > 3){
            getTop3(rankingsList.subList(0, 3));
            getRankingList(1, rankingsList.subList(3, rankingsList.size()));
            return;
        }
        getTop3(rankingsList);
    }

    private void openUserProfile(Rankings rankings) {
        if (getContext() == null)
            return;

        // Passes 12 along with the entry's SVIP value, rank_hint and user id; a true result means
        // a hint was shown, and then no navigation happens.
        boolean hasShowHint = SVipPrivileges.tryShowUsedPrivilegeHint(
            getContext(),
            12,
            rankings.getSVIP(),
            rankings.rank_hint,
            rankings.getUser_id());
        if (hasShowHint) {
            return;
        }

        // When rankingType is 6, an entry opens a room with its text room and password; for any
        // other type it opens the user detail screen.
        if (rankingType == 6) {
            RoomNavigator.openRoom(getContext(), rankings.getUser_id(),rankings.getText_room(),rankings.getPassword());
        } else {
            UserDetailActivity.start(getContext(), rankings.getUser_id());
        }
    }



    /**
     * Builds one spannable line in this order: the honour medals (built at size 22), then the
     * crystal-level image, then the room-level image. The view is GONE only when all three are
     * absent. Example: no tags and only a crystal drawable gives a visible line with one image
     * span.
     */
    private void bindHonourTags(List<String> honourTags, Drawable crystalLevelDrawable, Drawable roomLevelDrawable, AppCompatTextView roomUrlMedal) {
        SpannableStringBuilder honourBuilder = null;
        if(honourTags != null && honourTags.size() > 0){
            honourBuilder = LevelBadgeUtils.buildMedalListWithSize(roomUrlMedal, honourTags,22);
        }
        if(crystalLevelDrawable == null && roomLevelDrawable == null && honourBuilder == null){
            roomUrlMedal.setVisibility(View.GONE);
        }
        else{
            roomUrlMedal.setVisibility(View.VISIBLE);
            // When medals exist, the level images are appended after them on the same builder;
            // otherwise a fresh builder holds only the images.
            SpannableStringBuilder roomBuilder = honourBuilder == null ? new SpannableStringBuilder() : honourBuilder;
            if(honourTags != null && honourTags.size() > 0){
            }
            if(crystalLevelDrawable != null){
                roomBuilder.append(ViewUtils.imageSpanBuilder(crystalLevelDrawable));
            }
            if(roomLevelDrawable != null){
                roomBuilder.append(ViewUtils.imageSpanBuilder(roomLevelDrawable));
            }
            roomUrlMedal.setText(roomBuilder);
        }
    }


    @Override
    public void getRankingList(int page, List<Rankings> rankingsList) {
        // Only a first-page reply that arrives while the loading state is shown switches to
        // content or to the empty hint; later pages leave the state alone. addDataWithPage handles
        // replacing or appending by page.
        if (page == 1 && viewBinding.contentLayout.isLoadingCurrentState()) {
            if (rankingsList.size() > 0) {
                viewBinding.contentLayout.showContent();
            } else
                viewBinding.contentLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }
        rankingListAdapter.addDataWithPage(page, rankingsList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getTop3(List<Rankings> rankingsList) {
        // Skips all binding once the fragment has no context.
        if (getContext() == null)
            return;

        // The podium list alone decides between content and the empty hint, so three or fewer
        // entries still count as content.
        if (rankingsList.size() > 0) {
            viewBinding.contentLayout.showContent();
        } else {
            viewBinding.contentLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }

        // A reply that arrives during a pull-to-refresh closes the header and shows the
        // update-interval toast.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.update_every_10_min);
        }
        // For any time ranking the gross values are hidden; nothing here sets them visible again,
        // and the text is still set below.
        if(timeRankingType>=1){
            grossValueNo2.setVisibility(View.GONE);
            grossValueNo1.setVisibility(View.GONE);
            grossValueNo3.setVisibility(View.GONE);

        }
        Drawable vipDrawable;
        // Each podium slot is filled only if the list reaches its index; otherwise it becomes
        // INVISIBLE, so the podium keeps its layout space. Place 1 uses a 70 dp avatar, and places
        // 2 and 3 use 49 dp.
        if (rankingsList.size() > 0) {
            llNo1.setVisibility(View.VISIBLE);
            Rankings rankings = rankingsList.get(0);
            int avatarSize = DensityUtils.dp2px(70);

            int realVip = rankings.getRealVip();
            // VIP levels below 6 are styled as level 0.
            nameNo1.applyVipStyle(realVip < 6 ? 0 : realVip, rankings.isRankHint());

            nameNo1.setText(rankings.getNickname());
            if (rankingType != 6) {
                idNo1.setUserNo(rankings.getUser_no(),rankings.getRealVip());

                ImageLoader2.loadAvatar(getContext(), ImageUrls.getFullUrl(rankings.getAvatar()), avatarSize, avatarNo1);

                // vip
                vipMedal1.setVisibility(View.GONE);
                // Clears the sex icon first, so an entry with a rank hint shows no icon and no
                // medal left over from an earlier bind.
                nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                if (!rankings.isRankHint()) {
                    nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(rankings.getSex()),
                        null);
                    // Medal lookup uses both the vip level and vip_time; the medal view was hidden
                    // above and is shown only when a drawable comes back.
                    vipDrawable = LevelBadgeUtils.getNobleMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    // A null medal drawable leaves the medal view hidden.
                    if (vipDrawable != null) {
                        vipMedal1.setVisibility(View.VISIBLE);
                        vipMedal1.setImageDrawable(vipDrawable);
                    }
                }

                // SVIP
                LevelBadgeUtils.setVipIcon(svipIcon1, rankings.getSVIP());

            } else {
                // In the type 6 branch, the id is shown as plain "ID:" text and the avatar gets a
                // placeholder image.
                idNo1.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatarWithPlaceholder(getContext(), ImageUrls.getFullUrl(rankings.getAvatar()), avatarSize, avatarNo1, R.drawable.default_empty);
                // The crystal image comes from cost_money. The room badge is the month icon for
                // this podium place when timeRankingType is 3, and is otherwise looked up by user
                // id.
                Drawable crystalLevelDrawable = LevelBadgeUtils.getRoomMealDrawable(rankings.getCost_money());
                Drawable roomLevelDrawable;
                if (timeRankingType == 3) {
                    roomLevelDrawable = LevelBadgeUtils.getMonthRankIcon(1);
                } else {
                    roomLevelDrawable = LevelBadgeUtils.getRoomRankDrawable(rankings.getUser_id());
                }
                bindHonourTags(rankings.getRoom_honour(), crystalLevelDrawable, roomLevelDrawable, roomUrlMedal1);

            }

            grossValueNo1.setText(rankings.getSummy());

            // The listener captures this call's entry and replaces any earlier listener, so a tap
            // always opens the latest data.
            avatarNo1.setOnClickListener(v -> {
                onFirstItemClick(rankings, v);
            });
        }else {
            llNo1.setVisibility(View.INVISIBLE);
        }

        // Same binding as place 1, with a smaller avatar and month icon 2.
        if (rankingsList.size() > 1) {
            llNo2.setVisibility(View.VISIBLE);
            Rankings rankings = rankingsList.get(1);
            int avatarSize = DensityUtils.dp2px(49);
            int realVip = rankings.getRealVip();
            nameNo2.applyVipStyle(realVip < 6 ? 0 : realVip, rankings.isRankHint());
            nameNo2.setText(rankings.getNickname());
            if (rankingType != 6) {
                idNo2.setUserNo(rankings.getUser_no(),rankings.getRealVip());

                ImageLoader2.loadAvatar(getContext(), ImageUrls.getFullUrl(rankings.getAvatar()), avatarSize, avatarNo2);
                // vip
                vipMedal2.setVisibility(View.GONE);
                nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                if (!rankings.isRankHint()) {
                    nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(rankings.getSex()),
                        null);
                    vipDrawable = LevelBadgeUtils.getNobleMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (vipDrawable != null) {
                        vipMedal2.setVisibility(View.VISIBLE);
                        vipMedal2.setImageDrawable(vipDrawable);
                    }
                }

                // SVIP
                LevelBadgeUtils.setVipIcon(svipIcon2, rankings.getSVIP());

            } else {
                idNo2.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatarWithPlaceholder(getContext(), ImageUrls.getFullUrl(rankings.getAvatar()), avatarSize, avatarNo2, R.drawable.default_empty);
                Drawable crystalLevelDrawable = LevelBadgeUtils.getRoomMealDrawable(rankings.getCost_money());
                Drawable roomLevelDrawable;
                if (timeRankingType == 3) {
                    roomLevelDrawable = LevelBadgeUtils.getMonthRankIcon(2);
                } else {
                    roomLevelDrawable = LevelBadgeUtils.getRoomRankDrawable(rankings.getUser_id());
                }
                bindHonourTags(rankings.getRoom_honour(), crystalLevelDrawable, roomLevelDrawable, roomUrlMedal2);
            }

            grossValueNo2.setText(rankings.getSummy());
            avatarNo2.setOnClickListener(v -> {
                onSecondItemClick(rankings, v);
            });
        }else {
            llNo2.setVisibility(View.INVISIBLE);
        }

        // Same binding as place 2, using index 2 and month icon 3.
        if (rankingsList.size() > 2) {
            llNo3.setVisibility(View.VISIBLE);
            Rankings rankings = rankingsList.get(2);
            int avatarSize = DensityUtils.dp2px(49);
            int realVip = rankings.getRealVip();
            nameNo3.applyVipStyle(realVip < 6 ? 0 : realVip, rankings.isRankHint());
            nameNo3.setText(rankings.getNickname());
            if (rankingType != 6) {
                idNo3.setUserNo(rankings.getUser_no(),rankings.getRealVip());

                ImageLoader2.loadAvatar(getContext(), ImageUrls.getFullUrl(rankings.getAvatar()), avatarSize, avatarNo3);
                // vip
                vipMedal3.setVisibility(View.GONE);
                nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                if (!rankings.isRankHint()) {
                    nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(rankings.getSex()),
                        null);
                    vipDrawable = LevelBadgeUtils.getNobleMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (vipDrawable != null) {
                        vipMedal3.setVisibility(View.VISIBLE);
                        vipMedal3.setImageDrawable(vipDrawable);
                    }
                }

                // SVIP
                LevelBadgeUtils.setVipIcon(svipIcon3, rankings.getSVIP());

            } else {
                idNo3.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatarWithPlaceholder(getContext(), ImageUrls.getFullUrl(rankings.getAvatar()), avatarSize, avatarNo3, R.drawable.default_empty);
                Drawable crystalLevelDrawable = LevelBadgeUtils.getRoomMealDrawable(rankings.getCost_money());
                Drawable roomLevelDrawable;
                if (timeRankingType == 3) {
                    roomLevelDrawable = LevelBadgeUtils.getMonthRankIcon(3);
                } else {
                    roomLevelDrawable = LevelBadgeUtils.getRoomRankDrawable(rankings.getUser_id());
                }
                bindHonourTags(rankings.getRoom_honour(), crystalLevelDrawable, roomLevelDrawable, roomUrlMedal3);
            }

            grossValueNo3.setText(rankings.getSummy());
            avatarNo3.setOnClickListener(v -> {
                onThirdItemClick(rankings, v);
            });
        }else {
            llNo3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On an error, the refresh is closed, the message is shown as the empty hint only while the
     * loading state is still up, and the message is always toasted.
     */
    @Override
    public void showErrorWithStatus(String message) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            if (viewBinding.contentLayout.isLoadingCurrentState())
                viewBinding.contentLayout.showEmpty(R.drawable.default_empty, message, "");
        }
        ToastUtils.showToast(getContext(),message);
    }

}
