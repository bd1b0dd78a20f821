/*
 * Binds the activity_activity_detail layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent, and otherwise stores all seven children in a new instance whose fields never change.
 * Callers read the public final fields after using either entry point.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Both backgrounds are cast to RTextView in bind, so a different widget class at bg_share or
   * bg_subscription fails with ClassCastException.
   */
  @NonNull
  public final RTextView shareBackground;

  @NonNull
  public final RTextView subscriptionBackground;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView subscriptionText;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RTextView shareBackground, @NonNull RTextView subscriptionBackground,
      @NonNull ImageView logoImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shareText,
      @NonNull TextView subscriptionText) {
    this.rootLayout = rootLayout;
    this.shareBackground = shareBackground;
    this.subscriptionBackground = subscriptionBackground;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareText = shareText;
    this.subscriptionText = subscriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, so the inflater uses parent only to build
    // layout params. Attaching is done by the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block. The block's last statement returns, so
    // the code after it runs only after a break.
    missingId: {
      id = R.id.bg_share;
      RTextView shareBackground = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareBackground == null) {
        break missingId;
      }

      id = R.id.bg_subscription;
      RTextView subscriptionBackground = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBackground == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.text_subscription;
      TextView subscriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityDetailBinding((ConstraintLayout) rootView, shareBackground,
          subscriptionBackground, logoImage, recyclerView, refreshLayout, shareText,
          subscriptionText);
    }
    // Example: if bg_share and bg_subscription are found but img_logo is not, id still holds
    // R.id.img_logo, and the message ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
