/*
 * Presenter for creating an activity. It submits the form, looks up the user's chat room, fetches
 * support info and uploads a photo. Each call subscribes a Model Observable with an
 * ApiCallbackObserver built with getDisposable(). Every callback here checks mView for null first,
 * so a response that arrives after the view is gone is dropped.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class ActivityPresenterImp extends ActivityContract.Presenter {

    @Override
    public void createActivity(String name, String desc, String address
            , String startTime, String endTime, String image, String nameNumber
            , int identity, String type, String remark, boolean isOpenId) {

        // All eleven form values go to the model unchanged, and the Integer emitted on success
        // reaches the view as the id of the created activity.
        mModel.createActivity(name, desc, address, startTime, endTime, image, nameNumber, identity, type,remark, isOpenId)
                .subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus(throwable.message);
                        }
                    }

                    @Override
                    public void onSuccess(Integer id) {
                        if (mView != null) {
                            mView.createSuccess(id);
                        }
                    }
                });

    }

    @Override
    public void getMyRoom() {
        mModel.getMyRoom()
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // A failed lookup is reported as having no room, a null, rather than as an
                        // error message. The view therefore handles it the same way as an empty
                        // result.
                        if (mView == null) return;
                        mView.getMyRoom(null);
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> rooms) {
                        if (mView == null) return;
                        // Only the first room is used: three rooms give rooms.get(0), and an empty
                        // list gives null.
                        if (rooms.size() > 0) {
                            mView.getMyRoom(rooms.get(0));
                        } else {
                            mView.getMyRoom(null);
                        }
                    }
                });
    }

    @Override
    public void getActivitySupportInfo() {
        mModel.getActivitySupportInfo()
                .subscribe(new ApiCallbackObserver<ActivitySupportBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus(throwable.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(ActivitySupportBean bean) {
                        if (mView != null) {
                            mView.getActivitySupportInfo(bean);
                        }
                    }
                });
    }

    @Override
    public void uploadPhoto(String path) {
        // The local path goes to the model, and the string emitted on success is passed to
        // uploadPhotoSuccess as the uploaded url.
        mModel.uploadPhoto(path)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView == null) return;
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(String url) {
                        if (mView == null) return;
                        mView.uploadPhotoSuccess(url);
                    }
                });
    }

}
