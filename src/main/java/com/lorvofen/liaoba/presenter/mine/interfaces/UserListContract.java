/*
 * Declares the MVP contract for paged user lists and user search, with a Model that returns RxJava
 * Observables of User lists. Each presenter overload leads to one Model method per operation.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserListContract {

    abstract class Presenter extends BasePresenter<UserListContract.View, UserListContract.Model> {

        /**
         * Has no lastIds, yet the Model declares only the three-argument getDataList.
         */
        public abstract void getDataList(int page, String uri);

        public abstract void getDataList(int page, String uri, String lastIds);

        /**
         * Takes a boolean show, whereas the Model searchUser takes extData plus a boolean voice,
         * the shape of the four-argument overload.
         */
        public abstract void searchUser(String name, String uri, boolean show);

        public abstract void searchUser(String name, String uri, String extData, boolean voice);

    }
    interface Model extends BaseModel {

        Observable<List<User>> getDataList(int page, String uri, String lastIds);

        Observable<List<User>> searchUser(String name, String uri, String extData, boolean voice);
    }

    interface View extends BaseView {

        /**
         * The page number comes back with the users, matching the page passed to
         * Presenter.getDataList.
         */
        void getDataList(int page,List<User> users);

        void searchUser(List<User> list);
    }
}
