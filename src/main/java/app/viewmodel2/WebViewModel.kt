/*
 * Backs an in-app web page's actions: sharing an activity over IM, following or unfollowing it,
 * and uploading media to the user/h5_activity/ prefix. Every call adds its subscription to
 * compositeDisposable. Results go back through successData, onErrorAction or the caller's
 * callback.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.api.ActivityApi
import app.livedata.MutableVersionedLiveData
import app.media.MediaTransfer
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import com.lorvofen.liaoba.common.utils.ResourceUtils.getString
import util.NumberUtils.parseInt
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class WebViewModel : BaseViewModel() {
    val mediaUrlData = MutableLiveData<String>()
    val progressData = MutableLiveData<Int>()
    /**
     * Set to true only when the send count equals the number of ids, and to false on a send error;
     * a partial send leaves it untouched.
     */
    val successData = MutableVersionedLiveData<Boolean>()

    /**
     * 发送活动分享消息给指定用户
     * */
    fun shareActivity(ids: List<String>, url: String, banner: String, title: String) {
        val msg = IMManager.INSTANCE.createH5ShareMessage(url, banner, title, 1)
        val disposable = IMManager.INSTANCE.sendCustomToUsers(ids.toMutableList(), msg)
                .subscribeResult({
                    // Example: with 3 ids and a reported result of 2, nothing is posted.
                    if (ids.size == it) {
                        successData.value = true
                    }
                }, {
                    successData.value = false
                })

        disposable.addDisposable(compositeDisposable)
    }

    /**
     * 关注、取消关注
     */
    fun setActivitySubscription(activityId: String, follow: Boolean) {
        val disposable = ActivityApi.followActivity(parseInt(activityId), follow)
                .subscribeHttpResult({
                    if (follow) {
                        // Success text is placed on onErrorAction, the same LiveData used for
                        // failure messages, so the UI shows it the same way.
                        onErrorAction.value = ResourceUtils.getString(R.string.subscribe_success)
                    } else {
                        onErrorAction.value = ResourceUtils.getString(R.string.unsubscribe_success)
                    }
                }, {
                    onError(it)
                })
        disposable.addDisposable(compositeDisposable)
    }

    /**
     * Hands the uploaded file's absoluteUrl to action. Loading is cleared on both outcomes, and
     * failures use postValue, so the callback thread does not matter.
     */
    fun uploadMedia(media: MediaBean, action: ((url: String) -> Unit)?) {
        val disposable = MediaTransfer.uploadLocal(media.path, "user/h5_activity/")
                .subscribe({
                    isLoading(false)
                    action?.invoke(it.absoluteUrl)
                }, {
                    isLoading(false)
                    onErrorAction.postValue(getString(R.string.upload_failed_and_retry))
                })
        disposable.addDisposable(compositeDisposable)
    }

    /**
     * Like uploadMedia but goes through uploadAuto with distinct. The action receives progress 100
     * once, on completion, and never an intermediate value.
     */
    fun uploadMediaWithProgress(media: MediaBean, distinct: Boolean, action: ((url: String, progress: Int) -> Unit)?) {
        val disposable = MediaTransfer.uploadAuto(media.path, "user/h5_activity/", distinct)
                .subscribe({
                    isLoading(false)
                    action?.invoke(it.absoluteUrl, 100)
                }, {
                    isLoading(false)
                    onErrorAction.postValue(getString(R.string.upload_failed_and_retry))
                })
        disposable.addDisposable(compositeDisposable)
    }
}
