/*
 * Loads the list of room tags and posts a tag change for a room, both through NetworkClient with
 * caching switched off before the service is built. The tag list comes from ChatRoomApi with
 * parameters that take no caller input. The change goes through CommonApi's generic postResult
 * with a map built from roomId and newTag.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import net.NetworkClient;

public class ChatRoomTagSetLogic implements TagSetContract.Model {

    @Override
    public Observable<List<ChatRoomTag>> getTagList(Context context) {
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getTagList(ChatRoomParamsMapUtils.getChatRoomTagListParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> changeTag(Context context, String roomId, String newTag) {
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTagChangeParams(roomId, newTag))
                .compose(new SchedulerTransformer<>());
    }
}
