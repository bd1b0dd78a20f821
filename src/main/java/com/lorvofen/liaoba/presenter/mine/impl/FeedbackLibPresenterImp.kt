/*
 * Backs a feedback question's detail screen: loading a question, checking whether it is saved, and
 * saving or unsaving it. Both the status check and the save report through the view's
 * saveQuestion, so the view gets a single saved/not-saved signal from either path.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class FeedbackLibPresenterImp :FeedbackLibContract.Presenter(){
    override fun getQuestionStatus(id: String) {
        mModel?.apply {
            getQuestionStatus(id)?.subscribe(object:ApiCallbackObserver<Boolean>(disposable){
                // The status is unwrapped with !!, so a null status must not arrive here.
                override fun onSuccess(status: Boolean?) {
                    (mView as FeedbackLibContract.View?)?.saveQuestion(status!!)
                }

                // A failed status check is reported as not saved rather than as an error.
                override fun onError(ex: ResponseThrowable) {
                    (mView as FeedbackLibContract.View?)?.saveQuestion(false)
                }
            })
        }
    }

    override fun getDetails(id: String) {
        mModel?.apply {
            getDetails(id)?.subscribe(object:ApiCallbackObserver<QuestionBean>(disposable){
                override fun onSuccess(bean: QuestionBean?) {
                    // A null question is dropped without telling the view.
                    bean ?: return
                    (mView as FeedbackLibContract.View?)?.getDetails(bean)
                }

                override fun onError(ex: ResponseThrowable?) {
                    (mView as FeedbackLibContract.View?)?.showErrorWithStatus(ex?.msg ?: "")
                }
            })
        }
    }

    override fun saveQuestion(save: Boolean, bean: QuestionBean) {
        mModel?.apply {
            saveQuestion(save, bean)?.subscribe(object:ApiCallbackObserver<String>(disposable){
                // The server's reply text is ignored, and the view gets back the requested save
                // flag, so true means the question is now saved.
                override fun onSuccess(msg: String) {
                    (mView as FeedbackLibContract.View?)?.saveQuestion(save)
                }

                override fun onError(ex: ResponseThrowable?) {
                    (mView as FeedbackLibContract.View?)?.showErrorWithStatus(ex?.msg ?: "")
                }

            })
        }
    }
}
