/*
 * Composes a framed avatar image and uploads it, then uploads a chosen video, then submits both
 * URLs to the gift API. handleMedia turns a picked LocalMedia into a MediaBean for the UI.
 * startImageUpload starts the chain that runs uploadImage, then startVideoUpload, then submitGift.
 * Each step starts the next only from its success callback. The loading flag is set once at the
 * start and cleared on each failure path and on final success. Results reach the UI through
 * successData, messageData or the base class error action.
 */
package gift

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.api.GiftApi
import app.image2.MediaBeanConverter
import imageloader.ImageLoader
import app.livedata.MutableVersionedLiveData
import app.media.MediaTransfer
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import upload.UploadResult
import app.upload.MediaUploader
import app.util.ToastHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadBrilaTiaViewModel : BaseViewModel() {

    /**
     * Receives the converted bean from handleMedia; nothing is posted when conversion fails.
     */
    val mediaData = MutableVersionedLiveData<MediaBean>()
    /**
     * Posted true only after the final gift submission succeeds.
     */
    val successData = MutableVersionedLiveData<Boolean>()
    /**
     * Receives the server message only for error code 1009; other errors go to the base error
     * action.
     */
    val messageData = MutableVersionedLiveData<String>()

    //加载边框资源图片
    private fun loadFrameBitmap(resId: Int): Bitmap? {
        // Any failure to open or decode the resource is swallowed and leaves this null; use closes
        // the stream either way.
        var bitmap: Bitmap? = null
        try {
            val context = BaseApplication.applicationInstance
            val stream: InputStream = context.resources.openRawResource(resId)
            val options: BitmapFactory.Options?
            options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            options.inPurgeable = true
            options.inInputShareable = true
            bitmap = stream.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (exc: Exception) {
        }
        return bitmap
    }


    //获取上传原始bitmap，如果出现错误，返回null,注意放子线程调用
    private suspend fun getUploadBitmap(): Bitmap? {
        try {
            // Works on a copy of the decoded frame; if the frame cannot be loaded, the whole
            // composition returns null.
            val baseBitmap = loadFrameBitmap(R.drawable.chat_room_ic_custom_gift_frame_xxx)?.let {
                //新对象
                Bitmap.createBitmap(it)
            } ?: return null
            val retBitmap: Bitmap
            //开始绘制

            //生成256 * 256 空白 bitmap
            retBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(retBitmap)

            val paint = Paint()

            //背景图片绘制
            val srcBitmap = loadBitmapAsync() ?: return null
            //计算内切人像空间
            val covered = (retBitmap.width * 0.0853f + 0.5f).toInt()
            val portraitDst = Rect()
            portraitDst.left = covered
            portraitDst.top = covered
            portraitDst.right = retBitmap.width - covered
            portraitDst.bottom = retBitmap.height - covered

            // A null source rect scales the whole avatar into portraitDst, whatever its original
            // size.
            canvas.drawBitmap(srcBitmap, null, portraitDst, paint)

            //前景边框图绘制
            canvas.drawBitmap(baseBitmap, null, Rect(0, 0, 256, 256), paint)
            return retBitmap
        } catch (exc: Exception) {
            // uploadImage treats null as failure, clears loading and shows a toast.
            return null
        }
    }

    //使用 Glide 异步加载图片
    private suspend fun loadBitmapAsync(): Bitmap? {
        // The continuation is resumed by BitmapTarget from Glide's ready or failed callback.
        return suspendCoroutine {
            ImageLoader.with(BaseApplication.applicationInstance).asBitmap()
                .load(ImageUrls.getFullUrl(ResourceUtils.getUserAvatar()))
                .into(BitmapTarget(it))
        }
    }

    private fun submitGift(
        imageUrl: String,
        videoUrl: String,
        videoTime: Int,
        fileSize: Int,
    ) {

        // Ends the chain: clears loading and signals success.
        val acceptHttpResult: (Any) -> Unit = {
            Log.d("BrilaTiaTag", "最终上传成功")
            isLoading(false)
            successData.postValue(true)
        }

        val tempDisposable = subscribeHttpResult(
            GiftApi.submitCelebrityGift(
                imageUrl,
                videoUrl,
                videoTime,
                fileSize
            ),
            acceptHttpResult,
            {
                isLoading(false)
                // Code 1009 is surfaced as a plain message rather than as a general error.
                if (it.code == 1009) {
                    messageData.postValue(it.msg)
                } else {
                    getOnErrorAction().postValue(it.msg)
                }
            })
        // Registered with the view model's composite disposable so the request is tied to its
        // lifetime.
        addDisposable(tempDisposable, getCompositeDisposable())
    }

    private fun startVideoUpload(
        bean: MediaBean,
        url: String,
    ) {
        // Builds a per-user object key of the form date folders + user id + "/" + current millis +
        // "_custom_gift_video.mp4", so repeated uploads get distinct names.
        val videoName = DateUtils.formatNow("yyyy/MM/dd/") + ResourceUtils.getUserId() + "/" +
                DateUtils.currentMillis() + "_custom_gift_video.mp4"
        val disposable = MediaTransfer.uploadAuto(
            bean.path,
            "user/custom_gift/video/", false, videoName
        )
            .subscribe({ uploadSource ->
                Log.d("BrilaTiaTag", "上传参数：图片url:$url")
                Log.d("BrilaTiaTag", "上传参数：视频url:${uploadSource.url}")
                Log.d(
                    "BrilaTiaTag",
                    "上传参数：视频时长，秒=${bean.videoDuration.toInt()}"
                )
                Log.d("BrilaTiaTag", "上传参数：视频大小，b=${bean.size.toInt()}")
                // The video URL gets "?is_custom_video=1" appended, and the duration and size are
                // truncated to Int before submission.
                submitGift(
                    url,
                    uploadSource.url + "?is_custom_video=1",
                    bean.videoDuration.toInt(),
                    bean.size.toInt()
                )
            }, {
                // A video upload failure clears loading and posts a localized retry message.
                isLoading(false)
                getOnErrorAction()
                    .postValue(ResourceUtils.getString(R.string.upload_failed_and_retry))
            })

        addDisposable(disposable, getCompositeDisposable())
    }


    /**
     * Bridges Glide's callbacks to the suspended coroutine in loadBitmapAsync, turning a load
     * failure into a null result.
     */
    private class BitmapTarget(private val cont: Continuation<Bitmap?>) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            cont.resume(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            cont.resume(null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    companion object

    // region 实现

    private fun uploadImage(imageArea: View, mediaBean: MediaBean) {
        // This result is nullable; when it is null the safe call below skips the image upload.
        val uploader = BaseApplication.applicationInstance.orCreateSessionCache
        // Composition, PNG encoding and file writing run on the Default dispatcher, off the main
        // thread.
        viewModelScope.launch(Dispatchers.Default) {
            val uploadBitmap = getUploadBitmap() ?: kotlin.run {
                isLoading(false)
                ToastHelper.showMessage("upload image failure")
                return@launch
            }

            uploadBitmap.let {
                val filePath = BaseApplication.applicationInstance.cacheDir.toString()
                val fileDir = File("$filePath/ScreenPtr")
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                // The file name is the current millis, kept under cacheDir/ScreenPtr.
                val imageFile = File(fileDir.absolutePath, "${System.currentTimeMillis()}.png")
                val fos = FileOutputStream(imageFile)
                try {
                    // PNG is lossless, so the quality argument has no effect. The bitmap is
                    // recycled right after encoding and must not be used afterwards.
                    it.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    it.recycle()
                    fos.flush()
                } catch (exc: Exception) {
                    isLoading(false)
                    ToastHelper.showMessage("upload image failure")
                    return@launch
                } finally {
                    // The stream is closed on both the success and the failure path.
                    fos.close()
                }
                uploader?.uploadImage(
                    imageFile.absolutePath,
                    "user/custom_gift/image/",
                    object : MediaUploader.UploadCallback {
                        override fun onSuccess(uploadSource: UploadResult) {
                            super.onSuccess(uploadSource)
                            Log.d("BrilaTiaTag", "上传图片成功,url= ${uploadSource.url}")
                            //下一步上传视频
                            startVideoUpload(
                                mediaBean,
                                uploadSource.url
                            )
                        }

                        // An image upload failure stops the chain here and clears loading.
                        override fun onFailure(errorMsg: String?) {
                            isLoading(false)
                            showToast("upload image failure,$errorMsg")
                        }
                    })
            }
        }
    }

    //endregion
    fun handleMedia(media: LocalMedia) {
        // 在子线程转换媒体数据
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val mediaBean = MediaBeanConverter.convert(media)
                // postValue is needed because this runs on a background dispatcher.
                mediaData.postValue(mediaBean)
            } catch (exc: Exception) {
                // A conversion failure is only printed, so observers of mediaData see no update.
                exc.printStackTrace()
            }
        }
    }

    fun startImageUpload(imageArea: View, mediaBean: MediaBean) {
        // Loading is shown before the chain starts; each terminal callback in the chain clears it.
        isLoading(true)
        uploadImage(imageArea, mediaBean)
    }
}
