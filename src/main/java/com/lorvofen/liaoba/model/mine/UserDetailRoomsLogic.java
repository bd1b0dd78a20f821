/*
 * Fetches one page of chat rooms through ChatRoomApi2 for the given Id, after mapping the screen's
 * category to a room type.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

import java.util.List;

public class UserDetailRoomsLogic implements UserDetailRoomsContract.Model {

    @Override
    public Observable<List<ChatRoom>> getRoomList(String Id, int category, int currentPage) {
        int roomType = 0;
        // Categories 0 and 3 pass through unchanged. Any other value, for example 1 or 5, becomes
        // room type 2.
        switch (category){
            case 0:
                roomType = 0;
                break;
            case 3:
                roomType = 3;
                break;
            default:
                roomType = 2;
                break;
        }
        return ChatRoomApi2.getMyRooms(roomType, currentPage, Id)
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }
}
