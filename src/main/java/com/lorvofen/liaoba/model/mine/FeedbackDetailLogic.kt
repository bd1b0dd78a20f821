/*
 * Loads, answers and rates a feedback thread, and uploads photos and videos for replies.
 * getFeedbackDetailById turns the server record into one display list: the question first, then
 * the top-level reply, then the rest of the conversation, with each entry's media wrapped by
 * sortImageResource. uploadPhoto and uploadVideo wrap callback-based uploaders in observables that
 * deliver on the main thread. Network calls in this class turn caching off.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ImageCompressUtils
import com.lorvofen.liaoba.common.utils.VideoCompress.CompressTaskLauncher
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import app.upload.MediaUploader
import app.upload.UploadNotifier
import upload.UploadResult
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class FeedbackDetailLogic : FeedbackDetailContract.Model {

    override fun getFeedbackDetailById(
        id: String?,
        type: String?,
        orderNum: String?
    ): Observable<FeedbackDetailBean> {
        // The restructuring below runs on the io scheduler, after SchedulerTransformer, and the
        // result is moved back to the main thread at the end.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .baseService.create(CommonApi::class.java)
            .getFeedbackDetailById(CommonParamsMapUtils.getFeedbackDetailById(id, type, orderNum))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.io())
            .flatMap {
                Observable.create { emitter: ObservableEmitter<FeedbackDetailBean> ->

                    val data = it.list
                    // Each reply stores its media as one string; "a|b" splits into [a, b] and "a"
                    // becomes [a]. Replies with an empty string keep the imageList they already
                    // had.
                    for (reply in data) {
                        if (reply.images.isEmpty()) {
                            continue
                        }
                        val images = reply.images
                        val resources =
                            if (images.contains("|")) images.split("|") else listOf(images)
                        // A videoTime of "0" marks the media as images; any other value, such as
                        // "15", marks them as video and is copied into every bean.
                        val isVideo = reply.videoTime.let { time -> time != "0" }
                        val duration = reply.videoTime
                        reply.imageList = sortImageResource(resources, isVideo, duration)
                    }

                    val replyTime = it.reply_time
                    // The top-level reply exists only when reply_time is set; it becomes a type 1
                    // entry built from the reply_* fields and goes to index 0.
                    if (!replyTime.isNullOrEmpty()) {
                        val feedbackReply = it.FeedbackReply()
                        feedbackReply.content = it.reply_desc
                        feedbackReply.submitId = it.reply_id
                        feedbackReply.addTime = it.reply_time
                        feedbackReply.type = 1

                        val images = it.reply_images

                        val isVideo = it.reply_video_time.let { time -> time != "0" }
                        val duration = it.reply_video_time
                        feedbackReply.imageList = sortImageResource(images, isVideo, duration)
                        data.add(0, feedbackReply)
                    }

                    // The question becomes a type 2 entry inserted ahead of the reply, so the list
                    // starts question, reply, then the server's replies.
                    val feedbackReplyQuestion = it.FeedbackReply()
                    feedbackReplyQuestion.type = 2
                    feedbackReplyQuestion.orderNumber = it.order_number
                    feedbackReplyQuestion.addTime = it.createTime
                    feedbackReplyQuestion.content = it.question_des
                    feedbackReplyQuestion.submitId = it.user_id

                    val images = it.images
                    val isVideo = it.video_time.let { time -> time != "0" }
                    val duration = it.video_time
                    feedbackReplyQuestion.imageList = sortImageResource(images, isVideo, duration)

                    data.add(0, feedbackReplyQuestion)
                    //把问题抽出来放到前方
                    val typeOrder = ArrayList<FeedbackDetailBean.FeedbackReply>()
                    // order is the same list as data, so removing through the iterator edits it in
                    // place. Every type 2 entry moves to the front in its original order: [Q(2),
                    // R(1), a, b(2)] becomes [Q, b, R, a].
                    val order = data
                    val itor = order.iterator()
                    while (itor.hasNext()) {
                        val single = itor.next()
                        if (single.type == 2) {
                            typeOrder.add(single)
                            itor.remove()
                        }
                    }
                    typeOrder.addAll(order)

                    it.list = typeOrder
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Wraps each media string in a FeedbackImageBean with flag 1 for video or 0 for image and the
     * shared videoTime; a null list gives an empty one. [a, b], true, "12" yields (a,1,"12") and
     * (b,1,"12").
     */
    private fun sortImageResource(
        images: List<String>?,
        isVideo: Boolean,
        videoTime: String
    ): List<FeedbackImageBean> {
        if (images == null) {
            return ArrayList()
        }
        val imageList = ArrayList<FeedbackImageBean>()
        for (image in images) {
            imageList.add(
                FeedbackImageBean(
                    image,
                    if (isVideo) 1 else 0,
                    videoTime
                )
            )
        }
        return imageList
    }

    /**
     * Posts a reply to question qid. images are joined with "|" and no trailing separator: [x, y,
     * z] sends "x|y|z" and an empty list sends an empty string. isType1 true sends type "2",
     * otherwise "1".
     */
    override fun replyFeedback(
        isType1: Boolean,
        id: String,
        content: String,
        videoTime: String,
        images: MutableList<String>,
        bankId: String,
        isClose: Boolean
    ): Observable<String> {
        val resources = StringBuilder()
        for (i in images.indices) {
            if (i == images.size - 1) {
                resources.append(images[i])
            } else {
                resources.append(images[i] + "|")
            }
        }

        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().add("op", "reply_question")
                    .add("qid", id)
                    .add("video_time", videoTime)
                    .add("content", content)
                    .add("images", resources.toString())
                    .add("type", if (isType1) "2" else "1")
                    .add("bank_id", bankId)
                    .add("is_close",if(isClose) "1" else "0")
                    .build("index_center_service")
            )
            .compose(SchedulerTransformer())
    }

    /**
     * Uploads one image under "feedback/image/" and emits its URL. If the session cache is null
     * the upload never starts and nothing is emitted. Result and progress only go to
     * UploadNotifier; a failure emits a ResponseThrowable.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create { emitter: ObservableEmitter<String> ->

            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImagePath(
                path,"feedback/image/",object : MediaUploader.UploadCallback {
                    override fun onSuccess(url: String, encodedUrl: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onSuccess(result: UploadResult?) {
                        UploadNotifier.notifyResult(this, result)
                    }

                    override fun onProgress(progress: Int) {
                        UploadNotifier.notifyProgress(this, progress)
                    }

                    override fun onFailure(errorMessage: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable("", "upload fail"))
                        }
                    }
                })
        }.subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Compresses a video, then uploads it under "feedback/video/", emitting progress values with
     * an empty URL and then one VideoBean with 100 and the final URL.
     */
    override fun uploadVideo(path: String): Observable<VideoBean> {
        return Observable.create { emitter: ObservableEmitter<String> ->
            val dir = File(BaseApplication.applicationInstance.cacheDir, "outputs")
            if (!dir.exists()) {
                dir.mkdir()
            }
            // The compressed copy goes to a new temp file in cacheDir/outputs, which is created
            // just above if missing.
            val outputFile = File.createTempFile("compress", ".mp4", dir).path
            CompressTaskLauncher.startCompress(path, outputFile, object : CompressTaskLauncher.CompressListener {
                override fun onStart() {

                }

                override fun onSuccess() {
                    ImageCompressUtils.handleFile(File(path))
                    if (!emitter.isDisposed) {
                        emitter.onNext(outputFile)
                    }
                }

                // If compression fails, the partial output is deleted and the original path is
                // uploaded instead.
                override fun onFail() {
                    File(outputFile).delete()
                    if (!emitter.isDisposed) {
                        emitter.onNext(path)
                    }
                }

                override fun onProgress(percent: Float) {

                }
            })
        }
            .subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io())
            .flatMap {
                Observable.create { emitter: ObservableEmitter<VideoBean> ->
                    BaseApplication.applicationInstance.orCreateSessionCache
                        ?.uploadVideoPath(it,"feedback/video/",object :
                            MediaUploader.UploadCallback {
                            override fun onSuccess(url: String, params: String?) {
                                // Only the compressed temp file is deleted, after success or
                                // failure; the it != path check keeps the original file.
                                if (it != path) File(it).delete()
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(100,url))
                                }
                            }

                            override fun onSuccess(result: UploadResult?) {
                                UploadNotifier.notifyResult(this, result)
                            }

                            // Progress shares the stream with the result, so the empty URL tells
                            // them apart: progress 100 gives VideoBean(100, "") and success gives
                            // VideoBean(100, url).
                            override fun onProgress(progress: Int) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(progress,""))
                                }
                            }

                            override fun onFailure(errorMessage: String?) {
                                if (it != path) File(it).delete()
                                if (!emitter.isDisposed) {
                                    emitter.onError(ResponseThrowable("", "upload fail"))
                                }
                            }
                        })
                }
            }.observeOn(MainThreadScheduler.mainThread())
    }

    override fun userEvaluation(id: String, score: String): Observable<String> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .baseService.create(CommonApi::class.java)
            .postResult(
                CommonParamsMapUtils.userEvaluation(id, score)
            )
            .compose(SchedulerTransformer())
    }
}
