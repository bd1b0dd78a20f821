/*
 * Wraps four player-versus-player requests for the room as RxJava Observables: loading the square
 * list, loading the gift list, answering a challenge and sending one. Each method builds its
 * parameter map with a params helper and creates the API interface from NetworkClient's base
 * service. It then composes SchedulerTransformer onto the request. The two write calls turn
 * caching off on the chain before the service is built, and the two reads make no cache setting.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.GameApi;

import params.GameParamsUtils;

import io.reactivex.Observable;

import java.util.List;

import net.NetworkClient;

public class ChatGaldeToLogic implements ChatGaldeToContract.Model {
    @Override
    public Observable<PKSquareBean> getPkSquareList(Context context, int reqType) {
        return NetworkClient
                .getInstance(context)
                .getBaseService()
                .create(GameApi.class)
                .getPkSquare(GameParamsUtils.getPkSquareParams(reqType))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<Gift>> getPkGift(Context context) {
        return NetworkClient
                .getInstance(context)
                .getBaseService()
                .create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getPkGiftListParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<PkInfoBean> acceptPk(Context context, String pkId, int acptState) {
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(GameApi.class)
                .getPkInfo(GameParamsUtils.getAcceptPkParams(pkId, acptState))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> initiatePk(Context context, String roomId, String targetRoomId, String gameId) {
        return NetworkClient
                .getInstance(context)
                .setAllowCache(false)
                .getBaseService()
                .create(GameApi.class)
                .postResult(GameParamsUtils.getInitiatePkParams(roomId, targetRoomId, gameId))
                .compose(new SchedulerTransformer<>());
    }
}
