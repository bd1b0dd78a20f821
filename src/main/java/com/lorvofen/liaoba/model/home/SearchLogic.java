/*
 * Provides search for the search screen: recommended users, room and user lookup by id, and user
 * lookups with separate banned and normal parameter sets. searchChatRoom and searchUser turn a
 * single-object reply into a list of zero or one entries, so the caller handles both as lists.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import app.api.ChatRoomApi2;

import app.api.ServerApi;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SearchLogic implements SearchContract.Model {
    @Override
    public Observable<List<User>> getRecommendUser() {
        // Uses buildParam("buddy") rather than build, with op recommend_list.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(UserService.class)
                .getUserList(new RequestParamsBuilder()
                        .put("op", "recommend_list")
                        .buildParam("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> searchChatRoom(Context context, int page, String id) {

        // Only the id reaches ChatRoomApi2.searchRooms; page and context are not passed on.
        return ChatRoomApi2.searchRooms(id)
                .compose(new SchedulerTransformer<>())
                .map(chatRoom -> {
                    List<ChatRoom> roomList = new ArrayList<>();
                    // A reply whose room_id is null or empty counts as no match and yields an
                    // empty list; otherwise the list holds that one room.
                    if (!TextUtils.isEmpty(chatRoom.getRoom_id())) {
                        roomList.add(chatRoom);
                    }
                    return roomList;
                });
    }

    @Override
    public Observable<List<User>> searchUser(Context context, int page, String id) {
        return ServerApi.getUserInfo(id)
                .compose(new SchedulerTransformer<>())
                .map(user -> {
                    List<User> userList = new ArrayList<>();
                    // Same rule as room search: an empty user_id gives an empty list.
                    if (!TextUtils.isEmpty(user.getUser_id())) {
                        userList.add(user);
                    }
                    return userList;
                });
    }

    /*
     * 搜索被封禁用户
     * */
    @Override
    public Observable<User> searchUserBanned(Context context,String id) {
        // The banned and normal searches share UserApi.getUserInfo and differ only in the
        // parameters built by HomeParamsMapUtils.
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(UserApi.class)
                .getUserInfo(HomeParamsMapUtils.getSearchUserBannedParams(id))
                .compose(new SchedulerTransformer<>());
    }

    /*
     * 搜索正常用户
     * */
    @Override
    public Observable<User> searchUserWithId(Context context,String id) {
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(UserApi.class)
                .getUserInfo(HomeParamsMapUtils.getSearchUserWithIdParams(id))
                .compose(new SchedulerTransformer<>());
    }
}
