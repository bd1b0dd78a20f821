/*
 * Binds the bd_item_binding_user_info_common layout, whose root is a ConstraintLayout, to five
 * typed child views: a circular avatar, one image icon and three text views. inflate builds the
 * tree detached, optionally adds it to the parent, and passes it to bind. bind resolves each id in
 * a fixed order and either returns a fully filled binding or throws on the first id it cannot
 * find.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are built only inside bind, because the constructor is private.
 */
public final class BdItemBindingUserInfoCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final TextView userNoText;

  private BdItemBindingUserInfoCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView sexIcon, @NonNull TextView nameText,
      @NonNull TextView registerTimeText, @NonNull TextView userNoText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.sexIcon = sexIcon;
    this.nameText = nameText;
    this.registerTimeText = registerTimeText;
    this.userNoText = userNoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdItemBindingUserInfoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdItemBindingUserInfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView has the same effect as attaching during
    // inflation, but bind always receives the layout root rather than the parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bd_item_binding_user_info_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdItemBindingUserInfoCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id always holds the last id tried, so a break leaves it pointing at the missing view; with
    // mAvatar and mIconSex present but mTvName absent, the message names mTvName.
    missingId: {
      id = R.id.mAvatar;
      // Returns null when no view below rootView has this id, which sends control to the throw
      // after the block.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.mIconSex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvRegisterTime;
      TextView registerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeText == null) {
        break missingId;
      }

      id = R.id.mTvUserNo;
      TextView userNoText = ViewBindings.findChildViewById(rootView, id);
      if (userNoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new BdItemBindingUserInfoCommonBinding((ConstraintLayout) rootView, avatarView, sexIcon,
          nameText, registerTimeText, userNoText);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
