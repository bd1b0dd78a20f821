/*
 * Declares the data-binding holder for the layout_base_adapter_state_def_empty layout: an abstract
 * ViewDataBinding that exposes the layout's container, icon and text views as final fields. The
 * bind and inflate methods hand the layout id to the data binding library, which creates the
 * subclass for that layout. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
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

public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameters arrive as text, container, icon, which differs from the field order. A subclass
   * must pass its views in this order.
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
  public static EmptyStateBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // view must come from layout_base_adapter_state_def_empty, or the cast fails.
    return (EmptyStateBinding)bind(component, view, R.layout.layout_base_adapter_state_def_empty);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is attached to root.
    return (EmptyStateBinding)inflateInternal(inflater, R.layout.layout_base_adapter_state_def_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so no parent supplies layout params and the view comes back unattached.
    return (EmptyStateBinding)inflateInternal(inflater, R.layout.layout_base_adapter_state_def_empty, null, false, component);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
