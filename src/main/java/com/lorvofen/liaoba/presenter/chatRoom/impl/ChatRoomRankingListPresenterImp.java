/*
 * Presenter that loads one page of a room's ranking list for a given list type and ranking type
 * and passes it to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class ChatRoomRankingListPresenterImp extends ChatRoomRankingListContract.Presenter {

    @Override
    public void getRankingList(String roomId, int type, int rankType, int page) {
        // Without a model no request is made and the view gets no callback.
        if(mModel == null){
            return;
        }
        mModel.getRankingList(mContext,roomId,type,rankType,page)
                .subscribe(new ApiCallbackObserver<List<Rankings>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<Rankings> o) {
                        // The view is checked because it may be gone when the response arrives; on
                        // failure nothing reaches the view.
                        if(mView != null){
                            mView.getRankingList(page,o);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }
}
