/*
 * Extends the GSY standard video player for live cover playback. At init it places a full-size
 * ImageView under the thumbnail layer and removes the bottom controls and both progress bars. The
 * thumbnail stays visible until a video surface appears, and only direct visibility writes can
 * hide it. Leaving fullscreen and creating a small window are overridden: clones keep the
 * fullscreen-animation flag, and the small window has no start button. Horizontal seeking and its
 * progress dialog are suppressed, so only vertical swipes choose brightness or volume.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class LiveCoverVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A full-size image inserted at the bottom of the thumbnail layout in init; this class creates
     * the view but never loads anything into it.
     */
    var mCoverImage: ImageView? = null
    var mCoverOriginUrl: String? = null

    @DrawableRes
    internal var mDefaultRes: Int = 0

    /**
     * The target of clearFullscreenLayout's postDelayed path.
     */
    private fun restoreNormal(player: LiveCoverVideoPlayer) {
        player.backToNormal()
    }

    override fun clearFullscreenLayout() {
        // The call is ignored while the enter-fullscreen animation is still running.
        if (!mFullAnimEnd) {
            return
        }
        var delay = 0
        mIfCurrentIsFullscreen = false
        if (mOrientationUtils != null) {
            // Rotating back to portrait reports how long to wait before the normal layout is
            // restored; the orientation helper is then disabled, unhooked and dropped.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.isEnable = false
            mOrientationUtils?.releaseListener()
            mOrientationUtils = null
        }
        // Without the fullscreen animation, the restore happens at once.
        if (!mShowFullAnimation) {
            delay = 0
        }
        // The fullscreen copy sits in the activity's content view under fullId. Its flag is
        // cleared too, so both players agree they are no longer fullscreen.
        val vp = (CommonUtil.scanForActivity(context)
            .findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup)
        val full = vp.findViewById<View>(fullId)
        full?.run {
            (this as LiveCoverVideoPlayer).mIfCurrentIsFullscreen = false
        }

        // For example, a returned delay of 300 defers backToNormal by 300 ms through
        // restoreNormal.
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({
                restoreNormal(this)
            }, delay.toLong())
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        // Copies mShowFullAnimation along with the base parameters, so a fullscreen or
        // small-window clone animates like its source; both players must be LiveCoverVideoPlayer
        // or the casts throw.
        super.cloneParams(from, to)
        (to as LiveCoverVideoPlayer).mShowFullAnimation = (from as LiveCoverVideoPlayer).mShowFullAnimation
    }

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = ImageView(context)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mCoverImage?.layoutParams = lp
        // Index 0 puts the cover below every other child of the thumbnail layout.
        mThumbImageViewLayout?.addView(mCoverImage, 0)
        // The thumbnail shows before playback has started (state -1), in the normal state and
        // after an error.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }

        // The bottom bar is hidden, and its reference and both progress-bar references are
        // cleared, so this player shows no bottom controls.
        mBottomContainer?.visibility = View.GONE
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // For render types other than 0, the thumbnail is hidden as soon as the surface exists;
        // with type 0 it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }

        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        // Visibility is set directly here because setViewShowState refuses to hide the thumbnail
        // layout.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    fun setLoadingView(view: View) {
        // Replaces the base loading indicator with a view supplied by the caller.
        mLoadingProgressBar = view
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Any request through this path to hide the thumbnail layout is dropped; requests to show
        // it still go through.
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }


    override fun showProgressDialog(deltaX: Float,
                                    seekTime: String?,
                                    seekTimePosition: Int,
                                    totalTime: String?,
                                    totalTimeDuration: Int) {
        //关闭该功能
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The small-window player gets no start button: the button is hidden and its reference
        // cleared.
        val player = super.showSmallVideo(size, actionBar, statusBar) as LiveCoverVideoPlayer
        player.mStartButton.visibility = View.GONE
        player.mStartButton = null
        return player
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // In landscape the screen height stands in for the width. Without an activity the width is
        // 0, so mDownX < 0 never holds and brightness is never chosen.
        val screenWidth: Int
        if (activityContext != null) {
            screenWidth = if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) {
                mScreenHeight
            } else {
                mScreenWidth
            }
        } else {
            screenWidth = 0
        }
        // Only vertical movement past mThreshold selects a gesture. Horizontal movement sets no
        // flag, so dragging cannot seek.
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()
            if (!(absDeltaX >= mThreshold)) {
                val screenHeight = CommonUtil.getScreenHeight(context)
                // noEnd is false when the touch began within mSeekEndOffset of the bottom edge. In
                // that case neither brightness nor volume is chosen, and mShowVKey becomes true.
                val noEnd = Math.abs(screenHeight - mDownY) > mSeekEndOffset
                if (mFirstTouch) {
                    // The choice is made once per gesture: on a portrait screen 1080 wide, a touch
                    // at x=400 (< 540) controls brightness, while x=700 falls through to volume.
                    mBrightness = mDownX < screenWidth * 0.5f && noEnd
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = noEnd
                    // The current music-stream volume is captured as the starting point for the
                    // volume change.
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                mShowVKey = !noEnd
            }
        }
    }

}
