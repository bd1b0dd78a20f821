/*
 * A VideoView that takes the full size its parent allows instead of sizing itself to the video.
 * The key and prepared-listener overrides only delegate to VideoView.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

/**
 * 自定义视频播放
 *
 */

public class CustomVideoView extends VideoView {



    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and 0 only for
        // UNSPECIFIED, so the view fills the space offered.
        final int width = getDefaultSize(0, widthMeasureSpec);
        final int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }
}
