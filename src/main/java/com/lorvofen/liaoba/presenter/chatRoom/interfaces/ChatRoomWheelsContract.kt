/*
 * Contract for the chat room wheel: the model and presenter share four operations (create, edit
 * options, cancel, start), each keyed by room and, after creation, by wheelId. The view has a
 * single postSuccess(type) callback, and the companion defines codes 1 to 4, one per operation.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import io.reactivex.Observable

/**
 * 转盘
 * @{"摇一摇"：lucky};{"惊喜"：special};{"礼物库"：gift};{"自定义"：customize}
 */
class ChatRoomWheelsContract {
    interface Model : BaseModel {
        /**
         * createWheel takes a force flag and no wheelId.
         */
        fun createWheel(roomId: String, type: Int, force: Boolean): Observable<Any>
        fun editWheelOption(roomId: String, wheelId: String, userId: String, options: List<TurnTextBean>)
                : Observable<Any>

        fun cancelWheel(roomId: String, wheelId: String): Observable<Any>
        fun startWheel(roomId: String, wheelId: String): Observable<Any>
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun createWheel(roomId: String, type: Int, force: Boolean)
        abstract fun editWheelOption(roomId: String, wheelId: String, userId: String, options: List<TurnTextBean>)

        abstract fun cancelWheel(roomId: String, wheelId: String)
        abstract fun startWheel(roomId: String, wheelId: String)
    }

    interface View : BaseView<Any> {
        /**
         * The type is one of the companion codes.
         */
        fun postSuccess(type: Int)
    }

    companion object {
        const val create = 1
        const val editOption = 2
        const val cancel = 3
        const val start = 4
    }
}
