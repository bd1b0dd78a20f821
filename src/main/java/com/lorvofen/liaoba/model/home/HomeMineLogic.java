/*
 * Backs the "mine" home screen's model with network calls for rooms, recommendations and
 * following. Each method either builds request parameters and sends them through a service
 * interface created from NetworkClient's base service, or delegates to a ChatRoomApi2 helper.
 * Every returned Observable is composed with SchedulerTransformer. The class keeps no fields, so
 * the methods are independent and can be called in any order.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.RoomService;

import app.api.ChatRoomApi2;

import params.RequestParams;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class HomeMineLogic implements HomeMineContract.Model {


    @Override
    public Observable<String> applyColumn(String id, String room_id, Long time, String content) {
        // Posts op hurdle_apply under the index_hurdle module. start_time is the Long turned into
        // text by concatenation: a time of 1234 is sent as "1234", and a null time is sent as the
        // text "null".
        return NetworkClient.getDefaultInstance().getBaseService().create(CommonApi.class).postResult(new RequestParamsBuilder()
                .add("op", "hurdle_apply")
                .add("start_time", time+"")
                .add("reason", content)
                .add("room_id", room_id)
                .add("id", id)
                .build("index_hurdle")
        ).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoom> createRoom(Context context) {

        // Uses the context-bound client with setAllowCache(false) and a plain RequestParams
        // carrying only op create_room. Its build() takes no module name, unlike the
        // RequestParamsBuilder calls in this class.
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(RoomService.class)
                .getRoom(new RequestParams()
                        .put("op", "create_room")
                        .build())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> deleteRecentlyRoom(Context context, String room_id) {

        return ChatRoomApi2.deleteRecentRoom(room_id)
                .compose(new SchedulerTransformer<>());
    }

    /*
     * 退出房间
     * */
    @Override
    public Observable<String> exitRoom(String room_id) {
        // The request body comes from ChatRoomParamsMapUtils.getGiveUpRoleParams, so the fields
        // sent to leave a room are defined there.
        return NetworkClient.getDefaultInstance().getBaseService().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(room_id))
                .compose(new SchedulerTransformer<>());
    }

    /*
    * 获取房间列表
    * */
    @Override
    public Observable<List<ChatRoom>> getChatRoomByType(int page, int type) {

        // Passes an empty string as getMyRooms' third argument, alongside page and type.
        return ChatRoomApi2.getMyRooms(page, type, "")
                .compose(new SchedulerTransformer<>());
    }

    /*
    * 获取我的房间列表
    * */
    @Override
    public Observable<List<ChatRoom>> getMyRoomList() {

        return NetworkClient.getDefaultInstance().getBaseService().create(HomeApi.class).getChatRoomList(HomeParamsMapUtils.getMyChatRoomList())
                .compose(new SchedulerTransformer<>());
    }

    /*
     * 获取推荐加入房间列表
     * */
    @Override
    public Observable<List<ChatRoom>> getRecommendRooms() {

        // Shares HomeApi.getChatRoomList with getMyRoomList, but sets setAllowCache(false) first
        // and takes its parameters from getChatRoomRecommendJoinParams.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomRecommendJoinParams())
                .compose(new SchedulerTransformer<>());
    }

    /*
     * 获取推荐加入用户列表
     * */
    @Override
    public Observable<List<HomeRecommendUser>> getRecommendUsers() {
        return NetworkClient.getDefaultInstance().getBaseService().create(HomeApi.class)
                .getRecommendUsers(
                        new RequestParamsBuilder()
                                .add("op", "my_follow_list")
                                .build("index_collect_room")
                ).compose(new SchedulerTransformer<>());
    }

    /*
     * 一键加入推荐房间
     * */
    @Override
    public Observable<String> joinAllRecommendRooms(List<String> ids) {

        // All chosen room ids go into a single request built by getChatRoomRecommendJoinAllParams.
        return NetworkClient.getDefaultInstance().getBaseService().create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getChatRoomRecommendJoinAllParams(ids))
                .compose(new SchedulerTransformer<>());
    }

    /*
     * 取消关注房间
     * */
    @Override
    public Observable<Object> unfollowRoom(String id) {
        // Delegates to ChatRoomApi2.operateFavorite with the operation code 2; the meaning of that
        // code is defined there.
        return ChatRoomApi2.operateFavorite(id, 2)
                .compose(new SchedulerTransformer<>());
    }

}
