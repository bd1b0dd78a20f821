/*
 * Implements the home square model: post lists, topic lists, recommendation data, and actions on
 * posts and topics, each returned as an RxJava Observable. Most methods make a single request.
 * They build a CommunityApi proxy from the shared NetworkClient's newBaseService after
 * setAllowCache(false), send the base header and any caller body, and compose
 * SchedulerTransformer. Two methods join two requests with Observable.zip. getPostListAndTopList
 * puts the top-post list ahead of the body-driven post list. getRecommendInfo trims, caches and
 * pads the hot topics before attaching them to the rank data. The only state written outside a
 * request is the topic list stored in CacheManager.
 */
package com.lorvofen.liaoba.model.community

import app.skin.CacheManager
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import net.NetworkClient

class HomeSquareLogic : HomeSquareContract.Model {

    /**
     * Takes no body, so the result depends only on the base header; getPostListAndTopList reuses
     * this request.
     */
    override fun getTopPostList(): Observable<MutableList<PostListBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getTopPostList(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    /**
     * getPostListAndTopList forwards its own body here, so that body must suit this endpoint.
     */
    override fun getPostList(body: RequestBody): Observable<MutableList<PostListBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getPostList(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun getFollowPostList(body: RequestBody): Observable<MutableList<PostListBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getFollowPostList(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * Same shape as getPostList but a different endpoint; the body is forwarded unchanged.
     */
    override fun getNewPostList(body: RequestBody): Observable<MutableList<PostListBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getNewPostList(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * Zip emits a combined list only for each pair of results from the two requests, and an error
     * from either one ends the stream with that error, so no partial list is delivered.
     */
    override fun getPostListAndTopList(body: RequestBody): Observable<MutableList<PostListBean>> {
        return Observable.zip(
            getTopPostList(),
            getPostList(body),
            BiFunction { topList: MutableList<PostListBean>,
                         postList: MutableList<PostListBean> ->
                mutableListOf<PostListBean>().apply {
                    // Top posts come first. For example, 2 top posts and 10 listed posts give 12
                    // items, with indices 0 and 1 taken from topList. No de-duplication is done,
                    // so a post present in both lists appears twice.
                    addAll(topList)
                    addAll(postList)
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getRecommendRank(): Observable<CommunityRecommendBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getRecommendRank(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    /**
     * The list this returns is the raw input to getRecommendInfo, which changes it in place.
     */
    override fun getHotTopic(): Observable<MutableList<TopicBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getHotTopicList(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    override fun getMyTopicList(): Observable<MutableList<TopicBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getMyTopicList(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }


    /**
     * bannedSquare, blockUser, cancelLike, createComment, createLike and shareCount build exactly
     * the same requests as the methods of those names in CommentDetailLogic.
     */
    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun blockUser(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }


    override fun cancelLike(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).createComment(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).createLike(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * deletePost and dropPost hit separate endpoints with identical inputs; the caller chooses
     * between them.
     */
    override fun deletePost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun dropPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).dropPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }


    /**
     * The reply is typed as a PostListBean rather than Any, so the caller receives a parsed post.
     */
    override fun votePost(body: RequestBody): Observable<PostListBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).votePost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun recommendPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun reportPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).reportPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun shareCount(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun shieldPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).shieldPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * The reply map is passed through untouched; topTopicPost returns the same type.
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).topPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun topTopicPost(body: RequestBody): Observable<Map<String, String>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).topTopicPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun followTopic(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).followTopic(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * Waits for both the hot-topic list and the rank data, then returns the rank object with its
     * hotTopic replaced by the adjusted list; if either request fails, the whole result fails.
     */
    override fun getRecommendInfo(): Observable<CommunityRecommendBean> {
        return Observable.zip(
            getHotTopic(), getRecommendRank(),
            BiFunction { hotTopics: MutableList<TopicBean>, recommend: CommunityRecommendBean ->
                // drop the last topic when the count is odd
                if (hotTopics.size % 2 > 0) {
                    // For example, 7 topics become 6, while 6 or 0 are left as they are.
                    hotTopics.removeAt(hotTopics.size - 1)
                }
                // Caching happens after trimming and before the two extra items are added, so the
                // cache holds only server topics; an empty list writes nothing, leaving any
                // earlier cache entry in place.
                if (hotTopics.isNotEmpty()) {
                    CacheManager.getInstance().putList("community_square_topic_cache", hotTopics)
                }
                //将社区热门话题拼到社区热门列表数据上
                hotTopics.add(TopicBean().apply { itemType = 2 })
                // Two bare TopicBean items, with itemType 2 and then 1, go at the end. With 5
                // topics from the server, the final list holds 4 server topics followed by these
                // 2, making 6 in all.
                hotTopics.add(TopicBean().apply { itemType = 1 })
                // Any hotTopic value the rank reply already carried is overwritten.
                recommend.hotTopic = hotTopics
                recommend
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTopicDetail(body: RequestBody): Observable<TopicBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getTopicDetail(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun getTopicDetailPost(body: RequestBody): Observable<MutableList<PostListBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getTopicDetailPost(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun topicRemove(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).topicRemove(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * Builds the same request as getPermission in HomeMainSquareLogic.
     */
    override fun getPermission(): Observable<CreatePostPermissionBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    /**
     * Like shareCommentToRoom in CommentDetailLogic, this uses baseService with no base header.
     * Here type is fixed at 1 and houseType at 0, so only roomId and houseOutId come from the
     * caller.
     */
    override fun sharePostToRoom(roomId: String, houseOutId: Int): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(CommunityApi::class.java).shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, houseOutId, 0))
            .compose(SchedulerTransformer())
    }
}
