/*
 * Loads lucky-fruit ranking and round-record pages through mModel and passes each result to mView
 * together with its page number. Any error is shown through showErrorWithStatus using the
 * exception's msg. The record path trims the list on the IO scheduler and then returns to the main
 * thread.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

import io.reactivex.Observable

import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class LuckyFruitDetailPresenterImp : LuckyFruitGameContract.DetailPresenter() {
    override fun getLuckyFruitRanking(page: Int) {
        mModel?.getLuckyFruitRanking(page)
            ?.subscribe(object : ApiCallbackObserver<List<User>>(disposable) {
                override fun onSuccess(t: List<User>) {
                    mView?.getLuckyFruitRanking(page, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getLuckyFruitRecord(page: Int,round:String) {
        mModel?.getLuckyFruitRecord(page)
            ?.observeOn(IoScheduler.io())
            ?.flatMap { list ->
                Observable.create<MutableList<LuckyFruitRecordBean>> { emitter ->
                    kotlin.run {
                        // Only the first entry is checked, and it is dropped if it belongs to the
                        // round passed in. For example, round "12" with records for 12, 11 and 10
                        // yields 11 and 10. An empty list passes through unchanged.
                        if (list.size>0&&list[0].round==round){
                            list.removeAt(0)
                        }
                        emitter.onNext(list)
                    }
                }
            }
            ?.observeOn(MainThreadScheduler.mainThread())
            ?.subscribe(object : ApiCallbackObserver<List<LuckyFruitRecordBean>>(disposable) {
                override fun onSuccess(t: List<LuckyFruitRecordBean>) {
                    mView?.getLuckyFruitRecord(page, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }
}
