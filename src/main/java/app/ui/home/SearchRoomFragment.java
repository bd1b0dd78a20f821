/*
 * Searches chat rooms and shows, above the results, a header with browse history, recommended
 * rooms and an optional banner. onInitView sets up the room list, builds the header and asks the
 * presenter for recommendations, which arrive in getRecommendRoom. The host calls searchRooms. An
 * empty keyword restores the header and recommendations, and any other keyword asks the presenter
 * to search, with results arriving in getChatRoomList, which removes the header. Whether the
 * header is attached tells room clicks apart: recommendation taps are logged, while search-result
 * taps add the room number to the history. onStop saves that history as JSON.
 */
package app.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import java.util.List;

import analytics.Analytics;
import app.binding2.FragmentChatRoomListSearchBinding;
import app.binding2.GroupListHeaderBinding;
import app.chatroom.RoomNavigator;
import imageloader.ImageLoader;
import image.ImageLoader2;

public class SearchRoomFragment extends BaseVBFragment<FragmentChatRoomListSearchBinding, SearchLogic, SearchPresenterImp> implements SearchContract.View {

    /**
     * Storage key for the history JSON. onStop writes it and the clear button removes it.
     */
    private static final String SEARCH_BROWSE_HISTORY_ROOM = "search_browse_history_room";

    /**
     * Must run before getRecommendRoom, searchRooms and room clicks, because they all use
     * headerBinding and historyAdapter. The header is inflated without a parent and reaches the
     * screen only through roomAdapter.setHeaderView.
     */
    public void initHeader() {
        historyAdapter = new BrowseHistoryAdapter();
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        headerBinding = GroupListHeaderBinding.inflate(LayoutInflater.from(getContext()));

        headerBinding.tagHistory.setTextSize(14f);
        headerBinding.tagHistory.setTextColor(ResourceCompat.getColorFromApp(R.color.text_title_normal));
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The cast assumes the parent layout supplies margin params. The top margin is 15dp
        // converted to pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerBinding.tagHistory.getLayoutParams();
        params.topMargin = DensityUtils.dp2px(15f);
        headerBinding.tagHistory.setLayoutParams(params);


        headerBinding.tagRecommend.setTextSize(14f);
        headerBinding.tagRecommend.setTextColor(ResourceCompat.getColorFromApp(R.color.text_title_normal));
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Stays hidden until getRecommendRoom receives rooms.
        headerBinding.tagRecommend.setVisibility(View.GONE);


        // Row direction with wrapping lays history keywords out as tags that flow onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        headerBinding.searchHistory.setLayoutManager(flexboxLayoutManager);
        headerBinding.searchHistory.setAdapter(historyAdapter);
        headerBinding.historyDel.setOnClickListener(this::onClearHistoryClick);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        String keyword = historyAdapter.getItem(position);
        // Only a SearchActivity host runs the tapped keyword. With any other host the tap does
        // nothing.
        FragmentActivity activity = getActivity();
        if (activity instanceof SearchActivity) {
            ((SearchActivity) activity).searchKeyword(keyword);
        }
    }

    private void onClearHistoryClick(View v) {
        // Emptying the adapter as well as the stored key means the next onStop saves an empty list
        // instead of writing the old keywords back.
        headerBinding.historyGroup.setVisibility(View.GONE);
        AppUtils.removeValue(SEARCH_BROWSE_HISTORY_ROOM);
        if (historyAdapter != null) {
            historyAdapter.setList(null);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomAdapter = new ChatRoomListNewAdapter(getContext());
        viewBinding.recyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
        roomAdapter.setOnItemLongClickListener(this::onRoomItemLongClick);
        initHeader();
        // Recommendations are requested once here, because lazyFetchData does nothing.
        if (mPresenter != null) {
            mPresenter.getRecommendRoom();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void showErrorWithStatus(String errorMessage) {
    }

    @Override
    public void onStartSearch() {
    }

    @Override
    public void getChatRoomList(int refreshType, List<ChatRoom> data) {
        if (viewBinding == null) return;
        // An empty first page shows the search-empty placeholder. An empty later page keeps the
        // current state.
        if (refreshType == 1 && data.size() == 0) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.search_result_empty_hint), "");
        } else if (data.size() > 0) {
            viewBinding.progressLayout.showContent();
        }
        // Removing the header makes results replace the recommendations. onRoomItemClick and
        // searchRooms read this as "showing search results". setList replaces the list for every
        // refreshType.
        roomAdapter.removeAllHeaderView();
        roomAdapter.setList(data);
    }

    @Override
    public void getUserList(int type, List<User> data) {
    }

    /**
     * Kept so searchRooms can restore the recommendations when the keyword is cleared.
     */
    private List<ChatRoom> recommendRooms;

    BrowseHistoryAdapter historyAdapter;

    ChatRoomListNewAdapter roomAdapter;

    GroupListHeaderBinding headerBinding;

    @Override
    public void getRecommendRoom(List<String> histories, List<ChatRoom> rooms) {
        // The banner needs both a show URL and a jump URL. If either is empty, the banner stays
        // hidden.
        PKActiveInfo activeInfo = MmkvStore.getInstance().getObject("common_config_search_banner_room", PKActiveInfo.class);
        recommendRooms = rooms;
        boolean isHistoriesEmpty = histories == null || histories.isEmpty();
        boolean isRoomsEmpty = recommendRooms == null || recommendRooms.isEmpty();
        boolean isActivityEmpty = activeInfo == null || (TextUtils.isEmpty(activeInfo.getShowUrl()) || TextUtils.isEmpty(activeInfo.getJumpUrl()));

        // When history, rooms and banner are all empty, no header is attached. A tap on a later
        // result then counts as a search result.
        if (isHistoriesEmpty && isRoomsEmpty && isActivityEmpty) {
            return;
        }
        roomAdapter.setHeaderView(headerBinding.getRoot());
        if (!isRoomsEmpty) {
            headerBinding.tagRecommend.setVisibility(View.VISIBLE);
            roomAdapter.setList(recommendRooms);
        }

        if (!isHistoriesEmpty) {
            headerBinding.historyGroup.setVisibility(View.VISIBLE);
            // show at most 10 history keywords
            List<String> temp = histories;
            if (histories.size() > 10) {
                // Example: 14 keywords leave the first 10, indices 0 to 9.
                temp = histories.subList(0, 10);
            }
            historyAdapter.setList(temp);
        }

        if (!isActivityEmpty) {
            headerBinding.imgBanner.setVisibility(View.VISIBLE);
            // The corner radius is 10dp converted to pixels.
            ImageLoader.with(headerBinding.imgBanner).load(activeInfo.getShowUrl()).apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10f), R.drawable.default_banner)).into(headerBinding.imgBanner);
            headerBinding.imgBanner.setOnClickListener(v -> {
                openBannerUrl(activeInfo, v);
            });
        }

    }

    private static void openBannerUrl(PKActiveInfo activeInfo, View v) {
        WebViewActivity.startWithTitle(v.getContext(), activeInfo.getJumpUrl(), "");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (historyAdapter == null) return;
        // Saves what the adapter holds, including room numbers added by clicks. It is skipped when
        // initHeader never ran.
        AppUtils.putString(SEARCH_BROWSE_HISTORY_ROOM, GsonFactory.createGson().toJson(historyAdapter.getData()));
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom room = roomAdapter.getItem(position);
        if (room == null) return;
        RoomNavigator.enterChatRoom(getContext(), room);
        // header shown: the list holds recommended rooms, not search results
        if (adapter.getHeaderLayoutCount() != 0) {
            Analytics.getInstance().logEvent("SC_Home_Room_Search_Find_Room", room, position);
        } else {
            // New entries go to the front; the adapter drops an earlier copy of the same room
            // number and keeps at most ten entries.
            historyAdapter.addData(0, room.getRoom_number());
            // Shows the history group again after a clear, or when it started hidden because there
            // was no history.
            if (headerBinding.historyGroup.getVisibility() == View.GONE) {
                headerBinding.historyGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean onRoomItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning true consumes the long-press, so the normal click does not also fire.
        ChatRoom room = roomAdapter.getItem(position);
        // The dialog shows the owner's user number. Confirming opens the detail page for the
        // room's creator.
        ChatRoomDialogs.showConfirmTipsFlag(getContext(), getString(R.string.chat_room_operation_member_detail), "Owner ID: " + room.getUser_no(), true, result -> UserDetailActivity.start(getContext(), room.getCreater()));
        return true;
    }

    @Override
    public void getRecommendUser(List<User> users) {


    }

    /**
     * Called by the host with the current keyword. Example: after a search for "abc" removed the
     * header, an empty keyword reattaches it and puts back recommendRooms. If the header is still
     * attached, only the content state is restored. Any other keyword requests page 1, which comes
     * back through getChatRoomList.
     */
    public void searchRooms(String keyword) {
        if (viewBinding == null) return;
        if (TextUtils.isEmpty(keyword)) {
            viewBinding.progressLayout.showContent();
            if (roomAdapter != null && roomAdapter.getHeaderLayoutCount() == 0) {
                roomAdapter.setHeaderView(headerBinding.getRoot());
                roomAdapter.setList(recommendRooms);
            }
        } else {
            viewBinding.progressLayout.showLoading();
            if (mPresenter != null) {
                mPresenter.searchChatRoom(1, keyword);
            }
        }
    }
}
