/*
 * Contract for binding an email, resetting a password by email, and sending an email verification
 * code. All three model calls return a raw JsonElement, and the view has one requestSuccess
 * callback for all of them. The view therefore has to track which request it made.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface EmailBindContract {

    abstract class Presenter extends BasePresenter<View, EmailBindContract.Model> {

        /**
         * 绑定邮箱
         * @param email
         * @param code
         * @param password
         */
        public abstract void bindEmail(String email, String code, String password);

        /**
         * 忘记密码
         */
        public abstract void forgetEmailPwd(String email, String code, String password);

        /**
         * 发送邮箱验证码
         * @param email
         */
        public abstract void sendEmailCode(String email);

    }
    interface Model extends BaseModel {

        /**
         * The presenter's forgetEmailPwd corresponds to this differently named model call.
         */
        Observable<JsonElement>  forgetPwdForEmail(String email, String code, String password);

        Observable<JsonElement>  bindEmail(String email, String code, String password);

        Observable<JsonElement>  sendEmailCode(String email);
    }
    interface View extends BaseView {

        void requestSuccess();
    }
}
