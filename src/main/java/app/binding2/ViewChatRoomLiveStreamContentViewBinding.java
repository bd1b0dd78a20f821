package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.live.VideoLiveView;
import com.tordaza.wagas.R;

public final class ViewChatRoomLiveStreamContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VideoLiveView videoLiveView1;

  @NonNull
  public final VideoLiveView videoLiveView2;

  @NonNull
  public final ImageView videoManager;

  @NonNull
  public final ImageView videoSet;

  /**
   * Typed only as View, so the layout may give this id to any view class without breaking the
   * binding.
   */
  @NonNull
  public final View viewLine;

  private ViewChatRoomLiveStreamContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull VideoLiveView videoLiveView1,
      @NonNull VideoLiveView videoLiveView2, @NonNull ImageView videoManager,
      @NonNull ImageView videoSet, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.videoLiveView1 = videoLiveView1;
    this.videoLiveView2 = videoLiveView2;
    this.videoManager = videoManager;
    this.videoSet = videoSet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching is left to the next step so that the
    // inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.view_chat_room_live_stream_content_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only the root's
      // descendants. A root of any other class throws ClassCastException before the id checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step stores its id before searching, so after a break the id names the view that was
      // absent; for example, a missing second pane leaves video_live_view2.
      id = R.id.video_live_view1;
      VideoLiveView videoLiveView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoLiveView1 == null) {
        break missingId;
      }

      id = R.id.video_live_view2;
      VideoLiveView videoLiveView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoLiveView2 == null) {
        break missingId;
      }

      id = R.id.video_manager;
      ImageView videoManager = ViewBindings.findChildViewById(rootView, id);
      if (videoManager == null) {
        break missingId;
      }

      id = R.id.video_set;
      ImageView videoSet = ViewBindings.findChildViewById(rootView, id);
      if (videoSet == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when both panes and both image controls were
      // found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ViewChatRoomLiveStreamContentViewBinding((ConstraintLayout) rootView, container,
          videoLiveView1, videoLiveView2, videoManager, videoSet, viewLine);
    }
    // Converts the numeric id into its resource name so that the exception message says which view
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
