/*
 * Supplies the account-deletion model: one call fetches the account's deletion info and one
 * submits the deletion request, each a MessageApi observable composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import app.api.MessageApi
import io.reactivex.Observable

class AccountDelLogic : AccountDelContract.Model {

    override fun getAccountInfo(): Observable<AccountInfo> {
        return MessageApi.destroyInfo.compose(SchedulerTransformer())
    }

    override fun applyDeleteAccount(): Observable<JsonElement> {
        return MessageApi.applyAccountDestroy().compose(SchedulerTransformer())
    }
}
