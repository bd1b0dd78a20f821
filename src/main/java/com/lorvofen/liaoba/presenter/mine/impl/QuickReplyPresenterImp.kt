/*
 * Four methods each ask the model for one page of QuestionBean items (recent questions by tag, the
 * library by tag and language, a user's history by tag, and a keyword search). Each subscribes
 * with an ApiCallbackObserver built on the presenter's disposable. Every success goes to the same
 * view callback, getQuestionList, with the page number, and every failure shows the error message
 * through showErrorWithStatus. Only the library query also writes to the cache.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import app.skin.CacheManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class QuickReplyPresenterImp : QuickReplayContract.Presenter() {
    override fun getAnswerLibrary(tag: Int, page: Int) {
        // If mModel is null, the safe call skips the request and the view receives neither
        // callback.
        mModel?.getQuestionRecentByTag(tag, page)?.subscribe(object : ApiCallbackObserver<List<QuestionBean>>(disposable) {
            override fun onSuccess(t: List<QuestionBean>) {
                // The page number is passed back unchanged so the view can tell which page this
                // list belongs to.
                mView?.getQuestionList(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getQuestionLibrary(tag: Int, languageTag: String, page: Int) {
        mModel?.getQuestionLibraryByTag(tag, languageTag, page)?.subscribe(object : ApiCallbackObserver<List<QuestionBean>>(disposable) {
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)

                // Only page 1 is cached, so later pages never overwrite it. The key ignores tag
                // and languageTag, so a first page for another tag or language replaces the cached
                // list.
                if (page == 1) {
                    CacheManager.getInstance().put("question_lib", t)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getUserHistory(userId: String, tag: Int, page: Int) {
        mModel?.getQuestionHistoryByTag(userId, tag, page)?.subscribe(object : ApiCallbackObserver<List<QuestionBean>>(disposable) {
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    override fun searchQuestionLibrary(key: String, page: Int) {
        mModel?.searchQuestionLibrary(key, page)?.subscribe(object : ApiCallbackObserver<List<QuestionBean>>(disposable) {
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }
}
