/*
 * Defines the home game lobby: the Model lists games, pages rooms by game id, fetches the user's
 * room and joins a room by user id, and the View receives each result. The Presenter also starts
 * and cancels a timer that has no Model call, and the View declares its own startTimer.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.GameInfo;
import com.lorvofen.liaoba.bean.home.GameRoomBean;
import com.lorvofen.liaoba.bean.home.Room;

import io.reactivex.Observable;

import java.util.List;

public interface HomeGameContract {

    public interface Model extends BaseModel {

        Observable<List<GameInfo>> getGameList();

        Observable<List<GameRoomBean>> getRoomListByGameId(int gameId, int page);

        Observable<String> getMyRoom();

        Observable<Room> joinRoomNow(int userId);
    }

    interface View extends BaseView<Object> {


        void startTimer();

        void getGameList(List<GameInfo> data);

        void getRoomListByGameId(int page, List<GameRoomBean> data, int total);

        void getMyRoom(String profile);

        void joinRoomNow(Room room, int total);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getGameList();

        public abstract void getMyRoom();

        public abstract void startTimer();

        public abstract void cancelTimer();

        public abstract void getRoomListByGameId(int gameId, int page);

        /**
         * Takes a page that the Model's joinRoomNow lacks. View.joinRoomNow receives a total
         * rather than that page.
         */
        public abstract void joinRoomNow(int page, int userId);
    }

}
