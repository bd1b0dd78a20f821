/*
 * Shows a preview of a banner image whose URL is read from the "preview_resource" intent extra and
 * loaded into the layout's image view. The screen has no MVP view and no event handling. Only the
 * toolbar setup configures anything further.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle

import app.binding2.BannerApplyPreviewBinding
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

import imageloader.ImageLoader

class BannerPreViewActivity: ModelVBActivity<BannerApplyPreviewBinding, BaseModel, BasePresenter<*, *>>() {
    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing intent or extra gives the loader an empty string rather than null.
        val imgUrl = intent?.getStringExtra("preview_resource") ?: ""
        ImageLoader.with(this).load(imgUrl).into(viewBinding.imageBanner)
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        // The floating and broadcast overlays are turned off and the screen is tied to the chat
        // room before the toolbar is built.
        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitle(R.string.preview).build(this)
    }
}
