/*
 * Holds typed references to thirteen views of the layout_chat_room_operation_picker layout: two
 * icons, three check boxes, two buttons, two labels, two rows and two title texts. A subclass
 * hands the found views to the protected constructor. Callers get an instance from the static
 * inflate or bind methods, each of which reaches ViewDataBinding with this layout id. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(), and the overloads
 * that take one are deprecated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class LayoutChatRoomOperationPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Each argument lands in the field of the same name. Several share a type (three CheckBox, two
   * Button, four TextView), so argument order is the only thing that keeps them apart.
   */
  protected LayoutChatRoomOperationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, ImageView rightIcon, CheckBox firstCheckBox,
      CheckBox secondCheckBox, Button firstButton, TextView firstLabel, Button secondButton,
      CheckBox thirdCheckBox, TextView thirdLabel, LinearLayout firstRow, LinearLayout secondRow,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondButton = secondButton;
    this.thirdCheckBox = thirdCheckBox;
    this.thirdLabel = thirdLabel;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Deprecated
  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal, which inflates into root and attaches the view only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutChatRoomOperationPickerBinding>inflateInternal(inflater, R.layout.layout_chat_room_operation_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatRoomOperationPickerBinding>inflateInternal(inflater, R.layout.layout_chat_room_operation_picker, null, false, component);
  }

  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated form keeps the component explicit, and the returned generic binding is cast
    // to this type.
    return (LayoutChatRoomOperationPickerBinding)bind(component, view, R.layout.layout_chat_room_operation_picker);
  }

  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View view) {
    // Shortcut that binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
