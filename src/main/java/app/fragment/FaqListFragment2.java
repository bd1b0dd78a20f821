/*
 * Shows one type of FAQ entries in a paged list, with the type read from the fragment arguments.
 * loadCachedList first fills the list from CacheManager, and onEvent then starts a refresh that
 * asks the presenter for page 1. The presenter answers through getFAQList, which feeds the adapter
 * page by page, while load-more requests the adapter's next page. Errors stop both the refresh and
 * load-more and show a toast.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FaqDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.FAQAdapter;
import com.tordaza.wagas.R;

import java.util.List;

import app.binding2.PosterListBinding;
import app.skin.CacheManager;
import app.span.GridDividerDecoration;
import toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FaqListFragment2 extends BaseVBFragment<PosterListBinding, FAQListLogic, FAQListPresenterImp> implements FAQListContract.View {

    private FAQAdapter faqAdapter;
    /**
     * Read from the "type" argument in onInitView and sent as the first argument of every
     * getFAQList request.
     */
    private int faqType;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
    }

    // Shows the cached FAQ list of this type, if there is one
    private void loadCachedList() {
        // The cache key is built from the type, so type 3 reads "faq_list_3".
        List<FAQBean> list = CacheManager.getInstance().getList(
                "faq_list_" + faqType,
                FAQBean.class
        );
        // A missing or empty cache shows nothing, and the list waits for the network result.
        if (list != null && !list.isEmpty()) {
            // Cached rows go through the same path as a network page 1, so the refresh that
            // follows adds them again as page 1.
            getFAQList(1, list);
        }
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        // Row taps read from faqAdapter itself and not from the adapter argument.
        faqAdapter.setOnItemClickListener(this::onFaqItemClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        faqAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // Started here, after the listeners are set, so its onRefresh callback loads page 1 from
        // the presenter.
        viewBinding.refreshLayout.autoRefresh();
    }

    private void onFaqItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        FAQBean item = faqAdapter.getItem(position);
        // Opens the detail screen with only the id of the tapped FAQ.
        FaqDetailActivity.start(getContext(), item.getId());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        // The argument order here is type first, then page, unlike the callback getFAQList, which
        // takes page first.
        mPresenter.getFAQList(faqType, 1);
    }

    private void onLoadMore() {
        if (mPresenter == null) {
            return;
        }
        // Asks for the page number that faqAdapter reports as next.
        mPresenter.getFAQList(faqType, faqAdapter.getPage());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance; a missing key gives type 1.
        faqType = getArguments().getInt("type", 1);
        faqAdapter = new FAQAdapter();
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.addItemDecoration(new GridDividerDecoration(getContext(),
                R.color.view_line_normal, 2, 1,
                DensityUtils.dp2px(getContext(), 15.0F)));
        viewBinding.recyclerFragment.setAdapter(faqAdapter);
        // Runs after the adapter is attached, so cached rows can be shown before onEvent starts
        // the refresh.
        loadCachedList();
    }

    public static FaqListFragment2 newInstance(int type) {
        FaqListFragment2 fragment = new FaqListFragment2();
        Bundle args = new Bundle();
        // Stores the type under the same "type" key that onInitView reads.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getOfficialInfo(String qq, String mp) {

    }

    @Override
    public void getFAQList(int pageIndex, List<FAQBean> list) {
        if (viewBinding == null) {
            return;
        }
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh();
            // An empty first page sets the adapter's empty layout; later empty pages leave it
            // unchanged.
            if (list.size() == 0) {
                faqAdapter.setEmptyView(R.layout.layout_base_adapter_state_def_empty);
            }
        }
        // Called for empty pages too, so the adapter still receives page 1 or a final empty page.
        faqAdapter.addDataWithPage(pageIndex, list);
    }

    @Override
    public void getFeedbackListByType(int pageIndex, CustomerFeedbackBean bean) {

    }

    @Override
    public void getMyFeedbackList(int pageIndex, List<FeedbackBean> list) {

    }

    @Override
    public void getSearchData(int pageIndex, CustomerFeedbackBean bean) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (faqAdapter != null) {
            // Marks load-more as finished so a failed page is not requested again automatically.
            faqAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.showToast(getContext(), msg);
    }
}
