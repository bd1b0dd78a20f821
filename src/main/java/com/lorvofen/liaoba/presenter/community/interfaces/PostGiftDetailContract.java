/*
 * Declares the MVP contract for a post's gift detail list, where the Presenter pages records by
 * source and the View receives each page with its page number.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.GiftDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.CommunityPresenter;

public interface PostGiftDetailContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {
        public abstract void getGiftRecord(int source, int pn);
    }

    interface Model extends BaseModel {
        Observable<List<GiftDetailBean>> getGiftRecord(RequestBody requestBody);
    }

    interface View extends BaseView<Object> {
        /**
         * The page number travels back with the list so the View can tell a first page from a
         * later one.
         */
        void getGiftRecord(int page, List<GiftDetailBean> bean);
    }
}
