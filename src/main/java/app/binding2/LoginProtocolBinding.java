/*
 * Binds login_protocol: a LinearLayout root holding two TextViews with ids permission_rule and
 * register_rule. The inflate overloads inflate the layout unattached and pass the root to bind.
 * bind looks up each TextView by id and returns the binding, or throws naming the first id that is
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionRule;

  @NonNull
  public final TextView registerRule;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private LoginProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionRule,
      @NonNull TextView registerRule) {
    this.rootView = rootView;
    this.permissionRule = permissionRule;
    this.registerRule = registerRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that is done below. attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginProtocolBinding bind(@NonNull View rootView) {
    // Stays at the last id tried, so a missing permission_rule stops the lookups before
    // register_rule is checked.
    int id;
    missingId: {
      id = R.id.permission_rule;
      TextView permissionRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionRule == null) {
        break missingId;
      }

      id = R.id.register_rule;
      TextView registerRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerRule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LoginProtocolBinding((LinearLayout) rootView, permissionRule, registerRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
