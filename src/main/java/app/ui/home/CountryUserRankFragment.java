/*
 * Shows one paged list of a country's user rankings for a single ranking type and time period.
 * init reads the arguments and builds the list, the load-more hook and pull-to-refresh, and
 * lazyFetchData then asks the presenter for page 1 and shows the loading view. The presenter
 * answers through getCountryUserRank or showErrorWithStatus, which close the refresh and loading
 * states and hand pages to the adapter. Every request sends the same countryId and
 * combinedRankType and differs only in its page number.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.home.ChatRoomWithCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.CountryUserRankPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.view.main.adapter.CountryUserRankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import app.span.GridDividerDecoration;
import app.vip.SVipPrivileges;

import app.binding2.FragmentCountryUserRankingListBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CountryUserRankFragment extends BaseVBFragment<FragmentCountryUserRankingListBinding, ChatRoomWithCountryLogic, CountryUserRankPresenterImp> implements ChatRoomWithCountryContract.CountryUserRankView {

    /**
     * Defaults to 0 here; init replaces it with the "ranking_type" argument when arguments exist.
     */
    int rankingType = 0;
    int timeRankingType = 1; // 1-日榜 2-周榜 3-月榜
    // rankingType + timeRankingType
    private int combinedRankType;
    private String countryId = "";

    private CountryUserRankingListAdapter rankingAdapter;

    @Override
    public void getCountryUserRank(int type, int page, List<Rankings> rankings) {
        if (viewBinding == null) return;

        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
        }

        // Only the first page, arriving while the loading placeholder is up, decides between the
        // empty view and content; later pages go straight to the adapter.
        if (page == 1 && viewBinding.content.isLoadingCurrentState()) {
            // An empty first page shows the empty hint and returns without calling the adapter.
            if (rankings.size() <= 0) {
                viewBinding.content.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            }
            viewBinding.content.showContent();
        }
        // The adapter receives the page number along with the rows, so it can tell a first page
        // from a later one.
        rankingAdapter.addDataWithPage(page, rankings);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding == null) return;
        // finishRefresh(false) closes a pull-to-refresh that is still open and marks it as failed.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (viewBinding.content.isLoadingCurrentState()) {
            viewBinding.content.showEmpty(R.drawable.default_empty, msg, "");
        }
        // Marks a pending load-more as failed so the adapter leaves its loading state.
        if (rankingAdapter != null && rankingAdapter.getLoadMoreModule().isLoading()) {
            rankingAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void onEvent() {
        rankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRankingItemClick(adapter, view, position);
        });
    }

    @Override
    protected void lazyFetchData() {
        // Page 1 is requested first, and the loading placeholder is shown right after; the
        // callbacks check that placeholder to choose empty or content.
        if (mPresenter != null) {
            mPresenter.getCountryUserRank(countryId, combinedRankType, 1);

        }
        viewBinding.content.showLoading();
    }

    private void init() {
        // Without arguments or a binding, setup stops here and the list, adapter and listeners are
        // left unset.
        if (getArguments() == null || viewBinding == null) return;
        countryId = getArguments().getString("country_id");
        rankingType = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 1);
        combinedRankType = rankingType + timeRankingType;

        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new GridDividerDecoration(getContext(), R.color.view_line_normal, 2, 1));

        // The adapter is given the time type as well, so each tab's rows are built for its own
        // period.
        rankingAdapter = new CountryUserRankingListAdapter(getContext(), timeRankingType);
        viewBinding.recyclerView.setAdapter(rankingAdapter);

        rankingAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(() -> {
                    loadNextPage();
                });
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshRanking(refreshLayout);
        });
    }

    /**
     * 下拉刷新
     */
    private void onRefreshRanking(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getCountryUserRank(countryId, combinedRankType, 1);
        }
        // Schedules the refresh header to close after 10000 ms as unsuccessful, acting as a
        // timeout; a response that arrives first closes it through getCountryUserRank or
        // showErrorWithStatus.
        viewBinding.refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
    }

    private void loadNextPage() {
        if (mPresenter != null) {
            // The next page number comes from the adapter, which tracks the pages already added.
            mPresenter.getCountryUserRank(countryId, combinedRankType, rankingAdapter.getPage());
        }
    }

    /**
     * 查看用户
     */
    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        Rankings rankings = rankingAdapter.getItem(position);
        if (rankings != null && getContext() != null) {
            // When this returns true, the detail page is not opened.
            if (SVipPrivileges.tryShowUsedPrivilegeHint(getContext(), 12, rankings.getSVIP(), rankings.rank_hint, rankings.getUser_id())) return;

            UserDetailActivity.start(getContext(), rankings.getUser_id());
        }
    }
}
