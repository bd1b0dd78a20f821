/*
 * Sends label deletions, sort-list loads and label saves to mModel and reports results to mView,
 * with each subscription tied to the shared disposable. A deletion echoes the bean and position
 * back so the view can remove that item. The sort list is forwarded only when non-null. A save
 * failure that carries data is shown as a time-stamped hint, and otherwise as the server message.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

class UserLabelPresenterImp : UserLabelContract.Presenter() {

    /**
     * 删除个性标签
     */
    override fun delLabel(bean: UserLabelBean, position: Int) {
        // Without a model no request is made and the view gets no callback.
        mModel?.let {
            mModel!!.delLabel(bean.id)
                ?.subscribe(object : ApiCallbackObserver<JsonElement?>(disposable) {
                    override fun onSuccess(t: JsonElement?) {
                        mView?.deleteSuccess(position, bean)
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }

                })
        }
    }

    override fun getLabelSortList() {
        mModel?.let {
            mModel!!.getLabelSortList()
                ?.subscribe(object : ApiCallbackObserver<MutableList<UserLabelBean>?>(disposable) {
                    override fun onSuccess(t: MutableList<UserLabelBean>?) {
                        // A null list is dropped silently, and failures below are ignored, so the
                        // view keeps what it shows.
                        if (null != t) {
                            mView?.getLabelSortList(t)
                        }
                    }

                    override fun onError(throwable: ResponseThrowable?) {

                    }
                })
        }
    }


    override fun saveLabelChange(data: List<UserLabelBean>) {
        mModel?.let {
            mModel!!.saveLabelChange(data)
                ?.subscribe(object : ApiCallbackObserver<JsonElement?>(disposable) {
                    override fun onSuccess(t: JsonElement?) {
                        // On success the view receives a new empty list, not the saved data.
                        mView?.saveLabelSuccess(ArrayList())
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        // A null throwable shows nothing.
                        throwable?.run {
                            if (!TextUtils.isEmpty(throwable.data)) {
                                // data is formatted with the yyyy-MM-dd HH:mm pattern into
                                // edit_info_error_hint_with_time.
                                val result = DateFormatUtils.format(throwable.data, "yyyy-MM-dd HH:mm")
                                mView?.showErrorWithStatus(
                                    StringUtils.formatResourceCurrentLocale(
                                        R.string.edit_info_error_hint_with_time,
                                        result
                                    )
                                )
                            } else {
                                mView?.showErrorWithStatus(throwable.msg)
                            }
                        }

                    }
                })

        }
    }
}
