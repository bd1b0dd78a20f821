/*
 * Video player without bottom controls. It lays a Glide-loaded cover image under the thumbnail
 * layout, and the surface callbacks hide that layout once video frames arrive. setViewShowState
 * refuses to hide the thumbnail layout, so only the direct visibility writes in the surface
 * callbacks remove the cover. The player also reworks fullscreen exit, vertical drag gestures and
 * the small-window copy, and it turns off the seek dialog.
 */
package com.lorvofen.feature.live.view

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
import com.lorvofen.feature.live.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

/**
 * 无操作栏视频播放器
 */
class ChatLiveCoverVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Created in init and inserted at index 0 of the thumbnail layout, so it is drawn beneath that
     * layout's other children.
     */
    var mCoverImage: ImageView? = null
    /**
     * mCoverOriginUrl and mDefaultRes record the last arguments given to loadCoverImage.
     */
    var mCoverOriginUrl: String? = null
    internal var mDefaultRes : Int = 0

    constructor(context: Context, isSmall: Boolean?) : super(context, isSmall)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard_live
    }

    /**
     * 隐藏底部栏
     */
    override fun init(context: Context) {
        super.init(context)
        mCoverImage = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        mThumbImageViewLayout?.addView(mCoverImage,0)
        mThumbImageViewLayout?.let {
            // The thumbnail layout is forced visible only when mCurrentState is -1,
            // CURRENT_STATE_NORMAL or 7.
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7) {
                it.visibility = View.VISIBLE
            }
        }
        // The bottom bar is hidden, and it and both progress bars are dropped, leaving this player
        // with no bottom controls.
        mBottomContainer?.visibility = View.GONE
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        mCoverImage?.let { image ->
            Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions().frame(1000000L).error(res).placeholder(res))
                .load(url)
                .into(image)
        }
    }


    override fun clearFullscreenLayout() {
        // Does nothing until the enter-fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var delay = 0
        mOrientationUtils?.let {
            // backToProtVideo supplies the delay in milliseconds before restoring; orientation
            // handling is then disabled and released, and the delay is forced to 0 when the full
            // animation is off.
            delay = it.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = (CommonUtil.scanForActivity(
            context
        )
            .findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup)
        // The fullscreen copy is found by fullId in the activity content view and flagged as no
        // longer fullscreen.
        val full = vp.findViewById<View>(fullId)
        if (full != null) {
            val gsyVideoPlayer =
                full as ChatLiveCoverVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        // With a delay of 0 the player restores immediately; otherwise backToNormal is posted
        // after the orientation delay.
        if (delay == 0) {
            backToNormal()
        }
        else{
            postDelayed({
                backToNormal()
            }, delay.toLong())
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        var curWidth = 0
        // In landscape mScreenHeight is used as the width, otherwise mScreenWidth, and it is 0
        // without an activity.
        curWidth = if (activityContext != null) {
            if (CommonUtil.getCurrentScreenLand((activityContext as Activity))) {
                mScreenHeight
            } else {
                mScreenWidth
            }
        } else {
            0
        }
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()
            // Only drags that move past the threshold vertically but not horizontally are handled,
            // and no seek gesture is started here.
            if (!(absDeltaX >= mThreshold)) {
                // 按下点距屏幕底部超过拖动偏移时才处理音量/亮度手势
                val awayFromBottom =
                    Math.abs(CommonUtil.getScreenHeight(context) - mDownY) > mSeekEndOffset
                if (mFirstTouch) {
                    // Decided once per touch: with curWidth 1080, a press at x 300 is left of 540,
                    // so it adjusts brightness if it is also away from the bottom edge.
                    mBrightness = mDownX < curWidth * 0.5f && awayFromBottom
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = awayFromBottom
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                mShowVKey = !awayFromBottom
            }
        }
    }

    /**
     * 封面布局只允许被设为可见
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        // Any request to hide or gone the thumbnail layout is ignored, while other views pass
        // through to the base class.
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // Hides the cover as soon as the surface exists, except for TEXTURE rendering, which waits
        // for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // Runs for every render type once a frame is drawn; this direct write bypasses the block
        // in setViewShowState.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    /**
     * 小窗口播放
     *
     * @param point  坐标位置
     * @param actionBar 是否有actionbar，小窗口占据上面
     * @param statusBar 是否有状态栏，小窗口占据上面
     * @return 小窗口的布局
     */
    override fun showSmallVideo(
        point: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val gsyVideoPlayer: ChatLiveCoverVideoPlayer =
            super.showSmallVideo(point, actionBar, statusBar) as ChatLiveCoverVideoPlayer
        // The small-window copy hides and drops its start button, so it shows no play control.
        gsyVideoPlayer.mStartButton.visibility = GONE
        gsyVideoPlayer.mStartButton = null
        return gsyVideoPlayer
    }


    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf: ChatLiveCoverVideoPlayer = from as ChatLiveCoverVideoPlayer
        val st: ChatLiveCoverVideoPlayer = to as ChatLiveCoverVideoPlayer
        // Besides the base parameters, the fullscreen-animation setting is carried to the cloned
        // player.
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    fun setLoadingView(loadingView : View){
        // Replaces the loading indicator shown by the base player with the given view.
        mLoadingProgressBar = loadingView
    }

    /**
     * Left empty, so seek gestures show no progress dialog.
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {

    }
}
