/*
 * Data layer for a post's detail screen. Each method issues exactly one CommunityApi request and
 * returns it as an Observable. All of them except sharePostToRoom share one shape: the
 * NetworkClient default instance with caching off, its newBaseService creating a CommunityApi, the
 * base header from CommunityParamsMapUtils plus a caller-built RequestBody, and
 * SchedulerTransformer. sharePostToRoom builds its own body, goes through baseService and sends no
 * header. With no fields, calls are independent of each other, and any ordering, such as loading
 * the post before its comments, is the caller's job.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.LikeBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import net.NetworkClient

class PostDetailLogic : PostDetailContract.Model {

    /**
     * Which post is loaded is decided entirely by the caller's body; the result type is non-null,
     * unlike PostCreateLogic.createPost.
     */
    override fun getPostDetail(body: RequestBody): Observable<PostListBean> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .getPostDetail(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }


    /**
     * The comments and likes lists come from separate endpoints, so a screen that needs both
     * subscribes to both calls.
     */
    override fun getPostDetailComments(body: RequestBody): Observable<List<CommentBean>> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .getPostDetailComments(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun getPostDetailLikes(body: RequestBody): Observable<List<LikeBean>> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .getPostDetailLikes(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * New, hot and top comments differ only in the endpoint called; the post id and any paging
     * values must already be in body.
     */
    override fun getNewComments(body: RequestBody): Observable<List<CommentBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).getNewComments(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun getHotComments(body: RequestBody): Observable<List<CommentBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).getHotComments(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun getTopComments(body: RequestBody): Observable<List<CommentBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).getTopComments(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            ).compose(SchedulerTransformer())
    }

    /**
     * The only method here that takes plain values instead of a body. It passes roomId and
     * isOnline unchanged to getShareCommunityToRoom together with the fixed arguments 1 and 0. It
     * also uses baseService rather than newBaseService and sends no base header.
     */
    override fun sharePostToRoom(roomId: String, isOnline: Int): Observable<Any> {
        val reqBody =
            CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, isOnline, 0)
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService
            .create(CommunityApi::class.java).shareCurrentRoom(
                reqBody
            ).compose(SchedulerTransformer())
    }

    /**
     * Actions typed Observable<Any> give callers no usable payload: success is an emitted item and
     * failure is onError.
     */
    override fun recommendPost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).recommendPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun deletePost(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).deletePost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * Reports a share to the server so it can be counted; it is separate from sharePostToRoom, so
     * a share that should count needs both calls.
     */
    override fun shareCount(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).shareCount(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * Hits the same CommunityApi.createComment endpoint as PostCreateLogic.createComment, but
     * declares a non-null CommentBean.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .createComment(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * Marks the post as read; it returns no data, so any local read state must be updated by the
     * caller.
     */
    override fun readPost(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .readPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * The only mutating call here that returns a PostListBean, so the caller can refresh the post
     * with the server's vote results.
     */
    override fun votePost(body: RequestBody): Observable<PostListBean> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .votePost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * createLike and cancelLike are separate endpoints; toggling a like means choosing between
     * them from the current state.
     */
    override fun createLike(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .createLike(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun cancelLike(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .cancelLike(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * From here to setCommentingPermission, each call is a report or moderation action whose
     * target and options are all carried in body.
     */
    override fun reportPost(body: RequestBody): Observable<Any> {
        return  NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .reportPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun followUser(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .followUser(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * dropPost and deletePost call different endpoints with the same header and body shape.
     */
    override fun dropPost(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .dropPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun topicRemove(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .topicRemove(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun shieldPost(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .shieldPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * blockUser acts on a user rather than a post, yet it still uses the same base header and a
     * caller-built body.
     */
    override fun blockUser(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .blockUser(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .bannedSquare(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * The permission value being set travels in body; the response carries no confirmation beyond
     * success.
     */
    override fun setCommentingPermission(body: RequestBody): Observable<Any> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .setCommentingPermission(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }

    /**
     * The only call with a Map<String, String> response; its keys come from the server and are not
     * interpreted here.
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {
        return NetworkClient
            .getDefaultInstance()
            .setAllowCache(false).newBaseService
            .create(CommunityApi::class.java)
            .topPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            )
            .compose(SchedulerTransformer())
    }
}
