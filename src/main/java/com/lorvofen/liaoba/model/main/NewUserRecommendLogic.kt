/*
 * Supplies the new-user recommendation model: each method takes a MessageApi request and composes
 * it with SchedulerTransformer, so callers subscribe to an Observable with that threading already
 * applied.
 */
package com.lorvofen.liaoba.model.main

import app.api.MessageApi
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable

class NewUserRecommendLogic : NewUserRecommendContract.Model {
    override fun getRecommendUserList(page: Int): Observable<List<User?>?> {
        return MessageApi.recommendList.compose(SchedulerTransformer())
    }

    override fun followUsers(userIds: String): Observable<JsonElement> {
        return MessageApi.getFollowRecommend(userIds).compose(SchedulerTransformer())
    }

}
