/*
 * Holds the channels a screen observes. onErrorAction carries toast text, loading carries the HUD
 * state, and onSuccessLD and onErrorLD carry tagged results. Every write goes through post, so
 * callers on any thread may use them. The base screens observe isLoading and onErrorAction, and
 * subscriptions added to compositeDisposable are cleared in onCleared.
 */
package com.lorvofen.lib.common.uiframe.mvvm.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.exception.ResponseThrowable;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;

/**
 * ViewModel base: messages for the UI to toast go to onErrorAction, the loading state to
 * isLoading(), and subscriptions added to compositeDisposable end with the ViewModel.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<String> onErrorAction = new MutableLiveData<>();

    /**
     * BaseMVVMActivity and BaseMvvmFragment show their HUD for true and hide it for false or null.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** (tag, payload) results and errors that subclasses post for the UI to tell apart. */
    private final MutableLiveData<Pair<Integer, Object>> onSuccessLD = new MutableLiveData<>();

    private final MutableLiveData<Pair<Integer, Object>> onErrorLD = new MutableLiveData<>();

    public MutableLiveData<Pair<Integer, Object>> getOnSuccessLD() {
        return onSuccessLD;
    }

    public MutableLiveData<Pair<Integer, Object>> getOnErrorLD() {
        return onErrorLD;
    }

    public MutableLiveData<String> getOnErrorAction() {
        return onErrorAction;
    }

    public MutableLiveData<Boolean> isLoading() {
        return loading;
    }

    /**
     * This overload writes, while the no-argument isLoading returns the LiveData to observe.
     */
    public void isLoading(boolean show) {
        post(loading, show);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void onError(Throwable t) {
        // A ResponseThrowable supplies its own message field, and any other throwable gives
        // getMessage, which may be null; the screens skip empty messages when toasting.
        post(onErrorAction, t instanceof ResponseThrowable ? ((ResponseThrowable) t).message : t.getMessage());
    }

    public void showToast(String msg) {
        post(onErrorAction, msg);
    }

    public void showToast(int resId) {
        post(onErrorAction, BaseModuleApp.app.getString(resId));
    }

    /**
     * On the main thread setValue delivers at once. Elsewhere postValue hands the value over
     * later, and values posted before delivery collapse into the last one, so true then false
     * posted quickly may show only false.
     */
    private static <T> void post(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far.
        compositeDisposable.clear();
    }
}
