/*
 * A paged list of the user's own feedback entries, with pull-to-refresh, load-more and
 * tap-to-open-detail. Refresh asks the presenter for page 1 and load-more asks for the adapter's
 * current page. The presenter answers through getMyFeedbackList or showErrorWithStatus, and both
 * of them end the spinners. onEvent attaches listeners to the adapter built in onInitView, so it
 * relies on running after it. Every onResume calls autoRefresh, so returning to the screen reloads
 * from page 1. The other contract callbacks do nothing here.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.MyFeedbackAdapter;
import com.tordaza.wagas.R;

import app.span.GridDividerDecoration;
import app.binding2.PosterListBinding;
import org.greenrobot.eventbus.EventBus;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import toast.ToastUtils;

public class FeedbackListFragment extends BaseVBFragment<PosterListBinding, FAQListLogic, FAQListPresenterImp> implements FAQListContract.View {

    private MyFeedbackAdapter feedbackAdapter;


    @Override
    public void showErrorWithStatus(String msg) {
        // On an error, both the refresh spinner and the load-more footer are ended, so neither is
        // left spinning. Each step is guarded because the binding or the adapter may not exist
        // yet.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (feedbackAdapter != null) {
            feedbackAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.showToast(getContext(), msg);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getMyFeedbackList(int page, List<FeedbackBean> games) {
        if (viewBinding == null) return;
        // Page 1 is the answer to a refresh. It ends the spinner and shows the empty layout only
        // when that first page has no items. For example, page 1 with 0 items shows the empty
        // view, while page 3 with 0 items only passes through addDataWithPage.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if (games.size() == 0) {
                feedbackAdapter.setEmptyView(R.layout.layout_base_adapter_state_def_empty);
            }
        }
        // Every page, first or later, goes to the adapter together with its page number. games
        // must be non-null, because its size is read on page 1.
        feedbackAdapter.addDataWithPage(page, games);
    }

    @Override
    public void getSearchData(int page, CustomerFeedbackBean bean) {

    }

    @Override
    public void getFAQList(int page, List<FAQBean> games) {

    }

    @Override
    public void getOfficialInfo(String id, String type) {

    }

    @Override
    public void getFeedbackListByType(int currentPage, CustomerFeedbackBean bean) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        feedbackAdapter = new MyFeedbackAdapter(getContext());
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider spacing is 15dp, converted to pixels with the application context.
        viewBinding.recyclerFragment.addItemDecoration(new GridDividerDecoration(getContext(), R.color.item_selected_bg
                , 2, 5, DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 15.0F)));
        viewBinding.recyclerFragment.setAdapter(feedbackAdapter);

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        // Refresh always requests page 1, load-more requests the adapter's page, and a tap opens
        // the detail screen.
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        feedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> onFeedbackItemClick(adapter, view, position));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getMyFeedbackList(1);
    }

    private void onLoadMore() {
        // The adapter's own page counter decides which page is requested next.
        mPresenter.getMyFeedbackList(feedbackAdapter.getPage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment is unregistered only if EventBus currently has it registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stopRefreshing();
    }

    /**
     * Despite its name, this starts a refresh through autoRefresh. That fires onRefresh and so
     * requests page 1 again.
     */
    public void stopRefreshing() {
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    private void onFeedbackItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // The id of the tapped entry is passed to the detail activity, with 0 as the third
        // argument.
        String id = feedbackAdapter.getItem(position).getId();
        FeedbackDetailActivity.start(getContext(), id, 0);
    }
}
