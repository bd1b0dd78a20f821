/*
 * Six methods are plain pass-throughs: each sends CommunityParamsMapUtils.getBaseHeader(), plus a
 * body from the caller where one is taken, to an uncached CommunityApi service and applies
 * SchedulerTransformer. uploadPhoto instead adapts the callback-based uploader from
 * BaseApplication into an Observable that starts on io and delivers on the main thread.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.upload.MediaUploader
import okhttp3.RequestBody
import net.NetworkClient as RetrofitClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class TopicListLogic : TopicListContract.Model {

    /**
     * Sends only the header with no request body; getTopicCate does the same.
     */
    override fun getMyTopicList(): Observable<List<TopicBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).getMyTopicList(CommunityParamsMapUtils.getBaseHeader()).compose(SchedulerTransformer())
    }

    override fun getFollowTopicList(body: RequestBody): Observable<List<TopicBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).getFollowTopicList(CommunityParamsMapUtils.getBaseHeader(), body).compose(SchedulerTransformer())
    }

    override fun getTopicCate(): Observable<List<TopicCateBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).getTopicCate(CommunityParamsMapUtils.getBaseHeader()).compose(SchedulerTransformer())
    }

    override fun getTopicList(body: RequestBody): Observable<List<TopicBean>> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).getTopicListByCate(CommunityParamsMapUtils.getBaseHeader(), body).compose(SchedulerTransformer())
    }

    /**
     * Calls newCreateTopic on the service and passes the response on as Any without inspecting it.
     */
    override fun createTopic(body: RequestBody): Observable<Any> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).newCreateTopic(CommunityParamsMapUtils.getBaseHeader(), body).compose(SchedulerTransformer())
    }

    override fun followTopic(body: RequestBody): Observable<Any> {
        return RetrofitClient.getInstance().setAllowCache(false).getNewBaseService()
            .create(CommunityApi::class.java).followTopic(CommunityParamsMapUtils.getBaseHeader(), body).compose(SchedulerTransformer())
    }

    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create { e: ObservableEmitter<String> ->
            val uploader = BaseApplication.applicationInstance.orCreateSessionCache
            uploader?.uploadImagePath(path, "attachment/", object : MediaUploader.UploadCallback {
                // The uploader's reason is dropped, and every failure is reported as the same
                // ResponseThrowable with message upload fail.
                override fun onFailure(reason: String?) {
                    if (!e.isDisposed) {
                        e.onError(ResponseThrowable("", "upload fail"))
                    }
                }

                // Only the URL is emitted; extra is ignored.
                override fun onSuccess(url: String, extra: String?) {
                    if (!e.isDisposed) {
                        e.onNext(url)
                    }
                }
            })
        }
            .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }
}
