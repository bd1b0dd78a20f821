/*
 * Lets the user build a BD review for a bound user: three lines of the user's former-platform
 * details, up to three images, and one video of at most 30 seconds. The images sit in a horizontal
 * list whose footer acts as the add tile, and the video is held in the view model's media
 * LiveData. The shared mediaType field records which picker was opened, so onMediaResult can route
 * the results. Submit is enabled only with at least one image and a video. It opens
 * BindInfoDialog, whose callback sets the source fields and then calls submitPictures. A success
 * code sets RESULT_OK and finishes the screen.
 */
package com.tordaza.wagas.features.bd.ui

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindInfoDialog
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.formatDate
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import com.tordaza.wagas.features.bd.ui.adapter.BdImageSelectAdapter
import app.binding2.ItemImageSelectBinding
import app.binding2.ReviewSubmitBinding
import imageloader.ImageLoader
import app.image2.MediaBeanConverter
import app.image2.MediaPicker
import statusbar.StatusBarUtils
import toast.ToastUtils
import bd.review.BdReviewSubViewModel
/**
 * BD 审核编辑页
 */
class BdReviewSubActivity :
    ModelMVVMPictureSelectorActivity<ReviewSubmitBinding, BdReviewSubViewModel>() {
    /**
     * Holds image paths, and its footer, when present, is the add tile. addAddButton, launchPicker
     * and onMediaResult each keep the count at no more than 3.
     */
    private val imageAdapter = BdImageSelectAdapter()
    /**
     * Set by launchPicker just before the gallery opens, and read by onMediaResult to decide
     * whether results are images or a video.
     */
    private var mediaType: Int = 0 // 0 图片，1视频

    override fun setToolbar(): CommonToolbar? {
        // 设置状态栏
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        return super.setToolbar()
    }

    override fun onInit() {
        binding.countText.text = getString(R.string.bd_bind_sub_tips1) + "\n" +
                getString(R.string.bd_bind_sub_tips2)
        // The "0-30s" text matches the 30-second limits set in launchPicker.
        binding.tipText.text = StringUtils.formatResourceCurrentLocale(R.string.bd_bind_sub_tips3, "0-30s")
        binding.priceText.text = getString(R.string.bd_bind_sub_tips4) + "\n\n" +
                getString(R.string.bd_bind_sub_tips5)

        // Without the "data" extra, onInit stops here after the tip texts, so no adapter,
        // listeners or observers are set up.
        val data =
            intent.getParcelableExtra<BdBindInfoBean>("data") ?: return
        // Stored in the view model so the submit handler can read it back through getBindInfo.
        viewModel.setBindInfo(data)
        binding.apply {
            ImageLoader.with(this@BdReviewSubActivity).loadAvatar(data.avatar)
                .into(avatarImage)
            contentText.text = data.nickname
            nameText.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, data.userNo)
            hintText.text = StringUtils.formatResourceCurrentLocale(
                R.string.bd_binding_register_time,
                data.registerTime.formatDate("MM.dd")
            )
            attachmentImage.setImageDrawableFromId(data.sex)
            // Builds three lines, each a label followed by the former platform, former ID or
            // former level in the theme color; a null value becomes empty, leaving the label
            // alone.
            titleText.text = SpannableStringBuilder().apply {
                append(ResourceUtils.getString(R.string.bd_reviewing_desc1))
                    .append(
                        SpannableString(data.formerPlatform.orEmpty())
                            .applyColorSpan(ResourceCompat.getColorFromApp(R.color.bd_theme_color))
                    )
                append("\n")
                append(ResourceUtils.getString(R.string.bd_reviewing_desc2))
                    .append(
                        SpannableString(data.formerId.orEmpty())
                            .applyColorSpan(ResourceCompat.getColorFromApp(R.color.bd_theme_color))
                    )
                append("\n")
                append(ResourceUtils.getString(R.string.bd_reviewing_desc3))
                    .append(
                        SpannableString(data.formerLevel.orEmpty())
                            .applyColorSpan(ResourceCompat.getColorFromApp(R.color.bd_theme_color))
                    )
            }

            listView.layoutManager =
                LinearLayoutManager(this@BdReviewSubActivity, LinearLayoutManager.HORIZONTAL, false)
            listView.adapter = imageAdapter
            // Adds the first add tile while the list is still empty.
            addAddButton()

            // After a delete, submit state is recomputed and the add tile comes back if the count
            // is now below 3. For example, deleting one of three images leaves two and restores
            // the footer.
            imageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.mIconDel) {
                    imageAdapter.remove(position)
                    updateSubmitState()
                    addAddButton()
                }
            }
            photoImage.setOnClickListener { launchPicker(true) }
            submitButton.setOnClickListener {
                // Resetting first means a dialog that is closed without confirming leaves an empty
                // tag, an empty kind and type 0, not values from an earlier attempt.
                val bindInfo = viewModel.getBindInfo() ?: return@setOnClickListener
                // 先进行重置
                viewModel.setSourceTag("")
                viewModel.setSourceKind("")
                viewModel.setSourceType(0)
                // submitPictures runs only inside the callback and after all three setters, so the
                // submission sees this dialog's values.
                BindInfoDialog().show(supportFragmentManager, bindInfo) { keyword, category, page ->
                    viewModel.setSourceTag(keyword)
                    viewModel.setSourceKind(category)
                    viewModel.setSourceType(page)
                    viewModel.submitPictures(imageAdapter.data)
                }
            }
            // Setting the media to null makes the observer return early, so this handler itself
            // hides the button, disables submit and restores the placeholder drawable.
            backButton.setOnClickListener {
                backButton.isGone = true
                viewModel.getMediaLive().value = null
                updateSubmitState()
                photoImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.bd_review_sub_dd_video))
            }
        }

        // Only non-null media shows the remove button and the thumbnail; the null case is handled
        // by the remove button's own listener.
        viewModel.getMediaLive().observe(this) { media ->
            if (media == null) return@observe
            binding.backButton.isVisible = true
            ImageLoader.with(this).load(media.uri).into(binding.photoImage)
            updateSubmitState()
        }

        // RESULT_OK tells the launching screen that submission succeeded before this one closes.
        viewModel.getSuccessCode().observe(this) {
            setResult(RESULT_OK)
            ToastUtils.showToast(this, R.string.action_success_tips)
            finish()
        }
    }

    /**
     * The first guard gives no tile at 3 images, and the second prevents a second footer when one
     * is already shown.
     */
    private fun addAddButton() {
        if (imageAdapter.data.size >= 3) return
        if (imageAdapter.footerLayoutCount > 0) return
        // Built with wrap-content size and a center-inside add icon; tapping it opens the image
        // picker.
        val addButton = ItemImageSelectBinding.inflate(LayoutInflater.from(this))
        addButton.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        addButton.selectImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addButton.selectImageView.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.bd_review_sub_add))
        addButton.selectImageView.setOnClickListener { launchPicker(false) }
        imageAdapter.addFooterView(addButton.root)
    }

    private fun launchPicker(takeVideo: Boolean) {
        if (takeVideo) {
            mediaType = 1
            // Video mode allows the camera, caps both picked and recorded clips at 30 seconds, and
            // skips cropping.
            openGalleryWith(
                MediaPicker.PictureConfigFactory.CropBuilder()
                    .setMimeType(SelectMimeType.ofVideo())
                    .isCamera(true)
                    .maxVideoSeconds(30)
                    .recordVideoSeconds(30)
                    .enableCrop(false)
                    .build()
            )
        } else {
            // The limit is 3 minus the current count; with one image already chosen, at most two
            // more can be picked.
            if (imageAdapter.data.size >= 3) return
            mediaType = 0
            openGalleryWith(
                MediaPicker.PictureConfigFactory.CropBuilder()
                    .setMimeType(SelectMimeType.ofImage())
                    .enableCrop(false)
                    .isCamera(true)
                    .maxSelectNum(3 - imageAdapter.data.size)
                    .build()
            )
        }
    }

    /**
     * Images are appended as paths from MediaBeanConverter, and reaching 3 removes the add tile. A
     * video result keeps only its first item and ignores an empty list. Submit state is recomputed
     * in both cases.
     */
    override fun onMediaResult(result: List<LocalMedia>) {
        if (mediaType == 0) {
            // 追加数据并添加数据
            imageAdapter.addData(result.map { MediaBeanConverter.getMediaPath(it) })
            // 处理按钮状态
            if (imageAdapter.data.size >= 3) imageAdapter.removeAllFooterView()
        } else if (result.isNotEmpty()) {
            viewModel.addMedia(result[0])
        }
        updateSubmitState()
    }

    /**
     * Both conditions must hold. For example, two images with no video leaves submit disabled, and
     * adding a video enables it.
     */
    private fun updateSubmitState() {
        binding.submitButton.isEnabled =
            imageAdapter.data.size >= 1 && viewModel.getMediaLive().value != null
    }

    companion object {
        /**
         * Returns the intent instead of starting the activity, so the caller can launch it for a
         * result and receive RESULT_OK.
         */
        fun newIntent(context: Context, data: BdBindInfoBean): Intent {
            val intent = Intent(context, BdReviewSubActivity::class.java)
            intent.putExtra("data", data)
            return intent
        }
    }
}
