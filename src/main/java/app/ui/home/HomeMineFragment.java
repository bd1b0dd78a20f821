/*
 * Hosts a recent-rooms list above three tabbed child room fragments, with pull-to-refresh and a
 * create-room button. onInitView sets up the list, onEvent wires the clicks, tabs and refresh, and
 * lazyFetchData builds the child fragments and starts the first refresh. A refresh reloads the
 * list through the presenter and also refreshes the visible tab. Presenter results come back
 * through the contract methods, and list results stamp lastRefreshTime. refreshIfStale uses that
 * time to refresh the visible tab once ten minutes have passed. currentTab keeps tab switching,
 * refreshing and the staleness check on the same child fragment.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.Analytics;
import app.binding2.HomeAttentionListBinding;
import app.chatroom.RoomNavigator;
import app.span.GridDividerDecoration;
import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.home.HomeMineLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter;
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的
 */
public class HomeMineFragment
        extends BaseVBFragment<HomeAttentionListBinding, HomeMineLogic, HomeMinePresenterImp>
        implements HomeMineContract.View {

    private HomeMineAdapter adapter;
    /**
     * Created in lazyFetchData with types 1, 2 and 3, one per tab, and null before that. This is
     * why the tab and refresh handlers check it.
     */
    private List<HomeMineRoomFragment> fragments;
    /**
     * Index 0 to 2 into fragments for the visible tab; it starts at 0.
     */
    private int currentTab;
    // 上次刷新时间到现在小于10分钟，不重新刷新
    private long lastRefreshTime = 0;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        adapter = new HomeMineAdapter(getContext());
        adapter.setShowWonerProfile(false);
        viewBinding.categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.categoryList.setAdapter(adapter);//设置adpter
        viewBinding.categoryList.addItemDecoration(new GridDividerDecoration(getContext(), R.color.view_line_normal, 2, 5, DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 15f)));
        // Load-more requests go to loadMoreRooms, though page 1 results switch load-more off
        // again.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRooms);
    }

    @Override
    protected void onEvent() {
        viewBinding.createRoomImage.setOnClickListener(this::onCreateRoomButtonClick);//创建房间
        adapter.setOnItemClickListener(this::onRecentRoomItemClick);//加入房间
        adapter.setOnItemChildClickListener(this::onRecentRoomChildClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.recentRadio.setOnCheckedChangeListener(this::onTabOneChecked);
        viewBinding.followRadio.setOnCheckedChangeListener(this::onTabTwoChecked);
        viewBinding.joinedRadio.setOnCheckedChangeListener(this::onTabThreeChecked);
    }

    @Override
    protected void lazyFetchData() {
        // The child fragments are built here rather than in onInitView. Showing currentTab first
        // keeps the tab that was already selected, and autoRefresh then fires onRefresh.
        fragments = new ArrayList<>();
        fragments.add(HomeMineRoomFragment.newInstance(1));
        fragments.add(HomeMineRoomFragment.newInstance(2));
        fragments.add(HomeMineRoomFragment.newInstance(3));
        showFragment(fragments.get(currentTab));

        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * currentTab must still point at the old tab when this runs, because that tab is the one
     * hidden. Each tab handler therefore calls this before it updates currentTab. A fragment is
     * added into the frame only on its first show; after that it is only shown or hidden.
     * commitAllowingStateLoss lets the switch go through even after the state has been saved.
     */
    private void showFragment(final HomeMineRoomFragment fragment) {
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        if (fragment != fragments.get(currentTab)) {
            t.hide(fragments.get(currentTab));

        }
        if (fragment.isAdded()) {
            t.show(fragment);
        } else {
            t.add(R.id.frame, fragment);
        }
        t.commitAllowingStateLoss();
    }

    /**
     * Unchecked events are ignored. The size check guards against tabs being checked before
     * lazyFetchData has built all three fragments.
     */
    private void onTabOneChecked(CompoundButton v, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                showFragment(fragments.get(0));
                currentTab = 0;
            }
        }
    }

    private void onTabTwoChecked(CompoundButton v, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                showFragment(fragments.get(1));
                currentTab = 1;
            }
        }
    }

    private void onTabThreeChecked(CompoundButton v, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                showFragment(fragments.get(2));
                currentTab = 2;
            }
        }
    }

    /**
     * Runs when the paid confirm dialog is accepted. A user below level 10 gets the level tips
     * dialog and no room is created. Otherwise the presenter creates the room and the event is
     * logged.
     */
    private void onCreateRoomClick(String result) {
        if (mPresenter != null) {
            if (!LevelBadgeUtils.hasAnyLevelAtLeast(10)) {
                ChatRoomDialogs.showLevelDetailTips(getContext(), StringUtils.formatResourceCurrentLocale(R.string.auth_level, "10"), false);
                return;
            }
            mPresenter.createRoom();
            Analytics.getInstance().logEvent("SC_Home_Create_Room_With_Cost_First", null);
        }
    }

    private void onProfileEditClick(String result) {
        startActivity(new Intent(getContext(), MyInfoActivity.class));
    }

    /**
     * 创建房间
     */
    private void onCreateRoomButtonClick(View v) {
        if (adapter.getData().size() > 0) {
            int costDiamond = 5000;
            ChatRoomDialogs.showConfirmTipsFlag(getContext(), StringUtils.formatResourceCurrentLocale(R.string.chat_room_create_with_cast, String.valueOf(costDiamond)),
                    "1." + StringUtils.formatResourceCurrentLocale(R.string.auth_room_level, "10") + "\n" +
                            "2." + StringUtils.formatResourceCurrentLocale(R.string.auth_level, "10") + "\n" +
                            "3." + StringUtils.formatResourceCurrentLocale(R.string.chat_room_create_cast_hint, String.valueOf(costDiamond)),
                    true, this::onCreateRoomClick);
        } else {
            if (ResourceUtils.getBoolean("is_country", false)) {
                if (mPresenter != null) {
                    mPresenter.createRoom();
                    Analytics.getInstance().logEvent("SC_Home_Create_Room_First_Click", null);
                }
            } else {
                ChatRoomDialogs.showConfirmTipsFlag(getContext(), getString(R.string.user_edit_perfect),
                        getString(R.string.user_edit_perfect_hint), true, this::onProfileEditClick);
            }
        }
    }

    /**
     * 最近房间列表被点击了
     */
    private void onRecentRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The field is read through this because the adapter parameter hides it.
        ChatRoom room = this.adapter.getItem(position);
        if (room == null) {
            return;
        }

        RoomNavigator.enterChatRoom(view.getContext(), room);

        Analytics.getInstance().logEvent("SC_Home_My_Recently_Room_List_Click", room, position);
    }

    /**
     * 监听子View的事件（点击删除按钮）
     */
    private void onRecentRoomChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Only the delete icon reacts. The presenter receives the entry's recently id and its list
        // position.
        if (viewId == R.id.image_recently_delete){
            ChatRoom room = this.adapter.getItem(position);
            mPresenter.deleteRecentlyRoom(room.getRecently_id(),position);

            Analytics.getInstance().logEvent("SC_Home_My_Browser_Room_Del", null);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the recent list as type 0, page 1, and refreshes the tab on screen as well.
        mPresenter.getChatRoomByType(0, 1);
        if (fragments != null) {
            fragments.get(currentTab).refresh();
        }
    }

    @Override
    public void deleteRecentlyRoom(String recently_id,int position) {

    }

    /**
     * Only page 1 is applied: it ends the refresh, replaces the list and turns load-more off.
     * Responses for any page update lastRefreshTime in seconds.
     */
    @Override
    public void getChatRoomByType(List<ChatRoom> item, int total, int page) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            adapter.setNewData(item);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        lastRefreshTime = DateUtils.currentSeconds();
    }

    private void loadMoreRooms() {
        if (mPresenter != null) {
            // Later pages are requested as type 1 with the adapter's current page.
            mPresenter.getChatRoomByType(1, adapter.getPage());
        }
    }

    @Override
    public void getRecommendUsers(ChatRoom data) {

    }

    @Override
    public void getChatRoomRecommendJoinList(List<ChatRoom> item) {

    }

    @Override
    public void showErrorWithStatus(String error) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void createRoom(ChatRoom room) {
        // The new room is added to the end of the recent list.
        adapter.addData(room);
    }

    /**
     * Does nothing until the list has loaded at least once, because lastRefreshTime stays 0 until
     * then. Only the visible tab is refreshed. Example: a load at 1000 seconds followed by a call
     * at 1601 gives 601, which is more than 600, so the tab refreshes; a call at 1600 gives
     * exactly 600 and does not.
     */
    public void refreshIfStale() {
        if (mPresenter != null && lastRefreshTime != 0) {
            if (DateUtils.currentSeconds() - lastRefreshTime > 10 * 60) {
                if (fragments != null) {
                    fragments.get(currentTab).refresh();
                }
            }
        }
    }
}
