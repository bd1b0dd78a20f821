/*
 * Drives the broadcast feed screen by turning view requests into model calls and passing the
 * results back to the view. The first page request shows a cached list once, then shows the
 * network result and stores a non-empty first page for the next launch. Picked media is converted
 * on an IO thread; uploaded videos and photos return a URL to the view together with the unchanged
 * mode, content and topic ids. Delete, pin, ban-info and ban requests report success or an error
 * message. Each subscription uses getDisposable(), and each callback checks the view for null.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import upload.UploadResult;

import java.util.ArrayList;
import java.util.List;

import app.image2.MediaBeanConverter;

import app.skin.CacheManager;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class BroadcastPresenterImp extends BroadcastContract.Presenter{

    /**
     * Set on the first page-1 request made while a view is attached, so the cached list is offered
     * at most once for each presenter instance.
     */
    private boolean hadLoadCache = false;

    @Override
    public void getBroadcastList(int page, boolean payLoad) {

        // Show the cached first page once before the network result arrives
        if (!hadLoadCache && page == 1 && mView != null) {
            // The flag is set before the cache is read, so an empty or missing cache is not read
            // again on later refreshes of page 1.
            hadLoadCache = true;
            List<BroadcastBean> currentTemp = CacheManager.getInstance().getList("home_dis_broadcast", BroadcastBean.class);
            if (currentTemp != null && currentTemp.size() > 0) {
                mView.getBroadcastList(1, currentTemp);
            }
        }
        // With no model, only the cached list (if any) reaches the view and no request is made.
        if (mModel == null) {
            return;
        }
        mModel.getBroadcastList(page, payLoad)
                .subscribe(new ApiCallbackObserver<List<BroadcastBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<BroadcastBean> o) {
                        if (o == null || mView == null) {
                            return;
                        }
                        mView.getBroadcastList(page, o);
                        // Only a non-empty page 1 is stored, so an empty reply or a page 2 result
                        // never replaces the cached first page.
                        if(page == 1 && o.size() > 0) {
                            CacheManager.getInstance().putList("home_dis_broadcast", o);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A failure is passed on as an empty list for that page, so the view can
                        // end its loading state. Like the other callbacks, this one checks the
                        // view for null.
                        if (mView != null) {
                            mView.getBroadcastList(page, new ArrayList<BroadcastBean>());
                        }
                    }
                });
    }

    @Override
    public void handleMedia(LocalMedia localMedia) {

        // MediaBeanConverter.convert runs on the IO scheduler because of subscribeOn, and the
        // single MediaBean is delivered on the main thread.
        Observable.<MediaBean>create(emitter -> {
            MediaBean mediaBean = MediaBeanConverter.convert(localMedia);
            // If the subscription was disposed while converting, for example because the view was
            // detached, the result is dropped.
            if(emitter.isDisposed()){
                return;
            }
            emitter.onNext(mediaBean);
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<MediaBean>(getDisposable()) {
                    // Conversion failures are ignored, and the view gets no callback.
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(MediaBean mediaBean) {
                        if(mView != null){
                            mView.handleMedia(mediaBean);
                        }
                    }
                });

    }

    @Override
    public void uploadVideo(int mode, MediaBean mediaBean, String content, String topicIds) {

        if (mModel == null) {
            return;
        }
        // This chain sets its own IO and main-thread schedulers, while the other model calls here
        // are subscribed as they come.
        mModel.uploadVideo(mediaBean)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<UploadResult>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }

                    @Override
                    public void onSuccess(UploadResult uploadResult) {
                        if (mView != null) {
                            // mode, content and topicIds are passed back unchanged, so the view
                            // can publish the post using the uploaded URL.
                            mView.uploadSuccess(mode, uploadResult.getUrl(), content, topicIds);
                        }
                    }
                });
    }

    @Override
    public void uploadPhoto(int mode, String imagePath, String content, String topicId) {

        if (mModel == null) {
            return;
        }
        mModel.uploadPhoto(imagePath).subscribe(new ApiCallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    // The string from the photo upload is passed to the view in the same place as
                    // the video URL.
                    mView.uploadSuccess(mode, s, content, topicId);
                }
            }
        });
    }

    @Override
    public void deleteBroadcast(String id, int position, String pg) {

        if (mModel == null) {
            return;
        }
        mModel.deleteBroadcast(id, pg).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.message);
                }
            }

            @Override
            public void onSuccess(JsonElement json) {
                if (mView != null) {
                    // id and position are echoed back so the view can remove the matching row
                    // without searching.
                    mView.deleteSuccess(id, position);
                }
            }
        });
    }

    @Override
    public void topBroadcast(String id, int position) {

        if (mModel == null) {
            return;
        }
        mModel.topBroadcast(id).subscribe(new ApiCallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable e) {
                // Error code 619 is reported to the view as a success with the flag set
                if (e.code == 619) {
                    if (mView != null) {
                        mView.topSuccess(id, position, true);
                    }
                    return;
                }
                if (mView != null) {
                    // Every other error code shows the server message and makes no topSuccess
                    // call.
                    mView.showErrorWithStatus(e.getMsg());
                }
            }

            @Override
            public void onSuccess(String o) {
                if (mView != null) {
                    // A normal success passes false, so the last argument tells the view whether
                    // the 619 path was taken.
                    mView.topSuccess(id, position, false);
                }
            }
        });

    }

    @Override
    public void getBannedInfo(String broadcastId) {

        if (mModel == null) {
            return;
        }
        mModel.getBannedInfo(broadcastId)
                .subscribe(new ApiCallbackObserver<BroadcastBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BroadcastBean o) {
                        if (mView != null) {
                            mView.onBannedInfo(o);
                        }
                    }
                });
    }

    @Override
    public void bannedBroadcast(String broadcastId, String dayCount, String cause, String pg) {

        if (mModel == null) {
            return;
        }
        mModel.bannedBroadcast(broadcastId, dayCount, cause, pg)
                .subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement o) {
                        if (mView != null) {
                            // The response body is not used; the view is only told that the ban
                            // went through.
                            mView.operationSuccess();
                        }
                    }
                });
    }

    @Override
    public void detachView() {

        // The session cache is released before the base detach runs, and only when it exists.
        if (BaseApplication.getApplicationInstance().getPeekSessionCache() != null) {
            BaseApplication.getApplicationInstance().getPeekSessionCache().release();
        }
        super.detachView();
    }
}
