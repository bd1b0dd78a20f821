/*
 * Typed view holder for a dialog layout with a divider, three TextViews and a ConstraintLayout,
 * built on the data binding library. No instance is created here. bind and the inflate overloads
 * pass R.layout.dialog_group_member_manager to the library, which supplies the concrete subclass,
 * and the result is cast back to this type. The overloads without a component argument use
 * DataBindingUtil's default component; the deprecated ones let a caller pass its own.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class GroupMemberManagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ConstraintLayout constraintLayout;

  protected GroupMemberManagerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView textFirst, TextView textSecond,
      TextView textThird, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.constraintLayout = constraintLayout;
  }

  @Deprecated
  public static GroupMemberManagerDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate overloads, this wraps a view that already exists, so it inflates nothing.
    return (GroupMemberManagerDialogBinding)bind(component, view, R.layout.dialog_group_member_manager);
  }

  public static GroupMemberManagerDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true, the inflated layout is also added to
    // it.
    return (GroupMemberManagerDialogBinding)inflateInternal(inflater, R.layout.dialog_group_member_manager, root, attachToRoot, component);
  }

  @Deprecated
  public static GroupMemberManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is not attached and its XML layout params are not
    // resolved.
    return (GroupMemberManagerDialogBinding)inflateInternal(inflater, R.layout.dialog_group_member_manager, null, false, component);
  }

  public static GroupMemberManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GroupMemberManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
