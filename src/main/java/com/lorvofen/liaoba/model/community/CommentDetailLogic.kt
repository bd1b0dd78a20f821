/*
 * Wraps the comment-detail screen's community requests so that each method returns an RxJava
 * Observable. Every method except shareCommentToRoom follows the same path. It takes the shared
 * NetworkClient default instance and calls setAllowCache(false) on it. It then builds a
 * CommunityApi proxy from newBaseService and sends the base header from CommunityParamsMapUtils
 * with the caller's already-built RequestBody. Finally it composes SchedulerTransformer onto the
 * result. The class holds no fields, so calls share no state here and need no particular order.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import net.NetworkClient

/**
 * Open so that CommentNoticeLogic can inherit every request below unchanged.
 */
open class CommentDetailLogic : CommentDetailContract.Model {

    /**
     * The body is forwarded as given; choosing and encoding its fields is the caller's job here
     * and in every body-taking method of this class.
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
    /**
     * Unlike the Any-typed actions, the reply is typed as a CommentBean, so subscribers receive a
     * parsed object rather than an untyped value.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).createComment(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).createLike(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }
    override fun deleteComment(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).deleteComment(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * A separate endpoint from deleteComment with identical inputs, so the caller decides which
     * one a deletion goes to.
     */
    override fun deleteCommentFromUser(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).deleteCommentFromUser(
            CommunityParamsMapUtils.getBaseHeader(),
            body
        ).compose(SchedulerTransformer())
    }
    /**
     * The reply arrives as a mutable list of CommentBean; any paging fields must already be in the
     * body.
     */
    override fun getCommentCommentList(body: RequestBody): Observable<MutableList<CommentBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getCommentCommentList(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun getCommentDetail(body: RequestBody): Observable<CommentBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getCommentDetails(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun reportComment(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).reportComment(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    override fun setCommentTop(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).setCommentTop(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * The only method here that uses baseService instead of newBaseService and sends no base
     * header. Its four arguments are turned into request parameters by getShareCommunityToRoom
     * rather than coming from a caller-built body.
     */
    override fun shareCommentToRoom(roomId: String, type: Int, houseOutId: Int, houseType: Int): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(CommunityApi::class.java).shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, type, houseOutId, houseType))
            .compose(SchedulerTransformer())
    }


    /**
     * shareCount builds the same request as the method of that name in HomeSquareLogic.
     */
    override fun shareCount(body: RequestBody): Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

}
