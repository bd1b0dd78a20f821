/*
 * Loads one page of chat rooms for a category and a cycListId, parses the raw model response into
 * ChatRoom objects on an IO thread, and gives the list to the view on the main thread. Errors
 * reach the view as a status message. Neither the model nor the view is checked for null.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import app.navigation.ChatRoomListParser;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomOfCountryPresenterImp extends ChatRoomOfCountryContract.Presenter{

    @Override
    public void getChatRoomList(int page, String category, String cycListId) {

        // The first observeOn moves parsing off the thread the model emits on; the later observeOn
        // moves delivery back to the main thread.
        mModel.getChatRoomList(mContext, page, category, cycListId)
                .observeOn(IoScheduler.io())
                .flatMap(s -> Observable.<List<ChatRoom>>create(emitter -> {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // Exactly one parsed list is emitted and then completed, so flatMap yields a
                    // single result for each response.
                    emitter.onNext(ChatRoomListParser.parse(s));
                    emitter.onComplete();
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> chatRooms) {

                        // A null parse result is ignored, and the view gets no callback for that
                        // page.
                        if (chatRooms == null) {
                            return;
                        }
                        mView.getChatRoomList(page, chatRooms);
                    }

                    // On error the view is told, so that loading can finish and the rooms shown stay.
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }
                });
    }
}
