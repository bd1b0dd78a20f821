/*
 * Declares a contract that fetches one recommended ChatRoom with no arguments and hands it to
 * View.getRecommendRoom. Because it is a final class, its nested types are marked public static
 * explicitly.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

public final class UserRegisterRewardContract {

    public interface View extends BaseView<Object> {
        void getRecommendRoom(ChatRoom chatRoom);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendRoom();
    }


    public interface Model extends BaseModel {
        Observable<ChatRoom> getRecommendRoom();
    }
}
