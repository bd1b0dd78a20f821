/*
 * Plays the URL passed in the "source" extra with a GSY video player, optionally offering a
 * toolbar action that copies that URL. start builds the intent; onInitView reads it, sets up
 * OrientationUtils and the player, and starts playback. OrientationUtils drives the fullscreen
 * toggle, back presses first leave landscape, and the pause, resume and destroy callbacks are
 * forwarded to the player.
 */
package com.lorvofen.liaoba.view.common.activity

import com.lorvofen.base.base.BaseView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding2.VideoPlayerBinding
import toast.ToastUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.baseui.BaseVBActivity
import com.lorvofen.base.widget.CommonToolbar
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.tordaza.wagas.R
import com.shuyu.gsyvideoplayer.GSYVideoManager as VideoPlayerManager

class VideoPlayerActivity : BaseVBActivity<VideoPlayerBinding, BaseModel, BasePresenter<*, *>?>() {
  private var orientationUtils: OrientationUtils? = null
  private var sourceUrl = ""

  override fun onInitView(savedInstanceState: Bundle?) {
    // A missing or empty source returns early: no player, orientation helper or copy action is set
    // up.
    sourceUrl = intent.getStringExtra("source") ?: ""
    if (TextUtils.isEmpty(sourceUrl)) {
      return
    }

    if (intent.getBooleanExtra("show_copy", false)) {
      // The toolbar gets a right-side copy action only when the caller asked for it.
      commonToolbar?.showTextRight(R.string.copy_url,this::onCopyClicked)
    }
    orientationUtils = OrientationUtils(this, viewBinding.videoPlayer)

    val videoPlayer = viewBinding.videoPlayer
    videoPlayer.setUp(sourceUrl, true, "")

    videoPlayer.loadCoverImage(sourceUrl, R.color.black)
    // The player's back button is hidden; the toolbar supplies the back action.
    videoPlayer.backButton.visibility = View.GONE

    // Fullscreen toggling goes through OrientationUtils.resolveByClick rather than the player's
    // own handler.
    videoPlayer.fullscreenButton.setOnClickListener(this::onFullscreenClicked)
    videoPlayer.setIsTouchWiget(true)

    //start play
    videoPlayer.startPlayLogic()
  }

  companion object {

    @JvmStatic
    fun start(mContext: Context, source: String, showCopy: Boolean) {
      val intent = Intent(mContext, VideoPlayerActivity::class.java)
      intent.putExtra("source", source)
      intent.putExtra("show_copy", showCopy)
      mContext.startActivity(intent)
    }
  }

  private fun onCopyClicked(view: View) {
    val clipboard = getSystemService("clipboard") as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, sourceUrl))
    ToastUtils.showToast(this,R.string.action_success_tips)

  }

  private fun onFullscreenClicked(view: View) {
    orientationUtils?.resolveByClick()
  }

  /**
   * In landscape, back clicks the fullscreen button to return to portrait and keeps the activity
   * open; otherwise player callbacks are cleared before finishing.
   */
  override fun onBackPressed() {
    //先返回正常状态
    if (null != orientationUtils && orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      viewBinding.videoPlayer.fullscreenButton.performClick()
      return
    }

    viewBinding.videoPlayer.setVideoAllCallBack(null)
    super.onBackPressed()
  }


  override fun onPause() {
    super.onPause()
    viewBinding.videoPlayer.onVideoPause()
  }

  override fun onResume() {
    super.onResume()
    viewBinding.videoPlayer.onVideoResume()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases all videos held by the shared player manager, then the orientation listener.
    VideoPlayerManager.releaseAllVideos()
    orientationUtils?.releaseListener()
  }


  override fun setToolbar(): CommonToolbar {
    return CommonToolbar.Builder().setBackButton(R.drawable.icon_arrow_left_white)
      .setBackgroundColor(R.color.black)
      .build(this)
  }

  override fun getView(): BaseView<*>? = null

  override fun onEvent() {

  }
}
