/*
 * Loads the community topic lists and applies follow actions. Each method builds a JSON request
 * body, calls the matching model method and passes the result to the view; failures go to
 * showErrorWithStatus. Category and followed-topic results are adjusted on the IO scheduler and
 * then delivered on the main thread. First pages of the topic and followed lists are stored in
 * CacheManager under fixed keys. Every subscription hands the shared disposable to its
 * ApiCallbackObserver.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.skin.CacheManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import org.json.JSONObject
import schedulers.IoScheduler

class TopicListPresenterImp : TopicListContract.Presenter() {

    override fun getTopicCate() {
        mModel?.run {
            // The flatMap runs on the IO scheduler. The result is switched back to the main thread
            // before onSuccess updates the view. An empty list passes through unchanged.
            getTopicCate().observeOn(IoScheduler.io())
                .flatMap { list ->
                    Observable.create<List<TopicCateBean>> {
                        // the first category starts out selected
                        if (list.isNotEmpty()) list[0].selected = true
                        it.onNext(list)
                    }
                }.observeOn(MainThreadScheduler.mainThread())
                .subscribe(object : ApiCallbackObserver<List<TopicCateBean>>(disposable) {
                    override fun onSuccess(list: List<TopicCateBean>) {
                        mView?.getTopicCate(list)

                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }

                })
        }
    }

    override fun getTopicList(page: Int, cateId: Int) {
        // A cateId of 0 makes no network call. The view is given an empty list as page 1 instead.
        if (cateId == 0) {
            mView?.getTopicList(arrayListOf(), 1)
            return
        }
        // The body is built by string concatenation. For example, page 2 with cateId 7 gives
        // {"pn":2,"cate_id":7}.
        val requestBody = getRequestBody("{\"pn\":" + page + ",\"cate_id\":" + cateId + "}")
        mModel?.getTopicList(requestBody)?.subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {

            override fun onSuccess(t: List<TopicBean>) {
                mView?.getTopicList(t, page)

                // Only a non-empty first page is cached. Loading later pages or getting an empty
                // result leaves the stored first page in place.
                if (page == 1 && t.isNotEmpty()) {
                    CacheManager.getInstance().put("community_topic_list_cache", t)
                }
            }

            override fun onError(throwable: ResponseThrowable) {
                mView?.showErrorWithStatus(throwable.msg)
            }

        })
    }

    override fun getMyTopicList() {
        mModel?.run {
            getMyTopicList().subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getMyTopicList(t)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }

            })
        }
    }

    override fun getFollowTopicList(page: Int) {
        // For example, page 1 gives {"pn":1}.
        val requestBody = getRequestBody("{\"pn\":" + page + "}")
        mModel?.run {
            getFollowTopicList(requestBody).observeOn(IoScheduler.io())
                .flatMap { list ->
                    Observable.create<List<TopicBean>> {
                        // every topic in this list is one the user follows
                        for (topicBean in list) {
                            topicBean.isFollow = 1
                        }
                        it.onNext(list)
                    }
                }.observeOn(MainThreadScheduler.mainThread())
                .subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
                    override fun onSuccess(t: List<TopicBean>) {
                        mView?.getFollowTopicList(t, page)

                        // This follows the same caching rule as getTopicList, but under its own
                        // key.
                        if (page == 1 && t.isNotEmpty()) {
                            CacheManager.getInstance().put(
                                "community_follow_topic_list_cache",
                                t
                            )
                        }
                    }

                    override fun onError(throwable: ResponseThrowable) {
                        mView?.showErrorWithStatus(throwable.msg)
                    }

                })

        }
    }

    override fun followTopic(topicId: Int, isFollow: Boolean, position: Int) {
        // Action 1 means follow and 2 means unfollow. For example, topicId 5 with isFollow true
        // posts {"id":5,"action":1}.
        mModel?.followTopic(getRequestBody(JSONObject().apply {
            put("id", topicId)
            put(
                "action", if (isFollow) 1 else 2
            )
        }.toString()))?.subscribe(
            object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(any: Any?) {
                    // The response body is ignored. The view gets back the caller's own topicId,
                    // isFollow and position.
                    mView?.followTopicSuccess(topicId, isFollow, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            }
        )
    }
}
