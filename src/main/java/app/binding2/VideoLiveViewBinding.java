/*
 * View binding for the view_video_live_view layout: a ConstraintLayout holding a start image,
 * status and user-number texts, a video container, a RoomVideoPlayerView and a loading view.
 * inflate builds the tree unattached, adds it to the parent only on request, and hands it to bind.
 * bind looks up the six children by id in order and throws at the first one that is absent, naming
 * its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.live.RoomVideoPlayerView;
import com.tordaza.wagas.R;

public final class VideoLiveViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startLive;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView userNoText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RoomVideoPlayerView videoPlayer;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Only stores views that bind has already found, in the order bind passes them.
   */
  private VideoLiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startLive,
      @NonNull TextView statusText, @NonNull TextView userNoText,
      @NonNull FrameLayout videoContainer, @NonNull RoomVideoPlayerView videoPlayer,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.startLive = startLive;
    this.statusText = statusText;
    this.userNoText = userNoText;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added below only when asked. parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.view_video_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.start_live;
      ImageView startLive = ViewBindings.findChildViewById(rootView, id);
      if (startLive == null) {
        break missingId;
      }

      // Field names differ from the ids: statusText is found by R.id.tv_status, userNoText by
      // R.id.user_no and loadingView by R.id.view_loading.
      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNoText = ViewBindings.findChildViewById(rootView, id);
      if (userNoText == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The lookup is generic, so its result is assigned as a RoomVideoPlayerView. A view with
      // this id but another type throws ClassCastException at this assignment.
      RoomVideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoLiveViewBinding((ConstraintLayout) rootView, startLive, statusText,
          userNoText, videoContainer, videoPlayer, loadingView);
    }
    // Reached only through a break, with id still holding the lookup that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
