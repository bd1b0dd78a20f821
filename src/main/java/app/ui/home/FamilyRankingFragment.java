/*
 * Shows a family ranking for one ranking type: the first three families fill a header with avatar,
 * flag, name and member count, and the rest fill a list below it. onInitView reads the type,
 * builds the list and header, and draws any cached ranking for that type. lazyFetchData then
 * either refreshes over the cached content or shows a loading screen and asks the presenter for
 * page 1. The presenter answers through getTop3 and getFamilyList. getActivityInfo passes activity
 * data to a view model that the hosting activity shares.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DataCache;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.model.home.FamilySquareLogic;
import com.lorvofen.liaoba.presenter.home.impl.FamilySquarePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.view.main.adapter.FamilyRankingAdapter;
import com.tordaza.wagas.R;

import java.util.List;

import app.binding2.LayoutListCommonBinding;
import imageloader.ImageLoader;
import image.ImageLoader2;
import com.bumptech.glide.RequestManager;
import app.navigation.ImagePreviewHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.span.GridDividerDecoration;
import app.viewmodel2.FamilyViewModel;

public class FamilyRankingFragment extends BaseVBFragment<LayoutListCommonBinding, FamilySquareLogic, FamilySquarePresenterImp>
        implements FamilySquareContract.View {
    /**
     * Inflates the header against the recycler's parent, so it gets the right layout params, but
     * does not attach it there, because the adapter owns it. It must run after rankingAdapter is
     * created, and before getTop3, which uses every view cached here.
     */
    private void addRankHeader() {
        if (viewBinding == null) return;
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_family_rank_head,
                (ViewGroup) viewBinding.recycler.getParent(), false);
        rankingAdapter.addHeaderView(headerView);

        containerTop1 = headerView.findViewById(R.id.fl_family_top1);
        containerTop2 = headerView.findViewById(R.id.fl_family_top2);
        containerTop3 = headerView.findViewById(R.id.fl_family_top3);
        avatarTop1 = headerView.findViewById(R.id.family_avatar1);
        avatarTop2 = headerView.findViewById(R.id.family_avatar2);
        avatarTop3 = headerView.findViewById(R.id.family_avatar3);
        valueTop1 = headerView.findViewById(R.id.value1);
        valueTop2 = headerView.findViewById(R.id.value2);
        valueTop3 = headerView.findViewById(R.id.value3);
        nameTop1 = headerView.findViewById(R.id.name1);
        nameTop2 = headerView.findViewById(R.id.name2);
        nameTop3 = headerView.findViewById(R.id.name3);
        memNumTop1 = headerView.findViewById(R.id.mem_num1);
        memNumTop2 = headerView.findViewById(R.id.mem_num2);
        memNumTop3 = headerView.findViewById(R.id.mem_num3);
        flagTop1 = headerView.findViewById(R.id.country_flag1);
        flagTop2 = headerView.findViewById(R.id.country_flag2);
        flagTop3 = headerView.findViewById(R.id.country_flag3);
    }

    /**
     * Header views cached by addRankHeader. Suffix 1 is first place, 2 second, 3 third.
     */
    private ImageView avatarTop1;
    private ImageView avatarTop2;
    private ImageView avatarTop3;
    private ImageView flagTop1;
    private ImageView flagTop2;
    private ImageView flagTop3;
    private TextView valueTop1;
    private TextView valueTop2;
    private TextView valueTop3;
    private TextView nameTop1;
    private TextView nameTop2;
    private TextView nameTop3;
    private TextView memNumTop1;
    private TextView memNumTop2;
    private TextView memNumTop3;
    private FrameLayout containerTop1;
    private FrameLayout containerTop2;
    private FrameLayout containerTop3;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // A missing key gives 1. With no arguments at all, type stays 0. The type selects the
            // adapter mode, the cache key and the presenter request.
            type = getArguments().getInt("type", 1);
        }

        if (viewBinding == null) return;
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        imageLoader = ImageLoader.with(getContext());
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(getContext(), R.color.view_line_normal, 2, 5,
                DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 14f), 0));
        rankingAdapter = new FamilyRankingAdapter(getContext(), type);
        viewBinding.recycler.setAdapter(rankingAdapter);
        // The header is added before loadCache, because loadCache may call getTop3, which writes
        // into the header views.
        addRankHeader();
        loadCache();
    }

    private boolean isRankingValueVisible() {
        return false;
    }

    /**
     * Set in onInitView and used by getTop3 for avatar and flag images.
     */
    RequestManager imageLoader;

    @Override
    public void showErrorWithStatus(String errorMessage) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding != null) {
            // Cached content is already visible, so only the pull-to-refresh indicator runs, and
            // its listener (onRefresh) requests the data. Without a cache, the full-screen loading
            // state is shown, and getTop3 later replaces it.
            if (hasCache) {
                viewBinding.refreshLayout.autoRefresh();
            } else {
                viewBinding.progress.showLoading();
                mPresenter.getFamilyRankingList(1, type);
            }
        }
    }

    FamilyRankingAdapter rankingAdapter;

    private int type;

    @Override
    protected void onEvent() {
        if (viewBinding == null) return;
        // Listeners are attached here rather than in onInitView. Both depend on the binding and
        // the adapter that onInitView created.
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        rankingAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyBean item = rankingAdapter.getItem(position);
        // getItem can return null, for example when the position is outside the data, so nothing
        // opens in that case.
        if (item != null) {
            ImagePreviewHelper.openFamilyDetails(getContext(), item.getFamily_id());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getFamilyRankingList(1, type);
        }
        // Acts as a fallback. If no response ends the refresh first, the indicator finishes as
        // failed after 10000 ms. getTop3 ends it sooner through finishRefresh().
        viewBinding.refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
    }

    /**
     * Set only by loadCache and never reset, so it decides which path lazyFetchData takes for the
     * life of this fragment.
     */
    private boolean hasCache = false;


    private void loadCache() {
        // The key carries the type, so type 2 reads "ranking_guild_cache2". Example: five cached
        // families put indices 0 to 2 in the header and 3 to 4 in the list as page 1. With three
        // or fewer, only the header is filled and the list is left as it is.
        List<FamilyBean> beans = DataCache.getInstance(BaseApplication.getApplicationInstance()).getList("ranking_guild_cache" + type, FamilyBean.class);
        if (beans != null && !beans.isEmpty()) {
            hasCache = true;
            // first three entries go to the header, the rest to the list
            if (beans.size() > 3) {
                getTop3(beans.subList(0, 3));
                getFamilyList(1, beans.subList(3, beans.size()));
            } else {
                getTop3(beans);
            }
        }
    }

    @Override
    public void getFamilyList(int refreshType, List<FamilyBean> data) {
        // Paging is left to the adapter. This fragment passes 1 for the first page.
        rankingAdapter.addDataWithPage(refreshType, data);
    }

    @Override
    public void getTop3(List<FamilyBean> data) {
        if (viewBinding == null) return;
        // Ends a running pull-to-refresh now, ahead of the 10-second fallback set in onRefresh.
        viewBinding.refreshLayout.finishRefresh();
        // The state changes only when the loading screen from lazyFetchData is up. A refresh over
        // content that is already shown leaves the state untouched. An empty list shows the empty
        // placeholder.
        if (viewBinding.progress.isLoadingCurrentState()) {
            if (data.size() > 0) {
                viewBinding.progress.showContent();
            } else {
                viewBinding.progress.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
        }

        // Each slot is filled only when enough entries exist. Slots without an entry are hidden
        // and lose their click target, so a shorter list later leaves no old entries in place.
        if (data.size() > 0) {
            containerTop1.setVisibility(View.VISIBLE);
            FamilyBean bean1 = data.get(0);
            // Asks for the avatar at size 150 and rounds its corners by 10dp converted to pixels.
            // The flag loads without changes.
            imageLoader.load(ImageUrls.withSize(bean1.getFamily_avatar(), 150)).apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 10f))).into(avatarTop1);
            imageLoader.load(bean1.getCountryFlag()).into(flagTop1);
            nameTop1.setText(bean1.getFamily_name());
            memNumTop1.setText(bean1.getMember_number());
            memNumTop1.setVisibility(View.VISIBLE);
            if (isRankingValueVisible()) {
                valueTop1.setVisibility(View.VISIBLE);
                valueTop1.setText(bean1.getRankingValue());
            }

            // The lambda captures this call's bean, so a tap opens the family that is shown now.
            // Each new getTop3 call replaces the listener.
            avatarTop1.setOnClickListener(v -> onTop1Click(bean1, v));
        } else {
            containerTop1.setVisibility(View.GONE);
            avatarTop1.setOnClickListener(null);
        }

        if (data.size() > 1) {
            containerTop2.setVisibility(View.VISIBLE);
            FamilyBean bean2 = data.get(1);
            imageLoader.load(ImageUrls.withSize(bean2.getFamily_avatar(), 150)).apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 10f))).into(avatarTop2);
            imageLoader.load(bean2.getCountryFlag()).into(flagTop2);
            nameTop2.setText(bean2.getFamily_name());
            memNumTop2.setText(bean2.getMember_number());
            memNumTop2.setVisibility(View.VISIBLE);
            if (isRankingValueVisible()) {
                valueTop2.setVisibility(View.VISIBLE);
                valueTop2.setText(bean2.getRankingValue());
            }
            avatarTop2.setOnClickListener(v -> onTop2Click(bean2, v));
        } else {
            containerTop2.setVisibility(View.GONE);
            avatarTop2.setOnClickListener(null);
        }

        if (data.size() > 2) {
            containerTop3.setVisibility(View.VISIBLE);
            FamilyBean bean3 = data.get(2);
            imageLoader.load(ImageUrls.withSize(bean3.getFamily_avatar(), 150)).apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 10f))).into(avatarTop3);
            imageLoader.load(bean3.getCountryFlag()).into(flagTop3);
            nameTop3.setText(bean3.getFamily_name());
            memNumTop3.setText(bean3.getMember_number());
            memNumTop3.setVisibility(View.VISIBLE);
            if (isRankingValueVisible()) {
                valueTop3.setVisibility(View.VISIBLE);
                valueTop3.setText(bean3.getRankingValue());
            }
            avatarTop3.setOnClickListener(v -> onTop3Click(bean3, v));
        } else {
            containerTop3.setVisibility(View.GONE);
            avatarTop3.setOnClickListener(null);
        }
    }

    /**
     * The three slot handlers differ only in the bean they receive. Each opens that family's
     * details by its id.
     */
    private void onTop1Click(FamilyBean bean1, View v) {
        ImagePreviewHelper.openFamilyDetails(getContext(), bean1.getFamily_id());
    }

    private void onTop2Click(FamilyBean bean2, View v) {
        ImagePreviewHelper.openFamilyDetails(getContext(), bean2.getFamily_id());
    }

    private void onTop3Click(FamilyBean bean3, View v) {
        ImagePreviewHelper.openFamilyDetails(getContext(), bean3.getFamily_id());
    }

    /**
     * Created on first use in getActivityInfo.
     */
    FamilyViewModel viewModel;

    @Override
    public void getActivityInfo(FamilyDetailBean.ActivityInfo activityInfo) {
        if (getActivity() == null) return;
        if (viewModel == null) {
            // Scoped to the hosting activity under the key "ranking", so another component of the
            // same activity that asks for this key gets the same instance.
            viewModel = new ViewModelProvider(getActivity()).get("ranking", FamilyViewModel.class);
        }
        // LiveData.setValue must run on the main thread. Observers receive the new activity info.
        viewModel.getActivityLiveData().setValue(activityInfo);
    }
}
