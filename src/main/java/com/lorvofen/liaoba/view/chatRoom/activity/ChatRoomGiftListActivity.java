/*
 * Loads the chat room's gifts into a four-column grid and returns the gift the user taps to the
 * caller as an activity result. The caller passes gift ids to hide, an event type, and whether a
 * select-all action should appear. The presenter answers through onGiftList or
 * showErrorWithStatus. Gifts whose ids were passed in are filtered out before the list is shown. A
 * tap with a positive event type also posts a GiftSelectEvent on EventBus.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter2;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.ChatRoomGiftListBinding;
import app.chatroom.events.ChatRoomManager;
import app.chatroom4.GiftSelectEvent;
import app.span.GridDividerDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表
 */
@Deprecated
public class ChatRoomGiftListActivity extends ModelVBActivity<ChatRoomGiftListBinding, ChatRoomGiftListLogic, ChatRoomGiftListPresenterImp> implements ChatRoomGiftListContract.View {


    GiftListAdapter2 giftAdapter;

    /**
     * Ids of gifts the caller wants hidden. This is replaced by the intent's array, which may be
     * null, so onGiftList checks for null.
     */
    List<String> selectedGiftIds = new ArrayList<>();

    /**
     * Zero means no event is posted when a gift is chosen. The same value is also sent with the
     * list request.
     */
    private int giftEventType = 0;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        try {
            selectedGiftIds = getIntent().getStringArrayListExtra("gift_ids");
        } catch (Exception e) {

        }
        giftEventType = getIntent().getIntExtra("gift_event_type", 0);
        boolean is_select_all = getIntent().getBooleanExtra("is_select_all", false);
        if (is_select_all) {
            if (commonToolbar != null) {
                // Select-all is offered only when the caller asks for it and the toolbar exists.
                commonToolbar.showTextRight(R.string.all, view -> onSelectAllClick(view));
            }
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Transparent 10dp dividers act as spacing between the grid cells.
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(this, R.color.transparent, DensityUtils.dp2px(this, 10), 0));
        giftAdapter = new GiftListAdapter2(this);
        viewBinding.recycler.setAdapter(giftAdapter);
        // The loading state stays until onGiftList or showErrorWithStatus replaces it.
        viewBinding.progressLayout.showLoading();
        mPresenter.getGiftList(giftEventType, ChatRoomManager.getInstance().getRoomId());
    }

    @Override
    protected void onEvent() {
        // Taps on a gift go to onGiftChosen.
        giftAdapter.setListener(this::onGiftChosen);
    }

    @Override
    public void onGiftList(List<Gift> giftList) {
        viewBinding.progressLayout.showContent();
        List<Gift> giftLists = new ArrayList<>();
        // Keeps only the gifts whose id matches none of the selected ids. With ids [a, c] and
        // gifts a, b, c, only b is shown. The inner loop checks every id even after a match.
        if(null != selectedGiftIds && selectedGiftIds.size() > 0) {
            for(Gift gift : giftList) {
                boolean remove = true;
                for(String giftId : selectedGiftIds) {
                    if(giftId.equals(gift.getId())) {
                        remove = false;
                    }
                }
                if(remove) {
                    giftLists.add(gift);
                }
            }
            giftAdapter.setNewData(giftLists);
        } else {
            giftAdapter.setNewData(giftList);
        }
    }

    private void onGiftChosen(Gift gift) {
        if (gift != null) {
            Intent intent = new Intent();
            intent.putExtra("gift", gift);
            // The result is set before finish so that the caller receives it.
            setResult(RESULT_OK, intent);
            finish();
            // Only a positive event type posts the event, which carries the type and the chosen
            // gift.
            if(giftEventType > 0) {
                //这里加一个礼物选择提示事件
                EventBus.getDefault().post(new GiftSelectEvent(giftEventType, gift));
            }
        }
    }

    private void onSelectAllClick(View view) {
        Intent intent = new Intent();
        // A new Gift with no data set stands for select-all in the result.
        intent.putExtra("gift",new Gift());
        setResult(RESULT_OK, intent);
        finish();
    }

    private static void onErrorRetryClick(View view) {

    }


    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            // The binding is checked before the error state replaces the grid.
            viewBinding.progressLayout.showError(R.drawable.default_empty_dark, msg, msg, "", view -> onErrorRetryClick(view));
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setTitle(R.string.select_gift)
                .isDarkTheme(true)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        // The activity itself is the View that the presenter reports to.
        return this;
    }
}
