/*
 * Holds typed references to the dialog_group_chat_limit layout: a RadioGroup and two RadioButtons.
 * Its static factories inflate the layout or wrap an existing view. The plain inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.dialog_group_chat_limit to ViewDataBinding's inflateInternal or bind. The concrete
 * object is the subclass the data binding library registers for this layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class DialogGroupChatLimitBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondOption;

  /**
   * Arguments arrive as radioGroup, firstOption, secondOption. The two RadioButton parameters
   * share a type, so swapping them compiles and reverses which option each field names.
   */
  protected DialogGroupChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton firstOption, RadioButton secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @NonNull
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupChatLimitBinding>inflateInternal(inflater, R.layout.dialog_group_chat_limit, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupChatLimitBinding>inflateInternal(inflater, R.layout.dialog_group_chat_limit, null, false, component);
  }

  public static DialogGroupChatLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupChatLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupChatLimitBinding)bind(component, view, R.layout.dialog_group_chat_limit);
  }
}
