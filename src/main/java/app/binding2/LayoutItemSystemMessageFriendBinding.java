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

public final class LayoutItemSystemMessageFriendBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView imageTitle1;

  @NonNull
  public final TextView rcUnreadMessage;

  /**
   * Refers to the root view itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RLinearLayout rlMessageContent;

  @NonNull
  public final TextView title;

  private LayoutItemSystemMessageFriendBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView imageTitle1, @NonNull TextView rcUnreadMessage,
      @NonNull RLinearLayout rlMessageContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageTitle1 = imageTitle1;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rlMessageContent = rlMessageContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching is done
    // separately so that the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_item_system_message_friend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the resource that
    // was not found, and the error below can name it.
    missingId: {
      id = R.id.image_title_1;
      // findChildViewById searches the root's descendants, not the root itself.
      CircleImageView imageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle1 == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      // The root is reused directly because a descendant search would never return it. A root that
      // is not an RLinearLayout fails with ClassCastException here instead of the missing-id
      // error.
      RLinearLayout rlMessageContent = (RLinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutItemSystemMessageFriendBinding((RLinearLayout) rootView, imageTitle1,
          rcUnreadMessage, rlMessageContent, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the
    // title view is absent, for example, the name ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
