/*
 * Serves the friend greeting screen with requests to the user, buddy and common services, and
 * passes each result through SchedulerTransformer. Most buddy calls are built with
 * RequestParamsBuilder: the op value selects the action and ids pass through ParamEncoder.encode.
 * The blacklist, follow and user info parameters come from UserParamsMapUtils instead.
 * getFriendGreetList is the only method that does local work. After the page arrives it moves to
 * the io scheduler, removes entries whose id already appears in the caller's list, and then
 * returns to the main thread. The class keeps no state, so the caller passes its current list with
 * each page request.
 */
package com.lorvofen.liaoba.model.friend

import com.google.gson.JsonElement
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import mainthread.MainThreadScheduler.mainThread
import net.NetworkClient
import schedulers.IoScheduler.io
import api.services.UserService

class FriendGreetLogic : FriendGreetContract.Model {

    /**
     * Like follow below, this builds the service without calling setAllowCache(false) first.
     */
    override fun getUserInfo(userId: String): Observable<User> {
        return NetworkClient.getDefaultInstance()
                .baseService
                .create(UserApi::class.java)
                .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
                .compose(SchedulerTransformer())
    }

    /**
     * Returns the string list from the recommend_list op without parsing it further.
     */
    override fun getRecommendUser(): Observable<MutableList<String>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(UserService::class.java)
                .postResultStringArrayList(RequestParamsBuilder().add("op", "recommend_list").build("buddy"))
                .compose(SchedulerTransformer())
    }

    /**
     * Uses the same getFriendGreetList endpoint as the paged list, but with op call_history and
     * the other user's encoded id. No filtering is applied.
     */
    override fun getFriendGreetListByUser(userId: String): Observable<ResponseListBean<FriendGreetBean>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(UserService::class.java)
                .getFriendGreetList(RequestParamsBuilder().add("op", "call_history").put("other_id", ParamEncoder.encode(userId)).build("buddy"))
                .compose(SchedulerTransformer())
    }

    /**
     * page is sent as given. list holds the entries the caller already has and may be null.
     */
    override fun getFriendGreetList(page: Int, list: List<FriendGreetBean>?): Observable<ResponseListBean<FriendGreetBean>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(UserService::class.java)
                .getFriendGreetList(RequestParamsBuilder().add("op", "call_list").put("page", page).build("buddy"))
                .compose(SchedulerTransformer())
                .observeOn(io())
                .flatMap {
                    // Drop entries that are already in the given list
                    Observable.create<ResponseListBean<FriendGreetBean>> { emitter ->
                        val dataIterator: MutableIterator<FriendGreetBean> = it.list.iterator()
                        // A null or empty list skips the filter, so the whole page is emitted.
                        // Otherwise each entry is checked by id against every item in list, which
                        // costs page size times list size. Example: ids [1, 2, 3] checked against
                        // a list holding id 2 emit [1, 3].
                        if (list != null && list.isNotEmpty()) {
                            while (dataIterator.hasNext()) {
                                val user: FriendGreetBean = dataIterator.next()
                                for (item in list) {
                                    if (item.id == user.id) {
                                        // Removing through the iterator changes the page's own
                                        // list in place without a ConcurrentModificationException.
                                        // The break stops the search after the first match.
                                        dataIterator.remove()
                                        break
                                    }
                                }
                            }
                        }
                        // onNext is called once, then onComplete, so downstream sees one page
                        // and then completion.
                        if (!emitter.isDisposed) {
                            emitter.onNext(it)
                            emitter.onComplete()
                        }
                    }
                }
                .observeOn(mainThread())
    }

    /**
     * The greeting id is encoded, while status is sent exactly as the caller gives it.
     */
    override fun greetOperation(id: String, status: Int): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(UserService::class.java)
                .postResult(RequestParamsBuilder().add("op", "call_check").put("id", ParamEncoder.encode(id)).put("status", status).build("buddy"))
                .compose(SchedulerTransformer())
    }

    /**
     * other_id is encoded, type is put as given, and content is added with add rather than through
     * ParamEncoder.
     */
    override fun greetFriend(otherId: String, content: String, type: Int): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(UserService::class.java)
                .postResult(RequestParamsBuilder().add("op", "send_call").put("other_id", ParamEncoder.encode(otherId)).put("type", type).add("content", content).build("buddy"))
                .compose(SchedulerTransformer())
    }

    /**
     * This goes through CommonApi and returns a String. VideoChatLogic.block sends the same
     * getSetBlackParams(userId, 1) through UserService instead.
     */
    override fun addToBlack(userId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getSetBlackParams(userId, 1))
                .compose(SchedulerTransformer())
    }

    /**
     * isFollow goes into getFollowParams, and the reply is passed on as a raw JsonElement.
     */
    override fun follow(userId: String, isFollow: Boolean): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
                .baseService
                .create(UserService::class.java)
                .postResult(UserParamsMapUtils.getFollowParams(userId, isFollow))
                .compose(SchedulerTransformer())
    }
}
