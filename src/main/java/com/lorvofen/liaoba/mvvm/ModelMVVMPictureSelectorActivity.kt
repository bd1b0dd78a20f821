/*
 * Adds image and video picking to the MVVM activity through PictureSelector. openGalleryWith turns
 * a PictureSelectorConfig into selector options, attaching a UCrop crop engine and a Luban
 * compress engine only when the configuration asks for them; openCamera2 takes one photo and
 * always compresses it. Both deliver to ResultCallback, which holds the activity weakly and
 * reports through three overridable hooks: one final path for the first item, the full media list,
 * and one path per item. On destroy, upload listeners on the application's session cache are
 * detached.
 */
package com.lorvofen.liaoba.mvvm

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.yalantis.ucrop.UCrop
import app.image2.GlideImageEngine
import app.image2.ImageEngineProvider
import image.PictureSelectorConfig as PictureSelectConfig
import app.image2.PictureStyles
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import toast.ToastUtils
import java.io.File
import java.lang.ref.WeakReference

abstract class ModelMVVMPictureSelectorActivity<V: ViewDataBinding, VM: BaseViewModel>:
    ModelMVVMActivity<V, VM>() {
    /**
     * Subclasses change gallery behaviour by overriding createConfigures.
     */
    fun openGallery2() {
        val configures = createConfigures()
        openGalleryWith(configures)
    }

    fun openGalleryWith(configures: PictureSelectConfig) {
        // A true result from checkStorage returns before any picker opens.
        if (FileUtils2.checkStorage(this)) {
            return
        }

        // Single selection is used when maxSelect is 1 or less, multiple otherwise; e.g. maxSelect
        // 9 allows one to nine items. GIFs skip cropping, and mixing videos with images is off.
        val selector = PictureSelector.create(this)
            .openGallery(configures.chooseMode)
            .setSelectorUIStyle(PictureStyles().selectorStyle())
            .setImageSpanCount(4)
            .setImageEngine(ImageEngineProvider.getInstance())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.isGif)
            .isPreviewImage(configures.isPreviewImage)
            .setMaxSelectNum(configures.maxSelect)
            .setMinSelectNum(1)
            .isDisplayCamera(configures.isDisplayCamera)
            .setSelectionMode(if (configures.maxSelect > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isWithSelectVideoImage(false)
            .isDirectReturnSingle(true)
        // The lambda forwards the library's crop arguments to startCrop along with the captured
        // configures.
        if (configures.isCrop) {
            selector.setCropEngine { fragment, sourceUri, destinationUri, dataSource, requestCode ->
                startCrop(configures, fragment, sourceUri, destinationUri, dataSource, requestCode)
            }
        }
        if (configures.isCompress) {
            selector.setCompressEngine(ConfiguredCompressEngine(configures))
        }
        // Zero or negative limits leave the library's video duration settings untouched.
        if (configures.maxVideoSeconds > 0) {
            selector.setFilterVideoMaxSecond(configures.maxVideoSeconds)
        }
        if (configures.recordVideoSeconds > 0) {
            selector.setRecordVideoMaxSecond(configures.recordVideoSeconds)
        }
        // Each request gets a new ResultCallback holding only a weak reference, so the callback
        // itself does not keep the activity reachable.
        selector.forResult(ResultCallback(this))
    }

    fun openCamera2() {
        // Camera capture is image-only and compressed with a fixed threshold of 100, independent
        // of any PictureSelectorConfig.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CameraCompressEngine())
            .forResult(ResultCallback(this))
    }

    /**
     * The default returns PictureSelectorConfig with its own default values.
     */
    open fun createConfigures(): PictureSelectConfig {
        return PictureSelectConfig()
    }

    /**
     * Subclasses override whichever result shape they need; for one result the hooks run as cut
     * path, then media, then paths.
     */
    open fun onPathsResult(result: List<String>) {}
    open fun onMediaResult(result: List<LocalMedia>) {}
    open fun onCutPathResult(path: String) {}

     @SuppressLint("SuspiciousIndentation")
     private fun startCrop(configures: PictureSelectConfig, fragment: Fragment, sourceUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
         val cropOptions = PictureStyles().cropOptions()
         val uCrop = UCrop.of(sourceUri, destinationUri, dataSource)
         // cropWidth and cropHeight set both the crop ratio and the maximum result size, e.g.
         // 800 and 600 give a 4:3 crop no larger than 800x600.
         uCrop.withAspectRatio(configures.cropWidth.toFloat(), configures.cropHeight.toFloat())
         uCrop.setImageEngine(GlideImageEngine.getInstance())
         uCrop.withMaxResultSize(configures.cropWidth, configures.cropHeight)
         uCrop.withOptions(cropOptions)
         // Starting from the selector's fragment with its requestCode lets the library receive the
         // crop result.
         uCrop.start(this, fragment, requestCode)
     }

    private class ConfiguredCompressEngine(private val configures: PictureSelectConfig) :
        CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri?>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // A null source or context returns without calling the listener.
            source ?: return
            context ?: return
            // ignoreBy sets Luban's size threshold in KB; files below it are left uncompressed.
            Luban.with(context).load(source).ignoreBy(configures.ignoreSize)
                .setCompressListener(ConfiguredCompressCallback(call)).launch()
        }

        private class ConfiguredCompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
            OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String?, file: File?) {
                listener?.onCallback(source, file?.absolutePath)
            }

            /**
             * Failure reports the source with a null path, so the selector still gets a callback
             * for that file.
             */
            override fun onError(source: String?, e: Throwable?) {
                listener?.onCallback(source, null)
            }
        }
    }

    /**
     * Same flow as ConfiguredCompressEngine, but the threshold is fixed at 100.
     */
    private class CameraCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri?>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            source ?: return
            context ?: return
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(CameraCompressCallback(call)).launch()
        }

        private class CameraCompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
            OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String?, file: File?) {
                listener?.onCallback(source, file?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                listener?.onCallback(source, null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are detached only when application, session cache and uploader are all
        // non-null.
        val app = BaseApplication.applicationInstance
        if (null != app) {
            val sessionCache = app.peekSessionCache
            if (null != sessionCache) {
                val uploader = sessionCache.uploader
                if (null != uploader) {
                    uploader.detachListeners()
                }
            }
        }
    }

    private class ResultCallback<T : ModelMVVMPictureSelectorActivity<*, *>>(activity: T) :
        OnResultCallbackListener<LocalMedia> {
        private var activityRef: WeakReference<T>

        init {
            activityRef = WeakReference(activity)
        }

        override fun onResult(result: ArrayList<LocalMedia>?) {
            val activity: T = activityRef.get() ?: return
            // Results arriving after the activity was collected, is finishing or destroyed are
            // dropped, as are null and empty lists, so no hook runs.
            if (activity.isFinishing || activity.isDestroyed || result == null) {
                return
            }
            if (result.isEmpty()) {
                return
            }

            // Only the first item decides the single cut path; other items reach the activity only
            // through onMediaResult and onPathsResult.
            val media: LocalMedia = result[0]

            var cutPath: String? = null

            // Cut-only items give cutPath, any compressed item gives compressPath, e.g. cut and
            // compressed yields compressPath, and otherwise realPath is used, falling back to path
            // when realPath is empty.
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                cutPath = media.cutPath
            } else if (media.isCompressed || (media.isCut && media.isCompressed)) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                cutPath = media.compressPath
            } else {
                // 原图地址
                cutPath = if ((TextUtils.isEmpty(media.realPath))) {
                    media.path
                } else {
                    media.realPath
                }
            }
            ToastUtils.log("picture_selector", cutPath)
            // A null or empty path skips onCutPathResult; the ?: fallback only satisfies the
            // non-null parameter.
            if (!TextUtils.isEmpty(cutPath)) {
                activity.onCutPathResult(cutPath ?: "")
            }

            activity.onMediaResult(result)
            val paths = ArrayList<String>()
            for (newMedia in result) {
                // Per-item paths ignore crop and compression output and take realPath, or path
                // when realPath is empty.
                val seedPath =
                    if ((TextUtils.isEmpty(newMedia.realPath))) newMedia.path else newMedia.realPath
                paths.add(seedPath)
            }
            activity.onPathsResult(paths)
        }

        override fun onCancel() {}
    }
}
