/*
 * Shows a chat room vote as a centered dialog with a list of voted users, the current user's vote
 * count, a countdown to the vote's end and a button to end the vote early. All data comes from the
 * vote record held by ChatRoomManager: show() and showVoting() both call refreshVote, which copies
 * that record into the list, count text and timer. The same views serve two modes: the normal mode
 * set by updateActionButtons, and a result mode set by showVoting, which hides the button and
 * count, swaps the close icon and plays a ribbon animation. Ending a vote goes through a confirm
 * dialog and then the presenter. The countdown timer and result callback are shared state that
 * dismiss and reset clear.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.VoteLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VotePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomVoteDetailAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;
import app.chatroom.events.ChatRoomManager;
import app.diff.VoteUserDiffCallback;
import com.opensource.svgaplayer.SVGADrawable;
import toast.ToastUtils;
import app.binding2.ChatRoomVoteBinding;

import java.util.List;

public class ChatRoomVoteDialog extends BaseMvpDialogView<VoteLogic, VotePresenterImp> implements VoteContract.View {

    /**
     * Created in initContent, so every method touching the views assumes initContent has already
     * run.
     */
    private ChatRoomVoteBinding binding;
    private ChatRoomVoteDetailAdapter detailAdapter;

    private List<VoteUserBean> voteUsers;
    /**
     * Vote time limit from the record; empty or "0" means the count text is shown without a limit.
     */
    private String limitTime = "";

    /**
     * At most one live timer is kept; the old one is cancelled before a new one is built, so two
     * timers never write the same text.
     */
    private CountDownTimer countDownTimer;

    /**
     * Told 2 when the dialog closes through dismiss(); reset() clears it so a later dismiss
     * reports nothing.
     */
    private ResultCallback<Integer> resultCallback;

    /**
     * Cached vote record; refreshVote always replaces it, while updateActionButtons fills it only
     * if it is still null.
     */
    private VoteHistoryBean voteHistory;

    public ChatRoomVoteDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomVoteBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter = new ChatRoomVoteDetailAdapter(context);
        binding.recyclerView.setAdapter(detailAdapter);
    }

    @Override
    protected void initListeners() {
        // updateActionButtons runs here, so the button's visibility reflects whatever vote record
        // exists when listeners are wired.
        detailAdapter.setOnItemClickListener(this::onItemClick);
        binding.actionButton.setOnClickListener(this::showFinishConfirm);
        updateActionButtons();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored, and nothing happens when no room callbacks are registered.
        VoteUserBean voteUserBean = detailAdapter.getItem(position);
        if (null != voteUserBean) {
            if (ChatRoomManager.getInstance().getRoomCallbacks() != null) {
                ChatRoomManager.getInstance().getRoomCallbacks().showUserProfile(new ChatRoomUser.Builder()
                        .setUser_id(voteUserBean.getUser_id())
                        .setName(voteUserBean.getNickname()).build());
            }
        }
    }

    private void showFinishConfirm(View v) {
        // 确认结束投票
        ChatRoomDialogs.showDefaultConfirmTips(context, context.getString(R.string.vote_cancel_confirm_hint), this::onFinishConfirmed);
    }

    /**
     * The confirm dialog's string is unused; both the record and the presenter must exist, or the
     * tap does nothing.
     */
    private void onFinishConfirmed(String value) {
        if (voteHistory != null && presenter != null) {
            presenter.finishVote(voteHistory.getId(), ChatRoomManager.getInstance().getRoomId());
        }
    }

    @Override
    public void startVote() {

    }

    @Override
    public void finishVote() {

    }

    @Override
    protected void initOptions() {
        // Transparent, centered and not cancelable.
        mPickerOptions.backgroundColor = ResourceCompat.getColorCompat(context, R.color.transparent);
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
        mPickerOptions.textSize = R.id.dialog_decor;
        mPickerOptions.cyclic = true;
        animGravity = Gravity.CENTER;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(BaseApplication.getApplicationInstance(), msg);
    }

    /**
     * Close action of the normal mode: goes through dismiss(), so the callback hears 2 and the
     * timer stops.
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Close action of the result mode: closes through the superclass only, without the callback or
     * cancelling the timer.
     */
    private void onDismissClick(View v) {
        dismissDialog();
    }

    public void updateMyVoteCount(String count) {
        // Picks the format without a limit when limitTime is "" (its start value, before any
        // refresh) or "0".
        if (TextUtils.isEmpty(limitTime) || limitTime.equals("0")) {
            binding.myVoteText.setText(StringUtils.formatResourceCurrentLocale(R.string.vote_of_mine2, count));
        } else {
            binding.myVoteText.setText(StringUtils.formatResourceCurrentLocale(R.string.vote_of_mine, count, limitTime));
        }
    }

    public void refreshVote() {
        this.voteHistory = ChatRoomManager.getInstance().getVoteHistory();
        if (voteHistory != null) {
            limitTime = voteHistory.getLimit_t();
            detailAdapter.setGiftImage(voteHistory.getGift_avatar());
            if (voteHistory.getList() != null) {
                // The diff is dispatched against the adapter's current data before the new list
                // replaces it.
                DiffUtil.calculateDiff(new VoteUserDiffCallback(detailAdapter.getData(), voteHistory.getList()), false)
                        .dispatchUpdatesTo(detailAdapter);

                voteUsers = voteHistory.getList();
                detailAdapter.setList(voteUsers);
            }

            updateMyVoteCount(voteHistory.getMy_number());

            // End time and current time are both in seconds; e.g. an end 125 seconds away gives
            // leftStart 125 and a 125000 ms timer.
            long leftStart = voteHistory.getM_end_time() - DateUtils.currentSeconds();
            if (leftStart > 0) {
                binding.voteTimeText.setVisibility(View.VISIBLE);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                startCountDown(leftStart);
                countDownTimer.start();
            } else {
                // A vote already past its end hides the time text and leaves any earlier timer
                // untouched.
                binding.voteTimeText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Refresh after super.show() so the views are in place when filled.
        refreshVote();
    }

    /**
     * Only builds the timer; the caller must start it. It ticks once per second.
     */
    private void startCountDown(long time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding.voteTimeText == null) {
                    return;
                }
                String hourStr, minuteStr, secondStr;
                // e.g. 3725000 ms gives hour 1, minute 62 % 60 = 2, second 3725 % 60 = 5, shown
                // "01:02:05"; 125000 ms has hour 0, so it shows "02:05".
                long hour = millisUntilFinished / (1000 * 60 * 60);
                hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);

                long minute = millisUntilFinished / (1000 * 60) % 60;
                minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);

                long second = millisUntilFinished / 1000 % 60;
                secondStr = second < 10 ? "0" + second : String.valueOf(second);

                String timeDes;
                if (hour > 0) {
                    timeDes = hourStr + ":" + minuteStr + ":" + secondStr;
                } else {
                    timeDes = minuteStr + ":" + secondStr;
                }

                binding.voteTimeText.setText(StringUtils.formatResourceCurrentLocale(R.string.vote_time, timeDes));
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    // 结算中
                    binding.voteTimeText.setText(R.string.pk_in_settlement);
                }
            }
        };
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (resultCallback != null) {
            // Reports 2 on every close through this path, including the normal-mode close button.
            resultCallback.onResult(2);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Closes without telling the callback and without cancelling the timer.
     */
    public void dismissDialog() {
        super.dismiss();
    }

    public void reset() {
        resultCallback = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Resets the shared views to normal mode, undoing what showVoting changes.
     */
    public void updateActionButtons() {
        binding.miniImage.setOnClickListener(this::onCloseClick);
        binding.miniImage.setImageResource(R.drawable.chat_room_pk_icon_mini);
        binding.titleText.setText(R.string.vote);
        binding.myVoteText.setVisibility(View.VISIBLE);

        if (ChatRoomManager.getInstance().getVoteHistory() != null) {
            if (voteHistory == null) {
                voteHistory = ChatRoomManager.getInstance().getVoteHistory();
            }
        }
        if (voteHistory == null) {
            return;
        }

        // Manual-end votes: the room owner or the user who started the vote may end it; otherwise
        // the owner or an admin may.
        if (voteHistory.isManualEnd()) {
            if (ChatRoomManager.getInstance().isRoomOwner()) {
                binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                if (voteHistory.getUser_id().equals(AppUtils.getUserId())) {
                    binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    binding.actionButton.setVisibility(View.GONE);
                }
            }
        } else {
            if (ChatRoomManager.getInstance().isRoomOwner() || ChatRoomManager.getInstance().isRoomAdmin()) {
                binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                binding.actionButton.setVisibility(View.GONE);
            }
        }
    }

    public void setResultCallback(ResultCallback<Integer> callback) {
        resultCallback = callback;
    }

    /**
     * Switches the dialog to result mode, opening it only if it is not showing yet.
     */
    public void showVoting() {
        if (!isShowing()) {
            super.show();
        }
        refreshVote();
        // Stops the countdown that refreshVote may have just started, so the result view shows no
        // ticking time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (binding.actionButton.getVisibility() == View.VISIBLE) {
            binding.actionButton.setVisibility(View.GONE);
        }
        binding.miniImage.setOnClickListener(this::onDismissClick);
        binding.miniImage.setImageResource(R.drawable.chat_room_turn_start_close);
        binding.titleText.setText(R.string.vote_finish);
        binding.myVoteText.setVisibility(View.GONE);
        SVGAParser parser = new SVGAParser(context);
        // Decoding is asynchronous; the animation is set only if the binding still exists when it
        // finishes.
        parser.decodeFromAssets("ribbon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (binding != null) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.svgaImage.setImageDrawable(drawable);
                    binding.svgaImage.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
