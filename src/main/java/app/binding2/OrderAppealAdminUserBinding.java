/*
 * Gives typed access to a circular avatar image and a nickname text view in the
 * item_order_appeal_admin_user layout. The short inflate overloads fill in DataBindingUtil's
 * default component and forward to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to views already
 * inflated. The class is abstract, and the data binding runtime supplies the subclass that passes
 * both views in.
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

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class OrderAppealAdminUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nicknameText;

  /**
   * Stores avatar first and nicknameText second, as the subclass passes them.
   */
  protected OrderAppealAdminUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nicknameText = nicknameText;
  }

  @NonNull
  public static OrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as part of inflation.
    return ViewDataBinding.<OrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving placement to the caller.
    return ViewDataBinding.<OrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, null, false, component);
  }

  public static OrderAppealAdminUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAppealAdminUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for a view inflated from item_order_appeal_admin_user,
    // cast to this type.
    return (OrderAppealAdminUserBinding)bind(component, view, R.layout.item_order_appeal_admin_user);
  }
}
