/*
 * Drives a charm calculation session in a chat room: starting and ending it, loading its details
 * and per-user support pages, and producing a result picture from a View. startCalculation and
 * endCalculation report the new session state through onCalculationStateChange. Each also treats
 * one server error code as reaching that state anyway: 516 when starting and 479 when ending. The
 * other methods pass the data they load to the view, together with the activeId or page they were
 * asked for.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.view.View
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

class CharmCalculationPresenterImp : CharmCalculationContract.Presenter() {

    override fun startCalculation(roomId: String, title: String, type: Int) {
        mModel?.startCalculation(roomId, title, type)?.let {
            it.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.onCalculationStateChange(true)
                }

                override fun onError(e: ResponseThrowable?) {
                    // Code 516 still marks the calculation as started. Unlike 479 in
                    // endCalculation, the error message is shown as well.
                    if (e?.code == 516) {
                        mView?.onCalculationStateChange(true)
                    }
                    // When the error has no message, the elvis return skips showing anything.
                    mView?.showErrorWithStatus(e?.msg ?: return)
                }
            })
        }
    }

    override fun endCalculation(roomId: String, activeId: String) {
        mModel?.endCalculation(roomId, activeId)?.let {
            it.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.onCalculationStateChange(false)
                }

                override fun onError(e: ResponseThrowable?) {
                    // Code 479 marks the calculation as ended without showing an error message.
                    if (e?.code == 479) {
                        mView?.onCalculationStateChange(false)
                    } else {
                        mView?.showErrorWithStatus(e?.msg ?: return)
                    }
                }
            })
        }
    }

    override fun getCharmCalculationInfo(roomId: String, activeId: String) {
        mModel?.getCharmCalculationInfo(roomId, activeId)?.let {
            it.subscribe(object : ApiCallbackObserver<CharmCalculationDetailBean>(disposable) {
                override fun onSuccess(t: CharmCalculationDetailBean?) {
                    // The detail may be null, and it is passed along with the activeId it was
                    // requested for.
                    mView?.getCalculationDetail(activeId, t)
                }

                override fun onError(e: ResponseThrowable?) {

                }
            })
        }
    }

    override fun getCharmSupportByUser(roomId: String, activeId: String, userId: String, page: Int) {
        mModel?.getCharmSupportByUser(roomId, activeId, userId, page)?.let {
            it.subscribe(object : ApiCallbackObserver<CharmCalculationSupportBean>(disposable) {
                override fun onSuccess(t: CharmCalculationSupportBean) {
                    // The requested page is passed back with the result so the view knows which
                    // page it received.
                    mView?.getCharmSupportByUser(t, page)
                }

                override fun onError(e: ResponseThrowable?) {

                }
            })
        }
    }

    override fun getCalculationResultPicture(view: View) {
        // The model is handed the View itself and produces a String result for it.
        mModel?.getCalculationResultPicture(view)?.let {
            it.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // A null or empty string is reported as an unknown error. In the else branch t
                    // is smart-cast to non-null, so only a non-empty string reaches the view.
                    if (t.isNullOrEmpty()) {
                        mView?.showErrorWithStatus(ResourceUtils.getString(R.string.un_know_error))
                    } else {
                        mView?.getCalculationResultPicture(t)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    // Any failure is shown as the same generic unknown-error string, and the
                    // server's message is dropped.
                    mView?.showErrorWithStatus(ResourceUtils.getString(R.string.un_know_error))
                }
            })
        }
    }

}
