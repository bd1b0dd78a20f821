/*
 * A user search screen that switches between two lists: historyList, a grid of recommended users
 * under a header with browse history and an optional banner, and resultList, the search results.
 * setupViews restores the history from stored JSON, asks the presenter for recommended users and
 * reads the banner config. The presenter's getRecommendUser and getUserList callbacks then fill
 * the lists. Tapping a result opens the user's detail page and puts the user's number at the front
 * of the history, and onStop writes the history back under the same key. Tapping a history entry
 * runs that search through the hosting SearchActivity.
 */
package app.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.friend.adapter.FriendRecommendAdapter;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.tordaza.wagas.R;

import app.span.GridDividerDecoration;
import app.span.GridSpacingDecoration;

import app.binding2.FragmentGroupListSearchBinding;
import app.binding2.GroupListHeaderBinding;

import java.util.List;

import imageloader.ImageLoader;

import image.ImageLoader2;

public class SearchFragment extends BaseVBFragment<FragmentGroupListSearchBinding, SearchLogic, SearchPresenterImp> implements SearchContract.View {

    //用户列表
    UserListAdapter userAdapter;

    //用户浏览历史
    private BrowseHistoryAdapter browseHistoryAdapter;

    //浏览历史
    private GroupListHeaderBinding headerBinding;

    @Override
    public void getUserList(int page, List<User> users) {
        if (viewBinding == null) return;
        // An empty first page shows the empty hint; any other result shows content.
        if (page == 1 && users.size() == 0) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.search_result_empty_hint), "");
        } else {
            viewBinding.progressLayout.showContent();
        }
        // The adapter's data is replaced on every call, whatever the page, and an empty first page
        // is still passed through.
        userAdapter.setNewData(users);
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> chatRoomList) {

    }

    @Override
    public void getRecommendRoom(List<String> lovers, List<ChatRoom> chatRoomList) {

    }

    @Override
    public void getRecommendUser(List<User> users) {
        if (viewBinding == null) return;
        // A new adapter is built on each callback, and the shared header from setupViews is
        // attached to it as its header view.
        FriendRecommendAdapter recommendAdapter = new FriendRecommendAdapter(viewBinding.historyList.getContext(), users);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(recommendAdapter, adapter, view, position));
        viewBinding.historyList.setAdapter(recommendAdapter);
        if (headerBinding != null) {
            recommendAdapter.setHeaderView(headerBinding.getRoot());
            // The recommend title stays gone, as set in setupViews, unless at least one user came
            // back.
            if (!users.isEmpty()) {
                headerBinding.tagRecommend.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onKeywordChanged(String keyword) {
        if (viewBinding == null) return;
        // An empty keyword returns to the history view without a request; showContent clears any
        // loading or empty state left by an earlier search.
        if (keyword.isEmpty()) {
            viewBinding.progressLayout.showContent();
            viewBinding.historyList.setVisibility(View.VISIBLE);
            viewBinding.resultList.setVisibility(View.GONE);
        } else {
            if (mPresenter != null) {
                // A non-empty keyword always asks for page 1, and the loading view stays up until
                // getUserList replaces it.
                mPresenter.searchUser(1, keyword);
            }
            viewBinding.progressLayout.showLoading();
            viewBinding.historyList.setVisibility(View.GONE);
            viewBinding.resultList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;
        viewBinding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.resultList.addItemDecoration(new GridDividerDecoration(getContext(), R.color.view_line_normal, 2, 1));
        // The adapter gets the presenter's disposable, or null when there is no presenter.
        userAdapter = new UserListAdapter(getContext(), mPresenter == null ? null : mPresenter.getDisposable());
        viewBinding.resultList.setAdapter(userAdapter);
        // setupViews runs after resultList is configured, because it hides resultList and shows
        // historyList.
        setupViews();

        userAdapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(adapter, view, position));
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the whole list as a JSON array of strings. It can hold more than ten entries,
        // because clicks add to the front without trimming; the cap is applied at the next load.
        if (browseHistoryAdapter != null) {
            //保存浏览历史
            ResourceUtils.putString(
                    "search_browse_history_user",
                    GsonFactory.createGson().toJson(browseHistoryAdapter.getData())
            );
        }
    }

    public void setupViews() {
        if (viewBinding == null) return;

        browseHistoryAdapter = new BrowseHistoryAdapter();
        browseHistoryAdapter.setOnItemClickListener((adapter, view, position) -> onBrowseHistoryItemClick(adapter, view, position));

        // Inflated without a parent; it becomes the header of the recommend adapter once
        // getRecommendUser runs.
        headerBinding = GroupListHeaderBinding.inflate(LayoutInflater.from(getContext()));

        headerBinding.tagHistory.setTextSize(14f);
        headerBinding.tagHistory.setTextColor(ResourceCompat.getColorFromApp(R.color.text_title_normal));
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The cast needs the header layout to place tagHistory inside a ConstraintLayout.
        ConstraintLayout.LayoutParams ll1 = (ConstraintLayout.LayoutParams) headerBinding.tagHistory.getLayoutParams();
        ll1.setMarginStart(0);
        ll1.topMargin = DensityUtils.dp2px(15.0F);
        headerBinding.tagHistory.setLayoutParams(ll1);

        headerBinding.tagRecommend.setTextSize(14f);
        headerBinding.tagRecommend.setTextColor(ResourceCompat.getColorFromApp(R.color.text_title_normal));
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerBinding.tagRecommend.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams ll2 = (ConstraintLayout.LayoutParams) headerBinding.tagRecommend.getLayoutParams();
        // goneStartMargin applies only when the view that tagRecommend is constrained to is gone.
        ll2.goneStartMargin = 0;
        headerBinding.tagRecommend.setLayoutParams(ll2);

        // 设置 FlexboxLayoutManager
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        headerBinding.searchHistory.setLayoutManager(flexboxLayoutManager);
        headerBinding.searchHistory.setAdapter(browseHistoryAdapter);

        // 删除浏览历史监听
        headerBinding.historyDel.setOnClickListener(v -> onClearHistoryClick(v));

        // 加载并解码本地存储的历史数据
        List<String> dataList = GsonFactory.createGson().fromJson(
                ResourceUtils.getString("search_browse_history_user", "[]"),
                new TypeToken<List<String>>() {
                }.getType()
        );
        // The history group is made visible only when stored entries exist.
        if (!dataList.isEmpty()) {
            headerBinding.historyGroup.setVisibility(View.VISIBLE);
        }
        // 限制控制在 10 项内
        if (dataList.size() > 10) {
            // subList keeps the first ten, and since entries are added at index 0 these are the
            // newest; with 14 stored, entries 0 to 9 remain.
            dataList = dataList.subList(0, 10);
        }
        browseHistoryAdapter.setList(dataList);

        // 获取推荐用户数据
        viewBinding.historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int spacing = DensityUtils.dp2px(15.0F);
        // Only start padding is added; GridSpacingDecoration supplies the gaps between cells.
        viewBinding.historyList.setPaddingRelative(spacing, 0, 0, 0);
        viewBinding.historyList.addItemDecoration(new GridSpacingDecoration(spacing, spacing, 1));

        if (mPresenter != null) {
            // The reply arrives in getRecommendUser, which installs the grid's adapter and the
            // header.
            mPresenter.getRecommendUser();
        }
        viewBinding.resultList.setVisibility(View.GONE);
        viewBinding.historyList.setVisibility(View.VISIBLE);

        // 添加横幅
        PKActiveInfo info = MmkvStore.getInstance().getObject("common_config_search_banner_user", PKActiveInfo.class);
        // The banner appears only when both the image URL and the target URL are non-empty.
        if (info != null && !info.getShowUrl().isEmpty() && !info.getJumpUrl().isEmpty()) {
            // adjust margin
            ConstraintLayout.LayoutParams ll = (ConstraintLayout.LayoutParams) headerBinding.imgBanner.getLayoutParams();
            // The banner gets no start margin and an end margin equal to the 15 dp spacing.
            ll.setMarginStart(0);
            ll.setMarginEnd(spacing);
            headerBinding.imgBanner.setLayoutParams(ll);
            headerBinding.imgBanner.setVisibility(View.VISIBLE);
            // Loaded with 10 dp rounded corners and default_banner as the placeholder.
            ImageLoader.with(headerBinding.imgBanner)
                    .load(info.getShowUrl())
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10.0F), R.drawable.default_banner))
                    .into(headerBinding.imgBanner);
            headerBinding.imgBanner.setOnClickListener(v -> onBannerClick(info, v));
        }
    }

    private void onClearHistoryClick(View v) {
        // Hides the group, deletes the stored key and empties the adapter, so the next onStop
        // writes an empty array.
        headerBinding.historyGroup.setVisibility(View.GONE);
        ResourceUtils.remove("search_browse_history_user");
        if (browseHistoryAdapter != null) {
            browseHistoryAdapter.setList(null);
        }
    }

    private static void onBannerClick(PKActiveInfo info, View v) {
        // Opens the banner's target URL with an empty title.
        WebViewActivity.startWithTitle(v.getContext(), info.getJumpUrl(), "");
    }

    /**
     * 查看用户
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        User user = (User) adapter.getItem(position);
        if (user == null) return;
        // The detail page is opened before the history is updated.
        UserDetailActivity.start(getContext(), user.getUser_id());
        // 保存浏览历史
        if (browseHistoryAdapter != null) {
            // The user number, not the user id, goes to the front of the history; an existing
            // entry is not removed, so the same number can appear twice.
            browseHistoryAdapter.addData(0, user.getUser_no());
            // Re-shows the group when it was hidden, either by clearing or because no history was
            // stored at start.
            if (headerBinding.historyGroup.getVisibility() == View.GONE) {
                headerBinding.historyGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBrowseHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry becomes the search keyword, but only when the host activity is a
        // SearchActivity; otherwise the tap does nothing.
        String item = browseHistoryAdapter.getItem(position);
        FragmentActivity activity = getActivity();
        if (activity instanceof SearchActivity) {
            ((SearchActivity) activity).searchKeyword(item);
        }
    }

    private void onRecommendItemClick(FriendRecommendAdapter recommendAdapter, BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter that was current when the listener was set, and the
        // detail page opens from the host activity.
        User item = recommendAdapter.getItem(position);
        UserDetailActivity.start(getActivity(), item.getUser_id());
    }
}
