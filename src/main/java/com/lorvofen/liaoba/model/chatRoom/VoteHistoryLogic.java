/*
 * Fetches a room's vote history: a paged list by room id, and a single vote's detail by vote_id.
 * Both methods build their params with ChatRoomParamsMapUtils, post through the Context-bound
 * NetworkClient with caching off, and compose with SchedulerTransformer. No request runs until the
 * returned Observable is subscribed.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import net.NetworkClient;

import java.util.List;

public class VoteHistoryLogic implements VoteHistoryContract.Model {
    @Override
    public Observable<List<VoteHistoryBean>> getVoteHistoryList(Context mContext, String mRoomId, int page) {
        // Takes a Context to obtain the NetworkClient, unlike the room-support calls that use the
        // default instance.
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getVoteHistoryList(ChatRoomParamsMapUtils.getVoteHistoryListParams(mRoomId, page))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<VoteHistoryBean> getVoteHistoryDetail(Context mContext, int vote_id) {
        // vote_id is an int here, while the room ids used elsewhere are strings.
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getVoteHistoryDetail(ChatRoomParamsMapUtils.getVoteHistoryDetailParams(vote_id))
                .compose(new SchedulerTransformer<>());
    }
}
