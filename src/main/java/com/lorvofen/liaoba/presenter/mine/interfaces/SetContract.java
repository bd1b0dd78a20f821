/*
 * Declares the contract for a settings screen: cache size and clearing, Alipay info, two on/off
 * switches, and a friend level. getCacheSize and clearCache take a Context and have no Model
 * counterpart, so they do not go through the Model. setGoAfterStatus and setSayHiStatus share
 * View.actionSuccess, which tells them apart by its type code and echoes the new state.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.AliPayInfo;

import io.reactivex.Observable;

public interface SetContract {
    interface Model extends BaseModel {
        Observable<AliPayInfo> getAliPay(Context context);
        /**
         * The two switch calls return different types, String here and JsonElement for the say-hi
         * switch, although both end in the same View callback.
         */
        Observable<String> setGoAfterStatus(boolean isOpen);
        Observable<JsonElement> setSayHiStatus(boolean isOpen);
        Observable<JsonElement> setFriendLevel(String value);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCacheSize(Context context);
        public abstract void clearCache(Context context);
        public abstract void getAliPayInfo();
        public abstract void setGoAfterStatus(boolean isOpen);
        public abstract void setSayHiStatus(boolean isOpen);
        public abstract void setFriendLevel(String value);
    }

    interface View extends BaseView {
        void getCacheSize(String cacheSize);
        void getAliPay(AliPayInfo aliPayInfo);
        //type:1 去后私聊 2:打招呼
        void actionSuccess(int type, boolean isOpen);
        void setFriendLevel(String level);
    }
}
