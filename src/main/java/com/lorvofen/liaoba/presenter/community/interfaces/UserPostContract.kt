/*
 * Declares the view, presenter and model contract for one user's posts: that user's post list,
 * topic list and community info, together with the same per-post actions as the square feed.
 * Presenter calls are keyed either by a userId or by a post id plus list position, and View
 * callbacks such as delPost, recommendSuccess, topPostSuccess and votePost take that position.
 * Model methods take a RequestBody, except sharePostToRoom, which takes the room id and post id
 * directly.
 */
package com.lorvofen.liaoba.presenter.community.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import io.reactivex.Observable
import app.community.presenter.PostSizePresenter
import okhttp3.RequestBody

interface UserPostContract {

    interface View : BaseView<Any> {

        /**
         * getPostList(userId, hasReco) has no page argument, so this page value does not come from
         * the caller's arguments.
         */
        fun getPostListSuccess(postList: List<PostListBean>, page: Int)

        fun getPostListFail()

        fun getHostTopicList(mList: List<TopicBean>)

        fun likePost(postId: Int, isLike: Boolean, type: Int)

        fun timerListener(second: Int, type: Int)

        fun getUserCommunityInfo(userCommunityInfo: CommunityInfo)

        fun delPost(postId: Int, position: Int)

        fun operationSuccess()

        fun recommendSuccess(position: Int, postId: Int)

        /**
         * Unlike the square contract, this callback and topPostSuccess carry no isSingle flag.
         */
        fun cancelTopPostSuccess(postId: Int, position: Int)

        fun topPostSuccess(topEndTime: String, postId: Int, position: Int)

        fun sendShareMessage()

        fun shareSuccess(count: Int, showToast: Boolean)

        fun votePost(postId: Int, totalVoteNumber: Int, voteList: List<VotePostBean>, position: Int)

        fun topicRemove(postId: Int,position: Int)

        fun setCommentingPermission(type: Boolean, postId: Int, position: Int)
    }

    abstract class Presenter : PostSizePresenter<View, Model>() {

        /**
         * Model offers both getPostList and getPopularPost, each returning List<PostListBean>, but
         * this is the only post-list method in the Presenter.
         */
        abstract fun getPostList(userId: Int, hasReco: Int)

        /**
         * The user id is a String here, while getPostList and getUserCommunityInfo take it as an
         * Int.
         */
        abstract fun getHostTopicList(userId: String)

        abstract fun createLike(id: Int, type: Int, position: Int)

        abstract fun cancelLike(id: Int, type: Int, position: Int)

        abstract fun startTimer(countdownInterval: Int)

        abstract fun stopTimer()

        abstract fun getUserCommunityInfo(userId: Int)

        abstract fun deletePost(id: Int, position: Int)

        abstract fun dropPost(id: Int)

        abstract fun shieldPost(id: Int)

        /**
         * Here position comes first and id second, the reverse of deletePost and topPost; both are
         * Int, so swapped arguments still compile.
         */
        abstract fun recommendPost(position: Int, id: Int)

        abstract fun reportPost(id: Int, reportReason: Int)

        abstract fun blockUser(id: Int)

        /**
         * The same position-first order as recommendPost applies here.
         */
        abstract fun bannedSquare(position: Int, postId: Int)

        abstract fun setCommentingPermission(type: Boolean, postId: Int, position: Int)

        /**
         * Defaults match the other contracts: type 1 and empty postUid.
         */
        abstract fun topPost(id: Int, position: Int, type: Int = 1, postUid: String = "")

        /**
         * Unlike the square contract, there is no isTopic flag.
         */
        abstract fun topicRemove(id: Int,position: Int)

        /**
         * roomIds is nullable and View.sendShareMessage takes no arguments; the Model shares to
         * one room per call through sharePostToRoom.
         */
        abstract fun sendShareMessage(roomIds: List<String>?, item: PostListBean)

        abstract fun sharePostToRoom(roomId: String, id: Int)

        abstract fun shareCount(id: Int, shareNum: Int)

        abstract fun votePost(isVote: Boolean, id: Int, optionId: Int, position: Int)

        /**
         * The View declares no callback taking the CommentBean that Model.createComment returns.
         */
        abstract fun createComment(postId: Int, content: String)
    }

    /**
     * Every method returns a cold Observable stream that starts only on subscription.
     */
    interface Model : BaseModel {

        fun getPostList(body: RequestBody): Observable<List<PostListBean>>

        fun getPopularPost(body: RequestBody): Observable<List<PostListBean>>

        fun blockUser(body: RequestBody): Observable<Any>

        fun bannedSquare(body: RequestBody): Observable<Any>

        /**
         * Yields the same CommunityInfo type that View.getUserCommunityInfo takes.
         */
        fun getUserCommunityInfo(body: RequestBody): Observable<CommunityInfo>

        fun getHostTopicList(body: RequestBody): Observable<List<TopicBean>>

        fun createLike(body: RequestBody): Observable<Any>

        fun cancelLike(body: RequestBody): Observable<Any>

        fun deletePost(body: RequestBody): Observable<Any>

        fun dropPost(body: RequestBody): Observable<Any>

        fun shieldPost(body: RequestBody): Observable<Any>

        fun recommendPost(body: RequestBody): Observable<Any>

        fun reportPost(body: RequestBody): Observable<Any>

        /**
         * View.topPostSuccess receives this map reduced to a single topEndTime string plus the
         * postId and position.
         */
        fun topPost(body: RequestBody): Observable<Map<String, String>>

        fun topicRemove(body: RequestBody): Observable<Any>

        fun sharePostToRoom(roomId: String, id: Int): Observable<Any>

        fun shareCount(body: RequestBody): Observable<Any>

        fun votePost(body: RequestBody): Observable<PostListBean>

        fun createComment(body: RequestBody): Observable<CommentBean>
    }
}
