/*
 * Holds the inflated live_dialog_confirm_tips layout as a data binding and exposes its container,
 * three buttons and tips text as final fields. Each static factory passes
 * R.layout.live_dialog_confirm_tips to the ViewDataBinding base, which inflates or looks up the
 * view and returns the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public abstract class LiveDialogConfirmTipsBinding extends ViewDataBinding {
  /**
   * Container typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout baseView;

  /**
   * One of three buttons, each typed AppCompatButton.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  /**
   * A second confirm button, separate from confirm.
   */
  @NonNull
  public final AppCompatButton confirm2;

  /**
   * Text view for the dialog's message.
   */
  @NonNull
  public final TextView tips;

  /**
   * The subclass passes the resolved views in this order. All five final fields are set once,
   * after the base constructor.
   */
  protected LiveDialogConfirmTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseView, AppCompatButton cancel, AppCompatButton confirm,
      AppCompatButton confirm2, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirm2 = confirm2;
    this.tips = tips;
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated dialog view is added to it.
   */
  @NonNull
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with this layout's id.
    return ViewDataBinding.<LiveDialogConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_confirm_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<LiveDialogConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_confirm_tips, null, false, component);
  }

  /**
   * Binds a dialog view that is already inflated instead of inflating a new one.
   */
  public static LiveDialogConfirmTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogConfirmTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding for this layout id, and the result is cast to this type.
    return (LiveDialogConfirmTipsBinding)bind(component, view, R.layout.live_dialog_confirm_tips);
  }
}
