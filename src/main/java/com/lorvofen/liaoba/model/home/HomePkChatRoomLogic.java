/*
 * Fetches the PK chat room list for one room_type from HomeApi. It builds the parameters with
 * HomeParamsMapUtils and sets setAllowCache(false) on the default client before the service is
 * created; the class holds no state.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomePkChatRoomContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public class HomePkChatRoomLogic implements HomePkChatRoomContract.Model {


    @Override
    public Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int room_type) {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService().create(HomeApi.class).getPkChatRoomList(HomeParamsMapUtils.getPkChatRoomList(room_type))
                .compose(new SchedulerTransformer<>());
    }


}
