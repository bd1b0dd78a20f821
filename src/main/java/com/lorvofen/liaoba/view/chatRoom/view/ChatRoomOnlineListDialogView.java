/*
 * Shows the current room's online members in a full-size dialog. The presenter sends pages, search
 * results, creator info and errors back through the View2 callbacks. Each show() reads the room
 * from ChatRoomManager, requests creator info until it has arrived, starts a refresh when the main
 * list is empty and re-checks the ElmeVio status. Refresh and load-more request pages that
 * getOnlineList feeds into listAdapter, and a search temporarily replaces the main list. A tapped
 * member is either seated or added through the room callbacks, or, in selection mode, passed to
 * resultCallback, and then dismiss() resets the per-showing state.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp2;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.tordaza.wagas.R;

import app.chatroom.KeyboardUtils;
import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import app.callback.ResultCallback;

import app.binding2.ChatRoomOnlineListBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

public class ChatRoomOnlineListDialogView
        extends BaseMvpDialogView<ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp2>
        implements ChatRoomOnlineViewContract.View2, OnItemClickListener {

    private ChatRoomOnlineListBinding binding;
    private ChatRoomOnlineListNewAdapter listAdapter;
    private ChatRoomOnlineListNewAdapter searchAdapter;
    /**
     * Creator delivered by getCreatorInfo; menu action 1 turns it into a ChatRoomUser and adds it
     * to the room.
     */
    private ChatRoomOnlineMember creatorMember;
    /**
     * Session id captured in show() and used only for refresh and load-more; search, creator info
     * and ElmeVio checks use ChatRoomManager's room id instead. Stays "" until a show finds both a
     * session and a chat room.
     */
    private String roomId = "";
    /**
     * Set when creator info arrives and never reset, so show() asks the presenter for it only
     * until the first answer.
     */
    private boolean hasCreatorInfo = false;
    /**
     * Seat index set by showForPosition; -1 means no seat, so a tapped member is added rather than
     * seated. Reset to -1 on dismiss.
     */
    private int selectedPosition = -1;
    /**
     * 0 is normal mode; 1, set by showForSelection, sends the tapped member to resultCallback
     * instead of the room and hides the more menu.
     */
    private int selectMode = 0;
    /**
     * Receives the tapped member in selection mode; cleared on dismiss, so it must be set again
     * before each selection showing.
     */
    private ResultCallback<List<ChatRoomOnlineMember>> resultCallback;

    public ChatRoomOnlineListDialogView(Context context) {
        super(context);
        this.keepBound = true;
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        // -1 is MATCH_PARENT for both width and height, so the dialog content fills its container.
        if (this.contentContainer != null) {
            ViewGroup.LayoutParams layoutParams = this.contentContainer.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            this.contentContainer.setLayoutParams(layoutParams);
        }
        // Attached directly to contentContainer, which is why the layout params above are adjusted
        // first.
        this.binding = ChatRoomOnlineListBinding.inflate(LayoutInflater.from(this.context), this.contentContainer, true);
    }

    @Override
    protected void initListeners() {
        this.binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.searchAdapter = new ChatRoomOnlineListNewAdapter(this.context);
        this.binding.searchRecycler.setAdapter(this.searchAdapter);
        this.binding.onlineListRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.listAdapter = new ChatRoomOnlineListNewAdapter(this.context);
        this.binding.onlineListRecycler.setAdapter(this.listAdapter);

        // Only the main list pages; the search adapter receives its whole result at once through
        // setNewInstance.
        this.listAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreOnlineList);
        // Both lists share onItemClick, which reads the member from whichever adapter was tapped.
        this.listAdapter.setOnItemClickListener(this);
        this.searchAdapter.setOnItemClickListener(this);

        this.binding.backImage.setOnClickListener(this::onBackClick);
        this.binding.moreImage.setOnClickListener(this::showOperationMenu);
        this.binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        this.binding.searchInput.setOnCompleteListener(this::onSearchComplete);
    }

    private void loadMoreOnlineList() {
        if (this.presenter != null) {
            // Asks for the page number the adapter reports, and getOnlineList hands the answer
            // back to addDataWithPage.
            this.presenter.getOnlineList(this.roomId, this.listAdapter.getPage());
        }
    }

    private void onBackClick(View view) {
        this.dismiss();
    }

    private void showOperationMenu(View view) {
        // The menu reports the chosen item's id (1 to 6), and onMenuAction switches on that id,
        // not on the row position.
        OnOptionSelectedListener<Integer> listener = this::onMenuAction;
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(1, R.string.chat_room_operation_auth_homeowner));

        menuItems.add(new MenuItem(2, R.string.chat_room_operation_auth_admin));

        menuItems.add(new MenuItem(3, R.string.chat_room_operation_auth_member_auth));
        // Report and block entries are offered only to users who are not the room owner. The block
        // entry toggles on the presenter's last checkElmeVio result, so it is missing while the
        // presenter is null.
        if (!ChatRoomManager.getInstance().isRoomOwner()) {
            menuItems.add(new MenuItem(4, R.string.report));
            if (this.presenter != null) {
                if (this.presenter.isMElmeVio)
                    menuItems.add(new MenuItem(6, R.string.un_block_room));
                else
                    menuItems.add(new MenuItem(5, R.string.block_room));
            }
        }
        // Entries 1 to 3 are always present; 4 to 6 depend on the owner check above.
        MenuSelectView.showMenuIds(context, listener, menuItems);
    }

    private void onMenuAction(int position, Integer action) {
        switch (action) {
            case 1:// 房主
                // Without creator info this case does nothing and the dialog stays open.
                if (this.hasCreatorInfo && this.creatorMember != null) {
                    // The creator is added with user_type 4, and sex is converted with
                    // parseIntSafe because the member stores it as a string.
                    ChatRoomUser chatRoomUser = new ChatRoomUser.Builder()
                            .setUser_id(this.creatorMember.getUser_id())
                            .setName(this.creatorMember.getNickname())
                            .setAvatar(this.creatorMember.getAvatar())
                            .setSex(StringUtils.parseIntSafe(this.creatorMember.getSex()))
                            .setVip(this.creatorMember.getVip())
                            .setVip_time(this.creatorMember.getVip_time())
                            .setUser_type(4)
                            .build();
                    ChatRoomManager.getInstance().getRoomCallbacks().addUser(chatRoomUser);
                    dismiss();
                }
                break;
            case 2:// 管理员
                ChatRoomMemberListActivity.start(context, 2);
                break;
            case 3:// 认证队列
                ChatRoomMemberListActivity.start(context, 1);
                break;
            case 4:
                // Opens feedback for ChatRoomManager's room id rather than the roomId field.
                FeedBackActivity.start(context, "2", "", "", ChatRoomManager.getInstance().getRoomId());
                break;
            case 5:
                // Blocking (5) first asks for confirmation; unblocking (6) runs at once.
                showElmeVioDialog();
                break;
            case 6:
                elmeVio(false);
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // ends the refresh animation after 10 seconds at the latest
        this.binding.refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
        if (this.presenter != null) {
            // Reloads from the adapter's initial page; getOnlineList ends the refresh animation
            // when page 1 arrives.
            this.presenter.getOnlineList(this.roomId, this.listAdapter.getInitPage());
        }
        // Load-more is switched off while the first page is reloading, so no page request competes
        // with the refresh.
        this.listAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * Kotlin callback, hence the Unit return type. Empty text restores the main list without a
     * query; otherwise the presenter is queried and the search list becomes visible only when
     * searchUser delivers results.
     */
    private Unit onSearchComplete(String text) {
        if (TextUtils.isEmpty(text)) {
            this.binding.searchRecycler.setVisibility(View.GONE);
            this.binding.onlineListRecycler.setVisibility(View.VISIBLE);
        } else {
            if (this.presenter != null) {
                this.presenter.searchUser(ChatRoomManager.getInstance().getRoomId(), text);
            }
            KeyboardUtils.hideKeyboard(context, this.binding.searchInput);
        }
        return null;
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions = new PickerOptions();
        this.mPickerOptions.textColor = ResourceCompat.getColorCompat(this.context, R.color.transparent);
        // The animation gravity follows layout direction, so the dialog animates from the end side
        // in both LTR and RTL.
        this.animGravity = ResourceUtils.isRtl() ? Gravity.START : Gravity.END;
    }

    private void finishRefresh() {
        // autoRefresh fires the refresh listener, so this ends in onRefresh and a request for the
        // first page.
        this.binding.refreshLayout.autoRefresh();
    }

    private void onElmeVioConfirmed(String text) {
        elmeVio(true);
    }

    private void showElmeVioDialog() {
        // The five hints are joined with blank lines; confirming calls onElmeVioConfirmed, which
        // ignores the text and passes true to elmeVio.
        String msg = this.context.getString(R.string.block_room_hint1) + "\n\n"
                + this.context.getString(R.string.block_room_hint2) + "\n\n"
                + this.context.getString(R.string.block_room_hint3) + "\n\n"
                + this.context.getString(R.string.block_room_hint4) + "\n\n"
                + this.context.getString(R.string.block_room_hint5);
        ChatRoomDialogs.showTitledConfirmDefault(this.context, this.context.getString(R.string.block_room), msg, this::onElmeVioConfirmed);
    }

    /**
     * The isElmeVio argument is passed on to the presenter: true from the block confirmation,
     * false from the unblock entry.
     */
    private void elmeVio(boolean isElmeVio) {
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        // Nothing is sent without a presenter or a current room. The room's favorite flag and
        // whether the user's role equals ADMIN are sent along.
        if (this.presenter != null && chatRoom != null) {
            this.presenter.userElmeVio(chatRoom.getRoom_id(), isElmeVio, chatRoom.isFavorite(), ChatRoomManager.getInstance().getUserRole() == UserRole.ADMIN.getValue());
        }
    }

    public void setResultCallback(ResultCallback<List<ChatRoomOnlineMember>> callback) {
        this.resultCallback = callback;
    }

    /**
     * Must be used instead of show() to enter selection mode; set resultCallback first, since a
     * tap delivers to it and then dismisses.
     */
    public void showForSelection() {
        this.selectMode = 1;
        this.show();
    }

    public void showForPosition(int position) {
        // Kept until dismiss, so every tap during this showing targets that seat.
        this.selectedPosition = position;
        this.show();
    }

    @Override
    public void dismiss() {
        // Besides resetting mode, seat and callback, the search text is cleared and the main list
        // restored, so the next show starts on the full list.
        super.dismiss();
        this.selectedPosition = -1;
        this.selectMode = 0;
        this.resultCallback = null;
        this.binding.onlineListRecycler.setVisibility(View.VISIBLE);
        this.binding.searchRecycler.setVisibility(View.GONE);
        this.binding.searchInput.setText("");
        KeyboardUtils.hideKeyboard(context, this.binding.searchInput);
    }

    @Override
    public void getCreatorInfo(ChatRoomOnlineMember member) {
        this.hasCreatorInfo = true;
        this.creatorMember = member;
    }

    @Override
    public void getOnlineList(int page, List<ChatRoomOnlineMember> list) {
        // Page 1 is the reply to a refresh, so it ends the refresh animation; later pages are only
        // appended.
        if (page == 1) {
            this.binding.refreshLayout.finishRefresh();
        }
        this.listAdapter.addDataWithPage(page, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Works for both lists because both adapters are ChatRoomOnlineListNewAdapter; a null item
        // ends the click without dismissing.
        ChatRoomOnlineMember member = (ChatRoomOnlineMember) adapter.getItem(position);
        if (member == null) {
            return;
        }
        // Copies the member's fields, including online state and type, into the ChatRoomUser that
        // the room callbacks expect.
        ChatRoomUser chatRoomUser = new ChatRoomUser(member.getUser_id(), member.getNickname(), member.getAvatar(), StringUtils.parseIntSafe(member.getSex()));
        chatRoomUser.setUser_type(member.getUser_type());
        chatRoomUser.setVip(member.getVip());
        chatRoomUser.setVip_time(member.getVip_time());
        chatRoomUser.setOnline(member.isOnline());

        if (this.selectMode == 0) {
            // Without room callbacks the tap does nothing, but the dialog is still dismissed
            // below.
            if (ChatRoomManager.getInstance().getRoomCallbacks() != null) {
                // Only indexes from 0 to seatCount-1 seat the user; with 8 seats, position 3 seats
                // the member on seat 3, while -1 or 8 adds them with their join time.
                if (this.selectedPosition > -1 && this.selectedPosition < ChatRoomManager.getInstance().getSeatCount()) {
                    ChatRoomManager.getInstance().getRoomCallbacks().placeOnSeat(chatRoomUser, this.selectedPosition);
                } else {
                    ChatRoomManager.getInstance().getRoomCallbacks().addUserWithJoinTime(chatRoomUser, member.getJoin_time());
                }
            }
        } else {
            // Selection hands back a one-element list containing the tapped member.
            List<ChatRoomOnlineMember> selectMember = new ArrayList<>();
            selectMember.add(member);
            if (this.resultCallback != null) {
                this.resultCallback.onResult(selectMember);
            }
        }
        // Dismissing after the callbacks also clears selectedPosition, selectMode and
        // resultCallback for the next showing.
        this.dismiss();
    }

    @Override
    public void searchUser(List<ChatRoomOnlineMember> result) {
        // Search results replace the main list until the query is cleared or the dialog is
        // dismissed.
        this.binding.onlineListRecycler.setVisibility(View.GONE);
        this.binding.searchRecycler.setVisibility(View.VISIBLE);
        this.searchAdapter.setNewInstance(result);
    }

    @Override
    public void show() {
        super.show();
        // Room data is refreshed only when both session and chat room exist; otherwise roomId
        // keeps its previous value.
        if (ChatRoomManager.getInstance().getRoomSession() != null && ChatRoomManager.getInstance().getChatRoom() != null) {
            ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
            this.roomId = ChatRoomManager.getInstance().getRoomSession().getId();
            // Shows ChatRoomManager's online count beside the room's online_num.
            this.binding.onlineNumText.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_online_number, ChatRoomManager.getInstance().getOnlineCount(), chatRoom.getOnline_num()));
            if (this.presenter != null && (!this.hasCreatorInfo)) {
                this.presenter.getCreatorInfo(ChatRoomManager.getInstance().getRoomId());
            }
        }
        // The main list is filled automatically only when empty; reopening keeps earlier pages
        // until a manual refresh.
        if (this.listAdapter != null && this.listAdapter.getData().size() == 0) {
            if (this.presenter != null) {
                // Posted so the auto-refresh starts after the current show() pass instead of
                // inside it.
                this.binding.refreshLayout.post(this::finishRefresh);
            }
        }
        // Selection mode hides the operation menu.
        this.binding.moreImage.setVisibility(this.selectMode == 1 ? View.GONE : View.VISIBLE);
        this.setResetFocusView(this.binding.searchInput.getEditText());

        if (this.presenter != null) {
            // Re-queried on every show, so the block or unblock entry in the menu follows the
            // latest answer.
            this.presenter.checkElmeVio(ChatRoomManager.getInstance().getRoomId());
        }
    }

    @Override
    public void showErrorWithStatus(String error) {
        // binding is null until initContent has run, so an early error only shows its message.
        if (this.binding != null) {
            this.binding.refreshLayout.finishRefresh(false);
        }
        // An empty error only stops the refresh animation.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this.context, error, Toast.LENGTH_SHORT).show();
        }
    }
}
