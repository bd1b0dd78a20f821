package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * Abstract binding for layout_base_adapter_state_def_empty. bind and inflate cast to this type, so
 * the layout must map to a subclass.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameter order is text, container, icon, which differs from the field order. Subclasses must
   * follow this order.
   */
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RelativeLayout emptyContainer, ImageView emptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyContainer = emptyContainer;
    this.emptyIcon = emptyIcon;
  }

  @Deprecated
  @NonNull
  public static EmptyStateBinding bindWithComponent(@NonNull View arg0,
      @NonNull Object component) {
    // arg0 must come from layout_base_adapter_state_def_empty, or the cast fails.
    return (EmptyStateBinding)bind(component, arg0, R.layout.layout_base_adapter_state_def_empty);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View arg0) {
    return bindWithComponent(arg0, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1,
      boolean arg2, @Nullable Object component) {
    // When arg2 is true, the inflated view is attached to arg1.
    return (EmptyStateBinding)inflateInternal(arg0, R.layout.layout_base_adapter_state_def_empty, arg1, arg2, component);
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater arg0,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given parent layout params.
    return (EmptyStateBinding)inflateInternal(arg0, R.layout.layout_base_adapter_state_def_empty, null, false, component);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1,
      boolean arg2) {
    return inflate(arg0, arg1, arg2, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater arg0) {
    // Parentless inflate using the default component.
    return inflate(arg0, DataBindingUtil.getDefaultComponent());
  }
}
