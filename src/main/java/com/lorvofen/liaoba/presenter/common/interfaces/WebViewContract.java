/*
 * Declares the MVP contract for a web page screen that uploads media, builds share images and
 * paths, and toggles subscriptions. The Presenter's void methods map to Model Observables, and
 * results return through the View's three callbacks. Several Presenter methods carry extra values,
 * such as ShareType or a title, that the Model never receives, so the Presenter must keep them and
 * attach them when it calls the View.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;

import java.util.List;

import share.ShareType;

public final class WebViewContract {
    public interface View extends BaseView<Object> {
        /**
         * The code argument lets one callback serve both photo and video uploads, since the View
         * has no separate success callback for each.
         */
        void uploadMediaSuccess(String url, int code);

        /**
         * Mixes a rendered Bitmap with download and address strings, so this one callback carries
         * everything a share action needs.
         */
        void getShareImage(Bitmap bitmapPath, String downloadPath, String address, ShareType shareType, String title);

        void shareResult(boolean success);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadPhoto(String filePath);

        public abstract void uploadVideo(Uri data);

        /**
         * The Model renders only the View into a Bitmap, so the share type and title stay with the
         * Presenter until getShareImage is called.
         */
        public abstract void getShareBitmap(android.view.View view, ShareType type, String title);

        public abstract void subscribe(String type, boolean oper);

        public abstract void getSharePath(android.view.View view, String url, ShareType shareType);

        public abstract void getShareImgUrl(android.view.View rlShare, String address, ShareType shareType);

        /**
         * The Model declares no counterpart to this method, and View.sendShareResult does not
         * exist either, so only shareResult exists to report an outcome.
         */
        public abstract void sendShareMessage(List<String> userIds, final String content, String pic, String url);
    }

    public interface Model extends BaseModel {
        Observable<String> uploadPhoto(String filePath);

        Observable<VideoBean> uploadVideo(Uri data);

        Observable<Bitmap> getShareBitmap(android.view.View bitmap);

        Observable<String> subscribe(String type, boolean oper);

        Observable<String> getSharePath(android.view.View view, String address);

        Observable<String> getShareImgUrl(android.view.View rlShare, String address);
    }
}
