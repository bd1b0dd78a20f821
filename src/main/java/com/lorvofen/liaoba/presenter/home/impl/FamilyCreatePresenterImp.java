/*
 * Edits or creates a family (group) and lists the user's own groups. Where a local icon path is
 * given, it is uploaded first, and the URL returned by the upload replaces the path in the edit or
 * create request. Both requests are chained with flatMap, and results return on the main thread.
 * Success and error go to the view when one is attached.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class FamilyCreatePresenterImp extends FamilySquareContract.CreatePresenter{

    @Override
    public void editFamilyInfo(String id, String name, String notice, String icon, String url, boolean inviteNeed, String question) {
        Observable<String> observable;
        // Without a new icon the info is saved directly, otherwise the icon is uploaded first
        if (TextUtils.isEmpty(icon)) {
            observable = mModel.editFamilyInfo(id, name, notice, icon, url, inviteNeed, question);
        } else {
            // The upload result s is passed in place of icon, so the edit request receives the
            // uploaded address rather than the local path.
            observable = mModel.uploadImage(icon).observeOn(IoScheduler.io())
                    .flatMap(s -> mModel.editFamilyInfo(id, name, notice, s, url, inviteNeed, question))
                    .observeOn(MainThreadScheduler.mainThread());
        }
        observable.subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    // name and notice are the values sent, and s is whatever the edit request
                    // returned.
                    mView.editSuccess(name, notice, s);
                }
            }
        });
    }

    @Override
    public void createFamily(String name, String desc, String icon, String url, boolean inviteNeed, String question) {

        // Create always uploads the icon first, with no empty check, so icon must be a path the
        // upload accepts.
        mModel.uploadImage(icon).observeOn(IoScheduler.io())
                .flatMap(s -> mModel.createFamily(name, desc, s, url, inviteNeed, question))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (mView != null) {
                            // The string returned by the create request is passed to the view
                            // unchanged.
                            mView.createSuccess(s);
                        }
                    }
                });
    }

    @Override
    public void getMyGroupList() {

        // Only this method checks for a missing model; it returns without telling the view.
        if (mModel == null) {
            return;
        }
        mModel.getMyGroupList().subscribe(new ApiCallbackObserver<List<GroupBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.getMsg());
                }
            }

            @Override
            public void onSuccess(List<GroupBean> groupMessageBeans) {
                if (mView != null) {
                    mView.getMyGroupList(groupMessageBeans);
                }
            }
        });
    }
}
