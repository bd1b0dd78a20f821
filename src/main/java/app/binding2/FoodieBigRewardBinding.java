/*
 * Gives typed access to the view_foodie_big_reward layout: a ConstraintLayout root with an image,
 * a shadow image and a reward-type label. The single-argument inflate delegates to the
 * three-argument one, which inflates without attaching, attaches by hand on request and then calls
 * bind. bind resolves the children in the order image, shadow, label.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class FoodieBigRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView rewardType;

  private FoodieBigRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView shadow, @NonNull TextView rewardType) {
    this.rootView = rootView;
    this.image = image;
    this.shadow = shadow;
    this.rewardType = rewardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodieBigRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodieBigRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the inflated
    // layout root itself, not the parent it was attached to.
    View root = inflater.inflate(R.layout.view_foodie_big_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodieBigRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, with ivImage present and ivShadow absent, the thrown message names ivShadow.
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvRewardType;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      return new FoodieBigRewardBinding((ConstraintLayout) rootView, image, shadow, rewardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
