/*
 * Loads the current user's room list from the model and passes it to the view. Errors show as a
 * message instead. Nothing is subscribed when the model or its observable is null.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class MyRoomPresenterImp extends HomeMineContract.MyRoomPresenter {

    @Override
    public void getMyRoomList() {
        HomeMineContract.Model model = mModel;
        if (model != null) {
            Observable<List<ChatRoom>> observable = model.getMyRoomList();
            if (observable != null) {

                CompositeDisposable holder = getDisposable();
                ApiCallbackObserver<List<ChatRoom>> callback = new ApiCallbackObserver<List<ChatRoom>>(holder) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        HomeMineContract.MyRoomView view = mView;
                        if (view != null) {
                            String msg = throwable != null ? throwable.getMsg() : null;
                            // A null throwable or message becomes an empty string, so the view
                            // never gets null here.
                            view.showErrorWithStatus(msg == null ? "" : msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> bean) {
                        HomeMineContract.MyRoomView checkedView = mView;
                        if (checkedView != null) {
                            // The list is passed as received and may be null or empty.
                            checkedView.getMyRoomList(bean);
                        }
                    }
                };

                observable.subscribe(callback);
            }
        }
    }
}
