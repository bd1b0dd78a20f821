/*
 * Sends two kinds of chat-room gather posts through CommonApi.postResult, building each parameter
 * map with ChatRoomParamsMapUtils. Both use a context-bound NetworkClient with caching turned off.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import net.NetworkClient;

public class ChatRoomGatherEditLogic implements ChatRoomGatherEditContract.Model {

    @Override
    public Observable<String> gather(Context context, int collectType, String name, String desc) {
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGatherParams(collectType, name, desc, ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> sendBroadcast(Context context, String content, String programId) {
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGatherBroadcastParams(content, programId))
                .compose(new SchedulerTransformer<>());
    }

}
