/*
 * View-binding holder for layout_room_youtube_fragment_youtube_hot_list: a FrameLayout root
 * holding a "my room" row, a recycler view and a SmartRefreshLayout. inflate always finishes in
 * bind. bind checks three children by id and exposes the root a second time as contentFrame.
 * Checking stops at the first missing child, which a NullPointerException then names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class HotListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; it is never looked up, so it cannot be missing.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RLinearLayout myRoomLayout;

  private HotListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RLinearLayout myRoomLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.myRoomLayout = myRoomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; a true attachToParent adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_youtube_fragment_youtube_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // mRlMyRoom is checked first even though its field is declared last. If it and recycler_view
    // are both absent, the error names mRlMyRoom.
    missingId: {
      id = R.id.mRlMyRoom;
      RLinearLayout myRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRoomLayout == null) {
        break missingId;
      }

      // The root itself serves as contentFrame, so this step has no lookup and no break. It throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup casts to SmartRefreshLayout, so the refreshLayout child must be of that type or
      // a subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as contentFrame.
      return new HotListBinding((FrameLayout) rootView, contentFrame, recyclerView, refreshLayout,
          myRoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
