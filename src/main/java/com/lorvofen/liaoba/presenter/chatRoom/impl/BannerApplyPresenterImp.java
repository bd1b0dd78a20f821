/*
 * Forwards banner applications and image uploads from the view to the model and reports each
 * outcome back through view callbacks. Each subscription is tied to the presenter's disposable,
 * and both methods return without doing anything when no model is attached.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

public class BannerApplyPresenterImp extends BannerApplyContract.Presenter {

    @Override
    public void applyBanner(String logo, String urlLink, String company, String contacts, String phone,
                            String btime, String etime, String name, String contact) {
        if (mModel == null) return;
        mModel.applyBanner(logo, urlLink, company, contacts, phone, btime, etime, name, contact)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // Only server code 563 has its message replaced with the localized
                        // not_meet_the_condition text; any other code shows the server message as
                        // is.
                        if (responseThrowable.code == 563) {
                            responseThrowable.message = ResourceUtils.getString(R.string.not_meet_the_condition);
                        }
                        mView.showErrorWithStatus(responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.applySuccess();
                    }
                });
    }

    @Override
    public void upLoadImage(int imageType, String path) {
        if (mModel == null) return;
        mModel.uploadImage(path).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                // Failure does not report imageType, so the view cannot tell which upload failed.
                mView.upLoadFailure();
            }

            @Override
            public void onSuccess(String url) {
                // An empty URL produces no callback at all, neither success nor failure, so the
                // view is left waiting.
                if(TextUtils.isEmpty(url))return;
                mView.upLoadImageSuccess(imageType,url);
            }
        });
    }

}
