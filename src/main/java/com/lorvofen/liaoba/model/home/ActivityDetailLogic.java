/*
 * Model for the activity detail screen. Most methods pass one ActivityApi call through
 * SchedulerTransformer. getShareUserList also fills in each user's level fields from their raw
 * values before the list reaches the caller. getShareImageUrl and downloadPoster both draw two
 * views into bitmaps with getViewBitmap, overlay them with stitchBitmapVertical, save the result
 * and cache it locally. getShareImageUrl then uploads the saved file and emits the remote URL,
 * while downloadPoster emits only the local path.
 */
package com.lorvofen.liaoba.model.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ImageCacheUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ActivityApi;
import image.ImageSaveUtils;
import mainthread.MainThreadScheduler;
import upload.UploadResult;
import schedulers.IoScheduler;
import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class ActivityDetailLogic implements ActivityDetailContract.Model {

    @Override
    public Observable<Object> deleteActivity(int id) {
        return ActivityApi.deleteActivity(id)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ActivityBean> getActivity(int id) {
        return ActivityApi.getActivityDetail2(id)
                .compose(new SchedulerTransformer<ActivityBean>());
    }

    @Override
    public Observable<List<User>> getShareUserList(int id, int page) {
        // The transformer runs first, then the chain moves to the computation scheduler to work
        // out levels and back to the main thread for the subscriber.
        return ActivityApi.getShareUserList2(id, page)
                .compose(new SchedulerTransformer<List<User>>())
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(new Function<List<User>, ObservableSource<List<User>>>() {
                    @Override
                    public ObservableSource<List<User>> apply(final List<User> users) {
                        // Wrapping the loop in Observable.create lets the level computation run on
                        // the computation scheduler chosen above rather than on the thread that
                        // delivered the response.
                        return Observable.create(new ObservableOnSubscribe<List<User>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<User>> e) {
                                // The level fields are written into the same User objects the API
                                // returned, so the list emitted below is the original instance,
                                // changed in place.
                                for (User user : users) {
                                    user.setActive_level(LevelBadgeUtils.getSignificantlyLevel(user.getActive_value()));
                                    user.setCharm_level(LevelBadgeUtils.getCharmLevel(user.getCharm_value()));
                                    user.setWealth_level(LevelBadgeUtils.getWealthLevel(user.getContribution_value()));
                                }
                                // Skips emission when the subscriber has already disposed, for
                                // example when the screen closed while levels were still being
                                // computed.
                                if (!e.isDisposed()) {
                                    e.onNext(users);
                                }
                            }
                        });
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<Object> shareCount(int activityId, final int type) {
        return ActivityApi.shareActivity(activityId, type)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> subscription(int id, boolean follow) {
        return ActivityApi.followActivity(id, follow)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> getShareImageUrl(final int id, final View view, final View qrView) {
        // The render-and-save stage is subscribed on the main thread because it lays out and draws
        // live views. The stream then switches to the io scheduler for the upload and finally back
        // to the main thread for the caller.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Any failure while rendering or saving becomes onError rather than a crash on the
                // main thread.
                try {
                    // Both views must already have a non-zero size, because Bitmap.createBitmap
                    // throws on a width or height of 0. The try block turns that exception into
                    // onError.
                    Bitmap viewBitmap = getViewBitmap(view);
                    Bitmap qrViewBitmap = getViewBitmap(qrView);
                    Bitmap bitmap = stitchBitmapVertical(viewBitmap, qrViewBitmap);
                    // The file name is derived from the activity id, so id 42 gives "activity_42".
                    // The returned local path is used both as the cache entry and as the upload
                    // source.
                    String local = ImageSaveUtils.saveBitmap(BaseApplication.getApplicationInstance(), bitmap, "activity_" + id);
                    ImageCacheUtils.cacheImage(BaseApplication.getApplicationInstance(), local, System.currentTimeMillis());
                    e.onNext(local);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }).subscribeOn(MainThreadScheduler.mainThread())
            .observeOn(IoScheduler.io())
            .flatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(final String s) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(final ObservableEmitter<String> e) {
                            // Only the two-argument onSuccess reaches the subscriber, as the URL.
                            // A failure becomes a ResponseThrowable with a fixed message, so the
                            // uploader's own error text is not passed on. Progress and
                            // UploadResult events go to UploadNotifier instead of the stream.
                            MediaUploader.UploadCallback uploadCallback = new MediaUploader.UploadCallback() {
                                @Override
                                public void onSuccess(String url, String name) {
                                    if (!e.isDisposed()) {
                                        e.onNext(url);
                                    }
                                }

                                @Override
                                public void onFailure(String error) {
                                    if (!e.isDisposed()) {
                                        e.onError(new ResponseThrowable("", "upload fail"));
                                    }
                                }

                                @Override
                                public void onProgress(int percent) {
                                    UploadNotifier.notifyProgress(this, percent);
                                }

                                @Override
                                public void onSuccess(UploadResult result) {
                                    UploadNotifier.notifyResult(this, result);
                                }
                            };
                            // The upload goes through the application's session cache into the
                            // "activity/poster/" folder, the same folder ActivityLogic uses for
                            // activity photos.
                            BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImage(s, "activity/poster/", uploadCallback);
                        }
                    });
                }
            })
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Renders a view at its current width and height into an ARGB_8888 bitmap. The view is drawn
     * as it is now laid out, so a view that has not been measured yet cannot be captured.
     */
    public Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-applies the view's current bounds before drawing, without moving it.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable drawable = view.getBackground();
        // A view without a background returns null here, so that draw is skipped.
        if (drawable != null) {
            drawable.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }

    // Draws the second bitmap over the first, offset by a fraction of the first one's size.
    public Bitmap stitchBitmapVertical(Bitmap bitmap1, Bitmap bitmap2) {
        // The result takes the size of bitmap1 only, so any part of bitmap2 that falls past its
        // right or bottom edge is clipped. RGB_565 has no alpha channel, so transparent areas come
        // out opaque.
        Bitmap newbmp = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(newbmp);
        cv.drawBitmap(bitmap1, 0, 0, null);
        // The offsets use integer division. For a 720x1280 first bitmap, the second bitmap is
        // drawn at x = 720/24 = 30 and y = 1280/26 = 49.
        cv.drawBitmap(bitmap2, bitmap1.getWidth() / 24, bitmap1.getHeight() / 26, null);
        return newbmp;
    }

    /**
     * Performs the same render, stitch, save and cache steps as the first stage of
     * getShareImageUrl, but never uploads. Both subscription and delivery happen on the main
     * thread, and the subscriber receives the local file path.
     */
    @Override
    public Observable<String> downloadPoster(final int id, final View view, final View qrView) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                try {
                    Bitmap viewBitmap = getViewBitmap(view);
                    Bitmap qrViewBitmap = getViewBitmap(qrView);
                    Bitmap bitmap = stitchBitmapVertical(viewBitmap, qrViewBitmap);
                    String local = ImageSaveUtils.saveBitmap(BaseApplication.getApplicationInstance(), bitmap, "activity_" + id);
                    ImageCacheUtils.cacheImage(BaseApplication.getApplicationInstance(), local, System.currentTimeMillis());
                    e.onNext(local);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }).subscribeOn(MainThreadScheduler.mainThread())
                .observeOn(MainThreadScheduler.mainThread());
    }
}
