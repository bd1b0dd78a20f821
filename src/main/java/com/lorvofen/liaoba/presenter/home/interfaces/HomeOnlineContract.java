/*
 * Declares a contract in which one paged Model call returns a single HomeOnlineModelBean, while
 * the View has three callbacks: a header list, a typed list and rank info. The presenter
 * implementation decides how that one result is split among these callbacks.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.HomeOnlineBean;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * A final class, so its nested types are marked public static explicitly.
 */
public final class HomeOnlineContract {

    public interface View extends BaseView<Object> {
        void getHeadOnlineList(List<HomeOnlineBean> list);
        void getOnlineList(int type, List<HomeOnlineBean> list);
        void getRankInfo(HomeOnlineModelBean data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOnlineList(int pager);
    }

    public interface Model extends BaseModel {
        Observable<HomeOnlineModelBean> getOnlineList(int pager);
    }

}
