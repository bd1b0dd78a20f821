/*
 * Fetches the crystal info list for one room from ChatRoomApi2.getCrystalInfo and returns it
 * composed with SchedulerTransformer, with no further mapping of the list.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomCrystalLogic implements ChatRoomCrystalContract.Model {

    @Override
    public Observable<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId) {
        return ChatRoomApi2.getCrystalInfo(roomId)
                .compose(new SchedulerTransformer<>());
    }

}
