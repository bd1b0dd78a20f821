/*
 * Wraps the view_crystal_winning layout so callers can reach its children as typed fields. The
 * layout is a ConstraintLayout root holding a confirm button, two images, two text views and a
 * FrameLayout container. inflate builds the tree and passes its root to bind. bind checks the six
 * child ids in a fixed order and constructs the binding only after all are found; otherwise it
 * throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class CrystalWinningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView crystalImage;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final FrameLayout contentGroup;

  private CrystalWinningBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ImageView crystalImage, @NonNull ImageView lightImage, @NonNull TextView priceText,
      @NonNull TextView tipsText, @NonNull FrameLayout contentGroup) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.crystalImage = crystalImage;
    this.lightImage = lightImage;
    this.priceText = priceText;
    this.tipsText = tipsText;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrystalWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root even when a parent is given,
    // and bind needs that root. The parent is added to by hand afterwards and must not be null in
    // that case.
    View root = inflater.inflate(R.layout.view_crystal_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrystalWinningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups a single exit. The first null result breaks out with id
    // naming the missing view, and later ids are not checked.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image_crystal;
      ImageView crystalImage = ViewBindings.findChildViewById(rootView, id);
      if (crystalImage == null) {
        break missingId;
      }

      id = R.id.mIvLight;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_group;
      FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new CrystalWinningBinding((ConstraintLayout) rootView, confirmButton, crystalImage,
          lightImage, priceText, tipsText, contentGroup);
    }
    // For example, if image_crystal is absent, id still equals R.id.image_crystal and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
