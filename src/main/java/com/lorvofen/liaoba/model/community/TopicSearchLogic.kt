/*
 * Searches topics by sending the caller's RequestBody with the base header to
 * CommunityApi.searchTopic on an uncached new base service, returning the list unchanged after
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import net.NetworkClient as RetrofitClient

class TopicSearchLogic : TopicSearchContract.Model {
    override fun searchTopic(body: RequestBody): Observable<List<TopicBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).searchTopic(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }
}
