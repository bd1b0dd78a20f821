/*
 * Presenter that loads the gift choices for the turntable game and creates a new game with one of
 * them. After the server creates the game, the join and auto-next flags are saved as preferences
 * and, with auto-next on, the gift is parked on the shared chat-room manager before the view is
 * told.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.bean.game.GameGiftBean;

import app.chatroom.events.ChatRoomManager;

import java.util.List;

public class ChatRoomTurntablePresenterImp extends ChatRoomTurntableContract.Presenter {

    @Override
    public void getTurntableGiftList() {
        mModel.getTurntableGiftList(mContext)
                .subscribe(new ApiCallbackObserver<List<GameGiftBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                    }

                    @Override
                    public void onSuccess(List<GameGiftBean> o) {
                        mView.getTurnTableGiftList(o);
                    }
                });
    }

    @Override
    public void startTheGame(String roomId, boolean isJoin, boolean isAutoNext, GameGiftBean gift) {
        mModel.createGame(roomId, isJoin, gift)
                .subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    public void onSuccess(Object o) {
                        //缓存转盘相关的状态和数据
                        ResourceUtils.putBoolean("turn_auto_next", isAutoNext);
                        // Both flags are saved only after a successful create, so a failed request
                        // leaves the previously saved values in place.
                        ResourceUtils.putBoolean("turn_auto_join", isJoin);
                        if(isAutoNext){
                            // pendingGift is set only when auto-next is on; with it off, whatever
                            // gift is already stored there stays.
                            ChatRoomManager.getInstance().pendingGift = gift;
                        }
                        // The response object is not used; the view gets an empty string as the
                        // first argument, along with the join flag and gift.
                        mView.startTheGame("",isJoin,gift);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                    }
                });
    }
}
