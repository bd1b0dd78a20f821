/*
 * Groups three screens that share one Model: a chat room list, a country module page and a country
 * user ranking. The two room-list pairs build on AppPresenter, while the ranking pair builds on
 * BasePresenter.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.discovery.CountryModule;

import io.reactivex.Observable;

import java.util.List;

import app.community.presenter.AppPresenter;

public interface ChatRoomWithCountryContract {

    public interface Model extends BaseModel {

        /**
         * Takes a page argument, whereas both presenters' getChatRoomList methods take a type in
         * that position, and both views receive a type back with the rooms.
         */
        Observable<List<ChatRoom>> getChatRoomList(
                Context context, int page, String localCountryName, boolean isMine);


        Observable<CountryModule> getCountryModuleInfo(String iconCode);

        Observable<List<ChatRoom>> getChatRoomListWithTag(Context context, int page, String tag);

        Observable<List<Rankings>> getCountryUserRankList(String code, int type, int page);

    }

    interface View extends BaseView<Object> {

        void getChatRoomList(int type, List<ChatRoom> rooms);
    }

    abstract class Presenter extends AppPresenter<View, Model> {

        public abstract void getChatRoomList(int type, String localCountryName, boolean isMine);

        public abstract void getChatRoomListWithTag(int page, String tag);
    }


    interface CountryModuleView extends BaseView<Object> {

        void getChatRoomList(int type, List<ChatRoom> rooms);

        void getCountryModuleInfo(CountryModule data);
    }

    abstract class CountryModulePresenter extends AppPresenter<CountryModuleView, Model> {

        /**
         * Adds countryIcon to the plain presenter's parameters, and getCountryModuleInfo adds
         * email. Neither flag exists in the Model signatures.
         */
        public abstract void getChatRoomList(int type, String localCountryName, boolean isMine, boolean countryIcon);

        public abstract void getCountryModuleInfo(String iconCode, boolean email);
    }


    interface CountryUserRankView extends BaseView {

        void getCountryUserRank(int page, int total, List<Rankings> rankings);
    }

    abstract class CountryUserRankPresenter extends BasePresenter<CountryUserRankView, Model> {

        /**
         * Matches Model.getCountryUserRankList parameter for parameter. The view additionally
         * receives a total count.
         */
        public abstract void getCountryUserRank(String code, int type, int page);

    }
}
