/*
 * Declares the MVP contract for a comment detail screen, covering likes, replies, sharing,
 * reporting, pinning, deletion and moderation of a comment. Presenter methods take plain ids and
 * positions, while most Model calls take a prebuilt RequestBody, so a Presenter implementation has
 * to encode those ids into the body. The position arguments are carried through so View callbacks
 * such as likePost can update one row of a list.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CommentBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.PostSizePresenter;

public interface CommentDetailContract {

    abstract class Presenter extends PostSizePresenter<View, Model> {

        public abstract void blockUser(int userId);

        public abstract void deleteCommentFromUser(int userId, String commentId);

        public abstract void setCommentTop(int postId, boolean isAdd);

        public abstract void bannedSquare(int userId, int postId);

        public abstract void deleteComment(int postId, int commentId);

        /**
         * The position is passed back through View.likePost, so the View can update that row
         * without looking up the comment again.
         */
        public abstract void createLike(int commentId, int postId, int position);

        public abstract void cancelLike(int commentId, int postId, int position);

        public abstract void reportComment(int postId, int type);

        /**
         * The Model version needs a type argument that this method does not receive, and it does
         * not take the position.
         */
        public abstract void shareCommentToRoom(String roomId, int commentId, int toUserId, int position);

        public abstract void shareCount(int commentId, int postId);

        public abstract void sendShareMessage(List<String> roomId, CommentBean bean, int type);

        /**
         * Has no Model counterpart, so the timer is local to the Presenter and ticks are reported
         * through View.timerListener with the starting value.
         */
        public abstract void startTimer(int startTime);

        public abstract void stopTimer();

        /**
         * The outcome is reported either as a new CommentBean through createComment or as a
         * message through createCommentFail.
         */
        public abstract void createComment(int superCommentId, String commentId);

        /**
         * pn is the page number, and the View receives the superCommentId back so it can attach
         * the replies to the right parent comment.
         */
        public abstract void getCommentCommentList(int superCommentId, int pn);

        public abstract void getCommentDetail(int commentId);

        public abstract void handleCommentBean(CommentBean bean);
    }

    /**
     * Most requests take a prebuilt RequestBody body; only shareCommentToRoom takes plain arguments.
     */
    interface Model extends BaseModel {
        Observable<Object> createLike(RequestBody requestBody);

        Observable<Object> cancelLike(RequestBody requestBody);

        Observable<CommentBean> createComment(RequestBody requestBody);

        Observable<List<CommentBean>> getCommentCommentList(RequestBody requestBody);

        Observable<CommentBean> getCommentDetail(RequestBody requestBody);

        Observable<Object> reportComment(RequestBody requestBody);

        Observable<Object> deleteComment(RequestBody requestBody);

        Observable<Object> shareCommentToRoom(String roomId, int commentId, int type, int userId);

        Observable<Object> shareCount(RequestBody requestBody);

        Observable<Object> blockUser(RequestBody requestBody);

        Observable<Object> deleteCommentFromUser(RequestBody requestBody);

        Observable<Object> setCommentTop(RequestBody requestBody);

        Observable<Object> bannedSquare(RequestBody requestBody);

    }

    /**
     * Callback names largely mirror the Presenter methods, but the parameters differ. For example,
     * deleteComment reports a postId and a superCommentId.
     */
    interface View extends BaseView<Object> {
        void likePost(int commentId, boolean status, int position);

        void shareSuccess(int commentId, int shareCount, boolean isHomePage);

        void timerListener(int currentTime, int startTime);

        void getCommentCommentList(List<CommentBean> bean, int superCommentId);

        void getCommentDetail(CommentBean bean);

        void reportComment();

        void deleteComment(int postId, int superCommentId);

        void createComment(CommentBean commentBean);

        void createCommentFail(String message);

        void handleCommentBean(CommentBean commentBean);

        void deleteAllComment();

        /**
         * Only the new pinned state is reported, not the comment it applies to.
         */
        void setCommentTop(boolean isAdd);

        void sendShareMessage();
    }
}
