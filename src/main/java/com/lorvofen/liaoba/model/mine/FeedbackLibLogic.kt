/*
 * Backs the question-library screen: a network call fetches a question's details, and two calls
 * read or write the question in the local LocalDb database. Both database calls run inside
 * Observable.create on the io scheduler and deliver their single value on the main thread.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class FeedbackLibLogic : FeedbackLibContract.Model {

    /**
     * Emits the DAO's hasQuestion answer for id, telling whether this question is stored locally.
     */
    override fun getQuestionStatus(id: String): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val questionBean = LocalDb.getDatabase(BaseApplication.applicationInstance)
                .getChatDao().hasQuestion(id)
            if (!emitter.isDisposed) {
                emitter.onNext(questionBean)
            }
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    override fun getDetails(id: String): Observable<QuestionBean> {
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
            .getQuestionById(CommonParamsMapUtils.getQusLibDetailById(id))
            .compose(SchedulerTransformer())
    }

    /**
     * Passes isSaved and bean straight to the DAO's saveQuestion; the empty string emitted
     * afterwards only signals that the write returned.
     */
    override fun saveQuestion(isSaved: Boolean, bean: QuestionBean):Observable<String> {
        return Observable.create { emitter: ObservableEmitter<String> ->
            LocalDb.getDatabase(BaseApplication.applicationInstance)
                .getChatDao().saveQuestion(isSaved, bean)
            if (!emitter.isDisposed) {
                emitter.onNext("")
            }
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }
}
