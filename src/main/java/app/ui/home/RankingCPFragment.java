/*
 * Shows a paged CP ranking list whose rank type comes from the fragment arguments. onInitView sets
 * up the list and replays any ranking cached in MmkvStore under a per-type key; lazyFetchData then
 * either loads from the presenter behind a loading view or, once data has arrived, triggers a
 * pull-to-refresh. The presenter answers through the contract callbacks: getCPRankingList passes
 * pages to the adapter and closes the refresh and loading states, showErrorWithStatus closes them
 * on failure, and getActiveBannerInfo shows a clickable banner. Pull-to-refresh and load-more both
 * request pages by the adapter's page counter.
 */
package app.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.model.home.RankingListCPLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCPAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding2.RankingListBinding3;
import imageloader.ImageLoader;
import com.bumptech.glide.RequestManager;
import image.ImageLoader2;
import toast.ToastUtils;

public class RankingCPFragment extends BaseVBFragment<RankingListBinding3, RankingListCPLogic, RankingListCPPresenterImp> implements RankingListCPContract.View {


    /**
     * Created in onInitView only when the binding exists; onEvent and the presenter callbacks use
     * it afterwards.
     */
    RankingListOfCPAdapter adapter;
    /**
     * Glide manager whose requests default to the avatar placeholder; the banner load sets its own
     * placeholder.
     */
    private RequestManager imageRequestManager;

    @Override
    protected void onInitView(Bundle saveInstance) {
        imageRequestManager = ImageLoader.with(mContext).setDefaultRequestOptions(ImageLoader2.placeholderOptions(R.drawable.default_avatar));
        Bundle arguments = getArguments();
        int type = 1;
        if (arguments != null) {
            // If arguments exist but hold no "type" key, getInt returns 0 rather than the default
            // of 1.
            type = arguments.getInt("type");
        }
        rankType = type;
        if (viewBinding == null){
            return;
        }
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankingListOfCPAdapter(getContext());
        viewBinding.recycler.setAdapter(adapter);
        initHeaderView();

        // 读取上一次的榜单数据
        loadCachedRanking();
    }

    @Override
    protected void onEvent() {
        // Load-more requests the adapter's next page, and item-child clicks route avatar taps to
        // profile screens.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onAvatarClick(adapter, view, position));
        if (viewBinding == null) {
            return;
        }

        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) {
            return;
        }
        // hasLoaded is also set when cached data is replayed, so a cached list skips the loading
        // view and gets an auto-refresh after 200 ms, which runs onRefresh.
        if (hasLoaded) {
            viewBinding.refreshLayout.autoRefresh(200);
        } else {
            viewBinding.progressLayout.showLoading();
            // The first load asks for the adapter's initial page and for the weekly list.
            mPresenter.getCPRankingList(adapter.getInitPage(), rankType);
            mPresenter.getWeeklyCpRankingList();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void initHeaderView() {
    }
    private void onBannerClick(ActiveBannerInfo info, View view) {
        WebViewActivity.startWithTitle(getContext(), info.getUrl(), "");
    }


    // 下拉刷新处理后续事宜。
    private void onRefresh(RefreshLayout refreshLayout) {

        mPresenter.getCPRankingList(adapter.getInitPage(), rankType);

        // Schedules the refresh to end as unsuccessful after 10000 ms as a fallback; a result in
        // getCPRankingList or an error in showErrorWithStatus closes it sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
    }

    // 加载更多的数据。
    private void loadMoreData() {

        // The adapter's current page counter decides which page is requested; the result comes
        // back through getCPRankingList.
        mPresenter.getCPRankingList(adapter.getPage(), rankType);
    }

    // cp榜 头像点击事件
    private void onAvatarClick(BaseQuickAdapter adapter, View view, int position) {

        RankingCPBean intemp = (RankingCPBean) adapter.getItem(position);

        if (intemp == null) {
            return;
        }

        // Each CP row has two avatars: the first opens the profile for user_id, the second the
        // profile for accepter_id.
        if (view.getId() == R.id.user_avatar_1) {
            UserDetailActivity.start(getActivity(), intemp.getUser_id());
        } else if (view.getId() == R.id.user_avatar_2) {
            UserDetailActivity.start(getActivity(), intemp.getAccepter_id());
        }
    }

    @Override
    public void showErrorWithStatus(String message) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
            // Marking load-more as failed leaves the page available to request again.
            if (adapter != null && adapter.getLoadMoreModule().isLoading()) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void getHeadList(List<RankingCPBean> body) {

    }

    @Override
    public void getUserRank(RankingCPBean currentUser, List<RankingCPBean> rankList) {

    }

    @Override
    public void getCPRankingList(int page, List<RankingCPBean> body) {
        // Set before the binding check, so later visibility changes refresh instead of showing the
        // loading view again.
        hasLoaded = true;
        if (viewBinding == null) {
            return;
        }
        // The refresh-interval toast appears only when a pull-to-refresh is open.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.update_every_10_min);
        }
        if (viewBinding != null && viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showContent();
        }
        adapter.addDataWithPage(page, body);
    }

    @Override
    public void getWeeklyCpRankingList(List<RankingCPBean> body) {

    }

    @Override
    public void getActiveBannerInfo(final ActiveBannerInfo info) {
        if (viewBinding == null) {
            return;
        }
        // The banner stays hidden unless both icon and URL are non-empty; the icon is requested
        // through ImageUrls.withSize at 720.
        if (!TextUtils.isEmpty(info.getIcon()) && !TextUtils.isEmpty(info.getUrl())) {
            viewBinding.topCardView.setVisibility(View.VISIBLE);
            imageRequestManager.load(ImageUrls.withSize(info.getIcon(), 720))
                    .placeholder(R.drawable.default_preloading)
                    .into(viewBinding.topicImage);

            // A click opens the banner URL in a web view with an empty title.
            viewBinding.topicImage.setOnClickListener((view) -> onBannerClick(info, view));
        }
    }

    @Override
    public void delCpRelation(String msg) {

    }
    /**
     * Becomes true on the first list result, cached or fetched; lazyFetchData reads it to choose
     * between refreshing and a full load.
     */
    private boolean hasLoaded = false;

    /**
     * The rank type from the arguments; it forms part of the cache key and is sent with every list
     * request.
     */
    private int rankType = 1;

    // 缓存榜单的KEY.
    private static final String RANKING_CACHE = "ranking_cp_cache";

    // 读取缓存的榜单数据
    private void loadCachedRanking() {
        // The key joins the prefix and the rank type, so type 1 reads "ranking_cp_cache1".
        RankingCPBeanMain main = MmkvStore.getInstance().getObject(RANKING_CACHE + rankType, RankingCPBeanMain.class);

        if (main == null){
            return;
        }
        // 头部
        if (main.getUser_rank() != null && main.getTotal_list() != null) {
            getUserRank(main.getUser_rank(), main.getTotal_list());
        }

        // list。
        if (main.getList() != null) {
            // Cached data replays as page 1: rank type 1 shows the new list and other types show
            // the plain list, and passing through getCPRankingList also sets hasLoaded.
            getCPRankingList(1, rankType == 1 ? main.getNewList() : main.getList());
        }

        // The banner is requested here only when a cache entry was found and the presenter is
        // attached.
        if (mPresenter != null) {
            mPresenter.getActivityBannerInfo();
        }

    }

}
