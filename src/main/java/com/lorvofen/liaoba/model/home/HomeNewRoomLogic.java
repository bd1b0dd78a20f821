/*
 * Supplies the new-room home tab with two paged room lists. Both go through the context-bound
 * NetworkClient with setAllowCache(false) and the same HomeApi.getChatRoomList endpoint; only the
 * parameter builder differs, help list versus new list, and the class holds no state.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeNewRoomContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class HomeNewRoomLogic implements HomeNewRoomContract.Model {

    @Override
    public Observable<List<ChatRoom>> getChatRoomHelpList(Context context, int page) {
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomHelpListParams(page))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getChatRoomList( Context context, int page) {
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getNewRoomListParams(page))
                .compose(new SchedulerTransformer<>());
    }
}
