/*
 * Declares the MVP contract for the VIP screen: listing VIP items, reading the backpack, buying
 * VIP for oneself or another user, and activating VIP with a pass. Each presenter call goes to a
 * Model method that returns an RxJava Observable, and its result reaches the View callback of the
 * same or a similar name.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface VipDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVipList();

        public abstract void getBackPacket();

        /**
         * Takes a PropItemBean, while Model.purchaseVip needs only a String id; the overload
         * below, which adds a userid, lines up with Model.purchaseVipToOther.
         */
        public abstract void purchaseVip(PropItemBean propItemBean);

        public abstract void purchaseVip(PropItemBean propItemBean, String userid);

        public abstract void activateVIP(String pass);
    }

    interface Model extends BaseModel {
        Observable<List<PropItemBean>> getVipList();

        /**
         * Takes no user id, unlike the getBackPacket in UserDetailsPageContract.
         */
        Observable<List<BackPacket>> getBackPacket();

        Observable<VipPurchaseResult> purchaseVip(String id);

        Observable<VipPurchaseResult> purchaseVipToOther(String id, String userid);

        Observable<JsonElement> activateVIP(String pass);
    }

    interface View extends BaseView {
        void getVipList(List<PropItemBean> list);

        void getBackPacket(List<BackPacket> backPacketList);

        /**
         * Receives the bought item together with a long; purchaseVipToOther and activateVIPResult,
         * by contrast, take no arguments.
         */
        void purchaseVip(PropItemBean item, long mSpecial);

        void purchaseVipToOther();

        void activateVIPResult();
    }
}
