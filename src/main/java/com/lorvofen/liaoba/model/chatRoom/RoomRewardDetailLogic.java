/*
 * Reads a room's reward details and requests a withdrawal, both through NetworkClient's default
 * instance with parameter maps from ChatRoomParamsMapUtils. Neither call sets the cache flag, and
 * SchedulerTransformer is composed onto each.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomRewardDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import net.NetworkClient;

public class RoomRewardDetailLogic implements RoomRewardDetailContract.Model {

    @Override
    public Observable<RoomRewardBean> getRoomRewardDetail(String roomId) {
        return NetworkClient
                .getDefaultInstance()
                .getBaseService()
                .create(ChatRoomApi.class)
                .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> withdraw(String roomId, String amount) {
        return NetworkClient
                .getDefaultInstance()
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomRewardWithDrawParams(roomId,amount))
                .compose(new SchedulerTransformer<>());
    }

}
