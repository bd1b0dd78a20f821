/*
 * Defines a country's chat room list: the Model needs an Android Context plus a type and two
 * country names, the Presenter's version omits the Context, and the View receives the rooms with
 * the same type. Presenter builds on AppPresenter.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

import java.util.List;

import app.community.presenter.AppPresenter;

public interface ChatRoomOfCountryContract {

    public interface Model extends BaseModel {

        Observable<List<ChatRoom>> getChatRoomList(Context context, int type, String localCountryName, String countryName);
    }

    interface View extends BaseView<Object> {

        void getChatRoomList(int type, List<ChatRoom> rooms);
    }

    public static abstract class Presenter extends AppPresenter<View, Model> {

        public abstract void getChatRoomList(int type, String localCountryName, String countryName);
    }


}
