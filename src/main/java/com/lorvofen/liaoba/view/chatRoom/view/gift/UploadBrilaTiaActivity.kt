/*
 * Screen for picking one video and submitting it as a gift. The picker allows videos only and does
 * not compress them. onMediaResult passes the first pick to the view model, whose mediaData drives
 * showMedia, the only place the media field changes. Submit sends the preview container and the
 * chosen media to startImageUpload. messageData fills the tip text, and a true successData sets
 * RESULT_OK and closes the screen.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.Context
import android.content.Intent
import android.view.View
import app.binding2.ChatRoomUploadGiftBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import gift.UploadBrilaTiaViewModel
import image.PictureSelectorConfig

/**
 * Uploads a custom gift: the user picks one video, sees its cover and submits it; the view model
 * uploads the framed avatar and the video and submits the gift.
 */
class UploadBrilaTiaActivity : ModelMVVMPictureSelectorActivity<ChatRoomUploadGiftBinding, UploadBrilaTiaViewModel>() {
    private var media: MediaBean? = null

    override fun createConfigures(): PictureSelectorConfig =
        PictureSelectorConfig().setChooseMode(SelectMimeType.ofVideo()).setCompress(false)

    override fun onInit() {
        binding.backButton.setOnClickListener { finish() }
        binding.cancelButton.setOnClickListener { finish() }
        binding.addImage.setOnClickListener { openGallery2() }
        // The frame opens the gallery only while nothing is chosen; once a video is shown, a tap
        // on it does nothing.
        binding.uploadFrame.setOnClickListener { if (media == null) openGallery2() }
        binding.closeImage.setOnClickListener { showMedia(null) }
        binding.submitButton.setOnClickListener { media?.let { viewModel.startImageUpload(binding.previewContainer, it) } }
        // Starts empty: preview and close hidden, add button shown, submit disabled.
        showMedia(null)
    }

    override fun createObserver() {
        viewModel.mediaData.observe(this) { showMedia(it) }
        viewModel.messageData.observe(this) { binding.tipText.text = it }
        viewModel.successData.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // Only the first picked item is used; an empty result changes nothing.
        if (result.isNotEmpty()) viewModel.handleMedia(result[0])
    }

    private fun showMedia(bean: MediaBean?) {
        media = bean
        val shown = if (bean == null) View.GONE else View.VISIBLE
        binding.previewContainer.visibility = shown
        binding.closeImage.visibility = shown
        binding.addImage.visibility = if (bean == null) View.VISIBLE else View.GONE
        binding.submitButton.isEnabled = bean != null
        // The cover falls back to the media path when videoThumbnail is an empty string.
        if (bean != null) Glide.with(this).load(bean.videoThumbnail.ifEmpty { bean.path }).into(binding.coverImage)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UploadBrilaTiaActivity::class.java))
        }
    }
}
