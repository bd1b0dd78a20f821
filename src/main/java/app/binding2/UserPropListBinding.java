/*
 * Typed holder for a layout with one RecyclerView, built through the data binding library. bind
 * and every inflate overload pass R.layout.activity_user_prop_list to the library, which creates
 * the concrete subclass, and they cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class UserPropListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only recyclerView is kept here; the root and the local field count go to ViewDataBinding.
   */
  protected UserPropListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static UserPropListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (UserPropListBinding)bind(component, view, R.layout.activity_user_prop_list);
  }

  public static UserPropListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return (UserPropListBinding)inflateInternal(inflater, R.layout.activity_user_prop_list, root, attachToRoot, component);
  }

  @Deprecated
  public static UserPropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is returned detached.
    return (UserPropListBinding)inflateInternal(inflater, R.layout.activity_user_prop_list, null, false, component);
  }

  public static UserPropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserPropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
