/*
 * Binds the custom room video player layout: a FrameLayout root holding a status TextView, a
 * loading LinearLayout and a LiveCoverVideoPlayer. inflate always ends in bind, which resolves the
 * three ids in order. The binding is built only when all three exist; otherwise bind throws with
 * the first missing id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.view.chatRoom.view.live.LiveCoverVideoPlayer;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code view_room_custom_video_player.xml}
 */
public final class RoomVideoPlayerBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView statusText;

  public final LinearLayout loadingView;

  /**
   * Only referenced here. No playback source or listener is set, so playback setup is left to the
   * caller.
   */
  public final LiveCoverVideoPlayer videoPlayer;

  private RoomVideoPlayerBinding(FrameLayout root, TextView statusText, LinearLayout loadingView,
      LiveCoverVideoPlayer videoPlayer) {
    this.root = root;
    this.statusText = statusText;
    this.loadingView = loadingView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static RoomVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params. If attachToParent is true it must be non-null, because the view
   * is added to it with addView after inflating.
   */
  public static RoomVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomVideoPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.player_tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.player_view_loading;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.video_player;
      LiveCoverVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new RoomVideoPlayerBinding((FrameLayout) rootView, statusText, loadingView,
          videoPlayer);
    }
    // id still holds the lookup that failed, so a missing video_player gives a message ending in
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
