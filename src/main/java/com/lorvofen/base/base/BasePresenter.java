package com.lorvofen.base.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVP presenter holding the bound view and model; subscriptions added to getDisposable() are
 * disposed when the view is detached.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    public Context mContext;

    public V mView;

    public M mModel;

    private CompositeDisposable disposable = new CompositeDisposable();

    public void attachView(V view) {
        this.mView = view;
        if (disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    public void detachView() {
        this.mView = null;
        disposable.dispose();
    }

    public void attachModel(M model) {
        this.mModel = model;
    }

    public void detachModel() {
        this.mModel = null;
    }

    public boolean isViewBind() {
        return mView != null;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }
}
