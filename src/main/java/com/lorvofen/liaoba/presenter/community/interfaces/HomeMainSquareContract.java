/*
 * Declares the MVP contract for the main square screen: checking whether the user may create a
 * post, and reading or updating unread state.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;

import io.reactivex.Observable;

import java.util.Map;

import app.community.presenter.PostSizePresenter;

public interface HomeMainSquareContract {
    interface Model extends BaseModel {
        Observable<CreatePostPermissionBean> getPermission();

        Observable<Object> updateUnReadInfo();

        Observable<Map<String, Boolean>> getUnReadInfo();
    }

    abstract class Presenter extends PostSizePresenter<View, Model> {
        public abstract void getPermission();

        public abstract void updateUnReadInfo();

        public abstract void getUnReadInfo();
    }

    interface View extends BaseView<Object> {
        /**
         * The Model emits a CreatePostPermissionBean, so the Presenter reduces it to this single
         * boolean.
         */
        void getPermission(boolean canCreate);

        void updateUnReadInfo();

        /**
         * Takes no arguments, so the Map emitted by Model.getUnReadInfo does not reach the View
         * through this signature.
         */
        void getUnReadInfo();
    }

}
