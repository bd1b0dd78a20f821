/*
 * Binds chat-room seat members through a SeatView, passing a seat number that is the adapter
 * position plus one. Partial refreshes carry an Integer payload: 1 refreshes only the charm
 * display and 2 only the top state. A null item or an empty payload list returns early, and other
 * payload values change nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.view.chatRoom.view.SeatView;
import com.tordaza.wagas.R;

import java.util.List;

public class ChatRoomSeatAdapter extends BaseMultiItemQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public ChatRoomSeatAdapter() {
        super(null);
        // Item types 0 and 1 both inflate the same seat layout.
        addItemType(0, R.layout.item_chat_room_seat);
        addItemType(1, R.layout.item_chat_room_seat);
        // Taps on ll_info are sent to the child-click listener.
        addChildClickViewIds(R.id.ll_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        SeatView seatView = helper.getView(R.id.seat_view);
        seatView.bindMember(item, helper.getAdapterPosition() + 1);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomMember item, List<?> payloads) {
        if (item == null || payloads.size() < 1) {
            return;
        }
        SeatView seatView = holder.getView(R.id.seat_view);
        // Only the first payload is read, and it must be an Integer or the cast throws
        // ClassCastException.
        int payload = (Integer) payloads.get(0);
        switch (payload) {
            case 1:
                seatView.updateCharm(item);
                break;
            case 2:
                seatView.updateTopState(item);
                break;
        }
    }
}
