/*
 * Declares the contract for an order list screen and an order detail screen that share one Model.
 * Presenter pages through orders, and View receives the total together with the list.
 * DetailPresenter bans an id or a device, submits an appeal with content and image URLs, and loads
 * one order, reporting to DetailView. The Model methods take a Context and return RxJava
 * Observables, but the presenter methods do not take one, so an implementation must supply it
 * itself.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderHallContract {
    interface Model extends BaseModel {
        Observable<List<OrderHallBean>> getOrderHallList(Context context,int pageNo, int pageSize);
        /**
         * status is a plain int with no constants in this contract, so its allowed values are set
         * wherever the Model is implemented.
         */
        Observable<String> bannedId(Context context, String userId, String orderId, int status);
        Observable<String> bannedDevice(Context context, String userId, String orderId);
        Observable<String> orderAppealSubmit(Context context, String content, String imageUrls, String orderId);
        Observable<OrderHallBean> getOrderHallDetail(Context context, String orderId);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderHallList(int pageNo, int pageSize);
    }

    abstract class DetailPresenter extends BasePresenter<DetailView, Model> {
        public abstract void bannedId(String userId, String orderId, int status);
        public abstract void bannedDevice(String userId, String orderId);
        public abstract void orderAppealSubmit(String content, String imageUrls, String orderId);
        public abstract void getOrderHallDetail(String orderId);
    }

    interface View extends BaseView {
        void getOrderAppealList(int total, List<OrderHallBean> list);
    }

    interface DetailView extends BaseView {
        void appealSubmit(String msg);
        void getOrderHallDetail(OrderHallBean orderHallBean);
    }
}
