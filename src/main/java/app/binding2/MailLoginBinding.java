/*
 * Typed view holder for the activity_mail_login layout: a RelativeLayout, an email field, a
 * LoginPwdEditTextView password field, a login button and two text views. Instances come only from
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding. The
 * protected constructor just stores views the library has already located.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.tordaza.wagas.widget.LoginPwdEditTextView;

public abstract class MailLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LoginPwdEditTextView passwordInput;

  @NonNull
  public final TextView forgotText;

  /**
   * Six views arrive in a fixed order. hintText and forgotText are both TextView, so exchanging
   * them would compile and bind the wrong view.
   */
  protected MailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, EditText emailInput, TextView hintText, Button loginButton,
      LoginPwdEditTextView passwordInput, TextView forgotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.hintText = hintText;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.forgotText = forgotText;
  }

  @NonNull
  public static MailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, null, false, component);
  }

  public static MailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so this wraps only views from activity_mail_login. The cast narrows
    // the library's result to this type.
    return (MailLoginBinding)bind(component, view, R.layout.activity_mail_login);
  }
}
