/*
 * Loads one page of square entries through the model and passes it to the view with the requested
 * page number, or shows the error message; nothing happens when the model is null.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class FriendSquarePresenterImp: FriendSquareContract.Presenter() {

    override fun getFriendSquareData(page: Int, data: MutableList<FriendSquareBean>) {
        mModel?.getFriendSquareData(page,data)?.subscribe(object : ApiCallbackObserver<MutableList<FriendSquareBean>>(disposable) {

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }

            override fun onSuccess(t: MutableList<FriendSquareBean>) {
                // Echoes the requested page number rather than one taken from the response.
                mView?.getDataList(page,t)
            }

        })
    }
}
