/*
 * Binds the view_foodie_item layout, a ConstraintLayout root holding images, a container, two text
 * views and a plain View, through view binding. inflate creates the tree and passes it to bind.
 * bind finds each required child by id in field order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ViewFoodieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llHotContainer;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvRate;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View vCenterRef;

  private ViewFoodieItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivFinger, @NonNull ImageView ivMask, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llHotContainer, @NonNull TextView tvMultiplier,
      @NonNull TextView tvRate, @NonNull View vCenterRef) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivFinger = ivFinger;
    this.ivMask = ivMask;
    this.ivPicture = ivPicture;
    this.llHotContainer = llHotContainer;
    this.tvMultiplier = tvMultiplier;
    this.tvRate = tvRate;
    this.vCenterRef = vCenterRef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoodieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is added below only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_foodie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ViewFoodieItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go in field order, and the first absent id stops the search and is the one
      // reported.
      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llHotContainer;
      LinearLayout llHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotContainer == null) {
        break missingId;
      }

      id = R.id.tvMultiplier;
      TextView tvMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.vCenterRef;
      View vCenterRef = ViewBindings.findChildViewById(rootView, id);
      if (vCenterRef == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ViewFoodieItemBinding((ConstraintLayout) rootView, ivBottomBg, ivFinger, ivMask,
          ivPicture, llHotContainer, tvMultiplier, tvRate, vCenterRef);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
