/*
 * Wraps three requests behind FamilyMemberContract.Model: a page of family members, a single
 * member looked up by family and member id, and a diamond withdrawal for a family. Each request
 * builds a service from the default NetworkClient after setAllowCache(false) and takes its
 * parameters from HomeParamsMapUtils. Each applies SchedulerTransformer with no further
 * processing.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.FamilyMemberBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyMemberContract
import io.reactivex.Observable
import net.NetworkClient

class FamilyMemberLogic : FamilyMemberContract.Model {

    /**
     * Shares its parameter builder with FamilyDetailLogic.getFamilyMembers. It calls the
     * getFamilyMemberInfo endpoint instead and does not derive member levels.
     */
    override fun getFamilyMemberInfo(context: android.content.Context, familyId: String, page: Int): Observable<FamilyMemberBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(HomeApi::class.java)
                .getFamilyMemberInfo(HomeParamsMapUtils.getFamilyMemberInfo(familyId, page))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

    /**
     * The family id and member id are both passed to getFamilyMember, and the result is a single
     * FamilyMemberBean.Member, not a page.
     */
    override fun getFamilyMember(context: android.content.Context, familyId: String, id: String): Observable<FamilyMemberBean.Member> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(HomeApi::class.java)
                .getFamilyMember(HomeParamsMapUtils.getFamilyMember(familyId, id))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())

    }

    /**
     * Posts through CommonApi.postResult, so the caller gets the server's string result.
     */
    override fun diamondWithdraw(context: android.content.Context, familyId: String): Observable<String> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
                .baseService
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.diamondWithdraw(familyId))
                .compose(com.lorvofen.liaoba.rxjava2.SchedulerTransformer())
    }

}
