/*
 * Loads the gift records of a community post in one CommunityApi request. The request is built
 * with caching off, the base header from CommunityParamsMapUtils and the caller's body, then
 * passed through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostGiftDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import net.NetworkClient

class PostGiftDetailLogic : PostGiftDetailContract.Model {

    /**
     * Both the list and its items are nullable, so a caller must handle a null list and null
     * entries before showing records.
     */
    override fun getGiftRecord(body: RequestBody): Observable<List<GiftDetailBean?>?> {

        return  NetworkClient
            .getDefaultInstance()
            .setAllowCache(false)
            .newBaseService
            .create(CommunityApi::class.java)
            .getPostGiftDetail(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }
}
