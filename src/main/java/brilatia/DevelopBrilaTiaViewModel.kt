/*
 * Runs a batch job that, for each giftId,userId record, fetches the user's avatar, frames it into
 * a 256x256 PNG, uploads it, and then posts an edit request that sets the gift's thumb to the
 * uploaded URL. startJob parses the records and drives a flow on the IO dispatcher that calls the
 * suspend helpers in turn, one item at a time; each helper wraps a callback API with
 * suspendCoroutine. Progress is a growing log string pushed to resultLiveData, and failures
 * collect in failedIds. At the end the whole log is uploaded as a file to the same dated directory
 * as the images.
 */
package brilatia

import ag.toIntSafe
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.FileLogger
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.upload.MediaUploader
import upload.UploadConfig
import upload.Uploader
import upload.UploadResult
import api.services.UserService
import net.NetworkClient
import params.RequestParams
import imageloader.ImageLoader
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 自定义图片礼物 专用
 */
class DevelopBrilaTiaViewModel : BaseViewModel() {
    /**
     * Set once per run in startJob and read by buildResetPath, so every upload of one run shares
     * one directory; empty until the first run.
     */
    private var dateKey = ""

    /**
     * True from startJob until the flow finishes or fails; startJob returns early while it is
     * true.
     */
    private var loadingLiveData = MutableVersionedLiveData(false)
    /**
     * Receives the cumulative log text after each step, then the log upload message, or an
     * exception message if the flow fails.
     */
    private val resultLiveData = MutableVersionedLiveData<String>()

    fun getResultLiveData() = resultLiveData
    fun getLoadingLiveData() = loadingLiveData

    /**
     * One parsed record; imageUrl stays null until the avatar URL has been fetched for it.
     */
    class GiftItem {
        var giftId: Int = 0;
        var userId: Int = 0;
        var imageUrl: String? = null
    }

    /**
     * Collects one "giftId,userId|" line per failed item during a run; cleared at the start of
     * startJob and appended to the final log.
     */
    private val failedIds = StringBuilder()
    private fun appendFailedId(item: GiftItem) {
        failedIds.apply {
            this.append(item.giftId.toString() + "," + item.userId + "|\n")
        }
    }

    /**
     * Records separated by '|', each "giftId,userId"; for example "12,345|13,678" yields two items
     * in startJob.
     */
    private var rawRecords: String = ""
    private val giftItems = mutableListOf<GiftItem>()


    /**
     * Any exception is swallowed and yields null; use closes the stream whether decoding succeeds
     * or throws.
     */
    private fun loadRawBitmap(resId: Int): Bitmap? {
        try {
            val istr: InputStream =
                BaseApplication.applicationInstance.resources.openRawResource(resId)
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            options.inPurgeable = true
            options.inInputShareable = true
            return istr.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: java.lang.Exception) {
        }
        return null
    }


    /**
     * Returns null if the frame resource or the gift image cannot be loaded; otherwise the caller
     * owns the returned bitmap, and uploadScreenshot recycles it.
     */
    private suspend fun getUploadBitmap(item: GiftItem): Bitmap? {
        try {
            val tempBitmap = loadRawBitmap(R.drawable.chat_room_ic_custom_gift_frame_xxx)
                ?: return null
            val frameBitmap = Bitmap.createBitmap(tempBitmap)
            // The output size is fixed regardless of the frame or avatar size; both are scaled
            // into their Rects.
            val width = 256
            val height = 256
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val mCanvas = Canvas(bitmap)
            val paint = Paint()

            loadGiftBitmap(item)?.let { giftImageBitmap ->
                // inset so the gift image sits inside the frame border
                val multiple = (bitmap.width * 0.0853f + 0.5f).toInt()
                mCanvas.drawBitmap(
                    giftImageBitmap, null, Rect(
                        multiple,
                        multiple,
                        bitmap.width - multiple,
                        bitmap.height - multiple
                    ), paint
                )
                // Drawn second so the frame lies over the edges of the gift image.
                mCanvas.drawBitmap(
                    frameBitmap,
                    null,
                    Rect(0, 0, width, height),
                    paint
                )
                // The frame bitmap is recycled once it has been drawn; the gift image stays with
                // the image loader. The composed bitmap is returned and is recycled later, after
                // compression.
                frameBitmap.recycle()

                return bitmap
            } ?: run {
                return null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Depends on dateKey, so it must be called only after startJob has set it.
     */
    private fun buildResetPath() = "user/custom_gift/image/reset/${dateKey}/"

    /**
     * Resumes with an empty string on any request error, which startJob treats as a failed item.
     */
    private suspend fun fetchAvatar(userId: String): String = suspendCoroutine { vm ->
        ServerApi.getUserInfo(userId)
            .subscribeHttpResult({ user ->
                vm.resume(user.avatar)
            }, { error ->
                vm.resume("")
            }).addDisposable(compositeDisposable)
    }

    /**
     * Resumes once, from onResourceReady or onLoadFailed; onLoadCleared does nothing because a
     * continuation must not be resumed a second time.
     */
    private suspend fun loadGiftBitmap(item: GiftItem): Bitmap? = suspendCoroutine { vm ->
        ImageLoader.with(BaseApplication.applicationInstance)
            .asBitmap().load(ImageUrls.getFullUrl(item.imageUrl))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    vm.resume(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    vm.resume(resource)
                }

            })
    }

    /**
     * Resumes the continuation handed over from uploadScreenshot, so the suspended caller
     * continues only after the edit request returns. The result is "userId|url" on success, or the
     * same failure text as uploadScreenshot after the id is recorded.
     */
    private fun editGift(vm: Continuation<String>, item: GiftItem, fileUrl: UploadResult) {
        val call = NetworkClient.getInstance().create(UserService::class.java)
            .postResult(
                RequestParams()
                    .op("edit_id_gift")
                    .id(item.giftId.toInt())
                    .put("user_id", item.userId)
                    .put("thumb", fileUrl.url)
                    .build()
            )
        call.subscribeHttpResult({
            vm.resume("${item.userId}|${fileUrl.url}")
        }, {
            appendFailedId(item)
            vm.resume("userId:${item.userId},state:false")
        }).addDisposable(compositeDisposable)
    }


    /**
     * Every path must resume vm exactly once; on upload success that duty passes to editGift.
     */
    private suspend fun uploadScreenshot(item: GiftItem, bitmap: Bitmap?): String =
        suspendCoroutine { vm ->
            // 开始上传
            if (bitmap == null) {
                appendFailedId(item)
                vm.resume("userId:${item.userId},state:false")
                return@suspendCoroutine
            }
            val storagePath = BaseApplication.applicationInstance.cacheDir.toString() + "/ScreenPtr"
            val fileLocked = File(storagePath)
            if (!fileLocked.exists()) {
                fileLocked.mkdirs()
            }
            // Each file is named by the current millisecond, which keeps the items' files apart.
            val lockedFile =
                File(fileLocked.absolutePath, System.currentTimeMillis().toString() + ".png")

            val fos = FileOutputStream(lockedFile)
            try {
                //将图片压缩到流中
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                // The bitmap is recycled right after compression, so it must not be used after
                // this call.
                bitmap.recycle()
                fos.flush()
            } finally {
                fos.close()
            }

            // Uploads into the dated reset directory; the callback, not this function body,
            // completes the coroutine.
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(
                lockedFile.absolutePath, buildResetPath(),
                object : MediaUploader.UploadCallback {
                    override fun onSuccess(fileUrl: UploadResult) {
                        super.onSuccess(fileUrl)
                        editGift(vm, item, fileUrl)
                    }

                    override fun onFailure(error: String?) {
                        // 上传失败
                        appendFailedId(item)
                        vm.resume("userId:${item.userId},state:false")
                    }
                })
        }

    /**
     * The path argument carries the accumulated log text. It is written to a new file under
     * cacheDir/log, and that file is uploaded under a name built from user id, device name and
     * time.
     */
    private suspend fun uploadLog(path: String): String = suspendCoroutine { cont ->
        val logPath = BaseApplication.applicationInstance.cacheDir.toString() + "/log/custom_gift_" + DateUtils.currentMillis() + ".log"
        val targetLogFile = FileLogger.createFile(logPath, false)
        // If writing fails, nothing is uploaded and the result reports the failure.
        if (!FileLogger.appendLine(path, targetLogFile)) {
            cont.resume("upload_file_path failed")
            return@suspendCoroutine
        }

        BaseApplication.applicationInstance.orCreateSessionCache?.uploader?.uploadFromPath(
            targetLogFile.absolutePath,
            UploadConfig().withDirectory(buildResetPath())
                .withFileName(
                    AppUtils.getUserId() + "_" + AppUtils.getDeviceName() + "_" + DateUtils.currentMillis() + ".log"
                ),
            object : Uploader.UploadCallback() {
                override fun onComplete(result: UploadResult) {
                    // 上传成功
                    ToastUtils.log(null, "upload_file_path:" + result.url)
                    cont.resume("upload_file_path:" + result.url)
                }

                override fun onError(errorCode: Int, msg: String) {
                    cont.resume("upload_file_path upload failed")
                }
            })
    }

    fun startJob() {
        // Guards against overlapping runs, since giftItems, failedIds and dateKey are shared by
        // every run.
        if (loadingLiveData.value == true) return
        dateKey = DateUtils.formatDate(System.currentTimeMillis() / 1000, "MM_dd_HH_MM")
        failedIds.setLength(0)
        loadingLiveData.value = true

        giftItems.clear()
        // Entries with fewer than two comma-separated parts are dropped, for example an empty
        // entry after a trailing '|'.
        val records = rawRecords.split("|")
        for (item in records) {
            val chunk = item.split(",")
            if (chunk.size > 1) {
                GiftItem().apply {
                    giftId = chunk[0].toIntSafe()
                    userId = chunk[1].toIntSafe()
                }.let {
                    giftItems.add(it)
                }
            }
        }

        // Items are processed one after another: each suspend helper returns before the next
        // starts, with a 100 ms pause between items.
        flow<String> {
            val logInfo = StringBuilder()
            logInfo.append("\n\n-------------------\n\n")

            giftItems.forEach { item ->
                val avatar = if (item.userId == 0) "" else fetchAvatar(item.userId.toString())
                if (avatar.isEmpty()) {
                    // get avatar error
                    appendFailedId(item)
                    logInfo.append("get avatar error " + item.userId + "\n")
                    emit(logInfo.toString())
                    delay(100)
                    return@forEach
                }
                logInfo.append(item.userId.toString() + "|" + avatar + "\n")
                emit(logInfo.toString())

                // The avatar URL becomes the gift image that getUploadBitmap loads and frames.
                item.imageUrl = avatar
                val bitmap = getUploadBitmap(item)
                val result = uploadScreenshot(item, bitmap)
                logInfo.append(result)
                logInfo.append("\n\n")
                emit(logInfo.toString())

                delay(100)
            }

            logInfo.append("\n\n-------------------\n\n")
                .append("\n\n failed ids:\n").append(failedIds)
            val path = uploadLog(logInfo.toString())
            emit(path)
            // postValue is used because this block runs on the IO dispatcher.
            loadingLiveData.postValue(false)

        }.flowOn(Dispatchers.IO)
            .onStart {

            }
            .onCompletion {
            }
            .onEach { map ->
                resultLiveData.postValue(map)
            }
            .catch { e ->
                resultLiveData.postValue(e.message)
                // Loading is reset here as well, because the success path clears it only at the
                // end of the flow body.
                loadingLiveData.postValue(false)
            }
            .launchIn(viewModelScope)
    }
}
