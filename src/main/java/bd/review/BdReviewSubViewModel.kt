/*
 * Collects one video and a set of pictures for a review submission, uploads them and then submits
 * the result. addMedia converts the picked LocalMedia on an IO coroutine and publishes it on
 * mediaLive only if the duration check passes. submitPictures then uploads the pictures one at a
 * time, and each success triggers the next index. Once every picture has a URL, uploadVideo sends
 * the video, and its URL goes to submitReview together with the picture URLs and the source fields
 * set earlier. successLive receives 200 when the server accepts the submission.
 */
package bd.review

import androidx.lifecycle.viewModelScope
import app.api.ServerApi
import app.image2.MediaBeanConverter
import app.livedata.MutableVersionedLiveData
import app.media.MediaTransfer
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BdReviewSubViewModel : BaseViewModel() {
    private val mediaLive = MutableVersionedLiveData<MediaBean>()
    private val successLive = MutableVersionedLiveData<Int>()
    private var bindInfo: BdBindInfoBean? = null
    /**
     * pendingPictures and uploadedUrls are cleared and refilled for each submission. uploadedUrls
     * grows in the same order as pendingPictures.
     */
    private val pendingPictures = ArrayList<String>()
    private val uploadedUrls = ArrayList<String>()

    private var sourceTag: String? = null
    private var sourceType: Int = 0
    private var sourceKind: String? = null

    fun getBindInfo(): BdBindInfoBean? {
        return bindInfo
    }

    fun getSuccessCode(): MutableVersionedLiveData<Int> {
        return successLive
    }

    fun getMediaLive(): MutableVersionedLiveData<MediaBean> {
        return mediaLive
    }

    fun addMedia(media: LocalMedia) {
        isLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val mediaBean: MediaBean = MediaBeanConverter.convert(media)
                // Durations below 1 or above 30 are rejected. For example, a duration of 45 posts
                // the limit message and publishes nothing to mediaLive.
                if (mediaBean.videoDuration < 1 || mediaBean.videoDuration > 30) {
                    onErrorAction.postValue(
                        StringUtils.formatResourceCurrentLocale(R.string.web_video_limit, 0, 30)
                    )
                    isLoading(false)
                    return@launch
                }
                mediaLive.postValue(mediaBean)
            } catch (e: Exception) {
                // An exception is printed and reported, and loading is still turned off below.
                e.printStackTrace()
                onError(e)
            }
            isLoading(false)
        }
    }

    fun submitPictures(paths: MutableList<String>) {
        // Needs at least one path and an accepted video already on mediaLive. Otherwise it returns
        // without turning loading on.
        if (paths.size < 1 || mediaLive.value == null) {
            return
        }
        uploadedUrls.clear()
        pendingPictures.clear()
        pendingPictures.addAll(paths)
        isLoading(true)
        uploadPicture(0)
    }

    private fun submitReview(url: String) {
        addDisposable(
            subscribeHttpLoading(
                ServerApi.submitBdBindInfo(bindInfo?.id ?: 0, uploadedUrls.joinToString("|"), url, sourceTag, sourceKind, sourceType), {
                    successLive.postValue(200)
                }, { th ->
                    onError(th)
                }, this
            ), compositeDisposable
        )
    }

    fun setBindInfo(bindInfo: BdBindInfoBean?) {
        this.bindInfo = bindInfo
    }

    fun setSourceTag(tag: String?) {
        this.sourceTag = tag
    }

    fun setSourceType(type: Int) {
        this.sourceType = type
    }

    fun setSourceKind(kind: String?) {
        this.sourceKind = kind
    }

    private fun uploadVideo() {
        // If mediaLive has no value, nothing is uploaded or submitted.
        val videoPath = mediaLive.value?.uri ?: return
        addDisposable(
            MediaTransfer.uploadFromUri(videoPath, "user/bd/media/")
                .subscribe({
                    submitReview(it.relativeUrl)
                }, {
                    isLoading(false)
                    onErrorAction.postValue(ResourceUtils.getString(R.string.upload_failed_and_retry))
                }), compositeDisposable
        )
    }

    private fun uploadPicture(index: Int) {
        // Completion is judged by count, not by index. With three pictures, the third success
        // calls this with index 3, uploadedUrls then has 3 entries, and control moves to
        // uploadVideo.
        if (uploadedUrls.size >= pendingPictures.size) {
            uploadVideo()
            return
        }
        if (index >= pendingPictures.size) return
        addDisposable(
            MediaTransfer.uploadLocal(pendingPictures[index], "user/bd/media/")
                .subscribe({
                    uploadedUrls.add(it.relativeUrl)
                    uploadPicture(index + 1)
                }, {
                    // A failed picture upload ends the chain. Loading is turned off and a retry
                    // message is posted, and neither the later pictures nor the video are
                    // uploaded.
                    isLoading(false)
                    onErrorAction.postValue(ResourceUtils.getString(R.string.upload_failed_and_retry))
                }), compositeDisposable
        )
    }

    companion object {

    }
}
