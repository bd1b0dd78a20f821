/*
 * Declares two MVP pairs over one Model for a turntable game in a room. Presenter and View load
 * the gift list and create a game. Presenter2 and View2 join, start and cancel an existing game by
 * id. The game calls return Observable<Object>, so the views get no payload from the Model, only
 * the ids and values the caller already holds.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.tordaza.wagas.bean.game.GameGiftBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomTurntableContract {
    interface View extends BaseView {
        /**
         * Receives the arguments of the creation request rather than data returned by
         * Model.createGame.
         */
        void startTheGame(String roomId, boolean isPrivate, GameGiftBean bean);
        void getTurnTableGiftList(List<GameGiftBean> list);
    }

    interface View2 extends BaseView {
        void joinTheGame(String gameId);
        void getGameResult();
        void cancelGame(String gameId);
    }

    interface Model extends BaseModel {
        Observable<List<GameGiftBean>> getTurntableGiftList(Context context);
        /**
         * Takes no Context, unlike getTurntableGiftList.
         */
        Observable<Object> createGame(String roomId, boolean isPrivate, GameGiftBean bean);
        Observable<Object> joinGame(String roomId, String gameId);
        Observable<Object> startGame(String roomId, String gameId);
        Observable<Object> cancelGame(String roomId, String gameId);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTurntableGiftList();
        /**
         * The extra boolean sure is not a parameter of Model.createGame, so it is not part of that
         * request.
         */
        public abstract void startTheGame(String roomId, boolean isPrivate, boolean sure, GameGiftBean bean);
    }

    public abstract class Presenter2 extends BasePresenter<View2, Model> {
        public abstract void startGame(String roomId, String gameId);
        public abstract void joinGame(String roomId, String gameId);
        public abstract void cancelGame(String roomId, String gameId);
    }

}
