/*
 * Serves quick-reply question lists to the quick-reply presenter as Observables and keeps no state
 * between calls. The history, library, recent and search queries all go to the same
 * getQuickReplyByType endpoint of CommonApi, with caching turned off. The queries differ only in
 * the parameter map they send, and each result is composed with SchedulerTransformer. When the
 * library tag id is -1, the library query reads a page from the chat DAO of the local database
 * instead of calling the network.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class QuickReplyLogic : QuickReplayContract.Model {
    override fun getQuestionHistoryByTag(userId: String, pageIndex: Int, pageSize: Int): Observable<List<QuestionBean>> {
        // The user's FAQ history is paged by pageIndex and pageSize, with parameters from
        // getMyFAQListParams.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(CommonApi::class.java).getQuickReplyByType(CommonParamsMapUtils.getMyFAQListParams(userId, pageIndex, pageSize))
                .compose(SchedulerTransformer())
    }

    override fun getQuestionLibraryByTag(tagId: Int, tag: String, pageIndex: Int): Observable<List<QuestionBean>> {
        //tag_id 为 -1 时从本地数据库读取
        return if ( tagId == -1) {
            // The DAO read runs inside create, so subscribeOn moves the query onto the IO
            // scheduler and observeOn brings the page back to the main thread.
            Observable.create<List<QuestionBean>> { subscriber ->
                val list = LocalDb.getDatabase(BaseApplication.applicationInstance).getChatDao().getQuestionPage(pageIndex)
                // The page is dropped if the subscriber was disposed while the database query ran.
                if (!subscriber.isDisposed) {
                    subscriber.onNext(list)
                }
            }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
        } else { NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(CommonApi::class.java).getQuickReplyByType(CommonParamsMapUtils.getQuestionLibrary(tagId, tag, pageIndex))
            .compose(SchedulerTransformer())}
    }

    override fun getQuestionRecentByTag(tagId: Int, show_number_max: Int): Observable<List<QuestionBean>> {
        // Only the maximum count to show goes into the request, through getQuickReplyRecent.
        return NetworkClient.getDefaultInstance().setAllowCache(false).getBaseService().create(CommonApi::class.java).getQuickReplyByType(CommonParamsMapUtils.getQuickReplyRecent(show_number_max))
                .compose(SchedulerTransformer())
    }

    override fun searchQuestionLibrary(key: String, pageIndex: Int): Observable<List<QuestionBean>> {
        // Search builds its parameters inline rather than through CommonParamsMapUtils: op
        // question_bank, key_word and page, built for index_center_service.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService().create(CommonApi::class.java).getQuickReplyByType(
                        RequestParamsBuilder()
                                .add("op", "question_bank")
                                .add("key_word", key)
                                .add("page", pageIndex.toString() + "")
                                .build("index_center_service"))
                .compose(SchedulerTransformer())
    }
}
