/*
 * Drives the room seat-style editing screen: each method sends one request through mModel,
 * subscribes an ApiCallbackObserver built with getDisposable(), and passes the outcome to the
 * view. Results reach the view only when mView is a ChatRoomInfoEditContract.SeatStyleView,
 * because the as? cast otherwise yields null and the callback is dropped. When mModel is null, no
 * request is made and the view gets no reply.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

class PresenterSeatStyleImp : ChatRoomInfoEditContract.PresenterSeatStyle() {

    override fun editInfo(roomId: String?, type: Int, content: String?) {
        mModel?.editInfo(mContext, roomId, type, content)?.subscribe(object : ApiCallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {
                (mView as? ChatRoomInfoEditContract.SeatStyleView)?.editSuccess(type, content)
            }

            // When the error carries data, that data is formatted as a timestamp with the pattern
            // yyyy-MM-dd HH:mm and inserted into the edit_info_error_hint_with_time text; with
            // empty data, the server message is shown as is.
            override fun onError(throwable: ResponseThrowable) {
                if (!TextUtils.isEmpty(throwable.data)) {
                    val time = DateUtils.formatTimestampString(throwable.data, "yyyy-MM-dd HH:mm")
                    (mView as? ChatRoomInfoEditContract.SeatStyleView)?.showErrorWithStatus(
                        StringUtils.formatResourceCurrentLocale(R.string.edit_info_error_hint_with_time, time)
                    )
                } else {
                    (mView as? ChatRoomInfoEditContract.SeatStyleView)?.showErrorWithStatus(throwable.msg)
                }
            }

        })

    }

    override fun editSeatStyle(roomId: String?, seatNum: Int, style: SeatStyleBean.StyleTheme?) {
        // A null style sends a null id and defaults isUseRecommend to true; on success the view
        // gets the seat number and the style type, or 0 when style or its type is null.
        mModel?.editSeatStyle(roomId, seatNum, style?.id, style?.isUseRecommend ?: true)?.subscribe(object : ApiCallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {
                (mView as? ChatRoomInfoEditContract.SeatStyleView)?.editSeatNumSuccess(seatNum, style?.type?:0)
            }

            override fun onError(t: ResponseThrowable?) {
                (mView as? ChatRoomInfoEditContract.SeatStyleView)?.showErrorWithStatus(t?.msg)
            }

        })
    }

    override fun getSeatStyleList(roomId: String?) {
        // A null roomId is sent as an empty string.
        mModel?.getSeatStyleList(roomId ?: "")?.subscribe(object : ApiCallbackObserver<ChatRoomConfigBean>(getDisposable()) {
            override fun onSuccess(t: ChatRoomConfigBean?) {
                // A null bean or a null seatList leaves the view untouched, and no error is shown
                // either.
                t?.seatList?.let { list->
                    (mView as? ChatRoomInfoEditContract.SeatStyleView)?.getSeatStyleList(list)
                }
            }

            override fun onError(t: ResponseThrowable?) {
                (mView as? ChatRoomInfoEditContract.SeatStyleView)?.showErrorWithStatus(t?.msg)
            }

        })
    }
}
