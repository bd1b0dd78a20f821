/*
 * Presenter for the theme picker, working on two sets of themes: a room's themes, loaded by page,
 * and a user's own themes, keyed by user number. Lists from either set go to the same view
 * callback, and switching a theme from either set ends in the same onThemeChange view call, so the
 * view treats both alike. Only the user-theme methods return early when no model is attached.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class ChatRoomThemeListPresenterImp extends ChatRoomThemeContract.ThemeListPresenter {


    @Override
    public void getThemeList(int page) {
        mModel.getThemesList(mContext, page)
                .subscribe(new ApiCallbackObserver<List<RoomThemes>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<RoomThemes> o) {
                        mView.getThemesList(page, o);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    @Override
    public void onThemeChange(String roomId, RoomThemes roomThemes) {
        // Only the theme's id is sent; the full RoomThemes object is given back to the view once
        // the server confirms the switch.
        mModel.onThemeChange(mContext, roomId, roomThemes.getId()).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(Object o) {
                mView.onThemeChange(roomThemes);
            }
        });
    }

    @Override
    public void getMyThemeList(String userNo) {
        if(mModel == null){
            return;
        }
        mModel.getMyThemeList(userNo).subscribe(new ApiCallbackObserver<List<RoomThemes>>(getDisposable()) {
            @Override
            public void onSuccess(List<RoomThemes> o) {
                // The user's list has no page argument, so it is always reported as page 1 through
                // the same callback that room theme pages use.
                mView.getThemesList(1, o);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void onMyThemeChange(String userNo, RoomThemes roomThemes) {
        if(mModel == null){
            return;
        }
        // Same flow as onThemeChange, but keyed by user number instead of room and without a
        // context argument.
        mModel.onMyThemeChange(userNo, roomThemes.getId()).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(Object o) {
                mView.onThemeChange(roomThemes);
            }
        });
    }

    @Override
    public void deleteMyTheme(String themeId) {
        if(mModel == null){
            return;
        }
        mModel.deleteMyTheme(themeId).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(Object o) {
                // The view gets the deleted theme's id only after the server confirms the delete.
                mView.onThemeDelete(themeId);
            }
        });
    }
}
