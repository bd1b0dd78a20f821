/*
 * Fetches SVIP detail and a paged list of SVIP points records from UserService. Both requests
 * share op recharge and differ in their operate value and paging. The list path rewrites each
 * record before the presenter sees it. It trims the payMoney text and flags whether the record
 * lost points. This work runs in a flatMap, and the list is then delivered on the main thread.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import params.RequestParams
import api.services.UserService
import io.reactivex.Observable
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class SVIPDetailLogic : SVIPDetailContract.Model {
    override fun getDetailData(): Observable<SVipDetailBean> {
        // The detail request carries no paging, only the operate and op pair.
        return NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java).getSVIPDetail(
                RequestParams()
                        .put("operate", "recharge_svip_info")
                        .put("op", "recharge")
                        .build()).compose(SchedulerTransformer())
    }

    override fun getSVIPPointsList(pageIndex: Int): Observable<List<SVipInfoBean.Record>> {
        // The server page number is passed as pageindex. subscribeOn after compose decides where
        // the request is subscribed.
        return NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java).getSVIPPointsList(
                RequestParams()
                        .put("op", "recharge")
                        .put("operate", "svip_recharge_list")
                        .put("pageindex", pageIndex)
                        .build()).compose(SchedulerTransformer())
                .subscribeOn(IoScheduler.io())
                .flatMap { `object` ->
                    Observable.create<List<SVipInfoBean.Record>> { subscriber ->
                        for (record in `object`) {
                            // Every ".00" in the text is removed, so "12.00" becomes "12" and
                            // "-5.00" becomes "-5"; a null payMoney stays null.
                            record.payMoney = record.payMoney?.replace(".00", "")
                            // This must run after the trim: "0.00" becomes "0" and counts as lost,
                            // "-5" counts through the minus sign, and a null payMoney gives false.
                            record.isLosePoint = record.payMoney?.contains("-") == true || record.payMoney == "0"
                        }
                        // The rewritten list is the same list object received from the server,
                        // emitted only if the subscriber is still live.
                        if (!subscriber.isDisposed) {
                            subscriber.onNext(`object`)
                        }
                    }
                }
                .observeOn(MainThreadScheduler.mainThread())
    }

}
