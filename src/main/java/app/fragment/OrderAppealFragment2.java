/*
 * Shows a paged list of order appeals from the order-hall presenter, always asking with second
 * argument 2. lazyFetchData shows the loading state and asks for page 1, and load-more asks for
 * the adapter's next page. getOrderAppealList switches the loading layout to empty or content on
 * page 1 and hands each page to the adapter. A row tap opens the appeal detail, and a tap on a
 * child view opens the poster's user page.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderRecentlyBannedAdapter;
import com.tordaza.wagas.R;

import java.util.List;

import app.binding2.OrderAppealBinding;
import app.span.GridDividerDecoration;

public class OrderAppealFragment2 extends BaseVBFragment<OrderAppealBinding, OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {

    private OrderRecentlyBannedAdapter appealAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // The loading state stays until getOrderAppealList receives page 1.
        viewBinding.loadingLayout.showLoading();
        // The same second argument, 2, is used by loadAppealList, so first and later pages come
        // from one list.
        mPresenter.getOrderHallList(1, 2);
    }

    @Override
    protected void onEvent() {
        appealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadAppealList);
        appealAdapter.setOnItemClickListener(this::onAppealItemClick);
        appealAdapter.setOnItemChildClickListener(this::onAppealChildClick);
    }

    private void loadAppealList() {
        if (mPresenter != null) {
            // Uses the adapter's page counter, so load-more continues after the last page
            // received.
            mPresenter.getOrderHallList(appealAdapter.getPage(), 2);
        }
    }

    private void onAppealItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        // The item is cast from the adapter argument and checked for null before its id is used.
        OrderHallBean data = (OrderHallBean) adapter.getItem(position);
        if (data != null) {
            OrderHallAppealDetailActivity.start(getContext(), data.getId());
        }
    }

    private void onAppealChildClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        // Reads from appealAdapter and starts the user page with the row's user_id.
        OrderHallBean data = appealAdapter.getItem(position);
        if (data != null) {
            UserDetailActivity.start(getContext(), data.getUser_id());
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new GridDividerDecoration(getContext(),
                R.color.view_line_normal, 2, 1,
                DensityUtils.dp2px(getContext(), 15.0F)));
        // Created after the RecyclerView is set up and before onEvent, which registers listeners
        // on it.
        appealAdapter = new OrderRecentlyBannedAdapter(getContext());
        viewBinding.recyclerView.setAdapter(appealAdapter);
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> list) {
        if (page == 1) {
            // An empty first page shows the empty state and returns early, so no data is passed to
            // the adapter.
            if (list.size() == 0) {
                viewBinding.loadingLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            } else if (viewBinding.loadingLayout.isLoadingCurrentState()) {
                viewBinding.loadingLayout.showContent();
            }
        }
        // Every non-empty page, and any later page even when empty, goes to the adapter together
        // with its page number.
        appealAdapter.addDataWithPage(page, list);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
