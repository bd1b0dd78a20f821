/*
 * Abstract data-binding base for the group-member deletion confirm dialog layout. It exposes the
 * content container, the cancel and confirm buttons, the agreement checkbox and the message text,
 * plus a dialog variable. Every factory passes the layout dialog_group_member_delete_confirm to
 * the data-binding runtime, which builds the concrete subclass through inflateInternal or bind.
 * setDialog is abstract, so that subclass decides how the variable is stored and applied.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.view.GroupMemberDeleteDialog;
import com.tordaza.wagas.R;

public abstract class GroupMemberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView messageView;

  /**
   * Has no initializer, so it stays null until a subclass assigns it.
   */
  protected GroupMemberDeleteDialog dialog;

  protected GroupMemberDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, AppCompatButton cancelButton, CheckBox agreeCheckBox,
      AppCompatButton confirmButton, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.agreeCheckBox = agreeCheckBox;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }

  /**
   * The parameter is nullable, so callers may clear the variable by passing null.
   */
  public abstract void setDialog(@Nullable GroupMemberDeleteDialog dialog);

  @NonNull
  public static GroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberDeleteBinding>inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberDeleteBinding>inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, null, false, component);
  }

  public static GroupMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (GroupMemberDeleteBinding)bind(component, view, R.layout.dialog_group_member_delete_confirm);
  }
}
