/*
 * Gives typed access to a supporter list row: its content text and the nested user info block.
 * Both inflate methods end in bind, which looks up each required child once and throws if one is
 * absent, so a returned binding always holds non-null views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BdSupporterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvContent;

  /**
   * Built in bind by passing the child with id mUserInfo to
   * BdItemBindingUserInfoCommonBinding.bind.
   */
  @NonNull
  public final BdItemBindingUserInfoCommonBinding userInfo;

  private BdSupporterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvContent,
      @NonNull BdItemBindingUserInfoCommonBinding userInfo) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.userInfo = userInfo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdSupporterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdSupporterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params and the
    // view is added by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bd_item_bd_binding_supporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdSupporterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out to the shared error path, so only the first
    // missing view is reported; if both are absent the message names mTvContent.
    missingId: {
      TextView mTvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvContent);
      if (mTvContent == null) {
        id = R.id.mTvContent;
        break missingId;
      }

      View mUserInfo = ViewBindings.findChildViewById(rootView, R.id.mUserInfo);
      if (mUserInfo == null) {
        id = R.id.mUserInfo;
        break missingId;
      }
      BdItemBindingUserInfoCommonBinding userInfo = BdItemBindingUserInfoCommonBinding.bind(mUserInfo);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BdSupporterItemBinding((ConstraintLayout) rootView, mTvContent, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
