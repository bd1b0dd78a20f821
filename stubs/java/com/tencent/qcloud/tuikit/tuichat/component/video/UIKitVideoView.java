// Stand-in for TUIChat's UIKitVideoView: a VideoView that knows whether it is prepared and can be reset.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoView extends VideoView {
    private boolean prepared;
    private Uri uri;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;

    public UIKitVideoView(Context context) { this(context, null); }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setOnSeekCompleteListener(seekCompleteListener);
            if (preparedListener != null) preparedListener.onPrepared(mp);
        });
    }

    public boolean isPrepared() { return prepared; }

    @Override
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        prepared = false;
        super.setVideoURI(uri);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) { preparedListener = listener; }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) { seekCompleteListener = listener; }

    public void stop() {
        stopPlayback();
        prepared = false;
    }

    /** Loads the last video again, ready to play from the start. */
    public void resetVideo() {
        if (uri != null) setVideoURI(uri);
    }
}
