/*
 * Implements the invitation model against the "invite" endpoint: each method builds a parameter
 * map with RequestParamsBuilder, calls UserApi or CommonApi through the default NetworkClient and
 * composes SchedulerTransformer. The calls are independent and share no state.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient

class BeInvitedLogic : BeInvitedContract.Model {

    override fun getInviterInfo(): Observable<InviterInfoBean> {
        return NetworkClient.getDefaultInstance().baseService.create(UserApi::class.java)
            .getInviterInfo(RequestParamsBuilder().add("op", "myinvite")
                .build("invite"))
            .compose(SchedulerTransformer())
    }

    /**
     * Binds the current user to an inviter by invite code; the server's result arrives as a plain
     * string.
     */
    override fun bindInviter(code: String): Observable<String> {
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().add("op", "inviteuser")
                .add("invite_code", code).build("invite"))
            .compose(SchedulerTransformer())
    }

    /**
     * Looks up an inviter from a code before binding; here the code is sent as apply_number, not
     * invite_code.
     */
    override fun getInviterInfoByCode(code: String): Observable<InviterInfoBean.User> {
        return NetworkClient.getDefaultInstance().baseService.create(UserApi::class.java)
            .getInviterInfoByCode(RequestParamsBuilder().add("op", "invite_info")
                .add("apply_number", code)
                .build("invite"))
            .compose(SchedulerTransformer())
    }
}
