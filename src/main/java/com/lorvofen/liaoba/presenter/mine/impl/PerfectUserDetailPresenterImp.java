/*
 * Saves edited profile fields and uploads a profile image through mModel, then passes each outcome
 * to mView.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class PerfectUserDetailPresenterImp extends PerfectUserDetailContract.Presenter {
    @Override
    public void editUserInfo(String nickName, String birthday, int sex, int isDiviner, String age, int height) {
        mModel.editUserInfo(nickName, birthday, sex, isDiviner, age, height).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(JsonElement o) {
                mView.editSuccess();
                // The sex value is stored locally under "user_sex" only after the server accepts
                // the edit, and after the view has been told.
                ResourceUtils.putInt("user_sex", sex);

            }
        });
    }


    @Override
    public void uploadImage(String path) {
        mModel.uploadImage(path).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {

                // Both upload callbacks check mView, so a result that arrives with no view is
                // dropped. editUserInfo calls mView directly.
                if (mView != null) {
                    mView.showErrorWithStatus(e.message);
                }
            }

            @Override
            public void onSuccess(String o) {
                if (mView != null) {
                    mView.uploadImage(o);
                }
            }
        });
    }
}
