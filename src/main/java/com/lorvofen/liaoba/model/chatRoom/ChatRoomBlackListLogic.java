/*
 * Exposes reading, searching and removing chat-room blacklist entries as Observables backed by
 * ChatRoomApi2, each composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomBlackListLogic implements ChatRoomBlackListContract.Model {

    @Override
    public Observable<List<BlackMember>> getBlackList(Context context, String roomId, int page) {
        return ChatRoomApi2.getBlackList(roomId, page, "").compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BlackMember> getSearchList(String roomId, String tvToSearch) {
        // Search reuses the list endpoint with page 1 and the query text, then keeps only the
        // first match. An empty result becomes a new, empty BlackMember rather than an error, so
        // each response yields exactly one item.
        return ChatRoomApi2.getBlackList(roomId, 1, tvToSearch)
                .compose(new SchedulerTransformer<>())
                .map(backMembers -> backMembers.isEmpty() ? new BlackMember() : backMembers.get(0));
    }

    @Override
    public Observable<Object> removeBlackList(Context context, String roomId, String member) {
        return ChatRoomApi2.operateBlack(roomId, member, 0L, 2)
                .compose(new SchedulerTransformer<>());
    }

}
