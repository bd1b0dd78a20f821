/*
 * Loads a room's black list page by page, looks up a single user and removes users from the list,
 * turning each model result into a view callback. The search result is adapted to the same list
 * shape the view receives for pages. Removal echoes the row position back so the view can update
 * one row without reloading.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomBlackListPresenterImp extends ChatRoomBlackListContract.Presenter{

    @Override
    public void getBlackList(String rid, int page) {
        // Failures are reported to the view as an error status. The page is
        // echoed back with the list.
        mModel.getBlackList(mContext, rid, page).subscribe(new ApiCallbackObserver<List<BlackMember>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }

            @Override
            public void onSuccess(List<BlackMember> blackMemberList) {
                mView.getBlackList(page, blackMemberList);
            }
        });
    }

    @Override
    public void getSearchList(String rid, String uid) {
        if(mModel == null) return;

        // The model receives uid first and rid second, the reverse of this method's parameter
        // order.
        mModel.getSearchList(uid, rid).subscribe(new ApiCallbackObserver<BlackMember>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                // null on failure lets the view clear or reset its search display instead of
                // showing an error.
                mView.getSearchList(null);
            }

            @Override
            public void onSuccess(BlackMember blackMember) {
                // A null member yields no callback, so the view keeps whatever it showed before;
                // only a found member is wrapped into a one-element list.
                if(mView == null || blackMember == null) return;
                List<BlackMember> result = new ArrayList<>();
                result.add(blackMember);
                mView.getSearchList(result);
            }
        });
    }

    @Override
    public void removeBlackList(int position, String rid, String uid) {
        mModel.removeBlackList(mContext, rid, uid).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }

            @Override
            public void onSuccess(Object o) {
                // position and uid come from the caller unchanged, so they must still match the
                // view's data when the request completes.
                mView.removeBlackList(position, uid);
            }
        });
    }
}
