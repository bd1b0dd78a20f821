/*
 * Binds a registration reward dialog layout with a RelativeLayout root, one button and one image.
 * inflate creates the view tree and calls bind. bind looks up both children by ID before building
 * the object, and throws with the resource name if either is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterRewardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activeReward;

  @NonNull
  public final ImageView img;

  private RegisterRewardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activeReward, @NonNull ImageView img) {
    this.rootView = rootView;
    this.activeReward = activeReward;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes layout parameters; the flag below decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.dialog_uer_registe_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only active_reward is reported because it is checked first.
      id = R.id.active_reward;
      Button activeReward = ViewBindings.findChildViewById(rootView, id);
      if (activeReward == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with ClassCastException after
      // both lookups succeed.
      return new RegisterRewardDialogBinding((RelativeLayout) rootView, activeReward, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
