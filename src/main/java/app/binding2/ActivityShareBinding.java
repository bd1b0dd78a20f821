/*
 * Gives typed access to the six child views of R.layout.view_activity_share_dialog under a
 * LinearLayout root. Both inflate overloads build the tree and hand its root to bind. bind looks
 * up each child by id and builds the binding only when all of them are present, throwing
 * otherwise. The final fields are set once by the private constructor.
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

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareDefault;

  @NonNull
  public final TextView shareFaceBook;

  @NonNull
  public final TextView shareMessenger;

  @NonNull
  public final TextView shareStartChat;

  @NonNull
  public final TextView shareTwitter;

  @NonNull
  public final TextView shareWhatsApp;

  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareDefault, @NonNull TextView shareFaceBook,
      @NonNull TextView shareMessenger, @NonNull TextView shareStartChat,
      @NonNull TextView shareTwitter, @NonNull TextView shareWhatsApp) {
    this.rootView = rootView;
    this.shareDefault = shareDefault;
    this.shareFaceBook = shareFaceBook;
    this.shareMessenger = shareMessenger;
    this.shareStartChat = shareStartChat;
    this.shareTwitter = shareTwitter;
    this.shareWhatsApp = shareWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind needs, while
    // parent still supplies layout params for that root. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_activity_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. For example, if share_default is found but share_face_book is not, the block exits
    // with id equal to R.id.share_face_book and the message names that view.
    missingId: {
      id = R.id.share_default;
      LinearLayout shareDefault = ViewBindings.findChildViewById(rootView, id);
      if (shareDefault == null) {
        break missingId;
      }

      id = R.id.share_face_book;
      TextView shareFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (shareFaceBook == null) {
        break missingId;
      }

      id = R.id.share_messenger;
      TextView shareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (shareMessenger == null) {
        break missingId;
      }

      id = R.id.share_startchat;
      TextView shareStartChat = ViewBindings.findChildViewById(rootView, id);
      if (shareStartChat == null) {
        break missingId;
      }

      id = R.id.share_twitter;
      TextView shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      id = R.id.share_whatsApp;
      TextView shareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to LinearLayout only here, so
      // a root of another type raises ClassCastException only when no child is missing.
      return new ActivityShareBinding((LinearLayout) rootView, shareDefault, shareFaceBook,
          shareMessenger, shareStartChat, shareTwitter, shareWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
