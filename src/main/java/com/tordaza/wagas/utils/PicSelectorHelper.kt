/*
 * Configures and launches the picture selector for a fragment, then forwards a non-empty result to
 * the listener set with setCallback. openSelector builds the selector from the
 * PictureSelectorConfig, adds a UCrop cropper when isCrop and a Luban compressor when isCompress,
 * and registers a result listener. attach ties the stored callback to the fragment's lifecycle, so
 * a destroyed fragment receives nothing. The callback is the only state these calls share, so
 * setCallback must run before a result arrives.
 */
package com.tordaza.wagas.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image2.GlideImageEngine
import app.image2.ImageEngineProvider
import app.image2.PictureStyles
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import image.PictureSelectorConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Opens the picture selector from a fragment with a PictureSelectorConfig and hands the picked
 * media to the callback; attach() drops the callback when the fragment is destroyed.
 */
class PicSelectorHelper(context: Context) {
    /**
     * Only the application context is kept, and the compressor uses it, so the helper holds on to
     * no screen.
     */
    private val appContext = context.applicationContext
    private var callback: OnResultListener? = null

    interface OnResultListener {
        /**
         * The empty default body lets implementers skip this method; Callback routes it to
         * onResult, which takes a read-only List.
         */
        fun onPictureSelectorImagesResult(result: MutableList<LocalMedia>) {}
    }

    interface Callback : OnResultListener {
        fun onResult(result: List<LocalMedia>)

        override fun onPictureSelectorImagesResult(result: MutableList<LocalMedia>) = onResult(result)
    }

    fun setCallback(callback: OnResultListener?) {
        this.callback = callback
    }

    /**
     * Only the callback is cleared: the helper can still open the selector, but any result that
     * arrives after onDestroy is dropped.
     */
    fun attach(fragment: Fragment) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback = null
            }
        })
    }

    fun openSelector(fragment: Fragment, config: PictureSelectorConfig) {
        // Multiple selection is chosen only when maxSelect is above 1, so maxSelect 3 gives
        // MULTIPLE while 1 or 0 gives SINGLE. At least one item must be picked, and in single mode
        // the pick returns at once.
        val model = PictureSelector.create(fragment)
            .openGallery(config.chooseMode)
            .setSelectorUIStyle(PictureStyles().selectorStyle())
            .setImageSpanCount(4)
            .setImageEngine(ImageEngineProvider.getInstance())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(config.isGif)
            .isPreviewImage(config.isPreviewImage)
            .setMaxSelectNum(config.maxSelect)
            .setMinSelectNum(1)
            .isDisplayCamera(config.isDisplayCamera)
            .setSelectionMode(if (config.maxSelect > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
        if (config.isCrop) {
            model.setCropEngine { f, src, dest, data, requestCode ->
                UCrop.of(src, dest, data).apply {
                    // The ratio and the maximum output size use the same pair, so cropWidth 400
                    // and cropHeight 300 give a 4:3 crop of at most 400×300 pixels.
                    withAspectRatio(config.cropWidth.toFloat(), config.cropHeight.toFloat())
                    withMaxResultSize(config.cropWidth, config.cropHeight)
                    setImageEngine(GlideImageEngine.getInstance())
                    withOptions(PictureStyles().cropOptions())
                }.start(f.requireContext(), f, requestCode)
            }
        }
        if (config.isCompress) {
            // Each outcome is reported back through listener: success passes the compressed file's
            // path and an error passes null, so the selector gets an answer for the file either
            // way.
            model.setCompressEngine(CompressFileEngine { _, source, listener ->
                Luban.with(appContext).load(source).ignoreBy(config.ignoreSize)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String?, file: File?) {
                            listener?.onCallback(source, file?.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            listener?.onCallback(source, null)
                        }
                    }).launch()
            })
        }
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result is dropped, so the listener only ever sees at least one
                // item; cancelling does nothing.
                if (!result.isNullOrEmpty()) callback?.onPictureSelectorImagesResult(result)
            }

            override fun onCancel() {}
        })
    }
}
