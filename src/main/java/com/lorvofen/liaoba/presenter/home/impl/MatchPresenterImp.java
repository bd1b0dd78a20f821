/*
 * Runs user matching, game matching and the own-room lookup against the model, each through an
 * observer registered in the presenter's disposable container. Every method returns without
 * subscribing when the model or its observable is null. Callbacks read mView into a local, so a
 * view detached in the meantime is simply skipped.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MatchInfoBean;
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

import mainthread.MainThreadScheduler;

public final class MatchPresenterImp extends MatchContract.Presenter {

    @Override
    public void startUserMatch() {
        MatchContract.Model model = mModel;
        if (model != null) {
            Observable<MatchInfoBean> observable = model.startUserMatch();
            if (observable != null) {

                // A user match result is held back 10 seconds before it reaches the view, on the
                // main thread; game match has no delay.
                Observable<MatchInfoBean> delayed = observable.delay(10000, TimeUnit.MILLISECONDS, MainThreadScheduler.mainThread());
                if (delayed != null) {

                    CompositeDisposable holder = getDisposable();
                    ApiCallbackObserver<MatchInfoBean> callback = new ApiCallbackObserver<MatchInfoBean>(holder) {
                        @Override
                        protected void onError(ResponseThrowable throwable) {
                            MatchContract.View view = mView;
                            if (view != null) {
                                // A null throwable passes a null message to the view.
                                view.showErrorWithStatus(throwable != null ? throwable.getMsg() : null);
                            }
                        }

                        @Override
                        public void onSuccess(MatchInfoBean bean) {
                            // A null match result is not forwarded.
                            if (bean != null) {
                                MatchContract.View view = mView;
                                if (view != null) {
                                    view.getMatchInfo(bean);
                                }
                            }
                        }
                    };

                    // safeSubscribe routes exceptions thrown from the callbacks to the RxJava
                    // global error handler instead of back into the stream; the other two methods
                    // use plain subscribe.
                    delayed.safeSubscribe(callback);
                }
            }
        }
    }

    @Override
    public void startGameMatch(int type) {
        MatchContract.Model model = mModel;
        if (model != null) {
            // The result is not delayed and arrives on whatever scheduler the model's observable
            // uses.
            Observable<MatchInfoBean> observable = model.startGameMatch(type);
            if (observable != null) {

                CompositeDisposable holder = getDisposable();
                ApiCallbackObserver<MatchInfoBean> callback = new ApiCallbackObserver<MatchInfoBean>(holder) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        MatchContract.View view = mView;
                        if (view != null) {
                            view.showErrorWithStatus(throwable != null ? throwable.getMsg() : null);
                        }
                    }

                    @Override
                    public void onSuccess(MatchInfoBean bean) {
                        if (bean != null) {
                            MatchContract.View view = mView;
                            if (view != null) {
                                view.getMatchInfo(bean);
                            }
                        }
                    }
                };

                observable.subscribe(callback);
            }
        }
    }

    @Override
    public void getMyRoom() {
        MatchContract.Model model = mModel;
        if (model != null) {
            Observable<String> observable = model.getMyRoom();
            if (observable != null) {

                CompositeDisposable holder = getDisposable();
                ApiCallbackObserver<String> callback = new ApiCallbackObserver<String>(holder) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        MatchContract.View view = mView;
                        if (view != null) {
                            view.showErrorWithStatus(throwable != null ? throwable.getMsg() : null);
                        }
                    }

                    @Override
                    public void onSuccess(String roomId) {
                        MatchContract.View checkedView = mView;
                        if (checkedView != null) {
                            // A null room ID reaches the view as an empty string, so the view
                            // always gets a non-null value.
                            checkedView.getMyRoom(roomId == null ? "" : roomId);
                        }
                    }
                };

                observable.subscribe(callback);
            }
        }
    }
}
