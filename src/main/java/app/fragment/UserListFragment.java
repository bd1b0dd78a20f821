/*
 * Displays a paged list of users for a list type and target, with a second list that takes its
 * place for search results. init reads the arguments and builds both adapters. lazyFetchData,
 * pull-to-refresh and load-more then ask the presenter for pages, which come back through
 * getDataList, searchUser or showErrorWithStatus. Tapping a user either hands it back to the host
 * activity as a result or opens a chat or the user's detail page.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.mine.UserListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.span.GridDividerDecoration;
import app.vip.SVipPrivileges;

import app.binding2.SearchUserListBinding;

import java.util.List;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import toast.ToastUtils;

public class UserListFragment extends
        BaseVBFragment<SearchUserListBinding,
                UserListLogic,
                UserListPresenterImp> implements UserListContract.View, OnItemClickListener {

    //列表类型
    String listType;

    /**
     * Empty by default. init overwrites it with the argument value, which is null if the key is
     * absent.
     */
    String listTarget = "";

    int otherType = 0;

    private UserListAdapter adapter;
    private UserListAdapter searchAdapter;

    //当点击列表项时否设置结果返回
    private boolean resultClick = false;

    //搜索所有已设计好的列表类型
    private boolean searchAll = false;

    /**
     * Stores the four settings under the keys init reads. The background colour and other-type
     * keys are not set here, so they keep their defaults.
     */
    public static UserListFragment newInstance(String listType, String listTarget, boolean resultClick, boolean searchAll) {

        Bundle args = new Bundle();
        args.putString("user_list_type", listType);
        args.putString("user_list_target", listTarget);
        args.putBoolean("user_set_result_click", resultClick);
        args.putBoolean("user_search_all", searchAll);

        UserListFragment fragment = new UserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Follow and fans lists get their own empty text, and every other type gets the generic hint.
     * listType must be non-null, because a switch on a null String throws.
     */
    private String getEmptyHint() {

        String emptyHint;

        switch (listType) {
            case "follow_list":
                emptyHint = getString(R.string.empty_follow_list);
                break;
            case "fans_list":
                emptyHint = getString(R.string.empty_fans_list);
                break;
            default:
                emptyHint = getString(R.string.empty_hint);
        }
        return emptyHint;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        init();
    }

    @Override
    protected void lazyFetchData() {

        if (viewBinding == null) {
            return;
        }
        // adapter is non-null only after init found both arguments and a binding, so this skips
        // the fetch when setup bailed out. The loading state stays until getDataList or an error
        // replaces it.
        if (mPresenter != null && adapter != null) {
            mPresenter.getDataList(1, listTarget, listType);
            viewBinding.progressActivity.showLoading();
        }

    }

    @Override
    protected void onEvent() {

    }

    private void loadNextPage() {

        if (mPresenter != null) {
            mPresenter.getDataList(adapter.getPage(), listTarget, listType);
        }

    }

    private void refreshData(RefreshLayout refreshLayout) {

        if (mPresenter != null) {
            mPresenter.getDataList(1, listTarget, listType);
        }
        // SmartRefreshLayout fallback that closes the header as unsuccessful after 10000 ms if no
        // page-1 reply has already finished it in getDataList.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);

    }

    private Unit onSearch(String query) {

        // An empty query restores the main list and sets its empty or content state from data
        // already loaded, without refetching.
        if (TextUtils.isEmpty(query)) {

            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);

            if(adapter.getData().size() > 0) {
                viewBinding.progressActivity.showContent();
            } else {
                viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getEmptyHint(), "");
            }
        } else {

            if (mPresenter != null) {

                viewBinding.progressActivity.showLoading();

                mPresenter.searchUser(listType, query, listTarget, searchAll);
            }
        }

        return null;
    }

    private void init() {

        // Without arguments or a binding nothing is set up and adapter stays null, which
        // lazyFetchData checks for.
        if (getArguments() == null) {
            return;
        }

        if (viewBinding == null) {
            return;
        }

        listType = getArguments().getString("user_list_type");
        listTarget = getArguments().getString("user_list_target");
        otherType = getArguments().getInt("user_list_other_type", 0);
        resultClick = getArguments().getBoolean("user_set_result_click", false);
        searchAll = getArguments().getBoolean("user_search_all", false);

        int bgColor = getArguments().getInt("bg_color", 0);

        // Zero means no colour was supplied. Otherwise the colour is applied to the content and to
        // the loading and empty states, so all screens match.
        if(bgColor != 0) {

            viewBinding.contentLayout.setBackgroundColor(bgColor);

            viewBinding.progressActivity.setBackgroundColor(bgColor);
            viewBinding.progressActivity.loadingStateBackgroundColor = bgColor;
            viewBinding.progressActivity.emptyStateBackgroundColor = bgColor;
        }

        CompositeDisposable disposableHolder = mPresenter == null ? null : mPresenter.getDisposable();

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(getContext(),
                R.color.main_bg,
                2,
                1,
                DensityUtils.dp2px(getContext(), 15.0F)
        ));

        //访客列表使用访客样式
        adapter = new UserListAdapter(getContext(),
                (listType.equals("visitme") || listType.equals("cp_zone_visitors") ? (byte) 2 : (byte) 0),
                disposableHolder);

        viewBinding.recycler.setAdapter(adapter);

        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerSearch.addItemDecoration(new GridDividerDecoration(getContext(),
                R.color.main_bg,
                2,
                1,
                DensityUtils.dp2px(getContext(), 15.0F)
        ));

        // The search list uses style 2 only for visitme, while the main list also uses it for
        // cp_zone_visitors. Other types get style 0.
        searchAdapter = new UserListAdapter(getContext(),
                (listType.equals("visitme") ? (byte) 2 : (byte) 0),
                disposableHolder);

        viewBinding.recyclerSearch.setAdapter(searchAdapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());

        adapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);

        // In result mode the child-view click handlers are cleared, leaving only the row click,
        // which returns the user.
        if(resultClick) {
            adapter.setOnItemChildClickListener(null);
            searchAdapter.setOnItemChildClickListener(null);
        }

        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));

        viewBinding.search.setOnCompleteListener(query -> onSearch(query));
    }

    @Override
    public void getDataList(int page, List<User> list) {

        if(viewBinding == null) {
            return;
        }

       // A page-1 reply while the refresh header is open ends the refresh normally, ahead of the
       // 10000 ms fallback set in refreshData.
       if ((viewBinding.refreshLayout.getState().isOpening && page == 1)) {
           viewBinding.refreshLayout.finishRefresh();

           if(listType.equals("visitme")) {
               ToastUtils.showToast(getContext(),"Visitors in the last 3 days");
           }
        }

        if(viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }

        // Only an empty first page shows the empty state. An empty later page still shows content,
        // so rows already loaded stay visible.
        if(page == 1 && list.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getEmptyHint(),  "");
        } else {
            viewBinding.progressActivity.showContent();
        }

        adapter.addDataWithPage(page, list);
    }

    @Override
    public void showErrorWithStatus(String msg) {

        viewBinding.progressActivity.showEmpty(R.drawable.default_empty, msg, "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // This may be either the main or the search adapter, since both register this listener.
        User user = (User) adapter.getItem(position);

        if(user == null) {
            return;
        }

        // Result mode returns the tapped user under user_data_result with RESULT_OK and closes the
        // host activity. With no activity attached, the tap is ignored.
        if(resultClick) {

            if(getActivity() == null) {
                return;
            }

            Intent data = new Intent();
            data.putExtra("user_data_result", user);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();

        } else {

            // While in a chat room, a tap opens a one-to-one chat instead of the detail page, and
            // no privilege check is made.
            if(ChatRoomManager.getInstance().isInRoom()) {
                IMManager.Companion.getINSTANCE().startC2CChat(getContext(), user.getUser_id(), user.getNickname());
            } else {

                if(TextUtils.equals(listType, "visitme")) {

                    // For visitme entries the SVIP check may show a hint and block the profile.
                    // When it returns true, the tap stops here.
                    boolean isIntercept = SVipPrivileges.tryShowUsedPrivilegeHint(getContext(), 11,user.getSVIP(), user.visitor_hint);

                    if(isIntercept) {
                        return;
                    }
                }

                UserDetailActivity.start(getContext(), user.getUser_id());
            }
        }
    }

    @Override
    public void searchUser(List<User> userList) {

        if(viewBinding == null) {
            return;
        }

        // showContent clears any loading state, and the empty state may then replace it. The main
        // list stays hidden until an empty query restores it.
        viewBinding.progressActivity.showContent();
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);

        if(userList == null || userList.isEmpty()) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            searchAdapter.setNewInstance(userList);
        }
    }
}
