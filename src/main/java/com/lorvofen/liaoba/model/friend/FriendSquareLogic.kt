/*
 * Loads one page of the friend square and removes users the caller already shows, matching them by
 * userId. The request goes out with caching off. After SchedulerTransformer, the filter runs on
 * the io scheduler, and the result then returns to the main thread.
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import mainthread.MainThreadScheduler.mainThread
import net.NetworkClient
import schedulers.IoScheduler.io
import api.services.UserService

class FriendSquareLogic : FriendSquareContract.Model {
    /**
     * targetList is the list the caller already holds. Its type makes it non-null, but it may be
     * empty.
     */
    override fun getFriendSquareData(page: Int, targetList: List<FriendSquareBean>): Observable<MutableList<FriendSquareBean>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(UserService::class.java)
                .getFriendSquare(RequestParamsBuilder().add("op", "friends_square").put("page", page).build("buddy"))
                .compose(SchedulerTransformer())
                .observeOn(io())
                .flatMap {
                    // Drop users that are already in the target list
                    Observable.create<MutableList<FriendSquareBean>> { emitter ->
                        if (it.isNotEmpty() && targetList.isNotEmpty()) {
                            // Filtering runs only when both lists have entries. Example: a page of
                            // users u1, u2 and u3, with u2 already in targetList, emits u1 and u3.
                            // Removing through the iterator edits the server's list in place.
                            val dataIterator = it.iterator()
                            while (dataIterator.hasNext()) {
                                val data = dataIterator.next()
                                for (item in targetList) {
                                    if (item.userId == data.userId) {
                                        dataIterator.remove()
                                        break
                                    }
                                }
                            }
                        }
                        // The page is emitted even when filtering removed every entry, so an empty
                        // list can reach the caller.
                        if (!emitter.isDisposed) {
                            emitter.onNext(it)
                        }
                    }
                }
                .observeOn(mainThread())
    }
}
