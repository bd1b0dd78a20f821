/*
 * Binds the layout_widget_login_pwd_edit_text_view layout, a ConstraintLayout holding an edit
 * field and two image views: the clear icon and the state icon. inflate produces the tree and bind
 * checks the three child ids in order. bind builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class LoginPwdEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView stateIcon;

  private LoginPwdEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView clearIcon,
      @NonNull AppCompatImageView stateIcon) {
    this.rootView = rootView;
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPwdEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPwdEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout's own root. The parent, if
    // any, only supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.layout_widget_login_pwd_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPwdEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mET, mIvClear, mIvStateVisible, so a layout missing both icons
    // reports only mIvClear.
    missingId: {
      id = R.id.mET;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mIvClear;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.mIvStateVisible;
      AppCompatImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new LoginPwdEditTextBinding((ConstraintLayout) rootView, editText, clearIcon,
          stateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
