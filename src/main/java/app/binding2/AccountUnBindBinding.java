/*
 * Holds typed references to the views of the account un-bind layout so callers can reach them
 * without repeated lookups. The inflate overloads inflate activity_account_un_bind, optionally
 * attach it to a parent, and hand the root to bind. bind looks up the four child views by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find.
 * Every field is assigned once in the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class AccountUnBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final TextLay accountInfo;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextLay unBindInfo;

  @NonNull
  public final View divider;

  private AccountUnBindBinding(@NonNull ConstraintLayout rootView, @NonNull TextLay accountInfo,
      @NonNull ImageView avatarImage, @NonNull TextLay unBindInfo, @NonNull View divider) {
    this.mRootView = rootView;
    this.accountInfo = accountInfo;
    this.avatarImage = avatarImage;
    this.unBindInfo = unBindInfo;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static AccountUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand below means the root passed to bind
    // is always the inflated view, not the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_account_un_bind, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the @Nullable mark, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUnBindBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched. After a break out of the labeled block, the message
    // names exactly the missing view; e.g. if account_info is found but img is not, id is
    // R.id.img.
    int id;
    missingId: {
      id = R.id.account_info;
      TextLay accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.unBind;
      TextLay unBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (unBindInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AccountUnBindBinding((ConstraintLayout) rootView, accountInfo, avatarImage,
          unBindInfo, divider);
    }
    // Reached only through a break, that is, when one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
