/*
 * Base RxJava observer that funnels every failure into one typed callback. A ResponseThrowable
 * first passes through the shared NetErrorHandler and then reaches onError(ResponseThrowable),
 * while any other throwable is wrapped with code 10000 and skips the shared handler. It also
 * offers a guarded dialog that can send the user to the app store.
 */
package com.lorvofen.liaoba.rxjava2;

import android.app.Activity;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.router.providerImpl.NetCommonEventImpl;
import com.tordaza.wagas.R;

import util.ActivityStack;
import tools.MarketLauncher;

import io.reactivex.Observer;

/**
 * 请求回调
 *
 */
public abstract class ApiErrorObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ResponseThrowable) {
            NetCommonEventImpl.NetErrorHandler.handleError((ResponseThrowable) throwable);
            // The cast makes overload resolution pick the abstract onError(ResponseThrowable)
            // rather than recurse into this method.
            onError((ResponseThrowable) throwable);
        } else {
            ResponseThrowable exception = new ResponseThrowable(throwable,
                    10000);
            onError(exception);
        }
    }

    protected abstract void onError(ResponseThrowable throwable);

    public void showUpdateRemind() {
        // A shared static flag keeps at most one reminder dialog up. It is set before posting to
        // the UI thread and cleared when the dialog callback runs, and it stays untouched when
        // there is no current activity.
        if(BaseModuleApp.updateRemindShowing){
            return;
        }
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity == null) return;
        BaseModuleApp.updateRemindShowing = true;
        currentActivity.runOnUiThread(() -> {
            ChatRoomDialogs.showConfirmBooleanCancel(currentActivity, ResourceUtils.getString(R.string.sure), ResourceUtils.getString(R.string.server_error_code506), is -> {
                BaseModuleApp.updateRemindShowing = false;
                if (is) {
                    MarketLauncher.openMarket(BaseApplication.getApplicationInstance(), "com.android.vending");
                }
            });
        });

    }
}
