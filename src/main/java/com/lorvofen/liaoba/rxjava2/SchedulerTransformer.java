/*
 * Applies threading to an HttpResponse stream: subscription and unwrapping run on the
 * IoScheduler.io() scheduler, ResponseUnwrapTransformer extracts the payload, and values and
 * errors are delivered on MainThreadScheduler.mainThread().
 */
package com.lorvofen.liaoba.rxjava2;

import com.lorvofen.base.net.response.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

/**
 * 处理线程
 */
public class SchedulerTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        return upstream.subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .compose(ResponseUnwrapTransformer.<T>getInstance())
                .observeOn(MainThreadScheduler.mainThread());
    }
}
