/*
 * Supplies the data layer for writing a community post. It offers two media uploads wrapped as
 * RxJava Observables, plus three server calls: create a post, create a comment and fetch hot
 * topics. The uploads adapt the callback-style MediaUploader, read from the application instance,
 * into an emitter: progress and raw results go to UploadNotifier, and the final url or failure
 * becomes onNext or onError. Each server call builds a CommunityApi from NetworkClient with
 * caching off. It sends the base header from CommunityParamsMapUtils, plus the caller's body where
 * there is one, and applies SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import okhttp3.RequestBody
import net.NetworkClient
import upload.UploadResult
import app.upload.MediaUploader
import app.upload.UploadNotifier

/**
 * Holds no fields, so every call builds its upload or request from scratch and one instance can
 * serve repeated calls.
 */
class PostCreateLogic : PostCreateContract.Model {

    /**
     * Uploads the file at media.path under the "community/image/" prefix and emits the same
     * MediaBean instance, with its url rewritten. Only onNext and onError are signalled here,
     * never onComplete. No scheduler is applied, so the upload call runs on the subscribing thread
     * and values arrive on whichever thread the uploader calls back on.
     */
    override fun uploadImage(media: MediaBean): Observable<MediaBean> {
        // Observable.create defers the work, so nothing is uploaded until subscription, and each
        // new subscriber starts a separate upload.
        return Observable.create(ObservableOnSubscribe<MediaBean> { emitter ->
            val uploader = BaseApplication.applicationInstance.orCreateSessionCache;
            uploader?.uploadImagePath(media.path, "community/image/", object :
                MediaUploader.UploadCallback {
                override fun onProgress(progress: Int) {
                    // Passes the callback object itself along with the progress; the emitter is
                    // untouched, so subscribers never see progress values.
                    UploadNotifier.notifyProgress(this, progress)
                }

                override fun onSuccess(result: UploadResult) {
                    // This overload only notifies and neither emits nor errors, so a value reaches
                    // subscribers only through the (url, bucket) overload below.
                    UploadNotifier.notifyResult(this, result)
                }

                override fun onFailure(errorMessage: String) {
                    // Guarded because in RxJava 2 an onError after disposal is routed to
                    // RxJavaPlugins as undeliverable. The uploader's errorMessage is dropped, and
                    // subscribers always get the fixed "upload fail" text.
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", "upload fail"))
                    }
                }

                override fun onSuccess(downLoadUrl: String, bucketName: String) {
                    // The image size travels with the url as query parameters
                    media.apply {
                        // For example, downLoadUrl "img.jpg" with imageWidth 1080 and imageHeight
                        // 720 becomes "img.jpg?w=1080&h=720".
                        url = "${downLoadUrl}?w=${media.imageWidth}&h=${media.imageHeight}"
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(media)
                    }
                }


            })
        })

    }

    /**
     * Uploads the audio file at path voice under "community/audio/" and emits its download url as
     * a plain String.
     */
    override fun uploadVoice(voice: String): Observable<String> {
        return Observable.create(ObservableOnSubscribe<String> {
            val uploader = BaseApplication.applicationInstance.orCreateSessionCache;
            uploader?.uploadAudio(voice, "community/audio/", object : MediaUploader.UploadCallback {
                override fun onProgress(progress: Int) {
                    UploadNotifier.notifyProgress(this, progress)
                }

                override fun onSuccess(result: UploadResult) {
                    UploadNotifier.notifyResult(this, result)
                }

                override fun onSuccess(downLoadUrl: String, bucketName: String?) {
                    // A successful callback with an empty url is treated as a failure, so
                    // subscribers get the same error as onFailure and never an empty string.
                    if (TextUtils.isEmpty(downLoadUrl)) {
                        if (!it.isDisposed)
                            it.onError(ResponseThrowable("", "upload fail"))
                    } else {
                        if (!it.isDisposed)
                            it.onNext(downLoadUrl)
                    }
                }

                // errorMessage is ignored here as well; the thrown ResponseThrowable always
                // carries "upload fail".
                override fun onFailure(errorMessage: String?) {
                    if (!it.isDisposed)
                        it.onError(ResponseThrowable("", "upload fail"))
                }
            })

        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * The response type allows a null PostListBean, so callers must handle a missing post in
     * onNext.
     */
    override fun createPost(body: RequestBody): Observable<PostListBean?> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).createPost(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            ).compose(SchedulerTransformer())
    }

    override fun createComment(body: RequestBody): Observable<CommentBean?> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService
            .create(CommunityApi::class.java).createComment(
                CommunityParamsMapUtils.getBaseHeader(),
                body
            ).compose(SchedulerTransformer())
    }

    /**
     * The only request in this class without a body; the base header alone selects the data.
     */
    override fun getHotTopic(): Observable<List<TopicBean?>?> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false).newBaseService.create(CommunityApi::class.java)
            .getHotTopicList(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }
}
