/*
 * Loads the home online list page by page. It drops rooms already delivered on earlier pages of
 * the same session, as well as entries with no avatar. The filtered list replaces the response's
 * own list, which is then emitted and completed, with results observed on the main thread.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.HomeOnlineContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import net.NetworkClient
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class HomeOnlineLogic : HomeOnlineContract.Model {

    /**
     * Holds the room ids emitted since the last page-1 load. The same instance must serve every
     * page, so that later pages are checked against earlier ones.
     */
    private val onlineList: HashSet<String> = HashSet()

    override fun getOnlineList(page: Int): Observable<HomeOnlineModelBean> {
        return NetworkClient.getDefaultInstance().create(HomeApi::class.java)
            .getHomeOnlineList(RequestParamsBuilder()
                .add("op", "new_page")
                .add("page", page.toString())
                .build("find"))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.io())
            .flatMap { data: HomeOnlineModelBean ->
                Observable.create<HomeOnlineModelBean>() { emitter ->

                    if (page == 1) {
                        // Page 1 starts a new session, so ids from earlier loads no longer block
                        // rooms.
                        onlineList.clear()
                    }

                    val realList = ArrayList<HomeOnlineBean>()
                    data.onlineList?.let { list ->

                        for (item in list) {
                            // An item without a roomId is looked up as an empty string and never
                            // added to the set, so such items are not deduplicated. A repeated id
                            // is kept only at its first appearance, even within one page.
                            if (!onlineList.contains(item.roomId ?: "") && !item.onlineAvatar.isNullOrEmpty()) {
                                item.roomId?.let { roomId ->
                                    onlineList.add(roomId)
                                }
                                realList.add(item)
                            }
                        }
                    }

                    data.onlineList = realList
                    if (!emitter.isDisposed) {
                        emitter.onNext(data)
                        emitter.onComplete()
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }
}
