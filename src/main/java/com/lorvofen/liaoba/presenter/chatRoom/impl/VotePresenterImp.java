/*
 * Presenter that starts and finishes votes in a room. Each action sends its arguments, together
 * with mContext, to the model. On success it calls the view's matching no-argument callback, and
 * on failure it shows the server's message through showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class VotePresenterImp extends VoteContract.Presenter {
    @Override
    public void finishVote(int id, String hid) {
        // The vote is found by its id together with the room's hid, and the server's reply body is
        // not used.
        mModel.finishVote(mContext, id, hid).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String o) {
                mView.finishVote();
            }
        });
    }

    @Override
    public void startVote(String title, String desc, String hid, List<String> options, int timeLimit) {
        // All vote settings, including the options list and timeLimit, are passed to the model
        // unchanged. This presenter does no validation of them.
        mModel.startVote(mContext, title, desc, hid, options, timeLimit).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String o) {
                mView.startVote();
            }
        });
    }
}
