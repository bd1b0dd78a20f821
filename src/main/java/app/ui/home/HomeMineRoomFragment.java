/*
 * Shows one of the user's room lists as a paged RecyclerView, with the list chosen by the
 * "category" argument (1, 2 or 3), and can add a footer list of recommended rooms. The presenter
 * loads pages through getChatRoomByType and reports back through the HomeMineContract.View methods
 * here. Those methods fill the adapter, track the next page and load-more state, and remove rows
 * after a delete. onEvent attaches listeners to the adapter created in onInitView, so it needs
 * onInitView to have run first. Clicks open a room and log an analytics event for the category,
 * and long presses open a per-category menu whose confirmed choices go back to the presenter.
 */
package app.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.home.HomeMineLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener;
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.binding2.CategoryRoomFragmentBinding;
import app.binding2.EmptyViewRecentlyRoomBinding;
import app.chatroom.RoomNavigator;
import app.span.GridDividerDecoration;
import toast.ToastUtils;
import home.SharedIntLiveData;

public class HomeMineRoomFragment extends BaseVBFragment<CategoryRoomFragmentBinding, HomeMineLogic, HomeMinePresenterImp> implements HomeMineContract.View {
    /**
     * Fixed at 1, 2 and 3 in the constructor; the rest of the class compares category with those
     * literals directly.
     */
    private final int typeRecent;
    private final int typeAttention;
    private final int typeJoined;
    private HomeMineAdapter recommendAdapter;
    private HomeMineAdapter adapter;
    /**
     * Read once from arguments in onInitView, defaulting to 1; it selects the request type, the
     * analytics event and the long-press menu.
     */
    private int category;
    /**
     * Built once in onInitView and reused each time a first page comes back empty.
     */
    private View emptyView;

    public HomeMineRoomFragment() {
        this.typeRecent = 1;
        this.typeAttention = 2;
        this.typeJoined = 3;
    }

    /**
     * The footer is inflated against the recycler's parent only for layout params (attach is
     * false), then added as a footer of the main adapter. Nested scrolling is turned off so the
     * outer list does the scrolling. It is only called when the main adapter has no footer yet.
     */
    private void addRecommendFooter() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View footerView = inflater.inflate(R.layout.layout_home_category_foot_view, this.viewBinding == null ? null : (ViewGroup) this.viewBinding.recyclerView.getParent(), false);
        adapter.addFooterView(footerView);

        RecyclerView recommendRecycler = footerView.findViewById(R.id.recommend_recycler);
        AppCompatButton joinAll = footerView.findViewById(R.id.join_all);

        recommendRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecycler.addItemDecoration(new GridDividerDecoration(
                getContext(),
                R.color.view_line_normal,
                2,
                5,
                DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 15.0F)
        ));
        this.recommendAdapter = new HomeMineAdapter(getContext());
        recommendRecycler.setAdapter(this.recommendAdapter);
        this.recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRoomItemClick(adapter, view, position));
        joinAll.setOnClickListener(this::onJoinAllClick);
    }

    /**
     * Reads the row from recommendAdapter, the list inside the footer, not from the main adapter.
     */
    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = this.recommendAdapter.getItem(position);
        if (chatRoom == null) {
            return;
        }

        // 跳转直播间
        RoomNavigator.enterChatRoom(getContext(), chatRoom);
    }

    /**
     * Sends the ids of every recommended room in one presenter call; it does nothing when the
     * presenter is absent or the recommended list is empty.
     */
    private void onJoinAllClick(View view) {
        if (this.mPresenter != null && null != recommendAdapter && recommendAdapter.getData().size() > 0) {
            List<String> roomIds = new ArrayList<>();
            for (ChatRoom chatRoom : recommendAdapter.getData()) {
                roomIds.add(chatRoom.getRoom_id());
            }
            this.mPresenter.joinAllRecommendRooms(roomIds);
        }
    }

    /**
     * Opens the room first, then logs an event named for the category; a category outside 1–3 logs
     * nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = this.adapter.getItem(position);
        if (chatRoom == null) {
            return;
        }
        // 跳转直播间
        RoomNavigator.enterChatRoom(view.getContext(), chatRoom);
        switch (this.category) {
            case 1:
                Analytics.getInstance().logEvent("SC_Home_My_Recently_Room_List_Click", chatRoom, position);
                break;
            case 2:
                Analytics.getInstance().logEvent("SC_Home_My_Attention_Room_List_Click", chatRoom, position);
                break;
            case 3:
                Analytics.getInstance().logEvent("SC_Homey_My_Joined_Room_List_Click", chatRoom, position);
                break;
        }
    }

    /**
     * Only the row's delete icon reacts. The row is removed later, in the deleteRecentlyRoom
     * callback, using this same position.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.image_recently_delete) {
            ChatRoom chatRoom = this.adapter.getItem(position);
            if (chatRoom == null) {
                return;
            }

            this.mPresenter.deleteRecentlyRoom(chatRoom.getRoom_id(), position);
            Analytics.getInstance().logEvent("SC_Home_My_Browser_Room_Del", null);
        }
    }

    /**
     * Menu ids mean 1 unfollow, 2 exit room, 3 view the owner. Category 2 offers unfollow and
     * owner, category 3 offers exit and owner, and any other category offers only owner. Returning
     * true consumes the long press.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = this.adapter.getItem(position);
        if (chatRoom == null) {
            return false;
        }
        List<MenuItem> menuList = new ArrayList<>();
        switch (this.category) {
            case 2:
                menuList.add(new MenuItem(1, R.string.user_data_cancel_follow));
                menuList.add(new MenuItem(3, R.string.room_owner));
                break;
            case 3:
                menuList.add(new MenuItem(2, R.string.exit_room));
                menuList.add(new MenuItem(3, R.string.room_owner));
                break;
            default:
                menuList.add(new MenuItem(3, R.string.room_owner));
        }
        MenuSelectView.showMenuWithCallback(requireContext(), menuList, buildMenuListener(chatRoom, position));
        return true;
    }

    /**
     * Requests the page number stored on the adapter, which getChatRoomByType advances after each
     * page that returns rows.
     */
    private void loadMoreRooms() {
        if (this.mPresenter != null) {
            this.mPresenter.getChatRoomByType(this.category, this.adapter.getPage());
        }
    }

    /**
     * Static, since it only posts 1 to the shared live data and touches no fragment state.
     */
    private static void onCreateRoomClick(View view) {
        SharedIntLiveData.obtainShared().setValue(1);
    }

    /**
     * The position goes to the presenter with the room id so its callback can tell which row was
     * affected.
     */
    private void exitRoom2(ChatRoom chatRoom, int position, String enterPassword) {
        if (this.mPresenter != null) {
            this.mPresenter.exitRoom(chatRoom.getRoom_id(), position);
        }
    }

    private void unfollowRoom2(ChatRoom chatRoom, int position, String enterPassword) {
        if (this.mPresenter != null) {
            this.mPresenter.unfollowRoom(chatRoom.getRoom_id(), position);
        }
    }

    /**
     * Ids 1 and 2 open a confirm dialog first and only reach the presenter on confirm. Id 3 opens
     * the creator's profile at once, and is skipped when the creator is empty.
     */
    private void onMenuItemSelected(ChatRoom chatRoom, int position, int sameType, MenuItem menu) {
        if (menu == null) {
            return;
        }
        int menuId = menu.getId();
        if (menuId == 1) {
            ChatRoomDialogs.showDefaultConfirm(getContext(), ResourceUtils.getString(R.string.un_follow_room_hint), (enterPassword) -> unfollowRoom2(chatRoom, position, enterPassword));
        } else if (menuId == 2) {
            ChatRoomDialogs.showDefaultConfirm(getContext(), ResourceUtils.getString(R.string.exit_room_hint), (enterPassword) -> exitRoom2(chatRoom, position, enterPassword));
        } else if (menuId == 3) {
            if (!TextUtils.isEmpty(chatRoom.getCreater())) {
                UserDetailActivity.start(getContext(), chatRoom.getCreater());
            }
        }

    }

    /**
     * The only path here that sets the category argument; without arguments onInitView returns
     * before creating the adapter.
     */
    public static HomeMineRoomFragment newInstance(final int category) {
        final Bundle args = new Bundle();
        args.putInt("category", category);
        final HomeMineRoomFragment fragment = new HomeMineRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        this.adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        this.adapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreRooms());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }

        this.category = getArguments().getInt("category", 1);
        this.adapter = new HomeMineAdapter(getContext(), false);
        if (null != viewBinding) {
            this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.viewBinding.recyclerView.setAdapter(this.adapter);
            this.viewBinding.recyclerView.addItemDecoration(new GridDividerDecoration(
                    getContext(),
                    R.color.transparent,
                    DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 8.0F),
                    5,
                    DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 15.0F)
            ));
        }
        // Category 1 gets its own empty view, whose button posts through onCreateRoomClick. Other
        // categories get the generic empty layout, with its content background made transparent if
        // that view exists.
        if (this.category == 1) {
            EmptyViewRecentlyRoomBinding emptyViewRecentlyRoomBinding = EmptyViewRecentlyRoomBinding.inflate(LayoutInflater.from(requireContext()), null, false);
            this.emptyView = emptyViewRecentlyRoomBinding.getRoot();
            emptyViewRecentlyRoomBinding.button.setOnClickListener(HomeMineRoomFragment::onCreateRoomClick);
        } else {
            this.emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_base_adapter_state_def_empty, null);
            View emptyContent = this.emptyView.findViewById(R.id.empty_content);
            if (emptyContent != null) {
                emptyContent.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    protected void lazyFetchData() {
        // The first lazy fetch loads page 1 of the current category.
        this.refresh();
    }

    @Override
    public void createRoom(ChatRoom response) {
    }

    /**
     * The row is removed only if the position is still in range, the row is not null, and its room
     * id matches. This keeps a stale position from removing the wrong room, for example position 3
     * arriving after a refresh left 2 rows.
     */
    @Override
    public void deleteRecentlyRoom(String roomId, int position) {
        if (position >= this.adapter.getData().size()) {
            return;
        }
        if (this.adapter.getData().get(position) == null) {
            return;
        }
        if (TextUtils.equals(this.adapter.getData().get(position).getRoom_id(), roomId)) {
            this.adapter.remove(position);
        }
    }

    /**
     * currentPage 1 means a fresh load and -1 means failure. Example: page 1 with 7 rooms replaces
     * the list, enables load more and sets the next page to 2. A page 2 with 3 rooms is appended
     * and ends loading because 3 < 5. A page 1 with no rooms shows the empty view, ends loading
     * and replaces the list with that empty data.
     */
    @Override
    public void getChatRoomByType(List<ChatRoom> data, int type, int currentPage) {
        // On a first page that has rows, any recommend footer from an earlier load is dropped
        // before the new rows arrive.
        if (currentPage == 1) {
            if (data == null || data.size() == 0) {
                this.adapter.setEmptyView(this.emptyView);
            } else if (this.adapter.getFooterLayoutCount() != 0) {
                this.adapter.removeAllFooterView();
            }
        }
        if (currentPage == -1) {
            this.adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        if (data != null && data.size() != 0) {
            if (currentPage == 1) {
                this.adapter.setNewInstance(data);
                // Five or more rows counts as a full page, so more may follow; fewer ends loading.
                if (data.size() >= 5) {
                    this.adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    this.adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            } else {
                this.adapter.addData(data);
                if (data.size() >= 5) {
                    this.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    this.adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            // The page only advances when rows arrived, so a failed or empty load leaves the next
            // request on the same page.
            this.adapter.setPage(currentPage + 1);
            return;
        }

        // An empty, non-failed response ends loading; on page 1 it also clears the list.
        this.adapter.getLoadMoreModule().loadMoreEnd(true);
        if (currentPage == 1) {
            this.adapter.setNewInstance(data);
        }
    }

    /**
     * Data must not be null here. Empty data with a footer removes the footer. Empty data with no
     * footer and no rooms shows the generic empty layout. Empty data otherwise changes nothing.
     * Non-empty data creates the footer if missing and replaces the recommended rows.
     */
    @Override
    public void getChatRoomRecommendJoinList(List<ChatRoom> data) {
        if (data.size() == 0 && this.adapter.getFooterLayoutCount() > 0) {
            this.adapter.removeAllFooterView();
            return;
        }
        if (data.size() == 0 && this.adapter.getData().size() == 0) {
            this.adapter.removeAllFooterView();
            this.adapter.setEmptyView(R.layout.layout_base_adapter_state_def_empty);
            return;
        }
        if (data.size() == 0) {
            return;
        }

        if (this.adapter.getFooterLayoutCount() == 0) {
            addRecommendFooter();
        }

        if (this.recommendAdapter != null) {
            this.recommendAdapter.setNewData(data);
        }
    }

    /**
     * Puts the single room at the top of a non-empty list; an empty list receives it through
     * addDataWithPage with page 1.
     */
    @Override
    public void getRecommendUsers(ChatRoom data) {
        if (this.adapter.getData().size() > 0) {
            this.adapter.addData(0, data);
        } else {
            List<ChatRoom> rooms = new ArrayList<>();
            rooms.add(data);
            this.adapter.addDataWithPage(1, rooms);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * Always requests page 1, so a refresh restarts paging; the adapter's page is reset when that
     * page returns rows.
     */
    public void refresh() {
        if (this.mPresenter != null) {
            this.mPresenter.getChatRoomByType(this.category, 1);
        }
    }

    /**
     * Captures the room and position at long-press time; a confirmed action later uses that
     * captured position.
     */
    private OnOptionSelectedListener<MenuItem> buildMenuListener(ChatRoom chatRoom, int position) {
        return (sameType, selected) -> onMenuItemSelected(chatRoom, position, sameType, selected);
    }
}
