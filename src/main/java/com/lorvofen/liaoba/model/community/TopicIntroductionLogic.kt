/*
 * Loads the members following a topic through the new base service. On the computation scheduler
 * it fills each User's active, charm and wealth levels from raw values, then delivers the same
 * list on the main thread.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.RequestBody
import net.NetworkClient as RetrofitClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class TopicIntroductionLogic : TopicIntroductionContract.Model {
    override fun getFollowMemberList(body: RequestBody): Observable<List<User>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java)
            .getTopicFollowMemberList(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.computation()).flatMap {
                // Users are changed in place, so the emitted list is the one the service returned.
                Observable.create { e: ObservableEmitter<List<User>> ->
                    it.forEach { bean ->
                        bean.active_level =
                            ServerTimeUtils.getStarLevel(bean.active_value)
                        bean.charm_level =
                            ServerTimeUtils.getCharmLevel(bean.charm_value)
                        // The wealth level here comes from contribution_value, not from a wealth
                        // field as in the notice beans.
                        bean.wealth_level = ServerTimeUtils.getWealthLevel(
                            bean.contribution_value
                        )
                    }
                    if (!e.isDisposed) {
                        e.onNext(it)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }
}
