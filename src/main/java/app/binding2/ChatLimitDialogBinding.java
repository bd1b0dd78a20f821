/*
 * Declares typed fields for a dialog layout with a RadioGroup and four RadioButtons, plus static
 * entry points that inflate or bind that layout through the data binding library. The library's
 * layout mapper creates the concrete binding object. Every entry point ends in either
 * ViewDataBinding.bind or inflateInternal with the same layout id, and the non-deprecated
 * overloads supply DataBindingUtil's default component.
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

public abstract class ChatLimitDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonFour;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected ChatLimitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton radioButtonOne, RadioButton radioButtonTwo,
      RadioButton radioButtonThree, RadioButton radioButtonFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
  }

  @Deprecated
  public static ChatLimitDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the binding the library creates for
    // this layout id to this abstract type.
    return (ChatLimitDialogBinding)bind(component, view, R.layout.dialog_av_chat_room_chat_limit);
  }

  public static ChatLimitDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatLimitDialogBinding)inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, root, attachToRoot, component);
  }

  @Deprecated
  public static ChatLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a caller
    // adds it to a parent.
    return (ChatLimitDialogBinding)inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, null, false, component);
  }

  public static ChatLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
