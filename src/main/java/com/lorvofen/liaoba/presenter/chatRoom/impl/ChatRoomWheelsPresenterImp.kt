/*
 * Sends wheel game actions for a room to the model: create, edit options, cancel and start. Each
 * action reports success to the view through one shared postSuccess callback with its own number.
 * The response body is ignored every time, so that number is all the view learns on success. All
 * four actions handle errors the same way, by showing the server message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ChatRoomWheelsPresenterImp : ChatRoomWheelsContract.Presenter() {

    /**
     * moment is passed straight to the model; this presenter does not read it.
     */
    override fun createWheel(roomId: String, themeId: Int, moment: Boolean) {
        mModel?.createWheel(roomId, themeId, moment)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(bean: Any?) {
                // 1 marks createWheel; the other actions use 2, 3 and 4, and the numbers must stay
                // distinct for the view to tell the actions apart.
                mView?.postSuccess(1)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    /**
     * The title and the TurnTextBean list are sent as given, with no check here for an empty list
     * or a blank title.
     */
    override fun editWheelOption(roomId: String, gameId: String, title: String, list: List<TurnTextBean>) {
        mModel?.editWheelOption(roomId, gameId, title, list)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(bean: Any?) {
                mView?.postSuccess(2)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun cancelWheel(roomId: String, gameId: String) {
        // The wheel is identified by roomId together with gameId, the same pair that
        // editWheelOption and startWheel use.
        mModel?.cancelWheel(roomId, gameId)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(bean: Any?) {
                mView?.postSuccess(3)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun startWheel(roomId: String, gameId: String) {
        mModel?.startWheel(roomId, gameId)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(bean: Any?) {
                // 4 is the last code; a new action added here needs a number not already used by
                // the other three.
                mView?.postSuccess(4)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }
}
