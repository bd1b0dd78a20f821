/*
 * Holds the inflated layout_message_input_view layout as a data binding and exposes the send
 * button and the span edit text as final fields. The static inflate and bind factories pass
 * R.layout.layout_message_input_view to the ViewDataBinding base, which creates the concrete
 * subclass. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.input.MySpanEditTextView;

public abstract class LayoutMessageInputViewBinding extends ViewDataBinding {
  /**
   * Button found by id in slot 2 of the subclass's bindings.
   */
  @NonNull
  public final AppCompatImageButton btnSend;

  /**
   * Input view found by id in slot 1.
   */
  @NonNull
  public final MySpanEditTextView messageInput;

  /**
   * The subclass passes the button first, then the input, even though their slots are 2 and 1.
   * Each field is set once, after the base constructor.
   */
  protected LayoutMessageInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnSend, MySpanEditTextView messageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.messageInput = messageInput;
  }

  /**
   * root may be null, and attachToRoot controls whether the inflated view is added to it.
   */
  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.<LayoutMessageInputViewBinding>inflateInternal(inflater, R.layout.layout_message_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutMessageInputViewBinding>inflateInternal(inflater, R.layout.layout_message_input_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one.
   */
  public static LayoutMessageInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding by layout id, and the result is cast to this type.
    return (LayoutMessageInputViewBinding)bind(component, view, R.layout.layout_message_input_view);
  }
}
