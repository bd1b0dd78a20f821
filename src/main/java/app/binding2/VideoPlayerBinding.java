/*
 * Plain view binding for the activity_video_player layout, whose FrameLayout root holds a single
 * SampleCoverVideoPlayer. Both inflate overloads end in bind, which requires that one child to
 * exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.liaoba.view.common.wedget.video.SampleCoverVideoPlayer;
import com.tordaza.wagas.R;

public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final SampleCoverVideoPlayer videoPlayer;

    private VideoPlayerBinding(@NonNull final FrameLayout rootLayout, @NonNull final SampleCoverVideoPlayer videoPlayer) {
        this.rootLayout = rootLayout;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflates detached so the inflated root, not the parent, reaches bind; attaching happens
        // afterwards, and only if requested.
        final View inflate = layoutInflater.inflate(R.layout.activity_video_player, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull final View view) {
        final SampleCoverVideoPlayer videoPlayer;
        // A missing video_player child throws a NullPointerException whose message ends with the
        // id's full resource name.
        if ((videoPlayer = (SampleCoverVideoPlayer) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_player)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_player)));
        }
        // The root is cast to FrameLayout, so a layout with another root type fails here with a
        // ClassCastException.
        return new VideoPlayerBinding((FrameLayout)view, videoPlayer);
    }
}
