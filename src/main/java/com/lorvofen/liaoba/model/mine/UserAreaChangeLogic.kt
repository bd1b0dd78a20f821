/*
 * Sends a country change by turning the code string into an int with NumberUtils.parseInt and
 * passing it with time to ServerApi.changeCountry, composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine

import util.NumberUtils
import app.api.ServerApi
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable

class UserAreaChangeLogic : UserAreaChangeContract.Model {
    override fun apply(code: String?, time: String?): Observable<Any> {
        return ServerApi.changeCountry(NumberUtils.parseInt(code), time).compose(SchedulerTransformer())
    }
}
