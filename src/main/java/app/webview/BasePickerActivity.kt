/*
 * Provides a fragment base class that opens the PictureSelector gallery from a PickerConfig and
 * hands the picked media back to subclasses. openPicker builds the selector chain and attaches a
 * UCrop crop engine and a Luban compress engine only when the config asks for them. Results arrive
 * through WeakResultCallback, which holds the fragment only weakly. It passes the raw LocalMedia
 * list to onMediaSelected and then a list of resolved file paths to onPathsSelected, in that
 * order. Subclasses override those two hooks, which do nothing by default.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import top.zibin.luban.Luban as CompressBuilder
import top.zibin.luban.OnNewCompressListener as ImageCompressListener
import app.image2.GlideImageEngine
import app.image2.ImageEngineProvider
import image.PictureSelectorConfig as PickerConfig
import app.image2.PictureStyles
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.baseui.BaseVBFragment
import com.yalantis.ucrop.UCrop
import java.io.File
import java.lang.ref.WeakReference

//公共选择器
abstract class BasePickerActivity<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>> : BaseVBFragment<VB, M, P>() {
    /**
     * Adapts Luban to the selector's compress engine. Each source is reported back through the
     * key-value listener, with the compressed file's absolute path on success and a null value on
     * error. Files under ignoreSize are left as they are by Luban's ignoreBy threshold.
     */
    private class CompressEngineImpl(private val configures: PickerConfig) : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            list: java.util.ArrayList<Uri>?,
            listener: OnKeyValueResultCallbackListener?
        ) {
            // When either the list or the context is null, it returns without calling the
            // listener, so the selector gets no compress results for that request.
            if (list == null) {
                return
            }
            if (context == null) {
                return
            }
            CompressBuilder
                .with(context)
                .load(list)
                .ignoreBy(configures.ignoreSize)
                .setCompressListener(object : ImageCompressListener {
                    override fun onStart() {

                    }

                    override fun onError(source: String?, e: Throwable?) {
                        listener?.onCallback(source, null)

                    }

                    override fun onSuccess(source: String?, file: File?) {
                        listener?.onCallback(source, file?.absolutePath)
                    }
                })
                .launch()
        }

    }

    /**
     * Holds the fragment in a WeakReference so a pending selector result does not keep it alive.
     * If the fragment has been collected by the time the result arrives, the result is dropped.
     */
    private class WeakResultCallback<T : BasePickerActivity<*, *, *>>(activity: T) :
        OnResultCallbackListener<LocalMedia> {
        private val activityRef: WeakReference<BasePickerActivity<*, *, *>> = WeakReference(activity)

        override fun onResult(localMedias: java.util.ArrayList<LocalMedia>?) {
            val activity = activityRef.let {
                (it as WeakReference<BasePickerActivity<*, *, *>>).get()
            }
            if (activity != null && localMedias != null) {
                // An empty selection is ignored, so neither hook runs for it.
                if (localMedias.size <= 0) {
                    return
                }
                // The raw media list is delivered before the paths are built, so an override of
                // onMediaSelected always runs first.
                activity.onMediaSelected(localMedias)
                val paths: MutableList<String> = ArrayList()
                for (localMedia in localMedias) {
                    // Uses the compressed or cropped output when present, otherwise realPath,
                    // falling back to path when realPath is null or empty.
                    paths.add(
                        if (localMedia.isCompressed && !TextUtils.isEmpty(localMedia.compressPath)) localMedia.compressPath
                        else if (localMedia.isCut && !TextUtils.isEmpty(localMedia.cutPath)) localMedia.cutPath
                        else if (TextUtils.isEmpty(localMedia.realPath)) localMedia.path else localMedia.realPath
                    )
                }
                activity.onPathsSelected(paths)
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * Selection is single when maxSelect is 1 or less and multiple otherwise. For example,
     * maxSelect 9 gives MULTIPLE with between 1 and 9 items, while maxSelect 1 gives SINGLE and
     * returns straight after the pick.
     */
    fun openPicker(configures: PickerConfig) {
        // GIFs, in either case spelling, are excluded from cropping, and mixed video and image
        // selection is turned off.
        PictureSelector
            .create(this)
            .openGallery(configures.chooseMode)
            .setSelectorUIStyle(PictureStyles().selectorStyle())
            .setImageSpanCount(4)
            .setImageEngine(ImageEngineProvider.getInstance())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.isGif())
            .isPreviewImage(configures.isPreviewImage())
            .setMaxSelectNum(configures.maxSelect)
            .setMinSelectNum(1)
            .isDisplayCamera(configures.isDisplayCamera())
            .setSelectionMode(if (configures.maxSelect > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isWithSelectVideoImage(false)
            .isDirectReturnSingle(true)
            .apply {
                if (configures.isCrop()) {
                    // Captures the outer fragment, because inside apply this refers to the
                    // selector model.
                    val activity = this@BasePickerActivity
                    // Forwards the selector's fragment, source and destination URIs, data source
                    // list and request code to showCropper, which launches UCrop.
                    setCropEngine { fragment, uri, destinationUri, dataSource, requestCode ->
                        showCropper(
                            configures, activity, fragment,
                            uri, destinationUri, dataSource, requestCode
                        )
                    }
                }
                if (configures.isCompress()) {
                    // A new compress engine is created on each call and keeps this config for its
                    // ignore size.
                    setCompressEngine(CompressEngineImpl(configures))
                }
            }
            .forResult(WeakResultCallback(this))
    }

    /**
     * Crops to a fixed aspect ratio of cropWidth:cropHeight and caps the output at those same
     * pixel sizes. For example, 600 and 400 give a 3:2 frame no larger than 600x400. UCrop is
     * started from the given fragment with the given request code, so its result goes back to that
     * fragment.
     */
    private fun showCropper(
        configures: PickerConfig,
        activity: BasePickerActivity<*, *, *>,
        fragment: Fragment, uri: Uri, destinationUri: Uri,
        dataSource: ArrayList<String>, requestCode: Int
    ) {
        UCrop.of(uri, destinationUri, dataSource).apply {
            withAspectRatio(configures.cropWidth.toFloat(), configures.cropHeight.toFloat())
            setImageEngine(GlideImageEngine.getInstance())
            withMaxResultSize(configures.cropWidth, configures.cropHeight)
            withOptions(PictureStyles().cropOptions())
        }.start(activity.requireContext(), fragment, requestCode)
    }

    /**
     * Override hook that receives the non-empty list of picked media, before onPathsSelected runs.
     */
    open fun onMediaSelected(result: MutableList<LocalMedia>) {

    }

    /**
     * Override hook that receives one path per picked item, in the same order as the media list.
     */
    open fun onPathsSelected(result: MutableList<String>) {

    }
}
