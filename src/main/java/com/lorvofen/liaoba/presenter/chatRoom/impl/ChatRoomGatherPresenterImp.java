/*
 * Sends a gather request or a room broadcast and maps the result to the view. Both calls handle
 * errors the same way. A non-empty data field on the error is treated as a timestamp, formatted to
 * minutes and inserted into a localized banned hint. Without it, the plain server message is shown
 * as the error status.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

public class ChatRoomGatherPresenterImp extends ChatRoomGatherEditContract.Presenter{

    @Override
    public void gather(int nobility, String mes, String rid) {
        mModel.gather(mContext, nobility, mes, rid).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                // A non-empty data field selects the banned-hint path; the timestamp is formatted
                // with "yyyy-MM-dd HH:mm", so seconds are dropped.
                if(!TextUtils.isEmpty(responseThrowable.data)){
                    String bannedDate = DateUtils.formatTimestampString(responseThrowable.data, "yyyy-MM-dd HH:mm");
                    mView.sendBroadcastError(StringUtils.formatResourceCurrentLocale(R.string.gather_banned_hint,bannedDate));
                } else {
                    mView.showErrorWithStatus(responseThrowable.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                mView.gatherSuccess();
            }
        });
    }

    @Override
    public void sendBroadcast(String roomId,String mes) {
        mModel.sendBroadcast(mContext, roomId,mes).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if(!TextUtils.isEmpty(throwable.data)){
                    String bannedDate = DateUtils.formatTimestampString(throwable.data, "yyyy-MM-dd HH:mm");
                    // Same path as in gather, but with broadcast_banned_hint as the message
                    // template.
                    mView.sendBroadcastError(StringUtils.formatResourceCurrentLocale(R.string.broadcast_banned_hint,bannedDate));
                } else {
                    mView.showErrorWithStatus(throwable.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                // A successful broadcast reuses the gather success callback, so the view cannot
                // tell which of the two completed.
                mView.gatherSuccess();
            }
        });
    }

}
