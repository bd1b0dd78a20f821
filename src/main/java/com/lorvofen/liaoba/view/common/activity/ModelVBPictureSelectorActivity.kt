package com.lorvofen.liaoba.view.common.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.image2.GlideImageEngine
import app.image2.ImageEngineProvider
import image.PictureSelectorConfig
import app.image2.PictureStyles
import toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * ViewBinding variant of the picture-selector base; subclasses receive results through
 * onPathSelected, onMediaResult and onPathsSelected, called in that order.
 */
abstract class ModelVBPictureSelectorActivity<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>?> :
  ModelVBActivity<VB, M, P>() {
  /**
   * Holds the activity weakly so a pending selector result does not leak it
   */
  private class ResultCallback<T : ModelVBPictureSelectorActivity<*, *, *>>(activity: T) :
    OnResultCallbackListener<LocalMedia> {
    private val activityRef = WeakReference(activity)
    override fun onResult(result: ArrayList<LocalMedia>?) {
      val activity = activityRef.get()
      // A result arriving after the activity is finishing, destroyed or collected is dropped, as
      // is a null list.
      if (null == activity || activity.isFinishing || activity.isDestroyed || null == result) {
        return
      }
      if (result.size <= 0) {
        return
      }

      //这里取第一个数据
      val media = result[0]

      // Only the first item is reduced to a single path: a crop-only item gives cutPath, any
      // compressed item gives compressPath, otherwise realPath falling back to path.
      val path = if (media.isCut && !media.isCompressed) {
        // 裁剪过
        media.cutPath
      } else if (media.isCompressed || media.isCut && media.isCompressed) {
        // 压缩过,或者裁剪同时压缩过
        media.compressPath
      } else {
        // 原图
        if (!TextUtils.isEmpty(media.realPath)) media.realPath else media.path
      }

      ToastUtils.log("picture_selector",path)
      // Skipped when the chosen path is empty, so subclasses never receive an empty single path.
      if (!TextUtils.isEmpty(path)) {
        activity.onPathSelected(path)
      }

      activity.onMediaResult(result)

      // Unlike the single path, this list holds every item's original realPath or path, never the
      // cut or compressed file.
      val paths = ArrayList<String>()
      for (item in result) {
        paths.add(if (!TextUtils.isEmpty(item.realPath)) item.realPath else item.path)
      }
      activity.onPathsSelected(paths)
    }

    override fun onCancel() {}

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  open fun onPathSelected(path: String) {}

  open fun onPathsSelected(result:List<String>){}


  open fun onMediaResult(result: List<LocalMedia>){}

  override fun onDestroy() {
    super.onDestroy()
    // Detaches the uploader's listeners only when a session cache already exists.
    BaseApplication.applicationInstance?.run {
      peekSessionCache()?.uploader?.detachListeners()
    }
  }

  /**
   * Override to change what openDefaultPictureSelector uses; a fresh config is built on every
   * call.
   */
  open fun createConfigures():PictureSelectorConfig{
    return PictureSelectorConfig()
   }

  fun openDefaultPictureSelector(){
    openPictureSelector(createConfigures())
  }

  fun openPictureSelector(config: PictureSelectorConfig) {

    FileUtils2.run {
      // When FileUtils2 reports the screen blocked, no selector is opened and no callback ever
      // fires.
      if (isBlocked(this@ModelVBPictureSelectorActivity)) {
        return
      }
    }
    // At least one item must be picked; maxSelect of 1 or less gives single mode, and GIFs bypass
    // cropping.
    val model: PictureSelectionModel = PictureSelector.create(this).openGallery(config.chooseMode)
      .setSelectorUIStyle(PictureStyles().selectorStyle())
      .setImageSpanCount(4)
      .setImageEngine(ImageEngineProvider.getInstance()).setSkipCropMimeType(
        "image/gif", "image/GIF"
      ).isGif(config.isGif).isPreviewImage(
        config.isPreviewImage
      ).setMaxSelectNum(config.maxSelect).setMinSelectNum(1)
      .isDisplayCamera(config.isDisplayCamera)
      .setSelectionMode(if (config.maxSelect > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
      .isWithSelectVideoImage(false).isDirectReturnSingle(true)
    if (config.isCrop) model.setCropEngine(object : CropFileEngine {
      override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
      ) {

        cropImage(
          config,
          this@ModelVBPictureSelectorActivity,
          fragment,
          srcUri,
          destinationUri,
          dataSource,
          requestCode
        )
      }

    })
    if (config.isCompress) model.setCompressEngine(CompressEngine(config))
    model.forResult(ResultCallback(this));
  }

  private fun cropImage(
    configs: PictureSelectorConfig,
    activity: ModelVBPictureSelectorActivity<*, *, *>,
    fragment: Fragment,
    srcUri: Uri?,
    destinationUri: Uri?,
    dataSource: ArrayList<String>?,
    requestCode: Int
  ) {
    // Throws if the selector passes a null source or destination.
    val cropOptions = UCrop.of(srcUri!!, destinationUri!!, dataSource)
    // Ratio and size cap share cropWidth and cropHeight, e.g. 300 by 400 gives a 3:4 crop no
    // larger than 300x400.
    cropOptions.withAspectRatio(configs.cropWidth.toFloat(), configs.cropHeight.toFloat())
    cropOptions.setImageEngine(GlideImageEngine.instance)
    cropOptions.withMaxResultSize(
      configs.cropWidth,
      configs.cropHeight
    )
    cropOptions.withOptions(PictureStyles().cropOptions())
    // 跳转裁剪页面
    cropOptions.start(activity, fragment, requestCode)

  }

  private class CompressEngine(val configures: PictureSelectorConfig) : CompressFileEngine {

    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, listener: OnKeyValueResultCallbackListener?) {
      // With no source list or no context, compression is never started.
      if (source == null) {
        return
      }
      context?.run {
        // Files under configures.ignoreSize are passed through uncompressed.
        Luban.with(this).load(source).ignoreBy(configures.ignoreSize).setCompressListener(CompressCallback(listener)).launch();
      }

    }

    class CompressCallback(val listener: OnKeyValueResultCallbackListener?) :
      OnNewCompressListener {
      override fun onError(source: String?, e: Throwable?) {
        // A failure reports a null path for that source rather than aborting the batch.
        listener?.onCallback(source, null)
      }

      override fun onSuccess(source: String?, compressFile: File?) {
        listener?.onCallback(source, compressFile?.absolutePath)
      }

      override fun onStart() {
      }

    }

  }

}
