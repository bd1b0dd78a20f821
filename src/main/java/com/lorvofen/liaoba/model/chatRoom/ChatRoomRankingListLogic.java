/*
 * Loads one page of a room's ranking list in a single step: ChatRoomApi2.getRoomRank builds the
 * request and SchedulerTransformer is composed onto it. The returned Rankings are not filtered or
 * changed on the client.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomRankingListLogic implements ChatRoomRankingListContract.Model {


    /**
     * context and pageSize are not sent. roomId, rankType and the page reach the API.
     */
    @Override
    public Observable<List<Rankings>> getRankingList(Context context, String roomId, int rankType, int pageNum, int pageSize) {

        return ChatRoomApi2
                .getRoomRank(roomId, rankType, pageNum)
                .compose(new SchedulerTransformer<>());
    }
}
