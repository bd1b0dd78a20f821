/*
 * Shows a paged ranking of chat rooms for one country and time range, both read from the fragment
 * arguments. lazyFetchData and pull-to-refresh request page 1, and the load-more module requests
 * the page the adapter reports. The presenter answers through getChatRoomList or
 * showErrorWithStatus, which close the refresh indicator and switch the progress layout between
 * empty and content. onInitView must run first, because it stores the two filter values and
 * creates the adapter that every later callback uses.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.home.ChatRoomOfCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.ChatRoomOfCountryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCountryAdapter;
import com.tordaza.wagas.R;

import java.util.List;

import app.chatroom.RoomNavigator;
import app.binding2.PosterListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 本地排行榜 fragment
 */
public class CountryRankingFragment extends BaseVBFragment<PosterListBinding,ChatRoomOfCountryLogic,ChatRoomOfCountryPresenterImp>
        implements ChatRoomOfCountryContract.View {

    /**
     * Ranking period sent with every page request; it is "7" when the argument is absent.
     */
    private String timeRankingType;
    /**
     * Country filter sent with every page request; it may be null when the argument is absent.
     */
    private String countryId;
    private RankingListOfCountryAdapter adapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }
    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator as failed after 10000 ms, unless a response or error closes
        // it sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
        if (mPresenter != null)
            mPresenter.getChatRoomList(1, this.countryId, this.timeRankingType);

    }

    private void onLoadMore() {
        if (mPresenter != null)
            mPresenter.getChatRoomList(adapter.getPage(), countryId, timeRankingType);
    }

    /**
     * The adapter's own item is used rather than the quickAdapter parameter, so both must be the
     * same list.
     */
    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ChatRoom bean = adapter.getItem(position);
        RoomNavigator.enterChatRoom(view.getContext(), bean);
    }



    @Override
    public void getChatRoomList(int currentPage, List<ChatRoom> results) {
        if (viewBinding == null) return;
        // Only page 1 controls the refresh indicator and the empty or content state; later pages
        // just append.
        if (currentPage == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if (results.size() == 0) {
                // 数据为空
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            } else {
                viewBinding.progressLayout.showContent();
            }
        }
        // Every page is handed to the adapter with its number, including an empty page 1, so the
        // adapter's state follows the response.
        adapter.addDataWithPage(currentPage, results);
    }

    @Override
    public void showErrorWithStatus(String errMsg) {
        if (viewBinding == null) return;
        // Closes the refresh indicator as failed. An error after load-more also marks that load as
        // failed, so the user can retry it.
        viewBinding.refreshLayout.finishRefresh(false);
        if (adapter == null) return;
        if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
        // Existing rows stay visible after a failed request; the empty view appears only when
        // nothing was loaded before.
        if (adapter.getData().isEmpty()) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressLayout.showContent();
        }
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) return;
        // The loading view stays up until getChatRoomList or showErrorWithStatus replaces it.
        viewBinding.progressLayout.showLoading();
        if (mPresenter != null)
            mPresenter.getChatRoomList(1, countryId, timeRankingType);
    }

    @Override
    protected void onEvent() {
        // donothing
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments or a binding nothing is set up, including the adapter and the
        // listeners.
        if (getArguments() == null || viewBinding == null) return;
        this.timeRankingType = getArguments().getString("time_ranking_type", "7");
        this.countryId = getArguments().getString("country_id");
        this.adapter = new RankingListOfCountryAdapter(getContext());
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(adapter);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }
}
