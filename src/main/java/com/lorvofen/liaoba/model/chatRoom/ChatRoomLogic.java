/*
 * Model for the chat room screen with a single action: taking a seat. It calls operateMic with
 * operation 1, the seat id and an empty final argument, and applies SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

public class ChatRoomLogic implements ChatRoomContract.Model {
    @Override
    public Observable<Object> upSeat(Context context, String roomId, int seatId) {
        return ChatRoomApi2
            .operateMic(roomId, 1, seatId, "").compose(new SchedulerTransformer<>());
    }
}
