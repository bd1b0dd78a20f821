/*
 * Presenter for joining, cancelling and starting a room turntable game. Each action calls the
 * model and, on success, calls the matching view method; on failure the view shows the server's
 * message. Join and cancel pass the game id back to the view, while start carries no result data
 * and only calls getGameResult on the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class ChatRoomTurntablePresenter2Imp extends ChatRoomTurntableContract.Presenter2 {

    @Override
    public void joinGame(String roomId, String gameId) {
        // The response body is not used; the view gets the game id from the method argument.
        mModel.joinGame(roomId, gameId).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            public void onSuccess(Object o) {
                mView.joinTheGame(gameId);
            }

            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }
        });
    }

    @Override
    public void cancelGame(String roomId, String gameId) {
        mModel.cancelGame(roomId, gameId).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            public void onSuccess(Object o) {
                mView.cancelGame(gameId);
            }

            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }
        });
    }

    @Override
    public void startGame(String gameId, String info) {
        // The info string is passed through as given, and the response body is ignored.
        mModel.startGame(gameId, info)
                .subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.getGameResult();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                    }
                });
    }

}
