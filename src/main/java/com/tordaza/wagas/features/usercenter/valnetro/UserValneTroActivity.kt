/*
 * Screen for recording a voice card and returning its resolved path to the caller. The recording
 * view's result goes to the view model, which drives the card text, the language label and a
 * result code. When that code is 9, the activity returns RESULT_OK with a VOICE_PATH extra and
 * closes.
 */
package com.tordaza.wagas.features.usercenter.valnetro

import android.content.Context
import android.content.Intent
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.UserValneTroActivityEditBinding
import imageloader.ImageLoader
import statusbar.StatusBarUtils
import upload.UploadResult
import app.view.ext.mirrorImageDrawable
import valnetro.ValneTroViewModel

class UserValneTroActivity : ModelMVVMActivity<UserValneTroActivityEditBinding, ValneTroViewModel>() {

    override fun finish() {
        // The recording view is released on every finish, including the one that returns a result.
        binding.recordingView.release()
        super.finish()
    }

    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        // The status bar is made transparent and full screen before the default toolbar setup
        // runs.
        StatusBarUtils.setFullScreen(this, true)
        return super.setToolbar()
    }

    override fun onInit() {
        binding.toolbar.setBackButtonLisenter { onBackPressed() }
        binding.editIcon.mirrorImageDrawable()
        ImageLoader.with(binding.avatarImage)
            .loadAvatar(ResourceUtils.getDefaultAvatar())
            .into(binding.avatarImage)

        // Each finished recording passes its path and duration to loadCards.
        binding.recordingView.onRecordResult = { path, duration ->
            viewModel.loadCards(path, duration)
        }

        binding.backIcon.setOnClickListener { viewModel.showNextCard() }
        binding.bioText.setOnClickListener { viewModel.toggleLanguage() }

        viewModel.result.observe(this) { (code, path) ->
            if (code == 9) {
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        // The path goes through UploadResult.resolveUrl before it is returned to
                        // the caller.
                        putExtra("VOICE_PATH", UploadResult.resolveUrl(path))
                    }
                )
                finish()
            }
        }

        viewModel.cardText.observe(this) {
            binding.nameText.text = it
        }

        viewModel.languageMode.observe(this) {
            when (it) {
                // Values other than 0 and 1 leave the label unchanged.
                0 -> binding.bioText.setText(R.string.voice_card_language_ar)
                1 -> binding.bioText.setText(R.string.voice_card_language_en)
                else -> Unit
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserValneTroActivity::class.java)
        }
    }
}
