/*
 * Shows a gift wall as a three-column staggered grid with pull-to-refresh and paged loading
 * through a presenter. A refresh, started automatically on the first fetch or by the retry button,
 * requests the adapter's initial page. Reaching the end of the list requests the adapter's stored
 * page. getGiftWall merges each result and moves that stored page forward, while loadingError and
 * showErrorWithStatus handle failures. The result and error callbacks check for a null binding
 * first.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding2.HomeNewChatRoomBinding;
import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.main.adapter.HomeDisGiftWallAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeGiftWallFragment
        extends BaseVBFragment<HomeNewChatRoomBinding, HomeDiscoveryGiftWallLogic, HomeDiscoveryGiftWallPresenterImp>
        implements HomeDiscoveryGiftWallContract.View {

    private HomeDisGiftWallAdapter adapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HomeDisGiftWallAdapter(getContext());
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        viewBinding.recyclerView.setAdapter(adapter);

        // Paging is driven only by the adapter's load-more module; the refresh layout's own
        // load-more is turned off below.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGifts);
        adapter.setOnItemClickListener(this::onGiftItemClick);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshGifts);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) {
            return;
        }
        // Calling autoRefresh with a delay argument of 200 fires onRefreshGifts, which requests
        // the first page.
        viewBinding.refreshLayout.autoRefresh(200);
    }

    /**
     * Page 1 replaces the list and turns paging back on; later pages append their items and mark
     * the load as complete. In both cases the next page becomes pPage + 1. An empty result ends
     * paging, and on page 1 it also empties the list. Example: page 1 with 15 items sets the next
     * page to 2; if page 2 then returns nothing, loadMoreEnd(true) is called and the next page
     * stays 2.
     */
    @Override
    public void getGiftWall(int pPage, List<DisGiftWall> data) {
        if (viewBinding == null) {
            return;
        }
        if (pPage == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        if (data.size() == 0) {
            if (pPage == 1) {
                adapter.setNewData(data);
            }
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            if (pPage == 1) {
                viewBinding.refreshLayout.finishRefresh();
                adapter.setNewData(data);
                adapter.getLoadMoreModule().setEnableLoadMore(true);//可以上拉加载更多
            } else {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();//加载完成
            }
            adapter.setPage(pPage + 1);
        }
    }

    /**
     * With nothing on screen, the error replaces the list as an empty view whose retry starts a
     * refresh. If items are already shown, they stay and the message appears as a toast.
     */
    @Override
    public void loadingError(int stateCode, String msg) {
        if (viewBinding == null) {
            return;
        }
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(viewBinding.recyclerView,
                    R.drawable.default_no_netword, msg, this::onRetryClick);
        } else {
            ToastUtils.showToast(getContext(), msg);
        }
    }

    /**
     * The header finishes as a failed refresh, and paging is ended so the error does not trigger
     * more load requests.
     */
    @Override
    public void showErrorWithStatus(String error) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    private void onRetryClick(View v) {
        viewBinding.refreshLayout.autoRefresh();
    }

    private void onRefreshGifts(RefreshLayout refreshLayout) {
        // Schedules the refresh to end as unsuccessful after a 10000 delay, so the header stops
        // even if no result arrives.
        viewBinding.refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
        if (mPresenter != null) {
            // A refresh always starts from the adapter's initial page, while loading more uses the
            // page stored by getGiftWall.
            mPresenter.getGiftWall(adapter.getInitPage());
        }
    }

    private void loadMoreGifts() {
        if (mPresenter != null) {
            mPresenter.getGiftWall(adapter.getPage());
        }
    }

    /**
     * The adapter parameter hides the field. A tapped wall entry opens the user detail screen for
     * its accept id, and a null item is ignored.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        DisGiftWall data = (DisGiftWall) adapter.getItem(position);
        if(data != null){
            UserDetailActivity.start(getActivity(), data.getAccept_id());
        }
    }
}
