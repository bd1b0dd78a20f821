/*
 * Loads the dynamic emoji list for whichever room ChatRoomManager holds at call time, so the room
 * comes from that shared state rather than from an argument.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.chatroom.events.ChatRoomManager;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

import java.util.List;

public class DynamicEmojiLogic implements DynamicEmojiContract.Model {

    @Override
    public Observable<List<DynamicEmoji>> getDynamicEmojiList(int type) {

        return ChatRoomApi2
                .getFaceList(ChatRoomManager.getInstance().getRoomId(), type)
                .compose(new SchedulerTransformer<>());
    }
}
