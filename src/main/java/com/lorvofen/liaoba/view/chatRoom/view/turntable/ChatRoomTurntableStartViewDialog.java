/*
 * Lets the room owner pick a gift and start a turntable game. When shown, it fills its
 * three-column gift grid from a cached list if that list has not expired; otherwise it asks the
 * presenter, whose reply arrives in getTurnTableGiftList, which caches the list and binds it. The
 * start button and grid item clicks are wired only once a list is bound. Starting sends the room
 * id, both checkbox states and the chosen gift to the presenter, and the presenter's startTheGame
 * reply closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTurntableGiftAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;
import com.tordaza.wagas.bean.game.GameGiftBean;

import app.chatroom.events.ChatRoomManager;
import app.span.GridDividerDecoration;
import toast.ToastUtils;
import app.binding2.TurntableStartBinding;

import java.util.List;

public class ChatRoomTurntableStartViewDialog extends BaseMvpDialogView<ChatRoomTurntableLogic, ChatRoomTurntablePresenterImp>
            implements
            ChatRoomTurntableContract.View  {
    private TurntableStartBinding binding;
    private ChatRoomTurntableGiftAdapter giftAdapter;

    public ChatRoomTurntableStartViewDialog(Context context) {
        super(context);

    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        binding = TurntableStartBinding.inflate(LayoutInflater.from(context),contentContainer,true);
        // Both checkboxes default to checked when no stored value exists; the winner dialog reads
        // "turn_auto_next" with a default of false instead.
        binding.autoAgain.setChecked(ResourceUtils.getBoolean("turn_auto_next", true));
        binding.joinCheck.setChecked(ResourceUtils.getBoolean("turn_auto_join",true));
        
    }

    @Override
    protected void initListeners() {
        giftAdapter = new ChatRoomTurntableGiftAdapter();
        binding.giftList.setLayoutManager(new GridLayoutManager(context,3));
        // Turning off change animations stops a grid cell from flashing when setSelectPosition
        // redraws the selection.
        if (binding.giftList.getItemAnimator() != null) {
            ((SimpleItemAnimator) (binding.giftList.getItemAnimator())).setSupportsChangeAnimations(false);
        }
        binding.giftList.addItemDecoration(new GridDividerDecoration(context,  R.color.transparent, 0, DensityUtils.dp2px(context, 5.0F)));

        binding.giftList.setAdapter(giftAdapter);

        binding.close.setOnClickListener(this::onCloseClick);


    }

    private void selectFirstGift() {
        giftAdapter.setSelectPosition(0);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onGiftItemClick(BaseQuickAdapter adapterXWithSpan, View view, int position) {
        giftAdapter.setSelectPosition(position);
    }

    private void onConfirmClick(View view) {
        startSelectedGame();
    }

    private void startSelectedGame() {
        GameGiftBean gameGiftBean = giftAdapter.getSelectedGift();
        // When the adapter reports no selected gift, no request is made and the user gets a hint
        // toast instead.
        if (gameGiftBean == null) {
            ToastUtils.showToast(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }

        if (presenter != null) {
            presenter.startTheGame(ChatRoomManager.getInstance().getChatRoom().getRoom_id(),
                    binding.joinCheck.isChecked(), binding.autoAgain.isChecked(), gameGiftBean);
        }

    }

    private void bindGiftList(List<GameGiftBean> gifts) {

        // The passed list is changed in place: an entry with zero numbers and empty strings
        // becomes position 0 and every other gift moves up by one, so a list of 4 gifts binds as 5
        // items.
        gifts.add(0, new GameGiftBean(0,0,0,0,"", ""));
        giftAdapter.setList(gifts);

        giftAdapter.setOnItemClickListener(this::onGiftItemClick);

        binding.start.setOnClickListener(this::onConfirmClick);

        // Selecting position 0, the inserted entry, is posted through the start button to run 200
        // ms later rather than at once.
        binding.start.postDelayed(this::selectFirstGift, 200);
    }

    @Override
    public void startTheGame(String gameId, boolean isAutoJoin, GameGiftBean gift) {
        dismiss();
    }

    @Override
    public void getTurnTableGiftList(List<GameGiftBean> list) {
        // The list is stored with an expiry of 1800 before bindGiftList inserts its leading entry,
        // so a later show() inside that window binds from the cache and skips the presenter
        // request.
        MmkvStore.getInstance().putListWithExpire("turntable_gift_list", list, 1800);

        bindGiftList(list);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
        animGravity = Gravity.CENTER;


    }

    @Override
    public void show() {
        super.show();

        // Opening this dialog drops any pending automatic next round held by the room manager.
        ChatRoomManager.getInstance().autoNextTask = null;
        // Loading happens only while the grid is empty, so reopening the dialog keeps the list
        // already bound; this relies on initListeners having created giftAdapter before show()
        // runs.
        if (giftAdapter.getData().size() == 0 && presenter != null) {
            List<GameGiftBean> gifts = MmkvStore.getInstance().getListIfNotExpired("turntable_gift_list", GameGiftBean.class);
            if (gifts != null && gifts.size() > 0) {
                bindGiftList(gifts);
            } else {
                presenter.getTurntableGiftList();
            }
        }
    }

    @Override
    public void showErrorWithStatus(String s) {
        ToastUtils.showToast(context, s);
    }
}
