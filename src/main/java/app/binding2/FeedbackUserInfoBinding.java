/*
 * Binds the user-info header layout used by feedback. bind looks up seven required child views by
 * id under a ConstraintLayout root and passes them to the private constructor. Both inflate
 * overloads create the view first and then go through bind. Once binding succeeds, the public
 * final fields give callers direct access to each view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedbackUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userAristocracy;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSVip;

  private FeedbackUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userAristocracy, @NonNull CircleImageView userAvatar,
      @NonNull TextView userCountry, @NonNull TextView userId, @NonNull TextView userLevel,
      @NonNull TextView userName, @NonNull TextView userSVip) {
    this.rootView = rootView;
    this.userAristocracy = userAristocracy;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userSVip = userSVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. When attachToParent is true the view is added below, and a null parent
    // then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_feedback_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the failing id. Only
    // when all seven views are found does the method return from inside the block. The order
    // decides which id is reported: if user_avatar and user_name are both absent, user_avatar is
    // named because it is checked first.
    missingId: {
      id = R.id.user_aristocracy;
      TextView userAristocracy = ViewBindings.findChildViewById(rootView, id);
      if (userAristocracy == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_s_vip;
      TextView userSVip = ViewBindings.findChildViewById(rootView, id);
      if (userSVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FeedbackUserInfoBinding((ConstraintLayout) rootView, userAristocracy, userAvatar,
          userCountry, userId, userLevel, userName, userSVip);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in ":id/user_country" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
