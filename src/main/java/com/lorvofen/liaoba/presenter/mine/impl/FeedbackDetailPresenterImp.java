/*
 * Forwards each feedback-detail action to mModel and passes the single result of each returned
 * stream to mView: loading a detail, replying, uploading a photo or video, and rating. Every
 * subscription is built with getDisposable(), so all requests share the presenter's composite and
 * end with it. No state is kept between calls, and each method stands alone, so they can be called
 * in any order.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class FeedbackDetailPresenterImp extends FeedbackDetailContract.Presenter {
    @Override
    public void getFeedbackDetailById(boolean isViewing, String userId, String id) {
        // The boolean becomes the string the model expects: true sends "2" and false sends "1".
        // For example, getFeedbackDetailById(true, u, id) requests mode "2".
        mModel.getFeedbackDetailById(isViewing ? "2" : "1", userId, id)
                .subscribe(new ApiCallbackObserver<FeedbackDetailBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Code 530 reaches the view as customProcessing(); every other error
                        // shows the server message.
                        if (e.code == 530) {
                            mView.customProcessing();
                        } else {
                            mView.showErrorWithStatus(e.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(FeedbackDetailBean o) {
                        mView.getFeedbackDetailById(o);
                    }
                });
    }

    @Override
    public void replyFeedback(boolean isViewing, String userId, String replyContent, String phoneNumber, List<String> imageUrls, String videoUrl,boolean isPublic) {
        // Only replyContent is trimmed before sending, so "  ok " goes out as "ok". A null
        // replyContent throws a NullPointerException here before any request is made.
        mModel.replyFeedback(isViewing, userId, replyContent.trim(), phoneNumber, imageUrls, videoUrl,isPublic)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.getMsg());
                    }

                    @Override
                    public void onSuccess(String o) {
                        mView.replyFeedback(o);
                    }
                });
    }


    @Override
    public void uploadPhoto(String photoPath) {
        mModel.uploadPhoto(photoPath).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String o) {
                mView.uploadPhotoSuccess(o);
            }
        });
    }

    @Override
    public void uploadVideo(String videoPath) {
        // The view gets the whole VideoBean, not a URL string as uploadPhoto gives.
        mModel.uploadVideo(videoPath).subscribe(new ApiCallbackObserver<VideoBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(VideoBean videoBean) {
                mView.uploadVideoSuccess(videoBean);
            }
        });
    }

    @Override
    public void userEvaluation(String feedbackId, String evaluation) {
        // Only success reaches the view, as userEvaluation() with no arguments. The server's
        // string reply is dropped, and failures are not passed on.
        mModel.userEvaluation(feedbackId, evaluation).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String o) {
                mView.userEvaluation();
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }
}
