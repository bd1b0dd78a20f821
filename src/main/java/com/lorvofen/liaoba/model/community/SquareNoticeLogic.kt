/*
 * Wraps the notice network calls behind SquareNoticeContract.Model, and each call creates a
 * service from the shared RetrofitClient with caching turned off. Friend and guild notice lists
 * are post-processed inside flatMap before results reach the main thread. Each bean gets its
 * wealth, charm and active levels filled from its raw values. Old friend applications can be
 * marked expired, and guild notices above type 2 are dropped. The baseService calls build
 * parameters with RequestParamsBuilder or UserParamsMapUtils, while getNewBaseService calls send
 * CommunityParamsMapUtils.getBaseHeader() with a RequestBody built by the caller and pass the
 * response through SchedulerTransformer unchanged.
 */
package com.lorvofen.liaoba.model.community

import com.google.gson.JsonElement
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import api.services.UserService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.RequestBody
import net.NetworkClient as RetrofitClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class SquareNoticeLogic : SquareNoticeContract.Model {
    /**
     * Requests one page of friend applications with op buddy_apply_list under the buddy target,
     * then rewrites each bean in place.
     */
    override fun getFriendNotice(page: Int): Observable<List<FriendNoticeBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
            .getFriendNoticeList(
                RequestParamsBuilder()
                    .add("op", "buddy_apply_list")
                    .put("page", page)
                    .build("buddy")
            )
            .compose(SchedulerTransformer())
            .flatMap {
                // There is one inner Observable per upstream list, and because beans are mutated
                // in place, the list emitted is the one the service returned.
                Observable.create { e: ObservableEmitter<List<FriendNoticeBean>> ->
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        // Pending applications older than a week get status 4
                        if (bean.status == 1) {
                            // The comparison against 7*24*60*60 = 604800 is strict, in the same
                            // unit as addTimeLong: an age of 604801 turns status 1 into 4, while
                            // exactly 604800 keeps it at 1. Beans with any other status are never
                            // checked, but their levels are still set below.
                            if (ServerTimeUtils.getServerTime() - bean.addTimeLong > (7 * 24 * 60 * 60)) {
                                bean.status = 4
                            }
                        }
                        bean.wealthLevel = ServerTimeUtils.getWealthLevel(bean.wealthValue)
                        bean.charmLevel = ServerTimeUtils.getCharmLevel(bean.charmValue)
                        bean.activeLevel = ServerTimeUtils.getStarLevel(bean.activeValue)
                    }
                    if (!e.isDisposed) {
                        e.onNext(it)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Unlike getFriendNotice, this subscribes on io and switches to the computation scheduler
     * before flatMap, so the filtering loop runs there and only the result moves to the main
     * thread.
     */
    override fun getGuildNotice(page: Int, familyId: String): Observable<List<GuildNoticeBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).baseService.create(UserApi::class.java)
            .getGuildNoticeList(UserParamsMapUtils.getGuildNoticeList(page, familyId))
            .compose(SchedulerTransformer())
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.computation())
            .flatMap {
                Observable.create { e: ObservableEmitter<List<GuildNoticeBean>> ->
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        // Only notice types up to 2 are kept
                        if (bean.type > 2) {
                            // Removing through the iterator lets the list change while it is
                            // walked, but the returned list itself shrinks, so it must support
                            // removal. Example: types 1, 3, 2 leave 1 and 2, and levels are
                            // computed only for those.
                            iterator.remove()
                            continue
                        }
                        bean.wealthLevel = ServerTimeUtils.getWealthLevel(bean.wealthValue)
                        bean.charmLevel = ServerTimeUtils.getCharmLevel(bean.charmValue)
                        bean.activeLevel = ServerTimeUtils.getStarLevel(bean.activeValue)
                    }
                    if (!e.isDisposed) {
                        e.onNext(it)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    override fun getSquareNotice(body: RequestBody): Observable<List<NoticeBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java)
            .getSquareNoticeList(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun guildApplyOperation(applyId: Int, status: Int): Observable<String> {
        return RetrofitClient.getInstance().setAllowCache(false).baseService.create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.guildApplyOperate(applyId, status))
            .compose(SchedulerTransformer())
    }

    /**
     * Answers a friend application with op buddy_check; only other_id goes through ParamEncoder,
     * while id, status and type are sent as given.
     */
    override fun friendApplyOperation(id: Int, otherId: String, status: Int, type: Int): Observable<JsonElement> {
        return RetrofitClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "buddy_check")
                    .put("other_id", ParamEncoder.encode(otherId))
                    .put("id", id)
                    .put("status", status)
                    .put("type", type)
                    .build("buddy")
            )
            .compose(SchedulerTransformer())
    }

    override fun deleteNotice(type: Int, id: Int): Observable<JsonElement> {
        val op: String
        val target: String
        // Both vals must be assigned in every branch, which is why else is required. Type 1 maps
        // to buddy_apply_delete on buddy and type 2 to family_apply_delete on friends. Any other
        // type gives op and target the same empty string, and the request is still sent.
        when (type) {
            1 -> {
                op = "buddy_apply_delete"
                target = "buddy"
            }
            2 -> {
                op = "family_apply_delete"
                target = "friends"
            }
            else -> {
                target = ""
                op = target
            }
        }
        return RetrofitClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", op)
                    .put("id", id)
                    .build(target)
            )
            .compose(SchedulerTransformer())
    }

    override fun deleteNoticeAndComment(body: RequestBody): Observable<Any> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java)
            .deleteNoticeAndComment(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun haveRead(body: RequestBody): Observable<Any> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java)
            .haveRead(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }
}
