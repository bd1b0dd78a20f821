/*
 * Shows a paged list of customer feedback for one type, plus a separate paged list of search
 * results, both loaded through the FAQ-list presenter. Every request goes through
 * mPresenter.getFeedbackListByType with the current feedbackType, filterSelected and keyword. The
 * presenter answers through getFeedbackListByType, which fills the main list, or through
 * getSearchData, which fills and shows the search list. The sort toggle, switchType and onResume
 * each reload by calling autoRefresh on the refresh layout, which runs onRefresh for page 1.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.CustomerFeedbackAdapter;
import com.tordaza.wagas.R;

import java.util.List;

import app.binding2.CustomerFeedbackBinding;
import app.span.GridDividerDecoration;
import toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;

public class CustomerFeedbackFragment extends BaseVBFragment<CustomerFeedbackBinding, FAQListLogic, FAQListPresenterImp>
        implements FAQListContract.View, OnLoadMoreListener, OnItemClickListener {

    /**
     * Adapter of the main list; it is created in onInitView and must exist before onEvent
     * registers its listeners.
     */
    private CustomerFeedbackAdapter feedbackAdapter;
    private CustomerFeedbackAdapter searchAdapter;
    /**
     * Sent as the type argument of every request; it starts at 5 until switchType replaces it.
     */
    private int feedbackType = 5;
    /**
     * Filter flag sent with every request and mirrored in the selected state of imageSort.
     */
    private boolean filterSelected = false;
    /**
     * Current search text; empty or null means the main list is active, both for onLoadMore and
     * for the keyword sent by onRefresh.
     */
    private String keyword;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        // Each tap on the sort icon flips the filter and reloads page 1 through autoRefresh.
        viewBinding.imageSort.setOnClickListener(this::onFilterClick);
        viewBinding.searchInput.setOnCompleteListener(this::onSearch);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Both adapters share this listener, and onLoadMore pages searchAdapter while a keyword is
        // set, otherwise feedbackAdapter.
        feedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        feedbackAdapter.setOnItemClickListener(this);

        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setLimitItemCount(10);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    private void onFilterClick(View view) {
        // Flips the filter, for example from false to true, then marks the icon selected so its
        // look matches the flag sent on the reload.
        filterSelected = !filterSelected;
        view.setSelected(filterSelected);
        if (viewBinding != null) {
            // autoRefresh runs the onRefresh listener registered in onEvent, so the new filter
            // value is used from page 1.
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Returns Unit because the search input's complete listener expects a Kotlin-style callback;
     * returning null is accepted for it.
     */
    private Unit onSearch(String keyword) {
        this.keyword = keyword;
        // An empty search only hides the search list and sends no request; the main list stays as
        // it is.
        if (TextUtils.isEmpty(keyword)) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            // The loading HUD shown here is closed by dismiss in getSearchData or
            // showErrorWithStatus.
            showHUD(R.string.loading);
            if (mPresenter != null) {
                mPresenter.getFeedbackListByType(1, feedbackType, filterSelected, keyword);
            }
        }
        return null;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Sends the stored keyword too, so pulling to refresh during a search reloads page 1 of
        // that search.
        mPresenter.getFeedbackListByType(1, feedbackType, filterSelected, this.keyword);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        if (viewBinding == null) {
            return;
        }
        // Both lists use the same adapter class, which lets onItemClick and onLoadMore serve both
        // of them.
        feedbackAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerFragment.addItemDecoration(new GridDividerDecoration(getContext(), R.color.item_selected_bg,
                DensityUtils.dp2px(1.0F), 0));
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(feedbackAdapter);

        searchAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerSearch.addItemDecoration(new GridDividerDecoration(getContext(), R.color.item_selected_bg,
                DensityUtils.dp2px(1.0F), 0));
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
    }

    public static CustomerFeedbackFragment newInstance() {
        return new CustomerFeedbackFragment();
    }


    public void switchType(int type, String title) {
        if (viewBinding == null) {
            return;
        }
        // Clearing the keyword sends the refresh below and later load-more calls back to the main
        // list.
        keyword = "";
        viewBinding.recyclerSearch.setVisibility(View.GONE);
        // Types 9 and 8 always switch the filter on
        if (type == 9 || type == 8) {
            filterSelected = true;
            viewBinding.imageSort.setSelected(true);
        }
        // Set before autoRefresh so that the triggered onRefresh requests the new type; a filter
        // that was already on stays on for the other types.
        feedbackType = type;
        // Empties the main list at once, so rows of the old type are not shown while the new type
        // loads.
        feedbackAdapter.setNewInstance(null);
        viewBinding.searchInput.setText("");
        viewBinding.titleText.setText(title);
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void getOfficialInfo(String qq, String mp) {

    }

    @Override
    public void getFAQList(int pageIndex, List<FAQBean> list) {

    }

    @Override
    public void getFeedbackListByType(int pageIndex, CustomerFeedbackBean bean) {
        if (viewBinding == null) {
            return;
        }
        // Only a page-1 result ends the pull-to-refresh animation; later pages come from
        // load-more.
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // Puts the count from the response into the localized today_answer_count format string.
        viewBinding.textAnswerCount.setText(StringUtils.formatStringCurrentLocale(getString(R.string.today_answer_count), bean.getCount()));
        // The page number goes with the data, so the adapter can tell page 1 of a refresh from an
        // appended page.
        feedbackAdapter.addDataWithPage(pageIndex, bean.getResult());
    }

    @Override
    public void getMyFeedbackList(int pageIndex, List<FeedbackBean> list) {

    }

    @Override
    public void getSearchData(int pageIndex, CustomerFeedbackBean bean) {
        if (viewBinding == null) {
            return;
        }
        // Closes the HUD that onSearch opened before the request.
        dismiss();
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // Search results only become visible once data has arrived; onSearch with an empty keyword
        // and switchType hide them again.
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        searchAdapter.addDataWithPage(pageIndex, bean.getResult());
    }

    @Override
    public void onLoadMore() {
        // For example, with keyword "abc" the next page number comes from searchAdapter and "abc"
        // is sent; with an empty keyword feedbackAdapter is paged.
        CustomerFeedbackAdapter pagedAdapter = TextUtils.isEmpty(this.keyword) ? feedbackAdapter : searchAdapter;
        mPresenter.getFeedbackListByType(
                pagedAdapter.getPage(), feedbackType, filterSelected, this.keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters are CustomerFeedbackAdapter, so this check passes for taps in either list;
        // the local variable shadows the field.
        if (adapter instanceof CustomerFeedbackAdapter) {
            CustomerFeedbackAdapter feedbackAdapter = (CustomerFeedbackAdapter) adapter;
            // Reads the row from the adapter that was tapped, so the id fits whichever list is
            // visible.
            String feedbackId = feedbackAdapter.getItem(position).getId();
            FeedbackDetailActivity.start(requireContext(), feedbackId, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewBinding != null) {
            // Runs on every resume, including a return from FeedbackDetailActivity, so the list is
            // reloaded from page 1.
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (feedbackAdapter != null) {
            // Ends load-more on the main list only; searchAdapter's load-more state is left as it
            // is.
            feedbackAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.showToast(getContext(), msg);
    }
}
