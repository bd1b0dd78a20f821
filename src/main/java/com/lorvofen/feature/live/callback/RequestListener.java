package com.lorvofen.feature.live.callback;

import com.lorvofen.feature.live.bean.LiveGift;
import com.lorvofen.feature.live.bean.LiveInfo;
import com.lorvofen.feature.live.bean.LiveRoomListItem;
import com.lorvofen.feature.live.bean.LiveStreamInfo;
import com.lorvofen.feature.live.bean.LiveUserInfoBean;
import com.lorvofen.feature.live.bean.StartLiveInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import ro.n_2;
import ro.x_2;

import uo.d_2;

/**
 * Network operations for the live room. Methods returning Object take a d_2 continuation as the
 * last argument and deliver the typed result through it.
 */
public interface RequestListener {

    Object changeLiveMode(
        String roomId,
        String liveType,
        boolean isShow,
        d_2<? super Boolean> transit
    );

    Object disconnectLiveLink(
        String roomId,
        String startDid,
        String connectDid,
        d_2<? super Boolean> completion
    );

    /**
     * Synchronous and fire-and-forget: there is no continuation, so callers get no result.
     */
    void endLive(
        boolean isLiving,
        String roomId,
        String entryTime
    );

    /**
     * The result is a pair of a string and an integer.
     */
    Object followUser(
        String roomId,
        d_2<? super n_2<String , Integer>> continuation
    );

    Object gatherUser(
        String recordId ,
        d_2<? super x_2> continuation
    );

    Object getEndLiveUserInfo(String roomId , String userId , d_2<? super LiveUserInfoBean> transit);

    Object getLiveGiftSetList(
        String giftSetID,
        d_2<? super ArrayList<LiveGift>> completion
    );

    Object getLiveRoomList(
        d_2<? super ArrayList<LiveRoomListItem>> continuation
    );

    Object getLiveStreamsList(
        int liveType,
        d_2<? super List<LiveStreamInfo>> transit
    );

    void getUnReadMessageCountChanged();

    Object getUserInfo(
        String roomId,
        String userId,
        d_2<? super n_2<String , Integer>> continuation
    );

    Object joinAndGetLiveInfo(
        String roomId,
        d_2<? super LiveInfo> continuation
    );

    Object liveRoomSet(
        String roomId,
        String liveTitle,
        String liveContent,
        d_2<? super x_2> completion
    );

    /**
     * The selected gifts travel as a raw JSONArray, not as typed beans.
     */
    Object selectLiveGift(
        String roomId,
        JSONArray giftJSONList,
        d_2<? super x_2> continuation
    );

    Object startLive(
        String liveTitle,
        String authId,
        boolean isPublic,
        String liveType,
        d_2<? super StartLiveInfo> transit
    );
}
