/*
 * Previews a chat bubble image on two sample bubbles inside a centered dialog. initContent
 * inflates the layout, keeps both bubble views and makes the confirm button dismiss the dialog.
 * showBubblePreview shows the dialog, then loads the URL as a bitmap through the image loader with
 * a placeholder option. When the bitmap arrives, it becomes a nine-patch drawable that serves as
 * the background of both bubbles.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import image.ImageLoader2
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import imageloader.ImageLoader
import ninepatch.NinePatchUtils

class PropBubblesPreviewDialog constructor(context: Context) :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
    /**
     * Both bubble views are looked up in initContent and stay null until it runs; the image
     * callback writes to them later, and a null view is simply skipped.
     */
    private var bubble1View: View? = null
    private var bubble2View: View? = null

    override fun initContent() {
        LayoutInflater.from(context).inflate(R.layout.view_prop_mall_bubble_preview, contentContainer)?.apply {
            bubble1View = findViewById(R.id.bubble1)
            bubble2View = findViewById(R.id.bubble2)
            findViewById<View?>(R.id.confirm)?.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.apply {
            cyclic = false
            dialogGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }

    override fun initListeners() {

    }

    private fun onConfirmClick(view: View){
        this.dismiss()
    }

    fun showBubblePreview(bubbleUrl: String){
        // The bitmap load runs after the dialog is already visible, so the backgrounds change
        // whenever the callback fires, possibly a moment later.
        super.show()
        ImageLoader.with(context)
            .asBitmap()
            .load(bubbleUrl)
            .apply(ImageLoader2.placeholderOptions(R.drawable.chat_room_bubble_v0))
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    imageTransition: ImageTransition<in Bitmap>?
                ) {
                    // Any exception while building the nine-patch yields null, and then neither
                    // bubble background is changed.
                    val patchDrawable = try {
                        NinePatchUtils.createNinePatchDrawable(BaseApplication.applicationInstance, resource, "")
                    } catch (ignore: Exception) {
                        null
                    }
                    // Each view gets its own drawable instance built from the same constant state,
                    // so bounds and callbacks stay separate.
                    patchDrawable?.let { drawable ->
                        bubble1View?.background = drawable
                        bubble2View?.background = drawable.constantState?.newDrawable() ?: drawable
                    }
                }

                // Left empty, so clearing the load does not reset backgrounds that were already
                // set.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    override fun createView(): BaseView<*>? {
        return null
    }
}
