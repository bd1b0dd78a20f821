/*
 * Wraps the hot broadcast item layout as a view binding: a LinearLayout root holding a circular
 * avatar and a broadcast text. Both inflate overloads end in bind, which looks up each required
 * child by id. It builds the instance only when every child is present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeHotBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textBroadcast;

  private ItemHomeHotBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull TextView textBroadcast) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textBroadcast = textBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new layout root rather than the
    // parent, which bind needs. Attaching is then done by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_hot_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotBroadcastBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message
    int id;
    missingId: {
      id = R.id.image_avatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_broadcast;
      TextView textBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (textBroadcast == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws a
      // ClassCastException.
      return new ItemHomeHotBroadcastBinding((LinearLayout) rootView, imageAvatar, textBroadcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
