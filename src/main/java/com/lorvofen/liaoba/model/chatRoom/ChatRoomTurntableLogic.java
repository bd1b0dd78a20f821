/*
 * Serves the room turntable game: it loads the gifts the game offers, then creates, cancels, joins
 * and starts games through GameApi. Each call builds its map with GameParamsUtils and composes
 * SchedulerTransformer. The four write calls use NetworkClient's default instance with caching
 * off, while the gift list uses the context instance and sets no cache flag. No game state is held
 * here, so each method is one independent request.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.tordaza.wagas.bean.game.GameGiftBean;

import api.services.GameApi;

import params.GameParamsUtils;

import io.reactivex.Observable;

import java.util.List;

import net.NetworkClient;

public class ChatRoomTurntableLogic implements ChatRoomTurntableContract.Model {

    @Override
    public Observable<List<GameGiftBean>> getTurntableGiftList(Context context) {
        return NetworkClient
                .getInstance(context)
                .getBaseService()
                .create(GameApi.class)
                .getGameGiftList(GameParamsUtils.giftListParams(1))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> createGame(String roomId, boolean isPrivate, GameGiftBean gameGiftBean) {
        return NetworkClient
                .getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(GameApi.class)
                .postResult(GameParamsUtils.gameGiftParams(14, roomId, isPrivate, gameGiftBean))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> cancelGame(String roomId, String targetId) {
        return NetworkClient
                .getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(GameApi.class)
                .postResult(GameParamsUtils.getWheelUpdateParams(roomId, targetId, true, ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> joinGame(String targetId, String gameId) {
        return NetworkClient
                .getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(GameApi.class)
                .postResult(GameParamsUtils.getJoinGameParams(targetId, gameId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> startGame(String roomId, String gameId) {
        return NetworkClient
                .getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(GameApi.class)
                .postResult(GameParamsUtils.getStartWheelParams(roomId, gameId))
                .compose(new SchedulerTransformer<>());
    }
}
