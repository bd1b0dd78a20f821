/*
 * Declares the MVP contract for a comment notice screen. Its Model and View extend the comment
 * detail contract, so every request-body call and callback declared there is also part of this
 * contract, and it adds notice detail and message-list operations. Any View implementing this
 * contract must therefore implement all of the comment detail callbacks as well.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CommentNoticeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.PostSizePresenter;

public interface CommentNoticeContract {

    abstract class Presenter extends PostSizePresenter<View, Model> {

        public abstract void getCommentCommentList(int superCommentId, int pn);

        public abstract void getCommentLikeList(int commentId, int pn);

        /**
         * The argument order here is comment page, then like page.
         */
        public abstract void getCommentNoticeDetail(int noticeId, int commentPn, int likePn);

        /**
         * The argument order here is like page, then comment page, the reverse of
         * getCommentNoticeDetail, so callers must watch the order.
         */
        public abstract void getMessageCommentList(int noticeId, int likePn, int commentPn);

        public abstract void createLike(int commentId, int postId, int position);

        public abstract void cancelLike(int commentId, int postId, int position);

        public abstract void shareCommentToRoom(String roomId, int commentId, int toUserId, int position);

        public abstract void shareCount(int commentId, int postId);

        public abstract void sendShareMessage(List<String> roomId, CommentBean bean, int type);

        public abstract void startTimer(int startTime);

        public abstract void stopTimer();

        public abstract void createComment(int superCommentId, String commentId);

        public abstract void handleCommentBean(CommentBean bean);
    }

    /**
     * Extends the comment detail Model, so both added calls follow the same RequestBody convention
     * as the inherited ones.
     */
    interface Model extends CommentDetailContract.Model {
        Observable<List<CommentBean>> getMessageCommentList(RequestBody requestBody);

        Observable<CommentNoticeBean> getCommentNoticeDetail(RequestBody requestBody);

    }

    interface View extends CommentDetailContract.View {
        void getCommentNoticeDetail(CommentNoticeBean bean);

        void getMessageCommentList(List<CommentBean> bean);
    }

}
