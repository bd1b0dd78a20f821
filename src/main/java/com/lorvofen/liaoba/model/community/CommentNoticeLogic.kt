/*
 * Extends the comment-detail model with two requests for comment notices and inherits every
 * CommentDetailLogic call unchanged. Both added methods follow the same path. They use the shared
 * NetworkClient with setAllowCache(false) and a CommunityApi proxy from newBaseService. They send
 * the base header with the caller's body and compose SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import net.NetworkClient

class CommentNoticeLogic : CommentDetailLogic(), CommentNoticeContract.Model {

    override fun getCommentNoticeDetail(body: RequestBody): Observable<CommentNoticeBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getCommentNoticeDetail(
            CommunityParamsMapUtils.getBaseHeader(),
            body
        ).compose(SchedulerTransformer())
    }

    /**
     * Items come back as CommentBean, the same element type that getCommentCommentList returns.
     */
    override fun getMessageCommentList(body: RequestBody): Observable<MutableList<CommentBean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getMessageCommentList(
            CommunityParamsMapUtils.getBaseHeader(),
            body
        ).compose(SchedulerTransformer())
    }

}
