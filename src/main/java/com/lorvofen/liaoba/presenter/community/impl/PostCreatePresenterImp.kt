/*
 * Backs the post and comment composer: it turns picked media into beans, uploads images one by one
 * and voice clips, and sends posts and comments as JSON bodies, handing each result or error
 * message to mView. Most requests are Rx chains whose observers take the shared disposable. The
 * image upload keeps its place in currentPosition across its own recursive calls, so uploads run
 * in list order and one at a time. A coroutine timer, started by startTimer and stopped by
 * stopTimer, reports ticks to the view, and isRecord decides whether stopping also resets the
 * voice UI.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import app.image2.MediaBeanConverter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.computation
import io.reactivex.schedulers.Schedulers.io
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.lorvofen.base.net.exception.ResponseThrowable

class PostCreatePresenterImp : PostCreateContract.Presenter() {

    /**
     * Holds the running tick loop; startTimer replaces it and stopTimer cancels it.
     */
    private var job: Job? = null

    /**
     * Set by each startTimer call and passed along with every tick; stopTimer asks the view to
     * reset the voice only when it is false.
     */
    private var isRecord = true

    /**
     * Tick counter, reset to 0 by each startTimer and left at its last value by stopTimer.
     */
    private var times = 0

    override fun compare(photoList: List<MediaBean>, urlsByPath: Map<String, String>) {
        // joins the mapped values of the media paths with "|"
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val tempStr = ArrayList<String>()
            // Output follows the order of photoList; paths missing from urlsByPath are skipped; no
            // paths matching gives an empty string.
            for (i in photoList.indices) {
                if (urlsByPath.containsKey(photoList[i].path)) {
                    urlsByPath[photoList[i].path]?.let { tempStr.add(it) }
                }
            }
            var result = ""
            // Adds "|" after every entry but the last, e.g. ["a","b","c"] becomes "a|b|c" and a
            // single entry "a" stays "a".
            for (i in tempStr.indices) {
                result = if (i == tempStr.size - 1) {
                    result + tempStr[i]
                } else {
                    "$result${tempStr[i]}|"
                }
            }
            // Emits one value and is skipped if the subscriber has already disposed.
            if (!emitter.isDisposed) {
                emitter.onNext(result)
            }
        }).subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String) {
                    mView?.compareSuccess(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun createComment(
        type: Int,
        objectId: Int,
        content: String,
        image: String,
        voice: String,
        seconds: Int
    ) {
        // The body is a JSON string; content is trimmed so leading and trailing whitespace is not
        // sent.
        mModel?.createComment(
            getRequestBody(JSONObject().apply {
                put("type", type)
                put("object_id", objectId)
                put("content", content.trim())
                put("image", image)
                put("voice", voice)
                put("seconds", seconds)
            }.toString())
        )?.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
            override fun onSuccess(t: CommentBean) {
                mView?.createComment(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun createPost(
        topicId: Int,
        content: String,
        voice: String,
        seconds: Int,
        lookRange: Int,
        location: String,
        images: String,
        vote: String,
        voteTime: Int,
        isShare: Boolean
    ) {
        mModel?.createPost(getRequestBody(JSONObject().apply {
            put("topic_id", topicId)
            put("content", content.trim())
            put("image", images)
            put("voice", voice)
            put("seconds", seconds)
            put("look_rang", lookRange)
            put("location_address", location)
            put("is_share", if (isShare) 1 else 0)
            // Vote keys are added only for a real vote: "" or "[]" leaves out is_vote, vote_time
            // and vote_options.
            if (vote != "" && vote != "[]") {
                put("is_vote", 2)
                put("vote_time", voteTime)
                put("vote_options", vote)
            }
        }.toString()))?.observeOn(io())?.flatMap {
            Observable.create(ObservableOnSubscribe<PostListBean> { emitter ->
                val metrics = mContext.resources.displayMetrics
                // screen width minus 27dp, scaled to three quarters
                var lessWidth =
                    DensityUtils.getScreenWidth(mContext) - (metrics.density * 27).toInt()
                // Integer math, e.g. a 1080px screen at density 3: 1080 - 81 = 999, and 999 * 3 /
                // 4 = 749.
                lessWidth = lessWidth * 3 / 4
                // Runs before the bean is emitted, so whatever measurePostSize sets on it is
                // already there when the view receives it.
                measurePostSize(it, lessWidth, metrics.density)
                if (!emitter.isDisposed) {
                    emitter.onNext(it)
                }
            })
        }?.observeOn(mainThread())?.subscribe(object : ApiCallbackObserver<PostListBean>(disposable) {
            override fun onSuccess(t: PostListBean) {
                mView?.createPost(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getHotTopic() {
        mModel?.getHotTopic()?.subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
            override fun onSuccess(t: List<TopicBean>) {
                // Caps the list at two topics: five topics yield a new list of the first two,
                // while zero or one topic is passed on unchanged.
                if (t.size >= 2) {
                    mView?.getHotTopic(ArrayList(t.subList(0, 2)))
                } else {
                    mView?.getHotTopic(t)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun handlePhoto(data: List<LocalMedia>) {
        // Size before filtering; the view's second argument is true only when no item was dropped.
        val oldSize = data.size
        Observable.create(ObservableOnSubscribe<List<MediaBean>> { emitter ->
            val local = ArrayList<MediaBean>()
            data.forEach {
                // Media under 30 in either dimension is dropped, e.g. 29x500 is filtered out while
                // 30x30 is kept.
                if (it.width >= 30 && it.height >= 30) {
                    local.add(MediaBeanConverter.convert(it))
                }
            }
            if (!emitter.isDisposed) {
                emitter.onNext(local)
            }
        })?.subscribeOn(computation())
            ?.observeOn(mainThread())
            ?.subscribe(object : ApiCallbackObserver<List<MediaBean>>(disposable) {
                override fun onSuccess(t: List<MediaBean>) {
                    mView?.handlePhotoSuccess(t, oldSize == t.size)
                }

                // Errors are ignored, so the view gets no callback on failure.
                override fun onError(throwable: ResponseThrowable) {}
            })
    }

    override fun startTimer(isRecord: Boolean) {
        this.isRecord = isRecord
        times = 0
        // Ticks once per second until stopTimer cancels the job; calling startTimer again
        // cancels the earlier loop before starting a new one.
        job?.cancel()
        // Runs on the main dispatcher, so each tick reaches the view on the main thread; the loop
        // runs until the job is cancelled.
        job = GlobalScope.launch(Main) {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    override fun stopTimer() {
        // Cancelling does not reset times; the next startTimer does that.
        job?.cancel()
        if (!isRecord) {
            mView?.resetVoice()
        }
    }

    override fun uploadImage(images: List<MediaBean>) {
        // An empty list gives the view one null result and sends no request.
        if (images.isEmpty()) {
            mView?.uploadImageSuccess(null)
            return
        }
        // Uploads only the image at currentPosition; the next one starts only after this one
        // succeeds.
        mModel?.uploadImage(images[currentPosition])?.subscribe(object :
            ApiCallbackObserver<MediaBean>(disposable) {

            override fun onSuccess(t: MediaBean) {
                mView?.uploadImageSuccess(t)
                // With three images, successes move the index 0→1→2→3; at 3 the chain stops and
                // the index goes back to 0.
                currentPosition++
                if (currentPosition < images.size) {
                    uploadImage(images)
                } else {
                    //这个时候这个index 应该为0 了
                    currentPosition = 0
                }
            }

            // A failure stops the chain, so later images are not uploaded; a null throwable or
            // message is reported as an empty string.
            override fun onError(throwable: ResponseThrowable?) {
                mView?.uploadImageFail(throwable?.msg ?: "")
                //这个时候这个index 应该为0 了
                currentPosition = 0
            }
        })
    }

    /**
     * Shared by the recursive uploadImage calls to track which image is being sent.
     */
    private var currentPosition: Int = 0

    override fun uploadVoice(path: String) {
        mModel?.uploadVoice(path)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                mView?.uploadVoice(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    private fun countTimer() {
        // The loop runs on the main dispatcher; times is read and incremented there, so the
        // first call reports 0, then 1, 2, and so on.
        mView?.timerListener((times++), isRecord)
    }
}
