/*
 * Declares the typed view fields of the dialog_chat_room_to_member_hint data binding layout, a
 * LinearLayout with cancel and confirm buttons, and routes every inflate and bind overload to
 * ViewDataBinding with that layout id. The overloads without a component fill in DataBindingUtil's
 * default component; the concrete instance comes from the data binding mapper, so this abstract
 * class is never constructed directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ChatRoomToMemberHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Called by the concrete subclass; _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the three views are stored as received.
   */
  protected ChatRoomToMemberHintBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.rootView = rootView;
  }

  public static ChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach, so the returned root is
    // detached.
    return ViewDataBinding.<ChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, null, false, component);
  }

  public static ChatRoomToMemberHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomToMemberHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which asks the data binding mapper for the binding
    // registered under this layout id; the cast narrows its result.
    return (ChatRoomToMemberHintBinding)bind(component, view, R.layout.dialog_chat_room_to_member_hint);
  }
}
