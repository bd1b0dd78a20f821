/*
 * Drives the account-deletion screen by asking the model to apply for deletion or fetch account
 * info, then passing each result or error message to the view. Every network call is subscribed
 * with an ApiCallbackObserver built on the presenter's disposable. The view is looked up again
 * inside each callback, so a null view just drops the result. startCountDown runs a separate
 * once-per-second countdown that reports to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class AccountDelPresenterImp :AccountDelContract.Presenter(){
    override fun applyDeleteAccount() {
        mModel?.apply {
            applyDeleteAccount()?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable){
                override fun onError(ex: ResponseThrowable?) {
                    (mView as AccountDelContract.View?)?.let {
                        // A null error or null message returns from onError, so no error is shown.
                        ex?.msg?:return
                        it.showErrorWithStatus(ex.msg)
                    }
                    
                }

                override fun onSuccess(t: JsonElement) {
                    (mView as AccountDelContract.View?)?.applyDeleteAccount()

                }

            })
        }
    }

    override fun getAccountInfo() {
        mModel?.apply {
            getAccountInfo()?.subscribe(object:ApiCallbackObserver<AccountInfo>(disposable){
                override fun onSuccess(t: AccountInfo) {
                    (mView as AccountDelContract.View?)?.getAccountInfo(t)
                }

                override fun onError(ex: ResponseThrowable?) {
                    (mView as AccountDelContract.View?)?.let {
                        ex?.msg?:return
                        it.showErrorWithStatus(ex.msg)
                    }
                }
            })
        }
    }

    override fun startCountDown(countdown: Long) {
        // Interval emits 0, 1, 2, ... starting at once, and take(countdown + 1) keeps countdown +
        // 1 ticks. The view gets countdown minus the tick, so countdown 3 gives 3, 2, 1, 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countdown + 1)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallbackObserver<Long?>(disposable){
                override fun onError(ex: ResponseThrowable?) {

                }

                override fun onSuccess(t: Long?) {
                    (mView as AccountDelContract.View?)?.countdown(countdown-t!!)
                }

            })
    }
}
