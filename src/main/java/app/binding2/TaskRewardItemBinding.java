/*
 * Holds typed references to a received-reward row: a LinearLayout root with a round user avatar
 * and a reward text. inflate creates the tree, attaches it only on request, and hands it to bind.
 * bind needs both children and throws, naming the missing one.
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

public final class TaskRewardItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final CircleImageView avatarView;

  public final TextView rewardView;

  private TaskRewardItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull TextView rewardView) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_received_rewads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.user_avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.user_received_reward;
      TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed, and rootView must be a LinearLayout or the
      // cast throws.
      return new TaskRewardItemBinding((LinearLayout) rootView, avatarView, rewardView);
    }
    // The avatar is checked first, so if both views are absent the message names user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
