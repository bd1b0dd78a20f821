/*
 * Declares the matching contract, in which user matching and game matching (selected by an int
 * gameType) each yield a MatchInfoBean for View.getMatchInfo, and getMyRoom yields a room id
 * String for View.getMyRoom.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MatchInfoBean;

import io.reactivex.Observable;

public final class MatchContract {

    public interface View extends BaseView<Object> {
        void getMatchInfo(MatchInfoBean info);
        void getMyRoom(String roomId);
    }



    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void startUserMatch();
        public abstract void startGameMatch(int gameType);
        public abstract void getMyRoom();

    }

    public interface Model extends BaseModel {
        Observable<MatchInfoBean> startUserMatch();
        Observable<MatchInfoBean> startGameMatch(int gameType);
        Observable<String> getMyRoom();
    }


}
