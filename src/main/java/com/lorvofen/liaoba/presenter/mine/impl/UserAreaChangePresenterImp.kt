/*
 * Submits a change of country or area and reports the outcome. The selected CountryBean's id and
 * the code go to the model. On success the view gets the same bean back. On failure, non-empty
 * error data is treated as a date: when it formats as "yyyy-MM-dd HH:mm", the view shows the
 * localized country_hint_with_time text containing that time. Otherwise, or when there is no data,
 * the raw error message is shown.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

class UserAreaChangePresenterImp : UserAreaChangeContract.Presenter() {

    override fun apply(bean: CountryBean?, code: String?) {
        // A null bean still sends a request, with a null id.
        mModel?.apply(bean?.id, code)
                ?.let {
                    it.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                        override fun onSuccess(t: Any) {
                            // With a null bean no success callback fires, so the view hears only
                            // of failures.
                            if (null != bean) mView?.applySuccess(bean)
                        }

                        override fun onError(throwable: ResponseThrowable?) {
                            if (!TextUtils.isEmpty(throwable?.data)) {
                                throwable?.let { error ->
                                    val time = DateFormatUtils.format(error.data, "yyyy-MM-dd HH:mm")
                                    // If the data cannot be formatted into a time, the plain error
                                    // message is shown instead.
                                    if (!time.isNullOrEmpty()) {
                                        mView?.showErrorWithStatus(StringUtils.formatResourceCurrentLocale(R.string.country_hint_with_time, time))
                                    } else mView?.showErrorWithStatus(error.msg)
                                }
                            } else {
                                mView?.showErrorWithStatus(throwable?.msg)
                            }
                        }
                    })
                }
    }
}
