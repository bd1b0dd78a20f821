/*
 * Switches the vote UI between a full dialog and a small floating view that shows the latest
 * voter. When the dialog reports state 2, the float appears. Tapping the float reopens the dialog
 * and hides the float. The voter is read from ChatRoomManager's vote history.
 */
package app.chatroom.vote;

import android.content.Context;
import android.view.View;

import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteDialog;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;

import app.chatroom.events.ChatRoomManager;

public class ChatRoomVoteController {
    private ChatRoomVoteDialog dialog;
    private ChatRoomVoteFloatView floatView;

    public ChatRoomVoteController(Context context, ChatRoomVoteFloatView view) {
        floatView = view;
        dialog = new ChatRoomVoteDialog(context);
        // The dialog is created here and never replaced, so showDialog can use it without a null
        // check.
        dialog.setResultCallback(integer -> onVoteStateChanged(integer));
    }

    private void onVoteStateChanged(Integer state) {
        // Only state 2 triggers any action; every other state is ignored.
        if (state.intValue() == 2) {
            showFloat();
        }
    }

    private void onFloatClick(View view) {
        showDialog();
        floatView.setVisibility(View.GONE);
    }

    public void hideFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    public ChatRoomVoteDialog getDialog() {
        return dialog;
    }

    public void refreshVoteUser() {
        VoteHistoryBean voteHistoryBean = ChatRoomManager.getInstance().getVoteHistory();
        if (voteHistoryBean == null) {
            return;
        }
        // Only the first entry of the history list is shown. A missing history, an empty list or a
        // null first entry leaves the float unchanged.
        if (voteHistoryBean.getList() != null && voteHistoryBean.getList().size() > 0) {
            VoteUserBean bean = voteHistoryBean.getList().get(0);
            if (bean == null) {
                return;
            }
            if (floatView != null) {
                floatView.setVoteUserBean(bean);
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.reset();
        }
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.showVoting();
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public void showFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
            // The click listener is set again each time the float is shown. refreshVoteUser runs
            // even when there is no float view, because that method checks for the view itself.
            floatView.setOnClickListener(view -> onFloatClick(view));
        }
        refreshVoteUser();
    }
}
