/*
 * Sends email-account requests: binding an address, resetting its password, and sending a
 * verification code. Binding and resetting both report success through the same requestSuccess
 * callback, so the view cannot tell them apart by the callback alone. Every failure shows the
 * throwable's message on the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

public class EmailBindPresenterImp extends EmailBindContract.Presenter {
    @Override
    public void bindEmail(String email, String code, String password) {
        mModel.bindEmail(email, code, password)
                .subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonObject) {
                        // The JsonElement body is not read; success is signalled by the callback
                        // alone.
                        mView.requestSuccess();
                    }
                });
    }

    @Override
    public void forgetEmailPwd(String email, String code, String password) {
        // Delegates to forgetPwdForEmail, passing the email, code and new password in the same
        // order.
        mModel.forgetPwdForEmail(email, code, password)
                .subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonObject) {
                        mView.requestSuccess();
                    }
                });
    }

    @Override
    public void sendEmailCode(String email) {
        mModel.sendEmailCode(email)
                .subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonObject) {
                        // Confirmation is a toast shown through the application instance rather
                        // than a view callback, so it does not use mView.
                        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.code_had_send);
                    }
                });
    }
}
