/*
 * Declares the view, presenter and model contract for the community square, where the post feed,
 * top posts, hot and followed topics and topic details are loaded and acted on. The View only
 * receives results. The Presenter is an abstract PostSizePresenter typed with this View and Model,
 * and it takes user actions as plain ids and list positions. The Model turns request payloads into
 * RxJava Observables. Most per-post actions carry a position that the matching View callback also
 * takes, which lets the view find the affected row without searching the list.
 */
package com.lorvofen.liaoba.presenter.community.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import io.reactivex.Observable
import app.community.presenter.PostSizePresenter
import okhttp3.RequestBody

interface HomeSquareContract {

    interface View : BaseView<Any> {

        /**
         * Presenter.getPostList takes no page argument, so this page value is not an echo of
         * anything the caller passed in.
         */
        fun getPostListSuccess(postList: List<PostListBean>, page: Int)

        fun getPostListFail()

        fun getRecommendInfo(communityRecommend: CommunityRecommendBean)

        /**
         * Model.getPermission yields a CreatePostPermissionBean, which the presenter has to reduce
         * to this single Boolean.
         */
        fun getPermission(permission: Boolean)

        fun getTopPostList(topPostList: List<PostListBean>)

        fun getHotTopic(hotList: List<TopicBean>)
        
        fun getMyTopicList(mList: List<TopicBean>)

        fun getTopicInfo(topicBean: TopicBean)

        /**
         * One callback covers both createLike and cancelLike; isLike separates the two outcomes
         * and type matches the type argument of those calls.
         */
        fun likePost(postId: Int, isLike: Boolean, type: Int)

        /**
         * Pairs with Presenter.startTimer and stopTimer, the only timer methods in this contract.
         */
        fun timerListener(second: Int, type: Int)

        fun delPost(postId: Int, position: Int)

        fun operationSuccess()

        fun recommendSuccess(position: Int, postId: Int)

        /**
         * isSingle has the same meaning here as in topPostSuccess.
         */
        fun cancelTopPostSuccess(postId: Int, position: Int, isSingle: Boolean)

        /**
         * topEndTime is the server reply's top_post_end_time, and isSingle tells the view which list
         * variant to refresh.
         */
        fun topPostSuccess(topEndTime: String, postId: Int, position: Int, isSingle: Boolean)

        fun shareSuccess(count: Int, showToast: Boolean)

        fun followSuccess(isFollow: Boolean)

        fun topicRemove(postId: Int, position: Int)

        fun cancelTopicPost(postId: Int, position: Int)

        fun sendShareMessage()

        /**
         * Model.votePost answers with a whole PostListBean, while this callback takes only the
         * vote total and option list plus the postId and position.
         */
        fun votePost(postId: Int, totalVoteNumber: Int, voteList: List<VotePostBean>, position: Int)

        fun setCommentingPermission(type: Boolean, postId: Int, position: Int)
    }

    /**
     * Defaults declared on these abstract methods carry over to every override, and Kotlin forbids
     * an override from redeclaring them. Every Model method with parameters, except
     * sharePostToRoom, accepts only a RequestBody, so the implementation must build a body from
     * these plain arguments.
     */
    abstract class Presenter : PostSizePresenter<View, Model>() {

        /**
         * Model offers four feed endpoints (getPostList, getNewPostList, getPostListAndTopList,
         * getFollowPostList), but this is the only general feed method, taking just sort and
         * hasReco.
         */
        abstract fun getPostList(sort: Int, hasReco: Int)

        abstract fun getRecommendInfo()

        abstract fun getPermission()

        abstract fun getTopPostList()

        abstract fun getHotTopic()
        
        abstract fun getMyTopicList()

        abstract fun getTopicDetail(topicId: Int)

        abstract fun getTopicDetailPost(topicId: Int, sort: Int)

        abstract fun createLike(id: Int, type: Int, position: Int)

        abstract fun cancelLike(id: Int, type: Int, position: Int)

        abstract fun startTimer(countdownInterval: Int)

        abstract fun stopTimer()

        abstract fun deletePost(id: Int, position: Int)

        abstract fun dropPost(id: Int)

        abstract fun shieldPost(id: Int)

        /**
         * Here position comes first and id second, the reverse of deletePost and topPost, so
         * swapped arguments still compile because both are Int.
         */
        abstract fun recommendPost(position: Int, id: Int)

        abstract fun reportPost(id: Int, reportReason: Int)

        abstract fun blockUser(id: Int)

        abstract fun bannedSquare(position: Int, postId: Int)

        /**
         * type defaults to 1 and postUid to an empty string.
         */
        abstract fun topPost(id: Int, position: Int, type: Int = 1, postUid: String = "")

        /**
         * View.topicRemove receives only postId and position, so isTopic is not handed back to the
         * view.
         */
        abstract fun topicRemove(id: Int, position: Int, isTopic: Boolean)

        abstract fun cancelTopicPost(id: Int, position: Int)

        abstract fun shareCount(id: Int, shareNum: Int)

        /**
         * roomIds is nullable and View.sendShareMessage takes no arguments. The Model has no
         * matching method and shares to a single room per call through sharePostToRoom.
         */
        abstract fun sendShareMessage(roomIds: List<String>?, item: PostListBean)

        abstract fun sharePostToRoom(roomId: String, id: Int)

        /**
         * Model.topTopicPost returns the same Map<String, String> shape as Model.topPost; this
         * call also carries commentContent.
         */
        abstract fun topTopicPost(id: Int, commentContent: String, position: Int)

        abstract fun followTopic(topicId: Int, isFollow: Boolean)

        abstract fun votePost(isVote: Boolean, id: Int, optionId: Int, position: Int)

        abstract fun setCommentingPermission(type: Boolean, postId: Int, position: Int)

        /**
         * The square View declares no callback taking the CommentBean that Model.createComment
         * returns.
         */
        abstract fun createComment(postId: Int, content: String)
    }

    /**
     * Every call returns an Observable stream and does no work until the presenter subscribes to it.
     */
    interface Model : BaseModel {

        fun getPostList(body: RequestBody): Observable<MutableList<PostListBean>>

        fun getNewPostList(body: RequestBody): Observable<MutableList<PostListBean>>

        /**
         * getRecommendRank and getRecommendInfo both yield CommunityRecommendBean, and
         * View.getRecommendInfo is the only View method taking that type.
         */
        fun getRecommendRank(): Observable<CommunityRecommendBean>

        fun getPermission(): Observable<CreatePostPermissionBean>

        fun getRecommendInfo(): Observable<CommunityRecommendBean>

        fun getTopPostList(): Observable<MutableList<PostListBean>>

        fun getHotTopic(): Observable<MutableList<TopicBean>>

        fun getMyTopicList(): Observable<MutableList<TopicBean>>

        fun getTopicDetail(body: RequestBody): Observable<TopicBean>

        fun getTopicDetailPost(body: RequestBody): Observable<MutableList<PostListBean>>

        fun getPostListAndTopList(body: RequestBody): Observable<MutableList<PostListBean>>

        fun getFollowPostList(body: RequestBody): Observable<MutableList<PostListBean>>

        fun createLike(body: RequestBody): Observable<Any>

        fun cancelLike(body: RequestBody): Observable<Any>

        fun deletePost(body: RequestBody): Observable<Any>

        fun dropPost(body: RequestBody): Observable<Any>

        fun shieldPost(body: RequestBody): Observable<Any>

        fun recommendPost(body: RequestBody): Observable<Any>

        fun reportPost(body: RequestBody): Observable<Any>

        fun blockUser(body: RequestBody): Observable<Any>

        fun bannedSquare(body: RequestBody): Observable<Any>

        fun topPost(body: RequestBody): Observable<Map<String, String>>

        fun topTopicPost(body: RequestBody): Observable<Map<String, String>>

        fun topicRemove(body: RequestBody): Observable<Any>

        fun shareCount(body: RequestBody): Observable<Any>

        /**
         * This is the only endpoint here that takes its arguments directly instead of a
         * RequestBody.
         */
        fun sharePostToRoom(roomId: String, id: Int): Observable<Any>

        fun followTopic(body: RequestBody): Observable<Any>

        fun votePost(body: RequestBody): Observable<PostListBean>

        fun createComment(body: RequestBody): Observable<CommentBean>
    }
}
