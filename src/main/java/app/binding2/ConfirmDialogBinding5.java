/*
 * Binds the children of a confirm-dialog layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and passes the root to bind, which
 * looks up each required child by ID and then calls the private constructor. bind can also be
 * called on a view that is already inflated. The root must be a LinearLayout, and a missing child
 * stops construction with an exception that names its ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding5 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirmCenter;

  @NonNull
  public final FrameLayout contentView;

  private ConfirmDialogBinding5(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull AppCompatButton confirmCenter, @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.container = container;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmCenter = confirmCenter;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent, so the caller must add it to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; the addView below
    // attaches only when asked, and the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_confirm_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root itself cast to LinearLayout, not a separate child, so it
      // and getRoot return the same view.
      LinearLayout container = (LinearLayout) rootView;

      // Each step stores its ID in id before the lookup, so after a null result the break leaves
      // id naming the exact view that was missing.
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_center;
      AppCompatButton confirmCenter = ViewBindings.findChildViewById(rootView, id);
      if (confirmCenter == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ConfirmDialogBinding5((LinearLayout) rootView, container, cancel, confirm,
          confirmCenter, contentView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
