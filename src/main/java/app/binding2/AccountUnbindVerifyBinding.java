/*
 * Gives typed access to the code input, title and submit button of the
 * activity_account_un_bind_verify layout, through static factories that inflate the layout or wrap
 * a view already inflated from it. Each factory without a component argument looks up
 * DataBindingUtil's default component and forwards to its deprecated twin, so all paths reach
 * ViewDataBinding's shared inflate or bind logic with the same layout id. The class is abstract
 * with a protected constructor, so instances come from those factories.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.CodeView;
import com.tordaza.wagas.R;

public abstract class AccountUnbindVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The views are kept as final fields in the order given; _localFieldCount goes to
   * ViewDataBinding, which allots one observer slot per observed field.
   */
  protected AccountUnbindVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeView codeView, TextView tvTitle, AppCompatButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.tvTitle = tvTitle;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static AccountUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AccountUnbindVerifyBinding>inflateInternal(inflater, R.layout.activity_account_un_bind_verify, null, false, component);
  }

  @NonNull
  public static AccountUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnbindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<AccountUnbindVerifyBinding>inflateInternal(inflater, R.layout.activity_account_un_bind_verify, parent, attachToParent, component);
  }

  public static AccountUnbindVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUnbindVerifyBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated activity_account_un_bind_verify layout; the binding
    // is resolved by that layout id and the result is cast to this type.
    return (AccountUnbindVerifyBinding)bind(component, view, R.layout.activity_account_un_bind_verify);
  }
}
