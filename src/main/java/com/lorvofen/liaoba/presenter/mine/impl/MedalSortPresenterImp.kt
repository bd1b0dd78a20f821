/*
 * Sends a new medal order, given as a list of ints, to the model and tells the view whether it
 * worked. The view gets sortMedal(true) on success and sortMedal(false) on any error, and the
 * response body is never read.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class MedalSortPresenterImp :UserDetailsPageContract.MedalSortPresenter(){
    override fun sortMedal(data: List<Int>) {
        mModel?.apply {
            sortMedal(data)?.subscribe(object:ApiCallbackObserver<JsonElement>(disposable){
                override fun onError(ex: ResponseThrowable?) {
                    (mView as UserDetailsPageContract.MedalSortView?)?.sortMedal(false)
                }

                override fun onSuccess(t: JsonElement?) {
                    (mView as UserDetailsPageContract.MedalSortView?)?.sortMedal(true)
                }
            })
        }
    }
}
