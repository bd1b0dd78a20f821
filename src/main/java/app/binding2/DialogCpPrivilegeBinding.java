/*
 * Exposes typed, non-null references to the nine views of the privilege dialog layout. A subclass
 * hands these in through the protected constructor after the tree is mapped. The static inflate
 * overloads all lead to ViewDataBinding.inflateInternal with this layout's resource id, while the
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public abstract class DialogCpPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout dialogLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView privilegeText;

  @NonNull
  public final Group privilegeGroup;

  @NonNull
  public final RFrameLayout contentLayout;

  @NonNull
  public final ImageView privilegeIcon;

  @NonNull
  public final RView statusView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final RTextView titleText;

  /**
   * The parameters come in a different order than the fields are declared, so a subclass must pass
   * each view by its position here and not by field order. Swapping two views of the same type
   * would compile but wire the wrong view.
   */
  protected DialogCpPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView statusView, RTextView titleText, RConstraintLayout dialogLayout,
      TextView descriptionText, Group privilegeGroup, RFrameLayout contentLayout,
      ImageView privilegeIcon, SwitchButton switchButton, TextView privilegeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.descriptionText = descriptionText;
    this.privilegeText = privilegeText;
    this.privilegeGroup = privilegeGroup;
    this.contentLayout = contentLayout;
    this.privilegeIcon = privilegeIcon;
    this.statusView = statusView;
    this.switchButton = switchButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, null, false, component);
  }

  public static DialogCpPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given this layout's id to choose the concrete class, and the cast
    // relies on the view having been inflated from this layout.
    return (DialogCpPrivilegeBinding)bind(component, view, R.layout.dialog_cp_privilege);
  }
}
