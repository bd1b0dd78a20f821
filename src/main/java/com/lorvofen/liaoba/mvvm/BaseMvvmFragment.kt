/*
 * Gallery picks go through a PicSelectorHelper, created on the first selectMedia call with this
 * fragment as its callback. Camera shots go straight through PictureSelector. Both paths end in
 * onResult, which subclasses override to receive the media; by default it does nothing.
 */
package com.lorvofen.liaoba.mvvm

import androidx.viewbinding.ViewBinding
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tordaza.wagas.utils.PicSelectorHelper
import image.PictureSelectorConfig

/** MVVM fragment that can pick media from the gallery or the camera; picks arrive in onResult. */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseMvvmFragment2<VB, VM>(), PicSelectorHelper.OnResultListener {

    /**
     * Created once and reused. requireContext throws if the fragment is not attached, so the first
     * selectMedia call must come while it is attached.
     */
    private val picker by lazy {
        PicSelectorHelper(requireContext()).also {
            it.setCallback(this)
            it.attach(this)
        }
    }

    fun selectMedia(config: PictureSelectorConfig) = picker.openSelector(this, config)

    fun startCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result, like a cancel, leads to no onResult call.
                    if (!result.isNullOrEmpty()) this@BaseMvvmFragment.onResult(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * The helper's result takes the same route as the camera result.
     */
    override fun onPictureSelectorImagesResult(result: MutableList<LocalMedia>) = onResult(result)

    open fun onResult(list: MutableList<LocalMedia>) {}
}
