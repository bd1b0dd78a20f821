/*
 * Shows a chat room's ranking list as a vertical scrolling list and opens a user's profile when a
 * row is tapped. onEvent calls init, which reads the room id and time ranking type from the
 * fragment arguments, builds the adapter, wires the row tap and asks the presenter for the
 * adapter's first page. The presenter sends results back through getRankingList, which hands each
 * page to the adapter.
 */
package app.chatroom.cert;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomRankingListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomRankingListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;

import app.vip.SVipPrivileges;
import app.binding2.FragmentChatRoomRankingListBinding;

import java.util.List;

public class ChatRoomRankingFragment extends BaseVBFragment<FragmentChatRoomRankingListBinding, ChatRoomRankingListLogic, ChatRoomRankingListPresenterImp> implements ChatRoomRankingListContract.View {
    ChatRoomRankingListAdapter rankingAdapter;

    /**
     * A tap first goes to SVipPrivileges.tryShowUsedPrivilegeHint with the row's SVIP value, rank
     * hint and user id; the user detail screen opens only when that call returns false.
     */
    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        Rankings rankings = rankingAdapter.getItem(position);
        if (rankings != null && getContext() != null) {
            if (SVipPrivileges.tryShowUsedPrivilegeHint(getContext(), 12, rankings.getSVIP(), rankings.rank_hint, rankings.getUser_id())) {
                return;
            }
            UserDetailActivity.start(getContext(), rankings.getUser_id());
        }
    }

    private void init() {
        // Both the arguments and the binding are required; if either is missing, no adapter is
        // created and no request is made.
        if (getArguments() != null && viewBinding != null) {
            String roomId = getArguments().getString("room_id");
            // A missing "time_ranking_type" falls back to 0, and the same value goes to both the
            // adapter and the request.
            int timeRankingType = getArguments().getInt("time_ranking_type", 0);
            this.viewBinding.rankingList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter must exist before the request below, because its getInitPage supplies
            // the starting page and the presenter's callback writes into it.
            this.rankingAdapter = new ChatRoomRankingListAdapter(getContext(), timeRankingType);
            this.viewBinding.rankingList.setAdapter(this.rankingAdapter);
            this.rankingAdapter.setOnItemClickListener((adapter, view, position) -> onRankingItemClick(adapter, view, position));
            if (this.mPresenter != null) {
                this.mPresenter.getRankingList(roomId, 2, timeRankingType, this.rankingAdapter.getInitPage());
            }
        }
    }

    @Override
    public void getRankingList(int page, List<Rankings> list) {
        // Called by the presenter for the request started in init, so it depends on init having
        // created rankingAdapter.
        this.rankingAdapter.addDataWithPage(page, list);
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
        // Setup happens here because onInitView and lazyFetchData are empty, which makes this the
        // only place the ranking fetch starts.
        init();
    }

    @Override
    protected void onInitView(Bundle bundle) {
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }
}
