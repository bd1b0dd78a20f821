/*
 * Wraps the inflated password-change layout so callers get its three text fields, its submit
 * button and its root container as fields. Each inflate and bind overload passes the same layout
 * resource to ViewDataBinding's own inflation or binding. Each uses the default binding component
 * unless a component is passed in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * Abstract, so instances come only from the static factories below, which get the concrete object
 * through ViewDataBinding.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final AppCompatEditText oldPassword;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * The views arrive in a different order from the field declarations: root comes first, then the
   * rest alphabetically. All three text fields share one type, so callers must keep this exact
   * parameter order, because a swapped argument would still compile.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatEditText confirmPassword, AppCompatEditText newPassword,
      AppCompatEditText oldPassword, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.root = root;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; passing attachToRoot as true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, as the two-argument overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd_new, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so the view is expected to come from the same
    // layout resource.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd_new);
  }
}
