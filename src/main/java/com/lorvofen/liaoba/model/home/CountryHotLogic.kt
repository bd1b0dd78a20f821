/*
 * Fetches the country list and returns it sorted by name. The request result is moved to an IO
 * thread, where the list is sorted in place. The same bean is then delivered on the Android main
 * thread.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.NetworkClient
import java.text.Collator
import java.util.Locale

class CountryHotLogic : CountryHotContract.Model {
    override fun getCountryHotData(): Observable<CountryHotBean> {
        return NetworkClient.getDefaultInstance()
            .baseService
            .create(HomeApi::class.java)
            .getCountryHotData(HomeParamsMapUtils.getMoreCountryParams())
            .compose<CountryHotBean>(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
            .observeOn(Schedulers.io())
            .flatMap { t ->
                Observable.create<CountryHotBean> { e -> // 排序
                    try {
                        // Collator gives language-aware order, so "brazil" comes before "Canada";
                        // plain String comparison would put "Canada" first because uppercase
                        // letters have lower code points.
                        val comparator = Collator.getInstance(Locale.ENGLISH)
                        t.countryList?.sortWith(Comparator { o1, o2 ->
                            comparator.compare(o1.name, o2.name)
                        })

                    } catch (ex: Exception) {
                        // A failed sort is only logged, and the bean is still emitted below with
                        // its list in whatever order it reached.
                        ex.printStackTrace()
                    }
                    if (!e.isDisposed)
                        e.onNext(t)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
