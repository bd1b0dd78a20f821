/*
 * Starts and finishes room votes. Each method posts a ChatRoomParamsMapUtils map to CommonApi
 * through the Context-bound NetworkClient with caching off and returns the raw string result. The
 * two calls share no state; finishVote needs the vote_id together with the room id.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import net.NetworkClient;

import java.util.List;

public class VoteLogic implements VoteContract.Model {
    @Override
    public Observable<String> startVote(Context mContext, String mRoomId, String title, String desc, List<String> items, int time) {
        // The options travel as a list together with the duration time; the params builder
        // receives the title before the room id, the reverse of this method's parameter order.
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.startVoteParams(title, mRoomId, desc, items, time))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> finishVote(Context mContext, int vote_id, String mRoomId) {
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.finishVoteParams(vote_id, mRoomId))
                .compose(new SchedulerTransformer<>());
    }
}
