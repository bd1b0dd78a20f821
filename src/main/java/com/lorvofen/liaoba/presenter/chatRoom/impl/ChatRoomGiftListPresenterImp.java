/*
 * Loads the chat-room gift list for a price floor and sort key, and hands it to the view on the
 * main thread. On failure it shows the error message from ResponseThrowable. The model's result is
 * re-emitted through an inner Observable after a switch to the IO scheduler. It is then moved back
 * to the main thread before the ApiCallbackObserver, registered with getDisposable(), calls
 * onSuccess.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import mainthread.MainThreadScheduler;

public class ChatRoomGiftListPresenterImp extends ChatRoomGiftListContract.Presenter {

    @Override
    public void getGiftList(int priceFrom, String sort) {
        mModel.getGiftList(priceFrom, sort)
                .observeOn(schedulers.IoScheduler.io())
                .flatMap(data -> Observable.<List<Gift>>create(emitter -> {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(data);
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<Gift>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        mView.showErrorWithStatus(responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(List<Gift> gifts) {
                        mView.onGiftList(gifts);
                    }
                });
    }
}
