/*
 * Wraps the family requests behind FamilyDetailContract.Model: loading members and rooms, reading
 * family info, and posting join, exit, cancel, dismiss and member-removal actions. Every method
 * builds a service from the default NetworkClient, passes parameters built by HomeParamsMapUtils
 * and applies SchedulerTransformer. Only getFamilyMembers post-processes its response. It derives
 * badge levels on a computation thread before switching to the main thread. The action methods
 * return the string result of postResult unchanged.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.FamilyDetailBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyDetailContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.NetworkClient

class FamilyDetailLogic : FamilyDetailContract.Model {
    /**
     * Fetches one page of members through the getFamilyInfo endpoint. It fills in each member's
     * active, charm and wealth levels from the raw values, so that consumers can read levels
     * directly.
     */
    override fun getFamilyMembers(familyId: String, page: Int): Observable<FamilyDetailBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(HomeApi::class.java)
                .getFamilyInfo(HomeParamsMapUtils.getFamilyMemberInfo(familyId, page))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap { t ->
                    Observable.create<FamilyDetailBean> { e ->
                        t.member_list?.apply {
                            // Levels are written into the member objects in place. When
                            // member_list is null, the bean is emitted unchanged.
                            forEach { user ->
                                user.active_level = LevelBadgeUtils.getSignificantlyLevel(user.active_value);
                                user.charm_level = LevelBadgeUtils.getCharmLevel(user.charm_value);
                                // The wealth level is derived from contribution_value, not from a
                                // field named after wealth.
                                user.wealth_level = LevelBadgeUtils.getWealthLevel(user.contribution_value)
                            }
                        }
                        if (!e.isDisposed)
                            e.onNext(t)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Posts the cancelRequest parameters for this family and returns the server's string result as
     * it comes.
     */
    override fun cancelRequest(familyId: String): Observable<String> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.cancelRequest(familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())

    }

    override fun dismissGuild(familyId: String): Observable<String> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.dismissGuild(familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

    /**
     * Unlike the other methods in this class, this request does not call setAllowCache(false)
     * first.
     */
    override fun removeGuildMember(familyId: String, userId: String): Observable<String> {
        return NetworkClient.getDefaultInstance().baseService
            .create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getRemoveGuildMemberParams(familyId, userId))
            .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

    override fun joinFamily(context: android.content.Context, familyId: String): Observable<String> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.joinFamily(familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

    override fun exitFamily(context: android.content.Context, familyId: String): Observable<String> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.exitFamily(familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

    /**
     * getFamilyChatRoomList takes the page before the family id, which is the reverse of this
     * method's own parameter order.
     */
    override fun getFamilyRooms(context: android.content.Context, familyId: String, page: Int): Observable<MutableList<ChatRoom>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(HomeApi::class.java)
                .getChatRoomList(HomeParamsMapUtils.getFamilyChatRoomList(page, familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

    /**
     * Uses the same getFamilyInfo endpoint as getFamilyMembers, but with parameters from
     * HomeParamsMapUtils.getFamilyInfo and without computing member levels.
     */
    override fun getFamilyInfo(context: android.content.Context, familyId: String): Observable<FamilyDetailBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(HomeApi::class.java)
                .getFamilyInfo(HomeParamsMapUtils.getFamilyInfo(familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }


}
