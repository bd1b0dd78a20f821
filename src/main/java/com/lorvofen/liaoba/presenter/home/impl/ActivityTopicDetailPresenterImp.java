/*
 * Loads one page of an activity topic's detail and rebuilds its room list away from the main
 * thread. The model's Observable is moved to the io scheduler, and each item's room list is
 * replaced by ChatRoomListParser.parse applied to that list. The result is moved back to the main
 * thread before the ApiCallbackObserver gives the bean and page number to the view.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import app.navigation.ChatRoomListParser;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ActivityTopicDetailPresenterImp extends ActivityTopicDetailContract.Presenter {
    @Override
    public void getActivityTopicDetail(String id, int page) {
        mModel.getActivityTopicDetail(id, page)
                .observeOn(IoScheduler.io())
                .flatMap(item -> Observable.<ActivityTopicDetailBean>create(emitter -> {
                    item.setRoomList(ChatRoomListParser.parse(item.getRoomList()));
                    if (!emitter.isDisposed()) {
                        emitter.onNext(item);
                    }
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<ActivityTopicDetailBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus(throwable.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(ActivityTopicDetailBean activityTopicDetailBean) {
                        // A null bean is skipped, so the view only receives a parsed detail.
                        if (activityTopicDetailBean != null) {
                            mView.getActivityTopicDetail(activityTopicDetailBean, page);
                        }
                    }
                });
    }

}
