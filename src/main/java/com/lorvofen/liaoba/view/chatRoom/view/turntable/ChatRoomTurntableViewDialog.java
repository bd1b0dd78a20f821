/*
 * Shows the room's turntable wheel and carries one game from joining to the announced winner. The
 * owner gets a Start button that needs at least two players, others get Join until ten players are
 * on the wheel, and owners or users at creator level or above can cancel. Wheel events reach a
 * static TurntableCallback that holds the dialog weakly; on a win it closes this dialog, opens the
 * winner dialog, sends a result chat message and posts a delayed message to the handler from
 * setHandler. restoreState and refreshTurntable rebuild the wheel from the room's stored game
 * info, and release detaches the callback.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenter2Imp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.chatroom.ChatRoomMessages;
import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import toast.ToastUtils;
import app.binding2.ViewChatRoomTurntableBinding;
import listener.TurntableListener;
import analytics.Analytics;
import imageloader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomTurntableViewDialog extends BaseMvpDialogView<ChatRoomTurntableLogic, ChatRoomTurntablePresenter2Imp>
        implements
        ChatRoomTurntableContract.View2 {
    private ViewChatRoomTurntableBinding binding;
    private boolean isHost = false;
    private TurntableGift gift;
    private int memberNum;
    private ChatRoomTurntableWinnerViewDialog winnerDialog;
    /**
     * Held strongly here while the callback holds the dialog only weakly, so the wheel listener
     * does not keep the dialog alive; release() sets this to null.
     */
    private TurntableCallback callback = new TurntableCallback(this);
    /**
     * Supplied by setHandler; onTurntableWin posts a delayed message to it.
     */
    private TurntableController.ControllerHandler handler;

    public ChatRoomTurntableViewDialog(Context context) {
        super(context);
        this.keepBound = true;
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        binding = ViewChatRoomTurntableBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        refreshTurntable();
    }

    @Override
    protected void initListeners() {

        // This method runs again from resetTurntable, so host and join state are re-read from the
        // room manager for each new round.
        isHost = ChatRoomManager.getInstance().isRoomOwner();
        if (isHost) {
            binding.turnAction.setText(R.string.start);
            binding.turnAction.setOnClickListener(this::onStartClick);
        } else {
            // Non-owners drop any pending automatic next round as soon as the wheel's listeners
            // are set up.
            ChatRoomManager.getInstance().autoNextTask = null;
            // A user already on the wheel has nothing to press, so the action button is hidden.
            if (ChatRoomManager.getInstance().isInRoom()
                    && ChatRoomManager.getInstance().getChatRoom().isJoinTurntable()) {
                binding.turnAction.setVisibility(View.GONE);
            } else {
                binding.turnAction.setText(R.string.turntable_join);
                binding.turnAction.setOnClickListener(this::onJoinClick);
            }

        }

        binding.close.setOnClickListener(this::onCloseClick);
        updateCancelButton();

    }

    private void onStartClick(View view) {

        // The wheel must hold at least two players; with one or none the owner only gets a hint.
        if (binding.turn.getListUser().size() <= 1) {
            ToastUtils.showToast(context,R.string.turntable_start_hint);
            return ;
        }

        if (presenter!=null && ChatRoomManager.getInstance().isInRoom()
                && ChatRoomManager.getInstance().getChatRoom() != null) {
            presenter.startGame(ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
        }
    }

    private void onJoinClick(View view) {

        // Joining stops at ten players, the same capacity updateMemberCount shows as "n/10"; a tap
        // with ten already on the wheel gives a hint instead.
        if (binding.turn.getListUser().size() >= 10) {
            ToastUtils.showToast(context,R.string.turntable_join_hint);
            return ;
        }
        if (presenter!=null && ChatRoomManager.getInstance().isInRoom()) {
            presenter.joinGame(ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void joinTheGame(String s) {
        binding.turnAction.setVisibility(View.GONE);

        // The join is logged only once the presenter confirms it through this callback.
        Analytics.getInstance().logEvent("Play_Turntable",null);
    }

    @Override
    public void getGameResult() {
        // Once a result is on its way, neither starting nor cancelling is offered.
        binding.turnAction.setVisibility(View.GONE);

        binding.cancel.setVisibility(View.GONE);
    }

    @Override
    public void cancelGame(String s) {

    }

    /**
     * 选中转盘结果获取回调
     */
    public void onUserSelected(ChatRoomUser chatRoomUser) {
        // Does nothing after release(), which clears the callback.
        if (callback != null)
            callback.onTurntableWin(chatRoomUser);
    }

    /**
     * 取消游戏回调
     */
    private void cancelGameRequest(String s) {
        // The string argument is not used; the method only has to fit the confirm dialog's
        // callback type.
        if (presenter != null) {
            presenter.cancelGame(ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
        }
    }

    private void onCancelClick(View view) {
        // The cancel request goes out only after the user confirms in the tips dialog.
        ChatRoomDialogs.showConfirmTipsFlag(context, context.getString(R.string.sure),
                context.getString(R.string.turntable_cancel_hint), true, this::cancelGameRequest);
    }

    /**
     * 显示取消游戏按钮
     */
    private void updateCancelButton() {
        // Visible when the user owns the room or has a role level at or above creator, and only
        // while the room has a turntable game.
        if ((ChatRoomManager.getInstance().isRoomOwner()
                || ChatRoomManager.getInstance().getUserRole() >= UserRole.CREATOR.getLevel())
                && ChatRoomManager.getInstance().hasTurntableGame()) {
            binding.cancel.setVisibility(View.VISIBLE);
            binding.cancel.setOnClickListener(this::onCancelClick);
        } else {
            binding.cancel.setVisibility(View.GONE);
        }
    }

    /**
     * 重置游戏状态
     */
    public void resetTurntable() {
        binding.turn.reset();
        memberNum = 0;
        binding.turnAction.setVisibility(View.VISIBLE);
        binding.flResult.setVisibility(View.GONE);
        binding.resultTv.setText("");
        // initListeners runs last so the action button text, its click handler and the cancel
        // button match the current role after the reset.
        initListeners();
    }

    /**
     * 恢复房间状态
     */
    public void restoreState() {
        // While a stored game is being restored, neither the action nor the cancel button is
        // offered.
        binding.turnAction.setVisibility(View.GONE);

        binding.cancel.setVisibility(View.GONE);
        if (ChatRoomManager.getInstance().isInRoom()) {
            TurntableResultInfo gameInfo = ChatRoomManager.getInstance().getChatRoom().getGame_info();
            // Without stored game info the method returns here, so the gift and member counters
            // below are not updated either.
            if (gameInfo == null) {
                return;
            }


            //恢复转盘
            if (gameInfo.getMembers().size() != binding.turn.getListUser().size() ||
                    gameInfo.getMembers().size() != gameInfo.getResult().size()) {
                // The wheel is rebuilt only when its size differs from the member count or not
                // every member is in the result; it then keeps just the members whose id is in the
                // result list, e.g. members A, B, C with result [A, C] put A and C on the wheel.
                List<ChatRoomUser> users = new ArrayList<>();
                List<String> winners = gameInfo.getResult();
                for (ChatRoomUser user : gameInfo.getMembers()) {
                    if (indexOfUser(user.getId(), winners) >= 0) {
                        users.add(user);
                    }
                }
                binding.turn.setUsers(users, isShowing());
            }

            // A gift with an empty thumbnail is not restored here, while refreshTurntable passes
            // it to showGift, which shows a bundled icon for it.
            if (gameInfo.getGift_info() != null && !gameInfo.getGift_info().getThumb().isEmpty())
                showGift(gameInfo.getGift_info());   //恢复礼物

            // A copy is passed so the wheel works on its own list rather than the one held in the
            // game info.
            binding.turn.setResultAndStart(new ArrayList<>(gameInfo.getResult()));
            ToastUtils.log("turntable_action",
                    binding.turn.getListUser().size()+"------2------"+binding.turn.getResult().size());

            // memberNum counts every member who took part, not only those still on the wheel.
            memberNum = gameInfo.getMembers().size();
        }

        //显示礼物信息
        if (gift != null) {
            // This overwrites the per-person count showGift wrote: a gift number of 2 with 5
            // members shows "x10".
            binding.tvGiftNumber.setText("x" + gift.getNumber() * memberNum);
        }


        // This also replaces showGift's "n/10" text with wheel size over memberNum, e.g. "2/5"
        // when two of five members remain.
        binding.tvNumber.setText(StringUtils.formatStringCurrentLocale("%s/%s", "" + binding.turn.getListUser().size(), "" + memberNum));
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
        mPickerOptions.animated = true;
        mPickerOptions.textSize = R.id.dialog_decor;
        animGravity = Gravity.CENTER;

    }

    public void refreshTurntable() {

        //刷新转盘
        if (ChatRoomManager.getInstance().getChatRoom() != null
                && !ChatRoomManager.getInstance().getChatRoom().getTurntableGameId().isEmpty()
                && ChatRoomManager.getInstance().getChatRoom().getGame_info() != null) {

            // While the wheel is turning, only members listed in the result stay on it; otherwise
            // all members are shown. Both branches pass false to setUsers, where restoreState
            // passes isShowing().
            if (ChatRoomManager.getInstance().getChatRoom().isTurntableRotating()) {
                List<ChatRoomUser> users = new ArrayList<>();
                List<String> winners = ChatRoomManager.getInstance().getChatRoom().getGame_info().getResult();
                for (ChatRoomUser user : ChatRoomManager.getInstance().getChatRoom().getGame_info().getMembers()) {
                    if (indexOfUser(user.getId(), winners) >= 0)
                        users.add(user);
                }
                binding.turn.setUsers(users, false);
            } else {
                ArrayList<ChatRoomUser> users = new ArrayList<>(ChatRoomManager.getInstance().getChatRoom().getGame_info().getMembers());
                binding.turn.setUsers(users, false);
            }

            showGift(ChatRoomManager.getInstance().getChatRoom().getGame_info().getGift_info());
        }

        // The wheel is refreshed even when there is no game to load.
        binding.turn.refresh();
    }

    /**
     * 返回 id 在列表中的下标，不存在时返回 -1
     */
    private int indexOfUser(String id, List<String> ids) {
        // Linear search over the ids; id must not be null because equals is called on it.
        for (int i=0;i<ids.size();i++) {
            if (id.equals(ids.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public void showGift(TurntableGift gift) {
        if (gift == null) return;

        binding.llGiftInfo.setVisibility(View.VISIBLE);

        this.gift = gift;
        // Image loading is skipped once the hosting activity is destroyed; this cast needs the
        // dialog's context to be an Activity.
        if (!((Activity) context).isDestroyed()) {
            // An empty thumbnail is replaced by a bundled drawable.
            ImageLoader.with(context).load(gift.getThumb().isEmpty()?Integer.valueOf(R.drawable.chat_room_turn_start_icon_free):gift.getThumb())
                    .into(binding.giftThumb);
        }

        int count = gift.getNumber();
        // Only the per-person number is shown here; restoreState multiplies it by memberNum
        // afterwards.
        binding.tvGiftNumber.setText("x" + count);

        updateMemberCount();
    }

    //更新成员信息
    public void updateUsers(List<ChatRoomUser> users) {
        // memberNum changes only when addUsers reports a positive count; zero leaves the previous
        // total.
        int count = binding.turn.addUsers(users, isShowing());
        if (count > 0) {
            memberNum = count;
            updateMemberCount();
        }
    }

    /**
     * clear users
     */
    public void clearUsers() {
        // Guarded so a call made while binding is still null does nothing.
        if (binding != null)
            binding.turn.clear();
    }

    /**
     * 更新成员信息
     */
    private void updateMemberCount() {
        // The denominator is fixed at 10, matching the join limit in onJoinClick.
        binding.tvNumber.setText(StringUtils.formatStringCurrentLocale("%s/%s",
                "" + binding.turn.getListUser().size(), "10"));
    }

    private boolean isInvalid() {
        // Any true condition makes the wheel callbacks return without touching the views: no
        // context, a finishing or destroyed activity, having left the room, or no stored game
        // info.
        return context == null
                || ((Activity)context).isFinishing()
                || ((Activity)context).isDestroyed()
                || !ChatRoomManager.getInstance().isInRoom()
                || ChatRoomManager.getInstance().getChatRoom().getGame_info() == null;
    }

    public void showBigEffect(ChatRoomUser winner) {
        // An open winner dialog is closed before the effect plays.
        if (winnerDialog!=null && winnerDialog.isShowing())    //关闭中奖通知
            winnerDialog.dismiss();

        // The effect plays only for a stored gift that has a thumbnail and a non-empty svga, while
        // the room still has game info and room callbacks are set.
        if (gift!=null && !gift.getThumb().isEmpty()
                && ChatRoomManager.getInstance().isInRoom()
                && ChatRoomManager.getInstance().getChatRoom().getGame_info() != null) {
            if (!gift.getSvga().isEmpty())
                if (ChatRoomManager.getInstance().getRoomCallbacks() != null)
                    ChatRoomManager.getInstance().getRoomCallbacks().playBigEffect(new BigEffect(gift.getSvga()));
        }
    }

    /**
     * 设置 handler
     */
    public void setHandler(TurntableController.ControllerHandler handler) {

        // Without a binding the handler is only stored here and does not reach the wheel.
        if (binding != null)
            binding.turn.setMyHandler(handler);
        this.handler = handler;
    }

    /**
     * Every callback re-reads the weak reference and returns quietly once the dialog is gone or
     * isInvalid reports true.
     */
    private static class TurntableCallback implements TurntableListener {
        WeakReference<ChatRoomTurntableViewDialog> dialogRef;

        @Override
        public void onTurntableStart() {
            if (dialogRef!=null && dialogRef.get()!=null
                && dialogRef.get().binding !=null) {

                ToastUtils.log("turntable_action", "start");
                if (dialogRef.get().isInvalid()) return;

                // At the start of a spin the gift panel replaces the previous result, and the
                // counter shows players on the wheel over memberNum.
                dialogRef.get().binding.llGiftInfo.setVisibility(View.VISIBLE);

                dialogRef.get().binding.tvNumber.setText(StringUtils.formatStringCurrentLocale("%s/%s",
                        "" + dialogRef.get().binding.turn.getListUser().size(),
                        "" + dialogRef.get().memberNum));
                dialogRef.get().binding.flResult.setVisibility(View.GONE);
                dialogRef.get().binding.resultTv.setText("");

            }
        }

        @Override
        public void onTurntableEnd(Animator animation, ChatRoomUser player) {
            if (dialogRef!=null && dialogRef.get()!=null
                    && dialogRef.get().binding !=null) {

                ToastUtils.log("turntable_action", "end");
                if (dialogRef.get().isInvalid()) return;

                // The player the wheel stopped on is shown with avatar and text, and the same text
                // goes to the room chat with an empty Turntable attached.
                ImageLoader.with(dialogRef.get().context).load(ImageUrls.getFullUrl(player.getAvatar()))
                        .into(dialogRef.get().binding.resultAvatar);
                dialogRef.get().binding.flResult.setVisibility(View.VISIBLE);
                dialogRef.get().binding.llGiftInfo.setVisibility(View.GONE);
                dialogRef.get().binding.resultTv.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_out_txt, player.getNickname()));

                ChatRoomMessage message = ChatRoomMessages.createTextMessage(StringUtils.formatResourceCurrentLocale(R.string.chat_room_wheel_out_txt, player.getNickname()));
                message.setTurntable(new ChatRoomMessage.Turntable());
                ChatRoomManager.getInstance().sendMessage(message);
            }
        }

        public void onTurntableWin(ChatRoomUser winner) {

            // Non-owners drop any pending automatic next round; the owner's task is kept, and the
            // winner dialog checks it.
            if (!ChatRoomManager.getInstance().isRoomOwner()) {
                ChatRoomManager.getInstance().autoNextTask = null;
            }

            if (dialogRef!=null && dialogRef.get()!=null ) {

                ToastUtils.log("turntable_action", "win");
                if (dialogRef.get().isInvalid()) return;

                dialogRef.get().binding.flResult.setVisibility(View.GONE);
                dialogRef.get().binding.resultTv.setText("");

                // The wheel dialog closes before the winner dialog opens; one winner dialog is
                // created on first use and reused.
                if (dialogRef.get().isShowing()) {
                    dialogRef.get().dismiss();
                }

                TurntableGift gift = dialogRef.get().gift;
                if (dialogRef.get().winnerDialog ==null) {
                    dialogRef.get().winnerDialog = new ChatRoomTurntableWinnerViewDialog(dialogRef.get().context);
                }
                dialogRef.get().winnerDialog.showWinner(winner, gift, dialogRef.get().memberNum);


                //发送开奖消息
                ChatRoomMessage success_message = ChatRoomMessages.createTextMessage(StringUtils.formatResourceCurrentLocale(R.string.turntable_result_win,winner.getNickname()));
                // The result message carries the gift and memberNum, the two values the winner
                // dialog multiplies for its gift total.
                ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
                turntable.setTurntableGift(gift);
                turntable.setMemberNum(dialogRef.get().memberNum);
                success_message.setTurntable(turntable);

                ChatRoomManager.getInstance().sendMessage(success_message);

                if (dialogRef.get().handler!=null) {
                    // A message with code 9 and the winner as payload reaches the handler 3000 ms
                    // later, after the winner dialog has opened.
                    Message msg = new Message();
                    msg.what = 9;
                    msg.obj = winner;
                    dialogRef.get().handler.sendMessageDelayed(msg, 3000);
                }

                // Clearing the game id of a rotating game makes refreshTurntable skip reloading
                // it; refreshState then runs in either case.
                if (ChatRoomManager.getInstance().getChatRoom().isTurntableRotating())
                    ChatRoomManager.getInstance().getChatRoom().setTurntableGameId("");
                ChatRoomManager.getInstance().refreshState();
            }
        }

        private TurntableCallback(ChatRoomTurntableViewDialog dialog) {
            // Only a weak reference is kept, so a pending wheel event does not keep a closed
            // dialog reachable.
            dialogRef = new WeakReference<>(dialog);
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Refreshes the wheel once after the next layout pass and then removes itself, so
            // later layouts do not refresh it again.
            binding.turn.refresh();
            binding.turn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    @Override
    public void show() {
        super.show();
        // Each show registers the one-shot layout refresh again and reattaches the callback; after
        // release() that callback is null, so the wheel gets no listener.
        binding.turn.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.turn.setTurnTableListener(callback);
        // A winner dialog left open from the last round is closed when the wheel reopens.
        if (winnerDialog!=null && winnerDialog.isShowing()) {
            winnerDialog.dismiss();
        }
    }

    public void release() {
        // Dropping the callback also turns onUserSelected into a no-op.
        callback = null;
        if (binding != null) {
            binding.turn.release();
            binding.turn.setTurnTableListener(null);
        }
    }

    @Override
    public void showErrorWithStatus(String s) {
        ToastUtils.showToast(context, s);
    }
}
