/*
 * Adapts the error-splitting observer into a success callback: each emitted value goes to
 * onSuccess, errors take the parent's ResponseThrowable path, and each subscription's Disposable
 * joins a caller-supplied CompositeDisposable so its owner can cancel every pending request
 * together.
 */
package com.lorvofen.liaoba.rxjava2;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 请求回调
 *
 */
public abstract class ApiCallbackObserver<T> extends ApiErrorObserver<T> {
    CompositeDisposable disposable;

    public ApiCallbackObserver(CompositeDisposable disposable) {
        super();
        this.disposable = disposable;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
        // A null composite leaves the subscription untracked, so the owner cannot cancel it
        // through the composite.
        if (this.disposable != null) {
            this.disposable.add(d);
        }
    }

    @Override
    public void onComplete() {

    }
}
