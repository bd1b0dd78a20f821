/*
 * Handles album and avatar changes for the profile-editing screen, on top of the user-center
 * model. Saving an album runs as a chain. setAlbumList stores the list and turns loading on,
 * uploadNextPendingImage uploads one local file at a time and calls itself again after each
 * success, and once nothing is pending, uploadAlbumImages sends the new URLs to the server in one
 * request. Results reach the screen through three versioned live data fields.
 */
package valnetro

import android.text.TextUtils
import app.api.ServerApi
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import io.reactivex.Observable
import app.livedata.MutableVersionedLiveData
import app.media.MediaTransfer
import com.lorvofen.liaoba.common.utils.ResourceUtils as ResUtils
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import mainthread.MainThreadScheduler
import app.upload.MediaUploader

open class EditUserInfoViewModel : UserCenterViewModel() {
    /**
     * Holds the position and id from the last successful sortAlbum call.
     */
    private val sortResult = MutableVersionedLiveData<Pair<Int, String?>>()
    /**
     * Holds the position and id of the last successfully deleted photo, so the screen can remove
     * the right item.
     */
    private val deleteResult = MutableVersionedLiveData<Pair<Int, String?>>()
    /**
     * Holds the album entries the server returns after a batch save, each with status set to 1.
     */
    private val albumResult = MutableVersionedLiveData<List<UserAlbumBean>>()
    /**
     * Shared state of the upload chain; each entry's imageUrl is filled in place as its upload
     * finishes, and null means there is nothing to upload.
     */
    private var albumList: MutableList<UserAlbumBean>? = null

    fun setAlbumList(list: MutableList<UserAlbumBean>?) {
        isLoading(true)
        this.albumList = list
        uploadNextPendingImage()
    }

    /**
     * Uploads only the first entry that is not yet uploaded and has a local path, and continues
     * from uploadImage's success. With entries [uploaded, pending, pending], index 1 goes first.
     * If no entry matches, or the list is null, the chain moves on to the batch save.
     */
    private fun uploadNextPendingImage() {
        albumList?.let {
            val size = it.size
            for (i in 0 until size) {
                if (!it[i].isUploaded && !TextUtils.isEmpty(it[i].localPath)) {
                    uploadImage(i, it[i].localPath!!)
                    return
                }
            }
        }
        uploadAlbumImages()
    }

    private fun uploadAlbumImages() {
        val waitingForUpload = mutableListOf<String>()
        albumList?.let {
            for (i in it) {
                // Only entries with no server id, an uploaded URL and a local path count as new;
                // entries that already have an id are left out.
                if (TextUtils.isEmpty(i.id) && !TextUtils.isEmpty(i.imageUrl) && !TextUtils.isEmpty(i.localPath)) {
                    waitingForUpload += i.imageUrl!!
                }
            }
        }
        // With nothing new to save, the chain ends here and loading is turned off.
        if (waitingForUpload.isEmpty()) {
            isLoading(false)
            return
        }
        addDisposable(subscribeHttpLoading(ServerApi.uploadAlbum(waitingForUpload), {
            it.forEach { album -> album.status = 1 }
            albumResult.value = it
        }, {
            onError(it)
        }, this), compositeDisposable)
    }


    private fun uploadImage(position: Int, imagePath: String) {
        val disposable = MediaTransfer.uploadLocal(imagePath, "user/album/")
                .subscribe({
                    val result = it.relativeUrl
                    albumList?.let { albums ->
                        if (position < albums.size) {
                            albums[position].imageUrl = result
                        }
                    }
                    uploadNextPendingImage()
                }, {
                    // On error the chain stops, so entries after this one stay pending.
                    onErrorAction.setValue(ResourceUtils.getString(R.string.action_failure_tips))
                    isLoading(false)
                })
        addDisposable(disposable, compositeDisposable)
    }


    fun getAlbumResult() = albumResult


    fun deleteAlbumPhoto(position: Int, id: String?) {
        addDisposable(subscribeHttpLoading(ServerApi.deleteAlbum(id),
                { getDeleteResult().value = Pair(position, id) },
                { onError(it) }, this), compositeDisposable)
    }

    /**
     * Compression and upload run off the main thread. observeOn brings the resulting URL back to
     * the main thread before sortAlbum is called with position 1. Any failure, including the GIF
     * size limit, shows the generic failure tip and turns loading off.
     */
    fun handleLocalImage(path: String, needCheckNaPicture: Boolean) {
        isLoading(true)
        val disposable = FileUtils2
                .compressImage(path, needCheckNaPicture)
                .flatMap(MimeTypeToObservable::invoke)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe({ sortAlbum(1, it) }, {
                    onErrorAction.setValue(ResUtils.getString(R.string.action_failure_tips))
                    isLoading(false)
                })
        addDisposable(disposable, compositeDisposable)
    }

    override fun onCleared() {
        // Uses peek rather than create, so a session cache is not made only to be released.
        BaseApplication.applicationInstance.peekSessionCache?.release()
        super.onCleared()
    }

    /**
     * Turns a compressed image into its uploaded URL. It emits the URL once on success and never
     * completes. Results are sent only while the subscriber is still attached.
     */
    private object MimeTypeToObservable : (MimeTypeBean) -> Observable<String> {
        override fun invoke(mimeType: MimeTypeBean): Observable<String> {
            return Observable.create { emitter ->
                if (mimeType.isGif && mimeType.size >= 5 * 1024 * 1024L) {
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", StringUtils.formatResourceCurrentLocale(R.string.file_size_limit, "5M")))
                    }
                } else {
                    BaseApplication.applicationInstance.orCreateSessionCache?.uploadImageFileOrGif(mimeType.file, "user/avatar/", mimeType.isGif, object : MediaUploader.UploadCallback {
                        override fun onFailure(errorMessage: String) {
                            if (!emitter.isDisposed) {
                                emitter.onError(ResponseThrowable(errorMessage, errorMessage))
                            }
                        }

                        override fun onSuccess(url: String, encodedUrl: String) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(url)
                            }
                        }
                    })
                }
            }
        }

    }

    fun sortAlbum(position: Int, id: String?) {
        addDisposable(subscribeHttpLoading(ServerApi.changeUser(position, id),
                { getSortResult().value = Pair(position, id) },
                {
                    // If the error carries data, it is read as a timestamp and shown as yyyy-MM-dd
                    // HH:mm in a hint. If the data is missing or cannot be formatted, the generic
                    // onError handling is used instead.
                    if (!TextUtils.isEmpty(it.data)) {
                        val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                        if (time?.isNotEmpty() == true) {
                            onErrorAction.setValue(StringUtils.formatResourceCurrentLocale(R.string.edit_info_error_hint_with_time, time))
                        } else {
                            onError(it)
                        }
                    } else {
                        onError(it)
                    }
                }, this), compositeDisposable)
    }

    fun getSortResult() = sortResult

    fun getDeleteResult() = deleteResult

    companion object

}
