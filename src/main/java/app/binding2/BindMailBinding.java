/*
 * Gives typed access to the views of the activity_mail_bind data-binding layout. The class is
 * abstract: the static inflate and bind methods ask the data-binding runtime for the concrete
 * instance registered for that layout and cast it to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class BindMailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatButton sendCodeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Views arrive positionally in this parameter order, which differs from the field order, so an
   * implementation must pass them as root, sendCodeButton, titleText, codeInput, emailInput,
   * submitButton, passwordInput. _localFieldCount goes to the base class as the number of
   * observable fields it tracks.
   */
  protected BindMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, AppCompatButton sendCodeButton, TextView titleText,
      AppCompatEditText codeInput, AppCompatEditText emailInput, AppCompatButton submitButton,
      AppCompatEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.sendCodeButton = sendCodeButton;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  @NonNull
  public static BindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overload below
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindMailBinding>inflateInternal(inflater, R.layout.activity_mail_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<BindMailBinding>inflateInternal(inflater, R.layout.activity_mail_bind, null, false, component);
  }

  public static BindMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_mail_bind.
    return (BindMailBinding)bind(component, view, R.layout.activity_mail_bind);
  }
}
