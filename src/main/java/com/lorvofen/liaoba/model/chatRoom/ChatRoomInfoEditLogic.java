/*
 * Model for editing a chat room's info. Each method issues one request, either through
 * ChatRoomApi2 or through NetworkClient, and applies SchedulerTransformer to the returned
 * Observable. No state is kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import net.NetworkClient;

import io.reactivex.Observable;

public class ChatRoomInfoEditLogic implements ChatRoomInfoEditContract.Model {

    @Override
    public Observable<String> cancelRequest(String roomId) {
        // Sends the room id through the cancelRequest parameter helper, with caching turned off.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.cancelRequest(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> dismissRoom(String id) {
        // Dismisses the room by id through ChatRoomApi2.
        return ChatRoomApi2.dismissRoom(id)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> editInfo(Context context, String id, int type, String title) {
        // Sends the room id, type and title to updateRoom.
        return ChatRoomApi2.updateRoom(id, type, title)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> editSeatStyle(String roomId, int style, String name, boolean isRed) {
        // Passes the room id, name and red flag to updateRoomSetting.
        return ChatRoomApi2.updateRoomSetting(roomId, name, isRed)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RoomRewardBean> getRoomReward(String roomId) {
        // Fetches the room's reward details with the default client, without changing its cache
        // setting.
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(ChatRoomApi.class)
                .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomConfigBean> getSeatStyleList(String roomId) {
        // Loads the room config, which carries the seat style list, for the given room.
        return ChatRoomApi2.getRoomConfig(roomId)
                .compose(new SchedulerTransformer<>());
    }

}
