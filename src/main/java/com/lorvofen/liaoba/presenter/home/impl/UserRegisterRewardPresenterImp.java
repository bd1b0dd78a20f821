/*
 * Requests a single recommended room from the model and shows it in the view, or shows the error
 * message if the request fails. Every reference it relies on is checked for null first: the model,
 * the returned Observable, the result and the view. If any of them is missing, the call ends
 * quietly.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

public final class UserRegisterRewardPresenterImp extends UserRegisterRewardContract.Presenter {

    @Override
    public void getRecommendRoom() {
        // The field is read once into a local variable, so the null check and the request use the
        // same reference.
        UserRegisterRewardContract.Model model = this.mModel;
        if (model != null) {
            Observable<ChatRoom> recommendRoom = model.getRecommendRoom();
            // A null Observable means nothing is subscribed and the view hears nothing.
            if (recommendRoom != null) {
                recommendRoom.subscribe(new ApiCallbackObserver<ChatRoom>(getDisposable()) {

                    @Override
                    public void onSuccess(ChatRoom chatRoom) {
                        // A null room is ignored rather than passed to the view.
                        if (chatRoom == null) {
                            return;
                        }
                        // The view field is read when the result arrives, not when the request
                        // starts, so a view set to null in the meantime is caught here.
                        UserRegisterRewardContract.View mView = UserRegisterRewardPresenterImp.this.mView;
                        if (mView != null) {
                            mView.getRecommendRoom(chatRoom);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        String message;
                        UserRegisterRewardContract.View mView = UserRegisterRewardPresenterImp.this.mView;
                        if (mView != null) {
                            if (responseThrowable != null) {
                                // Uses getMsg() here, while the other presenters read the message
                                // field. A null throwable leads to a null message being shown.
                                message = responseThrowable.getMsg();
                            } else {
                                message = null;
                            }
                            mView.showErrorWithStatus(message);
                        }
                    }
                });
            }
        }
    }
}
