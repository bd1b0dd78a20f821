/*
 * Abstract data-binding base for a privilege setting row, exposing a description text, a switch
 * button and an item text. Every inflate overload calls ViewDataBinding.inflateInternal with the
 * item_svip_privilege_set layout id. bind calls ViewDataBinding.bind with the same id, and the
 * library's result is cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.tordaza.wagas.R;

public abstract class ItemSvipPrivilegeSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView item;

  protected ItemSvipPrivilegeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, SwitchButton switchButton, TextView item) {
    // The base constructor receives the root and observed-field count. The three child views are
    // then kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.switchButton = switchButton;
    this.item = item;
  }

  @NonNull
  public static ItemSvipPrivilegeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSvipPrivilegeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSvipPrivilegeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_svip_privilege_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSvipPrivilegeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false yields a detached view for the caller to place.
    return inflateInternal(inflater, R.layout.item_svip_privilege_set, null, false, component);
  }

  public static ItemSvipPrivilegeSetBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipPrivilegeSetBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    return (ItemSvipPrivilegeSetBinding)bind(component, view, R.layout.item_svip_privilege_set);
  }
}
