/*
 * Sends the community post and topic requests for a user's post screen and returns each response
 * as an RxJava Observable. All methods except sharePostToRoom build the request the same way: the
 * default NetworkClient with setAllowCache(false), the newBaseService CommunityApi, the base
 * header from CommunityParamsMapUtils and the caller's request body, followed by the shared
 * SchedulerTransformer. getPopularPost is the only method that combines two calls. It zips the
 * user's post list with a single popular post and puts that post first. The class keeps no state
 * between calls, so the methods can be called in any order.
 */
package com.lorvofen.liaoba.model.community

import com.google.gson.internal.LinkedTreeMap
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.GsonFactory.createGson
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import mainthread.MainThreadScheduler.mainThread
import net.NetworkClient
import org.json.JSONObject
import schedulers.IoScheduler.io

class UserPostLogic : UserPostContract.Model {

    /**
     * Returns the CommunityInfo parsed from the reply for the given body. Building the
     * CommunityApi, adding the header and composing with SchedulerTransformer all happen inside
     * each call.
     */
    override fun getUserCommunityInfo(body: RequestBody): Observable<CommunityInfo> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .getUserCommunityInfo(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Returns the user's posts with the popular post at index 0 when the server sends one with a
     * non-zero id. Otherwise the posts are returned unchanged.
     */
    override fun getPopularPost(body: RequestBody): Observable<List<PostListBean>> {
        // zip pairs the first emission of each request, so the result arrives only after both
        // calls answer. An error from either request fails the whole Observable instead of giving
        // partial data. The same body goes to both endpoints.
        return Observable.zip(
                NetworkClient.getDefaultInstance().setAllowCache(false)
                        .newBaseService
                        .create(CommunityApi::class.java)
                        .getPostListFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                        .compose(SchedulerTransformer()),
                NetworkClient.getDefaultInstance().setAllowCache(false)
                        .newBaseService
                        .create(CommunityApi::class.java)
                        .getPopularPostFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                        .compose(SchedulerTransformer()),
                BiFunction<MutableList<PostListBean>, Any, List<PostListBean>> { data: MutableList<PostListBean>, postStr: Any ->
                    // The popular post is placed in front of the user's posts
                    try {
                        // The popular post is typed Any, so Gson hands it over as a LinkedTreeMap.
                        // It is rebuilt as a JSONObject, turned back into text and parsed as a
                        // PostListBean. A reply of any other shape fails the cast and ends in the
                        // catch below.
                        val postJson = JSONObject(postStr as LinkedTreeMap<*, *>?)
                        val bean = createGson().fromJson(postJson.toString(), PostListBean::class.java)
                        // Id 0 marks no real popular post; such a bean is not inserted.
                        if (bean.id != 0) {
                            // Only this inserted bean gets postType 1 here. The user's own posts
                            // keep the postType parsed from their response. Example: posts [A, B]
                            // plus a popular post P with id 42 give [P, A, B].
                            bean.postType = 1
                            data.add(0, bean)
                        }
                    } catch (e: Exception) {
                        // A parse failure is only printed, so the user's list is still emitted
                        // without the popular post and the zip does not fail.
                        e.printStackTrace()
                    }
                    // The user's list, changed in place, is the value the zip emits.
                    data
                }
        )
                .subscribeOn(io())
                .observeOn(mainThread())
    }

    /**
     * Uses the same getPostListFromUser endpoint as the first half of getPopularPost, without the
     * popular post step.
     */
    override fun getPostList(body: RequestBody): Observable<List<PostListBean>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .getPostListFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * cancelLike and createLike call separate endpoints. The body picks the post, and the untyped
     * reply is passed on as it is.
     */
    override fun cancelLike(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun shieldPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .shieldPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * The topics come from CommunityApi.getMyTopicList.
     */
    override fun getHostTopicList(body: RequestBody): Observable<List<TopicBean>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun topicRemove(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .topicRemove(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun dropPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .dropPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())

    }

    override fun blockUser(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun deletePost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun recommendPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * topPost yields a Map<String, String> instead of Any, so the caller gets the reply's fields
     * as strings.
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .topPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun reportPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .reportPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * createComment and votePost return a CommentBean and a PostListBean parsed from the reply,
     * where most actions here return Any.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun votePost(body: RequestBody): Observable<PostListBean> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .votePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun shareCount(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .newBaseService
                .create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * This is the only method here that uses baseService instead of newBaseService and sends no
     * header or body. The room id and post id go into the map from getShareCommunityToRoom,
     * together with the fixed values 1 and 0.
     */
    override fun sharePostToRoom(roomId: String, postId: Int): Observable<Any> {
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .baseService
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, postId, 0))
                .compose(SchedulerTransformer())

    }
}
