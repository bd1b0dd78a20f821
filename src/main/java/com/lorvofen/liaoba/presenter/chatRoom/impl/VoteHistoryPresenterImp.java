/*
 * Presenter for past votes in a room. It fetches either one vote's detail by its id or a paged
 * list by hid. Each result is forwarded to the matching view method, and any failure goes to
 * showErrorWithStatus with the server's message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class VoteHistoryPresenterImp extends VoteHistoryContract.Presenter {
    @Override
    public void getVoteHistoryDetail(int id) {
        mModel.getVoteHistoryDetail(mContext, id).subscribe(new ApiCallbackObserver<VoteHistoryBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(VoteHistoryBean o) {
                mView.getVoteHistoryDetail(o);
            }
        });
    }

    @Override
    public void getVoteHistoryList(String hid, int page) {
        // The page that was asked for is captured and passed back with the list, so the view knows
        // which page the items belong to.
        mModel.getVoteHistoryList(mContext, hid, page).subscribe(new ApiCallbackObserver<List<VoteHistoryBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(List<VoteHistoryBean> o) {
                mView.getVoteHistoryList(o, page);
            }
        });
    }
}
