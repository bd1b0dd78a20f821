/*
 * Wraps a system-message list item whose root is an RLinearLayout holding a circular avatar, an
 * unread-count text and a title text. The inflate methods build the view and then call bind, and
 * bind can also wrap a view inflated elsewhere. bind finds the three children by ID and throws,
 * naming the ID, when one is missing. The content field is the root itself rather than a separate
 * child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RLinearLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadMessage;

  private LayoutItemSystemMessageBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView unreadMessage,
      @NonNull RLinearLayout content, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.unreadMessage = unreadMessage;
    this.content = content;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached here; the explicit addView below
    // does that when requested.
    View root = inflater.inflate(R.layout.layout_item_ststem_message, parent, false);
    // Calling addView requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.image_title_1;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessage == null) {
        break missingId;
      }

      // content is not looked up: it is the root, so content and getRoot() return the same view.
      // id is left unchanged because this step cannot break out.
      RLinearLayout content = (RLinearLayout) rootView;

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutItemSystemMessageBinding((RLinearLayout) rootView, avatar, unreadMessage,
          content, titleText);
    }
    // For example, a missing title leaves id at R.id.title, whose resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
