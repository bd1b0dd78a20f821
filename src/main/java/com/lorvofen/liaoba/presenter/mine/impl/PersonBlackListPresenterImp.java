/*
 * Loads, searches and removes entries of a user's block list through mModel. Page results go to
 * the view with their page number. The search stream is first collected into one list.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

/**
 * 黑名单Presenter实现
 */

public class PersonBlackListPresenterImp extends PersonBlackListContract.Presenter {

    @Override
    public void getBlackList(String userId, int page) {
        mModel.getBlackList(userId, page).subscribe(new ApiCallbackObserver<List<BlackMember>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {

            }

            @Override
            public void onSuccess(List<BlackMember> blackMembers) {
                // The requested page number is returned with the list.
                mView.getBlackList(page, blackMembers);
            }
        });
    }

    @Override
    public void getSearchList(String userId, String content) {
        if (mModel == null) {
            return;
        }
        // toList() gathers every item the search emits into one list, delivered once when the
        // stream completes. An empty stream gives an empty list.
        mModel.getSearchList(userId, content).toList().toObservable().subscribe(new ApiCallbackObserver<List<BlackMember>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                // On failure the view gets null, not an empty list, so it must handle both.
                mView.getSearchList(null);
            }

            @Override
            public void onSuccess(List<BlackMember> mMembers) {
                if (mView != null) {
                    // A search hit comes as a one-item list, no hit as an empty list.
                    mView.getSearchList(mMembers);
                }
            }
        });
    }

    @Override
    public void removeBlackList(String userId, int pos,String targetId) {
        mModel.removeBlackList(userId, targetId).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String baseBean) {
                // The view gets the caller's position and the target id, not the server reply. pos
                // is never sent to the server.
                mView.removeBlackList(pos,targetId);
            }
        });
    }
}
