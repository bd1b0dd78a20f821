/*
 * A GSY StandardGSYVideoPlayer that places a cover ImageView at the back of the thumbnail layout
 * and loads it with ImageLoader using Glide request options. setViewShowState stops the base
 * player's state handling from hiding the thumbnail layout. Instead, the surface callbacks hide it
 * once video can draw. Leaving fullscreen restores orientation and calls backToNormal, delayed
 * when fullscreen animation is on. cloneParams carries mShowFullAnimation over to fullscreen and
 * small-window copies, and the small-window copy loses its start button.
 */
package com.lorvofen.liaoba.view.common.wedget.video

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader

class SampleCoverVideoPlayer : StandardGSYVideoPlayer {

    var mCoverOriginUrl: String? = null
    internal var mDefaultRes: Int = 0

    var mCoverImage: ImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Index 0 puts the cover beneath the layout's other content.
        mThumbImageViewLayout?.addView(mCoverImage, 0)
        mThumbImageViewLayout?.let {
            // The thumbnail is shown at creation only when the player is unset (-1), normal or in
            // error.
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun loadCoverImage(url: String, res: Int) {
        // The URL and fallback resource are kept on the instance after the load starts.
        mCoverOriginUrl = url
        mDefaultRes = res

        mCoverImage?.let {
            ImageLoader.with(context).applyDefaultRequestOptions(
                    ImageOptions()
                            .frame(1000000)
                            .placeholder(res)
                            .error(res)
            ).load(url).into(it)
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {


        // Requests to hide the thumbnail layout are dropped here, so only the surface callbacks
        // below can hide it.
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        //处理显示小窗口的逻辑
        val gsyVideoPlayer = super.showSmallVideo(size, actionBar, statusBar) as SampleCoverVideoPlayer
        // The small-window copy hides its start button and then drops the reference to it.
        gsyVideoPlayer.mStartButton.visibility = View.GONE
        gsyVideoPlayer.mStartButton = null
        return gsyVideoPlayer
    }

    override fun clearFullscreenLayout() {
        // Nothing happens while the fullscreen animation is still running.
        if (!mFullAnimEnd) {
            return
        }
        val delay: Int = 0
        mIfCurrentIsFullscreen = false
        // backToProtVideo supplies the restore delay; without orientation utils the delay is 0.
        val delay2 = mOrientationUtils?.backToProtVideo() ?: delay
        mOrientationUtils?.setEnable(false)

        if (mOrientationUtils != null) {
            mOrientationUtils?.releaseListener()
            mOrientationUtils = null
        }

        // The delay is honoured only when fullscreen animation is enabled.
        val delay3 = if (mShowFullAnimation) delay2 else delay

        //去的了switchUi容器
        var vp = CommonUtil.scanForActivity(context)
                .findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)

        //去的了播放器所在的容器
        val old = vp.findViewById<View>(getFullId())
        // The fullscreen copy found by getFullId is also marked as no longer fullscreen; the cast
        // expects it to be this class.
        if (old != null) {
            val gsyVideoPlayer = old as SampleCoverVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }

        // A zero delay restores immediately; otherwise the restore is posted on this view.
        if (delay3 == 0) {
            backToNormal()
        } else {
            this.postDelayed({
                backToNormal()
            }, delay3.toLong())
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as SampleCoverVideoPlayer
        val st = to as SampleCoverVideoPlayer
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        mThumbImageViewLayout?.let {
            // The first surface update means frames are drawing, so the cover is hidden; INVISIBLE
            // keeps its layout space.
            if (it.visibility == VISIBLE) {
                it.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // Renderers other than TEXTURE hide the cover as soon as the surface exists; TEXTURE waits
        // for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            mThumbImageViewLayout?.let {
                if (it.visibility == VISIBLE) {
                    it.visibility = INVISIBLE
                }
            }
        }
    }

}
