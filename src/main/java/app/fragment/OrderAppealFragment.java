/*
 * Shows appeal orders in a padded two-column grid that loads page by page. lazyFetchData shows the
 * loading state and asks the presenter for page 1, and the adapter's load-more module asks for the
 * adapter's current page. Results arrive in getOrderAppealList, which handles the empty and
 * first-page states before adding data. Child taps open the appeal detail, or the user detail for
 * super admins.
 */
package app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdapter;
import com.tordaza.wagas.R;

import java.util.List;

import app.binding2.OrderAppealBinding;
import app.span.GridDividerDecoration;

/**
 *订单中心-投诉单
 */
public class OrderAppealFragment extends BaseVBFragment<OrderAppealBinding, OrderHallLogic, OrderHallPresenterImp>
    implements OrderHallContract.View {

    private OrderAppealAdapter appealAdapter;
    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.loadingLayout.showLoading();
        // The second argument is 1 here and in loadNextPage, so both first and later pages use the
        // same request.
        mPresenter.getOrderHallList(1, 1);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 14dp side padding on the list itself, converted with the application context.
        int padding = DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 14);
        viewBinding.recyclerView.setPaddingRelative(padding, 0, padding, 0);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spacing = DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 8);
        viewBinding.recyclerView.addItemDecoration(new GridDividerDecoration(getContext(), R.color.transparent, 0, spacing));
        appealAdapter = new OrderAppealAdapter(getContext());
        viewBinding.recyclerView.setAdapter(appealAdapter);
    }

    @Override
    protected void onEvent() {
        appealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // Branches on the tapped child view's id; taps with a null item are ignored.
        appealAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderHallBean orderHallBean = appealAdapter.getItem(position);
            if (orderHallBean == null) return;
            if (view.getId() == R.id.appeal) {
                //投诉
                OrderHallAppealDetailActivity.start(getContext(), orderHallBean.getId());
            } else if (view.getId() == R.id.user_avatar) {
                //用户详情
                if (!ResourceUtils.isSuperAdmin()) return;
                // Reached only when ResourceUtils.isSuperAdmin() is true; otherwise the avatar tap
                // does nothing.
                UserDetailActivity.start(getContext(), orderHallBean.getUser_id());
            }
        });
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> orderAppealList) {
        // An empty page 1 shows the empty state and returns before the adapter is touched. A
        // non-empty page 1 switches to content only while the loading state is still showing.
        if (page == 1) {
            if (orderAppealList.size() == 0) {
                viewBinding.loadingLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            } else if (viewBinding.loadingLayout.isLoadingCurrentState()) {
                viewBinding.loadingLayout.showContent();
            }
        }
        appealAdapter.addDataWithPage(page, orderAppealList);
    }

    private void loadNextPage() {
        // The page number comes from the adapter, which addDataWithPage keeps.
        if (mPresenter != null) mPresenter.getOrderHallList(appealAdapter.getPage(), 1);
    }

    /**
     * Errors are ignored, so the loading layout stays in whatever state it was in.
     */
    @Override
    public void showErrorWithStatus(String error) {

    }
}
