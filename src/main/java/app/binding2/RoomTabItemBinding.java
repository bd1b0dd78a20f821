/*
 * Gives typed access to the item_tab_room_web_view layout, whose FrameLayout root holds one
 * RImageView with id image_web. inflate builds the tree, and bind looks up that child. When the
 * child is missing, bind throws a NullPointerException that carries its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

public final class RoomTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RImageView imageWeb;

  private RoomTabItemBinding(@NonNull FrameLayout root, @NonNull RImageView imageWeb) {
    this.root = root;
    this.imageWeb = imageWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout root rather than parent;
    // attachment happens just below.
    View root = inflater.inflate(R.layout.item_tab_room_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break only when image_web is not found, and control then falls
    // through to the exception.
    missingId: {
      id = R.id.image_web;
      RImageView imageWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageWeb == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new RoomTabItemBinding((FrameLayout) rootView, imageWeb);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
