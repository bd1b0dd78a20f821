/*
 * Sends the mobile-binding and verification-code requests through mModel with mContext and turns
 * server errors into view messages. For certain error codes with non-empty e.data, the message is
 * replaced by a localized resource formatted with that data.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

public class MobileBindPresenterImp extends MobileBindContract.Presenter {
    @Override
    public void bindMobile(String mobile, String code, String token,String ticket) {
        mModel.bindMobile(mContext, mobile, code,token, ticket).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                String hint = e.message;
                // When code 596 comes with data, the data is put into the auth_level string in
                // place of the server message. Otherwise e.message is shown as sent.
                if (e.code == 596 && !TextUtils.isEmpty(e.data)) {
                    hint = StringUtils.formatResourceCurrentLocale(R.string.auth_level, e.data);
                }

                mView.showErrorWithStatus(hint);
            }

            @Override
            public void onSuccess(String o) {
                // Success reports the mobile number that was passed in, not the server's string
                // reply.
                mView.bindMobile(mobile);
            }
        });
    }

    @Override
    public void getCodeWithMobile(String mobile, String type) {
        mModel.getCodeWithMobile(mContext, mobile, type).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                // Unlike bindMobile, this handler writes the rewritten text back into e.message
                // before showing it.
                if (e.code == 597 && !TextUtils.isEmpty(e.data)) {
                    // Code 597 puts e.data, formatted as a date, into the message. It assumes data
                    // holds a date that DateFormatUtils.formatDate can parse.
                    e.message = StringUtils.formatResourceCurrentLocale(R.string.server_error_code597, DateFormatUtils.format(e.data, "yyyy-MM-dd HH:mm"));

                } else if (e.code == 596 && !TextUtils.isEmpty(e.data)) {
                    // Same 596 rewrite as in bindMobile.
                    e.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, e.data);
                }

                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String o) {
                mView.getCodeWithMobile();
            }
        });
    }

}
