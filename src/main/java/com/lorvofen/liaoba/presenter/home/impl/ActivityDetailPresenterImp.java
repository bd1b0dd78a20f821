/*
 * Presenter for the activity detail screen. Each method starts one request, a Model Observable or,
 * for sharing, the IM manager, and subscribes an ApiCallbackObserver built with getDisposable().
 * Errors go to showErrorWithStatus and successes to the matching View callback. mModel and mView
 * come from BasePresenter. Only sendShareMessage checks mView for null, so the other methods need
 * the view still attached when a response arrives.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import android.view.View;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.lorvofen.liaoba.tencentIM.IMManager;

import java.util.List;

public class ActivityDetailPresenterImp extends ActivityDetailContract.Presenter {
    @Override
    public void getActivity(int id) {
        mModel.getActivity(id).subscribe(new ApiCallbackObserver<ActivityBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(ActivityBean bean) {
                        mView.getActivity(bean);
                    }
                });

    }

    /**
     * The view gets back the isSubscribed value it asked for; the response body is ignored.
     */
    @Override
    public void subscription(int id, boolean isSubscribed) {
        mModel.subscription(id,isSubscribed).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        mView.subscription(isSubscribed);
                    }
                });
    }

    @Override
    public void getShareImageUrl(int id, View mainView, View codeView) {
        // Both Android views go to the model with the id, and the emitted string reaches the view
        // as the share image url.
        mModel.getShareImageUrl(id, mainView, codeView).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String url) {
                mView.getShareImageUrl(url);
            }
        });
    }

    @Override
    public void downloadPoster(int id, View headView, View footView) {
        // The string the model emits is ignored, and the view only gets a downloadPoster call with
        // no arguments.
        mModel.downloadPoster(id, headView, footView).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String uri) {
                mView.downloadPoster();
            }
        });
    }

    @Override
    public void getShareUserList(int id, int page) {
        mModel.getShareUserList(id, page).subscribe(new ApiCallbackObserver<List<User>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                // A failed later page first sends the view a null list with page -1, then the
                // error text. For example, page 3 failing calls getShareUserList(null, -1) and
                // then showErrorWithStatus, while page 1 failing only shows the error.
                if (page != 1) {
                    mView.getShareUserList(null, -1);
                }
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(List<User> list) {
                mView.getShareUserList(list, page);
            }
        });
    }

    @Override
    public void shareCount(int id, int type) {
        mModel.shareCount(id, type).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            // A failed count is not reported to the view; only a success calls shareCountSuccess.
            @Override
            protected void onError(ResponseThrowable throwable) {
            }
            @Override
            public void onSuccess(Object o) {
                mView.shareCountSuccess();
            }
        });
    }

    @Override
    public void sendShareMessage(List<String> users, ActivityBean activityBean) {
        // The recipient count is read before sending so the view can compare it with the success
        // count. For example, 5 users with 4 successes gives sendShareMessage(4, 5).
        int total = users.size();
        // One activity message is built from the bean's id as a string, title, content, room
        // number, start time and url, with 0 as the last argument. It is sent to every uid in
        // users, and the Integer emitted is passed on as the success count.
        IMManager
                .Companion
                .getINSTANCE().sendCustomToUsers(
                        users,
                        IMManager
                                .Companion
                                .getINSTANCE().createActivityMessage(
                                    String.valueOf(activityBean.getId()),
                                    activityBean.getTitle(),
                                    activityBean.getContent(),
                                    activityBean.getRoom_number(),
                                    activityBean.getStart_time() ,
                                    activityBean.getUrl(),
                                    0
                                )
                ).subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus(throwable.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Integer successCount) {
                        if (mView != null) {
                            mView.sendShareMessage(successCount, total);
                        }
                    }

                });
    }

    @Override
    public void deleteActivity(int id) {
        // deleteSuccess carries no data; the response body is ignored.
        mModel.deleteActivity(id).subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(Object bean) {
                mView.deleteSuccess();
            }
        });
    }
}
