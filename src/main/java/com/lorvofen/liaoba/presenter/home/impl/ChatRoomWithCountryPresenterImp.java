/*
 * Loads chat room pages either by category, with the raw response parsed into ChatRoom objects on
 * an IO thread, or by tag, where the model already returns the list. Both paths deliver to the
 * same view method, and errors are dropped on both.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import app.navigation.ChatRoomListParser;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomWithCountryPresenterImp extends ChatRoomWithCountryContract.Presenter{

    @Override
    public void getChatRoomList(int page, String category, boolean showLoading) {

        // The raw response is parsed on the IO scheduler, and the list is delivered on the main
        // thread.
        mModel.getChatRoomList(mContext, page, category, showLoading)
                .observeOn(IoScheduler.io())
                .flatMap(s -> Observable.<List<ChatRoom>>create(emitter -> {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // One parsed list is emitted and then completed, so each response gives
                    // exactly one onSuccess.
                    emitter.onNext(ChatRoomListParser.parse(s));
                    emitter.onComplete();
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> chatRooms) {

                        if (chatRooms == null) {
                            return;
                        }
                        mView.getChatRoomList(page, chatRooms);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void getChatRoomListWithTag(int page, String tag) {

        // No parse step or scheduler switch here; the model observable already emits
        // List<ChatRoom>.
        mModel.getChatRoomListWithTag(mContext, page, tag)
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> chatRooms) {

                        if (chatRooms == null) {
                            return;
                        }
                        // Tag results use the same view callback as category results, so the view
                        // cannot tell the two sources apart by the call alone.
                        mView.getChatRoomList(page, chatRooms);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }
}
