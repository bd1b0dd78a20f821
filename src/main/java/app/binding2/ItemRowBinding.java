/*
 * Holds typed references to a chat-room support-member row: a LinearLayout root with an avatar
 * image plus name, other and user id texts. inflate creates the tree, adds it to the parent only
 * on request, and passes it to bind. bind finds the four children by id in order and builds the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final CircleImageView avatarView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView otherView;

  public final AppCompatTextView userIdView;

  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView otherView,
      @NonNull AppCompatTextView userIdView) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.otherView = otherView;
    this.userIdView = userIdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_room_support_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatTextView otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws even when all four children exist.
      return new ItemRowBinding((LinearLayout) rootView, avatarView, nameView, otherView,
          userIdView);
    }
    // This is reached only by a break. For example, if avatar and name exist but other does not,
    // id still holds other's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
