/*
 * Presenter for the PK screen. It loads the gifts offered for PK and sends a PK challenge to
 * another room, passing each server result back to the view. Both calls go through the shared
 * model and tie their subscriptions to the presenter's getDisposable().
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tordaza.wagas.R;

import java.util.List;

public class ChatGaldeToPresenterImp extends ChatGaldeToContract.Presenter {

    @Override
    public void getPkGiftList() {
        // The gift list goes to the view as received; onError is empty, so a failed request leaves
        // the view as it was.
        mModel.getPkGift(mContext).subscribe(new ApiCallbackObserver<List<Gift>>(getDisposable()) {
            @Override
            public void onSuccess(List<Gift> o) {
                mView.pkGiftList(o);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void initiatePk(String roomId, String opponentRoomId, String targetUserId) {
        mModel.initiatePk(mContext, roomId, opponentRoomId, targetUserId).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(Object o) {
                //发送发起pk的文字消息
                if (targetUserId != null && !targetUserId.isEmpty()){
                    // Only after the server accepts the challenge, and only when a non-empty
                    // target user id was given, a localized invite text goes to that user over IM
                    // before the view is told.
                    String pkMessageContent = ResourceUtils.getString(R.string.pk_invite_message);
                    IMManager.Companion.getINSTANCE().sendText(targetUserId, pkMessageContent, false);
                }
                mView.initiatePk();
            }
        });
    }


}
