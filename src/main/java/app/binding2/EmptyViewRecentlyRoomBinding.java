/*
 * Looks up the button, content text and image inside an empty-state layout rooted in a
 * ConstraintLayout and keeps them in a final view binding with no data binding behind it. Both
 * inflate overloads end in bind, which checks each required child in turn and throws on the first
 * one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class EmptyViewRecentlyRoomBinding implements ViewBinding {
  @NonNull
  public final RTextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  private final ConstraintLayout rootView;

  private EmptyViewRecentlyRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView button, @NonNull TextView content, @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; addView then attaches it by hand. A true flag with a null parent
    // throws NullPointerException here.
    View root = inflater.inflate(R.layout.empty_view_recently_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewRecentlyRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order btn, content, image, so if several are missing only the first
      // is named in the exception.
      id = R.id.btn;
      RTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new EmptyViewRecentlyRoomBinding((ConstraintLayout) rootView, button, content, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
