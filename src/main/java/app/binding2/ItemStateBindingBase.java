/*
 * Abstract binding for the item_country_state_list layout, with a single TextView, tvState, and no
 * bound variables. The static factories differ only in whether a parent and a component are given.
 * The shorter forms fill in DataBindingUtil's default component or the null, false parent
 * arguments, and then all reach inflateInternal or bind with the same layout id.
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

public abstract class ItemStateBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvState;

  /**
   * Stores the one view as given; _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ItemStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
  }

  @NonNull
  public static ItemStateBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStateBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStateBindingBase>inflateInternal(inflater, R.layout.item_country_state_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStateBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStateBindingBase>inflateInternal(inflater, R.layout.item_country_state_list, null, false, component);
  }

  public static ItemStateBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStateBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The result type depends on the binding mapper's entry for item_country_state_list. The cast
    // expects that entry to be this class or a subclass of it.
    return (ItemStateBindingBase)bind(component, view, R.layout.item_country_state_list);
  }
}
