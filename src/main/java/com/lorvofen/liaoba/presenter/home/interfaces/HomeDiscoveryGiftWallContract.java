/*
 * Defines the discovery gift wall: the Model loads gift wall entries by type, with or without a
 * code, and each call needs an Android Context. The View receives the entries, or a loadingError
 * keyed by the same type.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;

import io.reactivex.Observable;

import java.util.List;

public interface HomeDiscoveryGiftWallContract {

    public interface Model extends BaseModel {

        Observable<List<DisGiftWall>> getGiftWall(Context context, int type,String code);

        Observable<List<DisGiftWall>> getGiftWall(Context context, int type);
    }


    interface View extends BaseView {

        void getGiftWall(int type, List<DisGiftWall> data);

        void loadingError(int type, String msg);
    }


    public static abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Overloaded like the Model, but without the Context.
         */
        public abstract void getGiftWall(int type, String code);

        public abstract void getGiftWall(int type);

    }

}
