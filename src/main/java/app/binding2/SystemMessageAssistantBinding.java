/*
 * Holds typed references to a system message assistant list item: a LinearLayout root with an
 * avatar, an unread message text and a title. inflate creates the tree, attaches it only on
 * request, and passes it to bind. bind looks up the children by id and, if any is absent, throws
 * and names the first missing id.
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

public final class SystemMessageAssistantBinding implements ViewBinding {
  private final LinearLayout root;

  public final CircleImageView avatarView;

  public final TextView unreadMessageView;

  /**
   * This refers to the same object as the root, because bind assigns it from rootView instead of
   * looking it up by id.
   */
  public final LinearLayout contentLayout;

  public final TextView titleView;

  private SystemMessageAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull TextView unreadMessageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleView) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.unreadMessageView = unreadMessageView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_system_message_assitant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageAssistantBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_title_1;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView unreadMessageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageView == null) {
        break missingId;
      }

      // There is no lookup here: the content layout is the root itself, so id is left unchanged
      // and this step can never break out.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SystemMessageAssistantBinding((LinearLayout) rootView, avatarView,
          unreadMessageView, contentLayout, titleView);
    }
    // id is the avatar, unread or title id, whichever was the first found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
