/*
 * Shows a full-screen list of online chat room members from which up to ten can be picked for a
 * vote, and hands the picks to a VoteSelectionListener on submit. The presenter fills the list
 * page by page through getOnlineList and answers keyword searches through searchUser, which swaps
 * the RecyclerView over to a second adapter; emptying the search box swaps it back. selectedVotes,
 * keyed by user id, is the shared record of picks, and each member's vote flag is recomputed from
 * it whenever a list arrives or is shown again. showWithSelection opens the dialog and attaches
 * the search text watcher, which dismiss removes again.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteOnlineAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.tordaza.wagas.R;

import app.binding2.VoteListBinding;
import app.chatroom.KeyboardUtils;
import app.chatroom.events.ChatRoomManager;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Voting member selection dialog, for choose member
 */
public class ChatRoomVoteDialogView extends BaseMvpDialogView<ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp> implements ChatRoomOnlineViewContract.View, View.OnClickListener, OnItemChildClickListener {

    private VoteListBinding binding;
    private List<ChatRoomOnlineMember> onlineMembers = new ArrayList<>();
    private VoteOnlineAdapter onlineAdapter;//members online
    private VoteOnlineAdapter searchAdapter;//search members
    private VoteSelectionListener selectionListener;
    /**
     * Keyed by user id, so a member picked from the online list or from search results counts
     * once, and the map, not the row flags, decides what is selected.
     */
    private ArrayMap<String, ChatRoomOnlineMember> selectedVotes = new ArrayMap<>(); //votes list
    /**
     * Set when a keyword search is submitted and cleared when the box is emptied; it keeps the
     * watcher from swapping adapters when no search is shown.
     */
    private boolean searching;//is searching
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the change to empty text acts; typing does not search, because searches run
            // only from the keyboard search action.
            if (s.length() <= 0) {
                if (searching) {
                    binding.onlineList.setAdapter(onlineAdapter);
                    // Picks made while searching were recorded in selectedVotes against the search
                    // result objects, so the flags on the online list are recomputed from the map
                    // before it is shown again.
                    markSelected(onlineAdapter.getData());
                    onlineAdapter.notifyDataSetChanged();
                    searching = false;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public ChatRoomVoteDialogView(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initOptions() {
        // Fresh picker options with a transparent text colour replace whatever the base dialog set
        // up.
        mPickerOptions = new PickerOptions();
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
        // Animation gravity is START for right-to-left layouts and END otherwise.
        animGravity = ResourceUtils.isRtl() ? Gravity.START : Gravity.END;
    }

    @Override
    protected void initContent() {
        // The container is stretched to fill the window before the list layout is inflated into
        // it.
        if (contentContainer != null) {
            ViewGroup.LayoutParams lp = contentContainer.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentContainer.setLayoutParams(lp);
        }
        binding = VoteListBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.moreImage.setVisibility(View.GONE);
        binding.onlineList.setLayoutManager(new LinearLayoutManager(context));
        onlineAdapter = new VoteOnlineAdapter(context);
        searchAdapter = new VoteOnlineAdapter(context);
        // The online adapter is shown first; the search adapter is attached only when search
        // results come back.
        binding.onlineList.setAdapter(onlineAdapter);
    }

    @Override
    protected void initListeners() {
        binding.submitButton.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        onlineAdapter.setOnItemChildClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);

        // Paging is wired only to the online list; search results arrive as one batch that
        // replaces the search adapter's data.
        onlineAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        binding.searchInput.setOnFocusChangeListener((view, b) -> onSearchFocusChanged(view, b));

        // The first page (page 1) is requested once all listeners are in place, so its results
        // land in the prepared adapter.
        presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), 1);
    }

    public void setSelectionListener(VoteSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Rebuilds the pick map from selectedData; a user id listed twice keeps its last entry. It
     * then recomputes the flags of already loaded members, refreshes the online count line when
     * both a room session and a room exist, and resets the search box.
     */
    public void showWithSelection(List<ChatRoomOnlineMember> selectedData) {
        super.show();
        if (selectedVotes == null) {
            selectedVotes = new ArrayMap<>();
        }
        selectedVotes.clear();
        //mark selected members
        for (ChatRoomOnlineMember member : selectedData) {
            selectedVotes.put(member.getUser_id(), member);
        }
        for (ChatRoomOnlineMember member : onlineAdapter.getData()) {
            member.setVote(selectedVotes.containsKey(member.getUser_id()));
        }
        if (onlineAdapter != null) {
            onlineAdapter.notifyDataSetChanged();
        }
        if (ChatRoomManager.getInstance().getRoomSession() != null && ChatRoomManager.getInstance().getChatRoom() != null) {
            binding.onlineNumText.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_online_number, ChatRoomManager.getInstance().getMemberCount(), ChatRoomManager.getInstance().getChatRoom().getOnline_num()));
        }
        if (binding == null) {
            return;
        }
        // The watcher is added on each showing and removed in dismiss, so only one copy is
        // registered while the dialog is open.
        binding.searchInput.addTextChangedListener(searchWatcher);
        // Setting empty text after the watcher is attached fires onTextChanged, so a search left
        // over from the previous showing falls back to the online list.
        binding.searchInput.setText("");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchInput.removeTextChangedListener(searchWatcher);
        KeyboardUtils.hideKeyboard(context, binding.searchInput);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getOnlineList(int page, List<ChatRoomOnlineMember> members) {
        // Each page brings its own member objects; flags are set before adding so new rows render
        // with the current picks.
        markSelected(members);
        onlineAdapter.addDataWithPage(page, members);
    }

    @Override
    public void getChatRoomMember(List<ChatRoomOnlineMember> members) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back: {
                dismiss();
                break;
            }
            case R.id.search_cancel: {
                binding.searchInput.setText("");
                binding.searchInput.clearFocus();
                break;
            }
            case R.id.btn_submit: {
                List<ChatRoomOnlineMember> selectedList = new ArrayList<>();
                // Only members whose flag is set are passed on, and the list follows ArrayMap's
                // internal key order, not the order in which they were picked.
                for (ChatRoomOnlineMember member : selectedVotes.values()) {
                    if (member.isVote()) {
                        selectedList.add(member);
                    }
                }
                if (selectionListener != null) {
                    selectionListener.onVotesSelected(selectedList);
                }
                dismiss();
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!(adapter instanceof VoteOnlineAdapter)) {
            return;
        }

        VoteOnlineAdapter voteOnlineAdapter = (VoteOnlineAdapter) adapter;
        ChatRoomOnlineMember t = voteOnlineAdapter.getItem(position);
        // A picked member is removed from the map; an unpicked one is added unless the limit is
        // reached.
        if (t.isVote()) {
            selectedVotes.remove(t.getUser_id());
        } else {
            // With ten already picked, size 10 > 9, so an eleventh pick shows a toast and returns
            // before the flag or row changes; deselecting has no limit.
            if (selectedVotes.size() > 9) {
                ToastUtils.showToast(view.getContext(), R.string.vote_member_limit);//up to 10 members can be selected
                return;
            }
            selectedVotes.put(t.getUser_id(), t);
        }
        // The flag flips only after the map is updated, so the map and the row agree.
        t.setVote(!t.isVote());
        //reload item,  here ,for set selected status and other operations
        adapter.notifyItemChanged(position, Integer.valueOf(1));
    }


    private void loadNextPage() {
        if (this.presenter != null) {
            // The adapter tracks which page comes next.
            this.presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), onlineAdapter.getPage());
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves non-search actions and blank keywords to the default editor
        // handling.
        boolean isHandled = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.searchInput.getText().toString().trim();
            if (!keyword.isEmpty()) {
                if (this.presenter != null) {
                    isHandled = true;
                    // The flag is set before the request, so emptying the box restores the online
                    // list even if no results have arrived yet.
                    searching = true;
                    this.presenter.searchUser(ChatRoomManager.getInstance().getRoomId(), keyword);
                }
            }
        }

        return isHandled;
    }

    private void onSearchFocusChanged(View view, boolean b) {
        if (b) {
            // The cancel text shows only while the search box has focus; losing focus also hides
            // the keyboard.
            binding.cancelText.setVisibility(View.VISIBLE);
        } else {
            binding.cancelText.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(context, binding.searchInput);
        }
    }

    //mark selected ones
    private void markSelected(List<ChatRoomOnlineMember> members) {
        for (ChatRoomOnlineMember member : members) {
            member.setVote(selectedVotes.containsKey(member.getUser_id()));
        }
    }

    @Override
    public void searchUser(List<ChatRoomOnlineMember> members) {
        // Results are marked from the pick map, then the list switches to the search adapter,
        // whose data is replaced as a whole.
        markSelected(members);
        binding.onlineList.setAdapter(searchAdapter);
        searchAdapter.setNewInstance(members);
    }

    /**
     * Receives the flagged members when the submit button is pressed.
     */
    public interface VoteSelectionListener {
        void onVotesSelected(List<ChatRoomOnlineMember> selected);
    }
}
