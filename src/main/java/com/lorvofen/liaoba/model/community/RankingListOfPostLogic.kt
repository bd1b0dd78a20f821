/*
 * Fetches a post ranking list through one CommunityApi request. Caching is off, the base header
 * from CommunityParamsMapUtils is sent with the caller's body, and SchedulerTransformer is
 * applied.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import net.NetworkClient

class RankingListOfPostLogic : RankingListOfPostContract.Model {


    /**
     * The ranking type, despite the name, is not a parameter here; it must be encoded in body. The
     * nullable result means an absent list comes through onNext as null.
     */
    override fun getRankingListByType(
        body: RequestBody
    ): Observable<RankingListOfPostBean?> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .getRankingListOfPostByType(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }
}
