// Stand-in for GSYVideoPlayer's base player view: plays a URL with android.media.MediaPlayer into a TextureView, with thumb, start, loading, back, fullscreen and progress views.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;
    private static final int FULL_ID = View.generateViewId();

    protected int mCurrentState = -1, mScreenWidth, mScreenHeight, mThreshold = 80, mSeekEndOffset, mGestureDownVolume;
    protected float mDownX, mDownY;
    protected boolean mFirstTouch, mBrightness, mChangeVolume, mShowVKey, mIfCurrentIsFullscreen, mShowFullAnimation = true,
            mFullAnimEnd = true, mIsTouchWiget = true;
    protected AudioManager mAudioManager;
    protected OrientationUtils mOrientationUtils;
    protected ViewGroup mTextureViewContainer, mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mStartButton, mLoadingProgressBar;
    protected ImageView mBackButton, mFullscreenButton;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected String mUrl, mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || mCurrentState != CURRENT_STATE_PLAYING) return;
            int duration = mediaPlayer.getDuration();
            int progress = duration > 0 ? (int) (mediaPlayer.getCurrentPosition() * 100L / duration) : 0;
            if (mProgressBar != null) mProgressBar.setProgress(progress);
            if (mBottomProgressBar != null) mBottomProgressBar.setProgress(progress);
            postDelayed(this, 300);
        }
    };

    public GSYBaseVideoPlayer(Context context) { this(context, (AttributeSet) null); }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Always 0 here, so init inflates nothing and builds every view in code; in GSYVideoPlayer the
     * player classes supply a layout that is inflated and whose views are found by id.
     */
    public int getLayoutId() { return 0; }

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mSeekEndOffset = (int) (50 * context.getResources().getDisplayMetrics().density);
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        });
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingProgressBar = new ProgressBar(context);
        mLoadingProgressBar.setVisibility(GONE);
        addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mTextureViewContainer.setOnTouchListener(this::onSurfaceTouch);
    }

    private boolean onSurfaceTouch(View v, MotionEvent event) {
        if (!mIsTouchWiget) return false;
        float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mFirstTouch = true;
                mChangeVolume = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                if (mChangeVolume && mAudioManager != null) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mGestureDownVolume - (int) (dy * 3 * max / getHeight());
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                startProgressTimer();
                break;
        }
        return true;
    }

    /**
     * Only a vertical drag does anything here beyond stopping the progress timer. In
     * GSYVideoPlayer, a horizontal drag past mThreshold also starts a seek, and lifting the finger
     * then moves playback; here lifting only restarts the progress timer.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX <= mThreshold && absDeltaY <= mThreshold) return;
        cancelProgressTimer();
        if (absDeltaX < mThreshold) {
            boolean noEnd = Math.abs(CommonUtil.getScreenHeight(getContext()) - mDownY) > mSeekEndOffset;
            if (mFirstTouch) {
                mBrightness = mDownX < mScreenWidth * 0.5f && noEnd;
                mFirstTouch = false;
            }
            if (!mBrightness) {
                mChangeVolume = noEnd;
                mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            mShowVKey = !noEnd;
        }
    }

    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mProgressBar != null && totalTimeDuration > 0) mProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration);
    }

    /**
     * cacheWithPlay is ignored here. In GSYVideoPlayer, passing true makes playback go through a
     * local cache of the video.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        releasePlayer();
        if (mUrl == null) return;
        GSYVideoManager.register(this);
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Plays with android.media.MediaPlayer directly. GSYVideoPlayer instead hands playback to
        // GSYVideoManager and the player core it is set to use.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        });
        // A playback error here only sets the error state. GSYVideoPlayer also reports the error
        // to the VideoAllCallBack through onPlayError.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            if (surface != null) mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
            setStateAndUi(CURRENT_STATE_PREPAREING);
        } catch (Exception e) {
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        releasePlayer();
        mTextureViewContainer.removeAllViews();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean thumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR;
        setViewShowState(mThumbImageViewLayout, thumb ? VISIBLE : INVISIBLE);
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        setViewShowState(mStartButton, state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        if (state == CURRENT_STATE_PLAYING) startProgressTimer();
        else cancelProgressTimer();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void startProgressTimer() {
        removeCallbacks(progressTask);
        post(progressTask);
    }

    protected void cancelProgressTimer() { removeCallbacks(progressTask); }

    protected void onSurfaceAvailable(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    protected void onSurfaceUpdated(Surface surface) {}

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) { onSurfaceUpdated(surface); }

    public ImageView getBackButton() { return mBackButton; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public int getFullId() { return FULL_ID; }
    public Context getActivityContext() { return CommonUtil.scanForActivity(getContext()); }

    private ViewGroup contentView() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        try {
            GSYBaseVideoPlayer small = getClass().getConstructor(Context.class).newInstance(getContext());
            contentView().addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
            cloneParams(this, small);
            small.setUp(mUrl, true, mTitle);
            return small;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
    }

    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) delay = 0;
        postDelayed(this::backToNormal, delay);
    }

    protected void backToNormal() {
        ViewGroup content = contentView();
        View full = content.findViewById(getFullId());
        if (full != null) content.removeView(full);
        setStateAndUi(mCurrentState);
    }
}
