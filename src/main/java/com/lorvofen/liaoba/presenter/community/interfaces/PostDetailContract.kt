/*
 * Declares the view, presenter and model contract for a single post's detail screen: the post
 * itself, its hot, top and paged comments, and actions on that one post. Because only one post is
 * in play, presenter calls take a postId but no list position, and most View callbacks need no
 * identifier at all. Model results such as the Map from topPost and the PostListBean from votePost
 * reach the View reduced to a topEndTime string or to a vote total and option list.
 */
package com.lorvofen.liaoba.presenter.community.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.LikeBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import io.reactivex.Observable
import app.community.presenter.PostSizePresenter
import okhttp3.RequestBody

interface PostDetailContract {

    interface View : BaseView<Any> {

        fun getPostDetail(postDetail: PostListBean)

        fun getHotComments(hotCommentList: List<CommentBean>)

        fun getTopComments(topCommentList: List<CommentBean>)

        fun getPostDetailNotice(noticeCommentList: List<CommentBean>)

        /**
         * Both Presenter comment loaders, getPostDetailComments and getNewComments, take a page
         * argument alongside this callback's page.
         */
        fun getPostDetailComments(commentList: List<CommentBean>, page: Int)

        fun createComment(comment: CommentBean)

        /**
         * Takes the comment text itself rather than an error object.
         */
        fun createCommentFail(content: String)

        fun sendShareMessage()

        fun shareSuccess(count: Int, showToast: Boolean)

        /**
         * Takes no arguments, while Presenter.followUser is keyed by postId rather than by a user
         * id.
         */
        fun followSuccess()

        fun likePost(postId: Int, isLike: Boolean, type: Int)

        fun timerListener(second: Int, type: Int)

        fun handleCommentBean(commentBean: CommentBean)

        fun delPost(postId: Int)

        fun operationSuccess()

        fun readPost()

        fun recommendSuccess()

        fun cancelTopPostSuccess()

        /**
         * Unlike the list contracts, no postId or position comes back, since the screen holds a
         * single post.
         */
        fun topPostSuccess(topEndTime: String)

        fun topicRemove()

        fun votePost(totalVotes: Int, voteList: List<VotePostBean>)

        fun setCommentingPermission(type: Boolean)
    }

    /**
     * Overrides inherit the defaults declared here (asAnonymous false, and type 1 with an empty
     * postUid for topPost), and Kotlin forbids an override from redeclaring them.
     */
    abstract class Presenter : PostSizePresenter<View, Model>() {

        abstract fun getPostDetail(postId: Int)

        abstract fun getHotComments(postId: Int)

        abstract fun getTopComments(postId: Int)

        /**
         * Takes a sort that getNewComments lacks, and each of the two maps to its own Model
         * endpoint.
         */
        abstract fun getPostDetailComments(postId: Int, sort: Int, page: Int)

        abstract fun getNewComments(postId: Int, page: Int)

        /**
         * Model.createComment answers with a CommentBean, the same type that View.createComment
         * takes.
         */
        abstract fun createComment(postId: Int, commentContent: String, asAnonymous: Boolean = false)

        abstract fun sendShareMessage(roomIds: MutableList<String>?, item: PostListBean)

        abstract fun shareCount(postId: Int, shareNum: Int)

        abstract fun sharePostToRoom(roomId: String, id: Int)

        abstract fun followUser(postId: Int)

        /**
         * The second argument is a userId here but a likeId in cancelLike, so the two calls differ
         * beyond their direction.
         */
        abstract fun createLike(postId: Int, userId: Int, type: Int)

        /**
         * The View declares a method with the same name and CommentBean parameter, and no Model
         * method takes a CommentBean.
         */
        abstract fun handleCommentBean(commentBean: CommentBean)

        abstract fun cancelLike(postId: Int, likeId: Int, type: Int)

        abstract fun startTimer(countdownInterval: Int)

        abstract fun stopTimer()

        abstract fun deletePost(postId: Int)

        abstract fun dropPost(postId: Int)

        abstract fun shieldPost(postId: Int)

        abstract fun recommendPost(postId: Int)

        /**
         * reportId fills the slot that the list contracts name reportReason.
         */
        abstract fun reportPost(postId: Int, reportId: Int)

        abstract fun blockUser(postId: Int)

        abstract fun bannedSquare(postId: Int)

        /**
         * View.setCommentingPermission receives only the Boolean type back.
         */
        abstract fun setCommentingPermission(type: Boolean, postId: Int)

        abstract fun readPost(postId: Int)

        /**
         * type defaults to 1 and postUid to an empty string.
         */
        abstract fun topPost(postId: Int, type: Int = 1, postUid: String = "")

        abstract fun topicRemove(postId: Int)

        /**
         * No position is taken; View.votePost receives only the total and the option list.
         */
        abstract fun votePost(isVote: Boolean, postId: Int, optionId: Int)
    }

    /**
     * Each method builds no request itself; the presenter supplies the RequestBody and subscribes
     * to the returned Observable.
     */
    interface Model : BaseModel {

        fun getPostDetail(body: RequestBody): Observable<PostListBean>

        fun getHotComments(body: RequestBody): Observable<List<CommentBean>>

        fun getTopComments(body: RequestBody): Observable<List<CommentBean>>

        fun getPostDetailComments(body: RequestBody): Observable<List<CommentBean>>

        fun getPostDetailLikes(body: RequestBody): Observable<List<LikeBean>>

        fun getNewComments(body: RequestBody): Observable<List<CommentBean>>

        fun createComment(body: RequestBody): Observable<CommentBean>

        fun followUser(body: RequestBody): Observable<Any>

        /**
         * This is the only Model method here taking plain arguments instead of a RequestBody.
         */
        fun sharePostToRoom(roomId: String, id: Int): Observable<Any>

        fun shareCount(body: RequestBody): Observable<Any>

        fun createLike(body: RequestBody): Observable<Any>

        fun cancelLike(body: RequestBody): Observable<Any>

        fun deletePost(body: RequestBody): Observable<Any>

        fun dropPost(body: RequestBody): Observable<Any>

        fun shieldPost(body: RequestBody): Observable<Any>

        fun recommendPost(body: RequestBody): Observable<Any>

        fun reportPost(body: RequestBody): Observable<Any>

        fun blockUser(body: RequestBody): Observable<Any>

        fun bannedSquare(body: RequestBody): Observable<Any>

        fun setCommentingPermission(body: RequestBody): Observable<Any>

        fun topPost(body: RequestBody): Observable<Map<String, String>>

        fun topicRemove(body: RequestBody): Observable<Any>

        fun votePost(body: RequestBody): Observable<PostListBean>

        fun readPost(body: RequestBody): Observable<Any>

    }
}
