/*
 * Presents the new-room tab through two paged fetches, the help list and the plain room list,
 * which both report to the view's getChatRoomList with the page number. Both handle errors the
 * same way and cache nothing but page 1 of the help list.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import app.skin.CacheManager;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeNewRoomContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeNewRoomPresenterImp extends HomeNewRoomContract.Presenter {

    @Override
    public void getChatRoomHelpList(final int page) {
        if (mModel == null)
            return;
        mModel.getChatRoomHelpList(mContext, page).subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.message);
                    // After the message, a later page reports page -1 with an empty list, while
                    // page 1 goes to loadingError so the view can show a full failure state.
                    if (page != 1) {
                        mView.getChatRoomList(-1, new ArrayList<>());
                    }else{
                        mView.loadingError(1,throwable.message);
                    }
                }
            }

            @Override
            public void onSuccess(List<ChatRoom> data) {
                // Null data calls nothing on the view, so it gets neither a list nor an error.
                if (data == null) return;
                if (mView!= null){
                    mView.getChatRoomList(page,data);
                    if (page == 1 && data.size() > 0){
                        // Written only when a view is attached and page 1 is non-empty, and it
                        // replaces the earlier cached list.
                        CacheManager.getInstance().putList("home_chatroom_new", data);
                    }
                }
            }
        });
    }

    @Override
    public void getChatRoomList(final int page) {
        mModel.getChatRoomList(mContext, page).subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.message);
                    if (page != 1) {
                        mView.getChatRoomList(-1, new ArrayList<>());
                    }else{
                        mView.loadingError(1,throwable.message);
                    }
                }
            }

            @Override
            public void onSuccess(List<ChatRoom> data) {
                if (data == null) return;
                // Unlike the help list, this path writes no cache.
                mView.getChatRoomList(page,data);
            }
        });
    }
}
