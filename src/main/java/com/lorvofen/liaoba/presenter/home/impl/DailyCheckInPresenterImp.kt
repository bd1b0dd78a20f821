package com.lorvofen.liaoba.presenter.home.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import dj.AppState
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DailyCheckInPresenterImp : DailyCheckInContract.Presenter() {
    override fun getTaskList() {
        mModel?.getTaskList()?.subscribe(object : ApiCallbackObserver<List<TaskBean>>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(t: List<TaskBean>) {
                mView?.getTaskList(t)
            }

        })
    }

    /**
     * The view is notified once, time seconds after the call; a failed timer is silently ignored.
     */
    override fun timer(time: Long) {
        Observable.timer(time, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallbackObserver<Long>(disposable) {
                override fun onSuccess(t: Long?) {
                    mView?.timerSuccess()
                }

                override fun onError(throwable: ResponseThrowable?) {

                }
            })
    }

    override fun toGetReward(taskBean: TaskBean) {
        // The task type is sent as text, but the view is told the original task_type value.
        mModel?.toGetReward(taskBean.task_type.toString())?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(t: JsonElement) {
                mView?.getReward(taskBean.task_type)
            }

        })
    }

    /**
     * On success the sign flag, a running local count and the last dialog time are all updated
     * before the view hears of it.
     */
    override fun toSign() {
        mModel?.toSign()?.subscribe(object : ApiCallbackObserver<Int>(disposable) {
            override fun onSuccess(t: Int) {
                AppState.dailySignLiveData.value = true
                // The counter starts from 0 when unset, so the first successful sign stores 1.
                ResourceUtils.putInt("daily_check_in_times",
                    ResourceUtils.getInt("daily_check_in_times", 0) + 1
                )
                ResourceUtils.putLong("last_sign_dialog_show_time",
                    System.currentTimeMillis()
                )
                // The second argument to signSuccess is always 0 here.
                mView?.signSuccess(t, 0)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // 1019: already signed in
                if (throwable?.code == 1019) {
                    ResourceUtils.putLong("last_sign_dialog_show_time",
                        System.currentTimeMillis()
                    )
                    mView?.isSigned()
                } else {
                    mView?.showErrorWithStatus(throwable?.msg ?: "")
                }

            }

        })
    }
}
