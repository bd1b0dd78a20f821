/*
 * Declares the account deletion contract: the presenter loads account info and submits a deletion
 * request through the model, and runs a countdown that the view shows as remaining seconds. The
 * model exposes only the two network requests, so the countdown is kept in the presenter.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.AccountInfo;

import io.reactivex.Observable;

public interface AccountDelContract {
    abstract class Presenter extends BasePresenter<View, AccountDelContract.Model> {
        /**
         * 获取账户信息
         */
        public abstract void getAccountInfo();
        /**
         * 申请注销账户
         */
        public abstract void applyDeleteAccount();

        /**
         * 开始倒计时，显示 xs后可操作
         */
        public abstract void startCountDown(long maxLength);
    }

    interface Model extends BaseModel {

        Observable<AccountInfo> getAccountInfo();

        /**
         * The reply is a raw JsonElement, and the view's applyDeleteAccount takes no arguments, so
         * only success is reported.
         */
        Observable<JsonElement> applyDeleteAccount();

    }

    interface View extends BaseView<Object> {

        /**
         * 获取用户账号信息
         * @param accountInfo
         */
        void getAccountInfo(AccountInfo accountInfo);
        /**
         * 申请注销账户 结果
         */
        void applyDeleteAccount();

        /**
         * 倒计时剩余x秒
         * @param seconds
         */
        void countdown(long seconds);
    }
}
